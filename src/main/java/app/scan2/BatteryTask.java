/*
 * Runs a combined scan that starts a fixed set of per-type scanners and sends all their events
 * through one shared reporter, which relabels them as ScanType.ALL. Each scanner's result groups
 * are wrapped into one parent group per type. startScan resets the shared state (results,
 * doneTypes, flags, start time) and then starts the scanners map. The three file scanners start
 * only when DEEP_CLEAN first reports. When every type in requiredTypes has reported, or a report
 * arrives after stopScan, the collected results go once to the listener if it is a
 * ScanProgressReporter.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

import java.util.ArrayList;
import java.util.Map;

public final class BatteryTask implements ScanControl {

    /**
     * startScan starts these scanners and stopScan stops them; each type here also has a code in
     * requiredTypes and a case in createParent.
     */
    public final ArrayMap<ScanType, ScanControl> scanners = new ArrayMap<>();
    /**
     * These start from report when DEEP_CLEAN first reports, not from startScan, and stopScan does
     * not touch them. Their types are not in requiredTypes and hit the default branch of
     * createParent, so they are marked done but add no parent group.
     */
    public final ArrayMap<ScanType, ScanControl> fileScanners = new ArrayMap<>();

    {
        scanners.put(ScanType.DEEP_CLEAN, ScanRegistry.getDeepCleanSink());
        scanners.put(ScanType.WECHAT, ScanRegistry.getWechatSink());
        scanners.put(ScanType.QQ, ScanRegistry.getQqSink());
        scanners.put(ScanType.WHATSAPP, ScanRegistry.getWhatsappSink());
        scanners.put(ScanType.FACEBOOK, ScanRegistry.getFacebookSink());
        scanners.put(ScanType.IMAGE, ScanRegistry.getImageSink());
        scanners.put(ScanType.VIDEO, ScanRegistry.getSessionSink());
        scanners.put(ScanType.AUDIO, ScanRegistry.getAudioSink());
        scanners.put(ScanType.DOCUMENT, ScanRegistry.getDocumentSink());
        scanners.put(ScanType.DOWNLOAD, ScanRegistry.getDownloadSink());
        scanners.put(ScanType.LINE, ScanRegistry.getLineSink());
        scanners.put(ScanType.KAKAO_TALK, ScanRegistry.getScanPathKey());
        scanners.put(ScanType.TELEGRAM, ScanRegistry.getTelegramSink());
        scanners.put(ScanType.VIBER, ScanRegistry.getViberSink());
        scanners.put(ScanType.TIKTOK, ScanRegistry.getTiktokSink());
        fileScanners.put(ScanType.APK, ScanRegistry.getApkSink());
        fileScanners.put(ScanType.DUPLICATE_FILE, ScanRegistry.getDuplicateFileSink());
        fileScanners.put(ScanType.BIG_FILE, ScanRegistry.getBigFileSink());
    }

    /**
     * Keys are the ScanType codes of types that have reported in the current scan; the stored
     * value is always 1, so only presence matters.
     */
    public SparseIntArray doneTypes = new SparseIntArray();

    /**
     * isAllDone treats the scan as complete only when each of these fifteen codes is in doneTypes.
     */
    public final int[] requiredTypes = {
            ScanType.DEEP_CLEAN.getCode(), ScanType.WECHAT.getCode(),
            ScanType.QQ.getCode(), ScanType.WHATSAPP.getCode(),
            ScanType.FACEBOOK.getCode(), ScanType.IMAGE.getCode(),
            ScanType.VIDEO.getCode(), ScanType.AUDIO.getCode(),
            ScanType.DOCUMENT.getCode(), ScanType.DOWNLOAD.getCode(),
            ScanType.LINE.getCode(), ScanType.KAKAO_TALK.getCode(),
            ScanType.TELEGRAM.getCode(), ScanType.VIBER.getCode(),
            ScanType.TIKTOK.getCode()
    };

    public CleanListener listener;
    /**
     * Stays true from startScan until the final report; isScanning returns it for any type.
     */
    public boolean scanning;
    /**
     * Set by stopScan so the next accepted report ends the scan early; cleared after the final
     * report and by startScan.
     */
    public boolean stopping;
    /**
     * Makes sure the final report is sent at most once per scan.
     */
    public boolean finished;
    public long startTime;
    /**
     * Holds one parent group per reported type that createParent maps, handed whole to the final
     * report.
     */
    public final ArrayList<JunkGroup> results = new ArrayList<>();

    /**
     * Every child scanner gets this reporter. The listener field is read at each call, so the
     * listener set by the latest startScan receives the events.
     */
    public final ScanProgressReporter reporter = new ScanProgressReporter() {
        @Override
        public void onItemFound(@NonNull ScanType scanType, @NonNull String path, long size, @Nullable Bundle extra) {
            CleanListener listener = BatteryTask.this.listener;
            if (listener != null) {
                listener.onItemFound(ScanType.ALL, path, size, extra);
            }
        }

        @Override
        public void onStatus(@NonNull ScanType scanType, @NonNull ScanRequest result, boolean isFinished) {
            // Status and error events go to ScanTaskUtils together with this reporter instead of
            // being forwarded to the listener here.
            ScanTaskUtils.checkScanArgs(this, scanType, result);
        }

        @Override
        public void onError(@NonNull CleanError error) {
            ScanTaskUtils.reportFailure(this, error);
        }

        @Override
        public void onTypeProgress(@NonNull ScanType scanType, int groupIndex, @NonNull JunkGroup group) {
            CleanListener listener = BatteryTask.this.listener;
            if (listener != null) {
                listener.onTypeProgress(ScanType.ALL, groupIndex, group);
            }
        }

        @Override
        public void onProgress(@NonNull ScanType scanType, int progress) {
            CleanListener listener = BatteryTask.this.listener;
            if (listener != null) {
                listener.onProgress(ScanType.ALL, progress);
            }
        }

        @Override
        public void report(@NonNull ScanType scanType, @Nullable ArrayList<JunkGroup> groups, boolean isFinished) {
            // A null list is ignored entirely; the type is not marked done, so it can still report
            // later.
            if (groups == null) {
                return;
            }
            // Only the first non-null report of each type per scan is used, whatever its
            // isFinished flag; later reports are dropped.
            if (doneTypes.get(scanType.getCode(), -1) != -1) {
                return;
            }
            // File scanners are started once the deep clean has reported
            if (scanType == ScanType.DEEP_CLEAN) {
                // This runs once per scan because a second DEEP_CLEAN report returns at the check
                // above. The file scanners get this same reporter, so their results come back
                // through this method.
                for (Map.Entry<ScanType, ScanControl> it : fileScanners.entrySet()) {
                    ScanControl scanner = it.getValue();
                    scanner.startScan(it.getKey(), this);
                }
            }
            // The type is marked before the completion check below so that check counts it.
            doneTypes.put(scanType.getCode(), 1);
            // Returns null for types without a case in createParent, such as the file-scanner
            // types, so nothing is added for them.
            JunkGroup parent = createParent(scanType, groups);
            if (parent != null) {
                results.add(parent);
            }
            // Example: with fifteen required types, the first fourteen reports only add groups,
            // and the fifteenth makes isAllDone true and sends the one final report. After
            // stopScan, the next accepted report ends the scan at once with whatever results
            // exist.
            if (!finished && (stopping || isAllDone(requiredTypes))) {
                scanning = false;
                finished = true;
                long endTime = SystemClock.elapsedRealtime();
                long duration = endTime - startTime;
                CleanListener listener = BatteryTask.this.listener;
                // A plain CleanListener gets no final list. The third argument is true only when
                // the scan ended through stopScan.
                ScanProgressReporter progressListener = (listener instanceof ScanProgressReporter) ? (ScanProgressReporter) listener : null;
                if (progressListener != null) {
                    progressListener.report(ScanType.ALL, BatteryTask.this.results, stopping);
                }
                stopping = false;
            }
        }
    };

    /**
     * Returns true for an empty array; doneTypes is locked while each code is checked.
     */
    public final boolean isAllDone(int[] types) {
        synchronized (doneTypes) {
            for (int t : types) {
                // -500 means the type has not reported yet
                if (doneTypes.get(t, -500) == -500) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Example: children of size 100 with count 2 and size 0 with count 0 give two items, the first
     * selected and the second not, and a parent of size 100 and count 2.
     */
    private JunkGroup createParent(ScanType type, ArrayList<JunkGroup> children) {
        JunkGroup parent = new JunkGroup();
        parent.setItems(new ArrayList<>());

        for (JunkGroup child : children) {
            ScanItem item = new ScanItem();
            item.setId(child.getGroupType());
            item.setSize(child.getTotalSize());
            item.setCount(child.getCount());
            item.setChildren(child.getItems());
            item.setTitle(child.getKey());
            item.setType(child.getGroupType());
            item.setMode(child.getViewType());
            long itemCount = item.getCount();
            long itemSize = item.getSize();
            // An item starts selected only when both its count and its size are positive.
            item.setSelected(itemCount > 0 && itemSize > 0);
            parent.setTotalSize(parent.getTotalSize() + item.getSize());
            parent.setCount(parent.getCount() + item.getCount());
            parent.getItems().add(item);
        }

        // Each handled type gets a fixed group code from 6001 to 6015 and its own key; any other
        // type returns null after its children have already been converted.
        switch(type) {
            case DEEP_CLEAN:
                parent.setGroupType(6001);
                parent.setKey("str_res_alis_deep");
                break;
            case WECHAT:
                parent.setGroupType(6002);
                parent.setKey("str_res_alis_wechat");
                break;
            case QQ:
                parent.setGroupType(6003);
                parent.setKey("str_res_alis_qq");
                break;
            case WHATSAPP:
                parent.setGroupType(6004);
                parent.setKey("str_res_alis_whatsapp");
                break;
            case FACEBOOK:
                parent.setGroupType(6005);
                parent.setKey("str_res_alis_facebook");
                break;
            case IMAGE:
                parent.setGroupType(6006);
                parent.setKey("str_res_alis_image");
                break;
            case VIDEO:
                parent.setGroupType(6007);
                parent.setKey("str_res_alis_video");
                break;
            case AUDIO:
                parent.setGroupType(6008);
                parent.setKey("str_res_alis_audio");
                break;
            case DOCUMENT:
                parent.setGroupType(6009);
                parent.setKey("str_res_alis_document");
                break;
            case DOWNLOAD:
                parent.setGroupType(6010);
                parent.setKey("str_res_alis_download");
                break;
            case LINE:
                parent.setGroupType(6011);
                parent.setKey("str_res_alis_line");
                break;
            case KAKAO_TALK:
                parent.setGroupType(6012);
                parent.setKey("str_res_alis_kakao_talk");
                break;
            case TELEGRAM:
                parent.setGroupType(6013);
                parent.setKey("str_res_alis_telegram");
                break;
            case VIBER:
                parent.setGroupType(6014);
                parent.setKey("str_res_alis_viber");
                break;
            case TIKTOK:
                parent.setGroupType(6015);
                parent.setKey("str_res_alis_tiktok");
                break;
            default:
                return null;
        }

        @Nullable String parentTitle = parent.getKey();
        // The title mirrors the key and falls back to an empty string when that is null.
        parent.setTitle(parentTitle == null ? "" : parentTitle);
        return parent;
    }

    // ===== ScanControl =====
    @Override
    public void setListener(@Nullable CleanListener listener) {
        // The listener is passed to start() instead.
    }

    @Override
    public void saveCleanRules(@NonNull ArrayList<ScanItem> items, @NonNull ScanEventListener listener) {
        // Passes this task and the event listener to ScanTaskUtils.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public boolean isScanning(@NonNull ScanType scanType) {
        // Ignores the requested type and returns the state of the combined scan.
        return scanning;
    }

    @Override
    public void startScan(@NonNull ScanType scanType, @NonNull CleanListener listener) {
        // Results of any previous scan are discarded. The requested scanType is ignored and every
        // mapped scanner is started.
        this.listener = listener;
        scanning = true;
        stopping = false;
        finished = false;
        results.clear();
        doneTypes.clear();
        startTime = SystemClock.elapsedRealtime();
        // State is reset before the scanners start, so any report they make, even during this
        // loop, counts toward the new scan.
        for (Map.Entry<ScanType, ScanControl> it : scanners.entrySet()) {
            ScanControl scanner = it.getValue();
            scanner.startScan(it.getKey(), reporter);
        }
    }

    @Override
    public void stopScan(@NonNull ScanType scanType) {
        // The flag is set before the child scanners are stopped, so a report they send while
        // stopping ends the scan. The scanners in fileScanners are not stopped here.
        stopping = true;
        for (Map.Entry<ScanType, ScanControl> it : scanners.entrySet()) {
            ScanControl scanner = it.getValue();
            scanner.stopScan(it.getKey());
        }
    }
}
