/*
 * Holds one shared Gson instance behind a singleton and passes every conversion straight to it.
 * The Type overload covers generic targets such as lists, which a plain Class cannot express.
 */
package base.util.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 转换
 */
public final class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();

    private final Gson gson = new Gson();

    private GsonHelper() {
    }

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
