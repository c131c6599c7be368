/*
 * Fills a stats screen from JunkStats: a title made of two JunkStats parts joined by a fixed
 * decoded string, plus the progress text, with the close button finishing the screen.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ui.base.BaseBindingActivity;
import app.core.ui.common.JunkStats;
import app.core.ui.common.binding.AccelSampler;
import app.codec3.StringDecoder;

/**
 * Shows the junk stats; the progress bar is set to 100 minus the reported
 * value and the scan button opens {@link ScanActivity3}.
 */
public final class ScoreActivity extends BaseBindingActivity<AccelSampler> {

    @Override
    public AccelSampler inflateBinding(LayoutInflater inflater) {
        AccelSampler binding = AccelSampler.inflate(inflater);
        return binding;
    }

    @Override
    public void onBindingCreated(AccelSampler binding, Bundle savedInstanceState) {
        binding.closeButton.setOnClickListener(v -> this.finish());
        binding.titleText.setText(JunkStats.getTitlePrefix() + StringDecoder.decode("huPKhvrdXw==") + JunkStats.getTitleSuffix());
        binding.progressText.setText(JunkStats.getProgressText());
        // The text is parsed as a double and truncated toward zero, so "37.8" gives 37 and a
        // progress of 63; non-numeric text throws NumberFormatException.
        int progress = 100 - (int) Double.parseDouble(JunkStats.getProgressText());
        binding.progressBar.setProgress(progress);
        binding.scanButton.setOnClickListener(v -> {
            startActivity(ScanActivity3.LAUNCHER.intentFor(this));
        });
    }

}
