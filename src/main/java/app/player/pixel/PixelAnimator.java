/*
 * Runs a 1.5-second 0-to-1 animation that breaks a snapshot bitmap into a grid of coloured circles
 * and scatters them. buildCells samples one pixel per cell; draw, called from the host view's
 * onDraw, advances every cell by the current animated value, paints it, then invalidates the host
 * so the next frame follows while the animator is started.
 */
package app.player.pixel;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class PixelAnimator extends ValueAnimator {
    public final View view;
    public final PixelCell[][] cells;
    public final Paint paint;

    public PixelAnimator(View view, Bitmap bitmap, Rect rect) {
        setFloatValues(0F, 1.0F);
        setDuration(1500);
        this.paint = new Paint();
        this.view = view;
        this.cells = buildCells(bitmap, rect);
    }

    @Override
    public void start() {
        super.start();
        // Invalidates so the host's first onDraw reaches draw and the redraw loop begins.
        view.invalidate();
    }

    public final PixelCell[][] buildCells(Bitmap bitmap, Rect rect) {
        // Grid size is rect size over CELL_SIZE, so rect must span at least one cell each way or
        // the divisions below throw; a 300-wide rect with 15-wide cells and a 300-wide bitmap
        // gives 20 columns, sampling every 15th pixel.
        int width = rect.width() / PixelCell.CELL_SIZE;
        int height = rect.height() / PixelCell.CELL_SIZE;
        int scaleWidth = bitmap.getWidth() / width;
        int scaleHeight = bitmap.getHeight() / height;
        PixelCell[][] arr = new PixelCell[height][width];
        for (int i = 0; i < height;
        i++) {
            for (int j = 0; j < width; j++) {
                int color = bitmap.getPixel(j * scaleWidth, i * scaleHeight);
                Point point = new Point(j, i);
                arr[i][j] = new PixelCell(color, rect, point);
            }
        }
        return arr;
    }

    public void draw(Canvas canvas) {
        // Before start or after end nothing is drawn and no further invalidate is requested, which
        // ends the loop.
        if (!isStarted()) {
            return;
        }

        for (PixelCell[] items : cells) {
            for (PixelCell cell : items) {
                cell.update((float) getAnimatedValue());
                paint.setColor(cell.color);
                paint.setAlpha((int) (Color.alpha(cell.color) * cell.alpha));
                canvas.drawCircle(cell.posX, cell.posY, cell.radius, paint);
            }
        }
        view.invalidate();
    }
}
