/*
 * Review screen. The submit tap maps the checked radio button to a level string and sends it
 * through ApiRequester.evaluateOrder, together with the trimmed comment text and the intent's
 * "ordersn". The 提交 result closes the screen.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * Review of a finished repair order ("ordersn"): good, neutral or bad, with a comment.
 */
public class CommentActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("评价");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        RadioGroup rgLevel = findViewById(R.id.rg_level);
        EditText etContent = findViewById(R.id.et_content);
        ApiRequester presenter = new ApiRequester(this, this);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // level: "2" good, "1" neutral, "0" bad.
            int checked = rgLevel.getCheckedRadioButtonId();
            // Any id other than bad or neutral gives "2". This includes -1, which
            // getCheckedRadioButtonId returns when nothing is checked.
            String level = checked == R.id.rb_bad ? "0" : checked == R.id.rb_neutral ? "1" : "2";
            // ordersn is read from the launching intent at tap time; a missing extra passes null.
            presenter.evaluateOrder(level, etContent.getText().toString().trim(), getIntent().getStringExtra("ordersn"));
        });
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            // Only the 提交 type is handled, so any other result leaves the screen open.
            case 提交:
                finish();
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
