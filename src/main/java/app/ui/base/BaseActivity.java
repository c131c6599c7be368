/*
 * Base activity that can show itself over the lock screen when its intent carries a boolean extra,
 * and copies that extra into each intent it starts, so screens opened from it also show while
 * locked. It also offers helpers for status bar color and icon style.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec3.StringDecoder;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_WHEN_LOCKED = StringDecoder.decode("BhQREw8qAzoBBysBAQwSLBQEAA8xGR88BgQQ");

    public boolean showWhenLocked = false;

    // Строка декодируется при загрузке класса, результат не используется
    static {
        StringDecoder.decode("IQ0WBC8WBDYbCAAL");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reading extras can throw on a malformed Bundle; any failure leaves the flag false.
            showWhenLocked = getIntent().getBooleanExtra(EXTRA_SHOW_WHEN_LOCKED, false);
        } catch (Throwable ignore) {}
        if (showWhenLocked) {
            Window window = getWindow();
            // Android 9 and later use the activity method; older releases set the window flag
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setShowWhenLocked(true);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A failure while saving state is swallowed instead of crashing, so that state may be
        // missing after recreation.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception ignore) {}
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes here with requestCode -1, so ordinary launches carry
        // the extra too.
        if (showWhenLocked) {
            intent.putExtra(EXTRA_SHOW_WHEN_LOCKED, true);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    public void setStatusBarColor(@ColorInt int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    public void setLightStatusIcons(boolean isLight) {
        View view = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each call replaces all other system UI visibility flags, and both branches lay
            // content out behind the status bar.
            view.setSystemUiVisibility(
                    isLight
                            ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
