/*
 * Shows a full-screen advertisement image with a four-second skip countdown, then opens
 * MainActivity and closes itself. init loads the image URL passed in the "img" extra, starts the
 * timer and makes the countdown label a skip button. initBindingView swaps in the thumbnail when a
 * 加载基础数据 result arrives. The timer's onFinish and the label's click both launch MainActivity, so
 * the click cancels the timer first, and onDestroy cancels it as well.
 */
package com.quavifen.yalegou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.operation.resultBean.AppstartupBean;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

public class AdvertisementActivity extends BaseActivity {
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.img)
    ImageView Img;
    private CountDownTimer countdownTimer;
    @Override
    public int setLayout() {
        // requestWindowFeature must run before the content view is attached, so it sits in the
        // method that supplies the layout id rather than in init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return R.layout.activity_advertisement;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object obj) {
        // obj is cast without a check, so it must be a RequestResult; result types other than
        // 加载基础数据 are ignored.
        RequestResult requestResult = (RequestResult) obj;
        switch (requestResult.getType()) {
            case 加载基础数据:
                // The thumbnail loads into the same ImageView as the intent image, replacing it
                // when this result arrives.
                AppstartupBean.StartupBean Advertisement = ((AppstartupBean) requestResult.getData()).getData();
                com.bumptech.glide.Glide.with(activity).load(Advertisement.getThumb()).into(Img);
                Img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;

        }
    }

    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
            tvTest.setText(msg.what + "秒|跳过");
            Message message = Message.obtain();
            message.what = msg.what - 1;
            countdownHandler.sendMessageDelayed(message, 1000);
        }
    };

    @Override
    public void init() {
        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        com.bumptech.glide.Glide.with(activity).load(img).into(Img);
        // 4000 ms in total with a tick every 1000 ms; the label shows whole seconds.
        countdownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 2998 ms left shows 2.
                long secondsLeft = millisUntilFinished / 1000;
                if (tvTest != null) {
                    tvTest.setText(secondsLeft + "秒|跳过");
                }
            }

            @Override
            public void onFinish() {
                tvTest.setText("0" + "秒|跳过");
                startActivity(new Intent(activity, MainActivity.class));
                finish();

            }

        }.start();

        tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled first so onFinish cannot start MainActivity a second time after a
                // skip.
                countdownTimer.cancel();
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        });
        applyFadeTransition();
    }

    private void applyFadeTransition() {
        // 定义一个Fade Transition
        Transition fade = new Fade();
        // The same 200 ms fade is used both when this window enters and when it leaves.
        fade.setDuration(200);
        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before init created the timer; cancelling keeps onFinish
        // from launching MainActivity after teardown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
        //移除消息
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
