/*
 * Binds the dialog layout ResourceIdsDialog.dialogLayout, rooted at a FrameLayout, to typed
 * references for its title, message, button and icon views. inflate creates and optionally
 * attaches the tree, then bind looks up eight children by ResourceIdsAttr id. bind constructs the
 * holder when all are found, otherwise it throws with the first missing view's resource name. The
 * constructor also exposes role-named aliases (primaryButton, secondaryButton, cancelButton) for
 * the same views.
 */
package app.ui.screens.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lib.base.startup.ResourceIdsDialog;
import app.lib.base.startup.ResourceIdsAttr;
import app.codec3.StringDecoder;

public final class DialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout iconFrame;

    // The names the dialogs read (app.search.suggest.SuggestDialog): the message, the confirm button
    // as the primary one, the extra one as the secondary one, and the cancel one.
    @NonNull
    public final TextView messageView;

    /**
     * primaryButton and confirmText hold the same TextView object, so changing text or listeners
     * through either affects one view.
     */
    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Maps the looked-up views to role names: messageText becomes messageView, extraText becomes
     * secondaryButton, and cancelText becomes cancelButton.
     */
    public DialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
                         @NonNull TextView messageText, @NonNull TextView confirmText,
                         @NonNull LinearLayout contentLayout, @NonNull TextView cancelText,
                         @NonNull TextView extraText, @NonNull FrameLayout iconFrame,
                         @NonNull ImageView iconView) {
        this.root = rootView;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.contentLayout = contentLayout;
        this.iconFrame = iconFrame;
        this.messageView = messageText;
        this.primaryButton = confirmText;
        this.secondaryButton = extraText;
        this.cancelButton = cancelText;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdsDialog.dialogLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {

        // Lookups run in the order title, message, confirm, content, cancel, extra, icon frame,
        // icon view. For example, with title and message found but confirm missing, id is
        // ResourceIdsAttr.confirmText when the block is left.
        int id;
        missingId:
        {
            id = ResourceIdsAttr.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = ResourceIdsAttr.messageText;
                TextView messageText = rootView.findViewById(id);
                if (messageText != null) {
                    id = ResourceIdsAttr.confirmText;
                    TextView confirmText = rootView.findViewById(id);
                    if (confirmText != null) {
                        id = ResourceIdsAttr.contentLayout;
                        LinearLayout contentLayout = rootView.findViewById(id);
                        if (contentLayout != null) {
                            id = ResourceIdsAttr.cancelText;
                            TextView cancelText = rootView.findViewById(id);
                            if (cancelText != null) {
                                id = ResourceIdsAttr.extraText;
                                TextView extraText = rootView.findViewById(id);
                                if (extraText != null) {
                                    id = ResourceIdsAttr.iconFrame;
                                    FrameLayout iconFrame = rootView.findViewById(id);
                                    if (iconFrame != null) {
                                        id = ResourceIdsAttr.iconView;
                                        ImageView iconView = rootView.findViewById(id);
                                        if (iconView != null) {
                                            // The cast throws ClassCastException if the root is
                                            // not a FrameLayout; it runs only after all eight
                                            // children are found.
                                            return new DialogBinding((FrameLayout) rootView, titleText, messageText, confirmText,
                                                    contentLayout, cancelText, extraText, iconFrame, iconView);
                                        }

                                        break missingId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a required child view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts id to its resource name, appended to a decoded message prefix;
        // an unknown id throws Resources.NotFoundException instead.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
                .concat(missingId));
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params and stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
