/*
 * Uses one file as a non-blocking exclusive lock. The constructor creates and opens the file,
 * acquire takes a FileChannel lock, and destroy releases that lock, closes the channel and stream,
 * and deletes the file. acquire and destroy are synchronized on the instance.
 */
package ads.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import platform.storage.common.io.BatteryTask;
import platform.storage.common.io.IoUtils;

public final class FileLocker {
    public FileChannel channel;
    public FileLock lock;
    public File file;
    public FileOutputStream stream;

    /**
     * Opening with append set to false truncates the file. Any failure is swallowed and leaves
     * channel or file null, which makes acquire return false.
     */
    public FileLocker(Context context, String parentPath, String fileName) {
        try {
            this.file = new File(parentPath, fileName);
            if (!this.file.exists()) {
                BatteryTask.prepareParent(this.file);
                this.file.createNewFile();
            }
            this.stream = new FileOutputStream(this.file, false);
            this.channel = this.stream.getChannel();
        } catch (Throwable e) {
        }
    }

    public final void close() {
        if (this.channel != null) {
            IoUtils.closeChannel(this.channel);
            this.channel = null;
        }
        if (this.stream != null) {
            IoUtils.closeStream(this.stream);
            this.stream = null;
        }
    }

    public final void releaseLock() {
        if (this.lock != null) {
            try {
                this.lock.release();
                this.lock = null;
            } catch (Throwable e) {
            }
        }
    }

    /**
     * tryLock returns null when another process holds the lock. An OverlappingFileLockException
     * from a lock held elsewhere in this JVM is caught, so both cases return false.
     */
    public final synchronized boolean acquire() {
        if (this.file == null) {
            return false;
        }
        if (this.lock != null && this.lock.isValid()) {
            return true;
        }
        if (this.channel == null) {
            return false;
        }
        try {
            this.lock = this.channel.tryLock();
            if (this.lock != null) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Setting file to null makes later acquire calls return false.
     */
    public final synchronized void destroy() {
        releaseLock();
        close();
        if (this.file != null && this.file.exists()) {
            this.file.delete();
        }
        this.file = null;
    }
}
