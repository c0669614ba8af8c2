/*
 * Stores the search history as one JSON string under HISTORY_ONLINE in the SEARCH_HISTORY
 * preferences file. The context comes from MainApplication, so callers need no Context.
 * saveHistory serializes the whole list, loadHistory parses it back, and clearHistory empties the
 * file.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import common.base.MainApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件历史记录的数据存储类
 */
public class SearchHistoryStore {
    private static com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * 保存历史记录
     */
    public static void saveHistory(List<String> historyArrayList) {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The list is stored whole, so each save replaces the previous history. apply writes
        // asynchronously and returns at once.
        editor.putString("HISTORY_ONLINE", gson.toJson(historyArrayList));
        editor.apply();
    }

    /**
     * 加载历史记录
     */
    public static List<String> loadHistory() {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        String json = preferences.getString("HISTORY_ONLINE", "");
        List<String> result = new ArrayList<>();
        // When nothing has been saved, the default empty string skips parsing and an empty
        // ArrayList is returned. If saveHistory(null) stored the text "null", fromJson returns
        // null instead.
        if (!TextUtils.isEmpty(json)) {
            result = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return result;
    }

    /**
     * 清除历史记录
     */
    public static void clearHistory() {
        SharedPreferences preferences = MainApplication.getInstances().getApplicationContext().getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        // clear removes every key in this preferences file, not only HISTORY_ONLINE.
        preferences.edit().clear().apply();
    }
}
