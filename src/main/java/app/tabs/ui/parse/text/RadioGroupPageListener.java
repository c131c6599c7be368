package app.tabs.ui.parse.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public final class RadioGroupPageListener implements ViewPager.OnPageChangeListener {
    public final RadioGroup group;
    
    public RadioGroupPageListener(RadioGroup group) {
        this.group = group;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        ViewGroup group = this.group;
        int childCount = group.getChildCount();
        
        // Check only the radio button at the selected page's index
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);                
            
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(i == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
