package com.quavifen.yalegou.storage;

import android.content.SharedPreferences;

public class SharedPrefsUtil {
    /**
     * SharedPreferences存储的帮助类
     */
    static SharedPreferences preferences;

    public static void putValue(String key, Object value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        //判断值的类型
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            //如果是自定义类，这里使用加工成json格式存进去，这里使用的是Gson
            String json = JsonHelper.getInstance().toJson(value, value.getClass());
            editor.putString(key, json);
        }
        editor.commit();
    }
}
