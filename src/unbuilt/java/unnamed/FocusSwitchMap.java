/*
 * Fills an int array sized to FocusStatus.values() when the class loads. A switch on FocusStatus
 * reads an entry and jumps to case label 1, 2 or 3, and an entry left at 0 selects no labelled
 * case.
 */
package unnamed;

// Switch lookup table over the FocusStatus constants.
public abstract class FocusSwitchMap {
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        // Indices 0 to 2 are written directly, so FocusStatus needs at least three constants for
        // class initialization to finish.
        int[] ordinals = new int[FocusStatus.values().length];
        // Each assignment sits in its own try block, so a NoSuchFieldError for one constant leaves
        // only that entry at 0 and the other entries still get filled.
        try {
            FocusStatus status = FocusStatus.Focused;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FocusStatus status = FocusStatus.Focused;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FocusStatus status = FocusStatus.Focused;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FocusStatus = ordinals;
    }
}
