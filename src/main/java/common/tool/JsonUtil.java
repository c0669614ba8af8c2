/*
 * Parses JSON into the given class through one Gson instance created at class load. Null input
 * yields null.
 */
package common.tool;

import com.google.gson.Gson;

/**
 * Description:JSON 解析
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
