package app.search.suggest;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits a name into pinyin tokens for SuggestionSearcher: every Chinese character becomes one token
 * holding its toneless pinyin (ICU's Han-Latin transliteration, which the platform ships); a run of
 * other letters or digits becomes one token as it is. Blanks and punctuation separate tokens.
 * altPinyin is the fuzzy spelling of the same syllable (zh/ch/sh and -ng folded to z/c/s and -n), so a
 * query typed with a fuzzy spelling still meets the name.
 */
public final class PinyinHelper {

    public static final class PinyinToken {
        public final String source;
        public final String pinyin;
        public final String altPinyin;

        public PinyinToken(String source, String pinyin) {
            this.source = source;
            this.pinyin = pinyin;
            this.altPinyin = fuzzy(pinyin);
        }
    }

    private static volatile PinyinHelper instance;

    private final Transliterator toLatin;

    private PinyinHelper() {
        Transliterator t;
        try {
            t = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (RuntimeException e) {
            t = null;
        }
        toLatin = t;
    }

    public static PinyinHelper getInstance() {
        if (instance == null) {
            synchronized (PinyinHelper.class) {
                if (instance == null) {
                    instance = new PinyinHelper();
                }
            }
        }
        return instance;
    }

    public ArrayList<PinyinToken> tokenize(String text) {
        ArrayList<PinyinToken> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int len = Character.charCount(cp);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                flush(run, tokens);
                String ch = text.substring(i, i + len);
                tokens.add(new PinyinToken(ch, toPinyin(ch)));
            } else if (Character.isLetterOrDigit(cp)) {
                run.appendCodePoint(cp);
            } else {
                flush(run, tokens);
            }
            i += len;
        }
        flush(run, tokens);
        return tokens;
    }

    private String toPinyin(String han) {
        String latin = toLatin == null ? han : toLatin.transliterate(han);
        latin = latin.trim();
        return latin.isEmpty() ? han : latin;
    }

    private static void flush(StringBuilder run, ArrayList<PinyinToken> tokens) {
        if (run.length() > 0) {
            String word = run.toString();
            tokens.add(new PinyinToken(word, word.toLowerCase(Locale.US)));
            run.setLength(0);
        }
    }

    static String fuzzy(String pinyin) {
        String s = pinyin;
        if (s.startsWith("zh") || s.startsWith("ch") || s.startsWith("sh")) {
            s = s.charAt(0) + s.substring(2);
        }
        if (s.endsWith("ng")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
