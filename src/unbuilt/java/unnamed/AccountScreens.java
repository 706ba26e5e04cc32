/*
 * Builds a full-screen username form in Compose. UsernameSection reads a timer controller and
 * meeting info from composition locals, obtains a MeetingState through EffectRunner.rememberModel,
 * collects its UI state and events, and hands the current ContactItem plus callbacks bound to that
 * state to ContactRow. ContactRow opens four nested UI nodes: a black full-size box, an inner
 * container, a header with back button and title, and a clickable submit box. The submit box shows
 * the button label or an error message, and can add a spinner. Every cached value follows one
 * pattern: read the slot, rebuild only when a key input changed or the slot still equals the
 * marker held in oa3.a, then write it back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class AccountScreens {
    public static final void UsernameSection(Function0 onNavigateToProfile, Composer $composer, int $changed) {
        // Precondition: onNavigateToProfile must be non-null; getClass() on null throws
        // NullPointerException before any group is started.
        onNavigateToProfile.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-178991373);
        // $dirty keeps the only parameter's change state in bits 1-3: 4 when the composer sees a
        // new callback instance, 2 when it is the same, OR-ed with the caller's $changed. With the
        // same callback and nothing forced, ($dirty & 3) == 2 and the body may be skipped.
        int $dirty = ($composer2.changedInstance(onNavigateToProfile) ? 4 : 2) | $changed;
        boolean fallback = false;
        if (ComposerNames.shouldExecute($composer2, $dirty & 1, ($dirty & 3) != 2)) {
            TimerController meetingHost = (TimerController) $composer2.consume(TimerLocals.current);
            MeetingInfo context = (MeetingInfo) $composer2.consume(MeetingLocals.current);
            boolean invalid$iv$iv$iv = $composer2.changedInstance(context);
            Object it$iv$iv$iv = $composer2.rememberedValue();
            c6b rememberedValue = oa3.a;
            // The model factory is rebuilt only when the meeting info instance changes or the slot
            // still holds the marker, so rememberModel gets the same factory object on later
            // passes.
            if (invalid$iv$iv$iv || it$iv$iv$iv == rememberedValue) {
                it$iv$iv$iv = new UsernameLambda(context, (byte) 1);
                $composer2.updateRememberedValue(it$iv$iv$iv);
            }
            MeetingState state = (MeetingState) EffectRunner.rememberModel(null, (Function2) it$iv$iv$iv, $composer2, 1);
            // selectedContact follows state.uiState; reading its value further down makes this
            // composable recompose whenever a new ContactItem is emitted.
            lyg selectedContact = SnapshotStateKt.collectAsState(state.uiState, null, $composer2, 0, 3);
            i2e observeContacts = state.events;
            // navigateBits == 4 exactly when the callback instance changed on this pass, so every
            // lambda that captures it is rebuilt together with a changed meetingHost.
            int navigateBits = $dirty & 0xe;
            boolean invalid$iv$iv$iv2 = $composer2.changedInstance(meetingHost) | navigateBits == 4;
            Object it$iv$iv$iv2 = $composer2.rememberedValue();
            if (invalid$iv$iv$iv2 || it$iv$iv$iv2 == rememberedValue) {
                it$iv$iv$iv2 = new ContactLambda(meetingHost, onNavigateToProfile, null, (byte) 1);
                $composer2.updateRememberedValue(it$iv$iv$iv2);
            }
            // Events from state.events are handled by ContactLambda, which captures both
            // meetingHost and the navigation callback.
            EventEffects.collectEvents(observeContacts, state, (Function2) it$iv$iv$iv2, $composer2, 64, 0);
            boolean invalid$iv$iv$iv3 = $composer2.changedInstance(meetingHost) | navigateBits == 4;
            Object it$iv$iv$iv3 = $composer2.rememberedValue();
            if (invalid$iv$iv$iv3 || it$iv$iv$iv3 == rememberedValue) {
                it$iv$iv$iv3 = new ActionLambda(meetingHost, onNavigateToProfile, (byte) 2);
                $composer2.updateRememberedValue(it$iv$iv$iv3);
            }
            yfl.a(0, 1, $composer2, (Function0) it$iv$iv$iv3, false);
            ContactItem contact = (ContactItem) selectedContact.getValue();
            boolean invalid$iv$iv$iv4 = $composer2.changedInstance(state);
            Object it$iv$iv$iv4 = $composer2.rememberedValue();
            if (invalid$iv$iv$iv4 || it$iv$iv$iv4 == rememberedValue) {
                // Bound references to MeetingState.usernameUpdate(String) and setUsername() are
                // cached per state instance, so ContactRow receives the same callback objects
                // across passes unless the model itself is replaced.
                it$iv$iv$iv4 = new ReflectiveCall(1, state, MeetingState.class, "usernameUpdate", "usernameUpdate(Ljava/lang/String;)V", 0, (byte) 8);
                $composer2.updateRememberedValue(it$iv$iv$iv4);
            }
            Function1 onUsernameUpdate = (Function1) (ea9) it$iv$iv$iv4;
            boolean invalid$iv$iv$iv5 = $composer2.changedInstance(state);
            Object it$iv$iv$iv5 = $composer2.rememberedValue();
            if (invalid$iv$iv$iv5 || it$iv$iv$iv5 == rememberedValue) {
                it$iv$iv$iv5 = new SetUsernameFunction(0, state, MeetingState.class, "setUsername", "setUsername()V", 0, (byte) 6);
                $composer2.updateRememberedValue(it$iv$iv$iv5);
            }
            Function0 onSetUsername = (Function0) (ea9) it$iv$iv$iv5;
            // fallback is never reassigned, so this key test is the same one used for the earlier
            // lambdas that capture meetingHost and the callback.
            boolean invalid$iv$iv$iv6 = $composer2.changedInstance(meetingHost) | (navigateBits == 4 ? true : fallback);
            Object it$iv$iv$iv6 = $composer2.rememberedValue();
            if (invalid$iv$iv$iv6 || it$iv$iv$iv6 == rememberedValue) {
                it$iv$iv$iv6 = new ActionLambda(meetingHost, onNavigateToProfile, (byte) 3);
                $composer2.updateRememberedValue(it$iv$iv$iv6);
            }
            Function0 onSetProfile = (Function0) it$iv$iv$iv6;
            ContactRow(contact, onUsernameUpdate, onSetUsername, onSetProfile, $composer2, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        // When a restart scope is returned, the registered lambda reruns UsernameSection with the
        // same callback and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateLambda((byte) 2, $changed, onNavigateToProfile));
        }
    }
    /**
     * Renders one ContactItem as the username form. The submit box is accent-coloured when
     * contact.status is not a ContactStatus, and it accepts clicks only if the status is also not
     * a SelfContact. A SelfContact status also shows a spinner. Example: a ContactStatus whose
     * reason has ordinal 3 gives showContactIcon false, a grey disabled box, an empty label and
     * usernameError3 shown in the error colour.
     */
    public static final void ContactRow(final ContactItem contact, final Function1 onNewUsernameChanged, final Function0 onSetUsernameClick, final Function0 onNavigateToProfileClick, Composer $composer, final int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-2016018309);
        // Each parameter owns three bits: contact 1-3 (4 changed, 2 same), onNewUsernameChanged
        // 4-6 (32/16), onSetUsernameClick 7-9 (256/128), onNavigateToProfileClick 10-12
        // (2048/1024). Mask 1171 keeps bit 0 plus the low bit of each slot; with all four
        // unchanged, $dirty & 1171 == 2|16|128|1024 == 1170 and the body may be skipped.
        int $dirty = $changed | ($composer2.changedInstance(contact) ? 4 : 2) | ($composer2.changedInstance(onNewUsernameChanged) ? 32 : 16) | ($composer2.changedInstance(onSetUsernameClick) ? 256 : 128) | ($composer2.changedInstance(onNavigateToProfileClick) ? 2048 : 1024);
        if (ComposerNames.shouldExecute($composer2, $dirty & 1, ($dirty & 1171) != 1170)) {
            Dimens dimens = (Dimens) $composer2.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) $composer2.consume(LocalFontSizes.current);
            AppShapes shapes = (AppShapes) $composer2.consume(LocalAppShapes.current);
            SubmitStatus status = contact.status;
            // Both status flags use changed(), so they are recomputed when status differs by
            // equals, not only when its instance differs.
            boolean invalid$iv = $composer2.changed(status);
            Object it$iv = $composer2.rememberedValue();
            c6b rememberedValue = oa3.a;
            if (invalid$iv || it$iv == rememberedValue) {
                // showContactIcon is true for any status that is not a ContactStatus; it picks the
                // button and label colours and, together with isSelfContact, whether the box is
                // clickable.
                it$iv = !(status instanceof ContactStatus);
                $composer2.updateRememberedValue(it$iv);
            }
            boolean showContactIcon = ((Boolean) it$iv).booleanValue();
            boolean invalid$iv2 = $composer2.changed(status);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == rememberedValue) {
                it$iv2 = status instanceof SelfContact;
                $composer2.updateRememberedValue(it$iv2);
            }
            boolean isSelfContact = ((Boolean) it$iv2).booleanValue();
            d36 focusRequester = gvj.b(null, null, $composer2, 0, 3);
            // If the caller already flagged contact as changed (slot bits == 4), the composer
            // check is skipped; otherwise the composer is asked directly.
            boolean invalid$iv3 = ($dirty & 14) != 4 ? $composer2.changedInstance(contact) : true;
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == rememberedValue) {
                it$iv3 = new MultiEntryCoroutine(contact, null, (byte) 15);
                $composer2.updateRememberedValue(it$iv3);
            }
            a5k.e($composer2, status, (Function2) it$iv3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Outermost node: fills the screen with an opaque black (ARGB 0xFF000000) rectangle
            // and aligns its content with centerAlignment.
            Modifier modifierM18constructorimpl = Backgrounds.background(SizeKt.fillMaxSize(modifierCompanion, 1.0f), ColorKt.Color(4278190080L), RectangleShapeKt.getRectangleShape());
            lb1 centerAlignment = fw8.e;
            psa it$iv4 = gg1.c(centerAlignment, false);
            // The key hash, current locals and materialized modifier are gathered before the node
            // starts so they can be written into it right after it is created or reused.
            int currentCompositeKeyHash$iv = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap hhc$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer2, modifierM18constructorimpl);
            da3.l.getClass();
            Function0 it$iv5 = ComposeUiNode.Companion.getConstructor();
            // Every nested layout opened with this create-or-reuse sequence must stay paired with
            // a $composer2.end(true) call further down.
            $composer2.startReusableNode();
            // On the first composition a new node is built from the ComposeUiNode constructor; on
            // later passes the existing node is reused and then updated by the setters below.
            if ($composer2.getInserting()) {
                $composer2.createNode(it$iv5);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, it$iv4, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer2, hhc$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer it$iv7 = Integer.valueOf(currentCompositeKeyHash$iv);
            NodeUpdater.set($composer2, it$iv7, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer2, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set($composer2, materialized$iv, ComposeUiNode.Companion.getSetModifier());
            // Second node: fills the available size and lays out its children with
            // rowMeasurePolicy, centred horizontally.
            Modifier innerModifier = ywk.e(e0l.c(SizeKt.fillMaxSize(modifierCompanion, 1.0f)));
            jb1 centerHorizontally = fw8.R;
            d43 rowMeasurePolicy = b43.a(kp0.c, centerHorizontally, $composer2, 48);
            int currentCompositeKeyHash$iv2 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap hhc$iv2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposedModifierKt.materializeModifier($composer2, innerModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(it$iv5);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer2, hhc$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u73.t(currentCompositeKeyHash$iv2, $composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set($composer2, materialized$iv2, ComposeUiNode.Companion.getSetModifier());
            // Third node: a full-width header box with the back button aligned inside it and
            // padded at the bottom by dimens.screenBottomPadding.
            Modifier nameModify = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            lb1 centerVertically = fw8.v;
            psa it$iv10 = gg1.c(centerVertically, false);
            int currentCompositeKeyHash$iv3 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap hhc$iv3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = ComposedModifierKt.materializeModifier($composer2, nameModify);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(it$iv5);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, it$iv10, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer2, hhc$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u73.t(currentCompositeKeyHash$iv3, $composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set($composer2, materialized$iv3, ComposeUiNode.Companion.getSetModifier());
            sg1 boxScope = sg1.a;
            Modifier backModify = boxScope.a(modifierCompanion, centerAlignment);
            // $dirty & 7168 forwards the change bits of onNavigateToProfileClick (bits 10-12)
            // unshifted, because the callback is also BackButton's fourth parameter.
            BackButtons.BackButton(PaddingModifiers.padding(backModify, 0.0F, 0.0F, 0.0F, dimens.screenBottomPadding), null, 0L, onNavigateToProfileClick, $composer2, $dirty & 7168, 6);
            StringResource stringResourceK = (StringResource) UiStateRegistry.usernameTitle.getValue();
            String title = mqk.g(stringResourceK, $composer2, 0);
            l56 it$iv13 = l56.w;
            long it$iv12 = fontSizes.regular;
            // The title is drawn in opaque white at fontSizes.regular.
            long white = ColorKt.Color(4294967295L);
            kjh.b(title, null, white, it$iv12, null, it$iv13, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196992, 0, 131026);
            // Closes the header node.
            ComposerNames.end($composer2, true);
            if (!(1.0f > 0.0f)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a($composer2, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            jb1 it$iv14 = fw8.Q;
            Modifier modifierM19paddingqDBjuR0$default = PaddingModifiers.padding(PaddingModifiers.padding(new l78(it$iv14), 0.0F, 0.0F, 0.0F, dimens.labelBottomPadding), dimens.horizontalPadding, 0.0F);
            StringResource stringResourceK2 = (StringResource) UiStateRegistry.usernameLabel.getValue();
            String label = mqk.g(stringResourceK2, $composer2, 0);
            long it$iv15 = fontSizes.regular;
            kjh.b(label, modifierM19paddingqDBjuR0$default, 0L, it$iv15, null, l56.v, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131028);
            Modifier modifierM20paddingqDBjuR0$default = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), dimens.horizontalPadding, 0.0F);
            Modifier modifierBorder$default = k5k.a(nz4.f(4294967295L, 0.1f, ClipKt.clip(modifierM20paddingqDBjuR0$default, shapes.cornerShape), RectangleShapeKt.getRectangleShape()), focusRequester);
            // ActionHolder has no keys, so it is created once while the slot holds the marker and
            // then reused on every later pass.
            Object it$iv17 = $composer2.rememberedValue();
            if (it$iv17 == rememberedValue) {
                it$iv17 = new ActionHolder((byte) 27);
                $composer2.updateRememberedValue(it$iv17);
            }
            Modifier modifierA2 = lsf.a(modifierBorder$default, false, (Function1) it$iv17);
            long j = fontSizes.input;
            // ($dirty << 3) & 896 moves onNewUsernameChanged's bits 4-6 up to bits 7-9, the slot
            // of Content's third parameter; ($dirty & 896) passes onSetUsernameClick's bits 7-9
            // unchanged into the second change word.
            ContactTextField.Content(modifierA2, contact.username, onNewUsernameChanged, contact.fieldState, j, null, 5, 0L, 0L, null, 1, 0, onSetUsernameClick, $composer2, ($dirty << 3) & 896, ($dirty & 896) | 54, 928);
            Modifier modifierF = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, 0.0F, dimens.buttonTopPadding, 0.0F, 0.0F), 0.0F, 0.0F, 0.0F, dimens.buttonBottomPadding), dimens.horizontalPadding, 0.0F);
            // The background is AppColors.accent when showContactIcon is true, otherwise
            // AppColors.inactive; clicks reach onSetUsernameClick only when showContactIcon is
            // true and isSelfContact is false.
            Modifier modifierB = Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(modifierF, 1.0f), shapes.cornerShape), showContactIcon ? AppColors.accent : AppColors.inactive, RectangleShapeKt.getRectangleShape()), showContactIcon && !isSelfContact, null, onSetUsernameClick);
            psa it$iv18 = gg1.c(centerVertically, false);
            int currentCompositeKeyHash$iv4 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap hhc$iv4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv4 = ComposedModifierKt.materializeModifier($composer2, modifierB);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(it$iv5);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, it$iv18, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer2, hhc$iv4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            u73.t(currentCompositeKeyHash$iv4, $composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set($composer2, materialized$iv4, ComposeUiNode.Companion.getSetModifier());
            StringResource errorText;
            // Only a ContactStatus carries a reason: ordinal 0 gives no error text and 1 to 7
            // select usernameError1 to usernameError7. Any other kind of status leaves errorText
            // null.
            if (status instanceof ContactStatus) {
                switch (((ContactStatus) status).reason.ordinal()) {
                    case 0:
                        errorText = null;
                        break;
                    case 1:
                        errorText = (StringResource) StringsHolder.usernameError1.getValue();
                        break;
                    case 2:
                        errorText = (StringResource) StringsHolder.usernameError2.getValue();
                        break;
                    case 3:
                        errorText = (StringResource) StringsHolder.usernameError3.getValue();
                        break;
                    case 4:
                        errorText = (StringResource) StringsHolder.usernameError4.getValue();
                        break;
                    case 5:
                        errorText = (StringResource) StringsHolder.usernameError5.getValue();
                        break;
                    case 6:
                        errorText = (StringResource) StringsHolder.usernameError6.getValue();
                        break;
                    case 7:
                        errorText = (StringResource) StringsHolder.usernameError7.getValue();
                        break;
                    default:
                        kh9.s();
                        return;
                }
            } else {
                errorText = null;
            }
            Modifier innerModifier2 = PaddingModifiers.padding(modifierCompanion, 0.0F, dimens.buttonVerticalPadding);
            String buttonText;
            // Label and error are exclusive: when errorText is set, the label becomes an empty
            // string. Each branch opens a replace group with its own key, even when it draws
            // nothing, so switching branches replaces that group instead of reusing the other
            // branch's slots.
            if (errorText == null) {
                $composer2.startReplaceGroup(2083924968);
                buttonText = mqk.g((StringResource) UiStateRegistry.setUsernameButton.getValue(), $composer2, 0);
                ComposerNames.end($composer2, false);
            } else {
                $composer2.startReplaceGroup(177207100);
                ComposerNames.end($composer2, false);
                buttonText = "";
            }
            l56 fontWeight = l56.i;
            long j2 = fontSizes.regular;
            TextColors: {
            }
            // The label is opaque black on the accent background, otherwise
            // AppColors.inactiveText.
            kjh.b(buttonText, innerModifier2, showContactIcon ? ColorKt.Color(4278190080L) : AppColors.inactiveText, j2, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131024);
            if (errorText != null) {
                $composer2.startReplaceGroup(177416290);
                String errorMessage = mqk.g(errorText, $composer2, 0);
                long j4 = fontSizes.small;
                // The error message sits inside the submit box, under the label, at
                // fontSizes.small in AppColors.error.
                kjh.b(errorMessage, null, AppColors.error, j4, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 130546);
                ComposerNames.end($composer2, false);
            } else {
                $composer2.startReplaceGroup(177608800);
                ComposerNames.end($composer2, false);
            }
            // A SelfContact status adds a spinner on an accent background inside the submit box,
            // and the box stays unclickable.
            if (isSelfContact) {
                $composer2.startReplaceGroup(177641133);
                Modifier modifierA3 = Backgrounds.background(boxScope.b(modifierCompanion), AppColors.accent, RectangleShapeKt.getRectangleShape());
                ProgressIndicators.Spinner(0, 0, AppColors.onAccent, $composer2, modifierA3);
                ComposerNames.end($composer2, false);
            } else {
                $composer2.startReplaceGroup(177813152);
                ComposerNames.end($composer2, false);
            }
            // Closes the submit box node.
            ComposerNames.end($composer2, true);
            if (!(1.0f > 0.0f)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a($composer2, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            // These two ends close the second node and then the outermost one, so the four nodes
            // opened above close in reverse order of opening.
            ComposerNames.end($composer2, true);
            ComposerNames.end($composer2, true);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart block captures every argument and the original $changed, so ContactRow can
        // be rerun on its own with the same inputs.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ContactRowUpdateLambda block = new ContactRowUpdateLambda(contact, onNewUsernameChanged, onSetUsernameClick, onNavigateToProfileClick, $changed, (byte) 0);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Null-safe equality: a == b covers two nulls and the same instance; otherwise a must be
     * non-null and decides. Example: (null, null) gives true, (null, "x") gives false, and ("x",
     * null) gives whatever "x".equals(null) returns, false for a String.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
