/*
 * Reads a battery value from an Intent's extras each time it is invoked as a no-argument function.
 * The mode byte picks between mapping the "status" extra to a BatteryState and computing the
 * charge as a fraction from "level" and "scale". A null intent or an unrecognised value gives null
 * rather than an exception.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class BatteryReader implements Function0 {
    // 0 reads the charging state, any other value reads the charge level
    public final byte mode;
    public final Intent intent;

    public BatteryReader(Intent intent, byte mode) {
        this.mode = mode;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Intent intent = this.intent;
                int intExtra = -1;
                if (intent != null) {
                    // A null intent or an absent extra both leave -1, which matches no status
                    // below, so the method returns null.
                    intExtra = intent.getIntExtra("status", -1);
                }
                // Status 1 maps to UNKNOWN, 2 to CHARGING, 3 and 4 both to UNPLUGGED and 5 to
                // FULL; any other value returns null.
                if (intExtra != 1) {
                    if (intExtra != 2) {
                        if (intExtra != 3) {
                            if (intExtra != 4) {
                                if (intExtra == 5) {
                                    return BatteryState.FULL;
                                }
                                return null;
                            }
                            return BatteryState.UNPLUGGED;
                        }
                        return BatteryState.UNPLUGGED;
                    }
                    return BatteryState.CHARGING;
                }
                return BatteryState.UNKNOWN;
            default:
                Intent intent2 = this.intent;
                int level;
                int scale = -1;
                if (intent2 != null) {
                    level = intent2.getIntExtra("level", -1);
                    scale = intent2.getIntExtra("scale", -1);
                } else {
                    level = -1;
                }
                // Level 50 with scale 100 gives 0.5f. A negative level, a level above scale or a
                // null intent gives null.
                return level >= 0 && level <= scale ? Float.valueOf((float) level / scale) : null;
        }
    }
}
