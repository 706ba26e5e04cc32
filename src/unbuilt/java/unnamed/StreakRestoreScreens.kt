/*
 * Compose screens for a streak-restore bottom sheet, plus two small helpers for Play services
 * status and byte copying. ExpandableSheet opens a modal sheet already expanded and hosts
 * RestoreContent inside it. Restore events from the restore state hide the sheet, and a visibility
 * watcher then reports which way it closed. Hiding is the single exit path, used by dismiss, back
 * and a successful restore alike.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Sheet body with a handle, a title and two buttons; the restore button hands back the same group
 * it was given.
 */
@Composable
fun RestoreContent(group: Group, onRestore: (Group) -> Unit, onDismiss: () -> Unit) {
  val dimens = LocalDimens.current
  val fontSizes = LocalFontSizes.current
  val shapes = LocalAppShapes.current
  // Modifier order matters: the outer padding leaves side margins, clip rounds only the top
  // corners, the black fill is drawn inside that clip, and the navigation bar and inner padding
  // apply to the content.
  Column(
      modifier =
          Modifier.padding(horizontal = dimens.spacingLarge)
              .fillMaxWidth()
              .clip(RoundedCornerShape(topStart = dimens.cornerRadius, topEnd = dimens.cornerRadius))
              .background(Color(0xFF000000), RectangleShape)
              .navigationBarsPadding()
              .padding(horizontal = dimens.spacingMedium),
      horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingLarge))

        // Drag handle
        Box(
            modifier =
                Modifier.align(Alignment.CenterHorizontally)
                    .width(dimens.handleWidth)
                    .height(dimens.handleHeight)
                    .clip(shapes.handle)
                    .background(Color(0xFFFFFFFF).copy(alpha = 0.25f), RectangleShape))

        Text(
            text = stringResource(Res.string.streak_restore_title),
            modifier = Modifier.padding(vertical = dimens.spacingSmall),
            fontSize = fontSizes.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        ActionButton(text = Res.string.streak_restore_confirm, onClick = { onRestore(group) })

        ActionButton(text = Res.string.streak_restore_dismiss, onClick = onDismiss)

        Spacer(modifier = Modifier.height(dimens.spacingMedium))
      }
}

/**
 * Sheet that reports onExpand after a restore event and onClose after any other dismissal.
 */
@Composable
fun ExpandableSheet(group: Group, onExpand: () -> Unit, onClose: () -> Unit) {
  val shapes = LocalAppShapes.current
  val scope = rememberCoroutineScope()
  val restoreState = rememberStreakRestoreState { _, _ -> }
  // Remembered across recompositions so the visibility watcher can tell a restore from a plain
  // dismissal.
  val restored = remember { mutableStateOf(false) }
  // Starts expanded with no half-expanded stop, so hiding goes straight to invisible.
  val sheetState =
      rememberModalBottomSheetState(
          initialValue = ModalBottomSheetValue.Expanded, skipHalfExpanded = true)

  restoreState.events.collectAsEffect {
    // Set before hiding so the flag is already true when visibility turns false.
    restored.value = true
    sheetState.hide()
  }

  LaunchedEffect(sheetState, onClose) {
    // Emits the current visibility and then each change; a false value picks onExpand or onClose
    // from the restored flag.
    snapshotFlow { sheetState.isVisible }
        .collect { visible ->
          if (!visible) {
            if (restored.value) onExpand() else onClose()
          }
        }
  }

  // Back hides the sheet rather than calling onClose directly, so the same visibility path reports
  // the result.
  BackHandler { scope.launch { sheetState.hide() } }

  // The sheet background is transparent and the main content is empty, so only RestoreContent's
  // own rounded black column is drawn over the half-opacity scrim.
  ModalBottomSheetLayout(
      sheetContent = {
        RestoreContent(
            group = group,
            onRestore = { restoreState.restore(it) },
            onDismiss = { scope.launch { sheetState.hide() } })
      },
      sheetState = sheetState,
      sheetShape = shapes.sheet,
      sheetElevation = 0.dp,
      sheetBackgroundColor = Color(0),
      scrimColor = Color(0xFF000000).copy(alpha = 0.5f),
      content = {},
  )
}

/**
 * Statuses that carry a resolution become ResolvableApiException so callers can start that
 * resolution; all others become a plain ApiException.
 */
fun Status.toApiException(): ApiException {
  return if (this.resolution != null) {
    ResolvableApiException(this)
  } else {
    ApiException(this)
  }
}

/**
 * Copies the handle's source into a fresh sink and returns it; use closes the handle afterwards,
 * including when copying throws.
 */
suspend fun SourceHandle.awaitResult(): ByteSink {
  return use {
    val sink = ByteSink()
    copyInto(it.source, sink)
    sink
  }
}
