/*
 * Pairs a Point size with an int index as a value key. equals and hashCode cover both parts, so
 * equal pairs match in hash-based collections.
 */
package app.ui.page.item.cache;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class CacheKey {
  public final Point size;
  public final int index;

  public CacheKey(Point size, int index) {
    // Fails fast on a null size, which lets hashCode call size.hashCode() without a check.
    Intrinsics.checkNotNullParameter(size, StringDecoder.decode("FwkIET4aGTEZ"));
    this.size = size;
    this.index = index;
  }

  public final Point getSize() {
    return this.size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CacheKey)) {
      return false;
    }

    CacheKey other = (CacheKey) o;
    if (!Intrinsics.areEqual(this.size, other.getSize())) {
      return false;
    }
    if (this.index != other.index) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a size hash of 10 and an index of 2 give 10 * 31 + 2 = 312.
    return this.size.hashCode() * 31 + this.index;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("NwkIEQsHESsYExE2CBcEWxcJCBE+GhkxGVw=") + this.size + StringDecoder.decode("T0wRBAMFTQ==") + this.index + ")";
  }
}
