/*
 * Immutable holder that exposes one javax.inject Provider as a public field.
 */
package unnamed;

import javax.inject.Provider;

public final class SourceHolder {

    public final Provider source;

    public SourceHolder(Provider source) {
        this.source = source;
    }
}
