/*
 * Builds toasts and throttles the centered ones. show creates a centered toast, and displayToast
 * shows it only when the gate is open. The gate closes on display and reopens after delayMillis
 * (1500 ms), timed by a background thread. The info, success, warning, error and make* helpers
 * only build a Toast and leave showing it to the caller. error uses the long duration and the
 * others use the short one.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 优化Toast防止重复多次弹出
 *
 */
public class ToastUtil {
    /**
     * 避免重复弹出Toast
     */
    private static Boolean canShow = true;
    /**
     * Holds the latest toast built by show. It is replaced even when displayToast then skips
     * showing it.
     */
    private static Toast toast = null;
    //标记Toast时长
    static int[] durations = {Toast.LENGTH_SHORT, Toast.LENGTH_LONG};
    /**
     * 显示Toast的间隔时间
     */
    private static int delayMillis = 1500;

    /**
     * duration indexes durations: 0 gives LENGTH_SHORT, 1 gives LENGTH_LONG, and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void show(Context context, String text, int duration) {
        //新建Toast
        toast = Toast.makeText(context, text, durations[duration]);
        //居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        //执行显示方法
        displayToast();
    }


    public static Toast info(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }

    public static Toast makeToast(Context context, String text) {
        return info(context, text);
    }

    public static Toast makeErrorToast(Context context, String text) {
        return error(context, text);
    }

    private static void displayToast() {

        //判断Toast是否正在加载
        if (canShow) {
            //显示Toast
            toast.show();
            canShow = false;
            // Sleeping on a separate thread keeps the caller unblocked. Calls made during the 1500
            // ms window are logged and dropped, not queued.
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(delayMillis);
                        canShow = true;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            //Toast正在显示
            Log.i("TAG", "Toast正在等待再次加载显示");
        }
    }

}
