/*
 * Adapts an OverlayPermission handler to the AbstractCache contract. The constructor picks one
 * handler for the device. openSettings runs that handler's jump and then copies the target it
 * recorded. fallback answers the permission check through the same handler.
 */
package permission.overlay;

import android.app.Activity;
import android.content.Context;

import app.keepalive.battery.permission.AbstractCache;
import app.keepalive.battery.DeviceInfo;
import app.keepalive.battery.JumpTarget;

public final class OverlayRequest extends AbstractCache {
    public JumpTarget jumpTarget;
    public final OverlayPermission delegate;

    public OverlayRequest() {
        // The device tests run in this order, so a device matching more than one test gets the
        // first matching handler. DefaultPermission covers every other device.
        delegate = DeviceInfo.isHuawei() ?
                new HuaweiPermission() :
                DeviceInfo.isVivo() ?
                        new VivoPermission() :
                        DeviceInfo.isColorOs() ?
                                new ColorOsPermission() :
                                DeviceInfo.isMiui() ?
                                        new AccountStore() :
                                        DeviceInfo.isMeizu() ?
                                                new MeizuPermission() :
                                                DeviceInfo.isQihoo() ?
                                                        new QihooPermission() :
                                                        new DefaultPermission();

        // Stays TO_ERROR until openSettings runs and copies the handler's target.
        jumpTarget = JumpTarget.TO_ERROR;
    }

    @Override
    public final boolean openSettings(Activity activity) {
        delegate.jump(activity);
        // Read after jump, because jump is what sets the handler's target.
        jumpTarget = delegate.getJumpTarget();
        return true;
    }

    @Override
    public final boolean fallback(Context context, String permission) {
        // The permission argument is ignored; only the overlay state is checked.
        return delegate.isGranted(context);
    }
}
