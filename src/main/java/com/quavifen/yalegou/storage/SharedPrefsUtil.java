/*
 * Reads and writes values in the "config" SharedPreferences. prefs, saveVip and isVip open the
 * file through the application context on each call and write with commit, which is synchronous.
 * putValue writes through the static preferences field and picks the put method from the value's
 * runtime type.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
    /**
     * SharedPreferences存储的帮助类
     */
    static SharedPreferences preferences;

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context means any Activity or Service passed in reaches the same
        // file.
        return context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * value 为 "#read" 时读取 key 的值（没有则为 ""），否则保存 value 并返回它
     */
    public static String prefs(Context context, String key, String value) {
        // "#read" is a sentinel, so this method can never store that exact string. For example,
        // prefs(ctx, "token", "#read") returns the saved token, or "" when none exists.
        if ("#read".equals(value)) {
            return getPreferences(context).getString(key, "");
        }
        getPreferences(context).edit().putString(key, value).commit();
        return value;
    }

    public static void saveVip(Context context, Boolean isVip) {
        // A null Boolean throws when it is unboxed for putBoolean.
        getPreferences(context).edit().putBoolean("is_vip", isVip).commit();
    }

    public static boolean isVip(Context context) {
        return getPreferences(context).getBoolean("is_vip", false);
    }

    public static void putValue(String key, Object value) {
        // While the preferences field is unassigned, the call returns without storing anything.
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
