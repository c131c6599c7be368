/*
 * Two attribution kinds, each with a fixed int value: UNNATURAL is 0 and NATURAL is 1.
 */
package app.privacy.lifecycle;

public enum Account2 {

    UNNATURAL(0),
    NATURAL(1);

    public final int value;

    Account2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
