/*
 * Writer state for a linear widget, with two ClockSource fields (one built from
 * DefaultValues.DEFAULT, the other from 4) and mutable orientation, expanded, spacing and visible
 * settings.
 */
package unnamed;

public final class LinearWidgetState extends AbstractStreamWriter {
    public final ClockSource primaryCells;
    public final ClockSource secondaryCells;
    public int orientation;
    public boolean expanded;
    public int spacing;
    public boolean visible;

    public LinearWidgetState(FrameExtractor extractor) {
        super(extractor);
        this.primaryCells = new ClockSource(DefaultValues.DEFAULT);
        this.secondaryCells = new ClockSource(4);
    }
}
