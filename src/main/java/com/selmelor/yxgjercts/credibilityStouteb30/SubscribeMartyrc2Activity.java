/*
 * Shows the screen inflated from layout ir once the activity is created, calling the Activity
 * superclass first and keeping no state.
 */
package com.selmelor.yxgjercts.credibilityStouteb30;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.yxgjercts.R;

public class SubscribeMartyrc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir);
    }
}
