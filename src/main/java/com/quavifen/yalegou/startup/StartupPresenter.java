/*
 * Supports the start-up activity: builds the five module fragments, schedules update checks with
 * AppUpdater after a delay, and turns back presses into a two-step exit.
 */
package com.quavifen.yalegou.startup;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.quavifen.yalegou.view.aModule.ModuleAFragment;
import com.quavifen.yalegou.view.bModule.ModuleBFragment;
import com.quavifen.yalegou.view.cModule.ModuleCFragment;
import com.quavifen.yalegou.view.dModule.ModuleDFragment;
import com.quavifen.yalegou.view.eModule.ModuleEFragment;

import common.tool.AppUpdater;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class StartupPresenter {

    private Activity activity;
    private long lastBackTime;

    public StartupPresenter(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        createFragments();
    }

    public void checkUpdateDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; AppUpdater starts 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                new AppUpdater(activity, "http://www.update.example/appupdate/version.xml", false).start();
            }
        }, 2000L);
    }

    public void handleBackPress() {
        // lastBackTime starts at 0, so the first press always takes this branch; for example a
        // press at t records t, a press at t+1500 finishes the activity, and one at t+2500 instead
        // shows the toast again.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            // 超过两秒，提示再按一次
            Toasty.c(activity,"再按一次退出程序").show();
            lastBackTime = System.currentTimeMillis();
        } else {
            // 退出程序
            activity.finish();
        }
    }

    public void checkUpdate(final boolean showDialog) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same as checkUpdateDelayed but after 1000 ms and with the caller's showDialog
                // flag instead of false.
                new AppUpdater(activity, "http://www.update.example/appupdate/version.xml", showDialog).start();
            }
        }, 1000L);
    }

    /**
     * 创建模块页容器
     */
    public List<Fragment> createFragments() {

        // Each call returns a new list with new fragment instances, in the order A, B, C, D, E.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ModuleAFragment());
        fragments.add(new ModuleBFragment());
        fragments.add(new ModuleCFragment());
        fragments.add(new ModuleDFragment());
        fragments.add(new ModuleEFragment());
        return fragments;
    }
}
