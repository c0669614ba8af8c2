/*
 * Starts an Alipay payment from the constructor. The signed order string is passed to PayTask on a
 * background thread, and the outcome is reduced to paid or not. That outcome is posted to the main
 * thread as onSuccess or onError. Creating an instance is the whole API; the object itself holds
 * nothing.
 */
package common.plugins.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Description:支付宝支付。构造即发起支付：订单信息交给支付宝 SDK，结果在主线程回调。
 */
public class GetAlipayParameter {

    public interface CallBack {
        void onSuccess();

        void onError();
    }

    public GetAlipayParameter(final Activity activity, final String orderInfo, final CallBack callBack) {
        // Bound to the main looper so the callback runs on the UI thread even though the payment
        // runs on a worker.
        final Handler handler = new Handler(Looper.getMainLooper());
        // PayTask blocks until the payment ends, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument asks the SDK to show its own loading indicator while the
                // payment runs.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // resultStatus 9000 = 支付成功; anything else leaves the order unpaid.
                final boolean paid = "9000".equals(result.get("resultStatus"));
                // Only the boolean crosses threads; the raw result map stays on the worker.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            callBack.onSuccess();
                        } else {
                            callBack.onError();
                        }
                    }
                });
            }
        }).start();
    }
}
