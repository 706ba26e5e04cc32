/*
 * Compose UI for a full-screen profile pictures view, plus an abstract layout hook.
 * ProfileAllPicsScroll emits an outer box with a background and an input-blocking layer. Inside is
 * a column with a header box, which holds a close button and a title, and then
 * ProfilePicsUi.content. It uses change bits to skip recomposition when nothing changed and
 * registers itself for restart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileScrollContent {
    /**
     * Each parameter owns three bits of dirty: model 1–3, roomRequest 4–6, z 7–9, function0 10–12,
     * function1 13–15, function02 16–18. A 2 in a slot means unchanged and a 4 means changed.
     */
    public static final void ProfileAllPicsScroll(ProfileScrollModel model, RoomRequest roomRequest, boolean z,
            Function0 function0, Function1 function1, Function0 function02, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1983294049);
        int dirty;
        // A zero slot in changed means the caller gave no info, so the composer compares. Example:
        // a changed model sets 4 and an equal one sets 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 picks a comparison by instance instead of by equality.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(roomRequest) : composerImpl.changedInstance(roomRequest)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(function02) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged bits (2, 16, 128, 1024, 8192, 65536), and the mask
        // adds bit 0. The body is skipped only when every slot says unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensionPresets.localDimens);
            AppTypography typography = (AppTypography) composerImpl.consume(TypographyLocals.localTypography);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.localAppDimens);

            // Key of the remembered scroll state: user id, screen name and composite key hash
            Object[] keyParts = new Object[2];
            String userId = roomRequest.userId;
            keyParts[0] = new ItemId(userId);
            keyParts[1] = "ProfileAllPicsScroll";
            // Base-36 text of the compound key hash, so the cache key is unique to this call site.
            String keyHash = KeyStrings.encode(composerImpl.compoundKeyHash, 36, 36);
            String key = InlineHelpers.concat(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", keyHash);
            CacheKey cacheKey = new CacheKey(key);
            // Keeps model's slot (bits 1–3) to pass on unshifted.
            int modelChanged = dirty & 0xe;
            Modifier3 rememberCache = CacheHelper.rememberCache(model, cacheKey, composerImpl);
            // Shifting right by 12 and masking 0x70 moves function02's bits 16–18 down to bits
            // 4–6.
            ErrorDialogKt.render(dirty >> 12 & 0x70, 1, composerImpl, function02, false);

            Modifier2 modifier = Modifier2.INSTANCE;
            Modifier background = Background.background(FillModifiers.fillMaxSize(modifier, 1.0F), ColorKt.color(4278190080L), RectShape.INSTANCE);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            // Each emitted node follows the same order: capture the key hash and locals,
            // materialize the modifier, then start a reusable node. It creates the node while
            // inserting, otherwise reuses it, and then sets the policy, locals, key hash and
            // modifier.
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, background);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            Integer boxKeyHashBoxed = boxKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(composerImpl, boxKeyHashBoxed, setCompositeKeyHash);
            NodeUpdater setKeyHashIfChanged = NodeSetters.setKeyHashIfChanged;
            Updater.update(composerImpl, setKeyHashIfChanged);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composerImpl, boxModifier, setModifier);

            BoxScope boxScope = BoxScope.INSTANCE;
            // Box sized to the parent with blockInput set to true, so touches do not reach what
            // lies beneath.
            BoxLayouts.box(InputModifiers.blockInput(boxScope.matchParentSize(modifier), true), composerImpl, 0);

            Modifier columnSource = InsetModifiers.systemBarsPadding(FillModifiers.fillMaxSize(modifier, 1.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap columnLocalMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, columnSource);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            Updater.set(composerImpl, columnModifier, setModifier);

            Modifier headerWidth = FillModifiers.fillMaxWidth(modifier, 1.0F);
            Modifier headerSource = PaddingModifiers.padding(dimens.spacingMedium, dimens.spacingSmall, headerWidth);
            Alignment center = Alignments.center;
            MeasurePolicy headerPolicy = BoxLayouts.measurePolicy(center, false);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap headerLocalMap = composerImpl.currentLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composerImpl, headerSource);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, headerPolicy, setMeasurePolicy);
            Updater.set(composerImpl, headerLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            Updater.set(composerImpl, headerModifier, setModifier);

            // Button box at the header's top end, sized, clipped and bordered with cornerShape;
            // function02 is passed into the last modifier call.
            Modifier buttonSource = androidx.compose.foundation.b.b(BorderModifiers.border(ClipModifiers.clip(FillModifiers.size(boxScope.align(modifier, Alignments.topEnd), dimens.buttonSize), appDimens.cornerShape), appDimens.cornerShape),
                    false, null, function02, 15);
            MeasurePolicy buttonPolicy = BoxLayouts.measurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap buttonLocalMap = composerImpl.currentLocalMap();
            Modifier buttonModifier = ModifierMaterializer.materialize(composerImpl, buttonSource);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, buttonPolicy, setMeasurePolicy);
            Updater.set(composerImpl, buttonLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(buttonKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            Updater.set(composerImpl, buttonModifier, setModifier);

            Modifier iconModifier = FillModifiers.size(modifier, dimens.spacingMedium);
            IconViews.icon(VectorPainters.remember((VectorImage) AppIcons.closeIcon.getValue(), composerImpl, 0), null, iconModifier, ColorKt.colorOf(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.standard), composerImpl, 3128, 0);
            // Closes the button box; the title text follows inside the header box.
            composerImpl.end(true);
            TextViews.text(StringResources.string((StringRes) AppStrings.profilePicsTitle.getValue(), composerImpl, 0), null, ColorKt.color(4294967295L), typography.titleStyle, null, FontWeights.semiBold, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // Closes the header box, so the content below is laid out as the next column child.
            composerImpl.end(true);
            // Shifting by 9 moves z, function0 and function1 from bits 7–15 to bits 16–24. These
            // are masked into the content call's flags beside model's and roomRequest's own slots.
            int shifted = dirty << 9;
            ProfilePicsUi.content(model, roomRequest, rememberCache, z, function0, function1, composerImpl,
                    modelChanged | 0x6c40 | dirty & 0x70 | 0x200 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            // Closes the column and then the outer box, in reverse order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Skipping keeps the previously emitted UI as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda that reruns this function with the same arguments and the original
            // changed flags.
            endRestartGroup.updateBlock = new LambdaInvoker(model, roomRequest, z, function0, function1, function02, changed);
        }
    }

    public abstract int measureLayout(int nodeCurrentHeight, int measuredHeight, LayoutDirection layoutDirection);
}
