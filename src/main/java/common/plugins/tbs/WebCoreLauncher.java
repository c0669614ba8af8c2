/*
 * Starts WebCoreActivity as soon as an instance is constructed, putting the URL under "inputurl"
 * and the title under "title". The two-argument constructor passes a null title.
 */
package common.plugins.tbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Description:打开网页（WebCoreActivity），构造即打开
 */
public class WebCoreLauncher {

    public WebCoreLauncher(Context context, String url) {
        // A null title is still stored as an extra, so the page receives the "title" key with no
        // value.
        this(context, url, null);
    }

    public WebCoreLauncher(Context context, String url, String title) {
        Intent intent = new Intent(context, WebCoreActivity.class);
        intent.putExtra("inputurl", url);
        intent.putExtra("title", title);
        // An application context has no task to start the page in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
