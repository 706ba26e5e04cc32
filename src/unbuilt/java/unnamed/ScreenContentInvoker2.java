/*
 * Defers a call to ChatSplitViewKt.SplitChatBody. The constructor captures the modifier, chat
 * state, message sender, the callbacks and four slot lambdas, and invoke replays them with the
 * composer it receives. The second argument of invoke is unboxed but has no further effect. The
 * change masks passed on come from one constant and the two stored masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All captured fields are final, so each invoke passes the same values; only the composer differs
 * from one call to the next.
 */
public final class ScreenContentInvoker2 implements Function2 {
    public final Modifier2 modifier;
    public final ChatSplitState entry;
    public final ChatStateHolder holder;
    public final MessageSender handler;
    /**
     * Callbacks are passed to SplitChatBody in field order, which follows the constructor
     * parameter order. Adding or moving one means changing the constructor, the field list and the
     * call in invoke together, or arguments of the same function type will silently swap.
     */
    public final Function1 resultHandler;
    public final Function1 dismissHandler;
    public final Function2 variantHandler;
    public final Function1 clickHandler;
    public final Function1 selectHandler;
    public final Function1 secondarySelectHandler;
    public final Function0 activateHandler;
    public final Function1 quoteHandler;
    public final Function0 downloadHandler;
    public final Function2 callHandler;
    public final Function1 pressHandler;
    public final Function1 scrollHandler;
    public final Function0 dragHandler;
    public final Function1 enterHandler;
    public final Function1 exitHandler;
    public final Function1 activateHandlerD;
    public final Function0 dismissHandlerD;
    public final Function1 contentHandler;
    public final Function2 cancelHandler;
    public final Function1 saveHandler;
    public final Function1 saveHandlerD;
    public final Function0 dismissHandlerE;
    /**
     * The four slot lambdas arrive as headerLambda, footerLambda, contentLambda and dialogLambda,
     * and are stored as header, footer, body and trailer in that order.
     */
    public final Function0 header;
    public final Function0 footer;
    public final Function0 body;
    public final Function0 trailer;
    /**
     * Change masks for the later parameter groups of SplitChatBody. Each one goes through
     * BitMaskUtils.updateChangedFlags before use, and its position in the call decides which group
     * it describes.
     */
    public final int secondChanged;
    public final int thirdChanged;

    public ScreenContentInvoker2(Modifier2 modifier, ChatSplitState entry, ChatStateHolder holder, MessageSender handler,
                          Function1 resultHandler, Function1 dismissHandler, Function2 variantHandler,
                          Function1 clickHandler, Function1 selectHandler, Function1 secondarySelectHandler,
                          Function0 activateHandler, Function1 quoteHandler, Function0 downloadHandler,
                          Function2 callHandler, Function1 pressHandler, Function1 scrollHandler,
                          Function0 dragHandler, Function1 enterHandler, Function1 exitHandler,
                          Function1 activateHandlerD, Function0 dismissHandlerD, Function1 contentHandler,
                          Function2 cancelHandler, Function1 saveHandler, Function1 saveHandlerD,
                          Function0 dismissHandlerE, Function0 headerLambda, Function0 footerLambda,
                          Function0 contentLambda, Function0 dialogLambda, int flagsCombined, int secondChanged,
                          int thirdChanged) {
        this.modifier = modifier;
        this.entry = entry;
        this.holder = holder;
        this.handler = handler;
        this.resultHandler = resultHandler;
        this.dismissHandler = dismissHandler;
        this.variantHandler = variantHandler;
        this.clickHandler = clickHandler;
        this.selectHandler = selectHandler;
        this.secondarySelectHandler = secondarySelectHandler;
        this.activateHandler = activateHandler;
        this.quoteHandler = quoteHandler;
        this.downloadHandler = downloadHandler;
        this.callHandler = callHandler;
        this.pressHandler = pressHandler;
        this.scrollHandler = scrollHandler;
        this.dragHandler = dragHandler;
        this.enterHandler = enterHandler;
        this.exitHandler = exitHandler;
        this.activateHandlerD = activateHandlerD;
        this.dismissHandlerD = dismissHandlerD;
        this.contentHandler = contentHandler;
        this.cancelHandler = cancelHandler;
        this.saveHandler = saveHandler;
        this.saveHandlerD = saveHandlerD;
        this.dismissHandlerE = dismissHandlerE;
        this.header = headerLambda;
        this.footer = footerLambda;
        this.body = contentLambda;
        this.trailer = dialogLambda;
        this.secondChanged = secondChanged;
        this.thirdChanged = thirdChanged;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).intValue();

        // The third mask is computed before the call. The order of evaluation does not matter
        // here; only the argument position does.
        int bitmask2 = BitMaskUtils.updateChangedFlags(this.thirdChanged);
        // 71 is binary 1000111: a fixed first mask with its low bit set, so the flags for the
        // first parameter group do not depend on the caller.
        ChatSplitViewKt.SplitChatBody(this.modifier, this.entry, this.holder, this.handler, this.resultHandler,
                this.dismissHandler, this.variantHandler, this.clickHandler, this.selectHandler,
                this.secondarySelectHandler, this.activateHandler, this.quoteHandler, this.downloadHandler,
                this.callHandler, this.pressHandler, this.scrollHandler, this.dragHandler, this.enterHandler,
                this.exitHandler, this.activateHandlerD, this.dismissHandlerD, this.contentHandler,
                this.cancelHandler, this.saveHandler, this.saveHandlerD, this.dismissHandlerE,
                this.header, this.footer, this.body, this.trailer, composer, BitMaskUtils.updateChangedFlags(71),
                BitMaskUtils.updateChangedFlags(this.secondChanged), bitmask2);
        return Unit.INSTANCE;
    }
}
