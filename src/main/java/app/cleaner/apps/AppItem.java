package app.cleaner.apps;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

 public final class AppItem {
     public final String packageName;
     public final String label;
     public Drawable icon;

     public final String getPackageName() {
         return this.packageName;
     }

     public final String getLabel() {
         return this.label;
     }

     public final Drawable getIcon() {
         return this.icon;
     }

     @Override
     public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecoder.decode(""));
         builder.append(this.packageName);
         builder.append(StringDecoder.decode(""));
         builder.append(this.label);
         builder.append(StringDecoder.decode(""));
         builder.append(this.icon);
         builder.append(')');
         return builder.toString();
     }

     @Override
     public int hashCode() {
         return ((this.packageName.hashCode() * 31 + this.label.hashCode()) * 31 + this.icon.hashCode());
     }

     @Override
     public boolean equals(Object other) {
         if (this == other) {
             return true;
         } else if (!(other instanceof AppItem)) {
             return false;
         } else {
             AppItem item = (AppItem)other;
             if (!Intrinsics.areEqual(this.packageName, item.packageName)) {
                 return false;
             } else if (!Intrinsics.areEqual(this.label, item.label)) {
                 return false;
             } else {
                 return Intrinsics.areEqual(this.icon, item.icon);
             }
         }
     }

     public AppItem(String packageName, String label, Drawable icon) {
         this.packageName = packageName;
         this.label = label;
         this.icon = icon;
     }
 }
