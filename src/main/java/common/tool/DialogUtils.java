/*
 * Groups static helpers around dialogs, connections and files. Each one wraps a single platform
 * call and holds no state.
 */
package common.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Description:对话框与文件工具
 */
public class DialogUtils {

    public static void showDialog(Context context, String title, String message,
                                  DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener cancel) {
        // Passing null for confirm or cancel still shows that button; a click on it then only
        // dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", confirm)
                .setNegativeButton("取消", cancel)
                .show();
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        // Only creates the connection object; nothing is sent until the caller connects or reads.
        // A URL that is not http or https makes the cast throw.
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static long getFileSize(File file) {
        // Returns 0 for a file that does not exist.
        return file.length();
    }
}
