/*
 * Compose helpers for library widgets. Two of them remember a suspending block and pass it to
 * EffectRunner.launchEffect, rebuilding the block only when an input changed. The others fetch or
 * create nested registries and build prefixed tag keys.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class LibraryWidgetUtilsKt {

    /**
     * A shared zero-length array, so callers need not allocate a new empty stack trace each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final MutableState rememberWidgetState(WidgetSaver saver, CacheKey state, ButtonColors widgets, Composer composer, int i) {
        // The state comes from a runtime helper given the saver and the changed bits of the first
        // argument (i & 0xe).
        MutableState widgetState = androidx.compose.runtime.e.b(saver, null, composer, i & 0xe, 3);
        StateWrapper wrapper = new StateWrapper(widgets);
        Object value = widgetState.getValue();
        int n = (i & 0x380) ^ 0x180;
        // Bits 7 to 9 of i describe widgets: 0x100 forces true, 0x180 or 0x80 gives false without
        // asking, and 0 makes n 384, which asks composer.changed(widgets).
        final boolean b2 = (n > 256 && ((ComposerImpl)composer).changed(widgets)) || ((i & 0x180) == 256);
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // A change in widgets, in the state key by identity or in the widget state forces a new
        // block; the effect keys stay the same either way.
        boolean b3 = b2 | composerImpl.changedInstance(state) | composerImpl.changed(widgetState);
        Object value2 = composerImpl.rememberedValue();
        // The remembered block is reused only when nothing changed and a value was already stored;
        // an empty slot also forces creation.
        if (!b3) {
            if (value2 != ComposerEmpty.INSTANCE) {
                EffectRunner.launchEffect(state, wrapper, value, (Function2)value2, composerImpl);
                return widgetState;
            }
        }
        SuspendingBlock suspendingBlock = new SuspendingBlock(widgets, state, widgetState, null, (byte)28);
        composerImpl.updateRememberedValue(suspendingBlock);
        value2 = suspendingBlock;
        EffectRunner.launchEffect(state, wrapper, value, (Function2)value2, composerImpl);
        return widgetState;
    }

    /**
     * Same remember-and-launch flow as rememberWidgetState, but for a state the caller already
     * holds, and with changed bits also used for that state.
     */
    public static final void updateWidgetState(final MutableState widget, Object state, ButtonColors widgets, Composer composer, int i) {
        StateWrapper wrapper = new StateWrapper(widgets);
        Object value = widget.getValue();
        int n = (i & 0x380) ^ 0x180;
        final boolean b2 = (n > 256 && ((ComposerImpl)composer).changed(widgets)) || ((i & 0x180) == 256);
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Bits 1 to 3 of i describe the widget state: 4 forces true, 6 or 2 gives false, and 0
        // asks composer.changed(widget).
        boolean b3 = b2 | composerImpl.changedInstance(state) | ((((i & 0xE) ^ 0x6) > 4 && composerImpl.changed(widget)) || ((i & 0x6) == 4));
        Object value2 = composerImpl.rememberedValue();
        if (!b3) {
            if (value2 != ComposerEmpty.INSTANCE) {
                EffectRunner.launchEffect(state, wrapper, value, (Function2)value2, composerImpl);
                return;
            }
        }
        SuspendingBlock suspendingBlock = new SuspendingBlock(widgets, state, widget, null, (byte)29);
        composerImpl.updateRememberedValue(suspendingBlock);
        value2 = suspendingBlock;
        EffectRunner.launchEffect(state, wrapper, value, (Function2)value2, composerImpl);
    }

    // Returns the nested registry stored under the key, creating and storing it when absent.
    public static final ButtonColors widgetKeyState(final ButtonColors buttonColors, final Object o) {
        Object value = buttonColors.get(o);
        if (value == null) {
            value = null;
        }
        if (value == null) {
            // A missing key gets a fresh empty ButtonColors wrapped in StateWrapper; a present
            // value must be a StateWrapper or the cast below throws.
            final StateWrapper wrapper = new StateWrapper(new ButtonColors());
            buttonColors.put(o, wrapper);
            value = wrapper;
        }
        return ((StateWrapper)value).widgets;
    }

    public static final Tag2 widgetKey(final int n) {
        return new Tag2(StringConcat.concatWithIndex(n, "library_widget_"));
    }

    public static final Tag2 updatedKey(final String s) {
        return new Tag2(StringConcat.concat("library_updated_", s));
    }

}
