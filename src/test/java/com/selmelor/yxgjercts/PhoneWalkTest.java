package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import android.app.AppOpsManager;
import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import app.about.HomeActivity;
import defPackage.SourceFragment;
import defPackage.SplashActivity;

/**
 * The ways in from the app's start on a phone of 360 by 740 dp, followed by touch: each screen's shown controls and
 * texts have a size, lie on the screen, differ from their background, and each control takes a touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {

    private static int screens;

    @Test
    public void eachWayInFromTheStartShowsItsControlsAndTakesTheirTouch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        check("splash", splash.getWindow().getDecorView());
        check("consent", consent.getWindow().getDecorView());
        tap(consent.findViewById(R.id.wn));
        check("consent again", consent.getWindow().getDecorView());
        tap(consent.findViewById(R.id.cn));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        HomeActivity home = open(HomeActivity.class, shadowOf(splash).getNextStartedActivity());
        check("home", home.getWindow().getDecorView());

        int[] tiles = {R.id.tools_wechat, R.id.tools_qq, R.id.tools_document, R.id.tools_image, R.id.tools_audio};
        for (int tile : tiles) {
            tap(home.findViewById(tile));
            SourceFragment page = open(SourceFragment.class, shadowOf(home).getNextStartedActivity());
            String name = page.getResources().getResourceEntryName(tile);
            check(name + " scanning", page.getWindow().getDecorView());
            for (int i = 0; i < 300 && page.findViewById(R.id.w5s_result_clean) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            check(name + " result", page.getWindow().getDecorView());
            Dialog before = ShadowDialog.getLatestDialog();
            if (!page.findViewById(R.id.w5s_result_clean).isEnabled()) continue;
            tap(page.findViewById(R.id.w5s_result_clean));
            Dialog confirm = ShadowDialog.getLatestDialog();
            if (confirm != before && confirm.isShowing()) {
                check(name + " confirm", confirm.getWindow().getDecorView());
                tap(confirm.findViewById(android.R.id.button2));
            }
        }
        tap(home.findViewById(R.id.tools_scan));
        Activity coolDown = open(defPackage.SplashActivity2.class, shadowOf(home).getNextStartedActivity());
        check("cool down", coolDown.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Activity icons = open(defPackage.SplashActivity3.class, shadowOf(coolDown).getNextStartedActivity());
        check("cool down apps", icons.getWindow().getDecorView());
        for (int i = 0; i < 200 && !icons.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Activity done = open(defPackage.WelcomeActivity.class, shadowOf(icons).getNextStartedActivity());
        check("cool down result", done.getWindow().getDecorView());
        tap(done.findViewById(R.id.imageFrameLayout));
        check("cool down about", open(defPackage.AboutActivity2.class, shadowOf(done).getNextStartedActivity()).getWindow().getDecorView());

        // Storage access taken back: a tile asks for it first.
        AppOpsManager ops = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid,
                home.getPackageName(), AppOpsManager.MODE_IGNORED);
        tap(home.findViewById(R.id.tools_document));
        Dialog ask = ShadowDialog.getLatestDialog();
        check("storage access", ask.getWindow().getDecorView());
        tap(ask.findViewById(android.R.id.button2));

        TabLayout tabs = home.findViewById(R.id.home_tabs);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        check("about", home.getWindow().getDecorView());
        tap(home.findViewById(R.id.about_us));
        check("about us", open(defPackage.AboutActivity.class, shadowOf(home).getNextStartedActivity()).getWindow().getDecorView());
        tap(home.findViewById(R.id.privacy_policy));
        check("web page", open(screens.WebActivity.class, shadowOf(home).getNextStartedActivity()).getWindow().getDecorView());
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " is started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Each shown control and text on the screen: a size, inside the screen, and a touch on it reaches it. */
    private static void check(String screen, View root) throws Exception {
        ShadowLooper.idleMainLooper();
        if (Boolean.getBoolean("walk.print")) {
            picture(screen, root);
            print(root, 0);
        }
        assertTrue(screen + " fits the screen", root.getWidth() <= root.getResources().getDisplayMetrics().widthPixels
                && root.getHeight() <= root.getResources().getDisplayMetrics().heightPixels);
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        for (View view : all) {
            boolean control = view.hasOnClickListeners() && view.isEnabled();
            boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
            if (!control && !text) continue;
            String what = screen + ": " + name(view) + (text ? " \"" + ((TextView) view).getText() + "\"" : "");
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            Rect shown = new Rect();
            assertTrue(what + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(what + " lies on the screen", view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                    && shown.left >= 0 && shown.top >= 0 && shown.right <= root.getWidth() && shown.bottom <= root.getHeight());
            if (control) {
                // A tap area the size of the page shows the page itself.
                boolean page = view.getWidth() * view.getHeight() * 2 > root.getWidth() * root.getHeight();
                assertTrue(what + " shows a word or a shape", page || hasContent(view));
                touch(view, MotionEvent.ACTION_CANCEL);
            }
            if (text) {
                assertTrue(what + " differs from its background", ((TextView) view).getCurrentTextColor() != backgroundOf(view));
            }
        }
    }

    private static void collect(View view, java.util.List<View> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    private static boolean hasContent(View view) {
        if (view.getBackground() != null) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0) return true;
            for (android.graphics.drawable.Drawable d : text.getCompoundDrawables()) if (d != null) return true;
        }
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && hasContent(child)) return true;
            }
        }
        return false;
    }

    /** The colour of the nearest plain background behind the view, or 0 when none is plain. */
    private static int backgroundOf(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            android.graphics.drawable.Drawable d = ((View) at).getBackground();
            if (d instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) d).getColor();
            if (d instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) d).getColor() != null) {
                return ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
            }
            if (d != null) return 0;
        }
        return 0;
    }

    /** A user's tap on the view: it must reach the view (or a view inside it). */
    private static void tap(View view) {
        assertNotNull(view);
        touch(view, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger down on the view, which must press it (or a view inside it), then lifted or cancelled: at its centre, or
     * where a view inside it (a list, say) takes the touch there, at another point of it.
     */
    private static void touch(View view, int end) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float[] parts = {0.5f, 0.25f, 0.75f, 0.1f, 0.9f};
        for (float px : parts) {
            for (float py : parts) {
                float x = at[0] + view.getWidth() * px, y = at[1] + view.getHeight() * py;
                long down = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + 10, TimeUnit.MILLISECONDS);
                boolean pressed = pressedWithin(view);
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                        pressed ? end : MotionEvent.ACTION_CANCEL, x, y, 0));
                if (pressed) return;
            }
        }
        throw new AssertionError(name(view) + " takes the touch");
    }

    private static boolean pressedWithin(View view) {
        if (view.isPressed()) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (pressedWithin(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        return view.getClass().getSimpleName() + id;
    }

    private static void picture(String screen, View root) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/walk").mkdirs();
        try (FileOutputStream out = new FileOutputStream(String.format("target/walk/%02d-%s.png", ++screens, screen))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + screen + " " + root.getWidth() + "x" + root.getHeight());
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(name(view))
                .append(String.format(" [%d,%d %dx%d]", at[0], at[1], view.getWidth(), view.getHeight()));
        if (view.isClickable()) line.append(" C");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) line.append(" (no image)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
