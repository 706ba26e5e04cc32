/*
 * Abstract base whose string form is exactly the label given at construction.
 */
package unnamed;

public abstract class LabeledValue implements TrackInfoProvider {
    public final String label;

    public LabeledValue(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
