/*
 * Packs the arguments for one of three composables so the runtime can call it again later through
 * the Function2 interface. Each constructor sets a fixed id and stores its arguments in shared,
 * loosely typed fields. invoke switches on that id, casts the fields back to the types the target
 * expects, and calls GroupCallPanel.show, SlotRow.show or TextRow.show with the composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    // selects which composable this wrapper restarts
    public final byte id;
    /**
     * content and secondary hold different kinds of values depending on id, so they are typed
     * loosely here, and invoke casts them according to the branch it takes.
     */
    public final AnyFunction content;
    public final Object secondary;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    /**
     * value is a GroupCallSessionState for id 0 and a String for ids 1 and 2.
     */
    public final Object value;
    public final boolean enabled;
    
    /**
     * Builds the id 1 wrapper: invoke passes both q83 slots back to SlotRow.show, with secondary
     * before content.
     */
    public ComposableWrapper(final Modifier2 modifier, final String value, final boolean enabled, final q83 secondary, final q83 content, final Function0 onClick, final Function1 onChange, final Function0 onDismiss, final int n) {
        this.id = 1;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.secondary = secondary;
        this.content = content;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }
    
    /**
     * Builds the id 2 wrapper; invoke has no case 2, so it reaches the default branch, which
     * treats value and secondary as Strings and content as a Function0.
     */
    public ComposableWrapper(final Modifier2 modifier, final String value, final String secondary, final boolean enabled, final Function0 onClick, final Function1 onChange, final Function0 onDismiss, final Function0 content, final int n) {
        this.id = 2;
        this.modifier = modifier;
        this.value = value;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.content = content;
    }
    
    /**
     * Builds the id 0 wrapper for GroupCallPanel.show, where secondary and content are both
     * Function1.
     */
    public ComposableWrapper(final Modifier2 modifier, final GroupCallSessionState value, final boolean enabled, final Function1 onChange, final Function1 secondary, final Function0 onClick, final Function1 content, final Function0 onDismiss, final int n) {
        this.id = 0;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
        this.secondary = secondary;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final byte id = this.id;
        final AnyFunction content = this.content;
        final Object secondary = this.secondary;
        final Object value = this.value;
        switch (id) {
            case 0: {
                GroupCallPanel.show(this.modifier, (GroupCallSessionState)value, this.enabled, this.onChange, (Function1)secondary, this.onClick, (Function1)content, this.onDismiss, (qa3)composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SlotRow.show(this.modifier, (String)value, this.enabled, (q83)secondary, (q83)content, this.onClick, this.onChange, this.onDismiss, (qa3)composer, ChangedFlags.update(1600513));
                return Unit.INSTANCE;
            }
            // Any id other than 0 or 1 lands here; only the id 2 constructor produces such a
            // value.
            default: {
                TextRow.show(this.modifier, (String)value, (String)secondary, this.enabled, this.onClick, this.onChange, this.onDismiss, (Function0)content, (qa3)composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
