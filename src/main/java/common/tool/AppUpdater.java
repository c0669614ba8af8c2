/*
 * Sends an OkGo POST for the version descriptor, tagged with the activity, and parses the body on
 * success. The parsed versionCode is compared with the installed one from AppVersionUtils. A
 * higher remote code shows a dialog with the name and description. A result that is not newer, and
 * a network error, reach the user only when showDialog is set. Parse failures are only logged. The
 * UI callbacks check isFinishing before showing anything.
 */
package common.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Xml;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Description:检查更新。读取版本描述文件（XML：versionCode、versionName、description），
 * 有新版本时提示；本应用内不下载、不安装。
 */
public class AppUpdater {

    private Activity activity;
    private String versionUrl;
    /**
     * true: also tell the user when there is no update or the check failed (a check the user asked for).
     */
    private boolean showDialog;

    public AppUpdater(Activity activity, String versionUrl, boolean showDialog) {
        this.activity = activity;
        this.versionUrl = versionUrl;
        this.showDialog = showDialog;
    }

    public void start() {
        // Tagging the request with the activity lets callers cancel its requests by that tag when
        // the screen goes away.
        PostRequest request = (PostRequest) OkGo.post(versionUrl).tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onDescriptor(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (showDialog && !activity.isFinishing()) {
                    Toast.makeText(activity, "检查更新失败，请稍候再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void onDescriptor(String xml) {
        // These defaults fill in for missing elements. A descriptor with no versionCode keeps 0,
        // so it shows no dialog for any installed code of 0 or more.
        int versionCode = 0;
        String versionName = "";
        String description = "";
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only start tags matter. nextText leaves the parser on the element's end tag, so
                // the loop's next() continues after that element.
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "versionCode":
                        // A non-numeric versionCode throws NumberFormatException, which the catch
                        // below logs. The check then stops without any toast, even when showDialog
                        // is set.
                        versionCode = Integer.parseInt(parser.nextText().trim());
                        break;
                    case "versionName":
                        versionName = parser.nextText().trim();
                        break;
                    case "description":
                        description = parser.nextText().trim();
                        break;
                }
            }
        } catch (Exception e) {
            Logger.error("AppUpdater>>>" + e);
            return;
        }
        // The response arrives asynchronously, possibly after the activity began finishing, so no
        // UI is shown in that case.
        if (activity.isFinishing()) {
            return;
        }
        if (versionCode > AppVersionUtils.getVersionCode(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + versionName)
                    .setMessage(description)
                    .setPositiveButton("知道了", null)
                    .show();
        } else if (showDialog) {
            Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
