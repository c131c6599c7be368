/*
 * Shows a screen from a layout given as a literal integer resource ID, so it needs no R import.
 */
package com.selmelor.yxgjercts.contemplationAntennamb38;

import android.app.Activity;
import android.os.Bundle;

public class DisregardSynthesizea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427681);
    }
}
