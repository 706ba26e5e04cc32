/*
 * Shows a navigator's item stack as animated screens. PresentScreens compares navItems with the
 * list seen before the last change to find the outgoing and incoming top items, and decides
 * whether the change was a push or a pop. It then composes each of those items through
 * AnimatedItemContent with a StackOperation. AnimatedItemContent keeps its visibility state in the
 * item's store and picks z-order, enter and exit animations from that operation and the item's
 * TransitionStyle. HandleClose fires the close callback once no top item remains.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Enter operations start hidden and animate to visible, exit operations start visible and animate
 * to hidden, and NONE stays visible. For example, an ADD_ENTER item with SLIDE starts one full
 * width to the right and slides in over 200 ms, while the ADD_EXIT item beneath it fades out over
 * 400 ms.
 */
@Composable
fun AnimatedItemContent(
    item: NavigatorItem,
    transition: StackOperation,
    duration: Long,
    content: @Composable (NavigatorItem) -> Unit
) {
    // The visibility state lives in the item's own store, so it survives recomposition per key.
    val stateKey = StateKey.of(duration, transition, "AnimatedItemContent")
    // Reuses the state already stored under this key. Otherwise it creates one with the initial
    // visibility below and stores it, so recompositions with the same duration and transition
    // continue the same animation rather than restarting it.
    @Suppress("UNCHECKED_CAST")
    val visibilityState = item.store[stateKey] as MutableTransitionState<Boolean>?
        ?: MutableTransitionState(
            when (transition) {
                StackOperation.ADD_ENTER, StackOperation.POP_ENTER -> {
                    false
                }
                StackOperation.ADD_EXIT, StackOperation.POP_EXIT -> {
                    true
                }
                StackOperation.NONE -> {
                    true
                }
            }
        ).also { item.store.put(stateKey, it) }
    // Setting the target after the first composition gives AnimatedVisibility a change from
    // initial to target to animate. Keying on the state object runs this once per state.
    LaunchedEffect(visibilityState) {
        visibilityState.targetState = when (transition) {
            StackOperation.ADD_ENTER, StackOperation.POP_ENTER -> {
                true
            }
            StackOperation.ADD_EXIT, StackOperation.POP_EXIT -> {
                false
            }
            StackOperation.NONE -> {
                true
            }
        }
    }

    // Items being pushed on or popped off draw above the item that stays or returns, so a sliding
    // screen covers the one beneath it.
    val zIndex = when (transition) {
        StackOperation.ADD_EXIT, StackOperation.POP_ENTER -> {
            0f
        }
        StackOperation.ADD_ENTER, StackOperation.POP_EXIT -> {
            1f
        }
        StackOperation.NONE -> {
            1f
        }
    }
    AnimatedVisibility(
        modifier = Modifier.zIndex(zIndex),
        visibleState = visibilityState,
        enter = when (transition) {
            StackOperation.ADD_ENTER -> when (item.transition) {
                // Starting at an offset equal to the full width places the screen just off the
                // right edge.
                TransitionStyle.SLIDE -> slideInHorizontally(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    initialOffsetX = { it }
                )
                TransitionStyle.NONE -> EnterTransition.None
                TransitionStyle.SCALE -> scaleIn(
                    tween(200),
                    initialScale = 0.9f
                ) + fadeIn(tween(200))
            }

            StackOperation.POP_ENTER -> when (item.transition) {
                // While the popped screen slides out over 200 ms, the returning screen fades in
                // more slowly, over 400 ms.
                TransitionStyle.SLIDE -> fadeIn(
                    tween(400)
                )
                TransitionStyle.NONE -> EnterTransition.None
                TransitionStyle.SCALE -> fadeIn(
                    tween(400)
                )
            }

            else -> EnterTransition.None
        },
        exit = when (transition) {
            StackOperation.ADD_EXIT -> when (item.transition) {
                TransitionStyle.SLIDE -> fadeOut(
                    tween(400)
                )
                TransitionStyle.NONE -> ExitTransition.None
                TransitionStyle.SCALE -> fadeOut(
                    tween(400)
                )
            }

            StackOperation.POP_EXIT -> when (item.transition) {
                // Mirrors the push by sliding one full width back to the right.
                TransitionStyle.SLIDE -> slideOutHorizontally(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    targetOffsetX = { it }
                )
                TransitionStyle.NONE -> ExitTransition.None
                TransitionStyle.SCALE -> scaleOut(tween(200)) + fadeOut(
                    tween(200)
                )
            }

            StackOperation.ADD_ENTER -> ExitTransition.None
            StackOperation.POP_ENTER -> ExitTransition.None
            StackOperation.NONE -> ExitTransition.None
        }
    ) {
        // The opaque black background hides whatever lies underneath. blockInput gets true
        // whenever the target is hidden, which is the case only for ADD_EXIT and POP_EXIT.
        Box(
            modifier = Modifier
                .background(Color.Black, RectangleShape)
                .blockInput(!visibilityState.targetState)
        ) {
            content(item)
        }
    }
}
/**
 * Calls onClose once item becomes null. The remembered flag stops a second call when the effect
 * restarts because onClose changed while item was still null.
 */
