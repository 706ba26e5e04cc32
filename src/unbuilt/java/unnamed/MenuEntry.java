/*
 * Immutable menu item holding a label, type code, enabled flag, destination and click callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MenuEntry {
    public final String label;
    public final byte type;
    public final boolean enabled;
    public final MenuDestination destination;
    public final Function1 onClick;

    public MenuEntry(String label, int type, boolean enabled,
                      MenuDestination destination, Function1 onClick) {
        this.label = label;
        // Narrowing keeps only the low 8 bits, so 300 is stored as 44.
        this.type = (byte) type;
        this.enabled = enabled;
        this.destination = destination;
        this.onClick = onClick;
    }
}
