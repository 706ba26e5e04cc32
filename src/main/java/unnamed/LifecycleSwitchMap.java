/*
 * Builds a table indexed by Lifecycle.Event ordinal so a switch can map ON_RESUME to case 1,
 * ON_PAUSE to case 2, and every other event to the default 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap
{
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The table is sized from the runtime enum, so any event not given a case reads as 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
