package app.registry2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Packages whose cache rules the rule scan keeps apart (app/prefetch TaskScheduler, PrefetchManager: a whitelisted
 * package's cleaners go to its own bucket). Exactly the packages that have a group of their own in the scan result
 * (app.cache.CacheGroups, filled by prefetch/CacheScanEngine from those buckets and read by the per-app engines and
 * the system-garbage scan): Facebook, WhatsApp, WeChat, QQ, the system-garbage pseudo-package, LINE, KakaoTalk,
 * Telegram, Viber, TikTok (both ids) and YouTube.
 */
public final class ConfigKeys {
    public static final Lazy<Set<String>> whitelist = LazyKt.lazy(() -> Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("com.facebook.katana", "com.whatsapp", "com.tencent.mm", "com.tencent.mobileqq",
                    "internal.weak.app.system.garbage", "jp.naver.line.android", "com.kakao.talk",
                    "org.telegram.messenger", "com.viber.voip", "com.ss.android.ugc.trill", "com.zhiliaoapp.musically",
                    "com.google.android.youtube"))));

    private ConfigKeys() {
    }
}
