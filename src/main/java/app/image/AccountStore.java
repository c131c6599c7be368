/*
 * Three levels carrying density factors 0.5, 1 and 1.5, which the constructor does not store.
 */
package app.image;

public enum AccountStore {
    LOW(0.5f),
    NORMAL(1f),
    HIGH(1.5f);

    AccountStore(float displayDensity) {
    }
}
