/*
 * Maps app package names to a category key, and each key to the name of a string resource.
 * initialize must run first: it fills the key-to-resource-name table once, then rebuilds the
 * package-to-key map by parsing the embedded JSON, whose keys are categories and whose values are
 * arrays of package names. getCategoryResourceName chains the two lookups and returns null
 * whenever either one finds nothing. Both methods hold the lock on packageToCategory, so a lookup
 * never sees the map while it is being rebuilt.
 */
package app.category;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppCategoryMapper {
    /**
     * Package name to category key, filled only by initialize; it also serves as the lock object
     * for both methods.
     */
    public static HashMap<String, String> packageToCategory = new HashMap<>();
    /**
     * Stays null until the first initialize call, which makes null work as the "not yet loaded"
     * flag for the resource-name table.
     */
    public static HashMap<String, String> categoryResourceNames = null;

    // Category key mapped to the package names of the apps in that category.
    private static final String mPackageCategoryBackUp = "{\"p1\":[\"com.instagram.android\",\"com.picsart.studio\",\"com.sonyericsson.album\",\"cn.jingling.motu.photowonder\",\"com.mt.mtxx.mtxx\",\"com.cyworld.camera\",\"vStudio.Android.Camera360\",\"com.aviary.android.feather\",\"jp.naver.linecamera.android\",\"com.wantu.activity\",\"com.roidapp.photogrid\",\"com.iudesk.android.photo.editor\",\"com.yahoo.mobile.client.android.flickr\",\"com.kth.PuddingCamera\",\"com.niksoftware.snapseed\",\"com.instamag.activity\",\"ymst.android.fxcamera\",\"com.mobli\",\"cn.ibuka.hw.ui\",\"cn.ibuka.manga.ui\",\"com.meitu.meiyancamera\",\"com.miui.gallery\",\"com.mt.mttt\"],\"a1\":[\"com.sds.android.ttpod\",\"com.soundcloud.android\",\"com.iloen.melon\",\"com.clearchannel.iheartradio.controller\",\"mp3.zing.vn\",\"cn.kuwo.player\",\"com.pandora.android\",\"com.kugou.android\",\"com.slacker.radio\",\"ht.nct\",\"com.duomi.android\",\"com.changba\",\"com.shoujiduoduo.ringtone\",\"com.miui.player\",\"com.android.mediacenter\",\"com.ting.mp3.android\",\"com.tencent.qqmusic\",\"com.ximalaya.ting.android\",\"fm.xiami.main\",\"com.youba.ringtones\"],\"v1\":[\"com.funshion.video.mobile\",\"tv.pps.mobile\",\"com.qvod.player\",\"org.videolan.vlc.betav7neon\",\"com.google.android.youtube\",\"com.clov4r.android.nil\",\"com.qianxun.yingshi2\",\"me.abitno.vplayer.t\",\"com.cgv.android.movieapp\",\"tv.pps.tpad\",\"com.megogo.application\",\"com.tencent.qqlive\",\"com.baidu.video\",\"com.storm.smart\",\"com.youku.phone\",\"com.sohu.sohuvideo\",\"com.pplive.androidphone\",\"com.qiyi.video\",\"com.funshion.video.mobile\"],\"d1\":[\"cn.wps.moffice_eng\",\"cn.wps.moffice_i18n\",\"cn.wps.moffice\"],\"c1\":[\"com.whatsapp\",\"com.twitter.android\",\"com.tencent.mm\",\"jp.naver.line.android\",\"com.facebook.katana\",\"com.viber.voip\",\"flipboard.app\",\"com.sgiggle.production\",\"com.kakao.talk\",\"com.tencent.mobileqq\",\"com.kakao.story\",\"com.joelapenna.foursquared\",\"ru.ok.android\",\"com.google.android.apps.plus\",\"com.snapchat.android\",\"com.sina.weibo\",\"com.immomo.momo\",\"com.xiaomi.channel\",\"im.yixin\",\"com.duowan.mobile\",\"com.snda.youni\",\"cn.com.fetion\",\"com.tencent.WBlog\",\"com.tencent.minihd.qq\"],\"b1\":[\"com.nhn.android.search\",\"org.geometerplus.zlibrary.ui.android\",\"com.chaozh.iReaderFree\",\"com.duokan.reader\",\"com.mybook66\",\"com.anyview\",\"com.netease.pris\",\"com.ireadercity\",\"com.kingreader.framework.google\",\"com.baidu.yuedu\",\"com.shuqi.controller\",\"com.chaozh.iReaderFree15\",\"com.nd.android.pandareader\",\"cn.htjyb.reader\",\"com.iBookStar.activity\"]}";

    private static final String CATEGORY_RESOURCES_NAME_AUDIO = "a1";
    private static final String CATEGORY_RESOURCES_NAME_VIDEO = "v1";
    private static final String CATEGORY_RESOURCES_NAME_DOC = "d1";
    private static final String CATEGORY_RESOURCES_NAME_CHAT = "c1";
    private static final String CATEGORY_RESOURCES_NAME_BOOK = "b1";

    /**
     * Builds the resource-name table on the first call only, but reparses the package list on
     * every call.
     */
    public static void initialize(Context context) {
        // Locking the same object as getCategoryResourceName keeps lookups from running between
        // the clear and the refill below.
        synchronized (packageToCategory) {
            if (categoryResourceNames == null) { // Only load once.
                categoryResourceNames = new HashMap<>();
                categoryResourceNames.put(CATEGORY_RESOURCES_NAME_AUDIO, "str_res_alis_advice_no_audio");
                categoryResourceNames.put(CATEGORY_RESOURCES_NAME_BOOK, "str_res_alis_advice_no_book");
                categoryResourceNames.put(CATEGORY_RESOURCES_NAME_CHAT, "str_res_alis_rubbish_clean_advice_no_chatlog");
                categoryResourceNames.put(CATEGORY_RESOURCES_NAME_DOC, "str_res_alis_advice_no_document");
                categoryResourceNames.put(CATEGORY_RESOURCES_NAME_VIDEO, "str_res_alis_advice_no_video");
            }
            // Clearing first means repeated calls rebuild the map instead of piling entries on top
            // of the old ones.
            packageToCategory.clear();
            if (!TextUtils.isEmpty(mPackageCategoryBackUp)) {
                // If parsing throws partway, the map keeps only the entries added before the
                // exception.
                try {
                    JSONObject packagesJson = new JSONObject(mPackageCategoryBackUp);
                    Iterator<String> categoryIterator = packagesJson.keys();
                    while (categoryIterator.hasNext()) {
                        String category = categoryIterator.next();
                        // getJSONArray throws if a category's value is not an array, which ends
                        // the whole loop through the catch below.
                        JSONArray packagesActivitiesArray = packagesJson.getJSONArray(category);
                        if (packagesActivitiesArray != null) {
                            for (int i = 0; i < packagesActivitiesArray.length(); i++) {
                                // Trimming keeps stray whitespace in the list from producing keys
                                // that would never match a real package name.
                                String packageName = packagesActivitiesArray.getString(i).trim();
                                // A package that appears twice keeps the category from the later
                                // put; a repeat inside the same array changes nothing.
                                packageToCategory.put(packageName, category);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns null before initialize has run, because packageToCategory is still empty.
     */
    public static String getCategoryResourceName(String packageName) {
        synchronized (packageToCategory) {
            String category = packageToCategory.get(packageName);
            // For a package listed under "a1", category is "a1" and the result is
            // "str_res_alis_advice_no_audio". An unlisted package gives a null category, which
            // isEmpty treats as empty, so the method returns null. A category key with no entry in
            // the table also yields null, from the get.
            if (!TextUtils.isEmpty(category) && null != categoryResourceNames) {
                return categoryResourceNames.get(category);
            }
            return null;
        }
    }
}
