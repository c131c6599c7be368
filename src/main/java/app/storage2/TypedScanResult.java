package app.storage2;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypedScanResult {
   public final int type;
   
   public ArrayList<ScanItem> items;
   
   public HashMap<Long, ArrayList<ScanItem>> itemsByKey;
   
   public int sortOrder;
   
   public ScanItem header;
   
   public long timestamp;

   /** Sum of the sizes of items, kept by whoever fills or merges them. */
   public long totalSize;

   /** Moment (on ScanEngine's clock) after which a cached result counts as stale; 0 = already stale. */
   public long expiry;

   /** The engine's scan mode when this result was delivered. */
   public int scanMode;

   /** Whether the app may delete the result's items (residual and ad-folder scans check it). */
   public boolean granted;

   /**
    * The file level (ScanConfig.deepScanFileLevel) the result was scanned to; the deep scan replays
    * a cached result only when it reaches the level asked for now.
    */
   public int limit;

   public TypedScanResult(int type) {
      this.type = type;
      this.items = new ArrayList();
      this.itemsByKey = new HashMap();
   }

   /**
    * This stores the caller's list itself, so later changes to that list show up here.
    */
   public final void setItems(ArrayList<ScanItem> items) {
      this.items = items;
   }

   /**
    * Identity is the type alone. Items, itemsByKey, sortOrder, header and timestamp play no part
    * in equals or hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypedScanResult)) {
         return false;
      } else {
         TypedScanResult result = (TypedScanResult)other;
         return this.type == result.type;
      }
   }

   public int hashCode() {
      return this.type;
   }

   public String toString() {
      return "TypedScanResult(type=" + this.type + ")";
   }
}
