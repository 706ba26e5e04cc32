/*
 * Final DefaultsBase subclass constructed from a DefaultsSource through the no-argument super
 * constructor.
 */
package unnamed;

public final class SharedDefaultsWrapper
        extends DefaultsBase {

    public SharedDefaultsWrapper(DefaultsSource source) {
        super();
    }
}
