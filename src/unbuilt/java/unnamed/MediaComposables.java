/*
 * Builds the composable pieces of one screen: a titled clickable row, a fading gradient bar, a
 * card whose texts and icon switch on enabled, a rounded panel hosting PhotoCardContent, and
 * decoration images placed by fractional Placement values. Each of the six composables folds its
 * parameters' checks into a dirty bit field, passes dirty's low bit and a mask test to X, runs its
 * body when X returns true and calls a0 otherwise, then stores an updater built from the original
 * arguments in the scope returned by v(). placementModifier turns a Placement and a container size
 * into an icon size, offset and rotation for DecorationIcon and DecorationLayer.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MediaComposables {
	public static final Placement leftPlacement = new Placement(0.15F, 0.61F, 0.3F);
	public static final Placement rightPlacement = new Placement(0.71F, 0.69F, 0.57F);
	/**
	 * DecorationLayer reads only tiltedPlacement from these four; DecorationIcon receives its
	 * Placement from the caller.
	 */
	public static final Placement tiltedPlacement = new Placement(0.93F, 0.36F, 0.3F, -70.0F);
	public static final Placement centerPlacement = new Placement(0.505F, 0.435F, 0.67F, -4.0F);
	/**
	 * Holds the four DecorationIcons resources in the order primary, secondary, tertiary,
	 * quaternary, filled once by the static block below.
	 */
	public static final List decorationIcons;

	static {
		decorationIcons = CollectionUtils2.listOf(new DrawableResource[]{(DrawableResource) DecorationIcons.primaryIcon.getValue(), (DrawableResource) DecorationIcons.secondaryIcon.getValue(), (DrawableResource) DecorationIcons.tertiaryIcon.getValue(), (DrawableResource) DecorationIcons.quaternaryIcon.getValue()});
	}

	public static final void ClickableRow(Modifier2 modifier, Function0 onClick, ComposeChildren parentComposer, int changed) {
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(-753935621);
		// Each parameter gets a 3-bit slot above bit 0: modifier's slot is bits 1-3 (adds 4 or 2)
		// and onClick's is bits 4-6 (adds 32 or 16), and bits already in changed are kept. The
		// mask 0x13 keeps bits 0, 1 and 4, and 18 is 2 plus 16, so the test is false only when
		// both slots hold their lower value and bit 0 is clear.
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
		// skips the body when no parameter changed since the last composition
		if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
			SpacingScales spacing = (SpacingScales) composer.j(SpacingLocals.localSpacing);
			LifecycleOwner2 typography = (LifecycleOwner2) composer.j(LocalContextValue.current);
			AppDimens dimens = (AppDimens) composer.j(SharedStyles.config);
			HorizontalAlignment columnAlignment = FlagHolder.columnAlignment;
			float itemSpacing = spacing.itemSpacing;
			float contentPadding = spacing.contentPadding;
			BoxState columnPolicy = RememberHelper.remember(new BorderStroke(itemSpacing, true, new CoroutineErrors((byte) 6)), columnAlignment, composer, 48);
			int keyHash = Long.hashCode(composer.U);
			PersistentCompositionLocalMap localMap = composer.l();
			Modifier2 columnModifier = ModifierUtils.resolveModifierWithGroup(composer, modifier);
			Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
			composer.l0();
			if (composer.T) {
				composer.k(constructor);
			} else {
				composer.u0();
			}

			// Node setup keeps this order in every block of the class: measure policy, composition
			// local map, key hash, the placeholderFactory side effect, then the resolved modifier;
			// later blocks fold the key hash and side effect steps into NodeUpdates.updateKeyHash.
			ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
			ComposeHelpers5.updateState(composer, columnPolicy, maxIntrinsicWidth);
			ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
			ComposeHelpers5.updateState(composer, localMap, minIntrinsicHeight);
			Integer keyHashValue = keyHash;
			ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
			ComposeHelpers5.updateState(composer, keyHashValue, maxIntrinsicHeight);
			NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
			ComposeHelpers5.sideEffect(composer, placeholderFactory);
			ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
			ComposeHelpers5.updateState(composer, columnModifier, minIntrinsicWidth);
			// Only the row built below receives onClick; this title text is composed before that
			// row and outside its modifier chain.
			String title = ComposeUtils3.rememberLocalizedString((StringResource) TypeRegistry.mediaHeaderTitle.getValue(), composer, 0);
			long white = ColorKt.c(4294967295L);
			long titleSize = typography.titleSize;
			FontWeight weight = FontWeight.w;
			TextComposable.Text(title, null, white, titleSize, null, weight, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130514);
			SmoothCornerShape rowShape = dimens.rowShape;
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			Modifier2 clickableModifier = androidx.compose.foundation.b.b(BackgroundKt.b(ContentAlpha.a(companion, rowShape), ColorKt.c(4294967295L), ButtonDefaults.a), false, null, onClick, 15);
			Modifier2 rowModifier = PaddingModifiers.symmetricPadding(contentPadding, spacing.itemSpacing, clickableModifier);
			VerticalBias rowAlignment = FlagHolder.rowAlignment;
			float innerPadding = spacing.innerPadding;
			RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new BorderStroke(innerPadding, true, new CoroutineErrors((byte) 6)), rowAlignment, composer, 48);
			int rowKeyHash = Long.hashCode(composer.U);
			PersistentCompositionLocalMap rowLocalMap = composer.l();
			Modifier2 resolvedRowModifier = ModifierUtils.resolveModifierWithGroup(composer, rowModifier);
			composer.l0();
			if (composer.T) {
				composer.k(constructor);
			} else {
				composer.u0();
			}

			ComposeHelpers5.updateState(composer, rowPolicy, maxIntrinsicWidth);
			ComposeHelpers5.updateState(composer, rowLocalMap, minIntrinsicHeight);
			NodeUpdates.updateKeyHash(rowKeyHash, composer, maxIntrinsicHeight, composer, placeholderFactory);
			ComposeHelpers5.updateState(composer, resolvedRowModifier, minIntrinsicWidth);
			// The icon's size reuses spacing.contentPadding, the same value passed first to
			// symmetricPadding for the row.
			Modifier2 iconModifier = FillModifiers.size(companion, contentPadding);
			ZeroBox.Icon(PainterKt.painterResource((DrawableResource) TypographyTokens.monospaceStyle.getValue(), composer, 0), null, iconModifier, ColorKt.c(4278190080L), composer, 3128, 0);
			TextComposable.Text(ComposeUtils3.rememberLocalizedString((StringResource) CommonStrings.actionLabel.getValue(), composer, 0), null, ColorKt.c(4278190080L), typography.labelSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
			composer.q(true);
			composer.q(true);
		} else {
			composer.a0();
		}

		// Stores a ScopeUpdateCallback with this call's modifier, onClick and the caller's changed
		// bits, not the locally built dirty; nothing is stored when v() returns null.
		StorageMediaBody scope = composer.v();
		if (scope != null) {
			scope.block = new ScopeUpdateCallback(modifier, onClick, changed, (byte) 19);
		}
	}

	public static final void ProgressBar(long color, ComposeChildren parentComposer, int changed) {
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(-1881101673);
		// color's slot is bits 1-3 (4 or 2); the mask test passed to X is false only when bits 0-1
		// equal exactly 2.
		int dirty = (composer.e(color) ? 4 : 2) | changed;
		if (composer.X(dirty & 1, (dirty & 3) != 2)) {
			Modifier2 fillModifier = FillModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
			Pair[] pairs = new Pair[2];
			// The first stop is color with alpha 0 at 0.55 and the second is the unchanged color
			// at 1.0, so the fade runs over the last 45 percent of the gradient.
			Float midStop = 0.55F;
			pairs[0] = ColorStopKt.pairOf(Color2.withAlpha(0.0F, color), midStop);
			pairs[1] = ColorStopKt.pairOf(color, 1.0F);
			BoxAlign.Box(BackgroundKt.a(fillModifier, SubtitleFormatHandler.createGradient(pairs), null, 6), composer, 0);
		} else {
			composer.a0();
		}

		StorageMediaBody scope = composer.v();
		if (scope != null) {
			scope.block = new ArgsInvoker(color, changed, (byte) 0);
		}
	}

	public static final void ToggleRow(int count, int changed, ComposeChildren parentComposer, Modifier2 modifier, Function0 onClick, boolean enabled) {
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(95476568);
		// Slots: modifier adds 4 or 2, enabled 32 or 16, count 256 or 128, onClick 2048 or 1024,
		// an order that differs from the parameter list, which starts with count and changed.
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.d(count) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
		// 0x493 keeps bit 0 and the low bit of each slot, and 1170 is 2+16+128+1024, so the test
		// is false only when all four slots hold their lower value and bit 0 is clear.
		if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
			SpacingScales spacing = (SpacingScales) composer.j(SpacingLocals.localSpacing);
			LifecycleOwner2 typography = (LifecycleOwner2) composer.j(LocalContextValue.current);
			AppDimens dimens = (AppDimens) composer.j(SharedStyles.config);
			ThemeExtension themeExtension = (ThemeExtension) composer.j(CompositionLocals.localThemeExtension);
			Modifier2 clipped = ContentAlpha.a(modifier, dimens.outerShape);
			long translucentWhite = Color2.withAlpha(0.25F, ColorKt.c(4294967295L));
			Shape rectangleShape = ButtonDefaults.a;
			Modifier2 background = BackgroundKt.b(clipped, translucentWhite, rectangleShape);
			float innerPadding = spacing.innerPadding;
			float iconSize = spacing.iconSize;
			Modifier2 inner = BackgroundKt.b(ContentAlpha.a(PaddingModifiers.padding(background, innerPadding), dimens.innerShape), AlignmentValues.overlayColor, rectangleShape);
			// The EventEmitter used as interaction source is created only when S returns the
			// ComposerEmpty marker, then handed to r0; otherwise the stored instance is reused.
			Object remembered = composer.S();
			EmptyMarker empty = ComposerEmpty.INSTANCE;
			if (remembered == empty) {
				remembered = new EventEmitter();
				composer.r0(remembered);
			}

			EventEmitter interactionSource = (EventEmitter) remembered;
			// The click action is rebuilt when enabled's slot reads 32, onClick's slot reads 2048,
			// h(themeExtension) is true, or nothing is stored; changes to count or modifier alone
			// keep the old action.
			boolean invalid = (dirty & 0x70) == 32 | composer.h(themeExtension) | (dirty & 0x1c00) == 2048;
			Object onToggle = composer.S();
			if (invalid || onToggle == empty) {
				onToggle = new ToggleClickAction(enabled, themeExtension, onClick, (byte) 8);
				composer.r0(onToggle);
			}

			Modifier2 clickable = androidx.compose.foundation.b.a(inner, interactionSource, null, false, null, (Function0) onToggle, 28);
			Alignment boxAlignment = FlagHolder.boxAlignment;
			MeasurePolicy boxPolicy = BoxAlign.rememberBoxMeasurePolicy(boxAlignment, false);
			int keyHash = Long.hashCode(composer.U);
			PersistentCompositionLocalMap localMap = composer.l();
			Modifier2 boxModifier = ModifierUtils.resolveModifierWithGroup(composer, clickable);
			Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
			composer.l0();
			if (composer.T) {
				composer.k(constructor);
			} else {
				composer.u0();
			}

			ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
			ComposeHelpers5.updateState(composer, boxPolicy, maxIntrinsicWidth);
			ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
			ComposeHelpers5.updateState(composer, localMap, minIntrinsicHeight);
			Integer keyHashValue = keyHash;
			ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
			ComposeHelpers5.updateState(composer, keyHashValue, maxIntrinsicHeight);
			NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
			ComposeHelpers5.sideEffect(composer, placeholderFactory);
			ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
			ComposeHelpers5.updateState(composer, boxModifier, minIntrinsicWidth);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			// the count badge is only shown while the toggle is off
			if (!enabled && count > 0) {
				composer.h0(28172580);
				Alignment badgeAlignment = FlagHolder.badgeAlignment;
				// Shifting dirty right by 3 moves count's slot from bits 7-9 (0x380) to bits 4-6
				// (0x70), the mask passed as ProgressLabel's second argument.
				IndicatorComposables.ProgressLabel(count, dirty >> 3 & 0x70, composer, PaddingModifiers.paddingWithDefaults(ModifierApplier.INSTANCE.applyStyle(companion, badgeAlignment), 0.0F, spacing.contentPadding, 0.0F, 0.0F, 13));
				composer.q(false);
			} else {
				composer.h0(28337872);
				composer.q(false);
			}

			HorizontalAlignment columnAlignment = FlagHolder.columnAlignment;
			BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.defaultArrangement, columnAlignment, composer, 48);
			int columnKeyHash = Long.hashCode(composer.U);
			PersistentCompositionLocalMap columnLocalMap = composer.l();
			Modifier2 columnModifier = ModifierUtils.resolveModifierWithGroup(composer, companion);
			composer.l0();
			if (composer.T) {
				composer.k(constructor);
			} else {
				composer.u0();
			}

			ComposeHelpers5.updateState(composer, columnPolicy, maxIntrinsicWidth);
			ComposeHelpers5.updateState(composer, columnLocalMap, minIntrinsicHeight);
			NodeUpdates.updateKeyHash(columnKeyHash, composer, maxIntrinsicHeight, composer, placeholderFactory);
			ComposeHelpers5.updateState(composer, columnModifier, minIntrinsicWidth);
			// Title and subtitle both pick their string resource by enabled; the subtitle's color
			// is the title's color at 0.6 alpha and it passes no FontWeight.
			TextComposable.Text(ComposeUtils3.rememberLocalizedString(enabled ? (StringResource) TypeRegistry.enabledTitle.getValue() : (StringResource) TypeRegistry.disabledTitle.getValue(), composer, 0), null, ColorKt.c(4294967295L), typography.headlineSize, null, FontWeight.w, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130514);
			TextComposable.Text(ComposeUtils3.rememberLocalizedString(enabled ? (StringResource) TypeRegistry.enabledSubtitle.getValue() : (StringResource) TypeRegistry.disabledSubtitle.getValue(), composer, 0), null, Color2.withAlpha(0.6F, ColorKt.c(4294967295L)), typography.bodySize, null, null, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130546);
			if (enabled) {
				composer.h0(1978286178);
				// Only when enabled: an iconSize spacer, then a badge box of spacing.badgeSize
				// clipped to dimens.badgeShape holding an icon of iconSize.
				PadModel.Spacer(composer, FillModifiers.height(companion, iconSize));
				Modifier2 badgeModifier = BackgroundKt.b(ContentAlpha.a(FillModifiers.size(companion, spacing.badgeSize), dimens.badgeShape), AlignmentValues.badgeColor, rectangleShape);
				MeasurePolicy badgePolicy = BoxAlign.rememberBoxMeasurePolicy(boxAlignment, false);
				int badgeKeyHash = Long.hashCode(composer.U);
				PersistentCompositionLocalMap badgeLocalMap = composer.l();
				Modifier2 resolvedBadgeModifier = ModifierUtils.resolveModifierWithGroup(composer, badgeModifier);
				composer.l0();
				if (composer.T) {
					composer.k(constructor);
				} else {
					composer.u0();
				}

				ComposeHelpers5.updateState(composer, badgePolicy, maxIntrinsicWidth);
				ComposeHelpers5.updateState(composer, badgeLocalMap, minIntrinsicHeight);
				NodeUpdates.updateKeyHash(badgeKeyHash, composer, maxIntrinsicHeight, composer, placeholderFactory);
				ComposeHelpers5.updateState(composer, resolvedBadgeModifier, minIntrinsicWidth);
				Modifier2 iconModifier = FillModifiers.size(companion, iconSize);
				ZeroBox.Icon(PainterKt.painterResource((DrawableResource) TypographyTokens.monospaceStyle.getValue(), composer, 0), null, iconModifier, ColorKt.c(4278190080L), composer, 3128, 0);
				composer.q(true);
				composer.q(false);
			} else {
				composer.h0(1978751302);
				composer.q(false);
			}

			composer.q(true);
			composer.q(true);
		} else {
			composer.a0();
		}

		StorageMediaBody scope = composer.v();
		if (scope != null) {
			// ToggleRowUpdater receives ToggleRow's arguments in the same order without the
			// composer, with changed rather than dirty.
			scope.block = new ToggleRowUpdater(count, changed, modifier, onClick, enabled);
		}
	}

	public static final void MediaPanel(Modifier2 modifier, long accentColor, boolean selectionMode, MediaSelection selection, int selectedIndex, Function0 onClose, Function0 onConfirm, Function1 onSelect, Function1 onRemove, MultiCaseLambda callbacks, ComposeChildren parentComposer, int changed) {
		MediaSelection shownSelection = selection;
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(-1930685580);
		// Ten parameters fill ten 3-bit slots in parameter order, from bits 1-3 for modifier (4 or
		// 2) up to bits 28-30 for callbacks (536870912 or 268435456).
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.e(accentColor) ? 32 : 16) | (composer.g(selectionMode) ? 256 : 128) | (composer.h(selection) ? 2048 : 1024)
				| (composer.d(selectedIndex) ? 16384 : 8192) | (composer.h(onClose) ? 131072 : 65536) | (composer.h(onConfirm) ? 1048576 : 524288)
				| (composer.h(onSelect) ? 8388608 : 4194304) | (composer.h(onRemove) ? 67108864 : 33554432)
				| (composer.h(callbacks) ? 536870912 : 268435456);
		// 0x12492493 keeps bit 0 plus the low bit of each slot, and 306783378 is the same mask
		// without bit 0, so the test is false only when every slot holds its lower value and bit 0
		// is clear.
		if (composer.X(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			SpacingScales spacing = (SpacingScales) composer.j(SpacingLocals.localSpacing);
			// an empty selection is treated like no selection
			if (selection == null || selection.content.items.getSize() <= 0) {
				shownSelection = null;
			}

			// hasSelection picks the aspect ratio below and is passed on to PhotoCardContent.
			boolean hasSelection;
			if (shownSelection != null) {
				hasSelection = true;
			} else {
				hasSelection = false;
			}

			// bottomSheetOffset starts at 0 and is created only when S returns the ComposerEmpty
			// marker, so later passes reuse the same Animatable.
			Object remembered = composer.S();
			EmptyMarker empty = ComposerEmpty.INSTANCE;
			if (remembered == empty) {
				remembered = Animatables.create(0.0F);
				composer.r0(remembered);
			}

			Animatable bottomSheetOffset = (Animatable) remembered;
			// The effect key is the constant Unit.INSTANCE; the AnimationLoopCoroutine block is
			// rebuilt only when h(bottomSheetOffset) is true or nothing is stored.
			Unit effectKey = Unit.INSTANCE;
			boolean offsetChanged = composer.h(bottomSheetOffset);
			Object effect = composer.S();
			if (offsetChanged || effect == empty) {
				effect = new AnimationLoopCoroutine(bottomSheetOffset, null, (byte) 9);
				composer.r0(effect);
			}

			EffectRunner.LaunchedEffect(composer, effectKey, (Function2) effect);
			// The panel fills its size and takes aspect ratio 0.68 with a selection or 0.72584856
			// without one.
			Modifier2 sizedModifier = AspectRatioModifiers.aspectRatio(hasSelection ? 0.68F : 0.72584856F, FillModifiers.fillSize(modifier, 1.0F), false);
			float cornerRadius = spacing.cornerRadius;
			// Only the first two corner arguments get cornerRadius; the last two are 0.
			SheetSurface.Surface(ContentAlpha.a(sizedModifier, RoundedShapes.roundedCorner(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)), null,
					ComposableLambdaFactory.composableLambda(-756541878, new PhotoCardContent(shownSelection, selectionMode, selectedIndex, onClose, onConfirm, bottomSheetOffset, onSelect, onRemove, callbacks, accentColor, hasSelection), composer),
					composer, 3072, 6);
		} else {
			composer.a0();
		}

		StorageMediaBody scope = composer.v();
		if (scope != null) {
			// The updater keeps the original selection, not shownSelection, so any later call
			// through it repeats the null-or-empty check.
			scope.block = new MediaPanelUpdater(modifier, accentColor, selectionMode, selection, selectedIndex, onClose, onConfirm, onSelect, onRemove, callbacks, changed);
		}
	}

	public static final void DecorationIcon(DrawableResource icon, float width, float height, Placement placement, float aspect, Function0 progress, float scale, ComposeChildren parentComposer, int changed) {
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(-1164723407);
		// icon, width and height take bits 1-3, 4-6 and 7-9 and progress takes bits 16-18;
		// placement and aspect get no slot, so bits 10-15 come only from changed.
		int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.c(width) ? 32 : 16) | (composer.c(height) ? 256 : 128)
				| (composer.h(progress) ? 131072 : 65536);
		// scale's slot, bits 19-21, is filled from c(scale) only when the caller left bits
		// 0x180000 clear; otherwise changed's bits stand.
		if ((changed & 0x180000) == 0) {
			dirty |= composer.c(scale) ? 1048576 : 524288;
		}

		// 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 is that mask minus bit 0.
		if (composer.X(dirty & 1, (0x92493 & dirty) != 599186)) {
			Modifier2 placed = placementModifier(width, height, placement, aspect);
			// The IconGraphicsLayer is rebuilt when progress's slot reads 131072, scale's slot
			// reads 1048576, or nothing is stored; placement and aspect affect only the placed
			// modifier.
			int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
			Object layer = composer.S();
			if (invalid != 0 || layer == ComposerEmpty.INSTANCE) {
				layer = new IconGraphicsLayer(progress, scale);
				composer.r0(layer);
			}

			Modifier2 layered = GraphicsLayerModifiers.graphicsLayer(placed, (Function1) layer);
			// dirty & 0xe passes icon's slot on as painterResource's third argument.
			ImageComposables.Image(PainterKt.painterResource(icon, composer, dirty & 0xe), null, layered, null, ContentScales.fit, 0.0F, null, composer, 24632, 104);
		} else {
			composer.a0();
		}

		StorageMediaBody scope = composer.v();
		if (scope != null) {
			scope.block = new AnimatedIconUpdater(icon, width, height, placement, aspect, progress, scale, changed);
		}
	}

	public static final void DecorationLayer(float width, float height, int step, ComposeChildren parentComposer, int changed) {
		ComposerImpl composer = (ComposerImpl) parentComposer;
		composer.j0(33972732);
		// Slots: width bits 1-3 (4 or 2), height bits 4-6 (32 or 16), step bits 7-9 (256 or 128);
		// mask 0x93 against 146 makes the test false only when all three hold their lower value
		// and bit 0 is clear.
		int dirty = (composer.c(width) ? 4 : 2) | changed | (composer.c(height) ? 32 : 16) | (composer.d(step) ? 256 : 128);
		if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
			DensityScope density = (DensityScope) composer.j(CompositionLocals.localDensity);
			SpacingScales spacing = (SpacingScales) composer.j(SpacingLocals.localSpacing);
			// scaleAnimation starts at 0, alphaAnimation at 1 and iconState at the primary
			// decoration icon; each is created only when S returns the ComposerEmpty marker.
			Object remembered = composer.S();
			EmptyMarker empty = ComposerEmpty.INSTANCE;
			if (remembered == empty) {
				remembered = Animatables.create(0.0F);
				composer.r0(remembered);
			}

			Animatable scaleAnimation = (Animatable) remembered;
			Object rememberedAlpha = composer.S();
			if (rememberedAlpha == empty) {
				rememberedAlpha = Animatables.create(1.0F);
				composer.r0(rememberedAlpha);
			}

			Animatable alphaAnimation = (Animatable) rememberedAlpha;
			Object rememberedIcon = composer.S();
			if (rememberedIcon == empty) {
				rememberedIcon = androidx.compose.runtime.e.i((DrawableResource) DecorationIcons.primaryIcon.getValue());
				composer.r0(rememberedIcon);
			}

			ValueState iconState = (MutableValueState) rememberedIcon;
			Integer stepKey = step;
			// IconCycleEffect is keyed on step and rebuilt when step's slot reads 256, h returns
			// true for either Animatable, or nothing is stored.
			boolean invalid = (dirty & 0x380) == 256 | composer.h(alphaAnimation) | composer.h(scaleAnimation);
			Object effect = composer.S();
			if (invalid || effect == empty) {
				effect = new IconCycleEffect(step, iconState, scaleAnimation, alphaAnimation, null, (byte) 6);
				composer.r0(effect);
			}

			EffectRunner.LaunchedEffect(composer, stepKey, (Function2) effect);
			// Five FloatHolder objects are created on every pass and filled below; the drawer and
			// layer receive them only when those are rebuilt.
			FloatHolder widthPx = new FloatHolder();
			FloatHolder offsetX = new FloatHolder();
			FloatHolder offsetY = new FloatHolder();
			FloatHolder decorationSpacingPx = new FloatHolder();
			FloatHolder decorationPaddingPx = new FloatHolder();
			widthPx.value = density.toPx(width);
			Placement placement = tiltedPlacement;
			// The tilted icon's width, placement.size times width, is divided by the 0.6666667
			// aspect and then passed to toPx; with size 0.3 and width 100 that is 45 before
			// conversion, the same height placementModifier computes for that aspect.
			float iconHeightPx = density.toPx((placement.size * width + 0.0F) / 0.6666667F + 0.0F);
			float widthValue = widthPx.value;
			// For example, with toPx taken as 1:1, x 0.93, width 100 and iconHeightPx 45, offsetX
			// is 0.77 * 100 - 0.47 * 45 = 55.85.
			offsetX.value = (placement.x - 0.16F) * widthValue - 0.47F * iconHeightPx;
			float heightPx = density.toPx(height);
			// Likewise y 0.36 and height 200 give 0.36 * 200 - 0.17 * 45 = 64.35.
			offsetY.value = placement.y * heightPx - iconHeightPx * 0.17F;
			decorationSpacingPx.value = density.toPx(spacing.decorationSpacing);
			decorationPaddingPx.value = density.toPx(spacing.decorationPadding);
			Modifier2 canvasModifier = FillModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
			// The drawer is rebuilt when h(alphaAnimation) or c on any of the four pixel values
			// returns true, or nothing is stored.
			boolean drawInvalid = composer.h(alphaAnimation) | composer.c(decorationPaddingPx.value) | composer.c(offsetX.value) | composer.c(offsetY.value) | composer.c(decorationSpacingPx.value);
			Object drawer = composer.S();
			if (drawInvalid || drawer == empty) {
				drawer = new DecorationDrawer(alphaAnimation, decorationPaddingPx, offsetX, offsetY, decorationSpacingPx, (byte) 13);
				composer.r0(drawer);
			}

			CanvasComposables.Canvas(canvasModifier, (Function1) drawer, composer, 6);
			// The 0.6666667 aspect matches the divisor used for iconHeightPx, so the drawn offsets
			// and this image's height come from the same value.
			Modifier2 placed = placementModifier(width, height, placement, 0.6666667F);
			// The ShapeScaleLayer is rebuilt when c(widthPx.value) or h(scaleAnimation) is true or
			// nothing is stored.
			boolean layerInvalid = composer.c(widthPx.value) | composer.h(scaleAnimation);
			Object layer = composer.S();
			if (layerInvalid || layer == empty) {
				layer = new ShapeScaleLayer(widthPx, scaleAnimation, (byte) 5);
				composer.r0(layer);
			}

			Modifier2 layered = GraphicsLayerModifiers.graphicsLayer(placed, (Function1) layer);
			// The painter reads iconState's current value, so this Image shows whichever resource
			// the state holds on each pass.
			ImageComposables.Image(PainterKt.painterResource((DrawableResource) iconState.getValue(), composer, 0), null, layered, null, ContentScales.fit, 0.0F, null, composer, 24632, 104);
		} else {
			composer.a0();
		}

		StorageMediaBody scope = composer.v();
		if (scope != null) {
			scope.block = new DecorationLayerUpdater(width, height, step, changed);
		}
	}

	public static final Modifier2 placementModifier(float width, float height, Placement placement, float aspect) {
		// The icon is placement.size of width wide and that width divided by aspect tall; size
		// 0.67, width 300 and aspect 0.6666667 give 201 by about 301.5.
		float iconWidth = placement.size * width + 0.0F;
		float iconHeight = iconWidth / aspect + 0.0F;
		PlacementOffset offset = new PlacementOffset(width, placement, iconWidth, height, iconHeight);
		// PlacementOffset gets both container and icon sizes for the offset, and PlacementRotation
		// gets the placement for the graphics layer applied over the sized modifier.
		return GraphicsLayerModifiers.graphicsLayer(FillModifiers.dimensions(iconWidth, iconHeight, OffsetModifiers.offset(ModifierCompanion.INSTANCE, offset)), new PlacementRotation((byte) 14, placement));
	}
}
