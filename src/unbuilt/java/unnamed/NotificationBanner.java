package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Moved from NotificationUiHelper: the composable notification-permission banner. Every Composer
 * start call below must be closed by a matching end, in reverse order of opening.
 */
public abstract class NotificationBanner {
    /**
     * Draws the notification banner over a cropped background image. A FRIEND channel with a
     * present key gets a title, an optional subtitle and a button wired to onDismiss. Any other
     * channel gets a title and a button wired to onAction. The caller's change bits, i, are passed
     * unchanged to the restart block.
     */
    public static final void PermissionBanner(Modifier modifier, PermJoinedFlag permJoinedFlag, Group channel, Function0 onLoadEvent, Function1 onDismiss, Function0 onAction, Composer composer, int i) {
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        GroupKey key = channel.key;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1702155765);
        // Each parameter owns a three-bit slot, where 4 means changed and 2 means unchanged. The
        // modifier slot starts at bit 1, and each later parameter sits three bits higher, up to
        // onAction at bit 16.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(permJoinedFlag) ? 32 : 16)
                | (composerImpl.changedInstance(channel) ? 256 : 128) | (composerImpl.changedInstance(onLoadEvent) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192) | (composerImpl.changedInstance(onAction) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each slot. It equals 0x12492
        // (2+16+128+1024+8192+65536 = 74898) only when every slot reads unchanged and bit 0 is
        // clear. Only then may the body be skipped.
        if (ComposerNames.shouldExecute(composerImpl, i2 & 1, (0x12493 & i2) != 74898)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.localDimens);
            Typography typography = (Typography) composerImpl.consume(TypographyLocals.localTypography);
            Shapes shapes = (Shapes) composerImpl.consume(ShapeLocals.localShapes);
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Only the first composition finds the empty marker, so the dispatcher is built once
            // and reused afterwards.
            if (obj == empty) {
                obj = new LambdaDispatcher5((byte) 23);
                composerImpl.updateRememberedValue(obj);
            }
            NotificationNotifier notificationNotifier = (NotificationNotifier) RememberHelpers.rememberFunctionValue(null, (Function2) obj, composerImpl, 1);
            boolean h = composerImpl.changedInstance(channel) | composerImpl.changedInstance(notificationNotifier);
            Object obj2 = composerImpl.rememberedValue();
            // The producer is rebuilt when the channel or the notifier instance changes, so it
            // never keeps reading an old channel.
            if (h || obj2 == empty) {
                obj2 = new BannerStateProducer(channel, notificationNotifier, null, (byte) 0);
                composerImpl.updateRememberedValue(obj2);
            }
            // The state starts as an empty string and restarts production when key changes. The
            // subtitle below stays hidden until a non-empty value arrives.
            ReadableState observeAsState = StateHelpers.produceState("", key, (Function2) obj2, composerImpl, 6);
            // Masking with 0x1c00 isolates the onLoadEvent slot, where 2048 means the caller
            // reported a change. Either that or a new permJoinedFlag rebuilds the effect.
            boolean z = composerImpl.changedInstance(permJoinedFlag) | (i2 & 0x1c00) == 2048;
            Object obj3 = composerImpl.rememberedValue();
            if (z || obj3 == empty) {
                obj3 = new LoadEventEffect(permJoinedFlag, onLoadEvent, null, (byte) 15);
                composerImpl.updateRememberedValue(obj3);
            }
            // The effect is keyed on permJoinedFlag, so it restarts only when that flag changes.
            EffectRunner.launchedEffect(composerImpl, permJoinedFlag, (Function2) obj3);

            // Outer box: fills the width and hosts the background image and the content column.
            Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // An existing node is reused when recomposing, and a new one is created only while
            // inserting. The setters that follow must run in both cases.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, boxLocals, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, boxKeyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            Modifier.Companion base = Modifier.Companion;
            Modifier imageSize = SizeKt.fillMaxSize(base, 1.0F);
            androidx.compose.ui.Alignment imageAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            Modifier imageModifier = BoxScopeInstance.INSTANCE.align(imageSize, imageAlignment);
            // The description is empty. The image fills the box, is cropped, and is anchored at
            // the bottom center.
            ImageComposables.image(PainterResources.painterResource((DrawableResource) BackgroundDrawables.bannerBackground.getValue(), composerImpl, 0), "", imageModifier, null, ContentScales.crop, 0.0F, null, composerImpl, 24632, 104);
            RelationType relation = channel.relation;
            RelationType friend = RelationType.FRIEND;
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // Each branch opens its own replace group with a distinct key. Switching branches
            // therefore drops the other branch's slots instead of reusing them.
            if (relation == friend && GroupKeys.isPresent(key)) {
                composerImpl.startReplaceGroup(-1245380047);
                Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), dimens.horizontalPadding, 0.0F);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(center, centerHorizontally, composerImpl, 48);
                int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, columnLocals, setLocalMap);
                NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
                // A weight of 0.5 above and 1.0 below splits the spare height: one third goes over
                // the content, two thirds under it.
                Spacers.spacer(composerImpl, column.weight(0.5F, base, true));
                String title = StringResources.stringResource((StringResource) BannerStrings.friendTitle.getValue(), composerImpl, 0);
                long titleSize = typography.titleSize;
                FontWeight bold = FontWeight.Companion.getBold();
                // 4294967295 is 0xFFFFFFFF, which is opaque white in ARGB. 4278190080
                // (0xFF000000), used for the button content, is opaque black.
                TextComposable.Text(title, null, ColorKt.Color(4294967295L), titleSize, null, bold, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 196992, 0, 130514);
                // Empty produced text means no subtitle. When present, the produced string is
                // formatted into the friendSubtitle resource.
                if (((String) observeAsState.getValue()).length() > 0) {
                    composerImpl.startReplaceGroup(330849039);
                    Modifier subtitleModifier = PaddingModifiers.padding(base, 0.0F, dimens.smallPadding, 0.0F, 0.0F);
                    String subtitle = StringResources.formattedStringResource((StringResource) BannerStrings.friendSubtitle.getValue(), new Object[]{(String) observeAsState.getValue()}, composerImpl);
                    long bodySize = typography.bodySize;
                    TextComposable.Text(subtitle, subtitleModifier, ColorKt.Color(4294967295L), bodySize, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null,
                            null, composerImpl, 384, 0, 130544);
                    ComposerNames.end(composerImpl, false);
                } else {
                    // The empty group keeps the group sequence stable when the subtitle is absent.
                    composerImpl.startReplaceGroup(331186660);
                    ComposerNames.end(composerImpl, false);
                }
                // The button background is clipped to the same shape it is drawn with, so drawing
                // stays inside that shape.
                Modifier buttonBackground = Clips.clip(Backgrounds.background(PaddingModifiers.padding(base, 0.0F, dimens.largePadding, 0.0F, 0.0F), ColorKt.Color(4294967295L), shapes.buttonShape), shapes.buttonShape);
                // Masking with 0xe000 isolates the onDismiss slot, where 16384 means changed. The
                // click lambda is rebuilt for a new onDismiss or a new channel.
                boolean z2 = (i2 & 0xe000) == 16384 | composerImpl.changedInstance(channel);
                Object obj4 = composerImpl.rememberedValue();
                if (z2 || obj4 == empty) {
                    obj4 = new ClickLambda(onDismiss, channel, (byte) 5);
                    composerImpl.updateRememberedValue(obj4);
                }
                Modifier clickable = Clickables.clickable(buttonBackground, true, null, (Function0) obj4);
                float smallPadding = dimens.smallPadding;
                Modifier buttonModifier = PaddingModifiers.padding(clickable, dimens.buttonPadding, smallPadding);
                float itemSpacing = dimens.itemSpacing;
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacedArrangement.spacedBy(itemSpacing), centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, rowLocals, setLocalMap);
                NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
                String buttonText = StringResources.stringResource((StringResource) BannerStrings.friendButton.getValue(), composerImpl, 0);
                long bodySize = typography.bodySize;
                FontWeight medium = FontWeight.Companion.getMedium();
                TextComposable.Text(buttonText, null, ColorKt.Color(4278190080L), bodySize, null, medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                        196992, 3072, 122834);
                Modifier iconModifier = SizeModifiers.size(base, dimens.iconSize);
                IconComposable.Icon(PainterResources.painterResource((DrawableResource) IconDrawables.trailingIcon.getValue(), composerImpl, 0), "", iconModifier, ColorKt.Color(4278190080L), composerImpl, 3128, 0);
                // Closes, in this order, the button row, the column node and the replace group.
                // Dropping or reordering any end corrupts the composition.
                ComposerNames.end(composerImpl, true);
                Spacers.spacer(composerImpl, column.weight(1.0F, base, true));
                ComposerNames.end(composerImpl, true);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1243513351);
                Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), dimens.horizontalPadding, 0.0F);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(center, centerHorizontally, composerImpl, 48);
                int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, columnLocals, setLocalMap);
                NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
                Spacers.spacer(composerImpl, column.weight(0.5F, base, true));
                String title = StringResources.stringResource((StringResource) BannerStrings.defaultTitle.getValue(), composerImpl, 0);
                long titleSize = typography.titleSize;
                FontWeight bold = FontWeight.Companion.getBold();
                TextComposable.Text(title, null, ColorKt.Color(4294967295L), titleSize, null, bold, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 196992, 0, 130514);
                // Unlike the friend branch, onAction is passed directly, with no remembered
                // wrapper.
                Modifier clickable = Clickables.clickable(Clips.clip(Backgrounds.background(PaddingModifiers.padding(base, 0.0F, dimens.largePadding, 0.0F, 0.0F),
                        ColorKt.Color(4294967295L), shapes.buttonShape), shapes.buttonShape), true, null, onAction);
                float smallPadding = dimens.smallPadding;
                Modifier buttonModifier = PaddingModifiers.padding(clickable, dimens.buttonPadding, smallPadding);
                float itemSpacing = dimens.itemSpacing;
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacedArrangement.spacedBy(itemSpacing), centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, rowLocals, setLocalMap);
                NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
                // The icon comes before the text here, while the friend button puts its icon after
                // the text.
                Modifier iconModifier = SizeModifiers.size(base, dimens.iconSize);
                IconComposable.Icon(PainterResources.painterResource((DrawableResource) IconDrawables.leadingIcon.getValue(), composerImpl, 0), "", iconModifier, ColorKt.Color(4278190080L), composerImpl, 3128, 0);
                String buttonText = StringResources.stringResource((StringResource) BannerStrings.defaultButton.getValue(), composerImpl, 0);
                long bodySize = typography.bodySize;
                FontWeight medium = FontWeight.Companion.getMedium();
                TextComposable.Text(buttonText, null, ColorKt.Color(4278190080L), bodySize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        196992, 0, 131026);
                ComposerNames.end(composerImpl, true);
                Spacers.spacer(composerImpl, column.weight(1.0F, base, true));
                ComposerNames.end(composerImpl, true);
                ComposerNames.end(composerImpl, false);
            }
            // Closes the outer box node.
            ComposerNames.end(composerImpl, true);
        } else {
            // All inputs are unchanged, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means this group cannot be restarted. Otherwise the block re-runs the
        // banner with the same arguments and the original i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerRestartLambda(modifier, permJoinedFlag, channel, onLoadEvent, onDismiss, onAction, i);
        }
    }
}
