package app.cleaner.apps;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.codec3.StringDecoder;

 public class FloatFormatter {
     public static final String SUFFIX = StringDecoder.decode("");
     public static NumberFormat formatter = null;

     static {
         StringDecoder.decode("");
         StringDecoder.decode("");
     }

     public static String formatNumber(float value) {
         try {
             if (value < 0.1F) {
                 return StringDecoder.decode("");
             } else {
                 if (formatter == null) {
                     formatter = NumberFormat.getInstance();
                     formatter.setMaximumFractionDigits(1);
                 }

                 return formatter.format((double)value);
             }
         } catch (Exception e) {
             return null;
         }
     }

     public static String format(float value) {
         String text = formatNumber(value);
         if (TextUtils.isEmpty(text)) {
             text = String.valueOf(value);
         } else {
             try {
                 text = (new DecimalFormat(StringDecoder.decode(""))).format((double)Float.parseFloat(text));
             } catch (NumberFormatException e) {
                 // locale-formatted text (grouping or decimal comma) is not parseable
                 text = String.valueOf(value);
             }
         }

         StringBuilder builder = new StringBuilder();
         builder.append(text);
         builder.append(SUFFIX);
         return builder.toString();
     }
 }
