/*
 * Stateless class whose int constructor ignores its argument and delegates to the no-argument one.
 */
package unnamed;

public class EmptyConfig {
    public EmptyConfig() {
    }

    public EmptyConfig(int i) {
        this();
    }
}
