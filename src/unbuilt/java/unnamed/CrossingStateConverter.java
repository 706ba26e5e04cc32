/*
 * Turns a stream context's bounds into a result of begin position, exit position and a flag for
 * whether the state is crossed.
 */
package unnamed;

public final class CrossingStateConverter implements ValueProvider2 {
    @Override
    public final ResultData provide(RequestInput input) {
        ValueProvider2.Companion companion = ValueProvider2.Companion.INSTANCE;
        // The input must be a StreamContext; any other RequestInput fails with a
        // ClassCastException.
        BoundsInfo bounds = ((StreamContext) input).bounds;
        return new ResultData(bounds.toPosition(bounds.beginPoint), bounds.toPosition(bounds.exitPoint), bounds.state() == IntersectionState.CROSSED);
    }
}
