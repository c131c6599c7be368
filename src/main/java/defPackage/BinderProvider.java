package defPackage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import app.binder.connect.BinderCache;
import app.binder.connect.RemoteBinderHolder;
import app.binder.connect.ServiceConnector;
import app.codec3.StringDecoder;

/**
 * Hands out the IServiceProvider binder synchronously through call(): the same binder BinderService
 * gives on bind, put into the result under the key ServiceConnector reads (as a binder where Bundle
 * carries binders, else wrapped in RemoteBinderHolder). Holds no rows.
 */
public class BinderProvider extends ContentProvider {

    /** The provider's authority, as declared in the manifest: the package name + ".binder". */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".binder";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!StringDecoder.decode("BB8=").equals(method)) {
            return null;
        }
        IBinder binder = BinderCache.getInstance(getContext().getApplicationContext());
        Bundle result = new Bundle();
        if (ServiceConnector.supportsBinderBundle()) {
            result.putBinder(StringDecoder.decode("AQg="), binder);
        } else {
            result.putParcelable(StringDecoder.decode("AQg="), new RemoteBinderHolder(binder));
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
