/*
 * Requests one storage-related permission through PermissionGuide and maps the outcome onto one of
 * two optional callbacks. Companion.show picks the permission key from AccountStore.isAndroidR().
 * It then passes an anonymous ChainedStrategy whose applyAll runs after the request finishes. That
 * callback first runs the base behaviour and then checks the current grant state itself before
 * invoking onGranted or onDenied.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.device.store.util.AppContextHolder;
import app.codec3.StringDecoder;
import app.keepalive.battery.ChainedStrategy;
import app.permission.guide.PermissionGuide;
import app.util.toast.AccountStore;

/**
 * 按开关选择要申请的权限，并根据申请结果回调
 */
public final class CacheManageFragment {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(
                Activity activity,
                Function0<Unit> onGranted,
                Function0<Unit> onDenied
        ) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("AAMLFQsNBA=="));

            List<String> permissions = new ArrayList<>();
            // On Android R the key is the same one AppInitializer registers for
            // StorageAccessPermission, so that custom handler serves the request; otherwise the
            // second key goes to the library's default path.
            String res = AccountStore.INSTANCE.isAndroidR() ? StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSywvOzEYKD4xKj0mNz0iIDoyOjoiHiok") : StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSzY8PCQaMiQsJiwxKzIvMzY1IScxGCg=");
            permissions.add(res);


            ChainedStrategy strategy = new ChainedStrategy() {
                @Override
                public void applyAll(boolean allGranted, String... permissions) {
                    Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode("BwkLGD4QAjIEEgcbBg0W"));
                    // The varargs are copied before they go to the base implementation, so it
                    // cannot change the array it received.
                    super.applyAll(allGranted, Arrays.copyOf(permissions, permissions.length));
                    // 结果以该权限是否已授予为准
                    String str = StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSzY8PCQaMiQsJiwxKzIvMzY1IScxGCg=");
                    // The outcome ignores allGranted and always checks the non-R key, whichever
                    // key was requested. Either callback may be null, and then nothing runs for
                    // that outcome.
                    if (PermissionGuide.isGranted(AppContextHolder.getContext(), str)) {
                        if (onGranted != null) {
                            onGranted.invoke();
                        }
                    } else {
                        if (onDenied != null) {
                            onDenied.invoke();
                        }
                    }

                }
            };

            // The list always holds exactly one permission when converted to an array here.
            PermissionGuide.request(
                    activity,
                    strategy,
                    permissions.toArray(new String[0])
            );
        }
    }
}
