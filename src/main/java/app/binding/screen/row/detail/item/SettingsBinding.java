/*
 * Binds a settings screen rooted in a ConstraintLayout with a button, check box, switch, avatar
 * image, two relative layouts, a list and two text views. Callers either inflate it standalone
 * through the one-argument inflate, which passes a null parent, or inflate it into a parent. Both
 * routes end in bind, which resolves nine views in a fixed order and throws naming the first one
 * missing. The header layout must be present for bind to succeed, although the binding keeps only
 * the footer.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button actionButton;

    public final CheckBox checkBox;

    public final RecyclerView list;

    public final TextView statusText;

    public final Switch toggle;

    public final RelativeLayout footerLayout;

    public final ImageView avatar;

    public final TextView summary;

    // The header layout is accepted but not kept.
    public SettingsBinding(ConstraintLayout root, Button actionButton, CheckBox checkBox, Switch toggle,
            ImageView avatar, RelativeLayout headerLayout, RelativeLayout footerLayout, RecyclerView list,
            TextView statusText, TextView summary) {
        this.root = root;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.toggle = toggle;
        this.avatar = avatar;
        this.footerLayout = footerLayout;
        this.list = list;
        this.statusText = statusText;
        this.summary = summary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no parent to take layout parameters from, and
     * attachToParent false keeps addView from being called on null.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is actionButton, checkBox, toggle, avatar, headerLayout, footerLayout, list,
     * statusText, summary, and id moves along with it. A layout missing both the switch and the
     * list reports only the switch's resource name.
     */
    public static SettingsBinding bind(View rootView) {
        int id = ResourceIds.actionButton;
        Button actionButton = rootView.findViewById(id);
        if (actionButton != null) {
            id = ResourceIds.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = ResourceIds.toggle;
                Switch toggle = rootView.findViewById(id);
                if (toggle != null) {
                    id = ResourceIds.avatar;
                    ImageView avatar = rootView.findViewById(id);
                    if (avatar != null) {
                        id = ResourceIds.headerLayout;
                        RelativeLayout headerLayout = rootView.findViewById(id);
                        if (headerLayout != null) {
                            id = ResourceIds.footerLayout;
                            RelativeLayout footerLayout = rootView.findViewById(id);
                            if (footerLayout != null) {
                                id = ResourceIds.list;
                                RecyclerView list = rootView.findViewById(id);
                                if (list != null) {
                                    id = ResourceIds.statusText;
                                    TextView statusText = rootView.findViewById(id);
                                    if (statusText != null) {
                                        id = ResourceIds.summary;
                                        TextView summary = rootView.findViewById(id);
                                        if (summary != null) {
                                            // Argument order matches the constructor, where the
                                            // switch comes before the avatar and the header before
                                            // the footer, which differs from the field declaration
                                            // order.
                                            return new SettingsBinding((ConstraintLayout) rootView, actionButton, checkBox, toggle, avatar, headerLayout, footerLayout, list, statusText, summary);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the
        // stored id into its full resource name, which is appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}
