/*
 * A readable state whose getValue first refreshes the listener from the source owner's current
 * pair and then returns the value held by the listener. update maps the pair's key through
 * keyMapper_ and the whole pair through mapper_ to get a TransitionSpec. When the owner reports a
 * change, it calls onChanged with the mapped value and key; otherwise it calls onUpdate with the
 * fallback and the inferred source, which getValue passes as null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyPropertyDelegate implements ReadableState {
    public final ValueCache source_;
    public final Listener state_;
    public Function1 mapper_;
    public Function1 keyMapper_;

    public LazyPropertyDelegate(ValueCache state, Listener provider, Function1 value2, Function1 compute) {
        super();
        this.source_ = state;
        this.state_ = provider;
        this.mapper_ = value2;
        this.keyMapper_ = compute;
    }

    public final void update(Pair3 key, Object fallback, FloatSource inferred) {
        Object invoke = this.keyMapper_.invoke(key.getKey());
        if (this.source_.owner.isChanged()) {
            this.state_.onChanged(this.keyMapper_.invoke(key.getValue()), invoke, (TransitionSpec) this.mapper_.invoke(key));
        } else {
            this.state_.onUpdate(invoke, (TransitionSpec) this.mapper_.invoke(key), fallback, inferred);
        }
    }

    @Override
    public final Object getValue() {
        Pair3 currentPair = this.source_.owner.getCurrentPair();
        update(currentPair, null, null);
        return ((StateValue) this.state_.value_).getValue();
    }
}
