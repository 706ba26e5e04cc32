/*
 * Function applied to a ScopeObserver that marks it as batching, notifies two lists of
 * subscribers, clears the flag, then reads a state value. Tag 0 calls onScopeChanged on
 * ScopeSubscriber elements; any other tag calls onScopeUpdated on ScopeListener elements; both
 * pass the same captured flag to every element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverBatchNotifier implements Function1 {
    public final byte tag;
    public final ReadableState lazyValue;
    public final ArrayList scopes;
    public final List list;
    public final boolean flag;

    public ObserverBatchNotifier(ReadableState lazyValue, ArrayList scopes, List secondary,
                          boolean flag, byte tag) {
        this.tag = tag;
        this.lazyValue = lazyValue;
        this.scopes = scopes;
        this.list = secondary;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        byte tag = this.tag;
        boolean flag = this.flag;
        List secondary = this.list;
        ArrayList scopes = this.scopes;
        ValueSource value = this.lazyValue;
        ScopeObserver scopeKey = (ScopeObserver) arg;
        switch (tag) {
            case 0:
                // Set before the first callback and cleared after the last, so every callback of
                // both lists runs while batching is true.
                scopeKey.batching = true;
                // Size is read once before the loop; each element must be a ScopeSubscriber or the
                // cast throws ClassCastException.
                int size = scopes.size();
                for (int i = 0; i < size; i++) {
                    ((ScopeSubscriber) scopes.get(i)).onScopeChanged(scopeKey, flag);
                }
                int size2 = ((Collection) secondary).size();
                for (int j = 0; j < size2; j++) {
                    ((ScopeSubscriber) secondary.get(j)).onScopeChanged(scopeKey, flag);
                }
                // Not in a finally block, so if a callback throws, batching stays true and the
                // value below is not read.
                scopeKey.batching = false;
                // Read only after batching is cleared; the returned value is discarded.
                value.getValue();
                return Unit.INSTANCE;
            default:
                scopeKey.batching = true;
                int size3 = scopes.size();
                for (int i = 0; i < size3; i++) {
                    ((ScopeListener) scopes.get(i)).onScopeUpdated(scopeKey, flag);
                }
                int size4 = ((Collection) secondary).size();
                for (int j = 0; j < size4; j++) {
                    ((ScopeListener) secondary.get(j)).onScopeUpdated(scopeKey, flag);
                }
                scopeKey.batching = false;
                value.getValue();
                return Unit.INSTANCE;
        }
    }
}
