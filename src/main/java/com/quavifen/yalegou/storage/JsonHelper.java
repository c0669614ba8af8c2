/*
 * Lazily creates one shared helper that holds a Gson instance and serializes objects to JSON. It
 * returns an empty string instead of throwing when Gson fails.
 */
package com.quavifen.yalegou.storage;

public class JsonHelper {
    /**
     * 解析保存Json文件的帮助类
     */
    protected static JsonHelper instance;
    private com.google.gson.Gson gson ;

    protected JsonHelper() {
        gson = new com.google.gson.Gson();
    }

    protected synchronized static void createInstance() {
        if (instance == null) {
            instance = new JsonHelper();
        }
    }

    /**
     * The first null check runs without the lock, and createInstance repeats it while holding the
     * class lock.
     */
    public static JsonHelper getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }

    public String toJson(Object objectData, Class<?> c) {
        String result = "";
        try {
            result = gson.toJson(objectData, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
