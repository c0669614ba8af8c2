/*
 * Sends POST requests through OkGo using url, params and optional files held as fields, which
 * callers set through chained setters before calling post or postWithFiles. Each send checks the
 * network state and the shared AppState.tokenInvalid flag, then parses the reply for errcode and
 * message. Replies with errcode -100 or -101 mark the token invalid, clear the stored token and
 * open the login screen. Other replies go to the StringCallback2 as the raw trimmed body, and
 * failures are logged and shown as toasts.
 */
package common.base.request;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import common.tool.Logger;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import common.base.MainApplication;
import common.base.callback.StringCallback2;
import common.base.request.event.MessageEvent;
import common.tool.NetworkUtil;

import app.state.AppState;
import com.quavifen.yalegou.storage.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {

    /**
     * Used for the network check, toasts, preferences, starting the login screen and as the OkGo
     * tag; on the shared instance it is the context from the first getInstance call.
     */
    private Context context;

    /**
     * url, params and files are read only when a send method runs, so they must be set before it;
     * on the shared instance they stay from the previous caller until overwritten.
     */
    private HttpParams params = null;
    private List<File> files;
    private String url;

    public HttpRequest(Context context) {
        this.context = context;
        directCallback = false;
    }

    /**
     * Chooses how an exception thrown by callback.onSuccess is handled: when true it reaches the
     * outer catch and its JSON-error toast, when false it becomes callback.onError plus a warning
     * toast. The constructor sets it to false.
     */
    private boolean directCallback;

    // 双重检查锁定的单例模式
    private static volatile HttpRequest instance;
    /**
     * Creates the shared instance on the first call only; the context passed on later calls is
     * ignored, and the first one is held for as long as the instance lives.
     */
    public static synchronized HttpRequest getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpRequest.class) {
                if (instance == null) {
                    instance = new HttpRequest(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each setter returns this so a send can be chained, e.g.
     * getInstance(ctx).setUrl(u).setParams(p).post(cb).
     */
    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }


    public HttpRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public HttpRequest setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    /**
     * Same flow as post, but also attaches files as multipart parts that all share the field name
     * images[], and on a token-invalid reply it calls callback.onError with an empty string before
     * logging out.
     */
    public void postWithFiles(final StringCallback2 callback) {
        int networkState = NetworkUtil.getNetworkState(context);
        // Network states 0 and 1 send the request; -1 reports 请检查网络 to the callback and shows a
        // toast; any other value does nothing, and the callback is never called.
        if(networkState == 0||networkState==1 ) {
            // While tokenInvalid is true no request is sent and the callback is not called, so
            // each later send is dropped silently.
            if(!AppState.tokenInvalid) { // 如果token非异常
                // The context is used as the OkGo tag, so requests started here can be cancelled
                // by that context.
                PostRequest postRequest = (PostRequest) OkGo.post(url)
                        .tag(context)
                        .params(params)
                        .addFileParams("images[]", files);
                postRequest
                        .execute(new StringCallback(){
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A null response is ignored and the callback hears nothing;
                                // otherwise the URL and exception message are logged, a generic
                                // network toast is shown and the same text goes to
                                // callback.onError.
                                if (response != null) {
                                    String errorInfo = "接口解析或方法异常,识别码1000>>>Url=" + url + " Exception=" + (response.getException() == null ? "null" : response.getException().getMessage());
                                    Logger.log(errorInfo);
                                    ToastUtil.error(context, "网络开小差，请稍候再试！").show();
                                    if (callback != null) {
                                        Logger.error("onError>>>" + errorInfo);
                                        callback.onError(errorInfo);
                                    }

                                }
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                // The body is trimmed before logging, parsing and handing to the
                                // callback.
                                String responseJson = response.body().toString().trim();
                                Logger.debug("onSuccess>>>" + responseJson);
                                try {
                                    int errcode = 0;
                                    String message = null;
                                    JSONObject jsonObject = null;
                                    // Each read has its own catch, so a missing errcode leaves it
                                    // 0 and a missing message leaves it null; if the body is not
                                    // JSON at all, jsonObject stays null and getInt throws, which
                                    // the outer catch turns into a log line and the JSON-error
                                    // toast.
                                    try {
                                        jsonObject = new JSONObject(responseJson);
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        errcode = jsonObject.getInt("errcode");
                                    } catch (JSONException e3) {
                                        e3.printStackTrace();
                                    }
                                    try {
                                        message = jsonObject.getString("message");
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }


                                    // Only -100 and -101 take this logout path; for example
                                    // errcode 0, or a body without errcode, goes on to the
                                    // callback.
                                    if (errcode == -100 || errcode == -101) {

                                        AppState.tokenInvalid = true;
                                        callback.onError("");
                                        // Concatenating "" turns a null message into the text null
                                        // rather than passing null to the toast.
                                        String token_error_msg = message + "";

                                        ToastUtil.error(context, token_error_msg + "").show();
                                        //mToken 清空
                                        SharedPrefsUtil.prefs(context, "token", "");
                                        // Both the stored preference and the static
                                        // MainActivity.mToken are cleared so later reads find an
                                        // empty token.
                                        MainActivity.mToken = "";

                                        Intent intent = new Intent(context, LoginActivity.class);
                                        // FLAG_ACTIVITY_NEW_TASK is required by Android when
                                        // starting an activity from a context that is not an
                                        // Activity, such as an application context.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);

                                        //关闭其他页面
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.退出登录, null));

                                        // finishOther runs after the 退出登录 event has gone to
                                        // EventBus subscribers, and the return keeps the
                                        // callback's onSuccess from running for this reply.
                                        MainApplication.getInstances().finishOther(MainActivity.class);
                                        return;

                                    }



                                    if (callback != null) {
                                        // Both branches hand over the raw trimmed body; the
                                        // callback does its own parsing of the payload.
                                        if (directCallback) {
                                            callback.onSuccess(responseJson);
                                        } else {

                                            try {
                                                callback.onSuccess(responseJson);
                                            } catch (Exception e) {
                                                // The callback's exception is passed on as onError
                                                // with its message, then logged with the URL and
                                                // shown as a warning toast.
                                                callback.onError(e.getMessage());
                                                String errorInfo = "接口解析或方法异常,识别码1001>>>Url=" + url + " Exception=" + e.toString();
                                                Logger.error(errorInfo);
                                                ToastUtil.warning(context, "解析异常，请稍候再试！").show();
                                            }

                                        }

                                    }
                                } catch (Exception e) {
                                    Logger.log(e.toString());
                                    ToastUtil.error(context, "JSON数据异常，请联系服务器小哥哥！").show();
                                }

                            }
                        });


            }


        }else if(networkState==-1){
            callback.onError("请检查网络");
            ToastUtil.show(context,"世界上最遥远的距离莫过于没网", Toast.LENGTH_SHORT);
            return;
        }
    }

    /**
     * Sends params only; on a token-invalid reply the callback gets neither onSuccess nor onError,
     * so callers waiting on it receive no answer.
     */
    public void post(final StringCallback2 callback) {
        int networkState = NetworkUtil.getNetworkState(context);
        if(networkState == 0||networkState==1 ) {
            if(!AppState.tokenInvalid) { // 如果token非异常

                // No file parts are added here, so the request carries only the params set before
                // the call.
                PostRequest postRequest = (PostRequest) OkGo.post(url)
                        .tag(context)
                        .params(params);
                postRequest
                        .execute(new StringCallback(){
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                if (response != null) {
                                    String errorInfo = "接口解析或方法异常,识别码1000>>>Url=" + url + " Exception=" + (response.getException() == null ? "null" : response.getException().getMessage());
                                    Logger.log(errorInfo);
                                    ToastUtil.error(context, "网络开小差，请稍候再试！").show();
                                    if (callback != null) {
                                        Logger.error("onError>>>" + errorInfo);
                                        callback.onError(errorInfo);
                                    }

                                }
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                String responseJson = response.body().toString().trim();
                                Logger.debug("onSuccess>>>" + responseJson);
                                try {
                                    int errcode = 0;
                                    String message = null;
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(responseJson);
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        errcode = jsonObject.getInt("errcode");
                                    } catch (JSONException e3) {
                                        e3.printStackTrace();
                                    }
                                    try {
                                        message = jsonObject.getString("message");
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                    // Same logout steps as postWithFiles, except the callback is
                                    // not told before the login screen opens.
                                    if (errcode == -100 || errcode == -101) {

                                        AppState.tokenInvalid = true;

                                        String token_error_msg = message + "";
                                        ToastUtil.error(context, token_error_msg + "").show();
                                        //mToken 清空
                                        SharedPrefsUtil.prefs(context, "token", "");
                                        MainActivity.mToken = "";
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);

                                        //关闭其他页面
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.退出登录, null));

                                        MainApplication.getInstances().finishOther(MainActivity.class);
                                        return;

                                    }

                                    // When callback is null the reply is only logged, with no
                                    // further handling.
                                    if (callback != null) {
                                        if (directCallback) {
                                            callback.onSuccess(responseJson);
                                        } else {

                                            try {
                                                callback.onSuccess(responseJson);
                                            } catch (Exception e) {
                                                callback.onError(e.getMessage());
                                                String errorInfo = "接口解析或方法异常,识别码1001>>>Url=" + url + " Exception=" + e.toString();
                                                Logger.error(errorInfo);
                                                ToastUtil.warning(context, "解析异常，请稍候再试！").show();
                                            }

                                        }

                                    }
                                } catch (Exception e) {

                                   Logger.log(e.toString());
                                    ToastUtil.error(context, "JSON数据异常，请联系服务器小哥哥！").show();
                                }

                            }
                        });

            }
        }else if(networkState==-1){
            // Offline handling matches postWithFiles: the callback gets 请检查网络, a toast is shown
            // and no request is made.
            callback.onError("请检查网络");
            ToastUtil.show(context,"世界上最遥远的距离莫过于没网", Toast.LENGTH_SHORT);
            return;
        }
    }



}
