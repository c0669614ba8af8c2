/*
 * Defers third-party setup. init stores the context and posts a task that, one second later,
 * starts JPush in debug mode, registers Bugly crash reporting and applies the Toasty colour theme.
 * configureTheme reads the stored context, so it works only after init has set it. getInstance
 * replaces the static instance with a new object on every call.
 */
package common.base;

import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;

import es.dmoral.toasty.Toasty;

public class SdkInitializer {


    private static SdkInitializer instance;
    private Context context;

    /**
     * Create a new SdkInitializer and store it as the current instance
     *
     * @return the newly created SdkInitializer
     */
    public static SdkInitializer getInstance() {
        instance = new SdkInitializer();
        return instance;
    }


    /**
     * set a theme for the toast
     */
    private void configureTheme() {
        Toasty.Config toastStyle = Toasty.Config.b();
        toastStyle.a(android.support.v4.content.ContextCompat.getColor(context, android.R.color.holo_red_light));
        toastStyle.b(android.support.v4.content.ContextCompat.getColor(context, android.R.color.black));
        toastStyle.c(android.support.v4.content.ContextCompat.getColor(context, android.R.color.holo_green_dark));
        toastStyle.f(android.support.v4.content.ContextCompat.getColor(context, android.R.color.holo_orange_light));
        toastStyle.d(android.support.v4.content.ContextCompat.getColor(context, android.R.color.white));
        toastStyle.a(false);
        toastStyle.a(null);
        toastStyle.e(16);
        toastStyle.a();
    }

    /**
     * 初始化推送等服务
     */
    public void init(Context context) {
        this.context = context;
        // delay the third-party initialization by one second
        Handler jPushInitializer = new Handler();
        // new Handler() binds to the calling thread's Looper, so init must be called on a thread
        // that has one, such as the main thread. The delayed task then runs on that same thread.
        jPushInitializer.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setDebugMode(true);
                JPushInterface.init(SdkInitializer.this.context);
                //Bugly初始化（用于Crash, ANR捕获）
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(SdkInitializer.this.context);
                // The false argument turns off Bugly's debug mode, and the strategy is built from
                // the same stored context.
                CrashReport.initCrashReport(SdkInitializer.this.context, d.a.a_2.a, false, strategy);
                //Toast样式配置
                configureTheme();
            }
        }, 1000);
    }
}
