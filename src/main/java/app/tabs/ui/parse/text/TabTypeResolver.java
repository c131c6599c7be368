package app.tabs.ui.parse.text;

import app.codec3.StringDecoder;
import app.tabs.ui.parse.TabTypes;

public final class TabTypeResolver {
    public static final TabTypeResolver INSTANCE = new TabTypeResolver();
    
    public final int resolve(String tabType) {
        if (tabType.equals(StringDecoder.decode(""))
                || tabType.equals(StringDecoder.decode(""))
                || tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.IMAGE;
        }
                
        if (tabType.equals(StringDecoder.decode(""))
                || tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.VIDEO;
        }
                
        if (tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.AUDIO;
        }
                
        if (tabType.equals(StringDecoder.decode(""))
                || tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.TEXT;
        }
                
        if (tabType.equals(StringDecoder.decode(""))
                || tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.DOCUMENT;
        }
                
        if (tabType.equals(StringDecoder.decode(""))) {
            return TabTypes.IMAGE_ALT;
        }
                
        return TabTypes.UNKNOWN;
    }
}
