// Stand-in for RxPermissions as bundled in PictureSelector 2.x (com.luck.picture.lib.permissions), not served by
// Maven Central: emits whether the framework reports every permission granted, and asks for the missing ones.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) activity.requestPermissions(permissions, 0);
        // Emits at once; RxPermissions emits only after the user answers.
        return Observable.just(granted);
    }
}
