package app.daltarix.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import app.reflect.annotation.Priority;
import app.reflect.annotation.Rank;
import app.reflect.annotation.Weight;

/**
 * Asks the system for the permissions of an in-app request (PermissionRequester.requestInternal starts
 * it with the request's id and permissions) and tells the request's target the answer, as the runtime's
 * callback does: granted; or the denied ones the user may be asked again with a rationale, then, unless
 * the target took that on, the ones denied for good.
 */
public class PermissionActivity extends Activity {
    private static final int REQUEST = 1;

    private long requestId;
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        requestId = intent.getLongExtra(ScanCallbacks.KEY_REQUEST_ID, 0L);
        permissions = intent.getStringArrayExtra(ScanCallbacks.KEY_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            ScanCallbacks.getInstance().take(requestId);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        super.onRequestPermissionsResult(requestCode, asked, results);
        if (requestCode != REQUEST) {
            return;
        }
        Object target = ScanCallbacks.getInstance().take(requestId);
        if (asked.length == 0) {
            // The system cancelled the request: none of the permissions asked for was granted.
            asked = permissions;
        }
        ArrayList<String> rationales = new ArrayList<>();
        ArrayList<String> permanents = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (AnnotationUtils.checkPermission(this, asked[i]) == AnnotationUtils.RATIONALE) {
                rationales.add(asked[i]);
            } else {
                permanents.add(asked[i]);
            }
        }
        if (target != null) {
            if (rationales.isEmpty() && permanents.isEmpty()) {
                granted(target, asked);
            } else {
                denied(target, rationales.toArray(new String[0]), permanents.toArray(new String[0]));
            }
        }
        finish();
    }

    private static void granted(Object target, String[] granted) {
        if (target instanceof AbstractLauncher) {
            if (((AbstractLauncher) target).getState() == 0) {
                ((AbstractLauncher) target).start(granted);
            }
        } else {
            AnnotationUtils.invokeRequest(target, 0, Weight.class, granted);
        }
    }

    private static void denied(Object target, String[] rationales, String[] permanents) {
        int rationaleCount = 0;
        if (rationales.length != 0) {
            if (target instanceof AbstractLauncher) {
                ((AbstractLauncher) target).prepare(rationales);
                rationaleCount = ((AbstractLauncher) target).getState();
            } else {
                AnnotationUtils.invokeRequest(target, 0, Rank.class, rationales);
            }
        }
        if (permanents.length != 0) {
            if (target instanceof AbstractLauncher) {
                if (rationaleCount == 0) {
                    ((AbstractLauncher) target).stop(permanents);
                }
            } else {
                AnnotationUtils.invokeRequest(target, 0, Priority.class, permanents);
            }
        }
    }
}
