/*
 * Holds process-wide scanner and controller singletons, one per scan category, all created eagerly
 * when the class is first initialised, plus a mutable static config. Static getters return these
 * same instances on every call, and the remaining fields, such as scanMain, are read as public
 * fields. Several getter names differ from the field they return, so check the return statement
 * rather than the name.
 */
package app.scan2;

import app.listener.ListenerConfig;

public final class ScanRegistry {

    /**
     * Has no initialiser, so it stays null until assigned and readers must allow for that.
     */
    public static ListenerConfig config;
    /**
     * Static fields initialise top to bottom, so a constructor here that reads a later field of
     * ScanRegistry during class initialisation would see null.
     */
    public static final AsyncRequest asyncRequest = new AsyncRequest();
    public static final ScanController10 deepClean = new ScanController10();
    public static final ScanSession wechat = new ScanSession();
    public static final ScanSession2 qq = new ScanSession2();
    public static final ScanSession3 whatsapp = new ScanSession3();
    public static final DuplicateFileScanner duplicateFile = new DuplicateFileScanner();
    public static final ScanManager2 image = new ScanManager2();
    public static final ScanController7 residual = new ScanController7();
    public static final BigFileScanner bigFile = new BigFileScanner();
    public static final ScanController4 sessionSink = new ScanController4();
    public static final ApkScanner apk = new ApkScanner();
    public static final AudioScanner audio = new AudioScanner();
    public static final ScanController8 download = new ScanController8();
    public static final ScanController3 document = new ScanController3();
    public static final ScanManager3 facebook = new ScanManager3();
    public static final CacheCleanTask cacheCleanTask = new CacheCleanTask();
    public static final ScanController5 line = new ScanController5();
    public static final ScanPresenter kakaoTalk = new ScanPresenter();
    public static final ScanController2 telegram = new ScanController2();
    public static final ScanManager4 viber = new ScanManager4();
    public static final ScanController6 stateTable = new ScanController6();
    public static final BatteryTask scanHelper = new BatteryTask();
    /**
     * Building the ScanController creates its worker and service callback immediately; the audio
     * service itself is fetched only on its first start or stop.
     */
    public static final ScanController scanMain = new ScanController();

    public static final ApkScanner getApkSink() {
        return apk;
    }

    public static final ScanController8 getDownloadSink() {
        return download;
    }

    public static final ScanController10 getDeepCleanSink() {
        return deepClean;
    }

    public static final ScanController4 getSessionSink() {
        return sessionSink;
    }

    public static final ScanSession3 getWhatsappSink() {
        return whatsapp;
    }

    public static final ScanManager3 getFacebookSink() {
        return facebook;
    }

    public static final ScanManager4 getViberSink() {
        return viber;
    }

    public static final ScanController2 getTelegramSink() {
        return telegram;
    }

    /**
     * Returns the ScanPresenter instance, not a key.
     */
    public static final ScanPresenter getScanPathKey() {
        return kakaoTalk;
    }

    public static final ScanSession2 getQqSink() {
        return qq;
    }

    public static final DuplicateFileScanner getDuplicateFileSink() {
        return duplicateFile;
    }

    /**
     * Returns the ScanController6 held in stateTable.
     */
    public static final ScanController6 getTiktokSink() {
        return stateTable;
    }

    public static final BigFileScanner getBigFileSink() {
        return bigFile;
    }

    public static final ScanSession getWechatSink() {
        return wechat;
    }

    public static final ScanController3 getDocumentSink() {
        return document;
    }

    public static final ScanController5 getLineSink() {
        return line;
    }

    /**
     * Returns the AudioScanner instance; ScanController, in scanMain, reaches its audio service
     * through AudioServiceLookup instead.
     */
    public static final AudioScanner getAudioSink() {
        return audio;
    }

    public static final ScanManager2 getImageSink() {
        return image;
    }
}
