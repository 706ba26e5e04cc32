/*
 * Holds an integer code and applies it to a StyleTarget: 1 sets IndicatorMode.NONE and 2 sets
 * ZERO; any other code is reported through StyleErrors and then ends in a throw.
 */
package unnamed;

public final class IndicatorStyle extends AbstractEventBase {
    public final int value;

    public IndicatorStyle(int value) {
        this.value = value;
    }

    @Override
    public final void applyTo(StyleTarget target) {
        int value = this.value;
        if (value == 1) {
            target.setMode(IndicatorMode.NONE);
            return;
        }
        if (value == 2) {
            target.setMode(IndicatorMode.ZERO);
        } else {
            StyleErrors.unexpected(this);
            throw null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
