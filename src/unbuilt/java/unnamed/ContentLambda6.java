/*
 * Wraps the twelve arguments of ChatListComposables.showConversationDetails in a two-argument
 * function object that takes a Composer and an int of change flags and forwards them to that call.
 * Which constructor is used sets variant, and variant chooses between a path that may skip the
 * call and a path that always makes it. The fields are final and are only read in invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {

    /**
     * Set to 0 by the constructor without kind and to 1 by the one with kind. invoke treats 0 as
     * the skippable path and any other value as the direct path.
     */
    public final byte variant;
    public final Modifier2 modifier;
    public final ChatRef colors;
    public final ChatMessage shape;
    public final boolean enabled;
    public final Function0 onClick;
    public final List items;
    public final Function1 onValueChange;
    public final Function2 leadingContent;
    public final Function1 onFocusChange;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final Function1 onLabelChange;

    public ContentLambda6(Modifier2 modifier, ChatRef colors, ChatMessage shape, boolean enabled,
                          Function0 onClick, List items, Function1 onValueChange,
                          Function2 leadingContent, Function1 onFocusChange,
                          Function2 trailingContent, Function2 supportingContent,
                          Function1 onLabelChange) {
        this.variant = 0;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.onValueChange = onValueChange;
        this.leadingContent = leadingContent;
        this.onFocusChange = onFocusChange;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.onLabelChange = onLabelChange;
    }

    /**
     * The kind argument is never stored; only the fact that this overload was called matters,
     * because it selects variant 1.
     */
    public ContentLambda6(Modifier2 modifier, ChatRef colors, ChatMessage shape, boolean enabled,
                          Function0 onClick, List items, Function1 onValueChange,
                          Function2 leadingContent, Function1 onFocusChange,
                          Function2 trailingContent, Function2 supportingContent,
                          Function1 onLabelChange, int kind) {
        this.variant = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.onValueChange = onValueChange;
        this.leadingContent = leadingContent;
        this.onFocusChange = onFocusChange;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.onLabelChange = onLabelChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.variant) {

            // Skippable path: the incoming flags decide whether the wrapped call runs at all.
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;

                // False only when the low two bits of flags equal 2. For example, flags 2 gives
                // false, while flags 0 or 3 gives true.
                boolean flagsMatch = ((flags & 3) == 2) ? false : true;

                ComposerImpl impl = (ComposerImpl) composer;

                // When bit 0 and flagsMatch allow execution, the call receives 0 as its own
                // changed flags. Otherwise skipToGroupEnd moves the composer past this group
                // without emitting content.
                if (impl.shouldExecute(flags & 1, flagsMatch)) {
                    ChatListComposables.showConversationDetails(
                            modifier, colors, shape, enabled, onClick, items,
                            onValueChange, leadingContent, onFocusChange,
                            trailingContent, supportingContent, onLabelChange, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Direct path: the call always runs. changedArg is only checked to be a non-null
            // Integer, and its value is discarded. The call receives BitMaskUtils.mask(1) as its
            // flags.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int mask = BitMaskUtils.mask(1);

                ChatListComposables.showConversationDetails(modifier, colors, shape, enabled, onClick,
                        items, onValueChange, leadingContent, onFocusChange,
                        trailingContent, supportingContent, onLabelChange, composer, mask);

                return Unit.INSTANCE;
            }

        }

    }
}
