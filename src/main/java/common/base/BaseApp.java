/*
 * Keeps a list of live activities so that finishOther can close all but one screen class.
 * Activities register through addActivity and leave through removeActivity.
 */
package common.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:Application 基类，记录当前打开的页面
 */
public class BaseApp extends Application {

    // Filled by BaseActivity: added in onCreate, removed in onDestroy.
    private final List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        // Duplicates are not filtered, so an activity added twice is listed twice.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除指定页面外的所有页面
     */
    public void finishOther(Class<?> keep) {
        // The loop walks a copy, so the live list can change during the loop without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: a subclass of keep is not kept and gets finished.
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }
}
