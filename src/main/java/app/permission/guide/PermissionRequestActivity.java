package app.permission.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.keepalive.battery.PermissionReceiver;

/**
 * The invisible page a {@link PermissionGuide} request runs in: it opens the settings page of each
 * special permission not yet held (one after another), then asks the system for the runtime ones,
 * and ends the request with the outcome.
 */
public class PermissionRequestActivity extends Activity {
    static final String EXTRA_REQUEST_ID = "permission_request_id";
    private static final int RUNTIME_REQUEST = 1025;

    private int requestId;
    private final List<String> specials = new ArrayList<>();
    private final List<String> runtime = new ArrayList<>();
    private int nextSpecial;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        PermissionGuide.Pending pending = PermissionGuide.pending(requestId);
        if (pending == null) {
            finish();
            return;
        }
        for (String permission : pending.permissions) {
            if (PermissionGuide.isGranted(this, permission)) {
                continue;
            }
            if (PermissionGuide.receiverOf(permission) != null) {
                specials.add(permission);
            } else {
                runtime.add(permission);
            }
        }
        next();
    }

    /** Opens the next special page, else asks for the runtime permissions, else ends. */
    private void next() {
        while (nextSpecial < specials.size()) {
            String name = specials.get(nextSpecial++);
            PermissionReceiver receiver = PermissionGuide.receiverOf(name);
            if (receiver != null && receiver.requestPermission(this)) {
                return;
            }
        }
        if (!runtime.isEmpty() && Build.VERSION.SDK_INT >= 23) {
            String[] asked = runtime.toArray(new String[0]);
            runtime.clear();
            requestPermissions(asked, RUNTIME_REQUEST);
            return;
        }
        end();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        next();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        end();
    }

    private void end() {
        if (!ended) {
            ended = true;
            PermissionGuide.finish(this, requestId);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!ended && isFinishing()) {
            ended = true;
            PermissionGuide.finish(this, requestId);
        }
    }
}
