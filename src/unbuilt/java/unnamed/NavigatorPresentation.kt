/*
 * Renders the top of a navigator's item stack with enter and exit animations. PresentScreens
 * remembers the previous and current item lists, compares their top items, and picks a push, pop
 * or static transition. Each item it draws goes through a per-item movable content into
 * AnimatedItemContent, which keeps a MutableTransitionState in the item's states map and animates
 * it toward shown or hidden. HandleClose calls onClose once when the stack has no top item.
 * PresentScreens runs in composition on a NavigatorState and reads its items, its duration and
 * each item's screen.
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

@Composable
fun <Screen> AnimatedItemContent(
    item: NavigatorItem<Screen>,
    transition: NavigationTransition,
    duration: Long,
    content: @Composable (NavigatorItem<Screen>) -> Unit
) {
    // The visibility state lives in the item's own store, so it survives recomposition per key.
    val stateKey = StateKey.of(duration, transition, "AnimatedItemContent")
    // The state key includes duration and transition, so an item reused under a different
    // transition gets a fresh state with the initial value below. For example, an item that was
    // ADD_EXIT and is later POP_ENTER does not reuse the old state that already sits at its
    // target.
    @Suppress("UNCHECKED_CAST")
    val visibilityState = item.states[stateKey] as MutableTransitionState<Boolean>?
        ?: MutableTransitionState(
            when (transition) {
                // Entering items start hidden so the animation to visible plays, while exiting and
                // NONE items start shown.
                NavigationTransition.ADD_ENTER, NavigationTransition.POP_ENTER -> {
                    false
                }
                NavigationTransition.ADD_EXIT, NavigationTransition.POP_EXIT -> {
                    true
                }
                NavigationTransition.NONE -> {
                    true
                }
            }
        ).also { item.states[stateKey] = it }
    // Keyed on the state object, so the target is set once per state: exiting items end hidden and
    // all others end visible.
    LaunchedEffect(visibilityState) {
        visibilityState.targetState = when (transition) {
            NavigationTransition.ADD_ENTER, NavigationTransition.POP_ENTER -> {
                true
            }
            NavigationTransition.ADD_EXIT, NavigationTransition.POP_EXIT -> {
                false
            }
            NavigationTransition.NONE -> {
                true
            }
        }
    }

    // The item that moves, whether pushed in or popped out, draws above the one staying
    // underneath. On a pop, the sliding-out item gets 1f and the revealed one gets 0f.
    val zIndex = when (transition) {
        NavigationTransition.ADD_EXIT, NavigationTransition.POP_ENTER -> {
            0f
        }
        NavigationTransition.ADD_ENTER, NavigationTransition.POP_EXIT -> {
            1f
        }
        NavigationTransition.NONE -> {
            1f
        }
    }
    AnimatedVisibility(
        modifier = Modifier.zIndex(zIndex),
        visibleState = visibilityState,
        enter = when (transition) {
            NavigationTransition.ADD_ENTER -> when (item.transitionStyle) {
                // initialOffsetX returns the full width, so the pushed screen slides in from the
                // right edge over 200 ms.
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

            NavigationTransition.POP_ENTER -> when (item.transitionStyle) {
                // The screen revealed by a pop fades in over 400 ms while the popped one slides
                // out over 200 ms.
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
            NavigationTransition.ADD_EXIT -> when (item.transitionStyle) {
                TransitionStyle.SLIDE -> fadeOut(
                    tween(400)
                )
                TransitionStyle.NONE -> ExitTransition.None
                TransitionStyle.SCALE -> fadeOut(
                    tween(400)
                )
            }

            NavigationTransition.POP_EXIT -> when (item.transitionStyle) {
                // This mirrors the push slide: the popped screen leaves toward the right by its
                // full width.
                TransitionStyle.SLIDE -> slideOutHorizontally(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    targetOffsetX = { it }
                )
                TransitionStyle.NONE -> ExitTransition.None
                TransitionStyle.SCALE -> scaleOut(tween(200)) + fadeOut(
                    tween(200)
                )
            }

            NavigationTransition.ADD_ENTER -> ExitTransition.None
            NavigationTransition.POP_ENTER -> ExitTransition.None
            NavigationTransition.NONE -> ExitTransition.None
        }
    ) {
        // The opaque black backdrop hides the screen below, and blockInput receives true once the
        // target is hidden, which happens for exiting items.
        Box(
            modifier = Modifier
                .background(Color.Black, RectangleShape)
                .blockInput(!visibilityState.targetState)
        ) {
            content(item)
        }
    }
}
@Composable
fun <T> HandleClose(item: NavigatorItem<T>?,  onClose: () -> Unit) {
    // Remembered, so onClose fires at most once for this composition even if the stack becomes
    // empty again later.
    var triggeredClose = remember { mutableStateOf(false) }

    LaunchedEffect(item, onClose) {
        // This runs when item or onClose changes, and only a null item, meaning no top screen,
        // triggers it.
        if (item == null && !triggeredClose.value) {
            onClose()
            triggeredClose.value = true
        }
    }
}
@Composable
fun <Screen> NavigatorState<Screen>.PresentScreens(
    onClose:() -> Unit = remember { {} },
    content: @Composable (NavigatorItem<Screen>) -> Unit
) {
    Box {
        val itemContent: @Composable (NavigatorItem<Screen>, NavigationTransition, Long) -> Unit =
            { item, transition, duration ->
                AnimatedItemContent(item, transition, duration, content)
            }
        // Maps each item to its movable content, creating entries lazily on first draw.
        val trackedState = remember {
            mutableMapOf<NavigatorItem<Screen>, @Composable (NavigationTransition, Long) -> Unit>()
        }
        // Each item keeps one movable content, so its state follows it between call sites.
        val animatedContent: @Composable (NavigatorItem<Screen>, NavigationTransition, Long) -> Unit =
            { item, transition, duration ->
                trackedState.getOrPut(item) {
                    // movableContentOf keeps the item's composition and remembered state when it
                    // moves between the exit and enter call sites below.
                    movableContentOf { itemTransition: NavigationTransition, itemDuration: Long ->
                        itemContent(item, itemTransition, itemDuration)
                    }
                }(transition, duration)
            }
        // last holds the list before the latest change and current holds the latest one, so
        // together they describe the running transition.
        val last = remember {
            mutableStateOf<ImmutableList<NavigatorItem<Screen>>>(persistentListOf())
        }
        val current = remember {
            mutableStateOf<ImmutableList<NavigatorItem<Screen>>>(persistentListOf())
        }

        // Only a change to items shifts the pair. Across recompositions with the same items, the
        // same transition keeps rendering until its animations finish.
        if (current.value != items) {
            last.value = current.value
            current.value = items
        }

        val currentTop = current.value.lastOrNull()
        val previousTop: NavigatorItem<Screen>? = last.value.lastOrNull()

        val (lastTop, top) = if (previousTop != null && currentTop != null) {
            // Tops of the same screen class are treated as no transition: lastTop becomes null and
            // the new top shows with NONE. requireNotNull throws if either screen is null.
            if (requireNotNull(previousTop.screen)::class == requireNotNull(currentTop.screen)::class) {
                null to currentTop
            } else {
                previousTop to currentTop
            }
        } else {
            previousTop to currentTop
        }

        // top is null only when the current list is empty.
        HandleClose(top, onClose)

        // Nothing is drawn when both lists are empty.
        if (top == null && lastTop == null) {
            return@Box
        }
        // duration only feeds the state key in AnimatedItemContent, since the animation lengths
        // there are fixed.
        val duration = this@PresentScreens.duration

        if (top != null && lastTop != null) {
            // If the old top is still in the stack, this is a push. Example: last [A], current [A,
            // B] gives A ADD_EXIT and B ADD_ENTER.
            if (current.value.contains(lastTop)) {
                animatedContent(
                    lastTop,
                    NavigationTransition.ADD_EXIT,
                    duration
                )
                animatedContent(
                    top,
                    NavigationTransition.ADD_ENTER,
                    duration
                )
            } else {
                // If the old top is gone, this is a pop. Example: last [A, B], current [A] gives B
                // POP_EXIT and A POP_ENTER.
                animatedContent(
                    lastTop,
                    NavigationTransition.POP_EXIT,
                    duration
                )
                animatedContent(
                    top,
                    NavigationTransition.POP_ENTER,
                    duration
                )
            }
        }  else {
            // This branch is reached when one side is null or the tops share a class. lastTop is
            // preferred, and the earlier return means at least one of them is set.
            val target = lastTop ?: top ?: throw IllegalArgumentException("Required value was null.")
            animatedContent(
                target,
                NavigationTransition.NONE,
                duration
            )
        }
        
    }
}
