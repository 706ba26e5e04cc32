/*
 * Holds helpers for gestures and for Compose state: waiting for a press with a timeout, wrapping
 * or unwrapping a state scope, keeping panel callbacks and an observed value across
 * recompositions, and mixing hash codes. rememberPanelState and rememberObserved both use the slot
 * table of ComposeContextImpl. Each reads a slot, writes a new value only when it finds the
 * ComposeSlots.EMPTY sentinel, and then moves on to the next slot. The order of their readSlot,
 * writeSlot and hasChanged calls must therefore stay the same on every composition, or values land
 * in the wrong slots.
 */
package unnamed

suspend fun awaitLongPress(scope: GestureScope, timeout: Long, touchSlop: Float): PressKind {
    val elapsed = LongHolder()
    elapsed.value = 0L
    val watcher = LongPressWatcher(elapsed, touchSlop, null)
    // When withTimeout gives back null, the caller gets LONG_PRESS. Any non-null PressKind the
    // watcher produces is returned unchanged.
    val result = scope.withTimeout(timeout, watcher) as PressKind?
    if (result == null) {
        return PressKind.LONG_PRESS
    }
    return result
}

fun StateScope.asStateHolder(): TaggedFlow {
    // Only StateScopeImpl receivers work here. Any other StateScope fails this cast with a
    // ClassCastException.
    val container = (this as StateScopeImpl).container
    val transform = TaggedTransform(container, 12.toByte())
    return TaggedFlow(7.toByte(), transform)
}

val StateScope.unwrapState: ScreenState
    get() = ((this as StateScopeImpl).container.source as MutableStateHolder).getValue() as ScreenState

fun rememberPanelState(
    items: ArrayList<*>?,
    selectHandler: Function1<*, *>,
    toggleHandler: Function1<*, *>,
    moveHandler: Function2<*, *, *>,
    dismissHandler: Function0<*>,
    reorderHandler: Function2<*, *, *>?,
    labelProvider: Function1<*, *>?,
    leadingSpacing: Spacing?,
    trailingSpacing: Spacing?,
    context: ComposeContext,
    changed: Int,
    defaults: Int
): PanelState {
    val empty = ComposeSlots.EMPTY
    val resolvedLabelProvider: Function1<*, *>?
    // Bit 6 of the defaults mask: the label provider was left out.
    if ((defaults and 0x40) != 0) {
        val impl = context as ComposeContextImpl
        // The default provider is kept in its own slot, so later recompositions reuse the same
        // TaggedFunction instead of building a new one each time.
        var remembered = impl.readSlot()
        if (remembered == empty) {
            remembered = TaggedFunction(25.toByte())
            impl.writeSlot(remembered)
        }
        resolvedLabelProvider = remembered as Function1<*, *>
    } else {
        resolvedLabelProvider = labelProvider
    }
    // Each argument goes through the same call with the context, and the results are captured by
    // the wrappers built below. This keeps the slot order fixed even when an argument is null.
    val itemsState = androidx.compose.runtime.e.j(items, context)
    val selectState = androidx.compose.runtime.e.j(selectHandler, context)
    val toggleState = androidx.compose.runtime.e.j(toggleHandler, context)
    val reorderState = androidx.compose.runtime.e.j(reorderHandler, context)
    val labelState = androidx.compose.runtime.e.j(resolvedLabelProvider, context)
    val leadingState = androidx.compose.runtime.e.j(leadingSpacing, context)
    val trailingState = androidx.compose.runtime.e.j(trailingSpacing, context)
    val moveState = androidx.compose.runtime.e.j(moveHandler, context)
    val dismissState = androidx.compose.runtime.e.j(dismissHandler, context)
    val impl = context as ComposeContextImpl
    var state = impl.readSlot()
    // PanelState is built only on the first composition; later calls return the kept instance.
    // That instance sees fresh arguments only through the per-argument values it captured.
    if (state == empty) {
        state = PanelState(StateGetter(itemsState, 8.toByte()), StateFunction(selectState, 5.toByte()), StateFunction(toggleState, 6.toByte()),
            StateBiFunction(reorderState, 3.toByte()), StateFunction(labelState, 7.toByte()), StateValue(leadingState, 0.toByte()),
            StateValue(trailingState, 1.toByte()), StateBiFunction(moveState, 2.toByte()), StateGetter(dismissState, 7.toByte()))
        impl.writeSlot(state)
    }
    return state as PanelState
}

fun rememberObserved(key: Any, context: ComposeContext): RememberedValue {
    val impl = context as ComposeContextImpl
    var remembered = impl.readSlot()
    val empty = ComposeSlots.EMPTY
    if (remembered == empty) {
        remembered = RememberedValue()
        impl.writeSlot(remembered)
    }
    val observable = remembered as RememberedValue
    // hasChanged compares the key with the one kept from the last call. When it differs, or on
    // first use, a new TaggedAction is built, while the same RememberedValue object is kept.
    val keyChanged = impl.hasChanged(key)
    var action = impl.readSlot()
    if (keyChanged || action == empty) {
        action = TaggedAction(observable, key, 20.toByte())
        impl.writeSlot(action)
    }
    // The current action is registered on every call, not only when it was rebuilt.
    SideEffects.register(action as Function0<*>, impl)
    return observable
}

// Murmur3-style mixing of the object's hash code.
fun mixHash(o: Any?): Int {
    // The product is taken as a Long and cut to its low 32 bits, which matches Int overflow. A
    // null object hashes to 0, because 0 stays 0 through both multiplications and the rotation.
    return (Integer.rotateLeft(((if (o == null) 0 else o.hashCode()) * -862048943L).toInt(), 15) * 461845907L).toInt()
}
