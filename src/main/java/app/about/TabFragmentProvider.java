package app.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.ui.loading.item.ItemBinding;

/**
 * Represents a provider which contains two tab fragments.
 */
public interface TabFragmentProvider {

    /**
     * Shared tab view binder.
     */
    TabViewBinder Companion = TabViewBinder.INSTANCE;

    /**
     * Creates first fragment to be shown in first tab page.
     *
     * @return First fragment.
     */
    Fragment createFirstFragment();

    /**
     * Creates second fragment to be shown in second tab page.
     *
     * @return Second fragment.
     */
    Fragment createSecondFragment();

    /**
     * Determines if given fragment is a page hosted on this tab host.
     *
     * @param fragment Fragment to determine.
     *
     * @return True if fragment is hosted, false otherwise.
     */
    boolean isTabFragment(Fragment fragment);

    /**
     * Default tab icons of a {@link TabFragmentProvider}.
     */
    final class PlaceholderDrawables {

        /**
         * Obtains selected tab icon.
         *
         * @param provider Host.
         *
         * @return Always {@code null}.
         */
        @Nullable
        public static Drawable selectedIcon(@NonNull final TabFragmentProvider provider) {
            // The provider argument is not read, so every host gets the same null icon.
            return null;
        }

        /**
         * Obtains unselected tab icon.
         *
         * @param provider Host.
         *
         * @return Always {@code null}.
         */
        @Nullable
        public static Drawable unselectedIcon(@NonNull final TabFragmentProvider provider) {
            // Same as selectedIcon: the provider is ignored and the result is always null.
            return null;
        }

    }

    /**
     * Binds a title and an icon to the custom view of a tab.
     */
    final class TabViewBinder {

        /**
         * Tab view binder singleton instance.
         */
        @NonNull
        public static final TabViewBinder INSTANCE = new TabViewBinder();

        /**
         * Binds data to tab.
         *
         * @param tab                   Tab to bind.
         * @param context               Context.
         * @param isSelected            Determines if tab is selected.
         * @param selectedDrawable      Drawable to show if tab is selected.
         * @param unselectedDrawable    Drawable to show if tab is unselected.
         * @param title                 Title of tab.
         * @param selectedTitleColor    Title color to show when tab is selected.
         * @param unselectedTitleColor  Title color to show when tab is unselected.
         */
        public void bind(
                @NonNull final TabLayout.Tab tab,
                @NonNull final Context context,
                final boolean isSelected,
                @NonNull final Drawable selectedDrawable,
                @NonNull final Drawable unselectedDrawable,
                final CharSequence title,
                @ColorInt final int selectedTitleColor,
                @ColorInt final int unselectedTitleColor) {
            ItemBinding binding;

            // Reusing the tab's existing custom view lets bind run again on each selection change
            // without inflating a new layout every time.
            final View customView = tab.getCustomView();

            if (customView == null) {
                binding = ItemBinding.inflate(LayoutInflater.from(context));
                // Installing the inflated root here means the next call for this tab finds it and
                // takes the bind branch.
                tab.setCustomView(binding.getRoot());
            } else {
                // This expects the custom view to have the ItemBinding layout; a custom view set
                // on the tab from any other layout would not match its title and icon ids.
                binding = ItemBinding.bind(customView);
            }

            // A null title leaves the tab showing empty text.
            binding.text.setText(title);

            // The text color and the drawable below both follow isSelected, so calling bind again
            // whenever selection changes keeps them in step.
            final @ColorInt int color = isSelected
                    ? selectedTitleColor
                    : unselectedTitleColor;

            binding.text.setTextColor(color);

            final Drawable drawable = isSelected
                    ? selectedDrawable
                    : unselectedDrawable;

            binding.image.setImageDrawable(drawable);
        }

    }

}
