package common.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quavifen.yalegou.storage.util.StatusBarHelper;

import common.base.BaseApp;
import common.base.view.BaseView;

/**
 * Description:Activity 基类
 * setLayout() runs before setContentView, so a subclass may request window features there.
 * Views are bound before init(), so init() can use the @BindView fields.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    //子类通过当前的activity成员变量访问页面
    public BaseActivity activity;

    //状态栏设置，子类在 init() 中调用 apply()
    protected StatusBarHelper statusBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView needs a layout id, so setLayout must return a valid layout resource.
        setContentView(setLayout());
        ButterKnife.bind(this);
        activity = this;
        statusBarHelper = new StatusBarHelper(this);
        // Pages are tracked only when the Application is a BaseApp, and the removal in onDestroy
        // uses the same check.
        if (getApplication() instanceof BaseApp) {
            ((BaseApp) getApplication()).addActivity(this);
        }
        // init runs last, after the layout, view binding, activity field and status bar helper are
        // all set.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof BaseApp) {
            ((BaseApp) getApplication()).removeActivity(this);
        }
    }

    public abstract int setLayout();

    public abstract void init();
}
