/*
 * One circle of the pixel scatter: it starts at its grid position with radius CELL_SIZE and full
 * opacity, and update moves, shrinks and fades it from the animator's current value.
 */
package app.player.pixel;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

import app.base.core.main.dimen.DisplayUtils;

public class PixelCell {
    public static final int CELL_SIZE = DisplayUtils.dp(5);

    /**
     * One generator shared by every cell.
     */
    public static Random random = new Random();

    public int color;
    public float posX;
    public float posY;
    public float radius;
    public float alpha;

    public Rect bounds;

    public PixelCell(int color, Rect bounds, Point point) {
        this.bounds = bounds;
        this.color = color;
        this.alpha = 1.0F;
        this.radius = CELL_SIZE;
        this.posX = bounds.left + point.x * CELL_SIZE;
        this.posY = bounds.top + point.y * CELL_SIZE;
    }

    // Scatters the cell sideways and downward while it shrinks and fades
    public void update(float value) {
        // Applied each frame to the accumulated position, so drift compounds as value grows;
        // nextInt needs bounds at least 1 wide and 2 high, or it throws.
        posX += random.nextInt(bounds.width()) * value * (random.nextFloat() - 0.5F);
        posY += random.nextInt(bounds.height() / 2) * value;
        radius -= random.nextInt(2) * value;
        // Alpha is recomputed, not accumulated: at value 0.5 it lies between 0.5 and 1, and at 1
        // it is 0.
        alpha = (random.nextFloat() + 1.0F) * (1 - value);
    }
}
