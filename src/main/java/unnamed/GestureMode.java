package unnamed;

import java.util.Locale;

public enum GestureMode {
    TAP,
    BUTTONS;

    public final String lowercaseName() {
        final String lowerCase = this.name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

}
