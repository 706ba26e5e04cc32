/*
 * Shows a page for setting a group's avatar and name in onboarding, create or edit mode.
 * SetGroupAppearancePage reads or seeds the page state in a shared store under a key derived from
 * the params, builds a view model from it, and collects its state flow back through that store.
 * PageContent draws only from that state value and turns each user input into a callback, which
 * the page maps to one view model action. One-off events from the view model show an error toast
 * or leave the page after a save, and the image picker is shown while the state flag asks for it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless: everything shown comes from state, and every input leaves through the callbacks, so
 * it can be previewed with any state value.
 */
@Composable
fun PageContent(
    state: SetGroupAppearanceState,
    onAvatarClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit,
) {
    val dimens = LocalAppDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val focusRequester = rememberFocusRequester()
    GeneralBackground {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The close button is hidden in onboarding, matching the back handler below, which is
            // also off in onboarding. It is drawn before the scrolling column, so zIndex 1f is
            // needed to keep it above the column.
            if (state.mode != SetGroupMode.ONBOARDING) {
                ImagePickerClose(
                    modifier = Modifier
                        .statusBarsPadding()
                        .zIndex(1f),
                    icon = Res.drawable.ic_close,
                    onClick = onClose,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val title = when (state.mode) {
                    SetGroupMode.ONBOARDING -> Res.string.onboardingTitle
                    SetGroupMode.CREATE -> Res.string.createTitle
                    SetGroupMode.EDIT -> Res.string.editTitle
                }
                Text(
                    text = annotatedStringResource(title),
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = dimens.medium)
                        .padding(horizontal = dimens.extraLarge),
                    color = Color.White,
                    fontSize = fontSizes.title,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // aspectRatio makes the height the width divided by 1.5384616, e.g. 300 dp wide
                // gives about 195 dp tall. The whole area, not only the camera icon, opens the
                // picker.
                Box(
                    modifier = Modifier
                        .padding(top = dimens.extraLarge)
                        .padding(horizontal = dimens.extraLarge)
                        .fillMaxWidth()
                        .aspectRatio(1.5384616f)
                        .clip(shapes.large)
                        .background(Color.White.copy(alpha = 0.2f))
                        .clickable(onClick = onAvatarClick),
                ) {
                    // A newly picked avatarUrl in state wins over the group's own. The empty
                    // placeholder is used only when state has none and the group's is null or
                    // empty; an empty string in state still goes to Image.
                    if (state.avatarUrl == null && state.group.avatarUrl.isNullOrEmpty()) {
                        Box(modifier = Modifier.matchParentSize())
                    } else {
                        Image(
                            source = state.avatarUrl ?: state.group.avatarUrl,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Drawn last in the Box so the centred camera icon sits on top of the picture.
                    // The full name is needed because Image here means the other composable that
                    // takes a source.
                    androidx.compose.foundation.Image(
                        painter = painterResource(Res.drawable.ic_camera),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .widthIn(min = dimens.large),
                        contentScale = ContentScale.Fit,
                    )
                }
                // 编辑模式下以当前组名作为提示
                val hint = when (state.mode) {
                    SetGroupMode.ONBOARDING -> stringResource(Res.string.groupNameHint)
                    SetGroupMode.CREATE -> stringResource(Res.string.groupNameHint)
                    SetGroupMode.EDIT -> state.group.name
                }
                // The keyboard's Done action calls the same onSave as the button, so both paths
                // dispatch one Save action.
                EditGroupName(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.large)
                        .padding(bottom = dimens.medium)
                        .padding(horizontal = dimens.extraLarge)
                        .clip(shapes.medium)
                        .background(Color.White.copy(alpha = 0.1f))
                        .focusRequester(focusRequester),
                    name = state.name,
                    onNameChanged = onNameChanged,
                    hint = hint,
                    fontSize = fontSizes.input,
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                    onDone = onSave,
                )
                PageButtons(
                    modifier = Modifier
                        .padding(bottom = dimens.extraLarge)
                        .padding(horizontal = dimens.extraLarge),
                    text = when (state.mode) {
                        SetGroupMode.ONBOARDING -> Res.string.create
                        SetGroupMode.CREATE -> Res.string.create
                        SetGroupMode.EDIT -> Res.string.save
                    },
                    onClick = onSave,
                    buttonState = state.buttonState,
                    isLoading = state.isSaving,
                )
            }
        }
    }
}

/**
 * onBack defaults to close, so after a save the page leaves the same way as the close button
 * unless the caller passes something else.
 */
@Composable
fun SetGroupAppearancePage(
    store: StateStore,
    params: SetGroupAppearanceParams,
    close: () -> Unit,
    onBack: () -> Unit = close,
) {
    val focusManager = LocalFocusManager.current
    val isKeyboardOpen = keyboardAsState()
    // The key is derived from params, so the same params find the same stored state on
    // recomposition or on coming back to the page.
    val key = StoreKey.rememberKey(params, SetGroupAppearanceState::class)
    // On first use the store is seeded with the mode and group from params; later reads reuse the
    // stored value, keeping edits. The store returns an untyped value, hence the cast.
    val state = (store[key] ?: run {
        val initial = SetGroupAppearanceState(params.mode, params.group, false, null, "", false, null)
        store[key] = initial
        initial
    }) as SetGroupAppearanceState
    // The view model starts from the state read just above, which is either the stored one or the
    // new seed.
    val viewModel = storeViewModel { _, _ -> SetGroupAppearanceViewModel(state) }
    // 用 store 的 flow 刷新 UI
    val stateValue by viewModel.state.collectAsStoredState(key, store)

    // On Saved, focus is cleared first so the keyboard starts closing. If the keyboard is still
    // open, the page waits 200 ms before onBack so it does not leave mid-animation.
    EventEffect(viewModel.events) { event ->
        when (event) {
            SetGroupAppearanceEvent.Error -> showToast(Res.string.errorMessage, type = ToastType.Error)
            SetGroupAppearanceEvent.Saved -> {
                // 保存完成后返回
                focusManager.clearFocus()
                // 键盘仍打开时稍等再返回
                if (isKeyboardOpen.value) {
                    delay(200)
                }
                onBack()
            }
        }
    }

    // Back is intercepted here only while nothing is saving and the mode is not onboarding; in
    // those cases this handler does not call close.
    PageBackHandler(!stateValue.isSaving && stateValue.mode != SetGroupMode.ONBOARDING, close)

    // 记录页面访问
    TrackScreen(screen = AnalyticsScreen.GROUP_SET_APPEARANCE, params = { stateValue.mode })

    // Each callback dispatches exactly one action, except onClose, which calls close directly
    // without the view model.
    PageContent(
        state = stateValue,
        onAvatarClick = {
            viewModel.dispatch(SetGroupAppearanceAction.OpenImagePicker)
        },
        onNameChanged = { value ->
            viewModel.dispatch(SetGroupAppearanceAction.NameChanged(value))
        },
        onSave = {
            viewModel.dispatch(SetGroupAppearanceAction.Save)
        },
        onClose = close,
    )

    // The picker exists only while showImagePicker is true. LaunchedEffect(Unit) clears focus once
    // each time the picker enters composition, so it runs again only after the flag goes false and
    // then true. The second value the picker passes with the uri is ignored.
    if (stateValue.showImagePicker) {
        LaunchedEffect(Unit) {
            focusManager.clearFocus()
        }
        ImagePicker(
            { uri, _ -> viewModel.dispatch(SetGroupAppearanceAction.ImagePicked(uri)) },
            { viewModel.dispatch(SetGroupAppearanceAction.DismissImagePicker) },
        )
    }
}
