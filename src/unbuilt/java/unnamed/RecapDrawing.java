/*
 * Draws a recap surface in Compose and adds a modifier-node search and index and range checks.
 * drawRecapsSurface null-checks its inputs and packs per-argument change flags into four ints.
 * Unless every flag allows skipping, it keeps a per-click split-view boolean in q, launches two
 * keyed effects, and emits one layout node holding a top bar, a content surface and, only when a
 * report reason exists, a report sheet. It then registers a restart block. The check methods throw
 * IndexOutOfBoundsException with messages built from templates, and outOfBoundsMessage supplies
 * the shared wording.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RecapDrawing {

    /**
     * The restart block registered at the end re-invokes this method with the same arguments and
     * the caller's original $changed.
     */
    public static final void drawRecapsSurface(final ButtonColors q, final ItemState state,
                                               final ThemeTokens theme, final ShareLinkParams params,
                                               final Function1 fnA1, final Function1 fnA2, final Function1 fnA3,
                                               final Function1 fnA4, final Function0 fnA5, final Function2 fnA6,
                                               final Function1 fnA7, final Function0 fnA8, final Function1 fnA9,
                                               final Function1 fnA10, final Function1 fnA11, final Function1 fnA12,
                                               final Function1 fnA13, final Function2 fnA14, final Function0 fnA15,
                                               final Function0 fnA16, final Function0 fnA17, final Function0 fnA18,
                                               final Function0 fnA19, final Function1 fnA20, final Function1 fnA21,
                                               final Function1 fnA22, final Function1 fnA23, final Function2 fnA24,
                                               final Function1 fnA25, final Function1 fnA26, final Function2 fnA27,
                                               final Function1 fnA28, final Function1 fnA29, final Function0 fnA30,
                                               final Function0 fnA31, Composer $composer, final int $changed) {
        // theme is dereferenced here, so a null theme throws NullPointerException before any other
        // check.
        final Group group = theme.group;
        // These getClass calls throw NullPointerException for any null argument before composition
        // work starts; params is not checked.
        q.getClass();
        state.getClass();
        final ReportReason reason = state.reportReason;
        final ClickState clickState = state.clickState;
        fnA1.getClass();
        fnA2.getClass();
        fnA3.getClass();
        fnA4.getClass();
        fnA5.getClass();
        fnA6.getClass();
        fnA7.getClass();
        fnA8.getClass();
        fnA9.getClass();
        fnA10.getClass();
        fnA11.getClass();
        fnA12.getClass();
        fnA13.getClass();
        fnA14.getClass();
        fnA15.getClass();
        fnA16.getClass();
        fnA17.getClass();
        fnA18.getClass();
        fnA19.getClass();
        fnA20.getClass();
        fnA21.getClass();
        fnA22.getClass();
        fnA23.getClass();
        fnA24.getClass();
        fnA25.getClass();
        fnA26.getClass();
        fnA27.getClass();
        fnA28.getClass();
        fnA29.getClass();
        fnA30.getClass();
        fnA31.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.j0(-1220235899);
        // Changed-bits for every parameter, packed into four ints
        int withQ = $changed | (composerImpl.f(q) ? 4 : 2);
        int withState = withQ | (composerImpl.h(state) ? 32 : 16);
        int withTheme = withState | (composerImpl.h(theme) ? 256 : 128);
        int withParams = withTheme | (composerImpl.h(params) ? 2048 : 1024);
        int withFnA1 = withParams | (composerImpl.h(fnA1) ? 16384 : 8192);
        int withFnA2 = withFnA1 | (composerImpl.h(fnA2) ? 131072 : 65536);
        int withFnA3 = withFnA2 | (composerImpl.h(fnA3) ? 1048576 : 524288);
        int withFnA4 = withFnA3 | (composerImpl.h(fnA4) ? 8388608 : 4194304);
        int withFnA5 = withFnA4 | (composerImpl.h(fnA5) ? 67108864 : 33554432);
        int dirty = withFnA5 | (composerImpl.h(fnA6) ? 536870912 : 268435456);
        // dirty1 holds fnA7 to fnA16, dirty2 holds fnA17 to fnA26 and dirty3 holds fnA27 to fnA31,
        // each starting again at the lowest slot.
        int dirty1 = (composerImpl.h(fnA7) ? 4 : 2) | (composerImpl.h(fnA8) ? 32 : 16) | (composerImpl.h(fnA9) ? 256 : 128) | (composerImpl.h(fnA10) ? 2048 : 1024) | (composerImpl.h(fnA11) ? 16384 : 8192) | (composerImpl.h(fnA12) ? 131072 : 65536) | (composerImpl.h(fnA13) ? 1048576 : 524288) | (composerImpl.h(fnA14) ? 8388608 : 4194304) | (composerImpl.h(fnA15) ? 67108864 : 33554432) | (composerImpl.h(fnA16) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.h(fnA17) ? 4 : 2) | (composerImpl.h(fnA18) ? 32 : 16) | (composerImpl.h(fnA19) ? 256 : 128) | (composerImpl.h(fnA20) ? 2048 : 1024) | (composerImpl.h(fnA21) ? 16384 : 8192) | (composerImpl.h(fnA22) ? 131072 : 65536) | (composerImpl.h(fnA23) ? 1048576 : 524288) | (composerImpl.h(fnA24) ? 8388608 : 4194304) | (composerImpl.h(fnA25) ? 67108864 : 33554432) | (composerImpl.h(fnA26) ? 536870912 : 268435456);
        int dirty3 = (composerImpl.h(fnA27) ? 4 : 2) | (composerImpl.h(fnA28) ? 32 : 16) | (composerImpl.h(fnA29) ? 256 : 128) | (composerImpl.h(fnA30) ? 2048 : 1024) | (composerImpl.h(fnA31) ? 16384 : 8192);
        // 306783378 is the sum of the lower flags of all ten slots (2+16+...+268435456), and 9362
        // is the same sum for dirty3's five slots (2+16+128+1024+8192). The second argument is
        // false only when every slot shows just its lower flag and bit 0 of dirty is clear; a
        // false result from X sends control to the else branch.
        if (composerImpl.X(dirty & 1, (dirty & 306783379) != 306783378 || (306783379 & dirty1) != 306783378 || (306783379 & dirty2) != 306783378 || (dirty3 & 9363) != 9362)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.appColors);
            FlagResetter flagResetter = (FlagResetter) composerImpl.j(LocalFlagResetter.provider);
            Account2 account = (Account2) composerImpl.j(LocalContext.account);
            FeatureFlags2 featureFlags = ((ProviderFactory3) composerImpl.j(AppConfigKey.factory)).create();

            final boolean isMatch = MatchHelper.matches(group, account.owner);
            final UserInfo userInfo = UserInfoLookup.find(group, composerImpl);
            final String string = userInfo != null ? userInfo.nickname : null;
            // A missing UserInfo or a missing nickname both give an empty string, so nickname is
            // never null.
            final String nickname = string == null ? "" : string;

            boolean invalid = composerImpl.f(clickState.key());
            Object openSettingsKey = composerImpl.S();
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (invalid || openSettingsKey == emptyMarker) {
                // The key string is rebuilt when clickState.key() is reported changed or the slot
                // is still empty; a key printing as 42 gives "show_split:42".
                openSettingsKey = "show_split:".concat(clickState.key().toString());
                composerImpl.r0(openSettingsKey);
            }
            final String openSettingsKey2 = (String) openSettingsKey;

            final boolean isCollapsedSource = clickState.source() instanceof CollapsedClickState;

            boolean invalid1 = composerImpl.f(clickState.key());
            Object showSplitsLauncher = composerImpl.S();
            if (invalid1 || showSplitsLauncher == emptyMarker) {
                openSettingsKey2.getClass();
                Object existing = q.get(openSettingsKey2);
                if (existing == null) {
                    existing = null;
                }
                // Split view starts shown unless the group matches or the source is collapsed
                if (existing == null) {
                    // For example, a matching group or a collapsed source stores false, anything
                    // else stores true. Writing the value back to q lets a later composition with
                    // the same key reuse it instead of recomputing the default.
                    existing = !isMatch && !isCollapsedSource;
                    q.put(openSettingsKey2, existing);
                }
                showSplitsLauncher = androidx.compose.runtime.e.i(existing);
                composerImpl.r0(showSplitsLauncher);
            }
            final MutableState mutSplitsLauncher = (MutableState) showSplitsLauncher;

            final boolean compactLayout = featureFlags.mode == 1;
            // Splits show only when the remembered value is true and mode is not 1; compact mode
            // always hides them.
            final boolean splitsEnabler = (Boolean) mutSplitsLauncher.getValue() && !compactLayout;
            UiScope uiScope = UiScopes.rememberScope(composerImpl);
            Boolean pressed = (Boolean) mutSplitsLauncher.getValue();
            pressed.getClass();

            // True only when q's slot holds exactly the higher flag 4, meaning q was reported
            // changed.
            boolean fChanged = (dirty & 14) == 4;
            boolean f1 = fChanged | composerImpl.f(openSettingsKey2) | composerImpl.f(mutSplitsLauncher);
            Object lambda = composerImpl.S();
            if (f1 || lambda == emptyMarker) {
                // GroupQuery is rebuilt whenever q, the key string or the split state changes, so
                // the effect below never captures a stale value.
                lambda = new GroupQuery(q, openSettingsKey2, mutSplitsLauncher, null, (byte) 8);
                composerImpl.r0(lambda);
            }

            // The effect is keyed by the current split value and the key string.
            EffectRunner.launchWithKeys(pressed, openSettingsKey2, (Function2) lambda, composerImpl);

            ActionTarget target = new ActionTarget(group.key);

            // Mask 3670016 covers bits 19 to 21, which is fnA13's slot in dirty1, and 1048576 is
            // its higher flag.
            boolean fParams = (dirty1 & 3670016) == 1048576;
            // Mask 896 is theme's slot in dirty, so ThemeEffectBlock is rebuilt only when theme or
            // fnA13 changes.
            boolean f2 = (dirty & 896) == 256 || composerImpl.h(theme);

            Object openSettings = composerImpl.S();
            if (f2 | fParams || openSettings == emptyMarker) {
                openSettings = new ThemeEffectBlock(fnA13, theme, null, (byte) 14);
                composerImpl.r0(openSettings);
            }
            // This effect is keyed by the group's key, so a different group restarts it.
            EffectRunner.launchWithKey(composerImpl, target, (Function2) openSettings);

            ModifierCompanion modifierCircle = ModifierCompanion.INSTANCE;
            Modifier2 circleArrow = ModifierUtils.decorate(FillModifiers.fill(modifierCircle, 1.0f));
            MeasurePolicy alignAndContainerOf = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
            // The node's key hash is derived from composerImpl.U, a long folded with
            // Long.hashCode.
            int key = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap currentPersistentCompositionLocalMap = composerImpl.l();
            Modifier2 imageCard = ModifierMaterializer.materialize(composerImpl, circleArrow);

            ComposeNodeFactory.companion.getClass();
            Function0 function03 = LayoutNodeFactories.constructor;
            composerImpl.l0();
            // When composerImpl.T is true, the factory constructor goes to k; otherwise u0 runs.
            // Measure policy, locals, key hash, attach and modifier are then applied in that
            // order.
            if (composerImpl.T) {
                composerImpl.k(function03);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.update(composerImpl, alignAndContainerOf, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.update(composerImpl, currentPersistentCompositionLocalMap, LayoutNodeFactories.setLocals);
            ComposeHelpers5.update(composerImpl, key, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.run(composerImpl, LayoutNodeFactories.attachNode);
            ComposeHelpers5.update(composerImpl, imageCard, LayoutNodeFactories.setModifier);

            // Without a report reason the bar gets an explicit alpha of 1.0; with one, the plain
            // companion modifier is used.
            Modifier2 barModifier = reason == null ? ModifierAlpha.alpha(modifierCircle, 1.0f) : modifierCircle;

            Group center = theme.group;
            // The top bar is shown in compact mode even when splits are off.
            boolean barVisible = splitsEnabler || compactLayout;

            // (dirty3 & 57344) == 16384 tests fnA31's slot. ActionTarget2 is rebuilt when the
            // scope, flag resetter, compact flag, fnA31, isMatch or split state changes.
            boolean changed2 = composerImpl.f(uiScope) | composerImpl.h(flagResetter) | composerImpl.g(compactLayout) |
                    ((dirty3 & 57344) == 16384) | composerImpl.g(isMatch) | composerImpl.f(mutSplitsLauncher);
            Object changed = composerImpl.S();
            if (changed2 || changed == emptyMarker) {
                changed = new ActionTarget2(flagResetter, compactLayout, fnA31, isMatch, uiScope, mutSplitsLauncher);
                composerImpl.r0(changed);
            }

            // The last argument moves flags into topBar's own slots. (dirty >> 9) & 896 moves fnA2
            // from bits 16-18 to slot three. (dirty >> 18) & 7168 moves fnA6 from bits 28-30 to
            // slot four. dirty2 & 57344 keeps fnA21 in slot five. (dirty2 >> 12) & 458752 moves
            // fnA26 into slot six.
            RecapUi.topBar(barModifier, center, fnA2, fnA6, fnA21, fnA26, barVisible, (Function0) changed, composerImpl, ((dirty >> 9) & 896) | ((dirty >> 18) & 7168) | (dirty2 & 57344) | ((dirty2 >> 12) & 458752));

            ContentSurface.render(FillModifiers.fill(modifierCircle, 1.0f), false, ComposableLambdaFactory.create(-1220715407, new SurfaceContent(
                    splitsEnabler, theme, appColors, compactLayout, fnA31, isMatch, mutSplitsLauncher, q, state, fnA11,
                    fnA9, fnA3, fnA4, fnA1, fnA23, fnA22, params, fnA5, fnA14, fnA21, fnA24, fnA25, fnA28, nickname,
                    userInfo, fnA27, fnA29, fnA10, fnA20, fnA7, fnA8, flagResetter, fnA12, fnA15, fnA16, fnA17, fnA18,
                    fnA19), composerImpl), WorkLauncher.standard, composerImpl, 3510, 0);

            Objects.checkIndex(0, 2);
            // Each branch opens its own group with a distinct key, so adding or removing a report
            // reason does not disturb the slots that follow.
            if (reason == null) {
                composerImpl.h0(1314095375);
                composerImpl.q(false);
            } else {
                composerImpl.h0(1314088257);
                final UserSource userSource = reason.userSource;

                boolean fInvalid2 = composerImpl.h(reason);
                // (dirty3 & 14) == 4 tests fnA27's slot and (dirty3 & 7168) == 2048 tests fnA30's
                // slot. onReasonSelected is rebuilt when fnA27, reason or fnA30 change, and
                // onDoReport only when fnA30 changes.
                boolean f4 = (dirty3 & 14) == 4 | fInvalid2;

                boolean f5 = (dirty3 & 7168) == 2048;
                Object reportModalContent = composerImpl.S();
                if (f4 | f5 || reportModalContent == emptyMarker) {
                    reportModalContent = new TaggedLambda(fnA27, reason, fnA30, (byte) 11);

                    composerImpl.r0(reportModalContent);
                }
                Function1 onReasonSelected = (Function1) reportModalContent;

                boolean z6 = (dirty3 & 7168) == 2048;
                Object reportReason2 = composerImpl.S();

                if (z6 || reportReason2 == emptyMarker) {
                    reportReason2 = new ClickHandler(fnA30, (byte) 14);

                    composerImpl.r0(reportReason2);
                }
                Function0 onDoReport = (Function0) reportReason2;

                ReportSheets.show(userSource, onReasonSelected, onDoReport, composerImpl, 8);
                composerImpl.q(false);
            }

            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        // The restart block is registered only when v() returns a scope.
        ScopeUpdate iUpdateScope4 = composerImpl.v();
        if (iUpdateScope4 != null) {
            iUpdateScope4.block = new RecapSurfaceRestarter(q, state, theme, params, fnA1, fnA2, fnA3, fnA4, fnA5, fnA6, fnA7, fnA8, fnA9, fnA10, fnA11, fnA12, fnA13, fnA14, fnA15, fnA16, fnA17, fnA18, fnA19, fnA20, fnA21, fnA22, fnA23, fnA24, fnA25, fnA26, fnA27, fnA28, fnA29, fnA30, fnA31, $changed);
        }
    }

    /**
     * Walks the chain of single children below owner's node and returns the first one whose kind
     * set intersects mask. If the first child's aggregate kind set shares no bit with mask,
     * nothing below can match and the walk is skipped. Bit 2 is tested before mask, so a mask
     * containing bit 2 never matches on that bit. Kinds 1 then 4 with mask 4 return the second
     * node; kinds 1, 2, 4 return null.
     */
    public static final Modifier$Node findChildNode(final NodeOwner owner, final int mask) {
        Modifier$Node prev = owner.getNode();
        Modifier$Node it = prev.getChild$androidx_compose_ui_ui();
        if (it != null) {
            if ((it.getAggregateChildKindSet$androidx_compose_ui_ui() & mask) != 0) {
                while (it != null) {
                    int kindSet = it.getKindSet$androidx_compose_ui_ui();
                    // Stop at the next layout node boundary
                    if ((kindSet & 2) != 0) {
                        return null;
                    }
                    if ((kindSet & mask) != 0) {
                        return it;
                    }
                    it = it.getChild$androidx_compose_ui_ui();
                }
            }
        }
        return null;
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported before size is looked at, so index
     * -1 with size -1 gives the "must not be negative" message. A non-negative index with a
     * negative size goes to UIView.rejectArgument, and the method then returns without throwing
     * itself. Index 5 with size 3 reports "index (5) must be less than size (3)".
     */
    public static void checkIndexOrSize(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                UIView.rejectArgument(TextConcat.prefixed(size, "negative size: "));
                return;
            }
            message = General.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = General.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkIndexOrSize, index == size is allowed: with size 3, index 3 passes and 4 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            UIView.rejectIndex(outOfBoundsMessage(index, "index", size));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. Errors are reported in priority order: start first,
     * then end, then ordering. Start 6, end 7, size 5 blames the start index; start 2, end 1, size
     * 5 reports the ordering message.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String e;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                e = outOfBoundsMessage(start, "start index", size);
            } else {
                if (end < 0 || end > size) {
                    e = outOfBoundsMessage(end, "end index", size);
                } else {
                    e = General.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            }
            throw new IndexOutOfBoundsException(e);
        }
    }

    /**
     * A negative index is checked before a negative size. A negative size is passed to
     * UIView.rejectArgument and null is returned, so callers can receive a null message.
     */
    public static String outOfBoundsMessage(final int index, final String str, final int size) {
        if (index < 0) {
            return General.format("%s (%s) must not be negative", str, Integer.valueOf(index));
        }
        if (size < 0) {
            UIView.rejectArgument(TextConcat.prefixed(size, "negative size: "));
            return null;
        }
        return General.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(index), Integer.valueOf(size));
    }
}
