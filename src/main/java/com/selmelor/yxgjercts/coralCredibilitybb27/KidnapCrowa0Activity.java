/*
 * Shows the screen inflated from layout il once the activity is created, calling the Activity
 * superclass first and keeping no state.
 */
package com.selmelor.yxgjercts.coralCredibilitybb27;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.yxgjercts.R;

public class KidnapCrowa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.il);
    }
}
