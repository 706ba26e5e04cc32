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
        // From API 31 the vibrator is obtained through VibratorManager. Older versions use the
        // plain vibrator service.
        if (Build.VERSION.SDK_INT >= 31) {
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
        // Devices without vibration hardware return quietly.
        if (!vibrator.hasVibrator()) {
            return;
        }

        // 0 is VibrationEffect.EFFECT_CLICK.
        VibrationEffect effect = VibrationEffect.createPredefined(0);
        vibrator.vibrate(effect);
    }
}
