/*
 * Animates entries of a navigation stack in and out, and wraps reply content in a drag container.
 * AnimatedContainer reads the current stack through a derived StackChange state and pairs each
 * shown entry with a StackOperation. It turns each pair into a ValueTracker through ContentLambda9
 * and writes the resulting list back into a state that also keys its own effect. AnimateEnterExit
 * picks an alpha, an enter animation and an exit animation from the operation's ordinal and the
 * entry's TransitionConfig ordinal, then hands them to AnimatedBox. Every composable method opens
 * with j0, builds a dirty bitmask, compares what S returns with ComposerEmpty.EMPTY before
 * building objects for r0, and ends by setting ScopeUpdate.block to an object carrying its
 * original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static members and no constructor, so it is used through its static methods alone.
 */
public abstract class TransitionHelpers {
    /**
     * Animates a navigation entry in or out depending on the stack operation
     * and the entry's transition type.
     */
    public static final void AnimateEnterExit(
            NavigatorItem navigationItem,
            StackOperation operation,
            ValueTracker valueTracker,
            q83 content,
            qa3 composer,
            int changed
    ) {
        // Read once. Its ordinal picks among variants 0, 1 and 2 in each nested switch; any other
        // ordinal ends in throwUnsupported or in the throw of unexpectedBranch.
        TransitionConfig transitionConfig = navigationItem.transition;

        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1722681626);
        // dirty starts as the caller's flags and gets one three-bit field per parameter:
        // navigationItem in bits 1-3, operation in bits 4-6, valueTracker in bits 7-9 and content
        // in bits 10-12. A field left zero by the caller is filled here with its high pattern or
        // its low one; for example, with changed = 0 and f(navigationItem) true, dirty becomes
        // 0b100.
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            // Bit 0b1000 of changed decides whether navigationItem is checked with f or with h.
            dirty |= ((changed & 0b1000) == 0 ?
                    composerImpl.f(navigationItem) : composerImpl.h(navigationItem)) ?
                    0b100 : 0b10;
        }

        if ((changed & 0b110000) == 0) {
            // Only the operation's ordinal goes through d, so two operations with the same enum
            // position give the same result.
            dirty |= composerImpl.d(operation.ordinal()) ? 0b100000 : 0b10000;
        }

        if ((changed & 0b110000000) == 0) {
            dirty |= ((changed & 0b1000000000) == 0 ?
                    composerImpl.f(valueTracker) : composerImpl.h(valueTracker)) ?
                    0b100000000 : 0b10000000;
        }

        if ((changed & 0b110000000000) == 0) {
            dirty |= composerImpl.h(content) ? 0b100000000000 : 0b10000000000;
        }

        // The second argument is false only when bit 0 is clear and bits 1, 4, 7 and 10 are all
        // set. For example, dirty = 0b10010010010 gives false. A navigationItem field of 0b100
        // clears bit 1 and gives true. When X returns false, the whole body is skipped and only a0
        // runs.
        if (composerImpl.X(dirty & 0b1,
                (dirty & 0b10010010011) != 0b10010010010)) {
            // Bit 0 of keysDirty is set when either key of the effect below is flagged: the
            // operation field equals 0b100000, or the valueTracker test that follows passes.
            int keysDirty = 0;
            keysDirty |= ((dirty & 0b1110000) == 0b100000 ? 1 : 0);
            // Gives 1 when the valueTracker field is exactly 0b100000000, or when bit 0b1000000000
            // is set and h(valueTracker) is true. For example, a field of 0b10000000 with bit
            // 0b1000000000 clear gives 0.
            keysDirty |= ((dirty & 0b1110000000) != 0b100000000
                    && ((dirty & 0b1000000000) == 0 || !composerImpl.h(valueTracker)) ? 0 : 1);

            qa3 composer3 = composerImpl;
            Object value = composerImpl
                    .S();

            // A new DspMonitor for the current operation and valueTracker is built only when a key
            // was flagged or S gave EMPTY. Otherwise the earlier object returned by S is reused.
            if (keysDirty != 0 || value == ComposerEmpty.EMPTY) {
                DspMonitor dspMonitor = new DspMonitor(
                        operation,
                        valueTracker,
                        null,
                        (byte) 0b1111
                );

                composerImpl.r0(dspMonitor);
                value = dspMonitor;
            }

            // Runs the DspMonitor as an effect keyed on both operation and valueTracker, so a
            // change in either one brings in a new run.
            EffectRunner.twoKeyEffect(
                    operation,
                    valueTracker,
                    (Function2) value,
                    composer3
            );

            float alpha;
            // Ordinals 0, 1 and 3 give full alpha 1.0, and ordinals 2 and 4 give 0.0. The modifier
            // built from this value is passed to AnimatedBox.
            switch (operation.ordinal()) {
                case 0:
                case 1:
                case 3:
                    alpha = 1.0f;
                    break;
                case 2:
                    alpha = 0.0f;
                    break;
                case 4:
                    alpha = 0.0f;
                    break;
                default:
                    // The return that follows stops the method if throwUnsupported comes back, so
                    // that pass reaches neither AnimatedBox nor the ScopeUpdate step.
                    CodecUtilsHandler.throwUnsupported();
                    return;
            }

            b9b modifier = ModifierAlpha.withAlpha(
                    ModifierCompanion.INSTANCE,
                    alpha
            );

            EnterAnimation enter = null;

            // Only ordinals 1 and 4 can produce an enter animation other than EnterAnimation.NONE.
            // Ordinals 0, 2 and 3 fall to NONE.
            switch (operation.ordinal()) {
                case 0: {
                    // Each h0 on these paths is matched by exactly one q(false) before the switch
                    // ends, so the calls stay balanced whichever branch runs.
                    composerImpl.h0(-1934574646);
                    composerImpl.q(false);
                    enter = EnterAnimation.NONE;
                    break;
                }

                case 1: {
                    composerImpl.h0(156944037);

                    // Under operation ordinal 1, config ordinal 0 gives no animation, ordinal 1 a
                    // slide and ordinal 2 a scale combined with a fade.
                    switch (transitionConfig.ordinal()) {
                        case 0:
                            composerImpl.h0(-1934589686);
                            composerImpl.q(false);
                            enter = EnterAnimation.NONE;
                            break;
                        case 1:
                            composerImpl.h0(-1934598166);

                            // Takes 200 as its first argument, which is half the 400 given to the
                            // fades under operation ordinals 2 and 4. The easing argument is
                            // uv4.a.
                            ewh tweenSpec3 = AnimationSpecFactory.tween(
                                    200,
                                    0,
                                    uv4.a,
                                    2
                            );

                            Object slideOffset = composerImpl
                                    .S();

                            // No key guards this slot: a SlideOffsetLambda is made only when S
                            // gives EMPTY, and the earlier one is reused on every later pass.
                            if (slideOffset == ComposerEmpty.EMPTY) {
                                SlideOffsetLambda offsetLambda = new SlideOffsetLambda((byte) 0);
                                composerImpl.r0(offsetLambda);
                                slideOffset = offsetLambda;
                            }

                            Function1 function = (Function1) slideOffset;
                            TransitionDefaults defaults = TransitionFactory.defaults;

                            // Tag 0 is the slide-in mode. The exit slide at operation ordinal 3
                            // wraps a lambda built the same way but with tag 3.
                            ModeFunction1 mode = new ModeFunction1(
                                    function,
                                    (byte) 0
                            );

                            // Only the slide slot of TransitionData is filled; the other slots are
                            // null and 125 is passed as the final argument.
                            enter = new EnterAnimation(
                                    new TransitionData(
                                            null,
                                            new SlideConfig(mode, tweenSpec3),
                                            null,
                                            null,
                                            null,
                                            null,
                                            125
                                    )
                            );

                            composerImpl.q(false);
                            break;
                        case 2:
                            // Here q(false) follows h0 at once, before the animation is built,
                            // whereas the slide branch builds first and then calls q(false).
                            composerImpl.h0(-1934592812);
                            composerImpl.q(false);

                            ewh tweenSpec4 = AnimationSpecFactory.tween(
                                    200,
                                    0,
                                    null,
                                    6
                            );

                            // Combines with plus a scale starting from 0.9f and a fade starting
                            // from 0.0f, each built with its own 200 tween.
                            enter = TransitionFactory.scaleIn(tweenSpec4, 0.9f, 4)
                                    .plus(
                                            TransitionFactory.fadeIn(
                                                    AnimationSpecFactory.tween(
                                                            200,
                                                            0,
                                                            null,
                                                            6
                                                    ),
                                                    0.0f,
                                                    2
                                            )
                                    );
                            break;
                        default:
                            // unexpectedBranch returns the throwable that is thrown here, so there
                            // is no return path for an unknown config ordinal.
                            throw ColorStopKt.unexpectedBranch(
                                    composerImpl,
                                    -1934599939,
                                    false
                            );
                    }

                    // Matches the h0(156944037) that opened this operation case.
                    composerImpl.q(false);
                    break;
                }

                case 2: {
                    composerImpl.h0(-1934578550);
                    composerImpl.q(false);
                    enter = EnterAnimation.NONE;
                    break;
                }

                case 3: {
                    composerImpl.h0(-1934576534);
                    composerImpl.q(false);
                    enter = EnterAnimation.NONE;
                    break;
                }

                // h0 and q(false) both run before the inner switch, so no branch below opens a
                // group of its own.
                case 4: {
                    composerImpl.h0(157324531);
                    composerImpl.q(false);

                    // Config ordinals 1 and 2 give the same 400 fade-in, and ordinal 0 gives none.
                    switch (transitionConfig.ordinal()) {
                        case 0:
                            enter = EnterAnimation.NONE;
                            break;
                        case 1:
                            ewh tweenSpec = AnimationSpecFactory.tween(
                                    400,
                                    0,
                                    null,
                                    6
                            );

                            enter = TransitionFactory.fadeIn(tweenSpec, 0.0f, 2);
                            break;
                        case 2:
                            ewh tweenSpec2 = AnimationSpecFactory.tween(
                                    400,
                                    0,
                                    null,
                                    6
                            );

                            enter = TransitionFactory.fadeIn(tweenSpec2, 0.0f, 2);
                            break;
                        default:
                            CodecUtilsHandler.throwUnsupported();
                            return;
                    }

                    break;
                }

                default:
                    throw ColorStopKt.unexpectedBranch(composerImpl, -1934601424, false);
            }

            EnterAnimation enterTransition = enter;
            ExitAnimation exitTransition = null;

            // Mirrors the enter switch: only ordinals 2 and 3 can produce an exit animation.
            // Ordinal 2 fades out over 400, and ordinal 3 slides out or scales out over 200.
            switch (operation.ordinal()) {
                case 0: {
                    composerImpl.h0(-1934546294);
                    composerImpl.q(false);
                    exitTransition = ExitAnimation.NONE;
                    break;
                }

                case 1: {
                    composerImpl.h0(-1934550166);
                    composerImpl.q(false);
                    exitTransition = ExitAnimation.NONE;
                    break;
                }

                case 2: {
                    composerImpl.h0(157819570);
                    composerImpl.q(false);
                    // Config ordinals 1 and 2 both fade out with a 400 tween to 0.0f. Ordinal 0
                    // gives ExitAnimation.NONE.
                    switch (transitionConfig.ordinal()) {
                        case 0:
                            exitTransition = ExitAnimation.NONE;
                            break;
                        case 1:
                            exitTransition = TransitionFactory.fadeOut(
                                    AnimationSpecFactory.tween(
                                            400,
                                            0,
                                            null,
                                            6
                                    ),
                                    0.0f,
                                    2
                            );
                            break;
                        case 2:
                            exitTransition = TransitionFactory.fadeOut(
                                    AnimationSpecFactory.tween(
                                            400,
                                            0,
                                            null,
                                            6
                                    ),
                                    0.0f,
                                    2
                            );
                            break;
                        default:
                            CodecUtilsHandler.throwUnsupported();
                            return;
                    }
                    break;
                }

                case 3: {
                    composerImpl.h0(158097764);
                    // Mirrors operation ordinal 1 of the enter switch, with the same 200 tween and
                    // easing argument.
                    switch (transitionConfig.ordinal()) {
                        case 0:
                            composerImpl.h0(-1934552438);
                            composerImpl.q(false);
                            exitTransition = ExitAnimation.NONE;
                            break;
                        case 1:
                            composerImpl.h0(-1934560950);

                            ewh tweenSpec5 = AnimationSpecFactory.tween(
                                    200,
                                    0,
                                    uv4.a,
                                    2
                            );

                            // This slot is separate from the one read for the enter slide. Each
                            // holds its own SlideOffsetLambda, built once when S gives EMPTY.
                            Object slideOffset2 = composerImpl.S();

                            if (slideOffset2 == ComposerEmpty.EMPTY) {
                                SlideOffsetLambda offsetLambda = new SlideOffsetLambda((byte) 0);
                                composerImpl.r0(offsetLambda);
                                slideOffset2 = offsetLambda;
                            }

                            Function1 function2 = (Function1) slideOffset2;
                            TransitionDefaults defaults = TransitionFactory.defaults;

                            // Tag 3 makes this slide the exit mode, and it reuses the same offset
                            // lambda shape as the tag 0 enter.
                            ModeFunction1 mode = new ModeFunction1(
                                    function2,
                                    (byte) 3
                            );

                            exitTransition = new ExitAnimation(
                                    new TransitionData(
                                            null,
                                            new SlideConfig(mode, tweenSpec5),
                                            null,
                                            null,
                                            null,
                                            null,
                                            125
                                    )
                            );

                            composerImpl.q(false);
                            break;
                        case 2:
                            composerImpl.h0(-1934555594);
                            composerImpl.q(false);

                            ewh tweenSpec6 = AnimationSpecFactory.tween(
                                    200,
                                    0,
                                    null,
                                    6
                            );

                            // Reverses the enter variant: a scale toward 0.9f combined with a fade
                            // to 0.0f, each on a 200 tween.
                            exitTransition = TransitionFactory.scaleOut(
                                            tweenSpec6,
                                            0.9f,
                                            4
                                    )
                                    .plus(
                                            TransitionFactory.fadeOut(
                                                    AnimationSpecFactory.tween(
                                                            200,
                                                            0,
                                                            null,
                                                            6
                                                    ),
                                                    0.0f,
                                                    2
                                            )
                                    );
                            break;
                        default:
                            throw ColorStopKt.unexpectedBranch(
                                    composerImpl,
                                    -1934562722,
                                    false
                            );
                    }
                    // Closes the group opened by h0(158097764) for this operation case.
                    composerImpl.q(false);
                    break;
                }

                case 4: {
                    composerImpl.h0(-1934548150);
                    composerImpl.q(false);
                    exitTransition = ExitAnimation.NONE;
                    break;
                }

                default:
                    throw ColorStopKt.unexpectedBranch(composerImpl, -1934573041, false);
            }

            ExitAnimation exitTransition1 = exitTransition;

            // The flags passed on take the valueTracker field: (dirty >> 6) & 0xe moves bits 7-9
            // down to bits 1-3. For example, a field of 0b100000000 becomes 0b100. The content
            // lambda captures valueTracker, content and navigationItem under group key 1900885950.
            AnimatedBox.render(
                    valueTracker,
                    modifier,
                    enterTransition,
                    exitTransition1,
                    null,
                    ComposableLambdaFactory.create(
                            1900885950,
                            new WidgetLambda2(
                                    valueTracker,
                                    content,
                                    navigationItem,
                                    (byte) 18
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    (dirty >> 6 & 0xe) | 0b110000000000000000,
                    16
            );
        } else {
            // Reached when X returns false. No animation objects are built on this pass.
            composerImpl.a0();
        }

        // v may return null, and then no restart block is attached.
        ScopeUpdate scopeUpdate = composerImpl
                .v();

        if (scopeUpdate != null) {
            // Receives the caller's original changed rather than dirty, so a restarted call works
            // out its fields again.
            scopeUpdate.block = new ScreenContentLambda5(
                    navigationItem,
                    operation,
                    valueTracker,
                    content,
                    changed,
                    (byte) 14
            );
        }
    }

	/**
	 * Wraps the content in a start-to-end drag container whose state is
	 * recreated when the reply's id changes.
	 */
	public static final void ScrollContainer(
			final GroupReply replyInfo,
			final Function1 onItemSelected,
			final q83 placeholderContent,
			qa3 composer,
			final int changed
	) {
		// Both key checks below use only replyInfo.id, so a reply with the same id keeps its drag
		// state and controller even if other fields differ.
		final MessageKey key = replyInfo.id;

		fj6 composerImpl = (fj6) composer;
		composerImpl.j0(1273279460);
		int dirty = changed;

		// replyInfo fills bits 1-3. onItemSelected fills bits 4-6 and is checked with h on every
		// call, whatever changed holds. placeholderContent gets no field.
		if ((changed & 0x6) == 0) {
			dirty |= composerImpl.h(replyInfo) ? 0x4 : 0x2;
		}

		dirty |= composerImpl.h(onItemSelected) ? 0x20 : 0x10;

		// The mask 0x93 checks bit 0 and bits 1, 4 and 7, and the result must differ from 0x92 for
		// the body to run.
		if (composerImpl.X(dirty & 0x1, (dirty & 0x93) != 0x92)) {
			// The value read through j(DimensionPresets.defaultSpacing) is cast to AppColors and
			// passed only to the background lambda.
			final AppColors appColors = (AppColors) composerImpl
					.j(DimensionPresets.defaultSpacing);

			Object itemsState =
					composerImpl.S();

			// LambdaDispatcher5 has no key, so one instance is built and reused across passes.
			if (itemsState == ComposerEmpty.EMPTY) {
				itemsState = new LambdaDispatcher5((byte) 17);
				composerImpl.r0(itemsState);
			}

			// The RememberedValue produced here is one of the three keys of the effect block
			// below.
			final RememberedValue hapticFeedbackProvider = (RememberedValue) AppUtilsKt.rememberFunctionValue(
					null,
					(Function2) itemsState,
					composerImpl,
					1
			);

			// f(key) is called separately before each keyed slot; each result guards only the slot
			// read just after it.
			boolean isNewCollections = composerImpl.f(key);

			Object openItemState =
					composerImpl.S();

			if (isNewCollections || openItemState == ComposerEmpty.EMPTY) {
				// A change of id resets the drag state to DragAnchorValue.Default.
				openItemState = androidx.compose.runtime.e.i(DragAnchorValue.Default);
				composerImpl.r0(openItemState);
			}

			bhb openItemsState = (bhb) openItemState;
			boolean isNewCollection = composerImpl.f(key);

			Object controllerState = composerImpl.S();

			// A new DragController is built only when f(key) returns true or S gives EMPTY.
			// Otherwise the earlier controller is reused, with the onItemSelected and replyInfo
			// captured in its SwitchLambda when it was made.
			if (isNewCollection || controllerState == ComposerEmpty.EMPTY) {
				final SwitchLambda confirmAction = new SwitchLambda(onItemSelected,
						replyInfo,
						(byte) 22);
				final DragController controller = new DragController(confirmAction);
				composerImpl.r0(controller);
				controllerState = controller;
			}

			final DragController dragController = (DragController) controllerState;
			// The controller's current value is the only key of the effect run below, so each
			// change of that value brings in a new run of the effect.
			final Object currentValue = dragController.currentValue();

			boolean keys = composerImpl.f(dragController);
			// Using | rather than || makes f and h run on every pass; with || a true result from
			// an earlier check would skip the later calls.
			keys = keys | composerImpl.f(openItemsState) | composerImpl.h(hapticFeedbackProvider);

			Object effectBlock =
					composerImpl.S();

			if (keys || effectBlock == ComposerEmpty.EMPTY) {
				// SuspendTask3 is rebuilt whenever the controller, the drag state or the
				// RememberedValue is flagged. It receives all three.
				effectBlock = new SuspendTask3(dragController, openItemsState, hapticFeedbackProvider, null,
						(byte) 7);
				composerImpl.r0(effectBlock);
			}

			EffectRunner.oneKeyEffect(composerImpl,
					currentValue,
					(Function2) effectBlock);

			// Only the StartToEnd direction is enabled. The background lambda gets the controller
			// and appColors, and the content lambda wraps placeholderContent.
			DragContainer.render(
					dragController,
					null,
					ResourceCollections.singleton(DragDirection.StartToEnd),
					null,
					ComposableLambdaFactory.create(
							-1832700170,
							new DragBackgroundLambda(dragController, appColors, (byte) 0),
							composerImpl
					),
					ComposableLambdaFactory.create(
							190799381,
							new DragContentLambda(placeholderContent, (byte) 0),
							composerImpl
					),
					composerImpl,
					221568
			);
		} else {
			composerImpl.a0();
		}

		ScopeUpdate scopeUpdate = composerImpl.v();

		if (scopeUpdate != null) {
			// Carries changed rather than dirty, so the next run recomputes the replyInfo and
			// onItemSelected fields.
			scopeUpdate.block = new DragContainerRestart(replyInfo,
					onItemSelected,
					placeholderContent,
					changed,
					(byte) 0);
		}
	}

    /**
     * Remembers a boolean flag and runs an effect keyed on the entry and the callback.
     */
    public static final void ExpandableContent(
            NavigatorItem navigationItem,
            Function0 onComplete,
            qa3 composer,
            int changed
    ) {

        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1186145959);
        int dirty = changed;
        // navigationItem fills bits 1-3, checked with f or h according to bit 0b1000, and
        // onComplete fills bits 4-6.
        if ((changed & 0x6) == 0) {
            dirty |= ((changed & 0b1000) == 0
                    ? composerImpl.f(navigationItem)
                    : composerImpl.h(navigationItem))
                    ? 0b100
                    : 0b10;
        }

        if ((changed & 0b110000) == 0) {
            dirty |= composerImpl.h(onComplete)
                    ? 0b100000
                    : 0b10000;
        }

        // The mask 0b10011 checks bit 0, bit 1 (navigationItem) and bit 4 (onComplete).
        if (composerImpl.X(dirty & 0b1, (dirty & 0b10011) != 0b10010)) {
            Object isExpandedState = composerImpl
                    .S();

            // The Boolean.FALSE state has no key, so it is made once and keeps its value across
            // changes of navigationItem or onComplete.
            if (isExpandedState == ComposerEmpty.EMPTY) {
                isExpandedState = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.r0(isExpandedState);
            }

            bhb mutableState = (bhb) isExpandedState;

            // The navigationItem field counts as changed when it is exactly 0b100, or when bit
            // 0b1000 is set and h(navigationItem) is true. For example, a field of 0b10 gives
            // false.
            int it = dirty & 0b1110;
            boolean navigationItemChanged = (it == 0b100
                    || ((it & 0b1000) != 0
                    && composerImpl.h(navigationItem)));

            // Only an exact match with 0b100000 counts. The 0b110000 passed from AnimatedContainer
            // when its callback is defaulted does not count as changed.
            boolean onCompleteChanged = (dirty & 0b1110000) == 0b100000;

            Object remembered = composerImpl.S();

            if (navigationItemChanged
                    || onCompleteChanged
                    || remembered == ComposerEmpty.EMPTY) {
                // SuspendingBlock is rebuilt when either argument is flagged. It receives the
                // boolean state so that the same state survives each rebuild.
                remembered = new SuspendingBlock(
                        navigationItem,
                        onComplete,
                        mutableState,
                        null,
                        (byte) 14
                );

                composerImpl.r0(remembered);
            }

            // Keyed on both arguments, so a new navigationItem or onComplete brings in a new run
            // of the effect.
            EffectRunner.twoKeyEffect(navigationItem,
                    onComplete,
                    (Function2) remembered,
                    composerImpl);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scopeUpdate = composerImpl
                .v();

        if (scopeUpdate != null) {
            // Carries changed rather than dirty, so a restarted call checks both arguments again.
            scopeUpdate.block = new RestartBlock(navigationItem,
                    onComplete,
                    changed,
                    (byte) 22);
        }
    }

    /**
     * Box that shows the top entries of a navigation stack, animating each of
     * them in or out according to how the stack changed.
     */
    public static final void AnimatedContainer(
            Messages messagesRef,
            Function0 onChildUpdate,
            q83 animatedContainer,
            qa3 composer,
            int changed,
            int changed1
    ) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-442764130);
        int dirty = changed;

        // messagesRef fills bits 1-3. Bit 0b1000 of changed decides between f and h.
        if ((changed & 0x6) == 0) {
            dirty |= ((changed & 0b1000) == 0
                    ? composerImpl.f(messagesRef)
                    : composerImpl.h(messagesRef))
                    ? 0b100
                    : 0b10;
        }

        // Bit 0 of changed1 marks onChildUpdate as defaulted. Its field is then set to 0b110000
        // without calling h.
        int defaultTrigger = changed1 & 0x1;

        if (defaultTrigger != 0) {
            dirty |= 0b110000;
        } else if ((changed & 0b110000) == 0) {
            dirty |= composerImpl.h(onChildUpdate)
                    ? 0b100000
                    : 0b10000;
        }

        // animatedContainer fills bits 7-9.
        if ((changed & 0b110000000) == 0) {
            dirty |= composerImpl.h(animatedContainer)
                    ? 0b100000000
                    : 0b10000000;
        }

        // The mask 0b10010011 checks bit 0 and bits 1, 4 and 7.
        if (composerImpl.X(dirty & 0b1, (dirty & 0b10010011) != 0b10010010)) {

            // When defaulted, the argument is replaced by a DefaultCallbacks made once. The
            // restart block later gets this replacement, but changed1 still has bit 0 set, so it
            // is replaced again on the next run.
            if (defaultTrigger != 0) {
                Object lastCommandTrigger = composerImpl.S();

                if (lastCommandTrigger == ComposerEmpty.EMPTY) {
                    lastCommandTrigger = new DefaultCallbacks((byte) 9);
                    composerImpl.r0(lastCommandTrigger);
                }

                onChildUpdate = (Function0) lastCommandTrigger;
            }

            // Children are aligned to FlagHolder.BOTTOM_LEFT, and false is passed as the second
            // argument.
            psa measurePolicy = BoxAlign.policyFor(FlagHolder.BOTTOM_LEFT, false);

            // Long.hashCode folds U into an int as (int)(U ^ (U >>> 32)); for example, U = 1L <<
            // 32 gives 1.
            int currentCompositeKeyHash = Long.hashCode(
                    composerImpl.U);

            hhc compositionLocalMap = composerImpl
                    .l();

            b9b modifierResolved = ModifierUtils.resolveModifierWithGroup(
                    composerImpl,
                    ModifierCompanion.INSTANCE
            );

            ComposeNodeFactory.companion.getClass();

            Function0 lnode = LayoutNodeFactories.layoutNodeConstructor;

            // l0 opens the node; T then selects k(lnode) or u0. The node is closed by q(true) at
            // the end of the body, so everything up to there belongs to it.
            composerImpl.l0();

            if (composerImpl.T) {
                composerImpl.k(lnode);
            } else {
                composerImpl.u0();
            }

            // The four updateState calls and the sideEffect run in a fixed order against the
            // LayoutNodeFactories members named in each call.
            ComposeHelpers5.updateState(composerImpl,
                    measurePolicy,
                    LayoutNodeFactories.maxIntrinsicWidth);

            ComposeHelpers5.updateState(composerImpl,
                    compositionLocalMap,
                    LayoutNodeFactories.minIntrinsicHeight);

            ComposeHelpers5.updateState(composerImpl,
                    currentCompositeKeyHash,
                    LayoutNodeFactories.maxIntrinsicHeight);

            ComposeHelpers5.sideEffect(composerImpl,
                    LayoutNodeFactories.placeholderFactory);

            ComposeHelpers5.updateState(composerImpl,
                    modifierResolved,
                    LayoutNodeFactories.minIntrinsicWidth);

            q83 composableLambda = ComposableLambdaFactory.create(
                    -1107426076,
                    new WrappedContentLambda((byte) 1, animatedContainer),
                    composerImpl
            );

            Object animationManagerCache = composerImpl
                    .S();

            // The uqg has no key, so one instance is made and shared by every ContentLambda9 built
            // on later passes.
            if (animationManagerCache == ComposerEmpty.EMPTY) {
                animationManagerCache = new uqg();
                composerImpl.r0(animationManagerCache);
            }

            uqg animationManager = (uqg) animationManagerCache;

            // A new ContentLambda9 is built on every pass, pairing the single uqg with this pass's
            // composableLambda.
            ContentLambda9 contentLambda =
                    new ContentLambda9(animationManager,
                            composableLambda,
                            (byte) 0);

            Object creationTime = composerImpl
                    .S();

            if (creationTime == ComposerEmpty.EMPTY) {
                creationTime = androidx.compose.runtime.e.i(f05.a);
                composerImpl.r0(creationTime);
            }

            bhb trackersState = (bhb) creationTime;

            // Keeps the messagesRef field and sets bits 4-5 for the second slot, giving the same
            // layout ExpandableContent and the effect checks use.
            int messagesDirty =
                    dirty & 0b1110 | 0b110000;

            // The same boxed 0L seeds both baseTimeState and timeState.
            Long initialOffset = 0L;

            Object previousContent = composerImpl.S();

            if (previousContent == ComposerEmpty.EMPTY) {
                // Starts as null. Only objects given this state, CoroutineBody and
                // MediaStateAction, can set it later.
                previousContent = androidx.compose.runtime.e.i(null);
                composerImpl.r0(previousContent);
            }

            bhb previousContentState = (bhb) previousContent;

            Object snapshotContent = composerImpl.S();

            if (snapshotContent == ComposerEmpty.EMPTY) {
                // Seeded with messagesRef on the first pass only. Later passes do not write
                // messagesRef into it here.
                snapshotContent = androidx.compose.runtime.e.i(messagesRef);
                composerImpl.r0(snapshotContent);
            }

            bhb snapshotState = (bhb) snapshotContent;
            Object initialOffset3 = composerImpl.S();

            if (initialOffset3 == ComposerEmpty.EMPTY) {
                initialOffset3 = androidx.compose.runtime.e.i(initialOffset);
                composerImpl.r0(initialOffset3);
            }

            bhb baseTimeState = (bhb) initialOffset3;

            Object trackers = composerImpl.S();

            if (trackers == ComposerEmpty.EMPTY) {
                trackers = androidx.compose.runtime.e.i(initialOffset);
                composerImpl.r0(trackers);
            }

            bhb timeState = (bhb) trackers;

            // These three values are the effect's keys: the stack's entries, the current tracker
            // list and the current time value.
            Object state = messagesRef.entries;
            Object timeOffsetConfig = trackersState.getValue();
            Object completeOffset = timeState.getValue();

            // & binds tighter than ^, so this is (field) ^ 0b110. For example, 0b100 gives 0b010,
            // 0b1010 gives 0b1100 (12), and 0b10 gives 0b100 (4).
            int forwardDirection =
                    messagesDirty & 0b1110 ^ 0b110;
            boolean isMessagesList = false;

            // True for a field of 0b100 through the second test. For 0b1010 it is true only if
            // h(messagesRef) is also true. For 0b10 it is false, since 4 is not above 0b100 and
            // 0b10 & 0b110 is not 0b100.
            if (forwardDirection > 0b100
                    && composerImpl.h(messagesRef)
                    || (messagesDirty & 0b110) == 0b100) {
                isMessagesList = true;
            }

            Object backward = composerImpl.S();

            if (isMessagesList || backward == ComposerEmpty.EMPTY) {
                // The CoroutineBody gets every state above plus messagesRef. It is rebuilt only
                // when messagesRef is flagged, and otherwise the earlier one is reused.
                backward = new CoroutineBody(
                        snapshotState,
                        messagesRef,
                        trackersState,
                        timeState,
                        baseTimeState,
                        previousContentState,
                        null
                );

                composerImpl.r0(backward);
            }

            EffectRunner.threeKeyEffect(
                    state,
                    timeOffsetConfig,
                    completeOffset,
                    (Function2) backward,
                    composerImpl
            );

            Object trackerState = composerImpl.S();

            if (trackerState == ComposerEmpty.EMPTY) {
                // The derived state is built once from MediaStateAction over the previous-content
                // and snapshot states, and it is read as a StackChange.
                trackerState = DerivedStates.derive(new MediaStateAction(
                        previousContentState,
                        snapshotState,
                        (byte) 0
                ));

                composerImpl.r0(trackerState);
            }

            ReadableState readableState = (ReadableState) trackerState;
            StackChange stackChange = (StackChange) readableState.getValue();
            Messages messages = stackChange.stack;
            // a0 is applied to the stack's entries and may give null; the resolve block below
            // handles that case.
            NavigatorItem newEntry = (NavigatorItem)
                    CollectionsKt.a0(messages.entries);
            NavigatorItem oldEntry = stackChange.previousEntry;
            long timestamp = messages.timestamp;

            // dirty & 0b1110000 passes only the onChildUpdate field, which sits in the same bits
            // 4-6 as ExpandableContent's onComplete. The navigationItem field is zero, so
            // ExpandableContent checks it itself.
            ExpandableContent(newEntry,
                    onChildUpdate,
                    composerImpl,
                    dirty & 0b1110000);

            // Pair each shown entry with the operation it is going through.
            List items;

            // Four cases. Both entries null gives f05.a. Only the old entry present gives (old,
            // NONE). Only the new entry present gives (new, NONE). Both present give an exit/enter
            // pair.
            resolve: {
                if (newEntry == null) {
                    if (oldEntry == null) {
                        items = f05.a;
                        break resolve;
                    }
                    newEntry = oldEntry;
                } else if (oldEntry != null) {
                    // If the current stack still contains the old entry, the change counts as an
                    // add (ADD_EXIT then ADD_ENTER). Otherwise it counts as a pop (POP_EXIT then
                    // POP_ENTER).
                    items = messages.entries.contains(oldEntry)
                            ? ArrayUtils2.asList(
                                    new Pair[]{TuplesKt.to(oldEntry,
                                            StackOperation.ADD_EXIT),
                                            TuplesKt.to(newEntry,
                                                    StackOperation.ADD_ENTER)}
                            )
                            : ArrayUtils2.asList(
                                    new Pair[]{TuplesKt.to(oldEntry,
                                            StackOperation.POP_EXIT),
                                            TuplesKt.to(newEntry,
                                                    StackOperation.POP_ENTER)}
                            );
                    break resolve;
                }

                if (newEntry == null) {
                    CoroutineErrors.illegalState(
                            "Required value was null."
                    );
                    return;
                }

                items = CollectionHelpers.wrapSingle(
                        TuplesKt.to(
                                newEntry,
                                StackOperation.NONE
                        )
                );
            }

            // Opens a group around the loop, closed by q(false) after it.
            composerImpl.h0(659919700);

            Iterable iterable = (Iterable) items;

            // Sizes the list from the pairs; 10 is the fallback capacity passed to sizeOrDefault.
            int capacity = ListSizeHelper.sizeOrDefault(
                    iterable,
                    10
            );

            ArrayList value = new ArrayList<>(capacity);

            for (Object element : iterable) {
                Pair entry = (Pair) element;
                NavigatorItem navigationItem =
                        (NavigatorItem) entry.getFirst();
                StackOperation operation =
                        (StackOperation) entry.getSecond();
                Object screen = navigationItem.screen;

                // A null screen stops the method before trackersState is set, so the earlier
                // tracker list stays in place.
                if (screen != null) {
                    // The call before each tracker passes a value computed from the screen's class
                    // together with the fixed key -998788369.
                    composerImpl.e0(-998788369,
                            cce.a.b(screen.getClass()));

                    // Each entry and operation is invoked with the stack's timestamp and flags 0,
                    // and the result is cast to ValueTracker.
                    ValueTracker tracker =
                            (ValueTracker) contentLambda.invoke(
                                    navigationItem,
                                    operation,
                                    timestamp,
                                    composerImpl,
                                    0
                            );
                    composerImpl.q(false);
                    value.add(tracker);
                } else {
                    CoroutineErrors.illegalState(
                            "Required value was null."
                    );
                    return;
                }
            }

            composerImpl.q(false);
            // Writes the new list on every full pass, in the same order as the items. This list is
            // one of the effect's keys.
            trackersState.setValue(value);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scopeUpdate = composerImpl
                .v();

        if (scopeUpdate != null) {
            // Gets changed and changed1 unchanged, plus onChildUpdate, which may already be the
            // DefaultCallbacks substitute.
            scopeUpdate.block = new DefaultedRestartBlock((byte) 6,
                    changed,
                    changed1,
                    animatedContainer,
                    messagesRef,
                    onChildUpdate
            );
        }
    }

    /**
     * Returns false for UTF-8 continuation bytes (0x80..0xBF), true for any other byte.
     */
    public static boolean isNotContinuationByte(byte byteValue) {
        // Java bytes are signed, so 0x80..0xBF arrive as -128..-65. For example, 0xBF (-65) gives
        // false, 0xC0 (-64) gives true, and ASCII 0x41 (65) gives true.
        return byteValue > -65;
    }
}
