/*
 * A generic interface with no members, so implementing it requires no methods.
 */
package app.util;

public interface AbstractCache<R> {
}
