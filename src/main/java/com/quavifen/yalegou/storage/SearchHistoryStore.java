package com.quavifen.yalegou.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import c.j.a.z.a_2;

import common.base.MainApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件历史记录的数据存储类
 */
public class SearchHistoryStore {
    private static c.j.a.f_2 gson = new c.j.a.f_2();

    /**
     * 保存历史记录
     */
    public static void saveHistory(List<String> historyArrayList) {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HISTORY_ONLINE", gson.a(historyArrayList));
        editor.apply();
    }

    /**
     * 加载历史记录
     */
    public static List<String> loadHistory() {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        String json = preferences.getString("HISTORY_ONLINE", "");
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            result = gson.a(json, new a_2<List<String>>() {
            }.b());
        }
        return result;
    }

    /**
     * 清除历史记录
     */
    public static void clearHistory() {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }
}
