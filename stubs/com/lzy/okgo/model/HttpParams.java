// Stand-in for OkGo's HttpParams (com.lzy.okgo.model.HttpParams), not served by Maven Central: the form fields and
// file parts of a post, in the order they are put; putting a key again replaces its value, a null value is left out.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** isReplace false adds the value to those the key already has. */
    public void put(String key, String value, boolean... isReplace) {
        if (value == null) return;
        if (isReplace.length > 0 && !isReplace[0] && urlParamsMap.containsKey(key)) urlParamsMap.get(key).add(value);
        else urlParamsMap.put(key, new ArrayList<>(Collections.singletonList(value)));
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (file == null) return;
        fileParamsMap.put(key, new ArrayList<>(Collections.singletonList(file)));
    }
}
