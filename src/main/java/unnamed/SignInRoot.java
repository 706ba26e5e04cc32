package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Moved from ComposeUiHelpers2 (its ProgressDialog, the sign-in root): the signed-out app shell
 * (AppRoot's ShellContent) shows it. It runs the sign-in view model (StateFactory2 kind 20) from the
 * deep link, hands its effects to EffectCallback, its navigator to FlowCollector7, shows the
 * navigator's screens through SignInRoute, and the popup when the state has one.
 */
public final class SignInRoot {
    private SignInRoot() {
    }

    public static final void ProgressDialog(RootDeeplink rootDeeplink, Function0 callbacks, Function0 onDismiss, Composer composer, int changed) {
        // Only onDismiss is checked for null. rootDeeplink and callbacks are passed on as given.
        onDismiss.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(-201170296);
        int dirty = changed | (composer2.changed(rootDeeplink) ? 4 : 2) | (composer2.changedInstance(callbacks) ? 32 : 16)
                | (composer2.changedInstance(onDismiss) ? 256 : 128);
        // Three slots plus bit 0: the body is skipped only when dirty masked with 0x93 equals 146,
        // that is when all three are unchanged and nothing forces execution.
        if (ComposerNames.shouldExecute(composer2, dirty & 1, (dirty & 0x93) != 146)) {
            Object value$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = new StateFactory2((byte) 20);
                composer2.updateRememberedValue(value$iv);
            }
            // Shifting left by 3 and masking 0x70 moves rootDeeplink's slot to the second slot,
            // where it is passed. 0x180 marks the remembered producer as unchanged.
            SignInViewModel rememberProducedValue = (SignInViewModel) AppUtilsKt.rememberProducedValue(null, rootDeeplink, (Function3) value$iv, composer2, 0x180 | dirty << 3 & 0x70, 1);
            State state = SnapshotStateKt.collectAsState(rememberProducedValue.getState(), null, composer2, 0, 1);
            boolean invalid$iv = composer2.changedInstance(rememberProducedValue);
            Object value$iv2 = composer2.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                value$iv2 = new PresenterCallback(rememberProducedValue, (byte) 2);
                composer2.updateRememberedValue(value$iv2);
            }
            Function1 presenter = (Function1) value$iv2;
            Function1 handler = HandlerProvider.wrapWithContext(GoogleSignInAction.INSTANCE, presenter, composer2, 6);
            SharedFlow state2 = rememberProducedValue.getEffects();
            // The dismiss collector is rebuilt when onDismiss (256) or the wrapped handler
            // changed.
            boolean invalid$iv2 = (dirty & 0x380) == 256 | composer2.changed(handler);
            Object value$iv3 = composer2.rememberedValue();
            if (invalid$iv2 || value$iv3 == empty) {
                value$iv3 = new EffectCallback(onDismiss, handler, null, (byte) 0);
                composer2.updateRememberedValue(value$iv3);
            }
            LifecycleEffectsKt.collectWithLifecycle(state2, null, (Function2) value$iv3, composer2, 0, 1);
            NavigatorStore messages = ((SignRootState) state.getValue()).getNavigator();
            // Rebuilt when the state object or callbacks (32) changed. The effect below restarts
            // when navigator changes.
            boolean invalid$iv3 = composer2.changed(state) | (dirty & 0x70) == 32;
            Object value$iv4 = composer2.rememberedValue();
            if (invalid$iv3 || value$iv4 == empty) {
                value$iv4 = new FlowCollector7(callbacks, state, null, (byte) 1);
                composer2.updateRememberedValue(value$iv4);
            }
            EffectsKt.LaunchedEffect(messages, (Function2) value$iv4, composer2, 0);
            NavigatorPresentationKt.PresentScreens(((SignRootState) state.getValue()).getNavigator(), null,
                    SignInRouteKt.signInRouteContent(rememberProducedValue, state), composer2, 392, 1);
            DialogState popUp = ((SignRootState) state.getValue()).getPopUp();
            // Both branches open a replace group with its own key, the empty one included, so
            // showing or hiding the popup keeps the groups after it aligned.
            if (popUp != null) {
                composer2.startReplaceGroup(-51001496);
                DialogText dialogText = popUp.getText();
                SignRootState.SignInProgressState dialogButtons = ((SignRootState) state.getValue()).getSignInProgressState();
                // Each of the four dialog callbacks is rebuilt only when the view model instance
                // changes. They differ only in their byte tag.
                boolean z3 = composer2.changedInstance(rememberProducedValue);
                Object value$iv5 = composer2.rememberedValue();
                if (z3 || value$iv5 == empty) {
                    value$iv5 = new ActionRef(rememberProducedValue, (byte) 16);
                    composer2.updateRememberedValue(value$iv5);
                }
                Function0 function0 = (Function0) value$iv5;
                boolean z4 = composer2.changedInstance(rememberProducedValue);
                Object value$iv6 = composer2.rememberedValue();
                if (z4 || value$iv6 == empty) {
                    value$iv6 = new ActionRef(rememberProducedValue, (byte) 17);
                    composer2.updateRememberedValue(value$iv6);
                }
                Function0 function02 = (Function0) value$iv6;
                boolean z5 = composer2.changedInstance(rememberProducedValue);
                Object value$iv7 = composer2.rememberedValue();
                if (z5 || value$iv7 == empty) {
                    value$iv7 = new ActionRef(rememberProducedValue, (byte) 18);
                    composer2.updateRememberedValue(value$iv7);
                }
                Function0 function03 = (Function0) value$iv7;
                boolean z6 = composer2.changedInstance(rememberProducedValue);
                Object value$iv8 = composer2.rememberedValue();
                if (z6 || value$iv8 == empty) {
                    value$iv8 = new ActionRef(rememberProducedValue, (byte) 19);
                    composer2.updateRememberedValue(value$iv8);
                }
                DialogBody.dialogBody(dialogText, dialogButtons, function0, function02, function03, (Function0) value$iv8, composer2, 72);
                ComposerNames.end(composer2, false);
            } else {
                composer2.startReplaceGroup(-50988180);
                ComposerNames.end(composer2, false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // On restart the composable is called again with its original arguments and changed
            // flags.
            updateScope.updateScope(new DispatchLambda4(rootDeeplink, callbacks, onDismiss, changed, (byte) 18));
        }
    }
}
