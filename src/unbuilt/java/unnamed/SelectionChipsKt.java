/*
 * Compose UI functions written directly against the composer. renderSelectionChips draws one chip
 * row whose background and border follow whether the current account's id is among the items. It
 * shows an icon, then either nothing, up to three overlapping avatars or a formatted count, and
 * wires a click handler built from the selection flag and both callbacks. renderTintedContainer
 * keeps a remembered visibility flag, hands it to a keyed effect and animates content in and out
 * from it. renderAnimatedTrigger emits a single node that must sit under a TargetApplier, and
 * withPointerInput appends an orientation-aware element to a modifier chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SelectionChipsKt {
    public static final void renderSelectionChips(Modifier modifier, GroupId groupId, Set items, float scale,
            Function1 onSelect, Function1 onDeselect, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2061148197);
        // Each listed parameter adds one of two flag values to the incoming changed mask,
        // depending on whether the composer sees it as changed.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changedInstance(groupId) ? 32 : 16)
                | (impl.changedInstance(items) ? 256 : 128) | (impl.changedInstance(onSelect) ? 16384 : 8192)
                | (impl.changedInstance(onDeselect) ? 131072 : 65536);
        // When impl.X returns false, the whole body is skipped with skipToGroupEnd and the
        // previous output stays.
        if (impl.X(dirty & 1, (0x12493 & dirty) != 74898)) {
            Account2 account = (Account2) impl.consume(AccountLocals.account);
            AppDimens dimens = (AppDimens) impl.consume(DimensionPresets.defaultSpacing);
            AppShapes shapes = (AppShapes) impl.consume(SharedStyles.config);
            FontSizes fontSizes = (FontSizes) impl.consume(FontSizeLocals.current);
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // composer's reads stay in the same order.
            boolean keysChanged = impl.changed(groupId) | impl.changed(items);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            // The selection flag is recomputed when the group id or the items change, or on the
            // first pass when nothing is remembered yet.
            if (keysChanged || remembered == empty) {
                // Selected when the current account's id is among the items
                Iterable iterable = (Iterable) items;
                ArrayList ids = new ArrayList<>(ListSizeHelper.sizeOrDefault(iterable, 10));
                for (ReactionItem item : (Iterable<ReactionItem>) iterable) {
                    String itemId = item.id;
                    ids.add(new ItemId(itemId));
                }
                Set idSet = CollectionsKt.H0(ids);
                String userId = account.userId;
                // The result depends on ItemId equality: an item matches when its wrapped id
                // equals the wrapped user id.
                remembered = idSet.contains(new ItemId(userId));
                impl.updateRememberedValue(remembered);
            }
            boolean selected = (Boolean) remembered;
            float rowHeight = dimens.rowHeight;
            float padding = dimens.padding;
            // Dimensions are multiplied by scale, so with rowHeight 32 and scale 1.25 the chip is
            // 40 tall; the + 0.0F changes nothing.
            Modifier sized = FillModifiers.height(modifier, rowHeight * scale + 0.0F);
            CornerShape chipShape = shapes.chipShape;
            Modifier clipped = ClipModifiers.clip(sized, chipShape);
            long black = ColorKt.Color(4278190080L);
            BasicShape rectangle = RectangleShapes.rectangle;
            Modifier backed = Backgrounds.background(clipped, black, rectangle);
            long tint;
            if (selected) {
                tint = AppColors.selected;
            } else {
                tint = Color2.withAlpha(0.1F, ColorKt.Color(4294967295L));
            }
            // A second background is drawn over the base one, so the translucent unselected tint
            // lets the base show through.
            Modifier tinted = Backgrounds.background(backed, tint, rectangle);
            // The click handler is rebuilt when selected changes or when the dirty bits show that
            // onDeselect or onSelect changed; the two masks test the flags set for those callbacks
            // above.
            boolean clickChanged = impl.changed(selected) | (0x70000 & dirty) == 131072 | (dirty & 0xe000) == 16384;
            Object onClick = impl.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new SelectClickHandler(selected, onDeselect, onSelect, (byte) 6);
                impl.updateRememberedValue(onClick);
            }
            Modifier clickable = androidx.compose.foundation.b.b(tinted, false, null, (Function0) onClick, 15);
            float scaledPadding = padding * scale + 0.0F;
            Modifier padded = PaddingModifiers.all(clickable, scaledPadding);
            VerticalAlignment rowAlignment = FlagHolder.rowVertical;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48);
            // The hash of impl.U is stored on the node as its key hash.
            int keyHash = Long.hashCode(impl.U);
            PersistentCompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.resolveModifierWithGroup(impl, padded);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            // On first composition a new layout node is created; afterwards the existing node is
            // reused and only the setters below update it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.set(impl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setCompositionLocals;
            ComposeHelpers5.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            ComposeHelpers5.set(impl, keyHashValue, setKeyHash);
            NodeInitializer initNode = LayoutNodeFactories.initNode;
            ComposeHelpers5.init(impl, initNode);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(impl, rowModifier, setModifier);
            float iconPadding = dimens.iconPadding * scale + 0.0F;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier iconModifier = AlignModifiers.weight(1.0F, FillModifiers.fill(PaddingModifiers.symmetric(
                    PaddingModifiers.symmetric(companion, 0.0F, iconPadding, 1), scaledPadding, 0.0F, 2), 1.0F), false);
            // An empty item set picks the empty icon and the default tint, and any items switch
            // both to the filled icon and the active tint.
            IconPainter painter = PainterLoader.load(items.isEmpty() ? (IconResource) IconCache.emptyIcon.getValue()
                    : (IconResource) IconCache.filledIcon.getValue(), impl, 0);
            long iconTint = items.isEmpty() ? AppColors.iconDefault : AppColors.iconActive;
            TintFilter tintFilter = new TintFilter(iconTint, 5);
            Images.image(painter, null, iconModifier, null, ScaleModes.iconScale, 0.0F, tintFilter, impl, 24632, 40);
            // There are three layouts by count. Zero items open and close an empty replace group,
            // one to three show avatars, and four or more show a count, so 5 items render
            // CountFormatter.format(5).
            if (items.isEmpty()) {
                impl.startReplaceGroup(-1405950515);
                impl.end(false);
            } else if (items.size() <= 3) {
                // One overlapping avatar per item
                impl.startReplaceGroup(-1405948626);
                BoxMeasurePolicy boxPolicy = BoxAlign.measurePolicy(FlagHolder.boxAlignment, false);
                int boxKeyHash = Long.hashCode(impl.U);
                PersistentCompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierUtils.resolveModifierWithGroup(impl, companion);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers5.set(impl, boxPolicy, setMeasurePolicy);
                ComposeHelpers5.set(impl, boxLocals, setLocals);
                NodeUpdates.setKeyHashAndInit(boxKeyHash, impl, setKeyHash, impl, initNode);
                ComposeHelpers5.set(impl, boxModifier, setModifier);
                impl.startReplaceGroup(381257973);
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // index only turns negative after int overflow, which is reported through
                    // throwIndexOverflow.
                    if (index < 0) {
                        ArrayUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String itemId = ((ReactionItem) element).id;
                    ItemId key = new ItemId(itemId);
                    // Each avatar remembers a loader keyed by its item id, so a new id rebuilds
                    // the loader while an unchanged id reuses it.
                    boolean idChanged = impl.changed(itemId);
                    Object userLoader = impl.rememberedValue();
                    if (idChanged || userLoader == empty) {
                        userLoader = new ItemUserLambda(itemId, (byte) 17);
                        impl.updateRememberedValue(userLoader);
                    }
                    ValueState userState = androidx.compose.runtime.e.a(
                            (BaseFlow) ItemFlows.rememberFlow(key, (Function2) userLoader, impl, 0), null, null, impl,
                            48, 6);
                    // Each avatar is pushed in from the start by avatarOffset times scale times
                    // its index, so with avatarOffset 8 and scale 1.5 the three avatars start at
                    // 0, 12 and 24.
                    Modifier avatarModifier = ClipModifiers.clip(AlignModifiers.weight(1.0F,
                            FillModifiers.fill(PaddingModifiers.edges(companion,
                                    (dimens.avatarOffset * scale + 0.0F) * index + 0.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                            false), chipShape);
                    long borderColor;
                    if (selected) {
                        borderColor = AppColors.selected;
                    } else {
                        // Unselected borders composite the translucent tint over the base colour,
                        // giving an opaque colour that matches the unselected chip.
                        borderColor = ColorKt.compositeOver(Color2.withAlpha(0.1F, ColorKt.Color(4294967295L)),
                                ColorKt.Color(4278190080L));
                    }
                    Modifier bordered = Borders.border(1.0F, borderColor, avatarModifier, chipShape);
                    UserInfo user = (UserInfo) userState.getValue();
                    // Until the user state holds a value, the image gets a null source.
                    AsyncImages.image(bordered, user != null ? user.avatar : null, null, null, null,
                            ScaleModes.avatarScale, null, null, impl, 221184, 204);
                    index = nextIndex;
                }
                ComposeEnds.endGroups(impl, false, true, false);
            } else {
                impl.startReplaceGroup(-633936783);
                Modifier countModifier = PaddingModifiers.symmetric(companion, scaledPadding, 0.0F, 2);
                String count = CountFormatter.format(items.size());
                long fontSize = fontSizes.body;
                TextWeight weight = TextWeight.strong;
                // The count text takes one of the two base colours when selected and the other
                // otherwise.
                TextComposable.text(count, countModifier,
                        selected ? ColorKt.Color(4278190080L) : ColorKt.Color(4294967295L), fontSize, null, weight,
                        null, 0L, null, 0L, 0, false, 1, 0, null, null, impl, 196608, 3072, 122832);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope receives a block that captures every argument and changed, so this
        // function can run again for that scope.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ThumbnailUpdater(modifier, groupId, items, scale, onSelect, onDeselect, changed,
                    (byte) 2);
        }
    }

    public static final void renderTintedContainer(Modifier modifier, long key, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-687654688);
        // Only modifier and key add change bits here.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(key) ? 32 : 16);
        int unchanged = 0;
        if (impl.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens dimens = (AppDimens) impl.consume(DimensionPresets.defaultSpacing);
            int keyChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            // The flag starts false and is recreated whenever key changes, so a new key starts
            // hidden again.
            if (keyChanged != 0 || remembered == empty) {
                remembered = androidx.compose.runtime.e.i(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            FlagState visible = (FlagState) remembered;
            Long boxedKey = key;
            // The effect lambda is remembered per flag instance and rebuilt only when that
            // instance changes.
            boolean stateChanged = impl.changed(visible);
            Object effect = impl.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = new DelayedToggleLambda(visible, null, (byte) 3);
                impl.updateRememberedValue(effect);
            }
            // The effect is keyed by the boxed key and receives the visibility flag.
            EffectRunner.launchEffect(impl, boxedKey, (Function2) effect);
            // The current flag value decides whether the content is shown, using the enter and
            // exit specs built here.
            AnimatedBox.show((Boolean) visible.getValue(), modifier, AnimationSpecs.enter(null, 0.0F, 3),
                    AnimationSpecs.exit(null, 0.0F, 3), null,
                    ComposableLambdaFactory.composable(94650296, new TabContent(dimens, (byte) 4), impl), impl,
                    dirty << 3 & 0x70 | 0x30d80, 16);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorUpdater(modifier, key, changed, (byte) 3);
        }
    }

    public static final void renderAnimatedTrigger(FoldableElement2 element, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1380468206);
        // Skips when the low two bits of the combined mask show element unchanged and the composer
        // allows skipping.
        if ((((impl.changed(element) ? 4 : 2) | changed) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceableGroup(1849434622);
            Object remembered = impl.rememberedValue();
            // Remembered without keys, so the dismiss action is read once for this slot and kept.
            if (remembered == ComposerEmpty.VALUE) {
                remembered = DismissDefaults.action;
                impl.updateRememberedValue(remembered);
            }
            DismissFunction dismiss = (DismissFunction) remembered;
            impl.end(false);
            Function0 factory = (Function0) dismiss;
            impl.startReplaceableGroup(-1115894518);
            impl.startReplaceableGroup(1886828752);
            // The node can only be emitted under a TargetApplier, and any other applier throws.
            if (!(impl.applier instanceof TargetApplier)) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                // The remembered action is wrapped as the node factory for the first insertion.
                impl.createNode(new KindedFunction0(factory, (byte) 0));
            } else {
                impl.useNode();
            }
            // element is written to the node through a NodeUpdater on each pass that is not
            // skipped.
            ComposeHelpers5.set(impl, element, new NodeUpdater((byte) 15));
            impl.end(true);
            impl.end(false);
            impl.end(false);
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block captures element and changed.
            scope.block = new LambdaDispatcher4((byte) 9, changed, element);
        }
    }

    public static final Modifier withPointerInput(Modifier modifier, PointerHandler handler, NotificationSender sender,
            Orientation2 orientation, boolean enabled, boolean reversed) {
        // The returned modifier is the given chain followed by an element carrying all five other
        // arguments.
        return modifier.then(new OrientedSemanticsElement(handler, sender, orientation, enabled, reversed));
    }
}
