/*
 * Exposes a public, mutable list of ImageItem that starts empty.
 */
package app.registry3;

import java.util.ArrayList;
import java.util.List;

import app.image3.ImageItem;

public class AppRegistry {
    public List<ImageItem> items = new ArrayList<>();
}
