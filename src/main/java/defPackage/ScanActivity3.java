/*
 * Runs a fast junk scan behind a looping animation, then switches to a result view.
 * onBindingCreated starts the animation, records startedAt and launches an AsyncRequest. Its
 * callbacks add each file size to a running total shown in statusText; when items arrive they save
 * that text, collect the items and call showResult, delayed so the animation lasts at least
 * minDuration. scanComplete is set only in showResult and decides what the action icon does, and
 * onDestroy cancels any queued showResult.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import app.list.item.res.AsyncRequest;
import app.list.item.res.BaseListObserver;
import app.core.ui.common.JunkStats;
import app.list.item.res.LayoutIds;
import app.list.item.res.PrefsUtil;
import app.list.item.res.base.BaseDialogActivity;
import app.codec3.StringDecoder;
import app.core.ui.common.binding.ScanViewHolder;

public final class ScanActivity3 extends BaseBindingActivity<ScanViewHolder> {
    public static final class Launcher {
        public final Intent intentFor(Context ctx) {
            return new Intent(ctx, ScanActivity3.class);
        }
    }

    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Wall-clock time in milliseconds when the scan started, used to work out how long the
     * animation has already been shown.
     */
    public long startedAt;
    public final int minDuration = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public java.util.ArrayList<ScanItem> results = new java.util.ArrayList<>();
    public boolean scanComplete = false;
    /**
     * Running sum of the file sizes reported by onFileDone, not a time span; it is reset in
     * onDestroy.
     */
    public long elapsed;
    /**
     * Wraps showResult for the current binding so the same Runnable can be posted with a delay and
     * later removed in onDestroy.
     */
    public java.lang.Runnable pendingCheck;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a delayed showResult still queued on the main-thread handler, so it cannot touch
        // views after the activity is destroyed.
        handler.removeCallbacks(pendingCheck);
        elapsed = 0L;
    }

    public final void showResult(ScanViewHolder holder) {
        scanComplete = true;
        holder.animation.setVisibility(android.view.View.GONE);
        holder.doneIcon.setVisibility(android.view.View.VISIBLE);
        holder.actionIcon.setImageResource(LayoutIds.RESULT_ICON);
        // Reads back the status text saved under the same key in onItemsLoaded; the empty default
        // leaves the current text unchanged.
        Object nameObj = PrefsUtil.get(this, StringDecoder.decode("ERkHAwcGGAAbABgHDA=="), "");
        CharSequence name = nameObj.toString();
        if (!(name == null || name.length() == 0)) {
            holder.statusText.setText(nameObj.toString());
        }
    }

    @Override
    public void onBindingCreated(ScanViewHolder binding, Bundle savedInstanceState) {
        pendingCheck = () -> {
            showResult(binding);
        };
        binding.animation.setImageAssetsFolder(StringDecoder.decode("CgEEBgsG"));
        binding.animation.setAnimation(StringDecoder.decode("ERkHAwcGGHEHEhsc"));
        binding.animation.loop(true);
        binding.animation.playAnimation();
        binding.animation.setVisibility(android.view.View.VISIBLE);
        if (binding.doneIcon != null) binding.doneIcon.setVisibility(android.view.View.GONE);
        startedAt = System.currentTimeMillis();
        new AsyncRequest(this, ScanType.FAST_SCAN) {
            @Override
            public void onScanError(ScanType scanType, int scanMode) {
            }

            @Override
            public void onFileDone(String path, long size) {
                elapsed += size;
                binding.statusText.setText(JunkStats.formatSize(elapsed));
            }

            @Override
            public void onGroupsLoaded(java.util.ArrayList<JunkGroup> groups) {
            }

            @Override
            public void onItemsLoaded(java.util.ArrayList<ScanItem> result) {
                // Saves the formatted total only when some text is shown, so an empty label never
                // overwrites a stored value.
                if (!binding.statusText.getText().toString().isEmpty()) {
                    PrefsUtil.put(ScanActivity3.this, StringDecoder.decode("ERkHAwcGGAAbABgHDA=="), binding.statusText.getText().toString());
                }
                results.addAll(result);
                // Keep the scanning animation visible for at least minDuration
                long delay = (System.currentTimeMillis() - startedAt) - minDuration;
                if (delay > 0) {
                    showResult(binding);
                } else {
                    handler.postDelayed(pendingCheck, java.lang.Math.abs(delay));
                }
            }
        };

        binding.actionIcon.setOnClickListener(v -> {
            // Before showResult has run, leaving needs confirmation in a dialog. Afterwards the
            // collected results are handed on, and the store is saved before the activity
            // finishes.
            if (scanComplete) {
                new BaseListObserver(results) {
                    @Override
                    public void onDataChanged() {
                        ResultStore.INSTANCE.save(ScanActivity3.this);
                        ScanActivity3.this.finish();
                    }
                };
            } else {
                    new BaseDialogActivity(ScanActivity3.this, ScanType.FAST_SCAN) {
                        @Override
                        public void onConfirm() {
                            ScanActivity3.this.finish();
                        }
                    }.show();
            }
        });
        binding.closeButton.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public ScanViewHolder inflateBinding(LayoutInflater inflater) {
        ScanViewHolder binding = ScanViewHolder.inflate(inflater);
        return binding;
    }
}
