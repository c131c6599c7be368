/*
 * Holds an image's original pixel size and its 64-bin colour histogram.
 */
package app.image3;

public class ImageFeature {
	public int width = 0;
	public int height = 0;
	public int[] histogram;

}
