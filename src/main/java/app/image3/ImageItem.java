/*
 * Carries an image's file path, size and date-added value for listing.
 */
package app.image3;

public class ImageItem {
	public long size;
	public long dateAdded;
    public String filePath;

	@Override
	public String toString() {
		return "ImageItem{" +
				"name='" + (String) null + '\'' +
				", filePath='" + filePath + '\'' +
				'}';
	}
}
