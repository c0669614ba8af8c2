/*
 * Callback pair for a string-based request: onSuccess receives the response body text, and onError
 * receives an error message.
 */
package common.base.callback;

/**
 * Description:HttpRequest 的请求回调，收到的是响应体字符串
 */
public abstract class StringCallback2 {

    public abstract void onSuccess(String response);

    public abstract void onError(String msg);
}
