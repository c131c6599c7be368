package defPackage;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.registry2.ScanProgressReporter;
import app.request.ScanRequest;
import com.selmelor.yxgjercts.R;
import defPackage.databinding.DuplicateCleanerBinding;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

/**
 * The duplicates page (opened by app.lib.base.startup.ActivityLauncher): runs the duplicate-file scan, lists each
 * group of equal files (a node per digest, as app.duplicate.BatteryTask builds them, with the files as children)
 * with the files' names and sizes, and deletes the files the user checks through ScanEngine.deleteItems,
 * showing the size freed.
 */
public class DuplicateCleanerActivity extends AppCompatActivity implements ScanProgressReporter {
    private DuplicateCleanerBinding binding;
    /** Each file's check box, by file. */
    private final Map<CheckBox, ScanItem> boxes = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DuplicateCleanerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnDelete.setOnClickListener(v -> deleteChecked());
        ScanEngine.INSTANCE.scan(ScanType.DUPLICATE_FILE, this);
    }

    @Override
    protected void onDestroy() {
        ScanEngine.INSTANCE.removeListener(this);
        super.onDestroy();
    }

    private String size(long bytes) {
        return Formatter.formatFileSize(this, bytes);
    }

    /** The scan's end: its groups (one JunkGroup of type 1019 holding the digest nodes). */
    @Override
    public void report(ScanType scanType, ArrayList<JunkGroup> groups, boolean stopped) {
        runOnUiThread(() -> showGroups(groups));
    }

    private void showGroups(List<JunkGroup> groups) {
        if (isFinishing()) return;
        binding.list.removeAllViews();
        boxes.clear();
        int count = 0;
        long total = 0L;
        if (groups != null) {
            for (JunkGroup group : groups) {
                if (group.getItems() == null) continue;
                for (ScanItem node : group.getItems()) {
                    if (node.getChildren() == null || node.getChildren().isEmpty()) continue;
                    count++;
                    total += node.getSize();
                    TextView header = new TextView(this);
                    header.setText(node.getChildren().get(0).getLabel() + " × " + node.getChildren().size() + " · " + size(node.getSize()));
                    header.setPadding(0, 24, 0, 8);
                    binding.list.addView(header);
                    for (ScanItem file : node.getChildren()) {
                        CheckBox box = new CheckBox(this);
                        box.setText(file.getLabel() + " · " + size(file.getSize()));
                        box.setOnCheckedChangeListener((b, checked) -> updateDeleteButton());
                        boxes.put(box, file);
                        binding.list.addView(box);
                    }
                }
            }
        }
        binding.tvStatus.setText(count == 0 ? getString(R.string.h8deep_dup_none)
                : getString(R.string.h8deep_dup_found, count, size(total)));
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        boolean any = false;
        for (CheckBox box : boxes.keySet()) {
            any |= box.isChecked();
        }
        binding.btnDelete.setEnabled(any);
    }

    private void deleteChecked() {
        final ArrayList<ScanItem> checked = new ArrayList<>();
        final List<CheckBox> checkedBoxes = new ArrayList<>();
        for (Map.Entry<CheckBox, ScanItem> entry : boxes.entrySet()) {
            if (entry.getKey().isChecked()) {
                // The delete engine (app.clean.file.CleanItemBuilder) removes a checked (pinned) item's path;
                // a duplicate's file path is its displayPath (ScanItem.toItem, category 47).
                ScanItem file = entry.getValue();
                file.setPinned(true);
                file.setPath(file.getDisplayPath());
                checked.add(file);
                checkedBoxes.add(entry.getKey());
            }
        }
        if (checked.isEmpty()) return;
        binding.btnDelete.setEnabled(false);
        ScanEngine.INSTANCE.deleteItems(checked, new ScanEventListener() {
            @Override
            public void onFilesFound(List<String> filePaths, long totalSize) {
            }

            @Override
            public void onScanDone(long freedSize, boolean complete) {
                runOnUiThread(() -> {
                    for (CheckBox box : checkedBoxes) {
                        boxes.remove(box);
                        binding.list.removeView(box);
                    }
                    binding.tvStatus.setText(getString(R.string.h8deep_dup_freed, size(freedSize)));
                    updateDeleteButton();
                });
            }
        });
    }

    @Override
    public void onItemFound(ScanType scanType, String filePath, long itemSize, Bundle bundle) {
    }

    @Override
    public void onStatus(ScanType scanType, ScanRequest status, boolean isDone) {
    }

    @Override
    public void onProgress(ScanType scanType, int progress) {
    }

    @Override
    public void onTypeProgress(ScanType scanType, int progress, JunkGroup group) {
    }

    @Override
    public void onError(CleanError error) {
    }
}
