/*
 * Stored pair of ints that, when invoked, passes both to setPair on a target that must be an
 * IntPairTarget.
 */
package unnamed;

public final class PairInvoker implements Invokable {

    public final int first;

    public final int second;

    public PairInvoker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object target) {
        ((IntPairTarget) target).setPair(this.first, this.second);
    }
}
