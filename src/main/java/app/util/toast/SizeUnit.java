package app.util.toast;

/**
 * The unit FileSizeFormatter picks for a size (steps of 1024), with the label written after the number.
 */
public enum SizeUnit {
    B("B"), KB("KB"), MB("MB"), GB("GB");

    private final String label;

    SizeUnit(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
