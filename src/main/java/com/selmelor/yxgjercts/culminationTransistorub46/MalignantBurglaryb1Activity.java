/*
 * Shows the screen inflated from layout ix once the activity is created, calling the Activity
 * superclass first and keeping no other state.
 */
package com.selmelor.yxgjercts.culminationTransistorub46;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.yxgjercts.R;

public class MalignantBurglaryb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ix);
    }
}
