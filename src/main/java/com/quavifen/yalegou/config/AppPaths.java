/*
 * Holds process-wide login state, the current user's info and the external-storage folder paths.
 * All fields are static, so any reader sees whatever value was last assigned anywhere in the app.
 */
package com.quavifen.yalegou.config;

import android.os.Environment;

import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;

/**
 * appFolder is built by joining storageRoot and a folder name and ends with a slash, so subfolder
 * names such as "documents/" are appended with no extra separator.
 */
public class AppPaths {
    //用户登录
    public static boolean isLoggedIn = false;

    //用户信息
    public static GetUserInfoBean.DataBean userInfo = null;

    //=========================================================================================

    /**
     * <pre>
     *     存储的根目录
     *     path :/storage/emulated/0
     * </pre>
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath();

    /**
     * <pre>
     *     存储的顶级目录
     *     path :/storage/emulated/0/2131755066/
     * </pre>
     */
    public static final String appFolder = storageRoot + "/2131755066/";

    static {
        // sdcard/2131755066/documents，用于存放docs
        String documentFolder = appFolder + "documents/";
        // sdcard/2131755066/crash：用于存放崩溃日志
        String crashFolder = appFolder + "crash/";
        // sdcard/2131755066/apk：用于存放apk
        String downloadFolder = appFolder + "apk/";
        // sdcard/2131755066/img：用于存放图片
        String saveFolder = appFolder + "img/";
    }
}
