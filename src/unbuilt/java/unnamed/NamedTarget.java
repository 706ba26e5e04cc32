/*
 * Holds an optional name and an owner. The constructor with a mask drops the name when bit 0 is
 * set and always leaves owner null.
 */
package unnamed;

public final class NamedTarget extends TargetBase {
    public final String name;
    public final TargetOwner owner;

    public NamedTarget(String str, int i) {
        this((i & 1) != 0 ? null : str, null);
    }

    public NamedTarget(String str, TargetOwner owner) {
        this.name = str;
        this.owner = owner;
    }
}
