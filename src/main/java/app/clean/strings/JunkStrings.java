/*
 * Maps a numeric junk group type to the name of its string resource. DisplayGroupSorter uses that
 * name as both the title and the key of each parent group it creates. Lookup holds no state, and
 * callers reach it through the shared INSTANCE.
 */
package app.clean.strings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JunkStrings {
    public static final Lookup INSTANCE = new Lookup(null);

    public static final class Lookup {
        public Lookup() {}

        /**
         * The marker argument is ignored; this constructor only runs the no-argument one.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Codes 1001 through 1037 each return a fixed name. Any other value, including zero or a
         * negative number, falls to the default.
         */
        public final String getResName(int res) {
            switch (res) {
                case 1001: return "str_res_alis_cache_junk";
                case 1002: return "str_res_alis_ad_junk";
                case 1003: return "str_res_alis_apk_files";
                case 1004: return "str_res_alis_memory_junk";
                // 1005 and 1027 fall through to the same name, so parent groups made for either
                // type share a title and a key.
                case 1005:
                case 1027: return "str_res_alis_more_junk";
                case 1006: return "str_res_alis_bigfile_junk";
                case 1007: return "str_res_alis_residual_junk";
                case 1008: return "str_res_alis_video";
                case 1009: return "str_res_alis_audio";
                case 1010: return "str_res_alis_download";
                case 1011: return "str_res_alis_image_memes_low";
                case 1012: return "str_res_alis_whatsapp";
                case 1013: return "str_res_alis_facebook";
                case 1014: return "str_res_alis_image";
                case 1015: return "str_res_alis_document";
                case 1016: return "str_res_alis_wechat";
                case 1017: return "str_res_alis_qq";
                case 1018: return "str_res_alis_recent_file";
                case 1019: return "str_res_alis_duplicate_file";
                case 1020: return "str_res_alis_other_junk";
                case 1021: return "str_res_alis_system_cache";
                case 1022: return "str_res_alis_can_direct_clean";
                case 1023: return "str_res_alis_apk_junk";
                case 1024: return "str_res_alis_empty_folder";
                case 1025: return "str_res_alis_log";
                case 1026: return "str_res_alis_temp_files";
                case 1028: return "str_res_alis_cache_file";
                case 1029: return "str_res_alis_system_junk";
                case 1030: return "str_res_alis_line";
                case 1031: return "str_res_alis_kakao_talk";
                case 1032: return "str_res_alis_telegram";
                case 1033: return "str_res_alis_viber";
                case 1034: return "str_res_alis_tiktok";
                case 1035: return "str_res_alis_album";
                case 1036: return "str_res_alis_similar_image";
                case 1037: return "str_res_alis_dim_image";
                // A non-null string comes back for unknown codes, so a caller such as setKey,
                // which rejects null, still accepts the result.
                default: return "undefined";
            }
        }
    }
}
