/*
 * Represents a major.minor.patch version and compares versions through one packed int. The
 * constructor validates and packs the components through encode. Equality, hashing and ordering
 * all use the packed value. DEFAULT holds KotlinVersion.CURRENT.
 */
package app.util;

import kotlin.KotlinVersion;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStore implements Comparable<AccountStore> {

    public static final AccountStore DEFAULT = new AccountStore(KotlinVersion.CURRENT.getMajor(), KotlinVersion.CURRENT.getMinor(), KotlinVersion.CURRENT.getPatch());

    public final int major;

    public final int minor;

    public final int patch;

    public final int packed;

    public AccountStore(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.packed = encode(i, i2, i3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStore)) {
            obj = null;
        }
        AccountStore version = (AccountStore) obj;
        if (version == null) {
            return false;
        }
        return this.packed == version.packed;
    }

    public int hashCode() {
        return this.packed;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    // Packs the three components, each in 0..255, into one int.
    public final int encode(int i, int i2, int i3) {
        boolean z = true;
        // Any out-of-range component fails the constructor with one message listing all three
        // values.
        if (!(i >= 0 && 256 > i)) {
            throw new IllegalArgumentException("Version components are out of range: " + i + "." + i2 + "." + i3);
        }
        if (!(i2 >= 0 && 256 > i2)) {
            throw new IllegalArgumentException("Version components are out of range: " + i + "." + i2 + "." + i3);
        }
        if (!(i3 < 0 || 256 <= i3 ? false : z)) {
            throw new IllegalArgumentException("Version components are out of range: " + i + "." + i2 + "." + i3);
        }
        // Example: 1.9.22 packs to 65536 + 2304 + 22 = 67862. Because each part is under 256, the
        // fields never overlap, so packed order matches version order.
        return (i << 16) + (i2 << 8) + i3;
    }

    /**
     * Compares the fields without using packed: a higher major wins outright, an equal major falls
     * through to minor, then to patch. For 1.9.22, isAtLeast(1, 9, 0) is true, while (1, 10, 0)
     * and (2, 0, 0) are false.
     */
    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4 = this.major;
        if (i4 <= i) {
            if (i4 == i) {
                int i5 = this.minor;
                if (i5 > i2 || i5 == i2 && this.patch >= i3) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(AccountStore version) {
        Intrinsics.checkNotNullParameter(version, "other");
        // Packed values lie in 0 to 16777215, so the subtraction cannot overflow and its sign
        // gives the order.
        return this.packed - version.packed;
    }
}
