/*
 * Refreshes the account's authorization state from AuthManager's sample on a background thread and
 * records when it last did so. sync limits the work through SettingsStore's last time unless
 * forced, then runs syncAuth in a bolts Task. syncAuth copies the expiry and status into
 * SettingsStore and AccountState, stamps the current time, and passes that time to AppInfoService.
 */
package app.base.core.main.launch;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.privacy.callbacks.AppInfoService;
import app.codec3.StringDecoder;
import app.core.net.callbacks.store.SettingsStore;
import app.feedback.AuthManager;
import app.common.codec.support.device2.AccelSampler;
import app.base.core.main.account.AccountState;

import bolts.Task;

import app.device.store.util.AppContextHolder;

public final class AbstractCache {
    /**
     * Single shared instance; the class keeps no fields of its own.
     */
    public static final AbstractCache INSTANCE = new AbstractCache();

    public final void sync(boolean mustSync) {
        // Unless forced, sync at most once every eight hours
        if (!mustSync) {
            long time = SettingsStore.INSTANCE.getLastTime();
            // Eight hours is 28,800,000 ms; a stored last time of 0 passes this check.
            if (System.currentTimeMillis() - time < 8 * 60 * 60 * 1000) {
                return;
            }
        }
        // mustSync is passed on because syncAuth applies a status-1 expiry only on a forced run.
        Task.callInBackground(() -> syncAuth(mustSync));
    }

    public static final Unit syncAuth(boolean mustSync) {
        try {
            AccelSampler bean = AuthManager.INSTANCE.getSample();
            // Status 1 is applied only when forced; an unforced run with status 1, or a null
            // sample, changes nothing except the timestamp below.
            if (bean != null && bean.getStatus() == 1 && mustSync) {
                long expireTime = bean.getExpireTime();
                long now = System.currentTimeMillis();
                // Expiry lies more than ten years ahead
                if (expireTime - now > 3650L * 24 * 60 * 60 * 1000) {
                    AccountState.INSTANCE.setNeedsRefresh(true);
                }
                SettingsStore.INSTANCE.setExpireTime(bean.getExpireTime());
                AccountState.INSTANCE.setBypassCheck(true);
            } else {
                if (bean != null && bean.getStatus() == 2) {
                    AccountState.INSTANCE.setBypassCheck(false);
                    SettingsStore.INSTANCE.setExpireTime(0L);
                    SettingsStore.INSTANCE.setStatus(bean.getStatus());
                }
            }
            // Stamped even when no state changed, so the eight-hour wait restarts after every run
            // that gets this far; an exception earlier skips both the stamp and the save.
            SettingsStore.INSTANCE.setLastTime(System.currentTimeMillis());
            AppInfoService appInfoService = AppInfoService.PROVIDER.get();
            Context context = AppContextHolder.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("BAkRIgEbBDoVFVxb"));
            appInfoService.save(context, SettingsStore.INSTANCE.getLastTime());

        } catch (Exception e) {
            // Failures are only printed, and the task still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
