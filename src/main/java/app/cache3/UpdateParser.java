package app.cache3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import app.codec2.loader.CacheLoader;
import app.config.store.DigestUtil;
import app.broadcast.internal.BroadcastHelper;
import app.monitor.receiver.ReceiverHelper;
import app.monitor.receiver.UpdateRequest;
import kotlin.jvm.internal.Intrinsics;
import stream.ProcessInfo;

/**
 * Parses an update-check response. parse returns -1 on a server error code, 0 when the receiver is
 * disabled, and otherwise the number of files placed in the update list.
 */
@SuppressLint("LongLogTag")
public final class UpdateParser extends CacheLoader {
    public final UpdateRequest request;
    public final long startTime;

    public UpdateParser(Context context, UpdateRequest request) {
        super(context);

        this.request = request;
        // Uses the monotonic clock, so the durations reported later are not affected by wall-clock
        // changes.
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void readFrom(ProcessInfo fileHeader) {
        if (fileHeader == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Reads one short from the header and discards the value.
        fileHeader.readShort();
    }

    @Override
    public final Object parse(ByteBuffer source) throws IOException {
        RecordTable2 table = RecordTable2.wrap(source);
        table.init();

        short errorCode = table.getFlags();
        short syncInterval = table.getInterval();
        int deviceCheckInterval = table.getFdc();
        int moduleCount = table.getAppCount();
        int fileCount = table.getItemCount();
        long receiveTime = table.getTime();

        int downloadingCount;
        // On a nonzero error code, only the check result is reported. No config is applied and
        // nothing is stored.
        if (errorCode != 0) {
            BroadcastHelper.reportCheck(getContext(),
                    request,
                    0,
                    true,
                    errorCode,
                    SystemClock.elapsedRealtime() - startTime);
            downloadingCount = -1;
        } else {
            Bundle remoteConfig = new Bundle();
            // The interval is in minutes and is stored in ms; for example, 30 becomes 60 × 30 ×
            // 1000 = 1,800,000. The 60L forces long arithmetic.
            remoteConfig.putLong("fsit", (60L * syncInterval) * 1000L);
            remoteConfig.putInt("fdc", deviceCheckInterval);

            RemoteConfig remote = RemoteConfig.INSTANCE;
            RemoteConfig.applyBundle(getContext(), remoteConfig);

            ArrayList<AppInfoRecord> moduleInfos = new ArrayList<>();
            for (int i = 0; i < moduleCount; i++) {
                ConfigTable appInfo = table.getConfig(i);
                AppInfoRecord moduleInfo = new AppInfoRecord(appInfo);
                moduleInfos.add(moduleInfo);
            }

            CacheRepository repository = CacheRepository.INSTANCE;
            CacheRepository.storeModules(moduleInfos);
            // A manual app-update check skips this report.
            if (request.trigger != SyncTrigger.MANUAL_CHECK_APP_UPDATE) {
                BroadcastHelper.reportCheck(getContext(),
                        request,
                        moduleInfos.size(),
                        true,
                        errorCode,
                        SystemClock.elapsedRealtime() - startTime);
            }

            ReceiverHelper receiver = ReceiverHelper.INSTANCE;
            if (ReceiverHelper.isEnabled()) {
                RemoteConfig remote2 = RemoteConfig.INSTANCE;
                boolean isValid = RemoteConfig.getBool(getContext(), "vld");
                ArrayList<PendingFile> validFiles = new ArrayList<>();
                // When "vld" is set, every saved file starts in validFiles. Files confirmed by
                // this response are taken out, and whatever remains after the loop is removed.
                if (isValid) {
                    CacheRepository repository2 = CacheRepository.INSTANCE;
                    List<PendingFile> pendingList = CacheRepository.getFiles();
                    if (pendingList != null) {
                        validFiles.addAll(pendingList);
                    }
                }

                ArrayList<PendingFile> updateList = new ArrayList<>();
                ArrayList<PendingFile> downloadList = new ArrayList<>();

                for (int i = 0; i < fileCount; i++) {
                    ItemTable fileTable = table.getItem(i);
                    fileTable.init();

                    PendingFile pendingFile = new PendingFile(fileTable, startTime);
                    int propCount = fileTable.getPropCount();
                    // Only type 1 is treated as a patch. Its properties are collected and hashed
                    // against pendingFile.hash.
                    boolean isPatch = fileTable.getType() == 1;

                    if (isPatch) {
                        Properties props = new Properties();
                        for (int index = 0; index < propCount; index++) {
                            UpdateRecord propTable = fileTable.getProp(index);
                            // A record without a key or value yields null, which Properties
                            // rejects, so put throws.
                            props.put(propTable.getKey(),
                                    propTable.getValue());
                        }

                        // 属性哈希一致时保存文件并在后台处理
                        String propsHash = PropertiesHasher.get(props);
                        // On a hash match, the file is saved and handed to the download executor.
                        // On a mismatch, it is saved with status 128 and still takes the general
                        // path below.
                        if (TextUtils.equals(pendingFile.hash, propsHash)) {
                            TempFileHolder tempFile = new TempFileHolder(pendingFile, props);

                            CacheRepository repository3 = CacheRepository.INSTANCE;
                            CacheRepository.saveFile(pendingFile);

                            DownloadManager.Companion instance = 
                                    DownloadManager.COMPANION;
                            DownloadManager downloadManager = DownloadManager.Companion.getInstance();
                            TempFileTask task = new TempFileTask(tempFile);
                            downloadManager.executor.execute(task);

                            if (isValid) {
                                PendingFile removeFile = null;
                                for (PendingFile validFile : validFiles) {
                                    if (Intrinsics.areEqual(validFile.name, pendingFile.name)) {
                                        removeFile = validFile;
                                        break;
                                    }
                                }
                                if (removeFile != null) {
                                    validFiles.remove(removeFile);
                                    // A verified patch that replaces a saved file of the same name
                                    // is left out of the update list, the broadcast and the
                                    // download list.
                                    continue;
                                }
                            }
                        } else {
                            pendingFile.status = 128;
                            CacheRepository repository3 = CacheRepository.INSTANCE;
                            CacheRepository.saveFile(pendingFile);
                        }
                    }

                    if (isValid) {
                        FileUtil fileUtil = FileUtil.INSTANCE;
                        Context context = getContext();
                        File file = new File(FileUtil.getDir(context), pendingFile.name);
                        if (file.exists()) {
                            Intrinsics.areEqual(
                                    DigestUtil.md5(file),
                                    pendingFile.id);
                        }

                        // 名称和ID都匹配的文件从待校验列表中移除
                        PendingFile removeFile = null;
                        // A saved file that matches both name and id is already present, so it is
                        // skipped rather than updated again.
                        for (PendingFile item : validFiles) {
                            if (Intrinsics.areEqual(item.name, pendingFile.name)
                                    && Intrinsics.areEqual(item.id, pendingFile.id)) {
                                removeFile = item;
                                break;
                            }
                        }
                        if (removeFile != null) {
                            validFiles.remove(removeFile);
                            continue;
                        }
                    }

                    updateList.add(pendingFile);

                    ReceiverHelper helper = ReceiverHelper.INSTANCE;
                    if (ReceiverHelper.shouldBroadcast(pendingFile.name)) {
                        AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                        UpdateRequest eventRequest = request;
                        Bundle event = new Bundle();
                        event.putString("action_s", "FU");
                        event.putString("source_s", AnalyticsEvents.getSource(eventRequest));
                        event.putString("name_s", pendingFile.name);
                        event.putString("id_s", pendingFile.id);
                        event.putLong("publish_time_l", pendingFile.startTime);
                        long publishTime = pendingFile.startTime;
                        long receiveCost = 0L;
                        // The cost is receiveTime minus pendingFile.startTime; for example,
                        // 1,000,500 − 1,000,000 = 500. It stays 0 when that start time is 0.
                        if (publishTime != 0L) {
                            receiveCost = receiveTime - publishTime;
                        }
                        event.putLong("receive_time_cost_l", receiveCost);
                        AnalyticsEvents.logBundle(event, true);
                    }

                    // Bit 0 of flags marks a file for download. Patches never go to downloadList
                    // because they were already queued above.
                    boolean found = (pendingFile.flags & 1) == 1;
                    if (found && !isPatch) {
                        downloadList.add(pendingFile);
                    }
                }

                if (isValid) {
                    RemoteConfig remote3 = RemoteConfig.INSTANCE;
                    // The flag is cleared after a single pass, so the reconciliation runs once
                    // each time "vld" is set.
                    RemoteConfig.setBool(getContext(), "vld", false);

                    // The leftovers are saved files this response did not confirm. They are
                    // removed from the repository and written out through FileUtil.writeList.
                    if (!validFiles.isEmpty()) {
                        CacheRepository repository4 = CacheRepository.INSTANCE;
                        CacheRepository.removeFiles(validFiles);

                        FileUtil fileUtil2 = FileUtil.INSTANCE;
                        FileUtil.writeList(getContext(), validFiles);
                    }
                }

                CacheRepository repository5 = CacheRepository.INSTANCE;
                CacheRepository.updateFiles(updateList);
                FileDownloader downloader = FileDownloader.INSTANCE;
                FileDownloader.load(downloadList, true);
                downloadingCount = updateList.size();
            } else {
                // With the receiver disabled, config and modules are still applied and stored, but
                // no files are processed.
                downloadingCount = 0;
            }
        }
        return downloadingCount;
    }
}
