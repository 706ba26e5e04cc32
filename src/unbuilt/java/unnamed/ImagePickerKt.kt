/*
 * Shows a modal bottom sheet for picking an image from the gallery or the camera, and reports the
 * image with its source through `selected`. The sheet starts expanded, and each time it reaches
 * Hidden, `close` is called. A gallery tap launches its picker at once. A camera tap only sets a
 * pending flag, which an effect turns into a camera launch or a permission request.
 * `PickerButtons` draws the sheet's panel with a handle bar and the two buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun ImagePicker(
    selected: (ImageItem, AvatarEvent) -> Unit,
    close: () -> Unit
) {
    val scope = rememberCoroutineScope()

    val sheetState = rememberSheetState(
        initialValue = ExpansionState.Expanded,
        true
    )

    // Closes the picker once the sheet has been hidden.
    LaunchedEffect(sheetState, close) {
        snapshotFlow { sheetState.currentValue }
            .filter { it == ExpansionState.Hidden }
            .collect { close() }
    }

    // Remembered against the scope and sheet state, so `ButtonComposable` gets the same lambda
    // across recompositions until one of those changes.
    val expand: () -> Unit = remember(scope, sheetState) {
        { scope.launch { sheetState.expand() } }
    }
    ButtonComposable(
        onClick = expand
    )

    // Nothing is reported when the result is null or carries a null value, such as a cancelled
    // pick; otherwise the value is rewrapped in a new `ImageItem` and tagged GALLERY.
    val onPickGallery = remember(selected) {
        { item: ImageItem? ->
            val image = item?.value
            if (image != null) {
                selected(ImageItem(image), AvatarEvent.GALLERY)
            }
        }
    }
    val launchGallery = rememberLauncher(
        contract = PickImageContract,
        onResult = onPickGallery
    )

    // Key of the camera effect below; a tap sets it to true and the effect sets it back to false,
    // so each tap is handled once.
    var pendingCameraLaunch by remember { mutableStateOf(false) }
    // Same as the gallery handler, but tagged CAMERA.
    val onPickCamera = remember(selected) {
        { item: ImageItem? ->
            val image = item?.value
            if (image != null) {
                selected(ImageItem(image), AvatarEvent.CAMERA)
            }
        }
    }
    val launchCamera = rememberLauncher(
        contract = TakePictureContract,
        onResult = onPickCamera
    )
    val cameraPermission = rememberPermissionController(Permission.Camera)

    // Runs once when the picker enters composition, before any camera tap.
    LaunchedEffect(Unit) {
        cameraPermission.requestUnresolved()
    }
    // Opens the camera once the permission is granted, otherwise asks for it again.
    LaunchedEffect(pendingCameraLaunch, cameraPermission) {
        if (!pendingCameraLaunch) return@LaunchedEffect

        // The flag is also reset after a launch, so a later tap again changes false to true and
        // reruns the effect.
        if (cameraPermission.allResolved()) {
            launchCamera(Unit)
            pendingCameraLaunch = false
        } else {
            // The flag is reset after the request, so the next tap flips the key and reruns this
            // effect.
            cameraPermission.requestOrOpenSettings()
            pendingCameraLaunch = false
        }
    }

    val settings = LocalSettings.current

    // The body lambda is empty, so only the sheet and its half-opacity black scrim are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            PickerButtons(
                onGallery = { launchGallery(Unit) },
                onCamera = {
                    pendingCameraLaunch = true
                }
            )
        },
        sheetState = sheetState,
        sheetShape = settings.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {}
}

@Composable
fun PickerButtons(
    onGallery: () -> Unit,
    onCamera: () -> Unit
) {
    val theme = LocalDimensions.current
    val settings = LocalSettings.current
    val shape = SmoothCornerShape(
        theme.cornerRadius,
        100,
        theme.cornerRadius,
        100
    )
    // The opaque black fill is drawn first and the 10% white fill over it. The panel is therefore
    // an even dark gray whatever lies behind it.
    val baseModifier = Modifier
        .padding(horizontal = theme.sidePadding)
        .fillMaxWidth()
        .clip(shape)
        .background(Color.Black)
        .background(Color.White.copy(alpha = 0.1f))
        .withDefaultPadding()
        .padding(horizontal = theme.gap)

    Column (
        modifier = baseModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        DividerComposable(
            modifier = Modifier.height(theme.sidePadding)
        )

        // Small rounded bar centred at the top of the panel, drawn at 25% white.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .width(theme.buttonWidth)
                .height(theme.bottomGap)
                .clip(settings.itemShape)
                .background(Color.White.copy(alpha = 0.25f))
        )


        PickerButton(
            item = AppIcons.Gallery,
            modifier = Modifier
                .padding(top = theme.topGap)
                .padding(horizontal = theme.gap),
            onClick = onGallery
        )
        // Spaced from the gallery button by `buttonGap`, while the gallery button is spaced from
        // the bar by `topGap`.
        PickerButton(
            item = AppIcons.Camera,
            modifier = Modifier
                .padding(top = theme.buttonGap)
                .padding(horizontal = theme.gap),
            onClick = onCamera
        )

        DividerComposable(
            modifier = Modifier.height(theme.gap)
        )
    }
}
