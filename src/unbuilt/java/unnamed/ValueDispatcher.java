/*
 * Listener bound to one target and one Integer key; each dispatch forwards that key, with the
 * given source and timeline, to dispatchValue.
 */
package unnamed;

public final class ValueDispatcher implements DispatchListener {
    public final DispatchTarget target;
    public final Integer key;

    public ValueDispatcher(DispatchTarget target, Integer key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void dispatch(DispatchSource source, Timeline timeline) {
        this.target.dispatchValue(this.key, source, timeline);
    }
}
