/*
 * Builds a Compose screen for editing a username. UsernameSection obtains a MeetingState from
 * EffectRunner.rememberModel, using the MeetingInfo read from MeetingLocals. It routes the state's
 * events to collectEvents and passes the current ContactItem to ContactRow, together with
 * callbacks bound to usernameUpdate, setUsername and an ActionLambda. ContactRow lays out a back
 * button, a title, a label and a text field for contact.username, then a submit area. That area's
 * background, boolean flag, error message and spinner depend on the class of contact.status. Each
 * lambda is rebuilt only when its guard check is true or the composer slot holds oa3.a, and each
 * function ends by storing a restart lambda that holds its own arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AccountScreens {
    /**
     * $composer must be an fj6 because it is cast without a check, and $changed carries the
     * caller's bits, which are OR-ed into $dirty.
     */
    public static final void UsernameSection(Function0 onNavigateToProfile, qa3 $composer, int $changed) {
        // Throws NullPointerException at once when onNavigateToProfile is null, before any
        // composer call.
        onNavigateToProfile.getClass();
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(-178991373);
        // Bit value 4 or 2 records the result of h(onNavigateToProfile). For example, with
        // $changed 0 and h false, $dirty is 2, so ($dirty & 3) != 2 is false and only a0() runs,
        // in the else branch.
        int $dirty = ($composer2.h(onNavigateToProfile) ? 4 : 2) | $changed;
        boolean fallback = false;
        if ($composer2.X($dirty & 1, ($dirty & 3) != 2)) {
            TimerController meetingHost = (TimerController) $composer2.j(TimerLocals.current);
            MeetingInfo context = (MeetingInfo) $composer2.j(MeetingLocals.current);
            boolean invalid$iv$iv$iv = $composer2.h(context);
            Object it$iv$iv$iv = $composer2.S();
            c6b rememberedValue = oa3.a;
            // A new UsernameLambda is built and handed to r0 only when h(context) is true or S()
            // returned the oa3.a marker. Otherwise the object from S() goes to rememberModel
            // unchanged, and every lambda below follows the same guard pattern.
            if (invalid$iv$iv$iv || it$iv$iv$iv == rememberedValue) {
                it$iv$iv$iv = new UsernameLambda(context, (byte) 1);
                $composer2.r0(it$iv$iv$iv);
            }
            // The MeetingState returned here supplies the uiState and events used in the rest of
            // this method.
            MeetingState state = (MeetingState) EffectRunner.rememberModel(null, (Function2) it$iv$iv$iv, $composer2, 1);
            lyg selectedContact = androidx.compose.runtime.e.b(state.uiState, null, $composer2, 0, 3);
            i2e observeContacts = state.events;
            // navigateBits isolates the three bits for onNavigateToProfile. It equals 4 when
            // h(onNavigateToProfile) set 4 and $changed adds nothing in that range, which forces
            // every lambda capturing that callback to be rebuilt.
            int navigateBits = $dirty & 0xe;
            boolean invalid$iv$iv$iv2 = $composer2.h(meetingHost) | navigateBits == 4;
            Object it$iv$iv$iv2 = $composer2.S();
            if (invalid$iv$iv$iv2 || it$iv$iv$iv2 == rememberedValue) {
                it$iv$iv$iv2 = new ContactLambda(meetingHost, onNavigateToProfile, null, (byte) 1);
                $composer2.r0(it$iv$iv$iv2);
            }
            // state.events flow into collectEvents with a ContactLambda built over meetingHost and
            // onNavigateToProfile.
            EventEffects.collectEvents(observeContacts, state, (Function2) it$iv$iv$iv2, $composer2, 64, 0);
            boolean invalid$iv$iv$iv3 = $composer2.h(meetingHost) | navigateBits == 4;
            Object it$iv$iv$iv3 = $composer2.S();
            if (invalid$iv$iv$iv3 || it$iv$iv$iv3 == rememberedValue) {
                it$iv$iv$iv3 = new ActionLambda(meetingHost, onNavigateToProfile, (byte) 2);
                $composer2.r0(it$iv$iv$iv3);
            }
            // ActionLambda tag 2 goes to yfl.a, and tag 3 further down becomes ContactRow's back
            // callback. Both capture the same pair and use the same guard condition.
            yfl.a(0, 1, $composer2, (Function0) it$iv$iv$iv3, false);
            // The current ContactItem is read from the wrapper of state.uiState built above each
            // time this body runs.
            ContactItem contact = (ContactItem) selectedContact.getValue();
            boolean invalid$iv$iv$iv4 = $composer2.h(state);
            Object it$iv$iv$iv4 = $composer2.S();
            if (invalid$iv$iv$iv4 || it$iv$iv$iv4 == rememberedValue) {
                // Binds state.usernameUpdate(String) as the Function1 for text changes. It and the
                // setUsername() binding below are rebuilt only when h(state) is true, so a
                // different MeetingState yields new callbacks.
                it$iv$iv$iv4 = new ReflectiveCall(1, state, MeetingState.class, "usernameUpdate", "usernameUpdate(Ljava/lang/String;)V", 0, (byte) 8);
                $composer2.r0(it$iv$iv$iv4);
            }
            Function1 onUsernameUpdate = (Function1) (ea9) it$iv$iv$iv4;
            boolean invalid$iv$iv$iv5 = $composer2.h(state);
            Object it$iv$iv$iv5 = $composer2.S();
            if (invalid$iv$iv$iv5 || it$iv$iv$iv5 == rememberedValue) {
                it$iv$iv$iv5 = new SetUsernameFunction(0, state, MeetingState.class, "setUsername", "setUsername()V", 0, (byte) 6);
                $composer2.r0(it$iv$iv$iv5);
            }
            Function0 onSetUsername = (Function0) (ea9) it$iv$iv$iv5;
            // fallback stays false, so this guard matches the one used for the other ActionLambda.
            boolean invalid$iv$iv$iv6 = $composer2.h(meetingHost) | (navigateBits == 4 ? true : fallback);
            Object it$iv$iv$iv6 = $composer2.S();
            if (invalid$iv$iv$iv6 || it$iv$iv$iv6 == rememberedValue) {
                it$iv$iv$iv6 = new ActionLambda(meetingHost, onNavigateToProfile, (byte) 3);
                $composer2.r0(it$iv$iv$iv6);
            }
            Function0 onSetProfile = (Function0) it$iv$iv$iv6;
            ContactRow(contact, onUsernameUpdate, onSetUsername, onSetProfile, $composer2, 8);
        } else {
            $composer2.a0();
        }
        // This runs after either branch. When v() returns a non-null d8e, a ScopeUpdateLambda
        // holding $changed and onNavigateToProfile is stored in its d field.
        d8e endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeUpdateLambda((byte) 2, $changed, onNavigateToProfile);
        }
    }
    /**
     * The three callbacks are passed on unchanged: onNewUsernameChanged and onSetUsernameClick to
     * the text field, onSetUsernameClick also to the submit area, and onNavigateToProfileClick to
     * the back button.
     */
    public static final void ContactRow(final ContactItem contact, final Function1 onNewUsernameChanged, final Function0 onSetUsernameClick, final Function0 onNavigateToProfileClick, qa3 $composer, final int $changed) {
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(-2016018309);
        // Each parameter gets its own bit range: contact 4/2, onNewUsernameChanged 32/16,
        // onSetUsernameClick 256/128 and onNavigateToProfileClick 2048/1024. Mask 1171 covers bit
        // 0 plus the low value of each range. With $changed 0 and every h false, $dirty is 1170,
        // the test is false and a0() runs instead of the layout.
        int $dirty = $changed | ($composer2.h(contact) ? 4 : 2) | ($composer2.h(onNewUsernameChanged) ? 32 : 16) | ($composer2.h(onSetUsernameClick) ? 256 : 128) | ($composer2.h(onNavigateToProfileClick) ? 2048 : 1024);
        if ($composer2.X($dirty & 1, ($dirty & 1171) != 1170)) {
            Dimens dimens = (Dimens) $composer2.j(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) $composer2.j(LocalFontSizes.current);
            AppShapes shapes = (AppShapes) $composer2.j(LocalAppShapes.current);
            SubmitStatus status = contact.status;
            boolean invalid$iv = $composer2.f(status);
            Object it$iv = $composer2.S();
            c6b rememberedValue = oa3.a;
            if (invalid$iv || it$iv == rememberedValue) {
                // showContactIcon is true for any status that is not a ContactStatus, a null
                // status included, since instanceof is false for null. It is recomputed only when
                // f(status) is true or the slot holds oa3.a.
                it$iv = !(status instanceof ContactStatus);
                $composer2.r0(it$iv);
            }
            boolean showContactIcon = ((Boolean) it$iv).booleanValue();
            boolean invalid$iv2 = $composer2.f(status);
            Object it$iv2 = $composer2.S();
            if (invalid$iv2 || it$iv2 == rememberedValue) {
                // isSelfContact is true only for a SelfContact status. Both flags feed the submit
                // area's colours, its boolean flag and the spinner.
                it$iv2 = status instanceof SelfContact;
                $composer2.r0(it$iv2);
            }
            boolean isSelfContact = ((Boolean) it$iv2).booleanValue();
            d36 focusRequester = gvj.b(null, null, $composer2, 0, 3);
            // When the contact bits already equal 4, the MultiEntryCoroutine is rebuilt without
            // calling h(contact). a5k.e then receives it together with status.
            boolean invalid$iv3 = ($dirty & 14) != 4 ? $composer2.h(contact) : true;
            Object it$iv3 = $composer2.S();
            if (invalid$iv3 || it$iv3 == rememberedValue) {
                it$iv3 = new MultiEntryCoroutine(contact, null, (byte) 15);
                $composer2.r0(it$iv3);
            }
            a5k.e($composer2, status, (Function2) it$iv3);
            z8b modifierCompanion = z8b.a;
            b9b modifierM18constructorimpl = cu8.b(ong.c(modifierCompanion, 1.0f), erl.c(4278190080L), gqk.a);
            lb1 centerAlignment = fw8.e;
            psa it$iv4 = gg1.c(centerAlignment, false);
            int currentCompositeKeyHash$iv = Long.hashCode($composer2.U);
            hhc hhc$iv = $composer2.l();
            b9b materialized$iv = dsl.c($composer2, modifierM18constructorimpl);
            da3.l.getClass();
            Function0 it$iv5 = ca3.b;
            // This l0() is the first of four, opened for the outer box, the column, the title box
            // and the submit box. Four later q(true) calls match them: the title box first, then
            // the submit box, the column and the outer box.
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(it$iv5);
            } else {
                $composer2.u0();
            }
            // The measure policy, the value from l(), the key hash and the materialized modifier
            // are written through q9l into ca3.f, ca3.e, ca3.g, ca3.h and ca3.d. Each nested
            // layout repeats this order, with u73.t taking the hash, ca3.g and ca3.h in one call.
            q9l.d($composer2, it$iv4, ca3.f);
            q9l.d($composer2, hhc$iv, ca3.e);
            Integer it$iv7 = Integer.valueOf(currentCompositeKeyHash$iv);
            q9l.d($composer2, it$iv7, ca3.g);
            q9l.c($composer2, ca3.h);
            q9l.d($composer2, materialized$iv, ca3.d);
            b9b innerModifier = ywk.e(e0l.c(ong.c(modifierCompanion, 1.0f)));
            jb1 centerHorizontally = fw8.R;
            d43 rowMeasurePolicy = b43.a(kp0.c, centerHorizontally, $composer2, 48);
            int currentCompositeKeyHash$iv2 = Long.hashCode($composer2.U);
            hhc hhc$iv2 = $composer2.l();
            b9b materialized$iv2 = dsl.c($composer2, innerModifier);
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(it$iv5);
            } else {
                $composer2.u0();
            }
            q9l.d($composer2, rowMeasurePolicy, ca3.f);
            q9l.d($composer2, hhc$iv2, ca3.e);
            u73.t(currentCompositeKeyHash$iv2, $composer2, ca3.g, $composer2, ca3.h);
            q9l.d($composer2, materialized$iv2, ca3.d);
            b9b nameModify = ong.e(modifierCompanion, 1.0f);
            lb1 centerVertically = fw8.v;
            psa it$iv10 = gg1.c(centerVertically, false);
            int currentCompositeKeyHash$iv3 = Long.hashCode($composer2.U);
            hhc hhc$iv3 = $composer2.l();
            b9b materialized$iv3 = dsl.c($composer2, nameModify);
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(it$iv5);
            } else {
                $composer2.u0();
            }
            q9l.d($composer2, it$iv10, ca3.f);
            q9l.d($composer2, hhc$iv3, ca3.e);
            u73.t(currentCompositeKeyHash$iv3, $composer2, ca3.g, $composer2, ca3.h);
            q9l.d($composer2, materialized$iv3, ca3.d);
            sg1 boxScope = sg1.a;
            b9b backModify = boxScope.a(modifierCompanion, centerAlignment);
            // $dirty & 7168 keeps only onNavigateToProfileClick's bits (1024 + 2048 + 4096), so
            // BackButton gets that callback's change bits. For example, 2048 passes through as
            // 2048.
            BackButtons.BackButton(p8k.m(backModify, 0.0f, 0.0f, 0.0f, dimens.screenBottomPadding, 7), null, 0L, onNavigateToProfileClick, $composer2, $dirty & 7168, 6);
            g6h stringResourceK = (g6h) UiStateRegistry.usernameTitle.getValue();
            String title = mqk.g(stringResourceK, $composer2, 0);
            l56 it$iv13 = l56.w;
            long it$iv12 = fontSizes.regular;
            long white = erl.c(4294967295L);
            kjh.b(title, null, white, it$iv12, null, it$iv13, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196992, 0, 131026);
            $composer2.q(true);
            // With the weight fixed at 1.0f the check passes, and the clamp to Float.MAX_VALUE
            // leaves 1.0f for bj9. The same holds at the end of the submit box.
            if (!(1.0f > 0.0f)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a($composer2, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            jb1 it$iv14 = fw8.Q;
            b9b modifierM19paddingqDBjuR0$default = p8k.k(p8k.m(new l78(it$iv14), 0.0f, 0.0f, 0.0f, dimens.labelBottomPadding, 7), dimens.horizontalPadding, 0.0f, 2);
            g6h stringResourceK2 = (g6h) UiStateRegistry.usernameLabel.getValue();
            String label = mqk.g(stringResourceK2, $composer2, 0);
            long it$iv15 = fontSizes.regular;
            kjh.b(label, modifierM19paddingqDBjuR0$default, 0L, it$iv15, null, l56.v, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131028);
            b9b modifierM20paddingqDBjuR0$default = p8k.k(ong.e(modifierCompanion, 1.0f), dimens.horizontalPadding, 0.0f, 2);
            // The padded modifier goes through vpl.a with shapes.cornerShape, then nz4.f, then
            // k5k.a with the focusRequester created earlier, which ties that requester to the text
            // field.
            b9b modifierBorder$default = k5k.a(nz4.f(4294967295L, 0.1f, vpl.a(modifierM20paddingqDBjuR0$default, shapes.cornerShape), gqk.a), focusRequester);
            Object it$iv17 = $composer2.S();
            // ActionHolder has no guard key, so it is built only when S() returns oa3.a.
            if (it$iv17 == rememberedValue) {
                it$iv17 = new ActionHolder((byte) 27);
                $composer2.r0(it$iv17);
            }
            b9b modifierA2 = lsf.a(modifierBorder$default, false, (Function1) it$iv17);
            long j = fontSizes.input;
            // ($dirty << 3) & 896 moves onNewUsernameChanged's bits into the third parameter
            // position, for example 32 << 3 = 256. ($dirty & 896) | 54 passes onSetUsernameClick's
            // own bits, which already sit in that range.
            ContactTextField.Content(modifierA2, contact.username, onNewUsernameChanged, contact.fieldState, j, null, 5, 0L, 0L, null, 1, 0, onSetUsernameClick, $composer2, ($dirty << 3) & 896, ($dirty & 896) | 54, 928);
            b9b modifierF = p8k.k(p8k.m(p8k.m(modifierCompanion, 0.0f, dimens.buttonTopPadding, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, dimens.buttonBottomPadding, 7), dimens.horizontalPadding, 0.0f, 2);
            // The background is AppColors.accent when showContactIcon is true and
            // AppColors.inactive otherwise. The boolean passed with onSetUsernameClick is true
            // only for a status that is neither a ContactStatus nor a SelfContact.
            b9b modifierB = androidx.compose.foundation.b.b(cu8.b(vpl.a(ong.e(modifierF, 1.0f), shapes.cornerShape), showContactIcon ? AppColors.accent : AppColors.inactive, gqk.a), showContactIcon && !isSelfContact, null, onSetUsernameClick, 14);
            psa it$iv18 = gg1.c(centerVertically, false);
            int currentCompositeKeyHash$iv4 = Long.hashCode($composer2.U);
            hhc hhc$iv4 = $composer2.l();
            b9b materialized$iv4 = dsl.c($composer2, modifierB);
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(it$iv5);
            } else {
                $composer2.u0();
            }
            q9l.d($composer2, it$iv18, ca3.f);
            q9l.d($composer2, hhc$iv4, ca3.e);
            u73.t(currentCompositeKeyHash$iv4, $composer2, ca3.g, $composer2, ca3.h);
            q9l.d($composer2, materialized$iv4, ca3.d);
            g6h errorText;
            // Maps the ContactStatus reason ordinal to an error string. Ordinal 0 gives none and 1
            // to 7 pick usernameError1 to usernameError7. Any other ordinal calls kh9.s() and
            // returns, so the rest of the row and the restart lambda are skipped.
            if (status instanceof ContactStatus) {
                switch (((ContactStatus) status).reason.ordinal()) {
                    case 0:
                        errorText = null;
                        break;
                    case 1:
                        errorText = (g6h) StringsHolder.usernameError1.getValue();
                        break;
                    case 2:
                        errorText = (g6h) StringsHolder.usernameError2.getValue();
                        break;
                    case 3:
                        errorText = (g6h) StringsHolder.usernameError3.getValue();
                        break;
                    case 4:
                        errorText = (g6h) StringsHolder.usernameError4.getValue();
                        break;
                    case 5:
                        errorText = (g6h) StringsHolder.usernameError5.getValue();
                        break;
                    case 6:
                        errorText = (g6h) StringsHolder.usernameError6.getValue();
                        break;
                    case 7:
                        errorText = (g6h) StringsHolder.usernameError7.getValue();
                        break;
                    default:
                        kh9.s();
                        return;
                }
            } else {
                errorText = null;
            }
            b9b innerModifier2 = p8k.k(modifierCompanion, 0.0f, dimens.buttonVerticalPadding, 1);
            String buttonText;
            // Without an error the button shows the setUsernameButton string. With one, no string
            // resource is read for the button and the message is drawn after it. Each branch calls
            // h0 with its own key, then q(false).
            if (errorText == null) {
                $composer2.h0(2083924968);
                buttonText = mqk.g((g6h) UiStateRegistry.setUsernameButton.getValue(), $composer2, 0);
                $composer2.q(false);
            } else {
                $composer2.h0(177207100);
                $composer2.q(false);
                buttonText = "";
            }
            l56 fontWeight = l56.i;
            long j2 = fontSizes.regular;
            TextColors: {
            }
            // The text colour follows showContactIcon: erl.c of the fixed constant when true,
            // AppColors.inactiveText when false.
            kjh.b(buttonText, innerModifier2, showContactIcon ? erl.c(4278190080L) : AppColors.inactiveText, j2, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131024);
            if (errorText != null) {
                $composer2.h0(177416290);
                String errorMessage = mqk.g(errorText, $composer2, 0);
                long j4 = fontSizes.small;
                // The error message is drawn with fontSizes.small, AppColors.error and an mfh(3)
                // argument.
                kjh.b(errorMessage, null, AppColors.error, j4, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 130546);
                $composer2.q(false);
            } else {
                $composer2.h0(177608800);
                $composer2.q(false);
            }
            // A spinner on AppColors.accent appears only for a SelfContact status, a case in which
            // the boolean given with the click callback is false.
            if (isSelfContact) {
                $composer2.h0(177641133);
                b9b modifierA3 = cu8.b(boxScope.b(modifierCompanion), AppColors.accent, gqk.a);
                ProgressIndicators.Spinner(0, 0, AppColors.onAccent, $composer2, modifierA3);
                $composer2.q(false);
            } else {
                $composer2.h0(177813152);
                $composer2.q(false);
            }
            $composer2.q(true);
            if (!(1.0f > 0.0f)) {
                zr8.a("invalid weight; must be greater than zero");
            }
            d7k.a($composer2, new bj9(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            $composer2.q(true);
            $composer2.q(true);
        } else {
            $composer2.a0();
        }
        d8e endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            // When v() returns non-null, a ContactRowUpdateLambda holding all four arguments and
            // $changed is stored in d.
            ContactRowUpdateLambda block = new ContactRowUpdateLambda(contact, onNewUsernameChanged, onSetUsernameClick, onNavigateToProfileClick, $changed, (byte) 0);
            endRestartGroup.d = block;
        }
    }

    /**
     * Returns true when both references are the same, which covers both being null. Returns false
     * when only a is null, and otherwise defers to a.equals(b). For example, equalsSafe(null, "x")
     * is false, and equalsSafe("x", null) is false through String.equals.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
