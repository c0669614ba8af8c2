/*
 * Classifies the active connection. No manager, no active network, or a network that is not
 * connected gives -1. Wi-Fi gives 1, and any other connected type, such as Ethernet, gives 0.
 */
package common.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description:网络状态
 */
public class NetworkUtil {

    /**
     * @return -1 无网络，0 移动网络（或其他已连接的网络），1 WIFI
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
