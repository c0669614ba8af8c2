// Stand-in for JPush's JPushInterface (cn.jpush.android.api.JPushInterface), not served by Maven Central: there is no
// push service here, so starting it and following the activity's resume and pause do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
