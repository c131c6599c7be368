package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.cleanup.matrices.app.App;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromTheManifestThroughTinkerApplicationImpl() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TinkerApplicationImpl.class, app.getClass());
        assertTrue("App got the launch time", App.get() > 0);
    }
}
