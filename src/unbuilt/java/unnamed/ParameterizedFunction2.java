/*
 * Composable lambda that renders one GroupReply with one of six components, picked by the byte
 * given to the constructor. invoke treats its first argument as a Composer, ignores the second,
 * and passes the stored modifier, reply, callback and recomputed flags to the chosen render
 * method, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedFunction2 implements Function2 {
    /**
     * Values 0 to 4 select card, banner, tile, chip and panel; any other value, including 5, falls
     * through to GroupReplyRow.
     */
    public final byte classId;
    public final Modifier2 block;
    /**
     * Supplied by the caller; invoke ORs in 1 before passing them to
     * BitMaskUtils.updateChangedFlags, so flags 6 goes in as 7.
     */
    public final int flags;
    public final GroupReply function1;
    public final Function1 state;


    /**
     * The byte b is stored unchecked as classId, so the caller fixes the variant for the object's
     * lifetime.
     */
    public ParameterizedFunction2(Modifier2 block, GroupReply node, Function1 pressHandler, int i, byte b) {
        this.classId = b;
        this.block = block;
        this.function1 = node;
        this.state = pressHandler;
        this.flags = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch computes the flags the same way; only the render target differs.
                int zero = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply item = this.function1;
                Function1 block = this.state;
                GroupReplyCard.render(this.block, item, block, composer, zero);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int zero2 = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply callback = this.function1;
                Function1 content = this.state;
                GroupReplyBanner.render(this.block, callback, content, composer2, zero2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int zero3 = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply group = this.function1;
                Function1 onClick = this.state;
                GroupReplyTile.render(this.block, group, onClick, composer3, zero3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int zero4 = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply state = this.function1;
                Function1 content2 = this.state;
                GroupReplyChip.render(this.block, state, content2, composer4, zero4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int zero5 = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply state2 = this.function1;
                Function1 content3 = this.state;
                GroupReplyPanel.render(this.block, state2, content3, composer5, zero5);
                return Unit.INSTANCE;
            // Reached for classId 5 and for any value outside 0 to 4, including negative bytes.
            default:
                Composer composer6 = (Composer) obj;
                int zero6 = BitMaskUtils.updateChangedFlags(this.flags | 1);
                GroupReply state3 = this.function1;
                Function1 content4 = this.state;
                GroupReplyRow.render(this.block, state3, content4, composer6, zero6);
                return Unit.INSTANCE;
        }
    }
}
