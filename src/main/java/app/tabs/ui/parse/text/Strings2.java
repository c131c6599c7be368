package app.tabs.ui.parse.text;

import Common.Support.json.AccountStore;
import Common.Support.json.ActivityBinder;

public class Strings2 {
    public static AccountStore json 
        = new ActivityBinder().createJson();
    
    public static String toJson(Object obj) {
        return json.toJson(obj);
    }
    
    public static <T> T fromJson(String json, Class<T> type) {
        return Strings2.json.fromJson(json, type);
    }
}
