/*
 * Checks a path for regular-expression metacharacters and defines plain holder types that pair
 * paths, names, suffixes or link targets with a CacheRule.
 */
package app.lorrilin;

import java.util.Arrays;
import java.util.List;

import cleaner.rules.CacheRule;

public class RegexUtil {

    /**
     * Must stay in ascending char order, because containsSpecial finds members by binary search.
     */
    public static char[] SPECIAL_CHARS = new char[]{'$', '(', ')', '*', '+', '-', '.', '?', '[', '\\', ']', '^', '{', '|', '}'}; // sorted array chars

    /**
     * Returns true at the first metacharacter; for "a.b" it stops at '.'. A null dir throws.
     */
    public static boolean containsSpecial(String dir) {
        boolean flag = false;
        for (int i = 0; i < dir.length(); i++) {
            char ch = dir.charAt(i);
            if (Arrays.binarySearch(SPECIAL_CHARS, ch) >= 0) {
                return true;
            }
        }
        return flag;
    }

    public static class ScanInfo {
        public List<PathItem> items = null;
        public String suffix = null;
        public List<String> dirs = null;
        public String key =null;
        public CacheRule rule = null;

        @Override
        public String toString() {
            // Gives null without items; otherwise each path prefixed by #, then " [] " and the
            // suffix, e.g. "#a#b [] .log".
            if (items == null) return null;
            StringBuilder sb = new StringBuilder();
            for (PathItem item : items) {
                sb.append("#").append(item.path);
            }
            return sb.toString() + " [] " + suffix;
        }
    }

    public static class DirRecord {
        public String path = null;
        public List<String> names;
        public CacheRule rule = null;
    }

    public static class PathItem {
        public String path = null;
        public boolean flag = false;
    }

    public static class DirLink {
        public String link = null;
        public String target = null;
        public CacheRule rule = null;
    }
}
