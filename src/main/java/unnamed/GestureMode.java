/*
 * Two gesture modes; lowercaseName uses Locale.ROOT, so its output never varies with the device
 * locale.
 */
package unnamed;

import java.util.Locale;

public enum GestureMode {
    TAP,
    BUTTONS;

    public final String lowercaseName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

}
