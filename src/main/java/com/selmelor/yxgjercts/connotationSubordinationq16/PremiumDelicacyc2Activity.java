/*
 * Shows the screen inflated from layout ic once the activity is created, calling the Activity
 * superclass first and keeping no other state.
 */
package com.selmelor.yxgjercts.connotationSubordinationq16;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.yxgjercts.R;

public class PremiumDelicacyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic);
    }
}
