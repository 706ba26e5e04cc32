/*
 * Immutable pair of FilterType values naming a start step and an end step. Equality compares each
 * field by reference, and toString prints both.
 */
package unnamed;

public final class OnboardingFandomsParams {
    public final FilterType startStep;
    public final FilterType endStep;
    public OnboardingFandomsParams(FilterType onboardingFandomsFilterType2, FilterType onboardingFandomsFilterType3) {
        this.startStep = onboardingFandomsFilterType2;
        this.endStep = onboardingFandomsFilterType3;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingFandomsParams)) return false;
        OnboardingFandomsParams o = (OnboardingFandomsParams) other;
        if (this.startStep != o.startStep) return false;
        return this.endStep == o.endStep;
    }

    @Override
    public final int hashCode() {
        // The hash is startStep.hashCode() * 31 + endStep.hashCode(). It throws a
        // NullPointerException if either field is null.
        return this.endStep.hashCode() + this.startStep.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnboardingFandomsParams(startStep=" + this.startStep + ", endStep=" + this.endStep + ')';
    }
}
