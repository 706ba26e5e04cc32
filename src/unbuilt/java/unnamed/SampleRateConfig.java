/*
 * Keeps enabled and pending-update flags and a selected index, passing codecStore to its base
 * writer.
 */
package unnamed;

public final class SampleRateConfig extends AbstractStreamWriter {
    // Sample rates in Hz.
    public static final int[] sampleRates = {5512, 11025, 22050, 44100};
    public boolean hasPendingUpdate;
    public boolean isEnabled;
    public int selectedIndex;

    public SampleRateConfig(Object codecStore) {
        super(codecStore);
    }
}
