/*
 * Holds a static registry of scan engines, query sources and stores, each kept in a kotlin Lazy
 * built from one AccelSampler$N function singleton. Nothing is looked up or constructed until a
 * delegate's getValue runs, and from then on that delegate returns the cached result. The getters
 * read one delegate each and cast the result to ScanQuery or AudioScanService, while the other
 * delegates are public fields that callers read directly. The engine lambdas read scanPlaceholder,
 * and the constructing lambdas null-check cacheSourceDefaults, so both are shared static state.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.clean.callback.ScanQuery;
import app.scan3.AudioScanService;
import app.cache.leveled.ScanCallbacks;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccelSampler {
    /**
     * The first call runs AccelSampler$13, which builds a VideoFolderSource, and later calls
     * return that same object. A ClassCastException surfaces here if that object is not a
     * ScanQuery.
     */
    public static ScanQuery videoQuery() {
        return (ScanQuery) videoFolderSource$delegate.getValue();
    }

    /**
     * Backed by AccelSampler$19, which builds a StringDecoder, so the cast needs that type to be a
     * ScanQuery.
     */
    public static ScanQuery imageQuery() {
        return (ScanQuery) imageSource$delegate.getValue();
    }

    /**
     * Backed by AccelSampler$37, which builds an AudioItemFactory once.
     */
    public static ScanQuery audioQuery() {
        return (ScanQuery) audioItemFactory$delegate.getValue();
    }

    /**
     * Backed by AccelSampler$5, which builds an ApkSource once.
     */
    public static ScanQuery apkQuery() {
        return (ScanQuery) apkSource$delegate.getValue();
    }

    /**
     * Backed by AccelSampler$7, which builds a LogFolderSource once.
     */
    public static ScanQuery logQuery() {
        return (ScanQuery) logFolderSource$delegate.getValue();
    }

    /**
     * Resolves through AccelSampler$17 to SdCardScanner.INSTANCE, the same object that
     * sdcardEngine$delegate yields through AccelSampler$28.
     */
    public static AudioScanService cacheService() {
        return (AudioScanService) cacheEngine$delegate.getValue();
    }

    /**
     * Reads barner$delegate, which AccelSampler$8 fills with ScanManager.INSTANCE.
     */
    public static AudioScanService scanManagerService() {
        return (AudioScanService) barner$delegate.getValue();
    }

    public static AudioScanService cacheScannerService() {
        return (AudioScanService) cacheScanner$delegate.getValue();
    }

    /**
     * Reads trashEngine$delegate, which AccelSampler$24 fills with SystemGarbageScanner.INSTANCE.
     */
    public static AudioScanService systemGarbageService() {
        return (AudioScanService) trashEngine$delegate.getValue();
    }

    /**
     * Reads residualEngine$delegate, which AccelSampler$12 fills with ResidualScanner.INSTANCE.
     */
    public static AudioScanService residualService() {
        return (AudioScanService) residualEngine$delegate.getValue();
    }

    /**
     * Each engine lambda reads this field first, and it is declared before every delegate, so
     * static initialization assigns it ahead of them.
     */
    public static final ScanPlaceholder scanPlaceholder = new ScanPlaceholder();
    /**
     * The one-argument LazyKt.lazy gives a synchronized Lazy, so threads racing on the first read
     * share one computed value.
     */
    public static final Lazy barner$delegate = LazyKt.lazy(AccelSampler$8.INSTANCE);
    public static final Lazy fastEngine$delegate = LazyKt.lazy(AccelSampler$1.INSTANCE);
    public static final Lazy deepEngine$delegate = LazyKt.lazy(AccelSampler$29.INSTANCE);
    public static final Lazy wechatEngine$delegate = LazyKt.lazy(AccelSampler$23.INSTANCE);
    public static final Lazy qqEngine$delegate = LazyKt.lazy(AccelSampler$6.INSTANCE);
    public static final Lazy viberEngine$delegate = LazyKt.lazy(AccelSampler$3.INSTANCE);
    public static final Lazy whatsappEgine$delegate = LazyKt.lazy(AccelSampler$21.INSTANCE);
    public static final Lazy facebookEngine$delegate = LazyKt.lazy(AccelSampler$32.INSTANCE);
    public static final Lazy youtubeEngine$delegate = LazyKt.lazy(AccelSampler$10.INSTANCE);
    public static final Lazy kaKaoTalkEngine$delegate = LazyKt.lazy(AccelSampler$38.INSTANCE);
    public static final Lazy lineEngine$delegate = LazyKt.lazy(AccelSampler$31.INSTANCE);
    public static final Lazy titleEngine$delegate = LazyKt.lazy(AccelSampler$16.INSTANCE);
    public static final Lazy tiktokEngine$delegate = LazyKt.lazy(AccelSampler$34.INSTANCE);
    public static final Lazy systemEngine$delegate = LazyKt.lazy(AccelSampler$36.INSTANCE);
    public static final Lazy cacheEngine$delegate = LazyKt.lazy(AccelSampler$17.INSTANCE);
    public static final Lazy cacheScanner$delegate = LazyKt.lazy(AccelSampler$27.INSTANCE);
    public static final Lazy sdcardEngine$delegate = LazyKt.lazy(AccelSampler$28.INSTANCE);
    public static final Lazy documentEngine$delegate = LazyKt.lazy(AccelSampler$14.INSTANCE);
    public static final Lazy logEngine$delegate = LazyKt.lazy(AccelSampler$39.INSTANCE);

    public static final Lazy mediaEngine$delegate = LazyKt.lazy(AccelSampler$20.INSTANCE);
    public static final Lazy noopEngine$delegate = LazyKt.lazy(AccelSampler$22.INSTANCE);

    public static final Lazy trashEngine$delegate = LazyKt.lazy(AccelSampler$24.INSTANCE);
    public static final Lazy residualEngine$delegate = LazyKt.lazy(AccelSampler$12.INSTANCE);
    public static final Lazy memoryEngine$delegate = LazyKt.lazy(AccelSampler$41.INSTANCE);
    public static final Lazy thumbEngine$delegate = LazyKt.lazy(AccelSampler$33.INSTANCE);
    public static final Lazy otherEngine$delegate = LazyKt.lazy(AccelSampler$15.INSTANCE);
    public static final Lazy imageEngine$delegate = LazyKt.lazy(AccelSampler$18.INSTANCE);

    public static final Lazy apkEngine$delegate = LazyKt.lazy(AccelSampler$9.INSTANCE);

    public static final Lazy baseDao$delegate = LazyKt.lazy(AccelSampler$30.INSTANCE);
    public static final Lazy audioEngine$delegate = LazyKt.lazy(AccelSampler$35.INSTANCE);
    /**
     * The constructing lambdas throw NullPointerException when this field is null. Since it is
     * assigned only here, during static initialization, that can happen only if one of them runs
     * before this line.
     */
    public static final ScanCallbacks cacheSourceDefaults = new ScanCallbacks();
    public static final Lazy videoFolderSource$delegate = LazyKt.lazy(AccelSampler$13.INSTANCE);
    public static final Lazy imageSource$delegate = LazyKt.lazy(AccelSampler$19.INSTANCE);
    public static final Lazy audioItemFactory$delegate = LazyKt.lazy(AccelSampler$37.INSTANCE);
    public static final Lazy apkSource$delegate = LazyKt.lazy(AccelSampler$5.INSTANCE);
    public static final Lazy tempFileSource$delegate = LazyKt.lazy(AccelSampler$2.INSTANCE);
    /**
     * AccelSampler$40 fills this delegate with a new AccountStore.
     */
    public static final Lazy leveledCacheSource$delegate = LazyKt.lazy(AccelSampler$40.INSTANCE);
    public static final Lazy queuedEntryFactory$delegate = LazyKt.lazy(AccelSampler$4.INSTANCE);
    public static final Lazy imageFolderSource$delegate = LazyKt.lazy(AccelSampler$26.INSTANCE);
    public static final Lazy logFolderSource$delegate = LazyKt.lazy(AccelSampler$7.INSTANCE);
    public static final Lazy entryStorage$delegate = LazyKt.lazy(AccelSampler$25.INSTANCE);
    /**
     * AccelSampler$11 fills this delegate with app.cache.leveled.AccelSampler, a separate class
     * that shares this class's simple name.
     */
    public static final Lazy accelSource$delegate = LazyKt.lazy(AccelSampler$11.INSTANCE);
    public static final Lazy fileEntryFactory$delegate = LazyKt.lazy(AccelSampler$42.INSTANCE);
}
