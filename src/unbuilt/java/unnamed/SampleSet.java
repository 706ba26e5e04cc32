/*
 * Pairs a CropRect source with a float samples array, stored as the given reference.
 */
package unnamed;

public final class SampleSet {
    public final CropRect source;
    public final float[] samples;

    public SampleSet(CropRect source, float[] samples) {
        this.source = source;
        this.samples = samples;
    }
}
