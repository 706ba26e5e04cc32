/*
 * Stateless singleton BaseListener whose string form is "Active"; share INSTANCE.
 */
package unnamed;

public final class ActiveState implements BaseListener {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
