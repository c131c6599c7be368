package cleaner.app.main.ui;

/** How a file list shows its items: as a grid of thumbnails or as rows. */
public enum ViewMode {
    GRID,
    LIST
}
