/*
 * Reads and writes the system screen brightness setting through the activity's content resolver. A
 * read with no stored value yields 255.
 */
package common.plugins.videoplayer;

import android.app.Activity;
import android.provider.Settings;

/**
 * Description:系统屏幕亮度（0-255），写入需要 WRITE_SETTINGS 权限
 */
public class BrightnessUtil {

    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static void setScreenBrightness(Activity activity, int brightness) {
        // Clamps out-of-range input: 300 becomes 255 and -5 becomes 0.
        brightness = Math.max(0, Math.min(255, brightness));
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }
}
