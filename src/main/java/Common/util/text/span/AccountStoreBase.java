package Common.util.text.span;

import android.view.View;

/** Base of the click handlers that the privacy dialog sets on its buttons and links. */
public abstract class AccountStoreBase implements View.OnClickListener {
}
