/*
 * Draws a full-screen profile pictures view with Jetpack Compose: a black backdrop box with an
 * input-blocking layer, a column padded for the system bars with a header holding a clickable icon
 * button and a title, and the pictures content below. The composable follows the restartable-group
 * protocol: it builds a dirty mask from the changed flags, skips its body when no argument
 * changed, and registers a LambdaInvoker so the runtime can run it again with the same arguments.
 * Each layout node is created on first composition and reused afterwards, then receives its
 * measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ProfileScrollContent {
    public static final void ProfileAllPicsScroll(ProfileScrollModel model, RoomRequest roomRequest, boolean z,
            Function0 function0, Function1 function1, Function0 function02, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1983294049);
        int dirty;
        // Each argument owns a bit slot in changed and dirty; when the caller left a slot at zero
        // the composer compares the argument and writes a changed or unchanged code, for model 4
        // or 2 in the lowest slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // If the caller set bit 0x40, roomRequest is compared by identity through
            // changedInstance; otherwise it goes through changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(roomRequest) : composerImpl.changedInstance(roomRequest)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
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
        // 0x12493 keeps the low bit and the unchanged bit of each of the six slots (2, 16, 128,
        // 1024, 8192, 65536); the result equals 74898 only when every slot reads unchanged and the
        // low bit is clear. If model changed, its slot holds 4, bit 2 is missing, and the body
        // runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (0x12493 & dirty) != 74898)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensionPresets.localDimens);
            AppTypography typography = (AppTypography) composerImpl.consume(TypographyLocals.localTypography);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.localAppDimens);

            // Key of the remembered scroll state: user id, screen name and composite key hash
            Object[] keyParts = new Object[2];
            String userId = roomRequest.userId;
            keyParts[0] = new UserId(userId);
            keyParts[1] = "ProfileAllPicsScroll";
            // The compound key hash is encoded with KeyStrings and appended after "::" to the
            // joined user id and screen name, which ties the remembered key to this position in
            // the composition.
            String keyHash = KeyStrings.encode(composerImpl.getCompoundKeyHash(), 36, 36);
            String key = InlineHelpers.concat(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", keyHash);
            CacheKey cacheKey = new CacheKey(key);
            // Model's slot of dirty, kept so it can be forwarded in the flags for
            // ProfilePicsUi.content, where model is again the first argument.
            int modelChanged = dirty & 0xe;
            Modifier rememberCache = CacheHelper.rememberCache(model, cacheKey, composerImpl);
            // Shifting by 12 and masking with 0x70 moves function02's slot (0x70000) down into the
            // second slot position (0x70) of the flags passed to render.
            ErrorDialogKt.render(dirty >> 12 & 0x70, 1, composerImpl, function02, false);

            Modifier modifier = Modifier.INSTANCE;
            Modifier background = Background.background(SizeKt.fillMaxSize(modifier, 1.0F), ColorKt.Color(4278190080L), RectShape.INSTANCE);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode, then createNode on first composition or useNode to reuse the
            // existing node; the column, header and button nodes below repeat this pattern.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are set in this order, and
            // reconcile with setKeyHashIfChanged runs between the key hash and the modifier.
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            Integer boxKeyHashBoxed = boxKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, boxKeyHashBoxed, setCompositeKeyHash);
            NodeUpdater setKeyHashIfChanged = NodeSetters.setKeyHashIfChanged;
            NodeUpdater.reconcile(composerImpl, setKeyHashIfChanged);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, boxModifier, setModifier);

            BoxScope boxScope = BoxScope.INSTANCE;
            // Added first inside the box, so this full-size layer lies beneath the column that
            // follows.
            BoxLayouts.box(InputModifiers.blockInput(boxScope.matchParentSize(modifier), true), composerImpl, 0);

            Modifier columnSource = InsetModifiers.systemBarsPadding(SizeKt.fillMaxSize(modifier, 1.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnSource);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            NodeUpdater.set(composerImpl, columnModifier, setModifier);

            Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier headerSource = PaddingModifiers.padding(headerWidth, dimens.spacingMedium, dimens.spacingSmall);
            Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy headerPolicy = BoxLayouts.measurePolicy(center, false);
            int headerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, headerSource);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, headerLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            NodeUpdater.set(composerImpl, headerModifier, setModifier);

            // The button is aligned to the header's top end, sized, clipped and bordered with the
            // same corner shape, and a click calls function02, the callback also handed to
            // ErrorDialogKt.render.
            Modifier buttonSource = Clickables.clickable(BorderModifiers.border(ClipKt.clip(SizeModifiers.size(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getTopEnd()), dimens.buttonSize), appDimens.cornerShape), appDimens.cornerShape), true, null, function02);
            MeasurePolicy buttonPolicy = BoxLayouts.measurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonSource);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, buttonPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, buttonLocalMap, setLocalMap);
            InlineHelpers.applyKeyHash(buttonKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setKeyHashIfChanged);
            NodeUpdater.set(composerImpl, buttonModifier, setModifier);

            Modifier iconModifier = SizeModifiers.size(modifier, dimens.spacingMedium);
            IconViews.icon(VectorPainters.remember((VectorImage) AppIcons.closeIcon.getValue(), composerImpl, 0), null, iconModifier, ColorKt.colorOf(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.standard), composerImpl, 3128, 0);
            // Closes the button node, so the title text that follows becomes its sibling inside
            // the centered header box.
            ComposerNames.end(composerImpl, true);
            TextViews.text(StringResources.string((StringRes) AppStrings.profilePicsTitle.getValue(), composerImpl, 0), null, ColorKt.Color(4294967295L), typography.titleStyle, null, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // Closes the header, so the pictures content is added to the column below it.
            ComposerNames.end(composerImpl, true);
            // Shifting left by 9 moves the slots of z, function0 and function1 from 0x380, 0x1c00
            // and 0xe000 to 0x70000, 0x380000 and 0x1c00000; the masks keep only those bits, and
            // fixed bits 0x6c40 and 0x200 are added.
            int shifted = dirty << 9;
            ProfilePicsUi.content(model, roomRequest, rememberCache, z, function0, function1, composerImpl,
                    modelChanged | 0x6c40 | dirty & 0x70 | 0x200 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            // These two ends close the column and then the outer box, matching the two outermost
            // startReusableNode calls.
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            // When no argument changed, the output already in the group is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When a scope comes back, the LambdaInvoker captures every argument and the caller's
        // original changed flags, so a later recomposition runs this function with the same
        // inputs.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LambdaInvoker(model, roomRequest, z, function0, function1, function02, changed);
        }
    }

    public abstract int measureLayout(int nodeCurrentHeight, int measuredHeight, LayoutDirection layoutDirection);
}
