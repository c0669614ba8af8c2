/*
 * Opens the phone dialer with the fixed service number already filled in; ACTION_DIAL leaves the
 * call to the user.
 */
package com.quavifen.yalegou.helper.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系客服：打开拨号界面，填入客服电话
 */
public class CustomerServiceHelper {

    private static final String SERVICE_PHONE = "4000000000";

    public static void open(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE));
        activity.startActivity(intent);
    }
}
