/*
 * A two-argument function that draws one button when invoked with a composer and an Integer. The
 * constructor used fixes mode, and invoke passes the stored modifier, resource, both flags,
 * callback and bit values to either IconButtons.iconButton or TextButtons.textButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * The kt4 constructor sets this to 0 and the g6h constructor sets it to 1. Any value other
     * than 0 takes the text-button path.
     */
    public final byte mode;
    public final b9b content;
    public final sme composition;
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 callback;
    public final int changedBits;
    public final byte defaultBits;

    public ComposeContentLambda(b9b modifier, g6h stringResource, boolean flagA, boolean flagB, Function0 function0, int i, int i2) {
        this.mode = (byte) 1;
        this.content = modifier;
        this.composition = stringResource;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = function0;
        this.changedBits = i;
        // Narrowed to a byte, so only the low eight bits of i2 are kept; for example, 0x105
        // becomes 5.
        this.defaultBits = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                sme resource = this.composition;
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of changedBits is forced on before swl.c is applied.
                IconButtons.iconButton((kt4) resource, this.content, this.flagA, this.flagB, this.callback, composer, swl.c(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                sme resource2 = this.composition;
                qa3 composer2 = (qa3) obj;
                ((Integer) obj2).intValue();
                TextButtons.textButton(this.content, (g6h) resource2, this.flagA, this.flagB, this.callback, composer2, swl.c(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }

    public ComposeContentLambda(kt4 drawableResource, b9b modifier, boolean flagA, boolean flagB, Function0 function0, int i, int i2) {
        this.mode = (byte) 0;
        this.composition = drawableResource;
        this.content = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = function0;
        this.changedBits = i;
        this.defaultBits = (byte) i2;
    }
}
