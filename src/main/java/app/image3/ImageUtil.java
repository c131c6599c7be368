/*
 * Analyses image files through Android's bitmap decoder. Both analyses first decode only the
 * bounds, pick a sample size with calculateInSampleSize, then decode a reduced bitmap.
 * isLowContrast grades grayscale pixels, and extractFeature builds a quantised colour histogram;
 * both use toGray.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

public class ImageUtil {

    /**
     * Volatile, so a write on one thread is seen by the others.
     */
    public static volatile boolean busy = false;

    public static boolean isLowContrast(String filePath) {

        if (TextUtils.isEmpty(filePath)) return false;
        final int rw = 256;
        final int rh = 256;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, rw, rh);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, options);

        // An undecodable or missing file counts as not low contrast.
        if (bitmap == null) return false;

        final int bw = bitmap.getWidth();
        final int bh = bitmap.getHeight();

        final int[] pixels = new int[bw * bh];
        bitmap.getPixels(pixels, 0, bw, 0, 0, bw, bh);

        for (int y = 0; y < bh; y++) {
            final int n = bw * y;
            for (int x = 0; x < bw; x++) pixels[n + x] = toGray(pixels[n + x]);
        }

        int dark = 0;
        int lightness = 0;
        int sdark = 0;
        int slightness = 0;

        for (int x = 0; x < bw; x++) {
            for (int y = 0; y < bh; y++) {

                final int pos = bw * y + x;

                int px = 0;
                try {
                    // An index outside the array leaves px at 0, which counts as dark.
                    px = pixels[pos];
                } catch (Exception e) {
                }

                if (px <= 51) dark++;
                else lightness++;

                if (px > 204) sdark++;
                else slightness++;
            }
        }

        final double n = (double) (bw * bh) * 1.0d;
        // With s the share of pixels above 204, ds = 0.8 - 0.6s, so ds < 0.3 only when s exceeds
        // 5/6.
        final double ds = ((sdark * 0.2d) + (slightness * 0.8)) / n;

        // With f the share of pixels at or below 51, d = 0.8 - 0.6f. For example f = 0.9 gives
        // 0.26, so the image counts as low contrast once more than 5/6 of its pixels are that
        // dark.
        final double d = ((dark * 0.2) + (lightness * 0.8d)) / n;

        if (d < 0.3d) {
            return true;
        } else if (ds < 0.3d) {
            return true;
        }
        return false;
    }

    /**
     * Luma with 0.2989/0.5870/0.1140 weights. Alpha bits are masked off, and white 0xFFFFFF gives
     * 76.2+149.7+29.1, truncated to 254.
     */
    public static int toGray(final int rgb) {

        if (rgb == 0) return 0;
        final double r = ((rgb & 0xFF0000) >> 16) * 0.2989;
        final double g = ((rgb & 0x00FF00) >> 8) * 0.5870;
        final double b = (rgb & 0x0000FF) * 0.1140;

        return (int) (r + g + b);
    }

    /**
     * Takes the larger rounded ratio, so both sides reach roughly the requested size. For
     * 1000x3000 against 256: round(3.9)=4 and round(11.7)=12, so the result is 12. Images already
     * within the limits keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }

    public static ImageFeature extractFeature(final String filePath) throws Exception {
        final int max = 256;
        final ImageFeature featureExt = new ImageFeature();
        Bitmap bitmap;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(filePath, options);

        // Images under 256 pixels on either side give null rather than a feature.
        if (!((options.outWidth >= max && options.outHeight >= max))) {
            return null;
        }
        featureExt.width = options.outWidth;
        featureExt.height = options.outHeight;

        options.inSampleSize = calculateInSampleSize(options, max, max);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) throw new Exception("parse failed.");

        int Gray = 0;
        final int grayLevel = 64;
        final int level = 4;
        final int[] histogram = new int[grayLevel];
        for (int i = 0; i < histogram.length; i++) histogram[i] = 0;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A sampled bitmap under 64 on either side also gives null.
        if (width < grayLevel || height < grayLevel) {
            return null;
        }
        final Matrix matrix = new Matrix();
        final float sx = (float) grayLevel / width;
        final float sy = (float) grayLevel / height;
        // Scales the bitmap towards 64 by 64, so data holds exactly 4096 pixels.
        matrix.postScale(sx, sy);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        width = bitmap.getWidth();
        height = bitmap.getHeight();

        final int[] data = new int[grayLevel * grayLevel];
        bitmap.getPixels(data, 0, width, 0, 0, width, height);

        for (int x = 0; x < width; x++) {
            final int wx = width * x;

            for (int y = 0; y < height; y++) {
                final int pos = wx + y;

                int px = 0;
                try {
                    px = data[pos];
                } catch (Exception e) {
                }

                // each channel is quantised into `level` bins
                final int r = ((px & 0xFF0000) >> 16) / (256 / level);
                final int g = ((px & 0x00FF00) >> 8) / (256 / level);
                final int b = (px & 0x0000FF) / (256 / level);
                final int gray = (toGray(px) & 0xFF) / (256 / level);

                Gray += gray;
                // Each channel falls in 0..3, so the index r*16 + g*4 + b spans 0..63. For example
                // 0xFF8040 gives r=3, g=2, b=1 and bin 57.
                histogram[r * (grayLevel / level) + g * level + b]++;
            }
        }

        featureExt.histogram = histogram;
        Gray = Gray / (width * height);
        return featureExt;
    }
}
