package app.tabs.ui.parse.text;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Strings2 {
    public static Gson json 
        = new GsonBuilder().create();
    
    public static String toJson(Object obj) {
        return json.toJson(obj);
    }
    
    public static <T> T fromJson(String json, Class<T> type) {
        return Strings2.json.fromJson(json, type);
    }
}
