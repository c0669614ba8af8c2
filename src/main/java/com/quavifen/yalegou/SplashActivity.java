/*
 * SplashActivity shows a full-screen window and asks AppDataPresenter for startup data. When that
 * data has a non-empty thumb image, it opens the advertisement screen; otherwise it opens
 * MainActivity. It finishes itself in both cases. initLoadEnd also opens MainActivity and
 * finishes.
 */
package com.quavifen.yalegou;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavifen.yalegou.operation.resultBean.AppstartupBean;
import com.quavifen.yalegou.presenter.AppDataPresenter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.img)
    ImageView Img;


    @Override
    public int setLayout() {
        // Removes the title bar and sets the window to full screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        //启动数据加载
        new AppDataPresenter(getApplication(), this).loadAppStartup();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }

    @Override
    public void initBindingView(Object obj) {
        RequestResult rr = (RequestResult) obj;
        switch (rr.getType()) {
            // Missing startup data or an empty thumb goes straight to MainActivity; otherwise the
            // thumb value is passed to AdvertisementActivity under the "img" extra.
            case 加载基础数据:
                AppstartupBean startupBean = (AppstartupBean) rr.getData();
                AppstartupBean.StartupBean sData = startupBean.getData();
                if (sData != null) {
                    if (sData.getThumb().isEmpty()) {
                        startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        Intent intent = new Intent(activity, AdvertisementActivity.class);
                        intent.putExtra("img", sData.getThumb());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(activity, MainActivity.class));
                }
                // The splash closes after either launch, so back from the next screen does not
                // return here.
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
