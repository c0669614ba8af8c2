/*
 * Counts down on a TextView, keeping it unclickable and showing the whole seconds left on each
 * tick, then restores its send label and makes it clickable again when time runs out.
 */
package common.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCountDownTimer extends CountDownTimer {
    private TextView textView;

    public CodeCountDownTimer(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setText("发送验证码");
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59,999 ms left shows 59.
        textView.setText("剩余"+(millisUntilFinished / 1000) +"秒");
    }
}
