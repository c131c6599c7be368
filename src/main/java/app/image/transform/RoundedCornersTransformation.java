/*
 * Center-crops a bitmap to the aspect ratio of the requested output size and paints it through a
 * shader onto a pooled or new ARGB_8888 bitmap. It first draws the whole crop as a rounded
 * rectangle, then covers chosen corners with square patches. setCorners must be called before
 * Glide runs transform for those flags to take effect.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * A true flag paints a square patch over that corner, so true means square and false means
     * rounded.
     */
    public boolean topLeft, topRight, bottomLeft, bottomRight;
    public float radius;

    public RoundedCornersTransformation(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the class name goes into the key; neither the radius nor the corner flags are
        // written into it.
        messageDigest.update(RoundedCornersTransformation.class.getName().getBytes());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int overW, overH;
        // The crop keeps the full source width when possible. For example, a 1000x800 source with
        // output 200x100 gives overH 1000*0.5=500, which fits, so the crop is 1000x500.
        if (outWidth > outHeight) {
            overW = toTransform.getWidth();
            overH = (int) (toTransform.getWidth() * ((float) outHeight / outWidth));
            if (overH > toTransform.getHeight()) {
                overH = toTransform.getHeight();
                // If the derived height would exceed the source, height becomes the limit and the
                // width is derived from it instead.
                overW = (int) (toTransform.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            overH = toTransform.getHeight();
            overW = (int) (toTransform.getHeight() * ((float) outWidth / outHeight));
            if (overW > toTransform.getWidth()) {
                overW = toTransform.getWidth();
                overH = (int) (toTransform.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // For a square output the crop is a square with the source's shorter side.
            overW = Math.min(toTransform.getWidth(), toTransform.getHeight());
            overH = overW;
        }
        // The radius is in output pixels and is scaled to crop pixels; in the 1000x500 crop for a
        // 100-high output, it grows fivefold.
        float radius = this.radius * ((float) overH / outHeight);
        Bitmap bitmap = pool.get(overW, overH, Bitmap.Config.ARGB_8888);
        // The pool may return null, so a fresh bitmap is created in that case.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(overW, overH, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //关键操作：留下bitmap中心部分不拉伸
        int dx = (toTransform.getWidth() - overW) / 2;
        int dy = (toTransform.getHeight() - overH) / 2;
        // In the 1000x500 example dy is 150, so the shader shifts up 150 px to show the middle
        // band.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            //用负数表示移动剩余部分
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        //关键操作：优先绘制圆角
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // The whole canvas is drawn rounded first; the square patches below reuse the same shader,
        // so they fill the corners with matching pixels.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //关键操作：再绘制4个直角到圆角，实现部分圆角
        if (topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);// 左上角
        }
        if (topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);// 右上角
        }
        if (bottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);// 左下角
        }
        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);// 右下角
        }
        return bitmap;
    }
}
