/*
 * Adapts a suspending call on the store of a LiveUpdates to a two-argument invoke. Selector 0
 * passes an ActionTarget's key to update. Any other selector passes an ItemSelection's key and its
 * items, wrapped in a new SelectionSet, to updateSelection. In both branches the caller gets
 * SuspendMarker.COROUTINE_SUSPENDED back as is when the store suspends, and Unit otherwise.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class DispatchLambda8 extends FetcherBase {
    /**
     * Picks the branch in invoke: only 0 takes the single-key path, and every other byte takes the
     * selection path.
     */
    public final byte selector;
    public final LiveUpdates updates;

    public DispatchLambda8(LiveUpdates updates, byte selector) {
        this.selector = selector;
        this.updates = updates;
        super();
    }

    @Override
    public final Object invoke(Object obj, FetchCallback continuation) {
        byte b = this.selector;
        LiveUpdates updates = this.updates;
        switch (b) {
            case 0:
                {
                    FeatureKey key = ((ActionTarget) obj).key;
                    Object result = ((UpdateStore) updates.store).update(key, continuation);
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = Unit.INSTANCE;
                    }
                    // Whatever non-suspended value the store returned is dropped, so callers only
                    // ever see Unit or the suspend marker.
                    return result != suspended ? Unit.INSTANCE : result;
                }
            default:
                {
                    ItemSelection selection = (ItemSelection) obj;
                    FeatureKey key = selection.key;
                    Set items = selection.items;
                    SelectionSet selectionSet = new SelectionSet(items);
                    Object result = ((UpdateStore) updates.store).updateSelection(key, selectionSet, continuation);
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = Unit.INSTANCE;
                    }
                    return result != suspended ? Unit.INSTANCE : result;
                }
        }
    }
}
