/*
 * Gets the device's default vibrator once, when the object is built, and plays a short predefined
 * click effect each time vibrate is called.
 */
package unnamed;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.salo.YopeApplication;

public final class VibratorHelper implements VibrationTarget {
    public final Vibrator vibrator;

    public VibratorHelper(YopeApplication application) {
        Vibrator defaultVibrator;
        // On API level 31 (S) and later the vibrator comes from VibratorManager's default. Older
        // versions cast the plain vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object systemService = application.getSystemService("vibrator_manager");
            defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
            Object systemService = application.getSystemService("vibrator");
            defaultVibrator = (Vibrator) systemService;
        }

        this.vibrator = defaultVibrator;
    }

    public final void vibrate() {
        Vibrator vibrator = this.vibrator;
        // Devices with no vibrator hardware return quietly without playing any effect.
        if (!vibrator.hasVibrator()) {
            return;
        }

        VibrationEffect effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
        vibrator.vibrate(effect);
    }
}
