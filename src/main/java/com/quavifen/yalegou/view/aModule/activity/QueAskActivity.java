/*
 * Lets the user type a question and submit it with ApiRequester.submitComment, using the askType
 * from the launching intent. Input that is empty after trimming only shows a toast. The screen
 * closes when a 加载基础数据 result arrives in initBindingView, which for QueActivity's launch leads to
 * the reload in its onActivityResult.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

public class QueAskActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_ask)
    EditText etAsk;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private ApiRequester dataPresenter;
    private int askType;

    @Override
    public void init() {
        tvTitle.setText("");

        llBack.setOnClickListener(view -> finish());

        dataPresenter = new ApiRequester(activity, this);

        // Defaults to 0 when absent and is passed unchanged to submitComment.
        askType = getIntent().getIntExtra("", 0);

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        RequestResult event = (RequestResult) o;
        switch (event.getType()) {
            case 加载基础数据:
                // Closes on this result type without checking isSuccess.
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Trimmed so input that is only whitespace, such as "   ", counts as empty and is not
            // sent.
            String ask = etAsk.getText().toString().trim();
            if (ask.isEmpty()) {
                Toasty.c(activity, "提问内容不可为空").show();
            } else {
                dataPresenter.submitComment(askType, ask);
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_que_ask;
    }
}
