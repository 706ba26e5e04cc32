/*
 * Abstract base whose subclasses supply a String through getLabel.
 */
package unnamed;

public abstract class LabelProvider {
    public abstract String getLabel();
}
