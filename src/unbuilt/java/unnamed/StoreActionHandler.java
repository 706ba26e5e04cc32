/*
 * A one-argument callback bound to a MessageState2 store, whose byte id picks what invoke does
 * with its input. Most cases null-check the input, wrap it in an action and pass it to the static
 * MessageState2.dispatch. Several cases ignore the input's content and clear the store. Case 13
 * and the default send actions through the instance dispatch with a SLIDE transition, and case 6
 * updates the store's state cell directly.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StoreActionHandler implements Function1 {

    /**
     * Fixed per instance; ids without a case, including negative bytes, reach the gesture handling
     * in the default.
     */
    public final byte $id;
    /**
     * Target of every dispatch, clear and state update in invoke.
     */
    public final MessageState2 store;

    public StoreActionHandler(MessageState2 store, byte id) {
        this.$id = id;
        this.store = store;
    }

    @Override
    public final Object invoke(Object input) {
        byte id = this.$id;
        MessageState2 store = this.store;
        // Every case returns Unit once it has acted, except the unsupported-gesture path.
        switch (id) {
            case 0: {
                MediaUpdate it = (MediaUpdate) input;
                // Each case starts with a null check on its cast input, so a null input throws
                // before anything reaches the store.
                it.getClass();
                MessageState2.dispatch(store, new MediaUpdateAction(it));
                return Unit.INSTANCE;
            }
            case 1: {
                GroupMediaFullscreenParams it = (GroupMediaFullscreenParams) input;
                it.getClass();
                MessageState2.dispatch(store, new OpenFullscreenAction(it));
                return Unit.INSTANCE;
            }
            case 2: {
                EntryPoint it = (EntryPoint) input;
                it.getClass();
                MessageState2.dispatch(store, new EntryPointAction(it));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Map) input).getClass();
                // The map's content is unused; only a null map is rejected before the store is
                // cleared.
                store.clear();
                return Unit.INSTANCE;
            }
            case 4: {
                Group it = (Group) input;
                it.getClass();
                MessageState2.dispatch(store, new GroupAction(it));
                return Unit.INSTANCE;
            }
            case 5: {
                EntryPoint it = (EntryPoint) input;
                it.getClass();
                MessageState2.dispatch(store, new EntryPointFetchAction(it));
                return Unit.INSTANCE;
            }
            case 6: {
                Map groups = (Map) input;
                groups.getClass();
                // Takes one group from the map's values through CollectionsKt.r0; a null result
                // falls through to clearing the store.
                Group group = (Group) CollectionsKt.r0((Iterable) groups.values());
                if (group != null) {
                    // A saved group is treated like a missing one and also ends in clear.
                    Group unsaved = group.type == GroupType.SAVED ? null : group;
                    if (unsaved != null) {
                        // The load state is built once, outside the retry loop, so every attempt
                        // installs the same object.
                        GroupLoadState loadState = new GroupLoadState(new GroupQuery(unsaved, null));
                        StateCell state = store.state;
                        Object current;
                        MessageStack stack;
                        // retries until the new stack is stored without a concurrent change
                        do {
                            // Each attempt rebuilds the stack from the value just read, so entries
                            // added by a concurrent writer are kept rather than overwritten.
                            current = state.getValue();
                            // MessageStack.of receives these entries plus the new load state, so
                            // the stored stack depends on the exact value that compareAndSet
                            // compares against.
                            stack = (MessageStack) current;
                            // Rejects a null state value before its entries are read.
                            stack.getClass();
                        } while (!state.compareAndSet(current, MessageStack.of(stack.entries(), loadState)));
                        return Unit.INSTANCE;
                    }
                }
                store.clear();
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean isPlaying = (Boolean) input;
                // The flag is used only for the null check; true and false both clear the store.
                isPlaying.getClass();
                store.clear();
                return Unit.INSTANCE;
            }
            case 8: {
                ListItem it = (ListItem) input;
                it.getClass();
                MessageState2.dispatch(store, new ListItemAction(it));
                return Unit.INSTANCE;
            }
            case 9: {
                GroupMediaFullscreenParams it = (GroupMediaFullscreenParams) input;
                it.getClass();
                MessageState2.dispatch(store, new FullscreenAction(it));
                return Unit.INSTANCE;
            }
            case 10: {
                EntryPoint it = (EntryPoint) input;
                it.getClass();
                MessageState2.dispatch(store, new EntryPointTrackAction(it));
                return Unit.INSTANCE;
            }
            case 11: {
                EntryPoint it = (EntryPoint) input;
                it.getClass();
                MessageState2.dispatch(store, new EntryPointTrackAction(it));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Map) input).getClass();
                // As with id 3, the map must be non-null, and then the store is cleared.
                store.clear();
                return Unit.INSTANCE;
            }
            case 13: {
                ClickState it = (ClickState) input;
                it.getClass();
                // Goes through the instance dispatch with a SLIDE transition, unlike the static
                // dispatch used by most cases.
                store.dispatch(new ClickAction(it), TransitionType.SLIDE);
                return Unit.INSTANCE;
            }
            case 14: {
                GroupMediaFullscreenParams it = (GroupMediaFullscreenParams) input;
                it.getClass();
                MessageState2.dispatch(store, new FullscreenParamsAction(it));
                return Unit.INSTANCE;
            }
            case 15: {
                Group it = (Group) input;
                it.getClass();
                MessageState2.dispatch(store, new EditGroupNameAction(it));
                return Unit.INSTANCE;
            }
            case 16: {
                RecapData it = (RecapData) input;
                it.getClass();
                // Ids 16 and 18 differ only in the recap kind attached to the action.
                MessageState2.dispatch(store, new RecapAction(it, RecapKind.FEATURED_RECAPS_ARCHIVE));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Map) input).getClass();
                store.clear();
                return Unit.INSTANCE;
            }
            case 18: {
                RecapData it = (RecapData) input;
                it.getClass();
                MessageState2.dispatch(store, new RecapAction(it, RecapKind.FEATURED_RECAPS));
                return Unit.INSTANCE;
            }
            default: {
                // Each singleton gesture maps to its singleton action, and all are sent with a
                // SLIDE transition; ResultGesture is matched by type, and its value is carried
                // into a new ResultAction.
                var gesture = (GestureEvent) input;
                gesture.getClass();
                if (gesture.equals(ScrollStartGesture.INSTANCE)) {
                    store.dispatch(ScrollStartAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(ScrollEndGesture.INSTANCE)) {
                    store.dispatch(ScrollEndAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(ZoomInGesture.INSTANCE)) {
                    store.dispatch(ZoomInAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(ZoomOutGesture.INSTANCE)) {
                    store.dispatch(ZoomOutAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(TapGesture.INSTANCE)) {
                    store.dispatch(TapAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(DoubleTapGesture.INSTANCE)) {
                    store.dispatch(DoubleTapAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(LongPressGesture.INSTANCE)) {
                    store.dispatch(LongPressAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(DragStartGesture.INSTANCE)) {
                    store.dispatch(DragStartAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(DragEndGesture.INSTANCE)) {
                    store.dispatch(DragEndAction.INSTANCE, TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture instanceof ResultGesture) {
                    ResultGesture resultGesture = (ResultGesture) gesture;
                    store.dispatch(new ResultAction(resultGesture.value), TransitionType.SLIDE);
                    return Unit.INSTANCE;
                } else if (gesture.equals(NoopGesture.INSTANCE)) {
                    // NoopGesture dispatches nothing and clears the store instead.
                    store.clear();
                    return Unit.INSTANCE;
                } else {
                    // Any other gesture reaches throwUnsupported.
                    TypeFactory.throwUnsupported();
                    return null;
                }
            }
        }
    }
}
