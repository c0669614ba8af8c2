/*
 * Loads one training event by id through ApiRequester and fills the page from the 加载基础数据 result:
 * Glide loads the picture, text views get title, period, place and fee, and the HTML content goes
 * into the WebView. The sign-up button passes the same id on to SignUpActivity.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.TrainInof;
import com.quavifen.yalegou.presenter.ApiRequester;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * One training event ("train_id" from the list): picture, title, time, place, fee and its web
 * content, with a sign-up button while the user has not signed up and it has not ended
 * (train_status 0; 1/2 = signed up paid/unpaid, 3 = ended).
 */
public class WorkShopDetailActivity extends BaseActivity {

    /**
     * Read once in init from the intent, 0 when absent; both the load and the sign-up screen use
     * it.
     */
    private int trainId;

    @Override
    public int setLayout() {
        return R.layout.activity_workshop_detail;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("活动详情");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        trainId = getIntent().getIntExtra("train_id", 0);
        findViewById(R.id.tv_sign_up).setOnClickListener(v ->
                startActivity(new Intent(activity, SignUpActivity.class).putExtra("train_id", trainId)));
        // The page stays empty until the result comes back through initBindingView.
        new ApiRequester(this, this).loadTrainInfo(trainId, null);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                TrainInof.DataBean train = ((TrainInof) result.getData()).getData();
                Glide.with(this).load(train.getThumb()).into((ImageView) findViewById(R.id.iv_thumb));
                ((TextView) findViewById(R.id.tv_name)).setText(train.getTitle());
                ((TextView) findViewById(R.id.tv_time)).setText("活动时间：" + train.getStart_time() + "至" + train.getEnd_time());
                ((TextView) findViewById(R.id.tv_address)).setText("活动地点：" + train.getAddress());
                ((TextView) findViewById(R.id.tv_price)).setText("报名费用：¥" + train.getPrice());
                ((WebView) findViewById(R.id.webview)).loadDataWithBaseURL(null, train.getContent(), "text/html", "utf-8", null);
                // Only train_status 0 shows the button; 1, 2 and 3 hide it, so a signed-up or
                // ended event offers no sign-up here.
                findViewById(R.id.tv_sign_up).setVisibility(train.getTrain_status() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
