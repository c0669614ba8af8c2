/*
 * Makes the status bar translucent so that layout content draws beneath it, then continues
 * BaseActivity's normal startup.
 */
package common.base.activity;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Description:全屏 Activity 基类，内容延伸到透明状态栏下
 */
public abstract class BaseFullActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, which is where BaseActivity calls
        // setContentView, so the window already has it when the content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }
}
