package app.daltarix.launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;

import app.codec3.StringDecoder;
import app.reflect.annotation.Order;
import app.reflect.annotation.Priority;
import app.reflect.annotation.Rank;
import app.reflect.annotation.Weight;
import androidx.core.content.ContextCompat;
import com.selmelor.yxgjercts.R;

public class PermissionRequester {

    public static IServerBinder cIServerBinder;

    public static AtomicInteger refCount = new AtomicInteger(0);
    public static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public static HashMap<Long, IResultCallback> callbacks = new HashMap<>();
    public static volatile boolean binding = false;
    private static ServiceConnection boundConnection;

    public Context  context;
    public Object  target;
    public String[] permissions;
    public boolean  singleRequest = false;
    public boolean  hasFallback = false;
    public int      requestCode = 0;

    public HashMap<String, Boolean> granted = new HashMap<>();
    public long requestId = 0;

    public static PermissionRequester create(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public PermissionRequester setTarget(Object target) {
        this.target = target;
        return this;
    }

    public PermissionRequester withPermissions(String[] p) {
        this.permissions = p;
        return this;
    }

    public void requestPermissions() {
        validateArgs();
        markGranted();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                if (target instanceof AbstractLauncher) {
                    ((AbstractLauncher)target).start(permissions);
                }
                else {
                    AnnotationUtils.invokeRequest(target, requestCode, Weight.class, permissions);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return ;
        }

        if (hasAllPermissions(permissions)) {
            try {
                if (target instanceof AbstractLauncher) {
                    ((AbstractLauncher)target).start(permissions);
                }
                else {
                    AnnotationUtils.invokeRequest(target, requestCode, Weight.class, permissions);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (hasFallback) {
            ((AbstractLauncher)target).addListener(new Listener2() {});
        }
        else if (singleRequest && AnnotationUtils.checkPermission(context, permissions[0]) == 0) {
            if (target instanceof AbstractLauncher) {
                ((AbstractLauncher)target).addListener(new Listener2(){});
            }
            else {
                AnnotationUtils.invokeListener(target, requestCode, Order.class, new Listener2() {});
            }
        }
        else {
            requestInternal();
        }
    }

    public final void requestInternal() {
        requestId = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();
        IServerBinder binder = cIServerBinder;
        if (isOwnPackage()) {
            ScanCallbacks.getInstance().store(requestId, target);
            Intent i2 = new Intent();
            i2.setClass(context, ActivityBinder.getActivityClass());
            i2.setPackage(context.getPackageName());
            i2.putExtra(ScanCallbacks.KEY_REQUEST_ID, requestId);
            i2.putExtra(ScanCallbacks.KEY_PERMISSIONS, permissions);
            i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i2);
        }
        else if (binder == null) {
            // A bind is already in flight: queue this request until the service connects
            if (binding) {
                callbacks.put(requestId, resultCallback);
                addPending(requestId, permissions);
                return;
            }
            binding = true;
            Intent intent = new Intent();
            intent.setClass(context, PermissionService.class);
            Bundle bundle = new Bundle();
            bundle.putLong(ScanCallbacks.KEY_REQUEST_ID, requestId);
            bundle.putStringArray(ScanCallbacks.KEY_PERMISSIONS, permissions);
            intent.putExtras(bundle);
            boundConnection = serviceConnection;
            context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        else {
            try {
                refCount.incrementAndGet();
                binder.registerCallback(requestId, resultCallback);
                binder.requestpermission(requestId, permissions);
            }
            catch (RemoteException e) {
                e.printStackTrace();
                failRequest(resultCallback, permissions);
            }
        }

    }

    public final void validateArgs() {

        if (permissions == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (singleRequest && permissions.length > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    public final boolean hasAllPermissions(String[] permissions) {
        if (permissions == null)
            return true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    public final void markGranted() {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (AnnotationUtils.checkPermission(context, permission) == 0) {
                    granted.put(permission, true);
                }
            }
        }
    }

    public final boolean isOwnPackage() {
        return context.getPackageName().equals(AnnotationUtils.getPackageName())?true:false;
    }

    public final void addPending(long requestId, String[] permissions) {
        pendingRequests.add(new PendingRequest(requestId, permissions));
    }

    private void failRequest(IResultCallback callback, String[] perms) {
        try {
            callback.deny(perms);
        } catch (RemoteException ignored) {
        }
    }

    public IResultCallback resultCallback = new IResultCallback.Stub() {
        @Override
        public void accept(String[] accepted) {
            try {
                if (target instanceof AbstractLauncher) {
                    if (((AbstractLauncher)target).getState() == 0) {
                        ((AbstractLauncher)target).start(accepted);
                    }
                }
                else {
                    AnnotationUtils.invokeRequest(target, requestCode, Weight.class, accepted);
                }
            }
            catch (Exception e) {

            }

            release(PermissionRequester.this);
        }

        @Override
        public void deny(String[] denied) {
            ArrayList<String> rationales = new ArrayList<>();
            ArrayList<String> permanents = new ArrayList<>();
            int rationaleCount = 0;

            for (String d : denied) {
                int status = AnnotationUtils.checkPermission(context, d);
                if (status == 1) {
                    rationales.add(d);
                }
                else {
                    permanents.add(d);
                }
            }

            if (rationales.size() != 0) {
                if (target instanceof AbstractLauncher) {
                    ((AbstractLauncher)target).prepare((String[])rationales.toArray(new String[rationales.size()]));
                    rationaleCount = ((AbstractLauncher) target).getState();
                }
                else {
                    AnnotationUtils.invokeRequest(target, requestCode, Rank.class, (String[])rationales.toArray(new String[rationales.size()]));
                }
            }

            if (permanents.size() != 0) {
                if (target instanceof AbstractLauncher) {
                    if (rationaleCount == 0) {
                        ((AbstractLauncher)target).stop((String[])permanents.toArray(new String[permanents.size()]));
                    }

                }
                else {
                    AnnotationUtils.invokeRequest(target, requestCode, Priority.class, (String[])permanents.toArray(new String[permanents.size()]));
                }

            }

            release(PermissionRequester.this);

        }
    };

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            cIServerBinder = IServerBinder.Stub.asInterface(iBinder);
            try {
                binding = false;
                refCount.incrementAndGet();
                cIServerBinder.registerCallback(requestId, resultCallback);
                registerPending();
            } catch (RemoteException e) {
                registerPending();
                failRequest(resultCallback, permissions);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            cIServerBinder = null;
        }
    };

    // Unbinds once the last outstanding request has been answered
    public final void releaseBinding() {
        if (refCount.decrementAndGet() == 0) {
            context.getApplicationContext().unbindService(boundConnection);
            cIServerBinder = null;
        }
    }

    public final void registerPending() {
        for (PendingRequest request : pendingRequests) {
            try {
                refCount.incrementAndGet();
                cIServerBinder.registerCallback(request.requestId, callbacks.get(request.requestId));
                cIServerBinder.requestpermission(request.requestId, request.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
                failRequest(callbacks.get(request.requestId), request.permissions);
            }
        }

        callbacks.clear();
        pendingRequests.clear();
    }

    public void openByManufacturer(Context context, int... requestCode) {
        String m = Build.MANUFACTURER;
        String packageName = context.getApplicationInfo().packageName;
        // Map the manufacturer to a vendor-specific permission screen
        int index;
        switch (m.hashCode()) {
            case -1678088054:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1675632421:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2427:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2432928:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2582855:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 3620012:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 74224812:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1864941562:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2141820391:
                if (m.equals(StringDecoder.decode(""))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                openSecuritySettings(context, requestCode, packageName);
                break;
            case 1:
                fallbackOpen(context, requestCode);
                break;
            case 2:
                fallbackAppSettings(context, requestCode);
                break;
            case 3:
                fallbackSettings(context, requestCode);
                break;
            case 4:
                openAppPermissionIntent(context, requestCode, packageName);
                break;
            case 5:
                openVendorSettings(context, requestCode, packageName);
                break;
            case 6:
            {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                fallbackLaunch(context, requestCode);
                break;
            }
            case 7:
                openSettingsComponent(context, requestCode, packageName);
                break;
            case 8:
                openComponent(context, requestCode, packageName);
                break;
            default:
                openAppSettings(context, requestCode);
                break;
        }
    }

    // The ROM version read from a system property selects the vendor screen
    public final void openVendorSettings(Context context, int requestCode[], String packageName) {
        String romType = readSystemProperty();
        Intent intent = new Intent();
        if (StringDecoder.decode("").equals(romType) || StringDecoder.decode("").equals(romType)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        }
        else if (StringDecoder.decode("").equals(romType) || StringDecoder.decode("").equals(romType)
                || StringDecoder.decode("").equals(romType)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        }
        else {
            openAppSettings(context, requestCode);
            return;
        }

        try {
            Toast toast = Toast.makeText(this.context, this.context.getString(R.string.fornaxlauncher_app_privacy_information), Toast.LENGTH_SHORT);
            toast.show();

            if (isActivity(context) && requestCode.length == 1) {
                ((Activity)context).startActivityForResult(intent, requestCode[0]);
            }
            else {
                context.startActivity(intent);
            }
        }
        catch (Exception e) {
            openAppSettings(context, requestCode);
        }
    }

    public final void openSettingsComponent(Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            ComponentName componentName = new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setComponent(componentName);
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity)context).startActivityForResult(intent, requestCode[0]);
            }
            else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestCode);
        }
    }

    public final void openComponent(Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            ComponentName comp = new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setComponent(comp);

            if (isActivity(context) && requestCode.length == 1) {
                ((Activity)context).startActivityForResult(intent, requestCode[0]);
            }
            else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context, requestCode);
        }
    }

