/*
 * Implements AppInfoService by passing each call on to another component, and keeps no state of
 * its own. The app version comes from CleanupMatrixWPService and the two show-flags from
 * MainVariants. The about screen opens through AboutActivity, intent queries go to Account2 and
 * page opening to TaskRunner. Reminder and scan events go out through SettingChangeReceiver and
 * ActionReceiver. Callers share the single INSTANCE.
 */
package app.about;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import defPackage.AboutActivity;
import common.TaskRunner;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;
import trade.cleanup.matrices.main.spi.MainVariants;

import sdk.clean.api.ScanType;

import app.privacy.callbacks.AppInfoService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementation to help actual feature calling.
 */
public final class FeatureBridgeImpl implements AppInfoService {

    /**
     * Instance of {@link FeatureBridgeImpl}.
     */
    public static final FeatureBridgeImpl INSTANCE = new FeatureBridgeImpl();

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getAppVersion(@NonNull final Context context) {
        // Uses getOrThrow, unlike the flag methods below, which tolerate an absent MainVariants,
        // so this call needs the service to be available.
        return CleanupMatrixWPService.Companion
                .getOrThrow()
                .getAppVersion(context);
    }

    @Override
    public boolean shouldShowHornAudio() {
        final MainVariants impl = MainVariants.Companion.getOrNull();

        // With no MainVariants available the && short-circuits, so the flag is false and impl is
        // never dereferenced.
        return impl != null && impl.shouldShowHornAudio();
    }

    @Override
    public boolean shouldShowPennyPurchaseDialog() {
        final MainVariants impl = MainVariants.Companion.getOrNull();

        // Same rule as above: a missing MainVariants yields false rather than an exception.
        return impl != null && impl.shouldShowPennyPurchaseDialog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startAboutUsActivity(@NonNull final Context context) {
        AboutActivity.companion.start(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void queryIntent(
            @NonNull final Context context,
            @NonNull final Function1<? super Intent, Unit> callback) {
        Account2.request(context, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openPage(
            @NonNull final Context context,
            @NonNull final Function0<Unit> callback) {
        TaskRunner.Companion.run(context, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(
            @NonNull final Context context,
            final boolean isShowReminder) {
        SettingChangeReceiver.INSTANCE.send(context, isShowReminder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void trackScan(
            @NonNull final Context context,
            @NonNull final ScanType scanType,
            final long memory) {
        // Sends scanType and memory as extras on an intent through LocalBroadcastManager, so only
        // receivers registered in this process get the event.
        ActionReceiver.INSTANCE.send(context, scanType, memory);
    }

}
