/*
 * Hosts screen-driven effect UI and short-lived top banners in Compose. renderState collects an
 * EffectHostViewModel's state, forwards its events, hands each new screen to a result launcher and
 * draws that screen's content, sending user actions back to the view model. showOverlay attaches a
 * ComposeView directly to the activity's window manager and runs renderDialog in it. renderDialog
 * animates renderRow in, hides it after a timeout or a tap, and removes the view once the exit
 * finishes.
 */
package unnamed

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.setViewTreeLifecycleOwner

import app.salo.R

import java.io.Serializable

import kotlinx.coroutines.delay

@Composable
fun renderState(onEvent: (Any?) -> Unit) {
    val vm = appViewModel { _, _ -> EffectHostViewModel() }
    val state = vm.stateFlow.collectAsState()

    ObserveEvents(vm.events) { onEvent(it) }
    // Releases the view model when this composable leaves composition, or before a different vm
    // instance takes its place.
    DisposableEffect(vm) {
        onDispose { vm.release() }
    }
    val launcher = rememberResultLauncher(ResultContract) { vm.onLauncherResult(it) }
    // Keyed on the screen, so the launcher runs once per screen change, the first composition
    // included; its result returns through onLauncherResult.
    LaunchedEffect(state.value.screen) {
        launcher(state.value.screen)
    }
    when (val screen = state.value.screen) {
        is StartScreen -> {
            StartScreenContent({ vm.start() }, { vm.skip() }, { vm.dismiss() })
        }
        is ActiveScreen -> {
            val time = state.value.time
            ActiveScreenContent(screen, time, { vm.confirm() }, { vm.retry() }, { vm.cancel() }, { vm.close() })
        }
        is InputScreen -> {
            // Remembered without keys inside this branch, so the holder lives only while
            // InputScreen stays shown; re-entering the branch starts from a default InputState.
            val inputState = remember { InputStateHolder(InputState()) }
            InputScreenContent(inputState, { vm.updateInput(it) }, { vm.submitInput() })
        }
        is IdleScreen -> {}
    }
}

fun showOverlay(
    message: String,
    icon: ImageVector? = null,
    textColor: Color = Color(0xFFFFFFFF),
    backgroundColor: Color = DarkOverlay,
    borderLeft: Boolean = true,
) {
    // Uses AppHolder.current first and AppHolder.app as the fallback; when no activity is found,
    // no banner is shown.
    val ownerContext = findActivity(AppHolder.current ?: AppHolder.app) ?: return
    val controlsView = ComposeView(ownerContext)
    // A ComposeView added straight to the window manager has no view-tree owners, so the activity
    // is set as its saved-state registry and lifecycle owner before composition.
    controlsView.setTag(R.id.view_tree_saved_state_registry_owner, ownerContext)
    controlsView.setViewTreeLifecycleOwner(ownerContext)
    controlsView.setContent {
        renderDialog(message, icon?.let { rememberVectorPainter(it) }, textColor, backgroundColor, borderLeft) {
            // Runs after the exit animation finishes and removes this banner's own view.
            ownerContext.windowManager.removeView(controlsView)
        }
    }
    val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, // touches outside the banner go to the window below
        PixelFormat.TRANSPARENT,
    )
    params.gravity = Gravity.TOP
    // A failing addView is logged rather than thrown to the caller.
    val outcome: Outcome = try {
        ownerContext.windowManager.addView(controlsView, params)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
    if (outcome is Failure) {
        Logger.error(outcome.error)
    }
}

/**
 * enabled picks one of two layouts: true gives one ellipsized line sized to its text; false lets
 * the text take the remaining width through weight(1f), wrap with no line limit and end with an X
 * icon. The leading icon appears only when one is passed.
 */
@Composable
fun renderRow(
    name: String,
    icon: Painter?,
    textColor: Color,
    backgroundColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    val gap = spacing.small
    Row(
        modifier = Modifier
            .heightIn(min = spacing.rowMinHeight)
            .clip(shapes.medium)
            .background(color = backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = textColor)
            Spacer(Modifier.width(gap))
        }
        Text(
            text = name,
            modifier = (if (!enabled) Modifier.weight(1f) else Modifier).padding(vertical = gap),
            color = textColor,
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (enabled) 1 else Int.MAX_VALUE,
        )
        if (!enabled) {
            Spacer(Modifier.width(gap))
            Icon(rememberVectorPainter(AppIcons.X), contentDescription = null, tint = textColor)
        }
    }
}

/**
 * Visibility runs through a MutableTransitionState: shown on entry, hidden after 3 seconds or on
 * tap, and onDismissed fires only once the exit animation has settled.
 */
@Composable
fun renderDialog(
    text: String,
    icon: Painter?,
    textColor: Color,
    backgroundColor: Color,
    showIcon: Boolean,
    onDismissed: () -> Unit,
) {
    val spacing = LocalSpacing.current
    // starts hidden and animates in as soon as it is shown
    val visibleState = remember(text, icon) {
        // Keyed on text and icon, so new content replays the enter animation; since target and
        // current differ at start, the dismissed check below is false until the exit ends.
        MutableTransitionState(false).apply { targetState = true }
    }
    LaunchedEffect(text, icon) {
        // Restarts along with new text or icon, giving each message its own 3,000 ms before it
        // slides out.
        delay(3_000L)
        visibleState.targetState = false
    }
    // the exit animation has finished
    val dismissed = visibleState.isIdle && !visibleState.currentState
    LaunchedEffect(dismissed) {
        if (dismissed) {
            onDismissed()
        }
    }
    Box(
        modifier = Modifier
            .padding(top = spacing.small)
            .padding(horizontal = spacing.small),
        contentAlignment = Alignment.TopCenter,
    ) {
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut(),
        ) {
            renderRow(text, icon, textColor, backgroundColor, showIcon) {
                visibleState.targetState = false
            }
        }
    }
}

/**
 * Returns the stored value when find yields non-null, otherwise the given default.
 */
fun getOrDefault(store: KeyValueStore, key: StoreKey, default: Serializable): Any {
    return store.find(key) ?: default
}
