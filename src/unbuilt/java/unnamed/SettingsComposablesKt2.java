/*
 * Draws two overlay sheets and the rows inside them, and orders flags so that each one comes after
 * the flags it depends on. ToggleRow and ActionButtons each open a scrim box. A tap on the scrim
 * and DismissHandler both call the dismiss callback, and the box holds a column with the content.
 * Every UI method packs per-argument change flags into one int, skips its body when nothing
 * changed, and registers a restart lambda built from its original arguments. topologicalSort calls
 * resolveOrder once per root, and resolveOrder walks dependencies depth-first through one shared
 * copy of the map, removing each flag as it is emitted.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsComposablesKt2 {
    /**
     * Reads the item's loadState, showResult, tinted, imageUrl and status to choose the image
     * source, the image shadow, both checkbox states and the retry label's third argument.
     * onRemoveSync is the action for DismissHandler and for taps on the scrim.
     */
    public static final void ToggleRow(final ListState syncItem, final long theme, final Function0 onToggle, final Function0 onCancelSync, final Function0 onRetrySync, final Function0 onRemoveSync, qa3 composer, final int n) {
        final LoadState syncState = syncItem.loadState;
        // Calling getClass on each callback throws NullPointerException at entry if the callback
        // is null, before anything is composed.
        onToggle.getClass();
        onCancelSync.getClass();
        onRetrySync.getClass();
        onRemoveSync.getClass();
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(-1527048644);
        // Each argument has a 3-bit slot, starting at bit 1 for syncItem and moving up 3 bits per
        // argument. The lower value (2, 16, 128 and so on) marks the argument as unchanged, and
        // double that value marks it as changed. With all six unchanged, the slots add up to
        // 2+16+128+1024+8192+65536 = 74898.
        final int n2 = n | (composerImpl.h(syncItem) ? 4 : 2) | (composerImpl.e(theme) ? 32 : 16) | (composerImpl.h(onToggle) ? 256 : 128) | (composerImpl.h(onCancelSync) ? 2048 : 1024) | (composerImpl.h(onRetrySync) ? 16384 : 8192) | (composerImpl.h(onRemoveSync) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the middle bit of each slot. The second argument is false only
        // when the masked value is exactly 74898, which means every slot reads unchanged and bit 0
        // is clear.
        if (composerImpl.X(n2 & 0x1, (0x12493 & n2) != 74898)) {
            final AppColors colors = (AppColors)composerImpl.j(DimensionPresets.defaultSpacing);
            final AppDimens dimensions = (AppDimens)composerImpl.j(SharedStyles.config);
            final Context context = (Context)composerImpl.j(e40.b);
            final float density = ((sc4)composerImpl.j(yb3.d)).getDensity();
            // Moves onRemoveSync's slot (bits 16-18) down 12 bits into slot 1 (0x70), because
            // onRemoveSync is the second argument of noRippleClickable below. DismissHandler
            // receives the same value.
            final int n3 = n2 >> 12 & 0x70;
            ErrorDialogKt.DismissHandler(n3, 1, composerImpl, onRemoveSync, false);
            final z8b companion = z8b.a;
            final b9b fillMax = ong.c(companion, 1.0f);
            final long scrimColor = g33.b(0.6f, erl.c(4278190080L));
            final s78 rectangle = gqk.a;
            // BackgroundOf fills the scrim, and noRippleClickable attaches onRemoveSync to it, so
            // a tap on the scrim calls onRemoveSync.
            final b9b scrimModifier = ModifierExtensions.noRippleClickable(BackgroundOf(fillMax, scrimColor, rectangle), onRemoveSync, composerImpl, n3 | 0x6);
            final psa boxPolicy = gg1.c(fw8.L, false);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final b9b boxModifier = dsl.c(composerImpl, scrimModifier);
            da3.l.getClass();
            final Function0 nodeFactory = ca3.b;
            // Opens the box node. It is created with nodeFactory when T is set and taken over by
            // u0 otherwise. The q9l calls then push boxPolicy, localMap, the hash and boxModifier
            // through the ca3 setters, and the second q(true) at the end closes the node.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            final v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, boxPolicy, setMeasurePolicy);
            final v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            final Integer value = hashCode;
            final v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, value, setKeyHash);
            final mr2 keyHashUpdate = ca3.h;
            q9l.c(composerImpl, keyHashUpdate);
            final v83 setModifier = ca3.d;
            q9l.d(composerImpl, boxModifier, setModifier);
            final b9b sheetWidth = ong.e(companion, 1.0f);
            final float k = colors.cornerRadius;
            final float m = colors.edgePadding;
            // SmoothCornerShape gets cornerRadius for both values, and the sheet background reuses
            // the same rectangle shape as the scrim.
            final b9b sheetBackground = cu8.b(vpl.a(sheetWidth, new SmoothCornerShape(k, k)), erl.c(4278190080L), rectangle);
            // The sheet's own click handler is created once and stored in the slot. oa3.a marks an
            // empty slot, so later passes reuse the same instance and the modifier does not see a
            // new lambda.
            Object remembered = composerImpl.S();
            final c6b empty = oa3.a;
            if (remembered == empty) {
                remembered = new ByteInitializer((byte)3);
                composerImpl.r0(remembered);
            }
            // 48 fills the second slot, which holds the remembered handler. The sheet therefore
            // has a tap handler separate from the scrim's onRemoveSync.
            final b9b sheetModifier = p8k.k(e0l.a(ModifierExtensions.noRippleClickable(sheetBackground, (Function0)remembered, composerImpl, 48)), m, 0.0f, 2);
            final d43 columnPolicy = b43.a(kp0.c, fw8.Q, composerImpl, 0);
            final int hashCode2 = Long.hashCode(composerImpl.U);
            final hhc localMap2 = composerImpl.l();
            final b9b columnModifier = dsl.c(composerImpl, sheetModifier);
            // Opens the column inside the box, which is still open, using the same create-or-reuse
            // step. LanguageQualifier.t receives hashCode2 and both key-hash setters, in the place
            // of the two key-hash calls made for the box.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            q9l.d(composerImpl, localMap2, setLocalMap);
            LanguageQualifier.t(hashCode2, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            q9l.d(composerImpl, columnModifier, setModifier);
            final b9b handlePadding = p8k.m(companion, 0.0f, colors.mediumSpacing, 0.0f, 0.0f, 13);
            final jb1 centerHorizontally = fw8.R;
            // The column's first child is an empty box sized by handleWidth and handleHeight,
            // centred horizontally, padded from the top by mediumSpacing and clipped to
            // smallShape.
            gg1.a(StringBuilderHelper.f(4294967295L, 0.25f, vpl.a(ong.g(ong.o(handlePadding.c(new l78(centerHorizontally)), colors.handleWidth), colors.handleHeight), dimensions.smallShape), rectangle), composerImpl, 0);
            final boolean syncToggled = syncItem.tinted;
            final FilledState syncState2;
            if (syncState instanceof FilledState) {
                syncState2 = (FilledState)syncState;
            }
            else {
                syncState2 = null;
            }
            final boolean showLoaded;
            // The result image is used only when showResult is set and loadState is a FilledState.
            // Any other state falls back to imageUrl, even when showResult is set.
            if (syncItem.showResult && syncState2 != null) {
                showLoaded = true;
            }
            else {
                showLoaded = false;
            }
            String path;
            if (showLoaded) {
                path = ((IdWrapper)syncState2.content).value;
            }
            else {
                path = syncItem.imageUrl;
            }
            // The request is rebuilt when path, showLoaded or syncToggled differ from the last
            // pass, or when theme's slot reads changed. n6 == 32 is the changed value 4 moved into
            // slot 1. Otherwise the stored request is reused.
            final boolean b3 = composerImpl.f(path) | composerImpl.g(showLoaded) | composerImpl.g(syncToggled);
            final int n6 = n2 & 0x70;
            final boolean b4 = b3 | n6 == 32;
            Object s2 = composerImpl.S();
            if (b4 || s2 == empty) {
                final ne8 imageRequestBuilder = new ne8(context);
                imageRequestBuilder.c = path;
                imageRequestBuilder.d(eng.c);
                final ds9 transformations = x23.b();
                // Shadow choice: loaded and tinted adds ScaledShadow in the theme colour. Loaded
                // and not tinted adds nothing. Not loaded and tinted adds PlainShadow. Not loaded
                // and not tinted adds NoShadow.
                if (showLoaded) {
                    if (syncToggled) {
                        final int color = erl.j(theme);
                        transformations.add(new ScaledShadow(0.85f, 0.09f, color));
                    }
                }
                else if (syncToggled) {
                    // Scales smallSpacing by the screen density. For example, 4 at density 2.5
                    // gives a radius of 10.
                    final float radius = colors.smallSpacing * density;
                    final int color = erl.j(theme);
                    transformations.add(new PlainShadow(radius, color));
                }
                else {
                    transformations.add(new NoShadow((byte)1));
                }
                te8.a(imageRequestBuilder, x23.a(transformations));
                s2 = imageRequestBuilder.a();
                composerImpl.r0(s2);
            }
            final qe8 request = (qe8)s2;
            // showLoaded selects fk3.b for the result image and fk3.a for the source image.
            tg0.a(p34.a(1.0f, ong.e(p8k.k(companion, 0.0f, m, 1).c(new l78(centerHorizontally)), 0.7f), false), request, null, null, null, showLoaded ? fk3.b : fk3.a, null, null, composerImpl, 24576, 204);
            final String resultLabel = mqk.g((g6h)LazyValueHolder.resultToggleLabel.getValue(), composerImpl, 0);
            final boolean showResult = syncItem.showResult;
            // The result checkbox is enabled only once loadState is a FilledState, even if
            // showResult is already set.
            final boolean resultAvailable = syncState instanceof FilledState;
            // The result checkbox's handler wraps onCancelSync. Its slot is bits 10-12 (0x1C00),
            // and 2048 is the changed value, so the wrapper is rebuilt only then or when the slot
            // is empty.
            final int cancelChanged = (n2 & 0x1C00) == 2048 ? 1 : 0;
            Object s3 = composerImpl.S();
            if (cancelChanged != 0 || s3 == empty) {
                s3 = new TaggedLambda(onCancelSync, (byte)0);
                composerImpl.r0(s3);
            }
            CheckBoxItem(resultLabel, showResult, resultAvailable, (Function1)s3, composerImpl, 0);
            final String tintLabel = mqk.g((g6h)LazyValueHolder.tintToggleLabel.getValue(), composerImpl, 0);
            final boolean tinted = syncItem.tinted;
            // The same test for onToggle, whose slot is bits 7-9 (0x380) with a changed value of
            // 256. The tint checkbox calls the wrapper built here.
            final int toggleChanged = (n2 & 0x380) == 256 ? 1 : 0;
            Object s4 = composerImpl.S();
            if (toggleChanged != 0 || s4 == empty) {
                s4 = new TaggedLambda(onToggle, (byte)1);
                composerImpl.r0(s4);
            }
            // The tint checkbox is always enabled, and 384 fills its enabled slot.
            CheckBoxItem(tintLabel, tinted, true, (Function1)s4, composerImpl, 384);
            // The caption gets 1.0f when tinted and 0.0f otherwise. n6 passes theme's slot as it
            // is, because color is also Caption's second argument.
            Caption(a8l.a(companion, syncToggled ? 1.0f : 0.0f), theme, composerImpl, n6);
            final b9b labelPadding = p8k.m(companion, 0.0f, colors.edgePadding, 0.0f, colors.itemPadding, 5);
            final String rememberLocalizedString = mqk.g((g6h)StringResourceHolder.retryLabel.getValue(), composerImpl, 0);
            // n2 << 9 moves onRetrySync's slot (bits 13-15) to bits 22-24, which is the slot of
            // the eighth argument, where themedLabel takes onRetrySync. The third argument is true
            // only for a LocalStatus.
            ThemedComponents.themedLabel(labelPadding, false, syncItem.status instanceof LocalStatus, rememberLocalizedString, null, null, dimensions.smallShape, onRetrySync, composerImpl, n2 << 9 & 0x1C00000, 50);
            // These two calls close the column and then the box, matching the two l0 calls.
            // Removing one would leave a node open.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        // When a scope exists, the stored lambda re-enters ToggleRow with the original n, not n2,
        // so the next pass computes the change flags again.
        final d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RepliesRequestLambda(syncItem, theme, onToggle, onCancelSync, onRetrySync, onRemoveSync, n);
        }
    }

    /**
     * Used only for the scrim. It gives the same result as calling cu8.b directly.
     */
    private static b9b BackgroundOf(final b9b modifier, final long color, final s78 shape) {
        return cu8.b(modifier, color, shape);
    }
    
    /**
     * Three ClickableText buttons stacked in a card column over a scrim. onDismiss serves the
     * scrim tap, DismissHandler and the third button.
     */
    public static final void ActionButtons(final Function0 onPrimaryAction, final Function0 onSecondaryAction, final Function0 onDismiss, qa3 composer, final int n) {
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onDismiss.getClass();
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(1500401868);
        // Slots are onPrimaryAction at bits 1-3, onSecondaryAction at 4-6 and onDismiss at 7-9.
        // With all three unchanged they add up to 2+16+128 = 146 = 0x92, which is the value the
        // skip test below compares against.
        final int n2 = n | (composerImpl.h(onPrimaryAction) ? 4 : 2) | (composerImpl.h(onSecondaryAction) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128);
        if (composerImpl.X(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            final AppColors colors = (AppColors)composerImpl.j(DimensionPresets.defaultSpacing);
            final AppDimens dimensions = (AppDimens)composerImpl.j(SharedStyles.config);
            // Moves onDismiss's slot down into slot 1 (0x70). onDismiss is the second argument
            // both for noRippleClickable and for the cancel ClickableText.
            final int n3 = n2 >> 3 & 0x70;
            ErrorDialogKt.DismissHandler(n3, 1, composerImpl, onDismiss, false);
            final z8b companion = z8b.a;
            final b9b scrimModifier = ModifierExtensions.noRippleClickable(cu8.b(ong.c(companion, 1.0f), g33.b(0.6f, erl.c(4278190080L)), gqk.a), onDismiss, composerImpl, n3 | 0x6);
            final psa boxPolicy = gg1.c(fw8.v, false);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final b9b boxModifier = dsl.c(composerImpl, scrimModifier);
            da3.l.getClass();
            final Function0 nodeFactory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            final v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, boxPolicy, setMeasurePolicy);
            final v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            final Integer value = hashCode;
            final v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, value, setKeyHash);
            final mr2 keyHashUpdate = ca3.h;
            q9l.c(composerImpl, keyHashUpdate);
            final v83 setModifier = ca3.d;
            q9l.d(composerImpl, boxModifier, setModifier);
            final b9b cardModifier = p8k.i(cgl.c(vpl.a(p8k.k(ong.e(companion, 1.0f), colors.edgePadding, 0.0f, 2), dimensions.largeShape), dimensions.largeShape), colors.mediumSpacing);
            final float spacing = colors.buttonSpacing;
            // Children of the card column are spaced by buttonSpacing.
            final d43 columnPolicy = b43.a(new hp0(spacing, true, new CoroutineErrors((byte)6)), fw8.Q, composerImpl, 0);
            final int hashCode2 = Long.hashCode(composerImpl.U);
            final hhc localMap2 = composerImpl.l();
            final b9b columnModifier = dsl.c(composerImpl, cardModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            q9l.d(composerImpl, localMap2, setLocalMap);
            LanguageQualifier.t(hashCode2, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            q9l.d(composerImpl, columnModifier, setModifier);
            // onPrimaryAction's slot moves up into slot 1, where ClickableText takes onClick.
            // onSecondaryAction already sits in slot 1, so n2 & 0x70 passes it on as it is.
            ClickableText(mqk.g((g6h)StringResourceHolder.primaryActionLabel.getValue(), composerImpl, 0), onPrimaryAction, composerImpl, n2 << 3 & 0x70);
            ClickableText(mqk.g((g6h)StringResourceHolder.secondaryActionLabel.getValue(), composerImpl, 0), onSecondaryAction, composerImpl, n2 & 0x70);
            ClickableText(mqk.g((g6h)LazyValueHolder.cancelLabel.getValue(), composerImpl, 0), onDismiss, composerImpl, n3);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        final d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposeLambda4((byte)0, n, onPrimaryAction, onSecondaryAction, onDismiss);
        }
    }
    
    /**
     * Lays out a row holding a box sized from edgePadding and filled with color, followed by the
     * caption text, which carries bj9(1.0f, true). Children are spaced by mediumSpacing.
     */
    public static final void Caption(final b9b modifier, final long color, qa3 composer, final int changed) {
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(-1365583564);
        final int n3 = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.e(color) ? 32 : 16);
        // The body is skipped only when both slots read unchanged (2+16 = 18 = 0x12) and bit 0 is
        // clear.
        if (composerImpl.X(n3 & 0x1, (n3 & 0x13) != 0x12)) {
            final AppColors colors = (AppColors)composerImpl.j(DimensionPresets.defaultSpacing);
            final LifecycleOwner2 localContextValue = (LifecycleOwner2)composerImpl.j(LocalContextValue.textSizes);
            final AppDimens dimensions = (AppDimens)composerImpl.j(SharedStyles.config);
            final b9b rowWidth = ong.e(modifier, 1.0f);
            final float spacing = colors.mediumSpacing;
            final v7f rowPolicy = u7f.a(new hp0(spacing, true, new CoroutineErrors((byte)6)), fw8.N, composerImpl, 48);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final b9b rowModifier = dsl.c(composerImpl, rowWidth);
            da3.l.getClass();
            final Function0 nodeFactory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, hashCode, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, rowModifier, ca3.d);
            gg1.a(cu8.b(vpl.a(ong.k(z8b.a, colors.edgePadding), dimensions.smallShape), color, gqk.a), composerImpl, 0);
            final bj9 weight = new bj9(1.0f, true);
            kjh.b(mqk.g((g6h)StringResourceHolder.captionLabel.getValue(), composerImpl, 0), weight, g33.b(0.6f, erl.c(4294967295L)), localContextValue.captionSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131056);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        final d8e scope = composerImpl.v();
        if (scope != null) {
            // The restart passes changed, not the combined n3.
            scope.d = new CaptionLambda(modifier, color, changed, (byte)0);
        }
    }
    
    public static final void CheckBoxItem(final String label, final boolean checked, final boolean enabled, final Function1 onCheckedChange, qa3 composer, final int n) {
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(-1985387769);
        final int n2 = n | (composerImpl.f(label) ? 4 : 2) | (composerImpl.g(checked) ? 32 : 16);
        // enabled is compared only when the caller left its slot (0x180) empty. ToggleRow's tint
        // row passes 384, which fills that slot, so the comparison for the constant true is
        // skipped.
        final int n3 = ((n & 0x180) == 0x0 ? (n2 | (composerImpl.g(enabled) ? 256 : 128)) : n2) | (composerImpl.h(onCheckedChange) ? 2048 : 1024);
        if (composerImpl.X(n3 & 0x1, (n3 & 0x493) != 0x492)) {
            final AppColors colors = (AppColors)composerImpl.j(DimensionPresets.defaultSpacing);
            final LifecycleOwner2 localContextValue = (LifecycleOwner2)composerImpl.j(LocalContextValue.textSizes);
            final b9b rowPadding = p8k.k(ong.e(z8b.a, 1.0f), 0.0f, colors.smallSpacing, 1);
            final kb1 centerVertically = fw8.O;
            final v7f rowPolicy = u7f.a(kp0.a, centerVertically, composerImpl, 48);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final b9b rowModifier = dsl.c(composerImpl, rowPadding);
            da3.l.getClass();
            final Function0 nodeFactory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, hashCode, ca3.g);
            q9l.c(composerImpl, ca3.h);
            // StringBuilderHelper.e receives rowModifier with the ca3.d setter that the other
            // nodes use through q9l.d, plus 1.0f and true. It returns the bj9 that the label uses
            // as its modifier.
            final bj9 weight = StringBuilderHelper.e(composerImpl, rowModifier, ca3.d, 1.0f, true);
            final long fontSize = localContextValue.labelSize;
            final l56 fontWeight = l56.w;
            // n3 & 0xE forwards the label's slot; the other bits are fixed for this call.
            kjh.b(label, weight, erl.c(4294967295L), fontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, n3 & 0xE | 0x30180, 0, 131024);
            // 0x1FF0 keeps slots 1-3, which hold checked, enabled and onCheckedChange. CheckBox
            // takes them at the same positions after its leading null.
            CheckBoxHelper.CheckBox(null, checked, enabled, onCheckedChange, composerImpl, n3 & 0x1FF0, 1);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        final d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CheckBoxLambda(label, checked, enabled, onCheckedChange, n);
        }
    }
    
    /**
     * A full-width box clipped to smallShape that calls onClick when tapped. It is padded by
     * itemPadding and holds the text at buttonSize.
     */
    public static final void ClickableText(final String text, final Function0 onClick, qa3 composer, final int n) {
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(-1771995695);
        final int n2 = n | (composerImpl.f(text) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16);
        if (composerImpl.X(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            final AppColors colors = (AppColors)composerImpl.j(DimensionPresets.defaultSpacing);
            final LifecycleOwner2 localContextValue = (LifecycleOwner2)composerImpl.j(LocalContextValue.textSizes);
            final AppDimens dimensions = (AppDimens)composerImpl.j(SharedStyles.config);
            final b9b buttonModifier = p8k.k(androidx.compose.foundation.b.b(cu8.b(vpl.a(ong.e(z8b.a, 1.0f), dimensions.smallShape), u33.e, gqk.a), false, null, onClick, 15), 0.0f, colors.itemPadding, 1);
            final psa boxPolicy = gg1.c(fw8.v, false);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final b9b boxModifier = dsl.c(composerImpl, buttonModifier);
            da3.l.getClass();
            final Function0 nodeFactory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, boxPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, hashCode, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, boxModifier, ca3.d);
            // n2 & 0xE forwards the text's slot.
            kjh.b(text, null, erl.c(4294967295L), localContextValue.buttonSize, null, l56.v, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, n2 & 0xE | 0x30180, 0, 130514);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        final d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ClickableTextLambda(text, onClick, n, (byte)0);
        }
    }
    
    /**
     * getClass throws NullPointerException for a null property. Otherwise the result is true
     * exactly when getGetter returns null.
     */
    public static final boolean hasNoGetter(final pod property) {
        property.getClass();
        return property.getGetter() == null;
    }
    
    /**
     * Returns the flag for s after all of its dependencies, depth-first. It returns null when s is
     * not in the map, which covers keys that were never present and flags already emitted.
     * linkedHashMap is shared across one whole sort and shrinks as flags are emitted.
     */
    public static final List resolveOrder(final String s, final LinkedHashMap linkedHashMap, final LinkedHashSet linkedHashSet) {
        final EvaluationFlag evaluationFlag = (EvaluationFlag)linkedHashMap.get(s);
        if (evaluationFlag == null) {
            return null;
        }
        final Set deps = evaluationFlag.dependencies;
        final String key = evaluationFlag.key;
        final Collection collection = (Collection)deps;
        // A null or empty dependency set skips the path bookkeeping and goes to the leaf branch at
        // the end.
        if (collection != null && !collection.isEmpty()) {
            // keys on the current path; meeting one again means a dependency cycle
            linkedHashSet.add(key);
            final ArrayList list = new ArrayList();
            // Example: A needs B, B needs C, and C needs nothing. resolveOrder(A) puts A on the
            // path and recurses into B, which adds B and gets [C]. B returns [C, B], A returns [C,
            // B, A], and all three are removed from the map.
            for (final String s2 : (Set<String>)deps) {
                if (linkedHashSet.contains(s2)) {
                    // Cycle example: A needs B and B needs A. The path is {A, B} when A comes up
                    // again, so ValueException carries the path in insertion order. A flag that
                    // lists itself is caught the same way.
                    throw new ValueException(linkedHashSet);
                }
                // A dependency that is missing from the map yields null and is skipped. A flag
                // already emitted from an earlier root or sibling is therefore not added twice.
                final List resolved = resolveOrder(s2, linkedHashMap, linkedHashSet);
                if (resolved != null) {
                    list.addAll((Collection)resolved);
                }
            }
            list.add(evaluationFlag);
            // Taking the key off the path once its dependencies are done stops later branches from
            // seeing it as a cycle. Removing it from the map stops it from being emitted a second
            // time.
            linkedHashSet.remove(key);
            linkedHashMap.remove(key);
            return list;
        }
        linkedHashMap.remove(key);
        // Leaf flag: it is removed from the map and returned through x23.c with nothing placed
        // before it.
        return x23.c(evaluationFlag);
    }
    
    /**
     * Copies map into a new LinkedHashMap so that removals made by resolveOrder leave the caller's
     * map untouched. set names the roots, and an empty set makes every key a root.
     */
    public static final ArrayList topologicalSort(final HashMap map, final Set set) {
        set.getClass();
        final LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        final ArrayList list = new ArrayList();
        final Collection collection = (Collection)set;
        // With an empty set, roots follow the copy's order, which is the HashMap's iteration
        // order. A root already emitted as a dependency returns null and adds nothing.
        for (final String key : (Set<String>)(collection.isEmpty() ? CollectionsKt.H0((Iterable)linkedHashMap.keySet()) : collection)) {
            // Each root starts with a fresh path, so the cycle check only sees the chain that
            // begins at that root.
            final List resolved = resolveOrder(key, linkedHashMap, new LinkedHashSet());
            if (resolved != null) {
                list.addAll((Collection)resolved);
            }
        }
        // Every dependency that is present in the map comes before its dependent; a cycle throws
        // instead of returning.
        return list;
    }
}
