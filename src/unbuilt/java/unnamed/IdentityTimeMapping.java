package unnamed;

/**
 * Maps times between two time bases by returning each input time unchanged.
 */
public final class IdentityTimeMapping extends TimeMapping {
    public IdentityTimeMapping(TimeBase timeBase, TimeBase timeBase2, int i) {
        super(timeBase, timeBase2, i);
    }

    @Override
    public final long mapTime(long j) {
        return j;
    }
}
