package app.archive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.synthetic.FileUtils;
import app.codec3.StringDecoder;
import crash.CacheUtilsLegacy.io.util.IoUtils;
import crash.api.CrashContext;
import app.crash.report.HeapDumpHandler;
import app.crash.report.LogRecovery;

public class CacheArchive implements Parcelable, CrashContext, java.io.Serializable {

    public Map<String, KeyMode> policies = new HashMap<>();
    public Map<String, String> headerCache = new HashMap<>();
    public final File dir, archiveFile;
    public final Throwable cause;
    public final MemoryStore memory;
    public final DirStore dirStore;

    public CacheArchive(File dir, File archive, Throwable cause) {
        this.archiveFile = archive;
        this.memory = new MemoryStore();
        this.dirStore = new DirStore();
        this.dir = dir;
        if (!dir.exists()) dir.mkdirs();
        this.cause = cause;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String path = archiveFile.getAbsolutePath();
        dest.writeString(path);
        ObjectOutputStream os = null;
        try {
            File f = new File(path);
            f.getParentFile().mkdirs();
            os = new ObjectOutputStream(new FileOutputStream(f));
            os.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        } finally {
            IoUtils.closeOutputQuietly(os);
        }
    }

    @Override
    public ReportParams getReportParams() {
        return memory;
    }

    public BytePair pack(Context context) throws IOException {
        return packFiles(context, false);
    }

    public File getDir() {
        return dir;
    }

    @Override
    public FileTarget getFileTarget() {
        return dirStore;
    }

    public void delete() {
        try {
            FileUtils.deleteRecursively(dir);
        } catch (IOException ignored) {

        }
    }


