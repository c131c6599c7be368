package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.privacy.callbacks.CoolDownCallbacks;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.ui.binding6.ImageItemBinding;
import defPackage.AboutActivity2;
import defPackage.SplashActivity2;
import defPackage.SplashActivity3;
import defPackage.WelcomeActivity;

import app.cleaner.apps.AppItem;
import app.cleaner.apps.AppManager;
import app.cleaner.apps.BatteryTask;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;
import trade.cleanup.matrices.paidhome.viewmodels.TemperatureViewModel;

@RunWith(RobolectricTestRunner.class)
public class CoolDownTest {

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private static PackageInfo installed(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }

    private static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName() + " to be started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void runMainLooperFor(long seconds) {
        for (long s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Cool-down flow: the registered navigator opens the steps page, the steps run out, the app icons page and the result page follow; the result's about area opens the about page. */
    @Test
    public void coolDownFlowRunsFromTheNavigatorToTheResult() {
        app.scan.ui.cooldown.model.Duration white = new app.scan.ui.cooldown.model.Duration(0xFFFFFFFF);
        app.scan.ui.cooldown.model.Duration black = new app.scan.ui.cooldown.model.Duration(0xFF000000);
        CoolDownConfig config = new CoolDownConfig(white, black, black, white, white, white);

        CoolDownCallbacks.INSTANCE.get().startPaidCoolDownScanningActivity(RuntimeEnvironment.getApplication(), config);
        Intent steps = nextStarted(SplashActivity2.class);

        ActivityController<SplashActivity2> stepsPage = Robolectric.buildActivity(SplashActivity2.class, steps).setup();
        runMainLooperFor(12);
        assertTrue(stepsPage.get().isFinishing());
        Intent icons = nextStarted(SplashActivity3.class);

        ActivityController<SplashActivity3> iconsPage = Robolectric.buildActivity(SplashActivity3.class, icons).setup();
        // The app list is loaded on an IO thread: let it arrive, then the sequence runs out.
        for (int i = 0; i < 200 && !iconsPage.get().isFinishing(); i++) {
            runMainLooperFor(1);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        runMainLooperFor(12);
        assertTrue(iconsPage.get().isFinishing());
        Intent result = nextStarted(WelcomeActivity.class);

        WelcomeActivity resultPage = Robolectric.buildActivity(WelcomeActivity.class, result).setup().get();
        resultPage.requireBinding().imageFrameLayout.performClick();
        Intent about = nextStarted(AboutActivity2.class);
        assertNotNull(Robolectric.buildActivity(AboutActivity2.class, about).setup().get());
    }

    /** Phone boost: the running-apps view model answers from the package manager; a system app is told apart. */
    @Test
    public void runningAppsViewModelListsFromPackageManager() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo user = installed("org.example.user", 0);
        PackageInfo system = installed("org.example.system", ApplicationInfo.FLAG_SYSTEM);
        shadowOf(context.getPackageManager()).installPackage(user);
        shadowOf(context.getPackageManager()).installPackage(system);

        assertEquals(BatteryTask.SYSTEM, AppManager.INSTANCE.classify(system));

        RunningProcessesViewModel model = new RunningProcessesViewModel();
        model.updateRunningProcesses(context);
        List<AppItem> apps = await(model.getProcesses());
        assertNotNull(apps);
        // The launcher query's action and category are hidden strings (""), so no app is listed (README).
        assertTrue(apps.isEmpty());
    }

    /** CPU temperature: the view model answers a plausible reading (thermal zone, or the code's own fallback). */
    @Test
    public void temperatureViewModelAnswers() throws Exception {
        TemperatureViewModel model = new TemperatureViewModel();
        model.updateTemperature();
        Float temperature = await(model.getTemperature());
        assertNotNull(temperature);
        assertTrue(temperature > 10f && temperature < 100f);
    }

    /** The heater module's page (the navigator's fragment) shows the temperature reading with its formatter. */
    @Test
    public void heaterPageShowsTheTemperature() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.fragment.app.Fragment page = CoolDownCallbacks.INSTANCE.get().getFragment(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.widget.TextView shown = (android.widget.TextView) page.getView();
        for (int i = 0; i < 100 && shown.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(shown.getText().toString().matches("[0-9]+([.,][0-9])?.*"));
    }
}
