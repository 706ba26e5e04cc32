/*
 * Interface to read and apply Link2 states. resolveState returns null unless an implementation
 * overrides it.
 */
package unnamed;

public interface TransitionHandler {
    default Link2 resolveState(Link2 request, Link2 current, Link2 target) {
        return null;
    }

    void applyState(Link2 target);

    Link2 currentState();
}
