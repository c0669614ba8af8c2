/*
 * Logs under one fixed tag at info, debug or error level. String.valueOf prints a null message as
 * "null".
 */
package common.tool;

import android.util.Log;

/**
 * Description:日志
 */
public class Logger {

    private static final String TAG = "yalegou";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
