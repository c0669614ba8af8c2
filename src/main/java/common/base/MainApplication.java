/*
 * Application subclass that registers global SmartRefreshLayout header and footer factories when
 * the class loads. In onCreate it publishes itself in a static field, then sets up logging, the
 * WeChat API, the OkGo HTTP client, Fresco and the Bugtags configuration, in that order. The
 * static fields are shared across the process, so getInstances and WiexinAPI return null until
 * onCreate has run. An IOException from the OkGo setup is only printed, and startup continues.
 */
package common.base;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.quavifen.yalegou.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MainApplication extends BaseApp {

    static {
        // Runs once, when the class is initialised, so every SmartRefreshLayout that later asks
        // for a default header gets one from here, as a new MaterialHeader for the given context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.a(0.7f);
                layout.a(R.color.colorPrimary, android.R.color.white);
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Each footer request builds its own ClassicsFooter instead of sharing one, because an
            // Android view can have only one parent layout.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.a(20f);
                return classicsFooter;
            }
        });
    }

    /**
     * 初始化OkGo
     */
    private void initOkGo() throws IOException {

        // One client carries the logging, the 60-second read, write and connect timeouts and the
        // cookie jar for every request sent through OkGo. Cookies kept in MemoryCookieStore do not
        // survive the process.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level logs headers and full request and response bodies, printed at INFO.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        //其他统一的配置
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore())); //内存保持cookies
        // The setters chain on the object returned by init(this). A retry count of 2 lets a failed
        // request be sent up to three times in all.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build()).setCacheMode(CacheMode.DEFAULT).setCacheTime(-1L).setRetryCount(2);
    }


    public static String WeixinAppID = "YOUR_WEIXIN_APP_ID";
    public static String WeixinAppSecret = "YOUR_WEIXIN_APP_SECRET";

    //IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI WiexinAPI;

    public static MainApplication instances;

    public static MainApplication getInstances() {
        return instances;
    }

    public void initWeixin() {
        // registerApp reads the static WeixinAppID at this moment, so that value has to be set
        // before onCreate runs.
        WiexinAPI = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        WiexinAPI.registerApp(WeixinAppID);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other initialisers run, so code they trigger can already reach the
        // application through getInstances.
        instances = this;
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
        initWeixin();
        try {
            initOkGo();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Fresco.initialize(this);

        // Bugtags 配置
        com.bugtags.library.b_2.a_2 config = new com.bugtags.library.b_2.a_2();
        config.e_5(true);
        config.d_5(true);
        config.c_5(true);
        config.f_5(true);
        config.a_7(true);
        config.i(true);
        config.j(true);
        config.a_8("");
        config.b_6(-1);
        config.b("(.*)");
        config.h(true);
        config.b_5(false);
        config.a_6(null);
        config.a_10(0);
        config.a_9(null);
        config.g(false);
        config.a();
        com.bugtags.library.a_2.a("custom step");
    }
}
