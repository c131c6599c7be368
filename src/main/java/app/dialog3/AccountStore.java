package app.dialog3;

import com.selmelor.yxgjercts.R;

/** Colours of the Tools page's bottom links (Heading/Body/ParagraphTextStyler): the text colour and the accent. */
public final class AccountStore {
    public static final int INSTANCE = R.color.hscreens_link_text;
    public static final int ACCENT = R.color.hscreens_link_accent;

    private AccountStore() {
    }
}
