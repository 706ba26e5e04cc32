/*
 * Reflective member reference that passes owner class, name and signature to ReflectiveBase.
 */
package unnamed;

public final class ReflectiveMemberRef extends ReflectiveBase {
    public ReflectiveMemberRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
