/*
 * Shows the screen inflated from layout i_ once the activity is created, calling the Activity
 * superclass first and keeping no state.
 */
package com.selmelor.yxgjercts.connotationSubordinationq16;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.yxgjercts.R;

public class FosterBesetb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_);
    }
}
