// Stand-in for org.hercules.prm.PermissionService, the Hercules permission runtime's service (a library
// not served by any registry here). The runtime would show the system's permission request on behalf of
// an app it hosts; with no host here, the stand-in answers each request from the grants this app holds:
// accept when every asked permission is granted, else deny with the ones that are not. A request comes
// with the bind (its id and permissions in the intent's extras) or through requestpermission; it is
// answered once the callback for its id is registered.
package org.hercules.prm;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermissionService extends Service {
    /** The extras' keys of the request that comes with the bind (as PermissionRequester writes them). */
    public static final String KEY_REQUEST_ID = "request_id";
    public static final String KEY_PERMISSIONS = "permissions";

    private final Map<Long, String[]> requests = new HashMap<>();
    private final Map<Long, IResultCallback> callbacks = new HashMap<>();

    private final IServerBinder.Stub binder = new IServerBinder.Stub() {
        @Override
        public void registerCallback(long id, IResultCallback callback) throws RemoteException {
            synchronized (PermissionService.this) {
                callbacks.put(id, callback);
            }
            answer(id);
        }

        @Override
        public void requestpermission(long id, String[] permissions) throws RemoteException {
            synchronized (PermissionService.this) {
                requests.put(id, permissions);
            }
            answer(id);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.containsKey(KEY_REQUEST_ID) && extras.getStringArray(KEY_PERMISSIONS) != null) {
            synchronized (this) {
                requests.put(extras.getLong(KEY_REQUEST_ID), extras.getStringArray(KEY_PERMISSIONS));
            }
        }
        return binder;
    }

    private void answer(long id) throws RemoteException {
        String[] permissions;
        IResultCallback callback;
        synchronized (this) {
            permissions = requests.get(id);
            callback = callbacks.get(id);
            if (permissions == null || callback == null) {
                return;
            }
            requests.remove(id);
            callbacks.remove(id);
        }
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.accept(permissions);
        } else {
            callback.deny(denied.toArray(new String[0]));
        }
    }
}
