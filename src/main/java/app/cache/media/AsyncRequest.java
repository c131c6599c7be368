/*
 * Moves scanned items into a holding folder under the app's external files directory and back out
 * again, keeping a RecycleImageRecord for each one through RecycleImageManager. createRecords
 * copies each source into a folder chosen by mode and saves the records. restoreFiles looks up a
 * record by a key cut from the item path, copies the held copy back beside its original location
 * and drops the record. deleteFiles removes the record and the file itself. deleteAll, restoreAll
 * and deleteAllFiles start bolts tasks and pass the optional completion callback to a continuation
 * run on the UI thread executor; in each record, path holds the original location and thumb the
 * held copy.
 */
package app.cache.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import bolts.Task;
import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.ui.util.FileCopier;

public final class AsyncRequest {
    static {
        // Decodes two strings and discards the results, since they are not stored.
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Folder suffix appended to the external files path when mode is neither 2 nor 3, including
     * when mode is null.
     */
    public static final String ROOT_DIR = StringDecoder.decode("");

    /**
     * createRecords uses DIR_TWO for mode 2 and DIR_THREE for mode 3.
     */
    public static final String DIR_TWO = StringDecoder.decode("");
    public static final String DIR_THREE = StringDecoder.decode("");

    /**
     * Shared instance through which the non-static entry points deleteAll, restoreAll and
     * deleteAllFiles are reached; the class keeps no per-instance state.
     */
    public static final AsyncRequest INSTANCE = new AsyncRequest();

    /**
     * For every item, drops its record and deletes the file at its path, then broadcasts an intent
     * carrying that path; the input list is returned unchanged, and a null list is simply
     * returned.
     */
    public static final List deleteFiles(List list, Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        if (list != null) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ScanItem item = (ScanItem) iterator.next();
                String url = item.getPath();
                String localPath = null;

                if (url != null) {
                    // The path is split on a decoded delimiter with no limit, and its second piece
                    // is the id passed to removeById.
                    List split = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                    if (split != null)
                        localPath = (String) split.get(1);
                }

                // Called for every item, with localPath still null when the item has no path.
                RecycleImageManager.getInstance(context).removeById(localPath);

                String path = item.getPath();
                if (path != null) {
                    File localFile = new File(path);
                    // The broadcast below is sent whether or not the file existed, as long as the
                    // path is non-null.
                    if (localFile.exists())
                        localFile.delete();

                    Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(""), path)));
                    context.sendBroadcast(intent);
                }
            }
        }
        return list;
    }

    /**
     * For each item, takes the first record whose kind matches a key cut from the item path. If
     * that record's held copy (thumb) still exists, it is copied back next to the original
     * location (path) and then deleted. Items that throw are skipped through the catch and keep
     * their records, while records of restored items are removed together after the loop. The
     * input list is returned, not the restored records.
     */
    public static final List restoreFiles(List list, Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ArrayList list2 = new ArrayList();
        if (list != null) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ScanItem item = (ScanItem) iterator.next();
                String url = item.getPath();
                String key = null;
                if (url != null) {
                    List split = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                    if (split != null)
                        key = (String) split.get(1);
                }

                List records = RecycleImageManager.getInstance(context).listByKind(key);
                if (records != null && records.size() > 0) {
                    try {
                        RecycleImageRecord recyclerRecord = (RecycleImageRecord) records.get(0);
                        File localFile = new File(recyclerRecord.path);
                        File cacheFile = new File(recyclerRecord.thumb);
                        // When the held copy is gone, nothing happens for this item and its record
                        // stays in the manager.
                        if (cacheFile.exists()) {
                            File parentFile = localFile.getParentFile();

                            if (!parentFile.exists())
                                localFile.getParentFile().mkdirs();

                            // Deleting the file at the original path first leaves that slot empty
                            // before the copy.
                            if (localFile.exists())
                                localFile.delete();

                            String name = localFile.getName();
                            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                            // Every case-sensitive occurrence of a decoded substring is removed
                            // from the file name, so the restored file lands in the original
                            // folder but possibly under a shorter name than recyclerRecord.path.
                            name = StringsKt.replace(name, StringDecoder.decode(""), "", false);

                            String parentPath = localFile.getParentFile().getAbsolutePath();
                            String filePath = parentPath + "/" + name;
                            File file = new File(filePath);
                            if (!file.exists())
                                file.createNewFile();

                            // The held copy is deleted only after copy returns; if copy throws,
                            // the catch skips the delete and the record is never added to list2.
                            FileCopier.INSTANCE.copy(cacheFile, file);
                            cacheFile.delete();
                            Intrinsics.checkNotNullExpressionValue(recyclerRecord, StringDecoder.decode(""));
                            list2.add(recyclerRecord);
                            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(""), filePath)));
                            context.sendBroadcast(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // One remove call covers all restored records, and it receives an empty array when nothing
        // was restored.
        RecycleImageManager prefs = RecycleImageManager.getInstance(context);
        Object[] array = list2.toArray(new RecycleImageRecord[0]);
        if (array != null) {
            RecycleImageRecord[] restored = (RecycleImageRecord[]) array;
            Object[] copy = Arrays.copyOf(restored, restored.length);
            prefs.remove((RecycleImageRecord[]) copy);

            return list;
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    /**
     * Continuation helper: runs the optional callback and ignores the finished task, including its
     * result or fault.
     */
    public static final Object completeWithNull(final Function0 action, Task task) {
        if (action != null)
            action.invoke();
        return null;
    }

    /**
     * Behaves the same as completeWithNull and is the continuation used by deleteAllFiles.
     */
    public static final Object notifyDone(final Function0 action, Task task) {
        if (action != null)
            action.invoke();
        return null;
    }

    /**
     * Differs only in returning Unit.INSTANCE after running the callback, or null when there is
     * none; restoreAll's chain does not read the value.
     */
    public static final Object invokeAction(final Function0 action, Task task) {
        if (action == null)
            return null;
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Runs BulkSaveTask over the files through Task.call, then runs completion on the UI thread
     * executor; continueWith fires whether the task succeeded or faulted, so completion cannot
     * tell the outcome.
     */
    public final void deleteAll(Context context, List<ScanItem> files, final Function0<Unit> completion) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Task.call(new BulkSaveTask(files, context))
                .continueWith((task) -> completeWithNull(completion, task), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Copies each item into a holding folder chosen by mode and persists one RecycleImageRecord
     * per copy, returning the records built. An empty list is returned when the external files
     * directory is unavailable.
     */
    public static final List createRecords(Context context, Integer mode, List<ScanItem> files) {

        File externalFilesDir = context.getExternalFilesDir(null);
        ArrayList list = new ArrayList();
        if (externalFilesDir != null) {
            try {
                String dir = Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), ROOT_DIR);
                // Example: mode 2 gives externalFilesDir plus DIR_TWO, mode 3 gives DIR_THREE, and
                // null or any other value such as 5 keeps ROOT_DIR.
                if (mode != null && mode == 2) {
                    dir = Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), DIR_TWO);
                } else if (mode != null && mode == 3) {
                    dir = Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), DIR_THREE);
                }

                File localDir = new File(dir);
                if (!localDir.exists())
                    localDir.mkdirs();

                // A marker file named by a decoded string is created once in the folder, and a
                // failure to create it is ignored.
                File nomediaFile = new File(localDir, StringDecoder.decode(""));
                if (!nomediaFile.exists())
                    try {
                        nomediaFile.createNewFile();
                    } catch (Exception ignored) {
                    }

                Iterator iterator = files.iterator();

                while (iterator.hasNext()) {
                    ScanItem apkFile = (ScanItem) iterator.next();
                    // Items whose type equals a decoded value are skipped and get no record.
                    if (!Intrinsics.areEqual(StringDecoder.decode(""), apkFile.getType())) {
                        UUID uuid = UUID.randomUUID();
                        String fileNameWithoutExtension = uuid.toString();
                        Intrinsics.checkNotNullExpressionValue(fileNameWithoutExtension, StringDecoder.decode(""));
                        // The random UUID, with a decoded substring removed, becomes both the
                        // record name and part of the held file's name.
                        fileNameWithoutExtension = StringsKt.replace(fileNameWithoutExtension, StringDecoder.decode(""), "", false);
                        String url = apkFile.getPath();
                        CharSequence fileNameWithExt = "";

                        try {
                            // fileNameWithExt becomes a decoded prefix plus the last piece of the
                            // path split on a decoded delimiter; on any error it stays empty and
                            // is stored as suffix.
                            if (!TextUtils.isEmpty(url)) {
                                Intrinsics.checkNotNull(url);
                                List split = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                                Object[] objects = split.toArray(new String[0]);
                                if (objects != null) {
                                    String[] parts = (String[]) objects;
                                    int len = parts.length;
                                    fileNameWithExt = Intrinsics.stringPlus(StringDecoder.decode(""), parts[len - 1]);
                                } else {
                                    throw new NullPointerException(StringDecoder.decode(""));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String relativePath = Intrinsics.stringPlus(StringDecoder.decode(""), fileNameWithoutExtension);
                        String localFileName = apkFile.getPath();
                        String cachedFileName = Intrinsics.stringPlus(dir, relativePath);
                        Uri sourceUri = null;
                        File localFile = null;
                        // A non-empty item URI takes precedence over the path, so sourceFile is
                        // null and only sourceUri reaches the copier; otherwise the reverse.
                        if (!TextUtils.isEmpty(apkFile.getUri())) {
                            sourceUri = Uri.parse(apkFile.getUri());
                        } else {
                            localFile = new File(localFileName);
                        }
                        File sourceFile = localFile;
                        File destinationFile = new File(cachedFileName);
                        // Items with neither an existing source file nor a URI are skipped without
                        // a record.
                        if ((sourceFile != null && sourceFile.exists()) || sourceUri != null) {
                            if (!destinationFile.exists())
                                destinationFile.createNewFile();

                            FileCopier copier = FileCopier.INSTANCE;
                            copier.copy(sourceFile, sourceUri, destinationFile);
                            RecycleImageRecord record = new RecycleImageRecord();
                            record.name = fileNameWithoutExtension;
                            record.extra = url;
                            record.folder = relativePath;
                            record.suffix = (String) fileNameWithExt;
                            record.path = localFileName;
                            record.thumb = cachedFileName;
                            record.modifyTime = apkFile.getLastModified();
                            record.createTime = System.currentTimeMillis();
                            record.tag = String.valueOf(apkFile.getType());
                            // A null mode throws here, after the copy has been made, so the outer
                            // catch ends the loop and no records are persisted.
                            Intrinsics.checkNotNull(mode);
                            record.status = mode;
                            list.add(record);
                        }
                    }
                }

                // Records are persisted in one add call only after the loop finishes; an exception
                // mid-loop skips this, although the returned list still holds the records built so
                // far.
                if (list.size() > 0) {
                    RecycleImageManager prefs = RecycleImageManager.getInstance(context);
                    Object[] result = list.toArray(new RecycleImageRecord[0]);
                    if (result != null) {
                        RecycleImageRecord[] records = (RecycleImageRecord[]) result;
                        prefs.add(Arrays.copyOf(records, records.length));
                    } else {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Runs createRecords with the given mode through Task.call, then the optional completion on
     * the UI thread executor; when context or files is null nothing starts and completion never
     * runs.
     */
    public final void restoreAll(Context context, final Integer mode, List<ScanItem> files, final Function0<Unit> completion) {
        if (context != null && files != null) {
            Task.call(() -> createRecords(context, mode, files))
                    .continueWith((task) -> invokeAction(completion, task), Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Same pattern as deleteAll but runs RecycleListTask; completion likewise runs on the UI
     * thread executor after either success or failure.
     */
    public final void deleteAllFiles(Context context, List<ScanItem> files, final Function0<Unit> completion) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Task.call(new RecycleListTask(files, context))
                .continueWith((task) -> notifyDone(completion, task), Task.UI_THREAD_EXECUTOR);
    }


}
