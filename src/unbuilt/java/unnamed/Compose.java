package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class Compose {
    public static final void titleText(Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(826713318);
        if (ComposerNames.shouldExecute(composerImpl, changed & 1, changed != 0)) {
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizePresets.LOCAL);
            String text = mqk.g((StringResource) StringKeys.resendCode.getValue(), composerImpl, 0);
            long fontSize = textSizes.captionSize;
            kjh.b(text, null, BrandColors.accent, fontSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130546);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RestartLambda block = new RestartLambda((byte) 14, changed);
            scope.updateScope(block);
        }
    }

    public static final void countdownLabel(final long remainingMillis, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2122953839);
        int dirty = changed | (composerImpl.changed(remainingMillis) ? 4 : 2);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            Dimensions dimensions = (Dimensions) composerImpl.consume(DimensionPresets.LOCAL);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizePresets.LOCAL);
            String label = mqk.g((StringResource) StringKeys.resendIn.getValue(), composerImpl, 0);
            long labelSize = textSizes.captionSize;
            kjh.b(label, null, g33.b(0.3f, ColorKt.Color(4294967295L)), labelSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130546);
            d7k.a(composerImpl, SizeModifiers.width(Modifier.Companion, dimensions.inlineSpacing));
            composerImpl.startReplaceGroup(-49160785);
            ou4 durationCompanion = pu4.b;
            long duration = eyl.g(remainingMillis, tu4.MILLISECONDS);
            long minutes = pu4.o(duration, tu4.MINUTES);
            int seconds = pu4.j(duration);
            String timeText;
            if (minutes == 0L) {
                composerImpl.startReplaceGroup(-733517503);
                timeText = mqk.h((StringResource) StringKeys.secondsLeft.getValue(), new Object[]{seconds}, composerImpl);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-733428812);
                timeText = mqk.h((StringResource) StringKeys.minutesSecondsLeft.getValue(), new Object[]{minutes, seconds}, composerImpl);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, false);
            long timeSize = textSizes.captionSize;
            kjh.b(timeText, null, ColorKt.Color(4294967295L), timeSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130546);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LongRestartLambda block = new LongRestartLambda(remainingMillis, changed, (byte) 2);
            scope.updateScope(block);
        }
    }

    public static final void signUpContent(final SignRootState rootState, final FormState formState, final long resendAt, final Function1 onCodeChange, final Function0 onGoogleClick, final Function0 onFacebookClick, final Function0 onHeaderAction, final Function0 onResendClick, final Function0 onSecondaryAction, final Function0 onBack, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-221260815);
        int dirty = changed | (composerImpl.changedInstance(rootState) ? 4 : 2) | (composerImpl.changedInstance(formState) ? 32 : 16) | (composerImpl.changed(resendAt) ? 256 : 128) | (composerImpl.changedInstance(onCodeChange) ? 2048 : 1024) | (composerImpl.changedInstance(onGoogleClick) ? 16384 : 8192) | (composerImpl.changedInstance(onFacebookClick) ? 131072 : 65536) | (composerImpl.changedInstance(onHeaderAction) ? 1048576 : 524288) | (composerImpl.changedInstance(onResendClick) ? 8388608 : 4194304) | (composerImpl.changedInstance(onSecondaryAction) ? 67108864 : 33554432) | (composerImpl.changedInstance(onBack) ? 536870912 : 268435456);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 306783379) != 306783378)) {
            Dimensions dimensions = (Dimensions) composerImpl.consume(DimensionPresets.LOCAL);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizePresets.LOCAL);
            AppShapes shapes = (AppShapes) composerImpl.consume(ShapePresets.LOCAL);
            FeatureFlags2 featureFlags = ((ProviderFactory3) composerImpl.consume(AppConfigKey.LOCAL)).create();
            x26 focusManager = (x26) composerImpl.consume(yb3.e);
            ResultState resultState = formState.result;
            boolean formStateChanged = (dirty & 112) == 32 || composerImpl.changedInstance(formState);
            Object resultEffect = composerImpl.rememberedValue();
            c6b empty = oa3.a;
            if (formStateChanged || resultEffect == empty) {
                resultEffect = new DispatchLambda(formState, null, (byte) 28);
                composerImpl.updateRememberedValue(resultEffect);
            }
            a5k.e(composerImpl, resultState, (Function2) resultEffect);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier background = ywk.e(e0l.c(Backgrounds.background(SizeKt.fillMaxSize(modifier, 1.0f), ColorKt.Color(4278190080L), RectangleShapeKt.getRectangleShape())));
            jb1 horizontalAlignment = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            Modifier headerRowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            kb1 verticalAlignment = fw8.O;
            v7f headerRowPolicy = u7f.a(kp0.g, verticalAlignment, composerImpl, 54);
            int headerRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, headerRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, headerRowLocals, setLocals);
            u73.t(headerRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, headerRowMaterialized, setModifier);
            BackButtons.backButton(null, null, 0L, onBack, composerImpl, (dirty >> 18) & 7168, 7);
            apg actionShape = shapes.actionShape;
            apg buttonShape = shapes.buttonShape;
            Modifier clippedAction = ClipKt.clip(modifier, actionShape);
            boolean headerActionChanged = composerImpl.changedInstance(focusManager) | ((dirty & 3670016) == 1048576);
            Object headerClick = composerImpl.rememberedValue();
            if (headerActionChanged || headerClick == empty) {
                headerClick = new FocusActionLambda(focusManager, onHeaderAction, (byte) 21);
                composerImpl.updateRememberedValue(headerClick);
            }
            Modifier clickableAction = Clickables.clickable(clippedAction, true, null, (Function0) headerClick);
            float verticalPadding = dimensions.verticalPadding;
            float buttonPadding = dimensions.buttonPadding;
            float headerPadding = dimensions.headerPadding;
            float contentPadding = dimensions.contentPadding;
            Modifier headerTextModifier = PaddingModifiers.padding(clickableAction, headerPadding, verticalPadding);
            String headerText = mqk.g((StringResource) StringKeys.headerAction.getValue(), composerImpl, 0);
            long headerSize = textSizes.bodySize;
            l56 fontWeight = l56.w;
            kjh.b(headerText, headerTextModifier, BrandColors.accent, headerSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            ComposerNames.end(composerImpl, true);
            if (!(1.0f > 0.0d)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a(composerImpl, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            Modifier titleModifier = PaddingModifiers.padding(modifier, contentPadding, 0.0F);
            String titleText = mqk.g((StringResource) StringKeys.title.getValue(), composerImpl, 0);
            long titleSize = textSizes.titleSize;
            kjh.b(titleText, titleModifier, ColorKt.Color(4294967295L), titleSize, null, fontWeight, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            Modifier codeSentModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 0.0F, dimensions.topPadding, 0.0F, 0.0F), contentPadding, 0.0F);
            String codeSentText = mqk.h((StringResource) StringKeys.codeSentTo.getValue(), new Object[]{formState.destination.displayValue}, composerImpl);
            long codeSentSize = textSizes.bodySize;
            l56 fontWeight2 = l56.v;
            kjh.b(codeSentText, codeSentModifier, ColorKt.Color(4294967295L), codeSentSize, new d56(1), fontWeight2, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130496);
            UpdateLayout.codeInput(PaddingModifiers.padding(PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0F, dimensions.contentPadding, 0.0F, 0.0F), contentPadding, 0.0F), formState.code, onCodeChange, featureFlags.codeInputConfig, null, 0, composerImpl, (dirty >> 3) & 896);
            d7k.a(composerImpl, SizeModifiers.height(modifier, contentPadding));
            long remaining = Math.max(resendAt - eu8.a.c().d(), 0L);
            boolean resendAtChanged = ((((dirty >> 6) & 14) ^ 6) > 4 && composerImpl.changed(resendAt)) || ((dirty >> 6) & 6) == 4;
            long tickMillis = 1000;
            boolean countdownChanged = resendAtChanged | composerImpl.changed(tickMillis);
            // Remaining milliseconds until the code may be resent, as a state fed by a ticking flow.
            Object countdownFlow = composerImpl.rememberedValue();
            if (countdownChanged || countdownFlow == empty) {
                CountdownEmitter emitter = new CountdownEmitter(resendAt, null);
                FlowLambda flow = new FlowLambda((byte) 25, emitter);
                composerImpl.updateRememberedValue(flow);
                countdownFlow = flow;
            }
            lyg remainingState = SnapshotStateKt.collectAsState((pz5) countdownFlow, remaining, null, composerImpl, 0, 6);
            ou4 durationCompanion = pu4.b;
            long remainingSeconds = pu4.o(eyl.g(((Number) remainingState.getValue()).longValue(), tu4.MILLISECONDS), tu4.SECONDS);
            boolean counting = remainingSeconds > 0;
            Modifier resendModifier = ClipKt.clip(PaddingModifiers.padding(modifier, buttonPadding, 0.0F), buttonShape);
            boolean resendEnabled = !counting;
            boolean resendChanged = (dirty & 29360128) == 8388608;
            Object resendClick = composerImpl.rememberedValue();
            if (resendChanged || resendClick == empty) {
                resendClick = new DeferredAction2(onResendClick, (byte) 17);
                composerImpl.updateRememberedValue(resendClick);
            }
            Modifier resendButton = PaddingModifiers.padding(Clickables.clickable(resendModifier, resendEnabled, null, (Function0) resendClick), dimensions.verticalPadding);
            v7f resendRowPolicy = u7f.a(kp0.a, fw8.N, composerImpl, 0);
            int resendRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap resendRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier resendRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, resendButton);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, resendRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, resendRowLocals, setLocals);
            u73.t(resendRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, resendRowMaterialized, setModifier);
            if (counting) {
                composerImpl.startReplaceGroup(-1442069074);
                countdownLabel(((Number) remainingState.getValue()).longValue(), composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1442014018);
                titleText(composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a(composerImpl, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            if (counting) {
                composerImpl.startReplaceGroup(-1658804593);
                Modifier secondaryModifier = Clickables.clickable(ClipKt.clip(PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.padding(modifier, contentPadding, 0.0F), 0.0F, buttonPadding), 0.0F, 0.0F, 0.0F, dimensions.verticalPadding), buttonShape), formState.result instanceof IdleResultState, null, onSecondaryAction);
                od0 secondaryText = AnnotatedStrings.resource((StringResource) StringKeys.secondaryAction.getValue(), new Object[0], composerImpl);
                long secondarySize = textSizes.bodySize;
                kjh.c(secondaryText, secondaryModifier, g33.b(0.5f, ColorKt.Color(4294967295L)), secondarySize, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 384, 0, 261616);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1658211532);
                Modifier socialColumnModifier = PaddingModifiers.padding(modifier, 0.0F, dimensions.sectionPadding);
                d43 socialColumnPolicy = b43.a(new hp0(headerPadding, true, new ek0((byte) 6)), horizontalAlignment, composerImpl, 48);
                int socialColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap socialColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier socialColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, socialColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, socialColumnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, socialColumnLocals, setLocals);
                u73.t(socialColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, socialColumnMaterialized, setModifier);
                od0 orSignInText = AnnotatedStrings.resource((StringResource) StringKeys.orSignInWith.getValue(), new Object[0], composerImpl);
                long orSignInSize = textSizes.bodySize;
                kjh.c(orSignInText, null, g33.b(0.5f, ColorKt.Color(4294967295L)), orSignInSize, fontWeight, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261586);
                Modifier buttonsRowModifier = PaddingModifiers.padding(modifier, contentPadding, 0.0F);
                float itemSpacing = dimensions.itemSpacing;
                v7f buttonsRowPolicy = u7f.a(new hp0(itemSpacing, true, new ek0((byte) 6)), verticalAlignment, composerImpl, 48);
                int buttonsRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap buttonsRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonsRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, buttonsRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, buttonsRowLocals, setLocals);
                u73.t(buttonsRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, buttonsRowMaterialized, setModifier);
                if (featureFlags.googleSignIn) {
                    composerImpl.startReplaceGroup(476333037);
                    SocialButtons.socialButton(null, SocialProvider.GOOGLE, rootState.socialSignInState, onGoogleClick, composerImpl, ((dirty >> 3) & 7168) | 560);
                    ComposerNames.end(composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(476532925);
                    ComposerNames.end(composerImpl, false);
                }
                if (featureFlags.facebookSignIn) {
                    composerImpl.startReplaceGroup(476590089);
                    SocialButtons.socialButton(null, SocialProvider.FACEBOOK, rootState.socialSignInState, onFacebookClick, composerImpl, ((dirty >> 6) & 7168) | 560);
                    ComposerNames.end(composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(476793821);
                    ComposerNames.end(composerImpl, false);
                }
                sw7.t(composerImpl, true, true, false);
            }
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SignUpRestartLambda block = new SignUpRestartLambda(rootState, formState, resendAt, onCodeChange, onGoogleClick, onFacebookClick, onHeaderAction, onResendClick, onSecondaryAction, onBack, changed);
            scope.updateScope(block);
        }
    }

    public static final void signUpScreen(SignRootState rootState, FormState formState, long resendAt, Function1 onCodeChange, Function0 onResendClick, Function0 onGoogleClick, Function0 onFacebookClick, Function1 onHeaderAction, Function0 onSecondaryAction, Function0 onBack, Composer composer, int changed) {
        rootState.getClass();
        formState.getClass();
        onCodeChange.getClass();
        onResendClick.getClass();
        onGoogleClick.getClass();
        onFacebookClick.getClass();
        onHeaderAction.getClass();
        onSecondaryAction.getClass();
        onBack.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1678107231);
        int dirty = changed | (composerImpl.changedInstance(rootState) ? 4 : 2) | (composerImpl.changedInstance(formState) ? 32 : 16) | (composerImpl.changed(resendAt) ? 256 : 128) | (composerImpl.changedInstance(onCodeChange) ? 2048 : 1024) | (composerImpl.changedInstance(onResendClick) ? 16384 : 8192) | (composerImpl.changedInstance(onGoogleClick) ? 131072 : 65536) | (composerImpl.changedInstance(onFacebookClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onHeaderAction) ? 8388608 : 4194304) | (composerImpl.changedInstance(onSecondaryAction) ? 67108864 : 33554432) | (composerImpl.changedInstance(onBack) ? 536870912 : 268435456);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (306783379 & dirty) != 306783378)) {
            x26 focusManager = (x26) composerImpl.consume(yb3.e);
            boolean focusManagerChanged = composerImpl.changedInstance(focusManager);
            int backBits = dirty & 1879048192;
            boolean backChanged = focusManagerChanged | (backBits == 536870912);
            Object backAction = composerImpl.rememberedValue();
            c6b empty = oa3.a;
            if (backChanged || backAction == empty) {
                backAction = new FocusActionLambda(focusManager, onBack, (byte) 19);
                composerImpl.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) backAction, false);
            boolean headerActionChanged = (dirty & 29360128) == 8388608;
            Object headerAction = composerImpl.rememberedValue();
            if (headerActionChanged || headerAction == empty) {
                headerAction = new Function1Adapter(onHeaderAction, (byte) 21);
                composerImpl.updateRememberedValue(headerAction);
            }
            Function0 onHeaderClick = (Function0) headerAction;
            boolean backClickChanged = composerImpl.changedInstance(focusManager) | (backBits == 536870912);
            Object backClick = composerImpl.rememberedValue();
            if (backClickChanged || backClick == empty) {
                backClick = new FocusActionLambda(focusManager, onBack, (byte) 20);
                composerImpl.updateRememberedValue(backClick);
            }
            Function0 onBackClick = (Function0) backClick;
            int dirtyShifted = dirty >> 3;
            signUpContent(rootState, formState, resendAt, onCodeChange, onGoogleClick, onFacebookClick, onHeaderClick, onResendClick, onSecondaryAction, onBackClick, composerImpl, (dirty & 14) | 72 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirtyShifted & 57344) | (dirtyShifted & 458752) | ((dirty << 9) & 29360128) | (dirty & 234881024));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SignUpRestartLambda block = new SignUpRestartLambda(rootState, formState, resendAt, onCodeChange, onResendClick, onGoogleClick, onFacebookClick, onHeaderAction, onSecondaryAction, onBack, changed);
            scope.updateScope(block);
        }
    }

    public static String routeName(EntryPoint2 entryPoint2) {
        entryPoint2.getClass();
        Objects.checkIndex(0, 6);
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
        kh9.s();
        return null;
    }
}
