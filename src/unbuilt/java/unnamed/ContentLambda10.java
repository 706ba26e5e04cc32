/*
 * Builds the arguments for ProfileComposables.ProfileContent and calls it: invoke receives a
 * composer and an int of flag bits, and when the composer's X check passes it creates or reuses
 * thirty-two remembered objects, hands them with the stored fields to ProfileContent, and returns
 * Unit. Most of these objects wrap the viewModel in small adapters told apart only by a byte tag;
 * a few wrap one of the constructor's function fields instead. When X returns false, a0 is called
 * and nothing is built or passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    /**
     * screenModel and roomState are not read here except to be passed unchanged as
     * ProfileContent's first and third arguments.
     */
    public final uqg screenModel;
    public final ProfileState profileState;
    public final RoomState roomState;
    /**
     * onBack goes to ProfileContent as is, with no remembered wrapper, and so do onNavigateToUrl,
     * onItemSelected, onRefresh, onDismiss, onValueChange, onOptionSelected, onLinkClick,
     * onItemAction, onTextChange, onSelectionChange and onClose.
     */
    public final Function0 onBack;
    /**
     * Captured by most of the remembered objects; a true result from composerImpl.h(viewModel)
     * makes each of those blocks build a new one.
     */
    public final ProfileContentViewModel viewModel;
    /**
     * Reaches ProfileContent only through the FunctionLambda remembered in slot5; it is never
     * passed directly.
     */
    public final Function1 onNavigateToConversation;
    public final Function1 onNavigateToUrl;
    /**
     * Used only inside the StateUpdateFunction remembered in slot18.
     */
    public final HandleError handleError;
    public final Function1 onItemSelected;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    /**
     * Read only together with profileState when building the CallbackDispatcher2 in slot21.
     */
    public final Function2 onProfileStateAction;
    public final Function1 onValueChange;
    public final Function1 onOptionSelected;
    public final Function1 onLinkClick;
    /**
     * Used only inside the Transformer remembered in slot27.
     */
    public final Function1 transformCallback;
    /**
     * enabled and onEnabledChange are read only to build the MultiCaseLambda in slot28, which also
     * captures viewModel.
     */
    public final boolean enabled;
    public final Function1 onEnabledChange;
    public final Function2 onItemAction;
    public final Function1 onTextChange;
    public final Function1 onSelectionChange;
    public final Function0 onClose;

    public ContentLambda10(final uqg screenModel, final ProfileState profileState, final RoomState roomState,
            final Function0 onBack, final ProfileContentViewModel viewModel, final Function1 onNavigateToConversation,
            final Function1 onNavigateToUrl, final HandleError handleError, final Function1 onItemSelected,
            final Function0 onRefresh, final Function0 onDismiss, final Function2 onProfileStateAction,
            final Function1 onValueChange, final Function1 onOptionSelected, final Function1 onLinkClick,
            final Function1 transformCallback, final boolean enabled, final Function1 onEnabledChange,
            final Function2 onItemAction, final Function1 onTextChange, final Function1 onSelectionChange,
            final Function0 onClose) {
        this.screenModel = screenModel;
        this.profileState = profileState;
        this.roomState = roomState;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onNavigateToConversation = onNavigateToConversation;
        this.onNavigateToUrl = onNavigateToUrl;
        this.handleError = handleError;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onProfileStateAction = onProfileStateAction;
        this.onValueChange = onValueChange;
        this.onOptionSelected = onOptionSelected;
        this.onLinkClick = onLinkClick;
        this.transformCallback = transformCallback;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.onItemAction = onItemAction;
        this.onTextChange = onTextChange;
        this.onSelectionChange = onSelectionChange;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The same object is cast to qa3 and then to fj6, so a composer that is not an fj6 fails
        // here with ClassCastException.
        final qa3 composer = (qa3) o;
        // Unboxing the Integer throws NullPointerException if o2 is null; the int supplies the
        // bits tested next.
        final int intValue = (Integer) o2;
        final fj6 composerImpl = (fj6) composer;
        // Both arguments to X come from the low two bits: for intValue 1 they are 1 and true, for
        // 2 they are 0 and false, for 3 they are 1 and true, for 0 they are 0 and true.
        if (composerImpl.X(intValue & 1, (intValue & 3) != 2)) {
            final ProfileContentViewModel viewModel = this.viewModel;
            // Each callback is remembered and only recreated when a value it captures has changed.
            final boolean changed = composerImpl.h(viewModel);
            // Every block below has this shape: one change check, one S read, then r0 only when a
            // new object is built. The blocks run in the same fixed sequence on every pass.
            Object slot = composerImpl.S();
            if (changed || slot == Composer4.EMPTY) {
                // ProfileAction appears with tags 8 through 19 across the blocks; the tag and the
                // captured viewModel are its only inputs, so the tag alone tells these callbacks
                // apart.
                slot = new ProfileAction(viewModel, (byte) 8);
                composerImpl.r0(slot);
            }
            final Function0 function0 = (Function0) slot;
            final boolean changed2 = composerImpl.h(viewModel);
            Object slot2 = composerImpl.S();
            if (changed2 || slot2 == Composer4.EMPTY) {
                // ActionDispatcher3 is used with tags 1 through 8, each result cast to Function1
                // and each built over viewModel.
                slot2 = new ActionDispatcher3(viewModel, (byte) 5);
                composerImpl.r0(slot2);
            }
            // There is no function1; functionN matches slotN up to slot14, and after the wf6 taken
            // from slot15 each name is one below its slot number.
            final Function1 function2 = (Function1) slot2;
            final boolean changed3 = composerImpl.h(viewModel);
            Object slot3 = composerImpl.S();
            if (changed3 || slot3 == Composer4.EMPTY) {
                slot3 = new ProfileAction(viewModel, (byte) 14);
                composerImpl.r0(slot3);
            }
            final Function0 function3 = (Function0) slot3;
            final boolean changed4 = composerImpl.h(viewModel);
            Object slot4 = composerImpl.S();
            if (changed4 || slot4 == Composer4.EMPTY) {
                slot4 = new ProfileAction(viewModel, (byte) 15);
                composerImpl.r0(slot4);
            }
            final Function0 function4 = (Function0) slot4;
            // This block checks the captured function field with f rather than viewModel with h,
            // so it depends on onNavigateToConversation alone.
            final boolean changed5 = composerImpl.f(this.onNavigateToConversation);
            Object slot5 = composerImpl.S();
            if (changed5 || slot5 == Composer4.EMPTY) {
                slot5 = new FunctionLambda(this.onNavigateToConversation, (byte) 18);
                composerImpl.r0(slot5);
            }
            final Function0 function5 = (Function0) slot5;
            final boolean changed6 = composerImpl.h(viewModel);
            Object slot6 = composerImpl.S();
            if (changed6 || slot6 == Composer4.EMPTY) {
                slot6 = new ProfileAction(viewModel, (byte) 16);
                composerImpl.r0(slot6);
            }
            final Function0 function6 = (Function0) slot6;
            final boolean changed7 = composerImpl.h(viewModel);
            Object slot7 = composerImpl.S();
            if (changed7 || slot7 == Composer4.EMPTY) {
                slot7 = new ProfileAction(viewModel, (byte) 17);
                composerImpl.r0(slot7);
            }
            final Function0 function7 = (Function0) slot7;
            final boolean changed8 = composerImpl.h(viewModel);
            Object slot8 = composerImpl.S();
            if (changed8 || slot8 == Composer4.EMPTY) {
                slot8 = new ProfileAction(viewModel, (byte) 18);
                composerImpl.r0(slot8);
            }
            final Function0 function8 = (Function0) slot8;
            final boolean changed9 = composerImpl.h(viewModel);
            Object slot9 = composerImpl.S();
            if (changed9 || slot9 == Composer4.EMPTY) {
                slot9 = new ProfileAction(viewModel, (byte) 19);
                composerImpl.r0(slot9);
            }
            final Function0 function9 = (Function0) slot9;
            final boolean changed10 = composerImpl.h(viewModel);
            Object slot10 = composerImpl.S();
            if (changed10 || slot10 == Composer4.EMPTY) {
                // CallbackAdapter appears with tags 0, 1 and 2, yielding the Function2 callbacks
                // function11, function30 and function10 respectively.
                slot10 = new CallbackAdapter(viewModel, (byte) 2);
                composerImpl.r0(slot10);
            }
            final Function2 function10 = (Function2) slot10;
            final boolean changed11 = composerImpl.h(viewModel);
            Object slot11 = composerImpl.S();
            if (changed11 || slot11 == Composer4.EMPTY) {
                slot11 = new CallbackAdapter(viewModel, (byte) 0);
                composerImpl.r0(slot11);
            }
            final Function2 function11 = (Function2) slot11;
            final boolean changed12 = composerImpl.h(viewModel);
            Object slot12 = composerImpl.S();
            if (changed12 || slot12 == Composer4.EMPTY) {
                slot12 = new ActionDispatcher3(viewModel, (byte) 1);
                composerImpl.r0(slot12);
            }
            final Function1 function12 = (Function1) slot12;
            final boolean changed13 = composerImpl.h(viewModel);
            Object slot13 = composerImpl.S();
            if (changed13 || slot13 == Composer4.EMPTY) {
                slot13 = new ActionDispatcher3(viewModel, (byte) 2);
                composerImpl.r0(slot13);
            }
            final Function1 function13 = (Function1) slot13;
            final boolean changed14 = composerImpl.h(viewModel);
            Object slot14 = composerImpl.S();
            if (changed14 || slot14 == Composer4.EMPTY) {
                slot14 = new ActionDispatcher3(viewModel, (byte) 3);
                composerImpl.r0(slot14);
            }
            final Function1 function14 = (Function1) slot14;
            final boolean changed15 = composerImpl.h(viewModel);
            Object slot15 = composerImpl.S();
            if (changed15 || slot15 == Composer4.EMPTY) {
                // ComposeLambda2 takes its tag before viewModel, and its result is cast to wf6,
                // the interface AgeGateCheck also implements; it becomes ProfileContent's
                // twentieth argument.
                slot15 = new ComposeLambda2((byte) 17, viewModel);
                composerImpl.r0(slot15);
            }
            final wf6 suspendFunction = (wf6) slot15;
            final boolean changed16 = composerImpl.h(viewModel);
            Object slot16 = composerImpl.S();
            if (changed16 || slot16 == Composer4.EMPTY) {
                slot16 = new ActionDispatcher3(viewModel, (byte) 4);
                composerImpl.r0(slot16);
            }
            final Function1 function15 = (Function1) slot16;
            final boolean changed17 = composerImpl.h(viewModel);
            Object slot17 = composerImpl.S();
            if (changed17 || slot17 == Composer4.EMPTY) {
                slot17 = new ProfileAction(viewModel, (byte) 9);
                composerImpl.r0(slot17);
            }
            final Function0 function16 = (Function0) slot17;
            final boolean changed18 = composerImpl.f(this.handleError);
            Object slot18 = composerImpl.S();
            if (changed18 || slot18 == Composer4.EMPTY) {
                // Wraps handleError instead of viewModel, so only a true result from
                // f(handleError) or an empty slot rebuilds it.
                slot18 = new StateUpdateFunction(this.handleError, (byte) 24);
                composerImpl.r0(slot18);
            }
            final Function1 function17 = (Function1) slot18;
            final boolean changed19 = composerImpl.h(viewModel);
            Object slot19 = composerImpl.S();
            if (changed19 || slot19 == Composer4.EMPTY) {
                slot19 = new ProfileAction(viewModel, (byte) 10);
                composerImpl.r0(slot19);
            }
            final Function0 function18 = (Function0) slot19;
            final boolean changed20 = composerImpl.h(viewModel);
            Object slot20 = composerImpl.S();
            if (changed20 || slot20 == Composer4.EMPTY) {
                slot20 = new ProfileAction(viewModel, (byte) 11);
                composerImpl.r0(slot20);
            }
            final Function0 function19 = (Function0) slot20;
            final ProfileState profileState = this.profileState;
            // Bitwise | rather than || runs both checks on every pass, even when the first already
            // returned true.
            final boolean changed21 = composerImpl.h(profileState) | composerImpl.f(this.onProfileStateAction);
            Object slot21 = composerImpl.S();
            if (changed21 || slot21 == Composer4.EMPTY) {
                // The only block keyed on profileState; the dispatcher captures both it and
                // onProfileStateAction.
                slot21 = new CallbackDispatcher2(profileState, this.onProfileStateAction, (byte) 6);
                composerImpl.r0(slot21);
            }
            final Function0 function20 = (Function0) slot21;
            final boolean changed22 = composerImpl.h(viewModel);
            Object slot22 = composerImpl.S();
            if (changed22 || slot22 == Composer4.EMPTY) {
                // ConfigLambda and ConfigValueLambda over viewModel supply function21, function22
                // and function23; ConfigLambda takes its tag first, ConfigValueLambda last.
                slot22 = new ConfigLambda((byte) 5, viewModel);
                composerImpl.r0(slot22);
            }
            final Function2 function21 = (Function2) slot22;
            final boolean changed23 = composerImpl.h(viewModel);
            Object slot23 = composerImpl.S();
            if (changed23 || slot23 == Composer4.EMPTY) {
                slot23 = new ConfigValueLambda(viewModel, (byte) 0);
                composerImpl.r0(slot23);
            }
            final Function1 function22 = (Function1) slot23;
            final boolean changed24 = composerImpl.h(viewModel);
            Object slot24 = composerImpl.S();
            if (changed24 || slot24 == Composer4.EMPTY) {
                slot24 = new ConfigValueLambda(viewModel, (byte) 1);
                composerImpl.r0(slot24);
            }
            final Function1 function23 = (Function1) slot24;
            final boolean changed25 = composerImpl.h(viewModel);
            Object slot25 = composerImpl.S();
            if (changed25 || slot25 == Composer4.EMPTY) {
                slot25 = new ActionDispatcher3(viewModel, (byte) 6);
                composerImpl.r0(slot25);
            }
            final Function1 function24 = (Function1) slot25;
            final boolean changed26 = composerImpl.h(viewModel);
            Object slot26 = composerImpl.S();
            if (changed26 || slot26 == Composer4.EMPTY) {
                slot26 = new ActionDispatcher3(viewModel, (byte) 7);
                composerImpl.r0(slot26);
            }
            final Function1 function25 = (Function1) slot26;
            final boolean changed27 = composerImpl.f(this.transformCallback);
            Object slot27 = composerImpl.S();
            if (changed27 || slot27 == Composer4.EMPTY) {
                // Depends only on transformCallback, checked with f.
                slot27 = new Transformer(this.transformCallback, (byte) 11);
                composerImpl.r0(slot27);
            }
            final Function1 function26 = (Function1) slot27;
            final boolean enabled = this.enabled;
            // g is the check used for the boolean capture, alongside h for viewModel and f for the
            // function field.
            final boolean enabledChanged = composerImpl.g(enabled);
            final boolean changed28 = composerImpl.h(viewModel);
            final Function1 onEnabledChange = this.onEnabledChange;
            // All three checks are evaluated because | does not short-circuit; a change reported
            // by any of them, or an empty slot, builds a new MultiCaseLambda.
            final boolean anyChanged = enabledChanged | changed28 | composerImpl.f(onEnabledChange);
            Object slot28 = composerImpl.S();
            if (anyChanged || slot28 == Composer4.EMPTY) {
                slot28 = new MultiCaseLambda(enabled, viewModel, onEnabledChange, (byte) 7);
                composerImpl.r0(slot28);
            }
            final Function1 function27 = (Function1) slot28;
            final boolean changed29 = composerImpl.h(viewModel);
            Object slot29 = composerImpl.S();
            if (changed29 || slot29 == Composer4.EMPTY) {
                slot29 = new ProfileAction(viewModel, (byte) 12);
                composerImpl.r0(slot29);
            }
            final Function0 function28 = (Function0) slot29;
            final boolean changed30 = composerImpl.h(viewModel);
            Object slot30 = composerImpl.S();
            if (changed30 || slot30 == Composer4.EMPTY) {
                slot30 = new ProfileAction(viewModel, (byte) 13);
                composerImpl.r0(slot30);
            }
            final Function0 function29 = (Function0) slot30;
            final boolean changed31 = composerImpl.h(viewModel);
            Object slot31 = composerImpl.S();
            if (changed31 || slot31 == Composer4.EMPTY) {
                slot31 = new CallbackAdapter(viewModel, (byte) 1);
                composerImpl.r0(slot31);
            }
            final Function2 function30 = (Function2) slot31;
            final boolean changed32 = composerImpl.h(viewModel);
            Object slot32 = composerImpl.S();
            if (changed32 || slot32 == Composer4.EMPTY) {
                slot32 = new ActionDispatcher3(viewModel, (byte) 8);
                composerImpl.r0(slot32);
            }
            final Function1 function31 = (Function1) slot32;
            // Arguments are positional, so the interleaving of remembered callbacks and
            // pass-through fields has to follow ProfileContent's parameter order exactly;
            // composerImpl and 0x240 come last.
            ProfileComposables.ProfileContent(this.screenModel, profileState, this.roomState, this.onBack, function0,
                    function2, function3, function4, function5, function6, function7, function8, function9,
                    this.onNavigateToUrl, function10, function11, function12, function13, function14, suspendFunction,
                    function15, function16, function17, this.onItemSelected, function18, this.onRefresh,
                    this.onDismiss, function19, function20, this.onValueChange, this.onOptionSelected, function21,
                    function22, function23, this.onLinkClick, function24, function25, function26, function27,
                    this.onItemAction, this.onTextChange, this.onSelectionChange, function28, function29, function30,
                    function31, this.onClose, composerImpl, 0x240);
        }
        else {
            // Only a0 runs on this path; no slot is read or written and ProfileContent is not
            // called.
            composerImpl.a0();
        }
        // Both branches end here, so invoke returns Unit whichever path ran.
        return Unit.INSTANCE;
    }
}
