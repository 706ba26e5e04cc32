/*
 * A setup page that lets the user pick an avatar from the gallery or the camera, shows it in a
 * clipped square, and reports when it has been set. SetAvatarPage owns the presenter, both picker
 * launchers and the camera-permission flow, and passes the collected UI state and plain callbacks
 * to AvatarSelectionItem, which only draws. Each picked file path goes to the presenter's
 * setAvatar together with its source, and the presenter's AvatarSet effect calls avatarSet. The
 * close button and back press both call the presenter's close, and both are turned off while
 * isLoading is true.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.painterResource
// This page's names for the avatar's effects and the spacings.
import unnamed.AvatarState as SetAvatarEffect
import unnamed.LocalDimensions as LocalDimens

/**
 * Holds no state of its own: it draws from state and isLoading and forwards each tap to its
 * callback. The close button is hidden while isLoading, and both picker buttons are disabled while
 * state.isPublishing is true.
 */
@Composable
fun AvatarSelectionItem(
    state: SetAvatarUiState,
    isLoading: Boolean,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    val colorScheme = LocalColorScheme.current
    // Supplies the padding and spacing values used below.
    val density = LocalDimens.current
    val settings = LocalSettings.current

    GeneralBackground {
        Column(
            modifier = Modifier.fillMaxSize().withDefaultPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!isLoading) {
                CloseableContainer(
                    modifier = Modifier.align(Alignment.Start),
                    onClick = onRemoveClick
                )
            }

            // This spacer and the one after the avatar have equal weight, so they split the free
            // height and centre the text and avatar between the close button and the buttons.
            Spacer(Modifier.weight(1f))

            Text(
                text = annotatedStringResource(Res.string.set_avatar_description),
                modifier = Modifier.padding(horizontal = density.padding),
                color = Color.Gray,
                fontSize = colorScheme.textSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // 头像输入
            Box(
                modifier = Modifier
                    .padding(vertical = density.padding)
                    .fillMaxWidth(0.7f)
                    .aspectRatio(1f)
                    .clip(settings.avatarShape),
                contentAlignment = Alignment.Center
            ) {
                // When a path is present, it is wrapped as a FilePath and cropped to fill the
                // clipped square; otherwise the bundled placeholder fills the square.
                if (state.avatar != null) {
                    Picture(
                        opt = state.avatar?.let { FilePath(it) },
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(Res.drawable.avatar_placeholder),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // The overlay is drawn after the image so it lies on top, dimming the avatar with
                // half-transparent black while publishing.
                if (state.isPublishing) {
                    ProgressIndicator(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = Color.Black.copy(alpha = 0.5f),
                                shape = RectangleShape
                            )
                    )
                }
            }

            Spacer(Modifier.weight(1f))

            // 从相册中选取
            LabeledButton(
                label = Res.string.choose_from_gallery,
                onClick = onGalleryClick,
                modifier = Modifier.padding(horizontal = density.padding),
                enabled = !state.isPublishing,
            )

            // 拍照
            LabeledButton(
                label = Res.string.take_photo,
                onClick = onCameraClick,
                modifier = Modifier
                    .padding(horizontal = density.padding)
                    .padding(vertical = density.spacing),
                enabled = !state.isPublishing
            )

            BottomSpacer()
        }
    }
}

/**
 * 设置头像页面
 * @param isLoading 为 true 时不显示关闭按钮，并禁用返回
 * @param avatarSet 设置完成后调用
 */
@Composable
fun SetAvatarPage(
    isLoading: Boolean,

    avatarSet: () -> Unit,
) {

    // The presenter's constructor is the factory; it supplies uiState, effects, setAvatar and
    // close.
    val state = rememberViewModel(factory = ::SetAvatarPagePresenter)
    val uiState by state.uiState.collectAsState()

    // 头像设置完毕
    CollectEffect(state.effects) { effect ->
        when (effect) {
            // AvatarSet is the only effect handled here, and it hands control back to the caller.
            SetAvatarEffect.AvatarSet -> avatarSet()
        }
    }

    // A null holder or value, as from a cancelled pick, changes nothing; otherwise the path is
    // sent tagged as GALLERY.
    val galleryPicker = rememberPickerLauncher(PickerType.Gallery) { holder ->
        holder?.value?.let { value ->
            state.setAvatar(path = value, from = AvatarEvent.GALLERY)
        }
    }

    // 是否有等待相机权限的拍照请求
    val cameraAvailable = remember { mutableStateOf(false) }
    // Counts camera taps, so every tap reruns the effect below even while a request is pending.
    val cameraTaps = remember { mutableStateOf(0) }

    val permissions = PermissionManager
    val cameraPermission = permissions.rememberState(Permission.Camera)

    val cameraPicker = rememberPickerLauncher(PickerType.Camera) { holder ->
        holder?.value?.let { value ->
            state.setAvatar(path = value, from = AvatarEvent.CAMERA)
        }
    }

    // Runs once, when the page enters composition, to ask for the camera permission before any
    // tap.
    LaunchedEffect(Unit) { requestUnresolved(cameraPermission) }
    // A tap sets cameraAvailable and bumps cameraTaps, which restarts this effect. If the
    // permission is not yet resolved, it requests the permission or opens settings and leaves the
    // flag set, so a later restart can still launch the camera.
    LaunchedEffect(cameraAvailable.value, cameraPermission, cameraTaps.value) {
        if (!cameraAvailable.value) return@LaunchedEffect

        if (allResolved(cameraPermission)) {
            cameraPicker(Unit)
            // The flag is cleared after launching, so a later restart caused by a key change does
            // not reopen the camera.
            cameraAvailable.value = false
        } else {
            requestOrOpenSettings(cameraPermission)
        }
    }

    // Back press closes through the presenter, the same as the close button, and is disabled while
    // isLoading.
    BackPressHandler(enabled = !isLoading, onBack = state::close)

    // Camera taps set the pending flag and increment the counter. With the flag already true, for
    // example tap 1 then tap 2, only the counter change restarts the effect.
    AvatarSelectionItem(
        state = uiState,
        isLoading = isLoading,
        onGalleryClick = { galleryPicker(Unit) },
        onCameraClick = {
            cameraAvailable.value = true
            cameraTaps.value++
        },
        onRemoveClick = state::close
    )
}
