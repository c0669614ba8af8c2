/*
 * A generic web page screen. It loads the URL from the "inputurl" extra with JavaScript and DOM
 * storage on, and keeps link navigation inside the WebView. The header shows the "title" extra, or
 * the page's own title when that extra is empty. Back steps through page history before leaving,
 * and the WebView is destroyed with the activity.
 */
package common.plugins.tbs;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavifen.yalegou.R;

import common.base.activity.BaseActivity;

/**
 * Description:网页页面。extras: "inputurl" 网址，"title" 标题（为空时显示网页标题）
 */
public class WebCoreActivity extends BaseActivity {

    private WebView webView;
    private TextView tvTitle;

    @Override
    public int setLayout() {
        return R.layout.activity_web_core;
    }

    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Final so that the chrome client below can read it; it may be null when the extra is
        // absent.
        final String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title overrides the header only when no title extra was given. With
                // one, it never changes.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("inputurl"));
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back in history first; only on the first page does it close the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * This screen makes no presenter requests, so the BaseView callbacks are empty.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {

    }
}
