/*
 * A NamedEntry subclass that only forwards its name and marker byte to the superclass constructor.
 */
package unnamed;

public final class EnumEntry extends NamedEntry {
    public EnumEntry(String str, byte marker) {
        super(str, marker);
    }

}
