/*
 * Creates one Toast up front and reuses it for every update, changing its text before each show.
 */
package common.plugins.videoplayer;

import android.content.Context;
import android.widget.Toast;

/**
 * Description:手势调节音量时显示当前音量
 */
public class VolumeOverlay {

    private final Toast toast;

    public VolumeOverlay(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * @param percent 当前音量占最大音量的百分比
     */
    public void showVolume(int percent) {
        toast.setText("音量 " + percent + "%");
        toast.show();
    }
}
