/*
 * Comparison step whose outcome is already settled. Each compare call ignores its arguments and
 * returns this same instance, so a chain of comparisons that reaches it keeps the stored count,
 * which result() reports.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantIntResult extends ComparisonStep {
    /**
     * Fixed outcome, set once in the constructor and returned unchanged by result().
     */
    public final int count;

    public ConstantIntResult(int i) {
        this.count = i;
    }

    @Override
    public final int result() {
        return this.count;
    }

    @Override
    public final ComparisonStep compareTrueFirst(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonStep compareFalseFirst(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonStep compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonStep compareInts(int i, int i2) {
        return this;
    }
}
