/*
 * Interface that exposes a primary state and a secondary state.
 */
package unnamed;

public interface StateHolder8 {
    PrimaryState getPrimary();

    SecondaryState getSecondary();
}
