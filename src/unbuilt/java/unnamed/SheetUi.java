/*
 * Builds a bottom-sheet screen as composable functions, each taking a composer parameter and a
 * changed bitmask. BottomSheetHost gets a SheetHolder, watches its state and effects, wires back,
 * lifecycle and status effects, and passes a content lambda to t7k.a; the sheet's mode then
 * decides whether a GalleryImage is shown. SheetContent lays out a box holding a column with a
 * mode switch, an optional caption field and a grid whose items ScreenSectionRenderer draws, while
 * Header, AvatarImage, StatusContent, ModeSwitch and ItemCard are smaller pieces. Every function
 * follows one order: build dirty from changed and per-argument checks, let X choose between the
 * emitting branch and a0, then put a re-invoking lambda on the scope from v(). Cached lambdas and
 * requests are rebuilt only when their key bits change or the fetched slot equals the oa3.a
 * marker.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SheetUi {

    // ── BottomSheetHost ──────────────────────────────────────────────────────

    public static final void BottomSheetHost(Function1 onItemClick, Function0 onAddNew, Function0 onNavigateSettings,
            qa3 composerParam, int changed) {
        // Calling getClass on a null callback throws NullPointerException, so all three callbacks
        // are checked before the composer is touched.
        onItemClick.getClass();
        onAddNew.getClass();
        onNavigateSettings.getClass();
        // A composer of any type other than fj6 makes this cast throw ClassCastException.
        fj6 composer = (fj6) composerParam;
        composer.j0(-1675964227);
        // onItemClick adds 4 or 2 and onNavigateSettings adds 256 or 128, while onAddNew adds
        // nothing, so only changed can carry its bits. With changed 0 and both h calls true, dirty
        // is 4 | 256 = 260.
        int dirty = changed | (composer.h(onItemClick) ? 4 : 2) | (composer.h(onNavigateSettings) ? 256 : 128);
        // The second argument is false only when dirty & 0x93 equals 146 (0x92: bits 1, 4 and 7
        // set, bit 0 clear). With changed 0 and both h calls false, dirty is 130, and 130 & 0x93
        // is 130, so the argument is true.
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors dimens = (AppColors) composer.j(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.j(SharedStyles.local);
            // The holder factory has no keys: it is built once, when the fetched slot is the oa3.a
            // marker, and reused on every later pass.
            Object holderFactory = composer.S();
            c6b empty = oa3.a;
            if (holderFactory == empty) {
                holderFactory = new LambdaDispatcher5((byte) 26);
                composer.r0(holderFactory);
            }
            // Only holder.state and holder.effects are read below; the holder itself is also
            // captured by the result callback, the content lambda and the dismiss lambda.
            SheetHolder holder = (SheetHolder) ycl.e(null, (Function2) holderFactory, composer, 1);
            bhb sheetState = androidx.compose.runtime.e.b(holder.state, null, composer, 0, 3);
            lyg lifecycleState = q7l.h(composer);
            boolean holderChanged = composer.h(holder);
            Object resultCallback = composer.S();
            // The result callback is rebuilt whenever holderChanged is true, so it always captures
            // the holder returned on this pass.
            if (holderChanged || resultCallback == empty) {
                resultCallback = new SheetHolderLambda((byte) 13, holder);
                composer.r0(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            // launcher is not used directly here; it is captured by the content lambda passed to
            // t7k.a.
            Function1 launcher = srl.e(c83.a, onResult, composer, 6);
            Object scopeHolder = composer.S();
            // The coroutine scope is created once and reused; the back handler built further down
            // captures it together with modalState.
            if (scopeHolder == empty) {
                scopeHolder = a5k.j(kotlin.coroutines.g.a, composer);
                composer.r0(scopeHolder);
            }
            nn3 scope = (nn3) scopeHolder;
            // modalState starts from p8b.HalfExpanded and is shared by the navigate effect, the
            // lifecycle effect, the back handler and t7k.a.
            o8b modalState = t7k.d(p8b.HalfExpanded, null, false, composer, 3078, 6);
            i2e effects = holder.effects;
            int navigateBits = dirty & 0x380;
            // effectKeys is 1 when onItemClick's bits are exactly 4 or onNavigateSettings' bits
            // are exactly 256. With dirty 260: 260 & 0xe is 4, so it is 1; with dirty 130: 130 &
            // 0xe is 2 and 130 & 0x380 is 128, so it is 0 and a cached handler is kept.
            int effectKeys = ((dirty & 0xe) == 4 ? 1 : 0) | (navigateBits == 256 ? 1 : 0);
            Object effectHandler = composer.S();
            if (effectKeys != 0 || effectHandler == empty) {
                // The handler captures both callbacks and receives the values collected from
                // holder.effects by collectWithLifecycle.
                effectHandler = new SheetEffectLambda(onItemClick, onNavigateSettings, null);
                composer.r0(effectHandler);
            }
            LifecycleEffectsKt.collectWithLifecycle(effects, null, (Function2) effectHandler, composer, 0, 1);
            // The non-short-circuit | evaluates both operands, so composer.h(modalState) runs on
            // every pass, whatever navigateBits holds.
            boolean navigateChanged = composer.h(modalState) | navigateBits == 256;
            Object navigateEffect = composer.S();
            if (navigateChanged || navigateEffect == empty) {
                navigateEffect = new SheetStateLambda2(modalState, onNavigateSettings, null, (byte) 5);
                composer.r0(navigateEffect);
            }
            a5k.g(modalState, onNavigateSettings, (Function2) navigateEffect, composer);
            // The lifecycle value is read before the effect is built and then passed to a5k.e as
            // the key for lifecycleEffect.
            Object lifecycleValue = lifecycleState.getValue();
            boolean lifecycleChanged = composer.f(lifecycleState) | composer.h(modalState);
            Object lifecycleEffect = composer.S();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new ReadableStateLambda(lifecycleState, modalState, null, (byte) 0);
                composer.r0(lifecycleEffect);
            }
            a5k.e(composer, lifecycleValue, (Function2) lifecycleEffect);
            // Both h calls run on every pass because | does not short-circuit; the back handler is
            // rebuilt when either scope or modalState reports a change.
            boolean scopeChanged = composer.h(scope) | composer.h(modalState);
            Object backHandler = composer.S();
            if (scopeChanged || backHandler == empty) {
                backHandler = new CoroutineLambda(scope, modalState, (byte) 5);
                composer.r0(backHandler);
            }
            yfl.a(0, 1, composer, (Function0) backHandler, false);
            // status from the current sheet value becomes the key of the a5k.e call below, so the
            // DelayedToggleLambda effect is tied to the status value.
            DeeplinkUtils status = ((SheetData) sheetState.getValue()).info.status;
            boolean stateChanged = composer.f(sheetState);
            Object statusEffect = composer.S();
            if (stateChanged || statusEffect == empty) {
                statusEffect = new DelayedToggleLambda(sheetState, null, (byte) 1);
                composer.r0(statusEffect);
            }
            a5k.e(composer, status, (Function2) statusEffect);
            float sheetPadding = dimens.sheetHorizontalPadding;
            b9b sheetModifier = ong.h(z8b.a, sheetPadding, 0.0F, 2);
            // The scrim colour is u33.g passed through g33.b with 0.5F; it goes to t7k.a together
            // with the shape from shapes.sheetShape.
            long scrimColor = g33.b(0.5F, u33.g);
            apg sheetShape = shapes.sheetShape;
            long backgroundColor = erl.b(0);
            // The sheet content is created through o9c.g under a fixed key and captures launcher,
            // holder, onAddNew and sheetState, so it reads the latest sheet value when it runs.
            t7k.a(o9c.g(665851243, new ComposeBlockLambda2(launcher, holder, onAddNew, sheetState, (byte) 7), composer),
                    sheetModifier, modalState, false, sheetShape, 0.0F, backgroundColor, 0L, scrimColor,
                    PagingUtils.content, composer, 806879750, 136);
            // mode is read again after t7k.a. SheetModeItem shows a GalleryImage, SheetModeIdle
            // emits an empty group, and any other mode throws the error built by
            // ColorStopKt.composerError.
            SheetMode mode = ((SheetData) sheetState.getValue()).mode;
            if (mode instanceof SheetModeItem) {
                composer.h0(11203591);
                GalleryResource resource = new GalleryResource(((SheetModeItem) mode).content);
                // The dismiss lambda is rebuilt when the holder changes, so GalleryImage always
                // dismisses through the holder from this pass.
                boolean dismissChanged = composer.h(holder);
                Object onDismiss = composer.S();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ColumnSetFactory((byte) 19, holder);
                    composer.r0(onDismiss);
                }
                GalleryImageKt.GalleryImage(resource, (Function0) onDismiss, composer, 0);
                composer.q(false);
            } else {
                if (!mode.equals(SheetModeIdle.INSTANCE)) {
                    throw ColorStopKt.composerError(composer, 11200723, false);
                }
                composer.h0(11210081);
                composer.q(false);
            }
        } else {
            composer.a0();
        }
        // The restart lambda gets the original changed value, not dirty, so a re-invocation
        // rebuilds dirty from fresh per-argument checks.
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda4(onItemClick, onAddNew, onNavigateSettings, changed, (byte) 14);
        }
    }

    // ── SheetContent ─────────────────────────────────────────────────────────

    public static final void SheetContent(SheetData sheet, Function0 onDismiss, Function1 onAvatarClick,
            Function1 onItemClick, Function1 onSectionClick, Function1 onSelect, Function1 onStatus,
            Function0 onCancel, qa3 composerParam, int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(1170694841);
        // The eight parameters take bit pairs at successive three-bit slots: 4/2, 32/16, 256/128,
        // 2048/1024, 16384/8192, 131072/65536, 1048576/524288 and 8388608/4194304, true giving the
        // higher value of each pair.
        int dirty = changed | (composer.h(sheet) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(onAvatarClick) ? 256 : 128) | (composer.h(onItemClick) ? 2048 : 1024)
                | (composer.h(onSectionClick) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536)
                | (composer.h(onStatus) ? 1048576 : 524288) | (composer.h(onCancel) ? 8388608 : 4194304);
        // With changed 0 and every h call false, dirty is 2+16+128+1024+8192+65536+524288+4194304
        // = 4793490, and 4793490 & 0x492493 is 4793490, so the second argument to X is false.
        if (composer.X(dirty & 1, (dirty & 0x492493) != 4793490)) {
            AppColors dimens = (AppColors) composer.j(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.j(SharedStyles.local);
            z8b modifier = z8b.a;
            b9b insetModifier = e0l.b(modifier);
            float topPadding = dimens.sheetTopPadding;
            float padding = dimens.contentPadding;
            // The inset modifier gets sheetTopPadding as top padding and fills the full fraction
            // 1.0F before the container is clipped by the apg built from cornerRadius.
            b9b fillModifier = ong.e(p8k.m(insetModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            float cornerRadius = dimens.cornerRadius;
            b9b containerModifier = vpl.a(fillModifier,
                    new apg(cornerRadius, 100, cornerRadius, 100, cornerRadius, 100, cornerRadius, 100));
            psa boxPolicy = gg1.c(fw8.e, false);
            // The outer box node is set up in a fixed sequence: hash, locals and materialized
            // modifier, then l0, then k(nodeFactory) or u0 depending on T, then the q9l updates.
            // Each later node in this file repeats this sequence.
            int keyHash = Long.hashCode(composer.U);
            hhc locals = composer.l();
            b9b materialized = dsl.c(composer, containerModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            v83 applyPolicy = ca3.f;
            q9l.d(composer, boxPolicy, applyPolicy);
            v83 applyLocals = ca3.e;
            q9l.d(composer, locals, applyLocals);
            Integer keyHashValue = keyHash;
            v83 applyHash = ca3.g;
            q9l.d(composer, keyHashValue, applyHash);
            mr2 applyCompositeHash = ca3.h;
            q9l.c(composer, applyCompositeHash);
            v83 applyModifier = ca3.d;
            q9l.d(composer, materialized, applyModifier);
            // The first child of the outer box is a box filled with u33.h over sg1.a.b(modifier)
            // using the rectangle shape; the column is emitted after it.
            b9b scrimModifier = sg1.a.b(modifier);
            long scrimColor = u33.h;
            s78 rectangle = gqk.a;
            gg1.a(cu8.b(scrimModifier, scrimColor, rectangle), composer, 0);
            b9b columnModifier = e0l.a(ong.e(modifier, 1.0F));
            jb1 columnAlignment = fw8.R;
            // columnAlignment is reused for the drag handle's l78 modifier, so the handle is
            // aligned the same way as the column.
            d43 columnPolicy = b43.a(kp0.c, columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.U);
            hhc columnLocals = composer.l();
            b9b columnMaterialized = dsl.c(composer, columnModifier);
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            q9l.d(composer, columnPolicy, applyPolicy);
            q9l.d(composer, columnLocals, applyLocals);
            // u73.t receives columnKeyHash with applyHash and applyCompositeHash, the two values
            // the outer node passed through separate q9l.d and q9l.c calls.
            u73.t(columnKeyHash, composer, applyHash, composer, applyCompositeHash);
            q9l.d(composer, columnMaterialized, applyModifier);
            // Drag handle
            gg1.a(nz4.f(4294967295L, 0.25F,
                    vpl.a(ong.g(ong.o(p8k.m(modifier, 0.0F, dimens.contentPadding, 0.0F, 0.0F, 13)
                            .c(new l78(columnAlignment)), dimens.handleWidth), dimens.handleHeight),
                            shapes.pillShape),
                    rectangle), composer, 0);
            // (dirty >> 9) & 0x380 moves onSelect's bits from 65536/131072 down to 128/256, the
            // slot ModeSwitch uses for onSelect. For example 131072 >> 9 is 256; the modifier and
            // selected slots get 0, so ModeSwitch checks them itself.
            ModeSwitch(p8k.m(modifier, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F, 13), sheet.section, onSelect,
                    composer, dirty >> 9 & 0x380);
            // The caption field appears only for SheetSection.DISCOVERY; every other section emits
            // an empty group under a different key.
            if (sheet.section == SheetSection.DISCOVERY) {
                composer.h0(893163329);
                b9b captionModifier = vpl.a(
                        ong.e(p8k.k(p8k.k(modifier, dimens.mediumSpacing, 0.0F, 2), 0.0F, padding, 1), 1.0F),
                        shapes.pillShape);
                Caption caption = sheet.caption;
                g6h hint = (g6h) StringHolder.captionHint.getValue();
                // (dirty >> 6) & 0xe000 moves onStatus's bits 524288/1048576 to 8192/16384, the
                // fifth slot, which matches onStatus's position in CaptionField's parameters.
                ComposeHelpers3.CaptionField(captionModifier, false, caption, mqk.g(hint, composer, 0), onStatus,
                        composer, dirty >> 6 & 0xe000);
                composer.q(false);
            } else {
                composer.h0(893551821);
                composer.q(false);
            }
            b9b gridModifier = p8k.k(p8k.m(ong.c(modifier, 1.0F), 0.0F, dimens.itemSpacing, 0.0F, 0.0F, 13),
                    padding, 0.0F, 2);
            ScopeRunner items = sheet.items;
            ScrollStateHolder gridState = new ScrollStateHolder();
            i7c contentPadding = p8k.b(0.0F, dimens.sectionSpacing, 1);
            float spacing = dimens.contentPadding;
            hp0 arrangement = new hp0(spacing, true, new ek0((byte) 6));
            // The keys cover exactly the six values the renderer captures, leaving out onSelect
            // and onStatus. For sheet, && skips the second h(sheet) call when its bits are already
            // 4; for example, sheet bits 2 with h(sheet) false give 0.
            int contentKeys = ((dirty & 0xe) != 4 && !composer.h(sheet) ? 0 : 1)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composer.S();
            if (contentKeys != 0 || content == oa3.a) {
                ScreenSectionRenderer renderer = new ScreenSectionRenderer(sheet, onCancel, onDismiss, onAvatarClick,
                        onSectionClick, onItemClick, (byte) 2);
                composer.r0(renderer);
                content = renderer;
            }
            // The renderer is passed as the grid's item content, and spacing sets both the
            // arrangement gap and the value passed beside it.
            ScrollContainer.Grid(gridState, gridModifier, items, contentPadding, spacing, arrangement, null, false,
                    null, (Function1) content, composer, 0);
            // The two q(true) calls close the column and then the outer box, the reverse of the
            // order in which they were opened.
            composer.q(true);
            composer.q(true);
        } else {
            composer.a0();
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            // The restart lambda carries all eight parameters and the original changed value.
            restartScope.d = new SheetContentUpdate(sheet, onDismiss, onAvatarClick, onItemClick, onSectionClick,
                    onSelect, onStatus, onCancel, changed, (byte) 1);
        }
    }

    // ── Header ────────────────────────────────────────────────────────────────

    public static final void Header(b9b modifier, Function0 onProfileClick, qa3 composerParam, int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(1357633730);
        // The modifier slot is forced to 6, so modifier is never checked. With changed 0 and h
        // false, dirty is 22 and 22 & 0x13 is 18, so the second argument is false; with h true it
        // is 38 & 0x13 = 2, giving true.
        int dirty = changed | 6 | (composer.h(onProfileClick) ? 32 : 16);
        b9b restartModifier;
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composer.j(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.j(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.j(LocalContextValue.local);
            z8b defaultModifier = z8b.a;
            // The passed modifier is not used for layout: the chain starts from z8b.a, is filled,
            // coloured and clipped with shapes.roundedShape, and onProfileClick is passed to
            // androidx.compose.foundation.b.b with it.
            b9b clickableModifier = androidx.compose.foundation.b.b(
                    vpl.a(cu8.b(ong.t(ong.e(defaultModifier, 1.0F)), u33.g, shapes.roundedShape),
                            shapes.roundedShape),
                    false, null, onProfileClick, 15);
            float verticalPadding = dimens.headerVerticalPadding;
            b9b rowModifier = p8k.j(dimens.headerHorizontalPadding, verticalPadding, clickableModifier);
            jb1 columnAlignment = fw8.R;
            float spacing = dimens.smallSpacing;
            // The column arranges the icon and the label with smallSpacing between them, using the
            // same hp0 form as the grid arrangement in SheetContent.
            d43 columnPolicy = b43.a(new hp0(spacing, true, new ek0((byte) 6)), columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            hhc locals = composer.l();
            b9b materialized = dsl.c(composer, rowModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            q9l.d(composer, columnPolicy, ca3.f);
            q9l.d(composer, locals, ca3.e);
            q9l.d(composer, keyHash, ca3.g);
            q9l.c(composer, ca3.h);
            q9l.d(composer, materialized, ca3.d);
            l8c icon = bf8.b((kt4) DrawableKeys.headerIcon.getValue(), composer, 0);
            long contentColor = u33.n;
            zb8.a(icon, "", null, contentColor, composer, 56, 4);
            // The label uses the same contentColor as the icon, with typography.bodySize and
            // weight l56.w.
            kjh.b(mqk.g((g6h) CommonStrings.headerLabel.getValue(), composer, 0), null, contentColor,
                    typography.bodySize, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 2, 0, null, null, composer,
                    196608, 3072, 122322);
            composer.q(true);
            // After emitting, the restart lambda receives z8b.a; when the emitting branch is not
            // taken, it receives the modifier that was passed in.
            restartModifier = defaultModifier;
        } else {
            composer.a0();
            restartModifier = modifier;
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ScopeUpdateCallback(restartModifier, onProfileClick, changed, (byte) 5);
        }
    }

    // ── AvatarImage ───────────────────────────────────────────────────────────

    public static final void AvatarImage(b9b modifier, ModeUi2 avatar, Function1 onAvatarClick, qa3 composerParam,
            int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(-1204800091);
        // As in Header, the modifier slot is forced to 6; avatar uses 32/16 and onAvatarClick
        // 256/128, tested against 0x93 and 146.
        int dirty = changed | 6 | (composer.h(avatar) ? 32 : 16) | (composer.h(onAvatarClick) ? 256 : 128);
        b9b restartModifier;
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(e40.b);
            z8b defaultModifier = z8b.a;
            b9b boxModifier = ong.r(ong.e(defaultModifier, 1.0F), 3);
            psa boxPolicy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(composer.U);
            hhc locals = composer.l();
            b9b materialized = dsl.c(composer, boxModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            q9l.d(composer, boxPolicy, ca3.f);
            q9l.d(composer, locals, ca3.e);
            q9l.d(composer, keyHash, ca3.g);
            q9l.c(composer, ca3.h);
            q9l.d(composer, materialized, ca3.d);
            boolean avatarChanged = composer.f(avatar);
            Object request = composer.S();
            c6b empty = oa3.a;
            // The image request is built from the Context with avatar.image and is rebuilt only
            // when composer.f(avatar) reports a change or the slot is empty.
            if (avatarChanged || request == empty) {
                ne8 builder = new ne8(context);
                builder.c = avatar.image;
                request = builder.a();
                composer.r0(request);
            }
            qe8 imageRequest = (qe8) request;
            b9b fillModifier = ong.e(defaultModifier, 1.0F);
            // The image box keeps avatar.aspectRatio over a full-width modifier.
            b9b ratioModifier = p34.a(avatar.aspectRatio, fillModifier, false);
            // This parses as ((dirty & 0x380) == 256) | composer.h(avatar), because == binds
            // tighter than |. The lambda is rebuilt when onAvatarClick's bits are 256 or the
            // avatar changed, since it captures both.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.h(avatar);
            Object onClick = composer.S();
            if (clickChanged || onClick == empty) {
                onClick = new AvatarLambda(onAvatarClick, avatar, (byte) 0);
                composer.r0(onClick);
            }
            tg0.a(ClickableHelper.withClick(ratioModifier, (Function0) onClick, composer, 0), imageRequest, null, null,
                    null, fk3.d, null, null, composer, 221184, 204);
            composer.q(true);
            // As in Header, the restart lambda receives z8b.a after emitting and the passed
            // modifier otherwise.
            restartModifier = defaultModifier;
        } else {
            composer.a0();
            restartModifier = modifier;
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new AvatarImageUpdate(restartModifier, avatar, onAvatarClick, changed, (byte) 0);
        }
    }

    // ── StatusContent ─────────────────────────────────────────────────────────

    public static final void StatusContent(DeeplinkUtils status, Function0 onStartTrial, qa3 composerParam,
            int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(102012915);
        int dirty = changed | (composer.h(status) ? 4 : 2) | (composer.h(onStartTrial) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composer.j(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.j(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.j(LocalContextValue.local);
            z8b defaultModifier = z8b.a;
            b9b fillModifier = ong.e(defaultModifier, 1.0F);
            apg cardShape = shapes.cardShape;
            apg gifShape = shapes.gifShape;
            b9b clippedModifier = vpl.a(fillModifier, cardShape);
            // Only a SelectionState status counts as loading. It selects a faint background (alpha
            // 0.05 via g33.b) instead of u33.o and switches the row between the loading and
            // preview layouts.
            boolean loading = status instanceof SelectionState;
            long background = loading ? g33.b(0.05F, erl.c(4294967295L)) : u33.o;
            s78 rectangle = gqk.a;
            b9b backgroundModifier = cu8.b(clippedModifier, background, rectangle);
            float cardPadding = dimens.cardPadding;
            float previewSize = dimens.previewSize;
            float itemSpacing = dimens.itemSpacing;
            float mediumSpacing = dimens.mediumSpacing;
            float smallSpacing = dimens.smallSpacing;
            // The row gets cardPadding on every side plus smallSpacing horizontally, applied after
            // the clip and background so the padding is inside the card.
            b9b rowModifier = p8k.k(p8k.i(backgroundModifier, cardPadding), smallSpacing, 0.0F, 2);
            kb1 rowAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.e, rowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.U);
            hhc locals = composer.l();
            b9b materialized = dsl.c(composer, rowModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            v83 applyPolicy = ca3.f;
            q9l.d(composer, rowPolicy, applyPolicy);
            v83 applyLocals = ca3.e;
            q9l.d(composer, locals, applyLocals);
            Integer keyHashValue = keyHash;
            v83 applyHash = ca3.g;
            q9l.d(composer, keyHashValue, applyHash);
            mr2 applyCompositeHash = ca3.h;
            q9l.c(composer, applyCompositeHash);
            v83 applyModifier = ca3.d;
            q9l.d(composer, materialized, applyModifier);
            // The loading branch shows xel.a sized by mediumSpacing, then d7k.a of width
            // itemSpacing, then the statusLoading text at alpha 0.75.
            if (loading) {
                composer.h0(299590750);
                xel.a(0, 2, 0L, composer, ong.k(p8k.k(defaultModifier, 0.0F, mediumSpacing, 1), mediumSpacing));
                d7k.a(composer, ong.o(defaultModifier, itemSpacing));
                String loadingText = mqk.g((g6h) StringKeys.statusLoading.getValue(), composer, 0);
                long loadingSize = typography.bodySize;
                kjh.b(loadingText, defaultModifier, g33.b(0.75F, erl.c(4294967295L)), loadingSize, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131056);
                composer.q(false);
            } else {
                composer.h0(300034267);
                // boxAlignment is shared by the image box and the button box.
                lb1 boxAlignment = fw8.e;
                psa boxPolicy = gg1.c(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.U);
                hhc boxLocals = composer.l();
                b9b boxMaterialized = dsl.c(composer, defaultModifier);
                composer.l0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.u0();
                }
                q9l.d(composer, boxPolicy, applyPolicy);
                q9l.d(composer, boxLocals, applyLocals);
                u73.t(boxKeyHash, composer, applyHash, composer, applyCompositeHash);
                q9l.d(composer, boxMaterialized, applyModifier);
                // The first image gets a start padding of mediumSpacing, passes through rzl.b with
                // 10.0F, keeps a 1.0F aspect ratio at previewSize, and is clipped with gifShape.
                b9b backGifModifier = vpl.a(p34.a(1.0F,
                        ong.k(rzl.b(p8k.m(defaultModifier, dimens.mediumSpacing, 0.0F, 0.0F, 0.0F, 14), 10.0F),
                                previewSize),
                        false), gifShape);
                cyf crop = fk3.a;
                GifImageKt.GifImage("https://cdn.example/gif/17.gif", null, backGifModifier, crop, composer, 1572918);
                // The second image uses the same size, ratio and shape but a top padding of
                // itemSpacing instead of the rzl.b step.
                GifImageKt.GifImage("https://cdn.example/gif/2.gif", null,
                        vpl.a(p34.a(1.0F,
                                ong.k(p8k.m(defaultModifier, 0.0F, dimens.itemSpacing, 0.0F, 0.0F, 13), previewSize),
                                false), gifShape),
                        crop, composer, 1572918);
                // This q(true) closes the image box; the text column and the button box that
                // follow are siblings of it inside the row.
                composer.q(true);
                // os0.g gives the text column weight 1.0F with contentPadding horizontally, so it
                // takes the space the images and the button leave.
                b9b textColumnModifier = os0.g(1.0F, p8k.k(defaultModifier, dimens.contentPadding, 0.0F, 2), true);
                d43 columnPolicy = b43.a(kp0.c, fw8.Q, composer, 0);
                int columnKeyHash = Long.hashCode(composer.U);
                hhc columnLocals = composer.l();
                b9b columnMaterialized = dsl.c(composer, textColumnModifier);
                composer.l0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.u0();
                }
                q9l.d(composer, columnPolicy, applyPolicy);
                q9l.d(composer, columnLocals, applyLocals);
                u73.t(columnKeyHash, composer, applyHash, composer, applyCompositeHash);
                q9l.d(composer, columnMaterialized, applyModifier);
                String title = mqk.g((g6h) StringKeys.statusTitle.getValue(), composer, 0);
                long titleSize = typography.titleSize;
                l56 weight = l56.w;
                kjh.b(title, null, erl.c(4294967295L), titleSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196992, 0, 131026);
                b9b subtitleModifier = p8k.m(defaultModifier, 0.0F, dimens.handleHeight, 0.0F, 0.0F, 13);
                String subtitle = mqk.g((g6h) StringKeys.statusSubtitle.getValue(), composer, 0);
                long subtitleSize = typography.bodySize;
                kjh.b(subtitle, subtitleModifier, g33.b(0.75F, erl.c(4294967295L)), subtitleSize, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
                // Closes the text column after the title and the subtitle.
                composer.q(true);
                // The button box is clipped and coloured with u33.n, made clickable with
                // onStartTrial, then padded by smallSpacing vertically and itemSpacing
                // horizontally.
                b9b buttonModifier = p8k.k(p8k.k(androidx.compose.foundation.b.b(
                        cu8.b(vpl.a(defaultModifier, shapes.roundedShape), u33.n, rectangle), false, null,
                        onStartTrial, 15), 0.0F, smallSpacing, 1), itemSpacing, 0.0F, 2);
                psa buttonPolicy = gg1.c(boxAlignment, false);
                int buttonKeyHash = Long.hashCode(composer.U);
                hhc buttonLocals = composer.l();
                b9b buttonMaterialized = dsl.c(composer, buttonModifier);
                composer.l0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.u0();
                }
                q9l.d(composer, buttonPolicy, applyPolicy);
                q9l.d(composer, buttonLocals, applyLocals);
                u73.t(buttonKeyHash, composer, applyHash, composer, applyCompositeHash);
                q9l.d(composer, buttonMaterialized, applyModifier);
                String action = mqk.g((g6h) StringKeys.statusAction.getValue(), composer, 0);
                long actionSize = typography.bodySize;
                kjh.b(action, null, erl.c(4278190080L), actionSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196992, 0, 131026);
                composer.q(true);
                // q(true) closes the button box and q(false) ends the group started by h0 for the
                // non-loading branch; the last q(true) closes the row.
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new StatusUpdate(status, onStartTrial, changed, (byte) 0);
        }
    }

    // ── ModeSwitch ────────────────────────────────────────────────────────────

    public static final void ModeSwitch(b9b modifier, SheetSection selected, Function1 onSelect, qa3 composerParam,
            int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(28332011);
        // Unlike Header, modifier is checked here (4/2), and selected is passed to d as its
        // ordinal, so only the ordinal enters the check; a null selected throws
        // NullPointerException at ordinal().
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.d(selected.ordinal()) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            b9b paddedModifier = p8k.k(modifier,
                    ((AppColors) composer.j(DimensionPresets.local)).contentPadding, 0.0F, 2);
            // (dirty & 0x70) keeps selected's bits in the second slot, and (dirty << 3) & 0x1c00
            // moves onSelect's bits from 128/256 to 1024/2048, the fourth slot, matching
            // onSelect's position in segmentedControl's parameters.
            SegmentedControlKt.segmentedControl(SheetSection.entries, selected, new SectionLabels((byte) 1), onSelect,
                    paddedModifier, composer, dirty & 0x70 | dirty << 3 & 0x1c00);
        } else {
            composer.a0();
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda4((byte) 13, changed, modifier, selected, onSelect);
        }
    }

    // ── ItemCard ──────────────────────────────────────────────────────────────

    public static final void ItemCard(b9b modifier, MessageAppearance item, Function1 onToggle, Function1 onItemClick,
            qa3 composerParam, int changed) {
        fj6 composer = (fj6) composerParam;
        composer.j0(266116768);
        // With changed 0 and all h calls false, dirty is 6|16|128|1024 = 1174, and 1174 & 0x493 is
        // 1170, so the second argument to X is false.
        int dirty = changed | 6 | (composer.h(item) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128)
                | (composer.h(onItemClick) ? 2048 : 1024);
        b9b restartModifier;
        if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors dimens = (AppColors) composer.j(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.j(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.j(LocalContextValue.local);
            Context context = (Context) composer.j(e40.b);
            z8b defaultModifier = z8b.a;
            b9b boxModifier = ong.r(ong.e(defaultModifier, 1.0F), 3);
            psa boxPolicy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(composer.U);
            hhc locals = composer.l();
            b9b materialized = dsl.c(composer, boxModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composer.l0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.u0();
            }
            q9l.d(composer, boxPolicy, ca3.f);
            q9l.d(composer, locals, ca3.e);
            q9l.d(composer, keyHash, ca3.g);
            q9l.c(composer, ca3.h);
            q9l.d(composer, materialized, ca3.d);
            boolean itemChanged = composer.f(item);
            Object request = composer.S();
            c6b empty = oa3.a;
            // The image request is keyed on item through composer.f and built from the Context
            // with item.image.
            if (itemChanged || request == empty) {
                ne8 builder = new ne8(context);
                builder.c = item.image;
                request = builder.a();
                composer.r0(request);
            }
            qe8 imageRequest = (qe8) request;
            Object menuState = composer.S();
            // The menu flag starts as Boolean.FALSE and is created only once; the open-menu
            // lambda, the dismiss callback and the menu content all share this one state.
            if (menuState == empty) {
                menuState = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer.r0(menuState);
            }
            bhb menuExpanded = (bhb) menuState;
            b9b fillModifier = ong.e(defaultModifier, 1.0F);
            b9b imageModifier = p34.a(item.aspectRatio, fillModifier, false);
            // Only items whose kind is ItemIcon are additionally clipped with shapes.roundedShape.
            if (item.kind instanceof ItemIcon) {
                imageModifier = imageModifier.c(vpl.a(defaultModifier, shapes.roundedShape));
            }
            boolean menuChanged = composer.h(item);
            Object openMenu = composer.S();
            if (menuChanged || openMenu == empty) {
                openMenu = new ItemCardLambda(item, menuExpanded, (byte) 0);
                composer.r0(openMenu);
            }
            Function0 onOpenMenu = (Function0) openMenu;
            // This parses as ((dirty & 0x380) == 256) | composer.h(item); the toggle lambda
            // captures onToggle and item, so it is rebuilt when either changes.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.h(item);
            Object onClick = composer.S();
            if (clickChanged || onClick == empty) {
                onClick = new ItemCardLambda2(onToggle, item, (byte) 2);
                composer.r0(onClick);
            }
            // The image receives two gesture handlers: onOpenMenu, which captures menuExpanded,
            // and the toggle handler, both passed to ClickableHelper.withGestures.
            tg0.a(ClickableHelper.withGestures(imageModifier, onOpenMenu, null, (Function0) onClick, 47),
                    imageRequest, null, null, null, fk3.d, null, null, composer, 221184, 204);
            b9b menuModifier = cu8.b(defaultModifier, erl.b(0), gqk.a);
            // expanded is read on every pass, so a change in menuExpanded reaches e60.a on the
            // next pass.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.S();
            // The dismiss callback has no keys; this is consistent because the only value it
            // captures, menuExpanded, is also created once.
            if (onDismiss == empty) {
                onDismiss = new ActionCallback(menuExpanded, (byte) 16);
                composer.r0(onDismiss);
            }
            // The menu content is created through o9c.g under a fixed key and captures
            // onItemClick, item, dimens, menuExpanded and typography.
            e60.a(expanded, (Function0) onDismiss, menuModifier, null, null,
                    o9c.g(-349157433,
                            new ItemCardContent(onItemClick, item, dimens, menuExpanded, typography, (byte) 0),
                            composer),
                    composer, 1573296);
            composer.q(true);
            restartModifier = defaultModifier;
        } else {
            composer.a0();
            restartModifier = modifier;
        }
        d8e restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new PairedLambda(restartModifier, item, onToggle, onItemClick, changed, (byte) 0);
        }
    }

    // Ends groups until the index falls inside the current parent group.
    public static final void advanceUntil(hog writer, po0 applier, int index) {
        while (true) {
            int current = writer.v;
            // The loop stops when index lies strictly between writer.v and writer.u, or when
            // writer.v and index are both 0. For example, with writer.v 3, writer.u 10 and index 5
            // it returns at once; with index 3 it does not, because index must be greater than
            // writer.v.
            if (index > current && index < writer.u || current == 0 && index == 0) {
                return;
            }
            writer.O();
            // y is checked against writer.v as read after O, and applier.n runs only when that
            // check passes; k then runs on every iteration before the test repeats.
            if (writer.y(writer.v)) {
                applier.n();
            }
            writer.k();
        }
    }
}
