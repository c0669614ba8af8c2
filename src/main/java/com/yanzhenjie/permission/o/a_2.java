/*
 * Adapts an Activity to the b_2 interface, forwarding each start request directly to it and
 * returning that same Activity as the Context.
 */
package com.yanzhenjie.permission.o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * <p>Activity launcher.</p>
 */

public class a_2 implements b_2 {

    private Activity a;

    public a_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public void a(Intent intent) {
        a.startActivity(intent);
    }

    @Override
    public Context b() {
        return a;
    }

    @Override
    public void a(Intent intent, int requestCode) {
        a.startActivityForResult(intent, requestCode);
    }
}
