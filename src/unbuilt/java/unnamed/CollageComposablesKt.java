/*
 * Draws a collage panel in Jetpack Compose: a tappable checked icon, an unchecked icon, an
 * ItemCard with a track's title and optional label, and a rotated badge, stacked in a box aligned
 * bottom-left. Both composables follow the compiler calling convention: changed bits report what
 * is known about each parameter, a restart group lets a call be skipped, and the returned scope
 * keeps an updater that re-runs the call with the same arguments. CollagePanel remembers one
 * AnimatedFloat and hands it to an effect keyed on active and to the tap action.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CollageComposablesKt {
	public static final void ItemCard(Modifier2 modifier, MediaTrack track, Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(2116792214);
		int dirty;
		// Bits 1-2 describe modifier: when the caller left them 0, the composer is asked and 4
		// (changed) or 2 (same) is recorded.
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		// Bits 4-5 do the same for track, 32 for changed and 16 for same, compared by instance.
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(track) ? 32 : 16;
		}

		// Skips only when bit 0 is clear and dirty & 0x13 equals 18, that is 2 | 16, both
		// parameters known unchanged.
		if (composerImpl.shouldUpdate(dirty & 1, (dirty & 0x13) != 18)) {
			Modifier2 sized = FillModifiers.sized(83.67F, 46.67F, modifier);
			long color = AlignmentValues.COLOR;
			Modifier2 background = ReportBase.background(0.8F, color, sized, ButtonDefaults.SHAPE);
			MeasurePolicy measurePolicy = BoxAlign.align(FlagHolder.BOTTOM_LEFT, false);
			int compositeKeyHash = Long.hashCode(composerImpl.compositeKey);
			PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocals();
			Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composerImpl, background);
			ComposeNodeFactory.INSTANCE.getClass();
			Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
			// The layout node is created on first insertion or reused afterwards, then its measure
			// policy, locals, key hash and resolved modifier are applied in the same order every
			// pass.
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}

			ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
			ComposeHelpers5.updateState(composerImpl, locals, LayoutNodeFactories.minIntrinsicHeight);
			ComposeHelpers5.updateState(composerImpl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
			ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
			ComposeHelpers5.updateState(composerImpl, resolved, LayoutNodeFactories.minIntrinsicWidth);
			composerImpl.startReplaceableGroup(1677809305);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			Modifier2 imageModifier = FillModifiers.fillFraction(companion, 1.0F);
			ImageKt.Image(PainterKt.painterResource((DrawableResource)IconCache.primaryIcon.getValue(), composerImpl, 0), null, imageModifier, null, SharedInstances.nullableAdapter, 0.0F, null, composerImpl, 25016, 104);
			if (track != null) {
				Modifier2 titleModifier = PaddingModifiers.padding(FillModifiers.fillWidth(companion, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
				titleModifier = PaddingModifiers.paddingInsets(titleModifier, 3.0F, 0.0F, 2);
				TextComposables.Text(titleModifier, track.title, 9.0F, FontWeight.Demi, color, 2, composerImpl, 200064, 0);
				String label = TextComposables.labelOf(track);
				// The two branches open groups with different keys so the slot table stays
				// consistent when a label appears or disappears between recompositions.
				if (label == null) {
					composerImpl.startReplaceableGroup(1678387825);
					composerImpl.endGroup(false);
				} else {
					composerImpl.startReplaceableGroup(1678387826);
					BiasAlignment topLeft = FlagHolder.TOP_LEFT;
					Modifier2 labelModifier = PaddingModifiers.padding(FillModifiers.fillWidth(ModifierApplier.INSTANCE.applyStyle(companion, topLeft), 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
					labelModifier = PaddingModifiers.paddingInsets(labelModifier, 3.0F, 0.0F, 2);
					TextComposables.Text(labelModifier, label, 6.0F, FontWeight.Regular, color, 0, composerImpl, 3456, 32);
					composerImpl.endGroup(false);
				}
			}

			composerImpl.endGroup(false);
			composerImpl.endGroup(true);
		} else {
			composerImpl.skipToGroupEnd();
		}

		// When the runtime returns a scope, the stored ItemCardUpdater lets it re-run this call
		// alone with the original arguments.
		ScopeUpdate scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.block = new ItemCardUpdater(modifier, track, changed, (byte)1);
		}
	}

	public static final void CollagePanel(Modifier2 modifier, MediaTrack track, boolean active, Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(82489536);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(track) ? 32 : 16;
		}

		// Bits 7-8 carry active: 256 for changed, 128 for same; 146 below is 2 | 16 | 128, all
		// three unchanged.
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changed(active) ? 256 : 128;
		}

		if (composerImpl.shouldUpdate(dirty & 1, (dirty & 0x93) != 146)) {
			// Shifting by 6 moves active's bits down to 2 (same) and 4 (changed), the form the
			// invalidation test below reads.
			int shifted = dirty >> 6;
			List emptyList = Lists.EMPTY;
			Object remembered = composerImpl.rememberedValue();
			EmptyMarker empty = ComposerEmpty.EMPTY;
			// The AnimatedFloat starting at 0 is made on first composition and kept across
			// recompositions.
			if (remembered == empty) {
				remembered = AnimatableFactories.create(0.0F);
				composerImpl.updateRememberedValue(remembered);
			}

			AnimatedFloat animation = (AnimatedFloat)remembered;
			Boolean activeKey = active;
			// The effect is rebuilt when active changed or the animation instance differs.
			// Example: unknown bits give 0 ^ 6 = 6 > 4, so the composer is asked; 2 gives 4, not
			// above 4, and counts as unchanged; 4 fails the first test but passes (shifted & 6) ==
			// 4.
			boolean invalid = ((shifted & 0xe ^ 6) > 4 && composerImpl.changed(active) || (shifted & 6) == 4) | composerImpl.changedInstance(animation);
			Object effect = composerImpl.rememberedValue();
			if (invalid || effect == empty) {
				effect = new CollagePanelEffect(active, animation, null);
				composerImpl.updateRememberedValue(effect);
			}

			EffectRunner.runEffect(composerImpl, activeKey, (Function2)effect);
			MeasurePolicy measurePolicy = BoxAlign.align(FlagHolder.BOTTOM_LEFT, false);
			int compositeKeyHash = Long.hashCode(composerImpl.compositeKey);
			PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocals();
			Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier);
			ComposeNodeFactory.INSTANCE.getClass();
			Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}

			ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
			ComposeHelpers5.updateState(composerImpl, locals, LayoutNodeFactories.minIntrinsicHeight);
			ComposeHelpers5.updateState(composerImpl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
			ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
			ComposeHelpers5.updateState(composerImpl, resolved, LayoutNodeFactories.minIntrinsicWidth);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			Modifier2 checkedModifier = FillModifiers.width(PaddingModifiers.padding(companion, 6.0F, 5.0F, 0.0F, 0.0F, 12), 120.0F);
			boolean animationChanged = composerImpl.changedInstance(animation);
			Object action = composerImpl.rememberedValue();
			// The tap action is remembered per animation instance so the tap modifier does not
			// receive a new lambda on every pass.
			if (animationChanged || action == empty) {
				action = new AnimationLambda(animation, (byte)1);
				composerImpl.updateRememberedValue(action);
			}

			Function0 onTap = (Function0)action;
			Modifier2 tappable = GestureModifiers.onTap(checkedModifier, new TapHandler(onTap, (byte)0));
			ImageKt.Image(PainterKt.painterResource((DrawableResource)IconRegistry.CHECKED_ICON.getValue(), composerImpl, 0), null, tappable, null, null, 0.0F, null, composerImpl, 56, 120);
			Modifier2 uncheckedModifier = FillModifiers.sized(135.0F, 125.0F, PaddingModifiers.padding(companion, 0.0F, 3.0F, 0.0F, 0.0F, 13));
			ImageKt.Image(PainterKt.painterResource((DrawableResource)IconRegistry.UNCHECKED_ICON.getValue(), composerImpl, 0), null, uncheckedModifier, null, SharedInstances.nullableAdapter, 0.0F, null, composerImpl, 24632, 104);
			BiasAlignment topLeft = FlagHolder.TOP_LEFT;
			ModifierApplier applier = ModifierApplier.INSTANCE;
			// dirty & 0x70 forwards what is known about track in the bit position ItemCard reads;
			// modifier bits stay 0 because a fresh modifier is built here, so ItemCard compares it
			// itself.
			ItemCard(PaddingModifiers.padding(applier.applyStyle(companion, topLeft), 3.0F, 0.0F, 0.0F, 4.0F, 6), track, composerImpl, dirty & 0x70);
			Modifier2 badgeModifier = RotationModifiers.rotated(FillModifiers.sized(47.33F, 49.0F, PaddingModifiers.padding(applier.applyStyle(companion, FlagHolder.TOP_RIGHT), 0.0F, 0.0F, 11.33F, 8.0F, 3)), 18.79F);
			ImageKt.Image(PainterKt.painterResource((DrawableResource)IconCache.secondaryIcon.getValue(), composerImpl, 0), null, badgeModifier, null, null, 0.0F, null, composerImpl, 56, 120);
			composerImpl.endGroup(true);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdate scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.block = new CollagePanelUpdater(modifier, track, active, changed, (byte)0);
		}
	}

	/**
	 * If the caller's coroutine context already holds an element under a ContextKey built from
	 * source, the block runs directly; otherwise withContext adds a KeyedContext and runs a
	 * SuspendWorker2 wrapping source and block.
	 */
	public static final Object withOptionalContext(ContextSource source, Function1 block, ContinuationImpl continuation) {
		ContextKey key = new ContextKey(source);
		if (continuation.getContext().get(key) != null) {
			return block.invoke(continuation);
		} else {
			return CoroutineBuildersKt.withContext(new KeyedContext(key), new SuspendWorker2(source, block, null, (byte)7), continuation);
		}
	}
}