    public void unpack(Context context, byte[] bytes, String header) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        ZipInputStream zipStream = new ZipInputStream(inputStream);
        try {
            String filesDir = context.getFilesDir().getCanonicalPath();
            String stackHash = headerCache.get(StringDecoder.decode(""));
            ZipEntry zipEntry;
            while ((zipEntry = zipStream.getNextEntry()) != null) {
                //新建一个File文件对象
                File newFile = new File(filesDir, zipEntry.getName());
                if (!(newFile.getCanonicalPath().startsWith(filesDir))) {
                    throw new SecurityException(StringDecoder.decode("") + zipEntry.getName());
                }
                String shortName = baseName(zipEntry.getName());
                String fileHash = headerCache.get(shortName);
                for (String tag : policies.keySet()) {
                    if (shortName.startsWith(tag)) {
                        KeyMode keyMode = policies.get(tag);
                        Log.v(StringDecoder.decode(""), StringDecoder.decode("") + keyMode + StringDecoder.decode("") + shortName);
                        PrefUtil.store(context, tag, stackHash, fileHash, keyMode, header);
                    }
                }
            }
        } catch (IOException | SecurityException e) {

        } finally {
            FileUtils.closeQuietly(zipStream);
            FileUtils.closeQuietly(inputStream);
        }
    }

    // Returns a stored value for the first matching policy tag; otherwise remembers the computed file hash.
    public final Pair<String, String> resolveEntry(Context context, String shortName, Object data, String stackHash) {
        KeyMode lastKeyMode = null;
        String foundValue = null;
        String sameEntry = null;
        String fileHash = null;
        for (String tag : this.policies.keySet()) {
            if (shortName.startsWith(tag)) {
                KeyMode keyMode = policies.get(tag);
                if (keyMode == null) {
                    sameEntry = tag;
                    continue;
                }
                lastKeyMode = keyMode;
                if (keyMode == KeyMode.PRIMARY) {
                    foundValue = PrefUtil.lookup(context, tag, stackHash, null, KeyMode.PRIMARY);
                } else {
                    if (fileHash == null) {
                        if (data instanceof File) {
                            fileHash = PrefUtil.hashFile((File) data);
                        } else {
                            fileHash = PrefUtil.hashBytes((byte[]) data);
                        }
                    }
                    foundValue = PrefUtil.lookup(context, tag, stackHash, fileHash, keyMode);
                }
                sameEntry = tag;
            }
            if (foundValue != null) break;
        }
        if (foundValue != null) {
            return Pair.create(StringDecoder.decode("") + sameEntry, foundValue);
        }
        if (lastKeyMode != null && fileHash != null) {
            headerCache.put(shortName, fileHash);
        }
        return null;
    }

    public final String baseName(String path) {
        if (path == null) return null;
        try {
            int index = path.lastIndexOf('/');
            if (index + 1 == path.length()) return toEntryName("");
            return path.substring(index + 1);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public final String toEntryName(String name) {
        if (name == null) return null;
        return StringDecoder.decode("") + name;
    }

    @Override
    public void setPolicy(String tag, KeyMode mode) {
        if (mode == null) {
            policies.remove(tag);
        } else {
            policies.put(tag, mode);
        }
    }

    public BytePair packFiles(Context context, boolean dump) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(baos);
        ZipEntry manifest = new ZipEntry(StringDecoder.decode(""));
        String stackHash = PrefUtil.stackHash(cause);
        if (stackHash != null) {
            manifest.setComment(StringDecoder.decode("") + stackHash);
            headerCache.put(StringDecoder.decode(""), stackHash);
        }
        zipOutputStream.putNextEntry(manifest);
        boolean hasLogFile = false;
        boolean hasDumpFile = false;
        File[] files;
        if (dump && (files = dir.listFiles()) != null) {
            for (File file : files) {
                if (file.length() > 0) {
                    String name = file.getName();
                    if (HeapDumpHandler.isMarker(name)) hasDumpFile = true;
                    if (LogRecovery.isLogLine(name)) hasLogFile = true;
                    Pair<String, String> pair = resolveEntry(context, name, file, stackHash);
                    if (pair != null) {
                        memory.putText(pair.first, pair.second);
                    } else {
                        ZipEntry entry = new ZipEntry(toEntryName(name));
                        zipOutputStream.putNextEntry(entry);

                        FileUtils.copy(new FileInputStream(file), zipOutputStream);
                        zipOutputStream.closeEntry();
                    }
                }
            }
        }
        String stackTraceString = memory.getText(StringDecoder.decode(""));
        if (stackTraceString != null) {
            memory.putText(StringDecoder.decode(""), hasLogFile ? StringDecoder.decode("") : StringDecoder.decode(""));
            memory.putText(StringDecoder.decode(""), hasDumpFile ? StringDecoder.decode("") : StringDecoder.decode(""));
            if (stackTraceString.contains(StringDecoder.decode(""))) {
                memory.putText(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                memory.putText(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        Map<String, byte[]> map = memory.getBytes();
        for (String key : map.keySet()) {
            byte[] bs;
            if ((bs = map.get(key)) != null && bs.length != 0) {
                Pair<String, String> pair = resolveEntry(context, key, bs, stackHash);
                if (pair != null) {
                    memory.putText(pair.first, pair.second);
                } else {
                    ZipEntry entry = new ZipEntry(toEntryName(key));
                    zipOutputStream.putNextEntry(entry);
                    zipOutputStream.write(bs);
                    zipOutputStream.closeEntry();
                }
            }
        }
        memory.snapshot();
        byte[] bytes = map.get(StringDecoder.decode(""));
        ZipEntry entry = new ZipEntry(toEntryName(StringDecoder.decode("")));
        zipOutputStream.putNextEntry(entry);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();

        zipOutputStream.flush();
        zipOutputStream.close();
        byte[] ba = baos.toByteArray();
        return new BytePair(ba, bytes);
    }

    public static final Parcelable.Creator<CacheArchive> CREATOR = new Parcelable.Creator<CacheArchive>() {
        @Override
        public CacheArchive createFromParcel(Parcel in) {
            String path = in.readString();
            ObjectInputStream is = null;
            CacheArchive expanse = null;
            try {
                is = new ObjectInputStream(new FileInputStream(path));
                expanse = (CacheArchive) is.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeInputQuietly(is);
            }
            return expanse;
        }

        @Override
        public CacheArchive[] newArray(int size) {
            return new CacheArchive[size];
        }
    };

    public class MemoryStore implements ReportParams, java.io.Serializable {

        public Map<String, byte[]> bytes;
        public Map<String, String> texts;

        public MemoryStore() {
            bytes = new HashMap<>();
            texts = new LinkedHashMap<>();
        }

        public byte[] buildManifest() {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
            String stackTrace = texts.get(StringDecoder.decode(""));
            if (stackTrace != null) {
                builder.append(StringDecoder.decode("")).append(stackTrace).append(StringDecoder.decode(""));
            }
            String vendor = texts.get(StringDecoder.decode(""));
            if (vendor != null) {
                builder.append(StringDecoder.decode("")).append(vendor).append(StringDecoder.decode(""));
            }
            String ua = texts.get(StringDecoder.decode(""));
            if (ua != null) {
                builder.append(StringDecoder.decode("")).append(ua).append(StringDecoder.decode(""));
            }
            for (String key : texts.keySet()) {
                String value = texts.get(key);
                if (!key.equals(StringDecoder.decode(""))
                        && !key.equals(StringDecoder.decode(""))
                        && !key.equals(StringDecoder.decode(""))
                        && !key.equals(StringDecoder.decode(""))) {
                    builder.append(key).append('=').append(value);
                    if (builder.charAt(builder.length() - 1) == '\n') {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    builder.append(value != null && value.length() >= 15 ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
            }
            String location = texts.get(StringDecoder.decode(""));
            if (location != null) {
                builder.append(StringDecoder.decode("")).append(location).append("\n");
            }

            int length = builder.length() - 1;
            while ((length > 0 && builder.charAt(length) == ',') || builder.charAt(length) == '\n')
                builder.deleteCharAt(length--);
            builder.append('}');

            return builder.toString().getBytes(Charset.forName(StringDecoder.decode("")));
        }

        public final Map<String, byte[]> getBytes() {
            return bytes;
        }

        @Override
        public void putText(String filename, String value) {
            if (filename == null) return;
            if (filename.contains(StringDecoder.decode(""))) {
                filename = filename.replace(',', ';');
            }
            if (filename.contains(StringDecoder.decode(""))) {
                filename = filename.replace('=', '-');
            }
            if (value != null) {
                if (value.contains(StringDecoder.decode(""))) {
                    value = value.replace(',', ';');
                }
            }
            if (!StringDecoder.decode("").equals(filename)
                    && !StringDecoder.decode("").equals(filename)) {
                if (value != null && value.length() > 500) {
                    value = value.substring(0, 500);
                }
            }
            if (value == null) value = StringDecoder.decode("");
            texts.put(filename, value);
        }

        @Override
        public void putFile(String filename, File file) throws FileNotFoundException {
            FileInputStream is = new FileInputStream(file);
            putStream(filename, is);
        }

        public void putBytes(String filename, byte[] bytes) {
            if (bytes == null) return;
            if (bytes.length > 1024 * 3000) {
                bytes = StringDecoder.decode("").getBytes(Charset.forName(StringDecoder.decode("")));
            }
            this.bytes.put(filename, bytes);
        }

        @Override
        public byte[] get(String filename) {
            return bytes.get(filename);
        }

        @Override
        public void putStream(String filename, InputStream stream) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            FileUtils.copy(stream, baos);
            putBytes(filename, baos.toByteArray());
        }

        @Override
        public void putString(String filename, String string) {
            putBytes(filename, string.getBytes(Charset.forName(StringDecoder.decode(""))));
        }

        public String getText(String filename) {
            return texts.get(filename);
        }

        public final Map<String, byte[]> snapshot() {
            synchronized (this) {
                Map<String, byte[]> bytes = new HashMap<>(this.bytes);
                bytes.put(StringDecoder.decode(""), buildManifest());
                putBytes(StringDecoder.decode(""), buildManifest());
                return bytes;
            }
        }
    }

    public class DirStore implements FileTarget, java.io.Serializable {

        @Override
        public void putFile(String filename, File file) throws IOException {
            File targetFile = new File(dir, filename);
            FileUtils.copyFile(file, targetFile);
        }

        @Override
        public File fileFor(String filename) {
            return new File(dir, filename);
        }
    }

    public static class PrefUtil {
        public static long MAX_AGE_MS = 1000 * 60 * 60 * 24 * 30L;

        public static String stackHash(Throwable t) {
            if (t == null) return null;
            StackTraceElement[] trace = t.getStackTrace();
            if (trace.length == 0) return null;
            StringBuilder sb = new StringBuilder(frameString(trace[0]));
            if (trace.length >= 3) {
                sb.append(frameString(trace[2]));
            }
            if (trace.length >= 4) {
                sb.append(frameString(trace[3]));
            }
            return FileUtils.hashString(sb.toString());
        }

        public static String frameString(StackTraceElement ste) {
            StringBuilder sb = new StringBuilder();
            sb.append(ste.getClassName()).append(StringDecoder.decode(""));
            sb.append(ste.getMethodName());
            if (ste.isNativeMethod()) {
                sb.append(StringDecoder.decode(""));
            } else if (ste.getFileName() != null) {
                sb.append(StringDecoder.decode("")).append(ste.getFileName()).append(StringDecoder.decode(""));
            } else {
                sb.append(StringDecoder.decode(""));
            }
            return sb.toString();
        }

        public static String hashBytes(byte[] bytes) {
            return FileUtils.hashBytes(bytes);
        }

        public static String hashFile(File file) {
            return FileUtils.hashFile(file);
        }

        public static String prefsName(String key) {
            return StringDecoder.decode("") + key;
        }

        public static long parseExpiry(String value) {
            long ts = 0;
            if (value != null && value.length() >= 15) {
                try {
                    int i = value.lastIndexOf('_');
                    boolean v2 = value.endsWith(StringDecoder.decode(""));
                    ts = Long.parseLong(v2 ? value.substring(i + 1, value.length() - 4) : value.substring(i + 1)) * 1000;
                } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                }
            }
            return ts;
        }

        /**
         * Retrieve a stored value from the application's SharedPreferences if available.
         *
         * @param context   The application context.
         * @param tag       The tag used to obtain a specific Shared Preferences file name.
         * @param stackHash The hash of the cause's top stack frames.
         * @param fileHash  The hash of the entry's content.
         * @return The stored value if it has not expired, or null.
         */
        @SuppressLint("ApplySharedPref")
        public static String read(Context context, String tag, String stackHash, String fileHash, KeyMode keyMode) {
            String key1 = null, key2 = null;
            if (keyMode == null) {
                return null;
            }
            SharedPreferences prefs = context.getSharedPreferences(prefsName(tag), 0);
            long now = System.currentTimeMillis();
            long minTs = now - MAX_AGE_MS;
            switch (keyMode) {
                case PRIMARY:
                    key1 = stackHash;
                    break;
                case SECONDARY:
                    key1 = fileHash;
                    break;
                case COMBINED:
                    key1 = stackHash + fileHash;
                    break;
                case BOTH:
                    key1 = stackHash;
                    key2 = fileHash;
                    break;
            }

            for (String key : new String[]{key1, key2}) {
                String value;
                if (key != null && (value = prefs.getString(key, null)) != null) {
                    if (parseExpiry(value) > minTs) {
                        return value;
                    } else {
                        // Delete the expired value.
                        prefs.edit().remove(key).commit();
                    }
                }
            }
            return null;
        }

        /**
         * Store a value in the application's SharedPreferences under the keys chosen by the key mode.
         *
         * @param context   The application context.
         * @param tag       The tag used to obtain a specific Shared Preferences file name.
         * @param stackHash The hash of the cause's top stack frames.
         * @param fileHash  The hash of the entry's content.
         * @param value     The value to store.
         */
        @SuppressLint("ApplySharedPref")
        public static void store(Context context, String tag, String stackHash, String fileHash, KeyMode keyMode, String value) {
            String key1 = null, key2 = null;
            if (keyMode == null) return;
            switch (keyMode) {
                case PRIMARY:
                    key1 = !TextUtils.isEmpty(stackHash) ? stackHash : null;
                    break;
                case SECONDARY:
                    key1 = !TextUtils.isEmpty(fileHash) ? fileHash : null;
                    break;
                case COMBINED:
                    key1 = !TextUtils.isEmpty(fileHash) && !TextUtils.isEmpty(stackHash) ? stackHash + fileHash : null;
                    break;
                case BOTH:
                    key1 = !TextUtils.isEmpty(fileHash) ? fileHash : null;
                    key2 = !TextUtils.isEmpty(stackHash) ? stackHash : null;
                    break;
            }

            SharedPreferences prefs = context.getSharedPreferences(prefsName(tag), 0);
            SharedPreferences.Editor edit = prefs.edit();
            int versionCode = FileUtils.versionCode(context);

            if (prefs.getInt(StringDecoder.decode(""), -1) != versionCode) {
                edit.clear();
                edit.putInt(StringDecoder.decode(""), versionCode);
            }
            if (prefs.getInt(StringDecoder.decode(""), 1) != 1) {
                edit.clear();
                edit.putInt(StringDecoder.decode(""), 1);
            }

            if (key1 != null) edit.putString(key1, value);
            if (key2 != null) edit.putString(key2, value);
            edit.commit();
        }

        public static String lookup(Context context, String tag, String stackHash, String fileHash, KeyMode keyMode) {
            return read(context, tag, stackHash, fileHash, keyMode);
        }
    }
}