    public final void openAppPermissionIntent(Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity)context).startActivityForResult(intent, requestCode[0]);
            }
            else {
                context.startActivity(intent);
            }
        }
        catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            openAppSettings(context, requestCode);
        }
    }

    public final void openSecuritySettings(Context context, int[] requestCode, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            ComponentName componentName = new ComponentName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setComponent(componentName);
            if (isActivity(context) && requestCode.length == 1) {
                ((Activity)context).startActivityForResult(intent, requestCode[0]);
            }
            else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestCode);
        }
    }

    public final void fallbackLaunch(Context context, int[] requestCode) {
        openAppSettings(context, requestCode);
    }

    public final void fallbackOpen(Context context, int[] requestCode) {
        openAppSettings(context, requestCode);
    }

    public final void fallbackAppSettings(Context context, int[] requestCode) {
        openAppSettings(context, requestCode);
    }

    public final void fallbackSettings(Context context, int[] requestCode) {
        openAppSettings(context, requestCode);
    }

    public final String readSystemProperty() {
        String propName = StringDecoder.decode("");
        String line;
        BufferedReader input = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode("") + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = input.readLine();
            return line;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    public final void openAppSettings(Context context, int... requestCode) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        if (context instanceof Activity) {
            int code = requestCode.length == 1 ? requestCode[0] : 152;
            ((Activity) context).startActivityForResult(intent, code);
        }
        else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final boolean isActivity(Context c) {
        return c instanceof Activity;
    }

    public static IServerBinder getServerBinder() {
        return cIServerBinder;
    }

    public static IServerBinder setServerBinder(IServerBinder binder) {
        cIServerBinder = binder;
        return binder;
    }

    public static boolean setBinding(boolean val) {
        binding = val;
        return val;
    }

    public static AtomicInteger refCounter() {
        return refCount;
    }

    public static IResultCallback getResultCallback(PermissionRequester instance) {
        return instance.resultCallback;
    }

    public static int getRequestCode(PermissionRequester instance) { return instance.requestCode; }

    public static void release(PermissionRequester instance) { instance.releaseBinding(); }

    public static Context getContext(PermissionRequester instance) { return instance.context; }

    public static Object getTarget(PermissionRequester permissionRequester) {
        return permissionRequester.target;
    }

    public static void dispatchPending(PermissionRequester requester) { requester.registerPending(); }

    public class PendingRequest {
        public String[] permissions;
        public long     requestId;

        public PendingRequest(long rid, String[] perms) {
            requestId = rid;
            permissions = perms;
        }
    }

}
