/*
 * Builds a Compose report flow for a chat message or an account, and maps report targets to ids
 * and kinds. drawReportSheet keeps the chosen reason, a dialog flag, the details text and a
 * checkbox in remembered holders that are reset whenever the target changes. While the flag is off
 * or no reason is chosen it shows drawReasonList, whose rows are drawReasonItem; otherwise it
 * shows drawInputField. Both screens sit inside drawTitleBar, which draws a back button and a
 * title above the content it is given. Each composable packs per-parameter change bits, passes
 * them to X, and after v() stores a lambda holding its arguments. Two EdgeEffect helpers split
 * their behaviour at API 31.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReportSheets {
    /**
     * Details form screen: onBack goes to drawTitleBar, while spacing, typography, colors,
     * onSubmit and the text and checkbox values with their callbacks go to ComposeContentLambda2,
     * which o9c.g wraps as the title bar's content.
     */
    public static final void drawInputField(final String text, final Function1 onTextChange, final boolean checked, final Function1 onCheckedChange, final Function0 onBack, final Function0 onSubmit, qa3 composer, final int changed) {
        fj6 composer1 = (fj6) composer;
        composer1.j0(-1712_824_555);
        // Each parameter owns a 3-bit slot and sets its higher bit when f, g or h reports it,
        // otherwise its lower bit; slots begin at 4/2 and move up 3 bits per parameter, so onBack
        // lands on 16384/8192 and onSubmit on 131072/65536.
        int skipping = changed | (composer1.f(text) ? 4 : 2) | (composer1.h(onTextChange) ? 32 : 16) | (composer1.g(checked) ? 256 : 128) | (composer1.h(onCheckedChange) ? 2048 : 1024) | (composer1.h(onBack) ? 16384 : 8192) | (composer1.h(onSubmit) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and every slot carries its lower
        // bit: 2+16+128+1024+8192+65536 = 74898, the value the mask 0x12493 then leaves. Any other
        // combination passes true; when X returns false the else branch calls a0.
        if (composer1.X(skipping & 1, (skipping & 0x12493) != 74898)) {
            Dimens dimens = (Dimens) composer1.j(LocalDimens.defaultSpacing);
            ColorScheme2 shapes = (ColorScheme2) composer1.j(LocalColors.config);
            Typography typography = (Typography) composer1.j(ColorsLocal.typography);
            // (skipping >> 9) & 0x70 shifts onBack's slot from bits 13–14 down to bits 4–5,
            // drawTitleBar's second slot, so its change state is handed on instead of recomputed;
            // 0x180 supplies bit 7, which drawTitleBar's 146 check needs for its content slot.
            ReportSheets.drawTitleBar(mqk.g((g6h) ReportStrings.reportDetailsTitle.getValue(), composer1, 0), onBack, o9c.g(50_787_596, new ComposeContentLambda2(dimens, typography, shapes, onSubmit, text, onTextChange, checked, onCheckedChange), composer1), composer1, (skipping >> 9 & 0x70) | 0x180);
        } else {
            composer1.a0();
        }
        // When v() returns a non-null d8e, its d field gets a lambda holding the original
        // arguments and the caller's changed value, not the merged skipping bits.
        final d8e endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InputFieldScopeUpdate(text, onTextChange, checked, onCheckedChange, onBack, onSubmit, changed);
        }
    }

    /**
     * One selectable reason row: a full-width clickable row holding the reason's label text and a
     * round indicator whose fill, border color and check icon all follow selected.
     */
    public static final void drawReasonItem(final ReportReason3 reason, final boolean selected, final Function0 onClick, qa3 composer, final int changed) {
        fj6 composer1 = (fj6) composer;
        composer1.j0(185_538_220);
        // Three slots: reason 4/2, selected 32/16, onClick 256/128. With bit 0 clear and all three
        // lower bits set, skipping & 0x93 equals 146 (2+16+128) and X gets false.
        int skipping = changed | (composer1.f(reason) ? 4 : 2) | (composer1.g(selected) ? 32 : 16) | (composer1.h(onClick) ? 256 : 128);
        if (composer1.X(skipping & 1, (skipping & 0x93) != 146)) {
            final Dimens value = (Dimens) composer1.j(LocalDimens.defaultSpacing);
            ColorScheme2 config = (ColorScheme2) composer1.j(LocalColors.config);
            Typography value2 = (Typography) composer1.j(ColorsLocal.typography);
            z8b modifierCompanion = z8b.a;
            b9b fillFraction = ong.e(modifierCompanion, 1.0F);
            // Only the selected row gets the g33.b(0.08F, …) background; an unselected row passes
            // erl.b(0). onClick is attached to that background modifier.
            long color = selected ? g33.b(0.08F, erl.c(4_294_967_295L)) : erl.b(0);
            s78 shape = gqk.a;
            b9b clickable = androidx.compose.foundation.b.b(cu8.b(fillFraction, color, shape), false, null, onClick, 15);
            float rowPadding = value.rowPadding;
            float indicatorSize = value.indicatorSize;
            b9b h = p8k.j(rowPadding, indicatorSize, clickable);
            kb1 alignment = fw8.O;
            v7f rowMeasurePolicy = u7f.a(kp0.a, alignment, composer1, 48);
            int currentCompositeKeyHash = Long.hashCode(composer1.U);
            hhc currentCompositionLocalMap = composer1.l();
            b9b resolveModifier = dsl.c(composer1, h);
            Function0 g2 = ca3.b;
            // Every layout node here is emitted the same way: l0, then k(ca3.b) when composer1.T
            // is set or u0 otherwise, then measure policy, composition locals, key hash and
            // modifier written through q9l. Each node is later closed by one q(true), in reverse
            // order of opening.
            composer1.l0();
            if (composer1.T) {
                composer1.k(g2);
            } else {
                composer1.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composer1, rowMeasurePolicy, setMeasurePolicy);
            v83 setCompositionLocal = ca3.e;
            q9l.d(composer1, currentCompositionLocalMap, setCompositionLocal);
            final Integer hash3 = currentCompositeKeyHash;
            v83 setCompositeKeyHash = ca3.g;
            q9l.d(composer1, hash3, setCompositeKeyHash);
            mr2 setModifier = ca3.h;
            q9l.c(composer1, setModifier);
            final v83 setMeasurePolicyRedundant = ca3.d;
            bj9 weight = nz4.e(composer1, resolveModifier, setMeasurePolicyRedundant, 1.0F, true);
            kjh.b(mqk.g(reason.label, composer1, 0), weight, erl.c(4_294_967_295L), value2.bodyStyle, null, l56.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 196_992, 0, 131_024);
            d7k.a(composer1, ong.k(modifierCompanion, value.smallSpacing));
            // The indicator is sized by indicatorSize and shaped by config.roundShape; selected
            // uses ColorScheme3.accent for both fill and border, otherwise the fill is erl.b(0)
            // and the border ColorScheme3.outline.
            b9b background = cu8.b(vpl.a(ong.k(modifierCompanion, indicatorSize), config.roundShape), selected ? ColorScheme3.accent : erl.b(0), shape);
            b9b withContentColor = nhl.a(value.borderWidth, selected ? ColorScheme3.accent : ColorScheme3.outline, background, config.roundShape);
            psa boxMeasurePolicy = gg1.c(fw8.v, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer1.U);
            hhc currentCompositionLocalMap2 = composer1.l();
            b9b resolveModifier2 = dsl.c(composer1, withContentColor);
            composer1.l0();
            if (composer1.T) {
                composer1.k(g2);
            } else {
                composer1.u0();
            }
            q9l.d(composer1, boxMeasurePolicy, setMeasurePolicy);
            q9l.d(composer1, currentCompositionLocalMap2, setCompositionLocal);
            u73.t(currentCompositeKeyHash2, composer1, setCompositeKeyHash, composer1, setModifier);
            q9l.d(composer1, resolveModifier2, setMeasurePolicyRedundant);
            // The check icon is drawn only when selected. Each branch opens its own keyed group
            // and closes it with q(false), so toggling selected swaps groups rather than shifting
            // the slots after it.
            if (selected) {
                composer1.h0(-1_638_174_850);
                b9b iconModifier = ong.k(modifierCompanion, value.mediumSize);
                zb8.a(bf8.b((kt4) ReportIcons.checkIcon.getValue(), composer1, 0), null, iconModifier, erl.c(4_278_190_080L), composer1, 3_128, 0);
                composer1.q(false);
            } else {
                composer1.h0(-1_637_980_480);
                composer1.q(false);
            }
            // Closes the indicator box, then the row, matching the two l0 calls above.
            composer1.q(true);
            composer1.q(true);
        } else {
            composer1.a0();
        }
        final d8e endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReasonItemScope(reason, selected, onClick, changed, (byte) 8);
        }
    }

    /**
     * Reason-picker screen: onBack goes to drawTitleBar, while the list, the current reason and
     * onSelect, together with spacing and color config, go to ComposeContentLambda3 as the title
     * bar's content.
     */
    public static final void drawReasonList(final ArrayList list, final ReportReason3 reason, final Function1 onSelect, final Function0 onBack, qa3 composer, final int changed) {
        fj6 composer1 = (fj6) composer;
        composer1.j0(947_195_361);
        int skipping = changed | (composer1.f(list) ? 4 : 2) | (composer1.f(reason) ? 32 : 16) | (composer1.h(onSelect) ? 256 : 128) | (composer1.h(onBack) ? 2048 : 1024);
        // Four slots (list, reason, onSelect, onBack); 1170 = 2+16+128+1024 is the all-lower-bits
        // value under mask 0x493, the only case that passes false.
        if (composer1.X(skipping & 1, (skipping & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composer1.j(LocalDimens.defaultSpacing);
            ColorScheme2 shapes = (ColorScheme2) composer1.j(LocalColors.config);
            // (skipping >> 6) & 0x70 moves onBack's bits 10–11 down to bits 4–5, drawTitleBar's
            // onBack slot; for example 2048 becomes 32.
            ReportSheets.drawTitleBar(mqk.g((g6h) ReportStrings.reasonListTitle.getValue(), composer1, 0), onBack, o9c.g(-1_535_442_024, new ComposeContentLambda3(dimens, shapes, list, reason, onSelect), composer1), composer1, (skipping >> 6 & 0x70) | 0x180);
        } else {
            composer1.a0();
        }
        final d8e endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeLambda(list, reason, onSelect, onBack, changed, (byte) 6);
        }
    }

    /**
     * Root of the flow: it remembers a view model, four state holders tied to target and several
     * callbacks, runs effects against the view model's events and against target, then picks the
     * details form or the reason list. finishDispose is both the list's back action and part of
     * the lambda given to yfl.a.
     */
    public static final void drawReportSheet(final ReportTarget target, final Function1 onResult, final Function0 finishDispose, qa3 composer, final int changed) {
        fj6 composer1 = (fj6) composer;
        composer1.j0(-105_936_714);
        int skipping = changed | (composer1.h(target) ? 4 : 2) | (composer1.h(onResult) ? 32 : 16) | (composer1.h(finishDispose) ? 256 : 128);
        if (composer1.X(skipping & 1, (skipping & 0x93) != 146)) {
            final MeetingInfo meetingInfo = (MeetingInfo) composer1.j(LocalContext.meetingInfo);
            // Remember pattern used throughout: S() reads the current slot; when it equals oa3.a,
            // or the key check is true, a new value is built and stored with r0, otherwise the
            // stored one is reused. This factory has no key, so LambdaHolder is built only while
            // the slot holds oa3.a.
            Object viewModelFactory = composer1.S();
            c6b composerCompanion = oa3.a;
            if (viewModelFactory == composerCompanion) {
                viewModelFactory = new LambdaHolder((byte) 10);
                composer1.r0(viewModelFactory);
            }
            // ycl.e turns the remembered factory into the SyncOwner whose events feed the effect
            // below and which the submit action captures.
            final SyncOwner homeScreenViewModel = (SyncOwner) ycl.e(null, (Function2) viewModelFactory, composer1, 1);
            // targetBits == 4 means target's higher bit is set in its slot; when it is not, the
            // keyed remembers below fall back to asking f(target).
            int targetBits = skipping & 0xe;
            int targetChanged = targetBits != 4 && !composer1.f(target) ? 0 : 1;
            Object valueAdditional = composer1.S();
            // The reason, dialog flag, text and checkbox holders are all recreated whenever target
            // changes, so a new target starts with a null reason, the dialog off, empty text and
            // an unchecked box.
            if (targetChanged != 0 || valueAdditional == composerCompanion) {
                valueAdditional = androidx.compose.runtime.e.i(null);
                composer1.r0(valueAdditional);
            }
            final lyg targetState = (bhb) valueAdditional;
            int targetChanged2 = targetBits != 4 && !composer1.f(target) ? 0 : 1;
            Object valueAdditional2 = composer1.S();
            if (targetChanged2 != 0 || valueAdditional2 == composerCompanion) {
                valueAdditional2 = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer1.r0(valueAdditional2);
            }
            final bhb showDialog = (bhb) valueAdditional2;
            int targetChanged3 = targetBits != 4 && !composer1.f(target) ? 0 : 1;
            Object valueAdditional3 = composer1.S();
            if (targetChanged3 != 0 || valueAdditional3 == composerCompanion) {
                valueAdditional3 = androidx.compose.runtime.e.i("");
                composer1.r0(valueAdditional3);
            }
            final bhb textState = (bhb) valueAdditional3;
            int targetChanged4 = targetBits != 4 && !composer1.f(target) ? 0 : 1;
            Object valueAdditional4 = composer1.S();
            if (targetChanged4 != 0 || valueAdditional4 == composerCompanion) {
                valueAdditional4 = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer1.r0(valueAdditional4);
            }
            final bhb checkedState = (bhb) valueAdditional4;
            // e.j wraps the current reason, text and checkbox values in holders handed to
            // MediaQueryLambda, so the effect lambda reads them through these holders.
            bhb reason$delegate = androidx.compose.runtime.e.j((ReportReason3) targetState.getValue(), composer1);
            bhb text$delegate = androidx.compose.runtime.e.j((String) textState.getValue(), composer1);
            bhb checked$delegate = androidx.compose.runtime.e.j(Boolean.valueOf(((Boolean) checkedState.getValue()).booleanValue()), composer1);
            i2e effect = homeScreenViewModel.events;
            // MediaQueryLambda is rebuilt when meetingInfo, target, any of the three holders or
            // onResult changes; (skipping & 0x70) == 32 tests onResult's higher bit.
            boolean effectKey0 = composer1.h(meetingInfo) | (targetBits == 4 || composer1.h(target)) | composer1.f(reason$delegate) | composer1.f(text$delegate) | composer1.f(checked$delegate) | ((skipping & 0x70) == 32);
            Object valueAdditional5 = composer1.S();
            if (effectKey0 || valueAdditional5 == composerCompanion) {
                valueAdditional5 = new MediaQueryLambda(meetingInfo, target, onResult, reason$delegate, text$delegate, checked$delegate, null, (byte) 1);
                composer1.r0(valueAdditional5);
            }
            // nq9.b receives the view model's events together with that lambda.
            nq9.b(effect, null, (Function2) valueAdditional5, composer1, 0, 1);
            // a5k.e receives target and a SuspendTaskLambda2 built from target alone, rebuilt only
            // when target changes.
            int targetChanged5 = targetBits != 4 && !composer1.h(target) ? 0 : 1;
            Object valueAdditional6 = composer1.S();
            if (targetChanged5 != 0 || valueAdditional6 == composerCompanion) {
                valueAdditional6 = new SuspendTaskLambda2(target, null, (byte) 25);
                composer1.r0(valueAdditional6);
            }
            a5k.e(composer1, target, (Function2) valueAdditional6);
            // (skipping & 0x380) == 256 tests finishDispose's higher bit; DismissLambda is rebuilt
            // when it or showDialog changes.
            boolean effectKey02 = composer1.f(showDialog) | ((skipping & 0x380) == 256);
            Object valueAdditional7 = composer1.S();
            if (effectKey02 || valueAdditional7 == composerCompanion) {
                valueAdditional7 = new DismissLambda(finishDispose, showDialog, (byte) 5);
                composer1.r0(valueAdditional7);
            }
            yfl.a(0, 1, composer1, (Function0) valueAdditional7, false);
            // The form needs both the flag and a chosen reason; with the flag on and the reason
            // null, the list is shown instead.
            final ReportReason3 reason = (ReportReason3) targetState.getValue();
            if (((Boolean) showDialog.getValue()).booleanValue() && reason != null) {
                // The two branches use distinct group keys so their remembered callbacks live in
                // separate groups; each branch ends with q(false).
                composer1.h0(842_534_086);
                String text = (String) textState.getValue();
                boolean textChanged = composer1.f(textState);
                Object valueAdditional8 = composer1.S();
                if (textChanged || valueAdditional8 == composerCompanion) {
                    valueAdditional8 = new StateLambda(textState, (byte) 28);
                    composer1.r0(valueAdditional8);
                }
                Function1 onTextChange = (Function1) valueAdditional8;
                final boolean state = ((Boolean) checkedState.getValue()).booleanValue();
                boolean checkedChanged = composer1.f(checkedState);
                Object valueAdditional9 = composer1.S();
                if (checkedChanged || valueAdditional9 == composerCompanion) {
                    valueAdditional9 = new StateLambda(checkedState, (byte) 29);
                    composer1.r0(valueAdditional9);
                }
                Function1 onCheckedChange = (Function1) valueAdditional9;
                boolean dialogChanged = composer1.f(showDialog);
                Object valueAdditional10 = composer1.S();
                if (dialogChanged || valueAdditional10 == composerCompanion) {
                    // Back from the form goes through LambdaAdapter on showDialog, while the list
                    // screen's back action is finishDispose.
                    valueAdditional10 = new LambdaAdapter(showDialog, (byte) 11);
                    composer1.r0(valueAdditional10);
                }
                Function0 onBack = (Function0) valueAdditional10;
                // The submit action is rebuilt when the view model, target, the reason read above
                // or checkedState changes.
                boolean effectKey03 = composer1.h(homeScreenViewModel) | (targetBits == 4 || composer1.h(target)) | composer1.f(reason) | composer1.f(checkedState);
                Object valueAdditional11 = composer1.S();
                if (effectKey03 || valueAdditional11 == composerCompanion) {
                    ActionInvoker submit = new ActionInvoker(homeScreenViewModel, target, reason, checkedState, (byte) 14);
                    composer1.r0(submit);
                    valueAdditional11 = submit;
                }
                // changed is 0, so drawInputField fills every slot from its own f, g and h checks.
                ReportSheets.drawInputField(text, onTextChange, state, onCheckedChange, onBack, (Function0) valueAdditional11, composer1, 0);
                composer1.q(false);
            } else {
                composer1.h0(842_833_887);
                Objects.checkIndex(0, 5);
                ArrayList list;
                // Same split as getReportScope: MessageItem and ReplyItem get the message reasons,
                // UserSource and SourceItem the account reasons; any other target calls kh9.s()
                // and returns from the function.
                if (!(target instanceof MessageItem) && !(target instanceof ReplyItem)) {
                    if (!(target instanceof UserSource) && !(target instanceof SourceItem)) {
                        kh9.s();
                        return;
                    }
                    // The reason list is built fresh on every composition of this branch; nothing
                    // here remembers it.
                    t2 accountEntries = AccountReportReason.entries;
                    int size = z23.r(accountEntries, 10);
                    list = new ArrayList<>(size);
                    for (AccountReportReason it2 : (Iterable<AccountReportReason>) accountEntries) {
                        String name = it2.name().toLowerCase(Locale.ROOT);
                        String key;
                        // Keys and labels are picked by ordinal, so reordering or adding
                        // AccountReportReason constants changes them; ordinal 0 gives key "spam"
                        // with reasonSpam, and an ordinal above 5 calls kh9.s() and returns.
                        switch (it2.ordinal()) {
                            case 0:
                                key = "spam";
                                break;
                            case 1:
                                key = "impersonation";
                                break;
                            case 2:
                                key = "inappropriate_account_info";
                                break;
                            case 3:
                                key = "harassment";
                                break;
                            case 4:
                                key = "inappropriate_content";
                                break;
                            case 5:
                                key = "other";
                                break;
                            default:
                                kh9.s();
                                return;
                        }
                        g6h label;
                        switch (it2.ordinal()) {
                            case 0:
                                label = (g6h) ReportStrings.reasonSpam.getValue();
                                break;
                            case 1:
                                label = (g6h) ReportStrings.reasonImpersonation.getValue();
                                break;
                            case 2:
                                label = (g6h) ReportStrings.reasonInappropriateAccount.getValue();
                                break;
                            case 3:
                                label = (g6h) ReportStrings.reasonHarassment.getValue();
                                break;
                            case 4:
                                label = (g6h) ReportStrings.reasonInappropriateContent.getValue();
                                break;
                            case 5:
                                label = (g6h) ReportStrings.reasonInappropriateOther.getValue();
                                break;
                            default:
                                kh9.s();
                                return;
                        }
                        // Each entry holds the lowercase constant name, the key and the label, in
                        // enum order.
                        list.add(new ReportReason3(name, key, label));
                    }
                } else {
                    t2 messageEntries = MessageReportReason.entries;
                    int size = z23.r(messageEntries, 10);
                    list = new ArrayList<>(size);
                    for (MessageReportReason it : (Iterable<MessageReportReason>) messageEntries) {
                        String name = it.name().toLowerCase(Locale.ROOT);
                        String key;
                        // Ten ordinals map to keys; ordinal 0 shares "spam" and reasonSpam with
                        // the account list, and ordinal 9 gives "other" with the same
                        // reasonInappropriateOther label the account list uses.
                        switch (it.ordinal()) {
                            case 0:
                                key = "spam";
                                break;
                            case 1:
                                key = "hate_harassment";
                                break;
                            case 2:
                                key = "violence_graphic";
                                break;
                            case 3:
                                key = "nudity_sexual";
                                break;
                            case 4:
                                key = "suicide_self_harm";
                                break;
                            case 5:
                                key = "dangerous_activities";
                                break;
                            case 6:
                                key = "child_sexual_exploitation";
                                break;
                            case 7:
                                key = "false_information";
                                break;
                            case 8:
                                key = "illegal_content";
                                break;
                            case 9:
                                key = "other";
                                break;
                            default:
                                kh9.s();
                                return;
                        }
                        g6h label;
                        switch (it.ordinal()) {
                            case 0:
                                label = (g6h) ReportStrings.reasonSpam.getValue();
                                break;
                            case 1:
                                label = (g6h) ReportStrings.reasonHateHarassment.getValue();
                                break;
                            case 2:
                                label = (g6h) ReportStrings.reasonViolenceGraphic.getValue();
                                break;
                            case 3:
                                label = (g6h) ReportStrings.reasonNudity.getValue();
                                break;
                            case 4:
                                label = (g6h) ReportStrings.reasonSuicide.getValue();
                                break;
                            case 5:
                                label = (g6h) ReportStrings.reasonDangerous.getValue();
                                break;
                            case 6:
                                label = (g6h) ReportStrings.reasonChildExploitation.getValue();
                                break;
                            case 7:
                                label = (g6h) ReportStrings.reasonFalseInfo.getValue();
                                break;
                            case 8:
                                label = (g6h) ReportStrings.reasonIllegal.getValue();
                                break;
                            case 9:
                                label = (g6h) ReportStrings.reasonInappropriateOther.getValue();
                                break;
                            default:
                                kh9.s();
                                return;
                        }
                        list.add(new ReportReason3(name, key, label));
                    }
                }
                // onSelect is a DispatchingLambda over target, targetState and showDialog, rebuilt
                // when any of them changes.
                boolean effectKey04 = composer1.f(targetState) | composer1.f(showDialog) | (targetBits == 4 || composer1.h(target));
                Object valueAdditional12 = composer1.S();
                if (effectKey04 || valueAdditional12 == composerCompanion) {
                    valueAdditional12 = new DispatchingLambda(target, targetState, showDialog, (byte) 3);
                    composer1.r0(valueAdditional12);
                }
                // (skipping << 3) & 0x1C00 moves finishDispose's bits 7–8 up to bits 10–11,
                // drawReasonList's onBack slot; for example 256 becomes 2048.
                ReportSheets.drawReasonList(list, reason, (Function1) valueAdditional12, finishDispose, composer1, (skipping << 3) & 0x1C00);
                composer1.q(false);
            }
        } else {
            composer1.a0();
        }
        final d8e endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda(target, onResult, finishDispose, changed, (byte) 5);
        }
    }

    /**
     * Column holding a padded full-width box with a back button and the title, followed by
     * content; the box is closed before content runs, so content lands in the column below it.
     */
    public static final void drawTitleBar(final String title, final Function0 onBack, final q83 content, qa3 composer, final int changed) {
        fj6 composer1 = (fj6) composer;
        composer1.j0(-1_542_339_047);
        // Only title (4/2) and onBack (32/16) are checked here; content's slot gets no bit from
        // this function, so the 128 needed for the 146 match must come from the caller's changed,
        // and both callers pass 0x180.
        int skipping = changed | (composer1.f(title) ? 4 : 2) | (composer1.h(onBack) ? 32 : 16);
        if (composer1.X(skipping & 1, (skipping & 0x93) != 146)) {
            Dimens value = (Dimens) composer1.j(LocalDimens.defaultSpacing);
            ColorScheme2 config = (ColorScheme2) composer1.j(LocalColors.config);
            Typography typography = (Typography) composer1.j(ColorsLocal.typography);
            z8b modifierCompanion = z8b.a;
            b9b clip = ywk.e(e0l.a(e0l.b(cu8.b(ong.c(modifierCompanion, 1.0F), erl.c(4_278_190_080L), gqk.a))));
            d43 columnMeasurePolicy = b43.a(kp0.c, fw8.Q, composer1, 0);
            int currentCompositeKeyHash = Long.hashCode(composer1.U);
            hhc currentCompositionLocalMap = composer1.l();
            b9b resolveModifier = dsl.c(composer1, clip);
            Function0 g2 = ca3.b;
            composer1.l0();
            if (composer1.T) {
                composer1.k(g2);
            } else {
                composer1.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composer1, columnMeasurePolicy, setMeasurePolicy);
            v83 setCompositionLocal = ca3.e;
            q9l.d(composer1, currentCompositionLocalMap, setCompositionLocal);
            final Integer hash3 = currentCompositeKeyHash;
            v83 setCompositeKeyHash = ca3.g;
            q9l.d(composer1, hash3, setCompositeKeyHash);
            mr2 setModifier = ca3.h;
            q9l.c(composer1, setModifier);
            final v83 setMeasurePolicyRedundant = ca3.d;
            q9l.d(composer1, resolveModifier, setMeasurePolicyRedundant);
            b9b padding = p8k.i(ong.e(modifierCompanion, 1.0F), value.mediumSize);
            lb1 contentAlignment$delegate = fw8.v;
            psa boxMeasurePolicy = gg1.c(contentAlignment$delegate, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer1.U);
            hhc currentCompositionLocalMap2 = composer1.l();
            b9b padding2 = dsl.c(composer1, padding);
            composer1.l0();
            if (composer1.T) {
                composer1.k(g2);
            } else {
                composer1.u0();
            }
            q9l.d(composer1, boxMeasurePolicy, setMeasurePolicy);
            q9l.d(composer1, currentCompositionLocalMap2, setCompositionLocal);
            u73.t(currentCompositeKeyHash2, composer1, setCompositeKeyHash, composer1, setModifier);
            q9l.d(composer1, padding2, setMeasurePolicyRedundant);
            // The back button is a box placed by fw8.i inside the padded box, built from
            // backButtonSize and config.roundShape, and runs onBack when clicked.
            b9b backButton = androidx.compose.foundation.b.b(cgl.c(ong.k(sg1.a.a(modifierCompanion, fw8.i), value.backButtonSize), config.roundShape), false, null, onBack, 15);
            psa backMeasurePolicy = gg1.c(contentAlignment$delegate, false);
            int currentCompositeKeyHash3 = Long.hashCode(composer1.U);
            hhc currentCompositionLocalMap3 = composer1.l();
            b9b resolveModifier3 = dsl.c(composer1, backButton);
            composer1.l0();
            if (composer1.T) {
                composer1.k(g2);
            } else {
                composer1.u0();
            }
            q9l.d(composer1, backMeasurePolicy, setMeasurePolicy);
            q9l.d(composer1, currentCompositionLocalMap3, setCompositionLocal);
            u73.t(currentCompositeKeyHash3, composer1, setCompositeKeyHash, composer1, setModifier);
            q9l.d(composer1, resolveModifier3, setMeasurePolicyRedundant);
            zb8.a(bf8.b((kt4) ReportIcons.backIcon.getValue(), composer1, 0), null, null, erl.c(4_294_967_295L), composer1, 3_128, 4);
            // Closes the back-button box; the title text that follows shares the padded box with
            // it.
            composer1.q(true);
            // skipping & 0xe forwards title's slot bits to kjh.b as its first slot.
            kjh.b(title, p8k.k(modifierCompanion, value.titlePadding, 0.0F, 2), erl.c(4_294_967_295L), typography.titleStyle, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composer1, (skipping & 0xe) | 0x30180, 0, 130_512);
            // Closes the padded box, so content is emitted directly into the column.
            composer1.q(true);
            Integer contentChanged = 54;
            // content receives g43.a and 54 as its changed bits.
            content.invoke(g43.a, composer1, contentChanged);
            // Closes the column opened first.
            composer1.q(true);
        } else {
            composer1.a0();
        }
        final d8e endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda((byte) 4, changed, title, onBack, content);
        }
    }

    /**
     * MESSAGE for MessageItem and ReplyItem, ACCOUNT for UserSource and SourceItem; any other type
     * calls kh9.s() and returns null. Keep in step with the reason-list split in drawReportSheet.
     */
    public static final ReportTargetType getReportScope(ReportTarget target) {
        Objects.checkIndex(0, 5);
        if (!(target instanceof MessageItem) && !(target instanceof ReplyItem)) {
            if (!(target instanceof UserSource) && !(target instanceof SourceItem)) {
                kh9.s();
                return null;
            }
            return ReportTargetType.ACCOUNT;
        }
        return ReportTargetType.MESSAGE;
    }

    /**
     * Message targets yield their message id and account targets their user id; any other type
     * calls kh9.s() and returns null.
     */
    public static final String getTargetId(ReportTarget target) {
        Objects.checkIndex(0, 5);
        if (target instanceof MessageItem) {
            return ((MessageItem) target).message.id;
        }
        if (target instanceof ReplyItem) {
            return ((ReplyItem) target).message.id;
        }
        if (target instanceof UserSource) {
            return ((UserSource) target).user.id;
        }
        if (target instanceof SourceItem) {
            return ((SourceItem) target).user.id;
        }
        kh9.s();
        return null;
    }

    /**
     * Message targets give GROUP when their chat type is GROUP and DM for every other ChatType; a
     * null chat type makes the switch throw NullPointerException. Any other type returns null
     * after kh9.s().
     */
    public static final ReportScope getTargetType(ReportTarget target) {
        Objects.checkIndex(0, 5);
        if (target instanceof MessageItem) {
            ChatType type = ((MessageItem) target).chat.type;
            switch (type) {
                case GROUP:
                    return ReportScope.GROUP;
                default:
                    return ReportScope.DM;
            }
        }
        if (target instanceof ReplyItem) {
            ChatType type = ((ReplyItem) target).chat.type;
            switch (type) {
                case GROUP:
                    return ReportScope.GROUP;
                default:
                    return ReportScope.DM;
            }
        }
        if (!(target instanceof UserSource) && !(target instanceof SourceItem)) {
            kh9.s();
            return null;
        }
        // Account reports carry no conversation scope
        return null;
    }

    /**
     * Below API 31 this returns 0.0F whatever the edge effect holds.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        // The stretch distance is only readable from API 31 on
        if (Build.VERSION.SDK_INT >= 31) {
            return xv4.b(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Shares getDistance's API 31 cut-off: from there on, both the consumed amount and the pull
     * itself are left to xv4.c.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return xv4.c(edgeEffect, deltaDistance, displacement);
        }
        // Older platforms consume the whole pull
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }
}
