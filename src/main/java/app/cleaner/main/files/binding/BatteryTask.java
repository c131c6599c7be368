package app.cleaner.main.files.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selmelor.yxgjercts.R;

/**
 * Binding of the download / big-file browser (defPackage.MediaPickerActivity,
 * res/layout/h8files_media_picker.xml): back, title, the sort-options button, the five type radios
 * (images, videos, audios, documents, others) in their group, and the pager that holds one list per type.
 */
public final class BatteryTask implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView optionsButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioImages;
    @NonNull
    public final RadioButton radioVideos;
    @NonNull
    public final RadioButton radioAudios;
    @NonNull
    public final RadioButton radioDocuments;
    @NonNull
    public final RadioButton radioOthers;
    @NonNull
    public final ViewPager viewPager;

    private BatteryTask(LinearLayout root, ImageView backButton, TextView titleText, ImageView optionsButton,
                        RadioGroup radioGroup, RadioButton radioImages, RadioButton radioVideos, RadioButton radioAudios,
                        RadioButton radioDocuments, RadioButton radioOthers, ViewPager viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.optionsButton = optionsButton;
        this.radioGroup = radioGroup;
        this.radioImages = radioImages;
        this.radioVideos = radioVideos;
        this.radioAudios = radioAudios;
        this.radioDocuments = radioDocuments;
        this.radioOthers = radioOthers;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8files_media_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BatteryTask bind(@NonNull View view) {
        int[] ids = {R.id.h8files_picker_back, R.id.h8files_picker_title, R.id.h8files_picker_options,
                R.id.h8files_picker_tabs, R.id.h8files_picker_tab0, R.id.h8files_picker_tab1, R.id.h8files_picker_tab2,
                R.id.h8files_picker_tab3, R.id.h8files_picker_tab4, R.id.h8files_picker_pager};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new BatteryTask((LinearLayout) view, (ImageView) found[0], (TextView) found[1], (ImageView) found[2],
                (RadioGroup) found[3], (RadioButton) found[4], (RadioButton) found[5], (RadioButton) found[6],
                (RadioButton) found[7], (RadioButton) found[8], (ViewPager) found[9]);
    }
}
