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
    private String form;
    private String payType;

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

    /** The form (dialog or screen part) the click was on. */
    public FormBundleBuilder setForm(String form) {
        this.form = form;
        return this;
    }

    /** The payment type chosen when the click happened (VIP screen). */
    public FormBundleBuilder setPayType(String payType) {
        this.payType = payType;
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
        if (form != null) {
            args.putString("form_s", form);
        }
        if (payType != null) {
            args.putString("pay_type_s", payType);
        }
        return new ThirdBundleBuilder.Event("form", args);
    }
}