@Composable
fun HandleClose(item: NavigatorItem?,  onClose: () -> Unit) {
    var triggeredClose = remember { mutableStateOf(false) }

    LaunchedEffect(item, onClose) {
        if (item == null && !triggeredClose.value) {
            onClose()
            triggeredClose.value = true
        }
    }
}
/**
 * The default onClose is remembered so it stays the same instance across recompositions and does
 * not restart HandleClose's effect.
 */
@Composable
fun NavigatorStore.PresentScreens(
    onClose:() -> Unit = remember { {} },
    content: @Composable (NavigatorItem) -> Unit
) {
    Box {
        val itemContent: @Composable (NavigatorItem, StackOperation, Long) -> Unit =
            { item, transition, duration ->
                AnimatedItemContent(item, transition, duration, content)
            }
        // Holds one movable content per item. An item therefore carries its composition from its
        // top call site to its exit call site on the next change.
        val trackedState = remember {
            mutableMapOf<NavigatorItem, @Composable (StackOperation, Long) -> Unit>()
        }
        // Each item keeps one movable content, so its state follows it between call sites.
        val animatedContent: @Composable (NavigatorItem, StackOperation, Long) -> Unit =
            { item, transition, duration ->
                trackedState.getOrPut(item) {
                    movableContentOf { itemTransition: StackOperation, itemDuration: Long ->
                        itemContent(item, itemTransition, itemDuration)
                    }
                }(transition, duration)
            }
        // last holds the list from before the most recent change. It stays unchanged until
        // navItems changes again, so the outgoing item keeps being composed while its animation
        // runs.
        val last = remember {
            mutableStateOf<ImmutableList<NavigatorItem>>(persistentListOf())
        }
        val current = remember {
            mutableStateOf<ImmutableList<NavigatorItem>>(persistentListOf())
        }

        // Example: going from [A] to [A, B] sets last to [A] and current to [A, B], giving
        // previousTop A and currentTop B.
        if (current.value != navItems) {
            last.value = current.value
            current.value = navItems
        }

        val currentTop = current.value.lastOrNull()
        val previousTop: NavigatorItem? = last.value.lastOrNull()

        // When both top screens have the same class, the outgoing item is dropped and the new one
        // is shown without animation. requireNotNull throws if either screen is null.
        val (lastTop, top) = if (previousTop != null && currentTop != null) {
            if (requireNotNull(previousTop.screen)::class == requireNotNull(currentTop.screen)::class) {
                null to currentTop
            } else {
                previousTop to currentTop
            }
        } else {
            previousTop to currentTop
        }

        HandleClose(top, onClose)

        if (top == null && lastTop == null) {
            return@Box
        }
        // timestamp is passed as duration and becomes part of each state key.
        val duration = this@PresentScreens.timestamp

        if (top != null && lastTop != null) {
            // If the old top is still in the stack, the change was a push: [A] to [A, B] gives A
            // ADD_EXIT and B ADD_ENTER. Going from [A, B] to [A] leaves B out, giving B POP_EXIT
            // and A POP_ENTER.
            if (current.value.contains(lastTop)) {
                animatedContent(
                    lastTop,
                    StackOperation.ADD_EXIT,
                    duration
                )
                animatedContent(
                    top,
                    StackOperation.ADD_ENTER,
                    duration
                )
            } else {
                animatedContent(
                    lastTop,
                    StackOperation.POP_EXIT,
                    duration
                )
                animatedContent(
                    top,
                    StackOperation.POP_ENTER,
                    duration
                )
            }
        }  else {
            // Exactly one of the two is non-null here, because both null returned above. When the
            // stack has emptied, the last top stays visible. On the first show, or after a
            // same-class change, the new top is shown.
            val target = lastTop ?: top ?: throw IllegalArgumentException("Required value was null.")
            animatedContent(
                target,
                StackOperation.NONE,
                duration
            )
        }
        
    }
}
