package defPackage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.binder.connect.BinderCache;

/**
 * The service other processes bind to reach the app's shared binders: it hands out the one
 * IServiceProvider (BinderCache's impl), which resolves binders by name.
 */
public class BinderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return BinderCache.getInstance(getApplicationContext());
    }
}
