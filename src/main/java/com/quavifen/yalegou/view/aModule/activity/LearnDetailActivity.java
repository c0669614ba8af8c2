/*
 * Shows one learning-park article from the intent alone, with no request: the category name goes
 * to the title bar, the serialized article fills the name and time views, and its HTML is rendered
 * in the WebView.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.LearningparkBean;

import common.base.activity.BaseActivity;

/**
 * One learning-park article, handed over whole by the list: title, time and its HTML content.
 * The title bar shows the category name ("title").
 */
public class LearnDetailActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_learn_detail;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        // The whole article arrives as a serializable extra, so no load call is made and the three
        // empty callbacks below have nothing to bind.
        LearningparkBean.DataBean data = (LearningparkBean.DataBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_name)).setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(data.getAddtime());
        ((WebView) findViewById(R.id.webview)).loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void initBindingView(Object object) {
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
