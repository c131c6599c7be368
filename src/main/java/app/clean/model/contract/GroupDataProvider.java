/*
 * Supplies a GroupData through a single no-argument provide call.
 */
package app.clean.model.contract;

public interface GroupDataProvider {
    GroupData provide();
}
