package app.bundle;

import android.os.Bundle;

/**
 * Builds an analytics event for a click on a page (page, action, label: which button or option) and
 * records it with the app's event uploader.
 */
public final class FormBundleBuilder {
    private String page;
    private String action;
    private String label;

    public FormBundleBuilder setPage(String page) {
        this.page = page;
        return this;
    }

    public FormBundleBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public FormBundleBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ThirdBundleBuilder.Event build() {
        Bundle args = new Bundle();
        if (page != null) {
            args.putString("page_s", page);
        }
        if (action != null) {
            args.putString("action_s", action);
        }
        if (label != null) {
            args.putString("label_s", label);
        }
        return new ThirdBundleBuilder.Event("form", args);
    }
}
