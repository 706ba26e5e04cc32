/*
 * A composable body kept as a Function2. Called with a Composer, it runs either renderOptions or
 * renderSelectedItem with the stored group data, callbacks and body. The first constructor gives
 * variant 0 and the second gives 1, and neither reads its int parameter. The second constructor
 * fills the shared fields in a different order, which decides which callback lands in each
 * argument slot of the render call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedFlowAction implements Function2 {
    public final byte variant;
    public final Group config;
    public final GroupMedia controller;
    public final GroupReply store;
    public final Function1 onInit;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Function1 onCancel;
    public final Function1 onStep;
    public final Function2 body;
    public final Function1 onDone;
    public final Function1 onFinish;

    public ScopedFlowAction(Group config, GroupMedia controller, GroupReply store, Function1 onInit, Function1 onSuccess, Function1 onError, Function1 onCancel, Function1 onStep, Function2 body, Function1 onDone, Function1 onFinish, int variant) {
        // The variant is fixed by which constructor runs, not by the variant argument.
        this.variant = (byte)0;
        this.config = config;
        this.controller = controller;
        this.store = store;
        this.onInit = onInit;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onStep = onStep;
        this.body = body;
        this.onDone = onDone;
        this.onFinish = onFinish;
    }

    public ScopedFlowAction(Group config, GroupMedia store, GroupReply onScopeCreate, Function1 onCompletion, Function1 onError, Function1 onPanic, Function2 body, Function1 onCancelledByFlow, Function1 onCancelled, Function1 onZeroState, Function1 onOneState, int variant) {
        this.variant = (byte)1;
        this.config = config;
        this.controller = store;
        this.store = onScopeCreate;
        this.onInit = onCompletion;
        this.onSuccess = onError;
        this.onError = onPanic;
        // Unlike the first constructor, body is the seventh argument here and the cancellation and
        // state callbacks follow it.
        this.body = body;
        this.onCancel = onCancelledByFlow;
        this.onStep = onCancelled;
        this.onDone = onZeroState;
        this.onFinish = onOneState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.variant) {
            case 0:
                // Both branches pass the fields in the same order, so only the render function
                // differs.
                AbstractBarcodeWriter.renderOptions(BitMaskUtils.changedFlags(1), composer, this.config, this.controller, this.store, this.onInit, this.onSuccess, this.onError, this.onCancel, this.onStep, this.onDone, this.onFinish, this.body);
                break;
            default:
                AbstractBarcodeWriter.renderSelectedItem(BitMaskUtils.changedFlags(1), composer, this.config, this.controller, this.store, this.onInit, this.onSuccess, this.onError, this.onCancel, this.onStep, this.onDone, this.onFinish, this.body);
                break;
        }
        return Unit.INSTANCE;
    }
}
