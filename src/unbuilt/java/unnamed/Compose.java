/*
 * Builds the code-entry step of a sign-up flow and maps entry-point objects to route strings.
 * signUpScreen rejects null arguments, installs a back handler, wraps the header and back
 * callbacks, then hands everything to signUpContent. signUpContent lays out a header row, a title,
 * the destination the code was sent to, the code input and a resend row fed by a ticking countdown
 * flow. While counting, it shows countdownLabel and a secondary action; otherwise it shows
 * titleText and social buttons gated by feature flags. Each UI function packs per-argument bits
 * into dirty and gives a non-null scope a restart lambda holding its arguments.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Compose {
    public static final void titleText(qa3 composer, final int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(826713318);
        // The body runs only when composerImpl.X returns true for bit 0 of changed and changed
        // being nonzero; otherwise a0 is called, and in both cases a non-null scope from v() gets
        // a RestartLambda holding changed.
        if (composerImpl.X(changed & 1, changed != 0)) {
            TextSizes textSizes = (TextSizes) composerImpl.j(TextSizePresets.LOCAL);
            String text = mqk.g((g6h) StringKeys.resendCode.getValue(), composerImpl, 0);
            long fontSize = textSizes.captionSize;
            kjh.b(text, null, BrandColors.accent, fontSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130546);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            RestartLambda block = new RestartLambda((byte) 14, changed);
            scope.d = block;
        }
    }

    public static final void countdownLabel(final long remainingMillis, qa3 composer, final int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-2122953839);
        // Slot 0 of dirty gets 4 or 2 from composerImpl.e(remainingMillis); the second argument of
        // X is false only when bits 0-1 equal exactly 2, e.g. changed 0 with the result 2.
        int dirty = changed | (composerImpl.e(remainingMillis) ? 4 : 2);
        if (composerImpl.X(dirty & 1, (dirty & 3) != 2)) {
            Dimensions dimensions = (Dimensions) composerImpl.j(DimensionPresets.LOCAL);
            TextSizes textSizes = (TextSizes) composerImpl.j(TextSizePresets.LOCAL);
            String label = mqk.g((g6h) StringKeys.resendIn.getValue(), composerImpl, 0);
            long labelSize = textSizes.captionSize;
            kjh.b(label, null, g33.b(0.3f, erl.c(4294967295L)), labelSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130546);
            d7k.a(composerImpl, ong.o(z8b.a, dimensions.inlineSpacing));
            composerImpl.h0(-49160785);
            ou4 durationCompanion = pu4.b;
            // The millisecond count is turned into a duration, then split into the minutes and
            // seconds values passed to the format strings.
            long duration = eyl.g(remainingMillis, tu4.MILLISECONDS);
            long minutes = pu4.o(duration, tu4.MINUTES);
            int seconds = pu4.j(duration);
            String timeText;
            // Zero minutes selects the seconds-only format with one argument; otherwise both
            // values are formatted, e.g. minutes 2 and seconds 5 fill minutesSecondsLeft with {2,
            // 5}.
            if (minutes == 0L) {
                composerImpl.h0(-733517503);
                timeText = mqk.h((g6h) StringKeys.secondsLeft.getValue(), new Object[]{seconds}, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-733428812);
                timeText = mqk.h((g6h) StringKeys.minutesSecondsLeft.getValue(), new Object[]{minutes, seconds}, composerImpl);
                composerImpl.q(false);
            }
            composerImpl.q(false);
            long timeSize = textSizes.captionSize;
            kjh.b(timeText, null, erl.c(4294967295L), timeSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130546);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            // Captures the same remainingMillis and changed values, tagged 2.
            LongRestartLambda block = new LongRestartLambda(remainingMillis, changed, (byte) 2);
            scope.d = block;
        }
    }

    public static final void signUpContent(final SignRootState rootState, final FormState formState, final long resendAt, final Function1 onCodeChange, final Function0 onGoogleClick, final Function0 onFacebookClick, final Function0 onHeaderAction, final Function0 onResendClick, final Function0 onSecondaryAction, final Function0 onBack, qa3 composer, final int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-221260815);
        // Packs one 3-bit slot per argument starting at bit 1: slot k holds 4<<3k or 2<<3k, e.g.
        // formState gives 32 or 16 and onBack gives 536870912 or 268435456.
        int dirty = changed | (composerImpl.h(rootState) ? 4 : 2) | (composerImpl.h(formState) ? 32 : 16) | (composerImpl.e(resendAt) ? 256 : 128) | (composerImpl.h(onCodeChange) ? 2048 : 1024) | (composerImpl.h(onGoogleClick) ? 16384 : 8192) | (composerImpl.h(onFacebookClick) ? 131072 : 65536) | (composerImpl.h(onHeaderAction) ? 1048576 : 524288) | (composerImpl.h(onResendClick) ? 8388608 : 4194304) | (composerImpl.h(onSecondaryAction) ? 67108864 : 33554432) | (composerImpl.h(onBack) ? 536870912 : 268435456);
        // 306783378 is the sum of the ten 2<<3k values, and the mask adds bit 0; the second
        // argument is false only when every slot's 2 bit is set and bit 0 is clear, e.g. all ten
        // checks yielding 2 with changed 0.
        if (composerImpl.X(dirty & 1, (dirty & 306783379) != 306783378)) {
            Dimensions dimensions = (Dimensions) composerImpl.j(DimensionPresets.LOCAL);
            TextSizes textSizes = (TextSizes) composerImpl.j(TextSizePresets.LOCAL);
            AppShapes shapes = (AppShapes) composerImpl.j(ShapePresets.LOCAL);
            FeatureFlags2 featureFlags = ((ProviderFactory3) composerImpl.j(AppConfigKey.LOCAL)).create();
            x26 focusManager = (x26) composerImpl.j(yb3.e);
            ResultState resultState = formState.result;
            // The DispatchLambda is rebuilt when formState's slot holds 32 or h(formState) is
            // true, or when S() returned oa3.a; otherwise the stored lambda is reused.
            boolean formStateChanged = (dirty & 112) == 32 || composerImpl.h(formState);
            Object resultEffect = composerImpl.S();
            c6b empty = oa3.a;
            if (formStateChanged || resultEffect == empty) {
                resultEffect = new DispatchLambda(formState, null, (byte) 28);
                composerImpl.r0(resultEffect);
            }
            // a5k.e receives formState.result as its key together with that lambda.
            a5k.e(composerImpl, resultState, (Function2) resultEffect);
            z8b modifier = z8b.a;
            b9b background = ywk.e(e0l.c(cu8.b(ong.c(modifier, 1.0f), erl.c(4278190080L), gqk.a)));
            jb1 horizontalAlignment = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, horizontalAlignment, composerImpl, 48);
            // The key hash and locals are read before the node is opened, then written to it by
            // the setter calls that follow.
            int columnKeyHash = Long.hashCode(composerImpl.U);
            hhc columnLocals = composerImpl.l();
            b9b columnModifier = dsl.c(composerImpl, background);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            // Each layout node follows the same order: l0, then k(nodeFactory) when composerImpl.T
            // is true or u0 otherwise, then measure policy, locals, key hash and modifier before
            // its children.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            v83 setLocals = ca3.e;
            q9l.d(composerImpl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHash, setKeyHash);
            mr2 applyKeyHash = ca3.h;
            q9l.c(composerImpl, applyKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, columnModifier, setModifier);
            // Header row: full width, holding the back button and a clickable header text.
            b9b headerRowModifier = ong.e(modifier, 1.0f);
            kb1 verticalAlignment = fw8.O;
            v7f headerRowPolicy = u7f.a(kp0.g, verticalAlignment, composerImpl, 54);
            int headerRowKeyHash = Long.hashCode(composerImpl.U);
            hhc headerRowLocals = composerImpl.l();
            b9b headerRowMaterialized = dsl.c(composerImpl, headerRowModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, headerRowPolicy, setMeasurePolicy);
            q9l.d(composerImpl, headerRowLocals, setLocals);
            u73.t(headerRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            q9l.d(composerImpl, headerRowMaterialized, setModifier);
            // (dirty >> 18) & 7168 moves onBack's slot from bits 28-30 into bits 10-12, the slot
            // of backButton's fourth argument.
            BackButtons.backButton(null, null, 0L, onBack, composerImpl, (dirty >> 18) & 7168, 7);
            apg actionShape = shapes.actionShape;
            apg buttonShape = shapes.buttonShape;
            b9b clippedAction = vpl.a(modifier, actionShape);
            // Rebuilt when h(focusManager) is true or onHeaderAction's slot (bits 19-21, mask
            // 3670016) holds 1048576.
            boolean headerActionChanged = composerImpl.h(focusManager) | ((dirty & 3670016) == 1048576);
            Object headerClick = composerImpl.S();
            if (headerActionChanged || headerClick == empty) {
                headerClick = new FocusActionLambda(focusManager, onHeaderAction, (byte) 21);
                composerImpl.r0(headerClick);
            }
            b9b clickableAction = androidx.compose.foundation.b.b(clippedAction, false, null, (Function0) headerClick, 15);
            float verticalPadding = dimensions.verticalPadding;
            float buttonPadding = dimensions.buttonPadding;
            float headerPadding = dimensions.headerPadding;
            float contentPadding = dimensions.contentPadding;
            b9b headerTextModifier = p8k.j(headerPadding, verticalPadding, clickableAction);
            String headerText = mqk.g((g6h) StringKeys.headerAction.getValue(), composerImpl, 0);
            long headerSize = textSizes.bodySize;
            l56 fontWeight = l56.w;
            kjh.b(headerText, headerTextModifier, BrandColors.accent, headerSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            composerImpl.q(true);
            // The weight given to bj9 must exceed zero and is capped at Float.MAX_VALUE; the
            // constant 1.0f passes through unchanged.
            if (!(1.0f > 0.0d)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a(composerImpl, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            b9b titleModifier = p8k.k(modifier, contentPadding, 0.0f, 2);
            String titleText = mqk.g((g6h) StringKeys.title.getValue(), composerImpl, 0);
            long titleSize = textSizes.titleSize;
            kjh.b(titleText, titleModifier, erl.c(4294967295L), titleSize, null, fontWeight, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            b9b codeSentModifier = p8k.k(p8k.m(modifier, 0.0f, dimensions.topPadding, 0.0f, 0.0f, 13), contentPadding, 0.0f, 2);
            // Inserts formState.destination.displayValue into the codeSentTo format string.
            String codeSentText = mqk.h((g6h) StringKeys.codeSentTo.getValue(), new Object[]{formState.destination.displayValue}, composerImpl);
            long codeSentSize = textSizes.bodySize;
            l56 fontWeight2 = l56.v;
            kjh.b(codeSentText, codeSentModifier, erl.c(4294967295L), codeSentSize, new d56(1), fontWeight2, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130496);
            // (dirty >> 3) & 896 moves onCodeChange's slot from bits 10-12 to bits 7-9, the slot
            // of codeInput's third argument.
            UpdateLayout.codeInput(p8k.k(p8k.m(ong.e(modifier, 1.0f), 0.0f, dimensions.contentPadding, 0.0f, 0.0f, 13), contentPadding, 0.0f, 2), formState.code, onCodeChange, featureFlags.codeInputConfig, null, 0, composerImpl, (dirty >> 3) & 896);
            d7k.a(composerImpl, ong.g(modifier, contentPadding));
            // Initial countdown value, clamped at zero: e.g. resendAt 90000 against a reading of
            // 60000 gives 30000, while a resendAt already below the reading gives 0 rather than a
            // negative count.
            long remaining = Math.max(resendAt - eu8.a.c().d(), 0L);
            // Shifts resendAt's slot (bits 7-9) down to bits 1-3: value 4 sets the flag directly,
            // value 2 leaves it false, and value 0 gives 0 ^ 6 = 6 > 4, so e(resendAt) decides.
            boolean resendAtChanged = ((((dirty >> 6) & 14) ^ 6) > 4 && composerImpl.e(resendAt)) || ((dirty >> 6) & 6) == 4;
            long tickMillis = 1000;
            // The flow is rebuilt when the resendAt flag or e(tickMillis) is true, or when no flow
            // is stored yet.
            boolean countdownChanged = resendAtChanged | composerImpl.e(tickMillis);
            // Remaining milliseconds until the code may be resent, as a state fed by a ticking flow.
            Object countdownFlow = composerImpl.S();
            if (countdownChanged || countdownFlow == empty) {
                // The emitter receives only resendAt; the flow object is stored so later passes
                // reuse it.
                CountdownEmitter emitter = new CountdownEmitter(resendAt, null);
                FlowLambda flow = new FlowLambda((byte) 25, emitter);
                composerImpl.r0(flow);
                countdownFlow = flow;
            }
            // remaining is passed alongside the flow as the state's initial value.
            lyg remainingState = androidx.compose.runtime.e.a((pz5) countdownFlow, remaining, null, composerImpl, 0, 6);
            ou4 durationCompanion = pu4.b;
            long remainingSeconds = pu4.o(eyl.g(((Number) remainingState.getValue()).longValue(), tu4.MILLISECONDS), tu4.SECONDS);
            // counting drives three choices: resendEnabled is its negation, the resend row shows
            // countdownLabel or titleText, and the lower area shows the secondary action or the
            // social buttons; e.g. 45 seconds left gives the countdown, 0 enables resend.
            boolean counting = remainingSeconds > 0;
            b9b resendModifier = vpl.a(p8k.k(modifier, buttonPadding, 0.0f, 2), buttonShape);
            boolean resendEnabled = !counting;
            // onResendClick's slot is bits 22-24 (mask 29360128); the value 8388608 there rebuilds
            // the DeferredAction2.
            boolean resendChanged = (dirty & 29360128) == 8388608;
            Object resendClick = composerImpl.S();
            if (resendChanged || resendClick == empty) {
                resendClick = new DeferredAction2(onResendClick, (byte) 17);
                composerImpl.r0(resendClick);
            }
            // The resend row's click wrapper receives resendEnabled, which ties it to the
            // countdown reaching zero.
            b9b resendButton = p8k.i(androidx.compose.foundation.b.b(resendModifier, resendEnabled, null, (Function0) resendClick, 14), dimensions.verticalPadding);
            v7f resendRowPolicy = u7f.a(kp0.a, fw8.N, composerImpl, 0);
            int resendRowKeyHash = Long.hashCode(composerImpl.U);
            hhc resendRowLocals = composerImpl.l();
            b9b resendRowMaterialized = dsl.c(composerImpl, resendButton);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, resendRowPolicy, setMeasurePolicy);
            q9l.d(composerImpl, resendRowLocals, setLocals);
            u73.t(resendRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            q9l.d(composerImpl, resendRowMaterialized, setModifier);
            if (counting) {
                composerImpl.h0(-1442069074);
                // Reads the state value again rather than reusing remaining, so the label gets the
                // latest emitted count.
                countdownLabel(((Number) remainingState.getValue()).longValue(), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1442014018);
                titleText(composerImpl, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a(composerImpl, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            if (counting) {
                composerImpl.h0(-1658804593);
                // The secondary action's click wrapper receives whether formState.result is an
                // IdleResultState, together with onSecondaryAction.
                b9b secondaryModifier = androidx.compose.foundation.b.b(vpl.a(p8k.m(p8k.k(p8k.k(modifier, contentPadding, 0.0f, 2), 0.0f, buttonPadding, 1), 0.0f, 0.0f, 0.0f, dimensions.verticalPadding, 7), buttonShape), formState.result instanceof IdleResultState, null, onSecondaryAction, 14);
                od0 secondaryText = AnnotatedStrings.resource((g6h) StringKeys.secondaryAction.getValue(), new Object[0], composerImpl);
                long secondarySize = textSizes.bodySize;
                kjh.c(secondaryText, secondaryModifier, g33.b(0.5f, erl.c(4294967295L)), secondarySize, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 384, 0, 261616);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1658211532);
                b9b socialColumnModifier = p8k.k(modifier, 0.0f, dimensions.sectionPadding, 1);
                d43 socialColumnPolicy = b43.a(new hp0(headerPadding, true, new ek0((byte) 6)), horizontalAlignment, composerImpl, 48);
                int socialColumnKeyHash = Long.hashCode(composerImpl.U);
                hhc socialColumnLocals = composerImpl.l();
                b9b socialColumnMaterialized = dsl.c(composerImpl, socialColumnModifier);
                composerImpl.l0();
                if (composerImpl.T) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.u0();
                }
                q9l.d(composerImpl, socialColumnPolicy, setMeasurePolicy);
                q9l.d(composerImpl, socialColumnLocals, setLocals);
                u73.t(socialColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                q9l.d(composerImpl, socialColumnMaterialized, setModifier);
                od0 orSignInText = AnnotatedStrings.resource((g6h) StringKeys.orSignInWith.getValue(), new Object[0], composerImpl);
                long orSignInSize = textSizes.bodySize;
                kjh.c(orSignInText, null, g33.b(0.5f, erl.c(4294967295L)), orSignInSize, fontWeight, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261586);
                b9b buttonsRowModifier = p8k.k(modifier, contentPadding, 0.0f, 2);
                float itemSpacing = dimensions.itemSpacing;
                v7f buttonsRowPolicy = u7f.a(new hp0(itemSpacing, true, new ek0((byte) 6)), verticalAlignment, composerImpl, 48);
                int buttonsRowKeyHash = Long.hashCode(composerImpl.U);
                hhc buttonsRowLocals = composerImpl.l();
                b9b buttonsRowMaterialized = dsl.c(composerImpl, buttonsRowModifier);
                composerImpl.l0();
                if (composerImpl.T) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.u0();
                }
                q9l.d(composerImpl, buttonsRowPolicy, setMeasurePolicy);
                q9l.d(composerImpl, buttonsRowLocals, setLocals);
                u73.t(buttonsRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                q9l.d(composerImpl, buttonsRowMaterialized, setModifier);
                // Each social button appears only when its feature flag is set; the unset branch
                // still makes a matching h0 and q(false) pair with its own key.
                if (featureFlags.googleSignIn) {
                    composerImpl.h0(476333037);
                    // (dirty >> 3) & 7168 moves onGoogleClick's slot (bits 13-15) into bits 10-12,
                    // the slot of socialButton's fourth argument.
                    SocialButtons.socialButton(null, SocialProvider.GOOGLE, rootState.socialSignInState, onGoogleClick, composerImpl, ((dirty >> 3) & 7168) | 560);
                    composerImpl.q(false);
                } else {
                    composerImpl.h0(476532925);
                    composerImpl.q(false);
                }
                if (featureFlags.facebookSignIn) {
                    composerImpl.h0(476590089);
                    // The shift is 6 here because onFacebookClick sits one slot higher, in bits
                    // 16-18.
                    SocialButtons.socialButton(null, SocialProvider.FACEBOOK, rootState.socialSignInState, onFacebookClick, composerImpl, ((dirty >> 6) & 7168) | 560);
                    composerImpl.q(false);
                } else {
                    composerImpl.h0(476793821);
                    composerImpl.q(false);
                }
                sw7.t(composerImpl, true, true, false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            // Captures all ten arguments in signUpContent's order together with changed.
            SignUpRestartLambda block = new SignUpRestartLambda(rootState, formState, resendAt, onCodeChange, onGoogleClick, onFacebookClick, onHeaderAction, onResendClick, onSecondaryAction, onBack, changed);
            scope.d = block;
        }
    }

    public static final void signUpScreen(SignRootState rootState, FormState formState, long resendAt, Function1 onCodeChange, Function0 onResendClick, Function0 onGoogleClick, Function0 onFacebookClick, Function1 onHeaderAction, Function0 onSecondaryAction, Function0 onBack, qa3 composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // written to the composer; resendAt is a primitive and needs no check.
        rootState.getClass();
        formState.getClass();
        onCodeChange.getClass();
        onResendClick.getClass();
        onGoogleClick.getClass();
        onFacebookClick.getClass();
        onHeaderAction.getClass();
        onSecondaryAction.getClass();
        onBack.getClass();
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1678107231);
        // Same slot layout as signUpContent, but in this function's argument order: onResendClick
        // is slot 4 here and onHeaderAction slot 7.
        int dirty = changed | (composerImpl.h(rootState) ? 4 : 2) | (composerImpl.h(formState) ? 32 : 16) | (composerImpl.e(resendAt) ? 256 : 128) | (composerImpl.h(onCodeChange) ? 2048 : 1024) | (composerImpl.h(onResendClick) ? 16384 : 8192) | (composerImpl.h(onGoogleClick) ? 131072 : 65536) | (composerImpl.h(onFacebookClick) ? 1048576 : 524288) | (composerImpl.h(onHeaderAction) ? 8388608 : 4194304) | (composerImpl.h(onSecondaryAction) ? 67108864 : 33554432) | (composerImpl.h(onBack) ? 536870912 : 268435456);
        if (composerImpl.X(dirty & 1, (306783379 & dirty) != 306783378)) {
            x26 focusManager = (x26) composerImpl.j(yb3.e);
            boolean focusManagerChanged = composerImpl.h(focusManager);
            // onBack's slot is bits 28-30; the value 536870912 there, or h(focusManager), rebuilds
            // each of the two back wrappers.
            int backBits = dirty & 1879048192;
            boolean backChanged = focusManagerChanged | (backBits == 536870912);
            Object backAction = composerImpl.S();
            c6b empty = oa3.a;
            if (backChanged || backAction == empty) {
                // Two separate FocusActionLambda objects wrap onBack, tagged 19 for the back
                // handler and 20 for the back button, each cached in its own slot.
                backAction = new FocusActionLambda(focusManager, onBack, (byte) 19);
                composerImpl.r0(backAction);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) backAction, false);
            boolean headerActionChanged = (dirty & 29360128) == 8388608;
            Object headerAction = composerImpl.S();
            if (headerActionChanged || headerAction == empty) {
                // onHeaderAction is a Function1, so it is adapted to the no-argument Function0
                // that signUpContent expects.
                headerAction = new Function1Adapter(onHeaderAction, (byte) 21);
                composerImpl.r0(headerAction);
            }
            Function0 onHeaderClick = (Function0) headerAction;
            boolean backClickChanged = composerImpl.h(focusManager) | (backBits == 536870912);
            Object backClick = composerImpl.S();
            if (backClickChanged || backClick == empty) {
                backClick = new FocusActionLambda(focusManager, onBack, (byte) 20);
                composerImpl.r0(backClick);
            }
            Function0 onBackClick = (Function0) backClick;
            int dirtyShifted = dirty >> 3;
            // Remaps slots to signUpContent's order: slots 0-3 and 8 stay put, onGoogleClick and
            // onFacebookClick drop one slot (>> 3), onResendClick moves from slot 4 to slot 7 (<<
            // 9), and the wrapped header and back slots (6 and 9) stay empty; 72 sets the top bit
            // of slots 0 and 1.
            signUpContent(rootState, formState, resendAt, onCodeChange, onGoogleClick, onFacebookClick, onHeaderClick, onResendClick, onSecondaryAction, onBackClick, composerImpl, (dirty & 14) | 72 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirtyShifted & 57344) | (dirtyShifted & 458752) | ((dirty << 9) & 29360128) | (dirty & 234881024));
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            SignUpRestartLambda block = new SignUpRestartLambda(rootState, formState, resendAt, onCodeChange, onResendClick, onGoogleClick, onFacebookClick, onHeaderAction, onSecondaryAction, onBack, changed);
            scope.d = block;
        }
    }

    public static String routeName(EntryPoint2 entryPoint2) {
        entryPoint2.getClass();
        Objects.checkIndex(0, 6);
        // Wrapped entry points are unwrapped recursively until a concrete type matches; e.g. a
        // WrappedSourceType around a SplitSourceType with reply true yields split_reply.
        if (entryPoint2 instanceof WrappedSourceType) {
            return routeName(((WrappedSourceType) entryPoint2).wrapped);
        }
        if (entryPoint2 instanceof ProfileSourceType) {
            return "profile";
        }
        if (entryPoint2 instanceof WallSourceType) {
            return "wall";
        }
        if (entryPoint2 instanceof GroupSourceType) {
            return "group";
        }
        if (entryPoint2 instanceof SplitSourceType) {
            return ((SplitSourceType) entryPoint2).reply ? "split_reply" : "split";
        }
        // Any other type reaches kh9.s(); null is returned only if that call comes back.
        kh9.s();
        return null;
    }
}
