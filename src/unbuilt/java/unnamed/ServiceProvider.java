/*
 * Abstract TtsAnnotation whose subclasses supply a Quad from provide.
 */
package unnamed;

public abstract class ServiceProvider implements TtsAnnotation {

    public abstract Quad provide();
}
