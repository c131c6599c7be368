package app.analytics.util;

import android.content.Context;

import app.analytics.core.tracking.CacheManageFragment;
import app.device.store.util.AppContextHolder;
import app.codec3.StringDecoder;
import app.telemetry.EventRecord;
import app.telemetry.LabelRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventStorage {
    public static List<EventRecord> readEvents(String name) {
        List<EventRecord> list = new ArrayList<>();
        ObjectInputStream ois = null;
        try {
            File file = new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode("") + name);
            if (fileSize(file) > 1024 * 1024 * 2) { //文件大于2m
                CacheManageFragment.logCode(30);
                AppContextHolder.getContext().deleteFile(name);
            } else {
                ois = new ObjectInputStream(AppContextHolder.getContext().openFileInput(name));
                EventRecord events[] = (EventRecord[]) ois.readObject();
                list = Arrays.asList(events);
                AppContextHolder.getContext().deleteFile(name);
            }
        } catch (Exception e) {
            //ignore
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public static boolean hasOtherFile(String fileNames[], String keyword) {
        if (fileNames != null) {
            for (int i = 0; i < fileNames.length; i++) {
                if (fileNames[i].contains(keyword)) {
                    if (!fileNames[i].equals(EventPrefix.prefix() + keyword)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean writeEvents(List<EventRecord> events, String fileName) {
        boolean result = false;
        if (events != null && events.size() > 0) {
            File dir = AppContextHolder.getContext().getFilesDir();
            File backup = new File(dir, fileName + ".bak");
            if (!copyFile(new File(dir, fileName), backup)) {
                return false;
            }
            List<EventRecord> eventList = new ArrayList<>();
            eventList.addAll(readEvents(fileName));
            eventList.addAll(events);
            ObjectOutputStream ois = null;
            try {
                ois = new ObjectOutputStream(new BufferedOutputStream(AppContextHolder.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
                EventRecord[] events1 = new EventRecord[eventList.size()];
                eventList.toArray(events1);
                ois.writeObject(events1);
                ois.flush();
                result = true;
                backup.delete();
            } catch (Exception e) {
                AppContextHolder.getContext().deleteFile(fileName);
                backup.renameTo(new File(dir, fileName));
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (Exception e) {

                    }
                }
            }
        }
        return result;
    }

    public static void mergeEventFilesA() {
        File file = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<EventRecord> list = new ArrayList<>();
        String[] fileNameS = file.list();
        if (hasOtherFile(fileNameS, StringDecoder.decode(""))) {
            for (int i = 0; i < fileNameS.length; i++) {
                if (fileNameS[i] != null && fileNameS[i].contains(StringDecoder.decode(""))) {
                    List<EventRecord> list1 = readEvents(fileNameS[i]);
                    list.addAll(list1);
                }
            }
            writeEvents(list, EventPrefix.prefix() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    public static void mergeEventFilesB() {
        File file = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<LabelRecord> list = new ArrayList<>();
        String[] fileNameS = file.list();
        if (hasOtherFile(fileNameS, StringDecoder.decode(""))) {
            for (int i = 0; i < fileNameS.length; i++) {
                if (fileNameS[i] != null && fileNameS[i].contains(StringDecoder.decode(""))) {
                    List<LabelRecord> list1 = readLabels(fileNameS[i]);
                    list.addAll(list1);
                }
            }
            writeLabels(list, EventPrefix.prefix() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    public static void mergeEventFilesC() {
        File file = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<LabelRecord> list = new ArrayList<>();
        String[] fileNameS = file.list();
        if (hasOtherFile(fileNameS, StringDecoder.decode(""))) {
            for (int i = 0; i < fileNameS.length; i++) {
                if (fileNameS[i] != null && fileNameS[i].contains(StringDecoder.decode(""))) {
                    List<LabelRecord> list1 = readLabels(fileNameS[i]);
                    list.addAll(list1);
                }
            }
            writeLabels(list, EventPrefix.prefix() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    public static long fileSize(File f) {
        long size = 0;
        if (f.exists() && f.isFile()) {
            size = f.length();
        }
        return size;
    }

    private static boolean copyFile(File src, File dst) {
        dst.delete();
        if (!src.exists()) {
            return true;
        }
        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            dst.delete();
            return false;
        }
    }

    public static boolean writeLabels(List<LabelRecord> events, String fileName) {
        boolean result = false;
        ObjectOutputStream ois = null;
        File dir = AppContextHolder.getContext().getFilesDir();
        File backup = new File(dir, fileName + ".bak");
        try {
            if (events != null && events.size() > 0) {
                if (!copyFile(new File(dir, fileName), backup)) {
                    return false;
                }
                List<LabelRecord> eventList = new ArrayList<>();
                eventList.addAll(readLabels(fileName));
                eventList.addAll(events);
                ois = new ObjectOutputStream(new BufferedOutputStream(AppContextHolder.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
                LabelRecord[] events1 = new LabelRecord[eventList.size()];
                eventList.toArray(events1);
                ois.writeObject(events1);
                ois.flush();
                result = true;
                backup.delete();
            }
        } catch (Exception e) {
            AppContextHolder.getContext().deleteFile(fileName);
            backup.renameTo(new File(dir, fileName));
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {

                }
            }
        }
        return result;
    }

    public static List<LabelRecord> readLabels(String name) {
        List<LabelRecord> list = new ArrayList<>();
        ObjectInputStream ois = null;
        try {
            File file = new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode("") + name);
            if (fileSize(file) > 1024 * 1024 * 2) { //文件大于2m
                CacheManageFragment.logCode(31);
                AppContextHolder.getContext().deleteFile(name);
            } else {
                ois = new ObjectInputStream(AppContextHolder.getContext().openFileInput(name));
                LabelRecord labels[] = (LabelRecord[]) ois.readObject();
                list = Arrays.asList(labels);
                AppContextHolder.getContext().deleteFile(name);
            }
        } catch (FileNotFoundException e) {

        } catch (ClassNotFoundException e) {

        } catch (IOException e) {
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {

                }
            }
        }
        return list;
    }

    public static void mergeEventFilesD() {
        File file = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<EventRecord> list = new ArrayList<>();
        String[] fileNameS = file.list();
        if (hasOtherFile(fileNameS, StringDecoder.decode(""))) {
            for (int i = 0; i < fileNameS.length; i++) {
                if (fileNameS[i] != null && fileNameS[i].contains(StringDecoder.decode(""))) {
                    List<EventRecord> list1 = readEvents(fileNameS[i]);
                    list.addAll(list1);
                }
            }
            writeEvents(list, EventPrefix.prefix() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

}
