package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The group's appearance page (SetGroupAppearancePage: its name and picture) and what it names:
 * its state, params, view model, actions and events, and its pieces.
 */

/** Why the page is open: naming the group being made (onboarding, creating) or renaming one. */
enum class SetGroupMode { ONBOARDING, CREATE, EDIT }

data class SetGroupAppearanceParams(val mode: SetGroupMode, val group: Group)

/** Whether the save button can be pressed. */
enum class ButtonState { Enabled, Disabled }

/** The page's state: the group, a picked picture, the typed name, and a save under way. */
data class SetGroupAppearanceState(
    val mode: SetGroupMode,
    val group: Group,
    val showImagePicker: Boolean,
    val avatarUrl: String?,
    val name: String,
    val isSaving: Boolean,
    val buttonState: ButtonState?,
)

sealed class SetGroupAppearanceAction {
    data object OpenImagePicker : SetGroupAppearanceAction()
    data object DismissImagePicker : SetGroupAppearanceAction()
    data class ImagePicked(val uri: Uri) : SetGroupAppearanceAction()
    data class NameChanged(val name: String) : SetGroupAppearanceAction()
    data object Save : SetGroupAppearanceAction()
}

sealed class SetGroupAppearanceEvent {
    data object Saved : SetGroupAppearanceEvent()
    data object Error : SetGroupAppearanceEvent()
}

/**
 * Keeps the page's state and saves it: the group's new name (the typed one, else its own) and
 * picture go to v1/group/{id}/set-appearance (the group service's update), a new group is made
 * first when the page names one being created; then the group is fetched again, so the screens
 * following it show the new name.
 */
class SetGroupAppearanceViewModel(private val scope: CoroutineScopeHolder, private val component: AppComponent, initial: SetGroupAppearanceState) {
    private val current = MutableStateFlow(initial)
    val state: StateFlow<SetGroupAppearanceState> = current
    val events = MutableSharedFlow<SetGroupAppearanceEvent>(extraBufferCapacity = 1)

    fun dispatch(action: SetGroupAppearanceAction) {
        when (action) {
            SetGroupAppearanceAction.OpenImagePicker -> current.update { it.copy(showImagePicker = true) }
            SetGroupAppearanceAction.DismissImagePicker -> current.update { it.copy(showImagePicker = false) }
            is SetGroupAppearanceAction.ImagePicked -> current.update { it.copy(showImagePicker = false, avatarUrl = action.uri.toString()) }
            is SetGroupAppearanceAction.NameChanged -> current.update { it.copy(name = action.name) }
            SetGroupAppearanceAction.Save -> save()
        }
    }

    private fun save() {
        val value = current.value
        if (value.isSaving) return
        current.update { it.copy(isSaving = true) }
        scope.launch {
            val repository = component.provideGroupRepository()
            val saved = runCatching {
                val group = if (value.mode != SetGroupMode.CREATE) value.group else repository.create()
                val name = value.name.trim().ifEmpty { value.group.name }
                repository.service.update(group.id, GroupAppearanceUpdate(name, value.avatarUrl ?: group.avatarUrl))
                component.provideGroupUpdateManager().updateGroup(group.id)
            }
            current.update { it.copy(isSaving = false) }
            events.emit(if (saved.isSuccess) SetGroupAppearanceEvent.Saved else SetGroupAppearanceEvent.Error)
        }
    }
}

fun CoroutineScopeHolder.SetGroupAppearanceViewModel(state: SetGroupAppearanceState) =
    SetGroupAppearanceViewModel(this, getAppComponent(), state)

@Composable
fun <T : Any> storeViewModel(factory: CoroutineScopeHolder.(AppComponent, kotlinx.coroutines.CoroutineScope) -> T): T = rememberHolder(Unit, factory)

@Composable
fun <T> EventEffect(events: kotlinx.coroutines.flow.Flow<T>, block: suspend (T) -> Unit) = rememberEffectFlow(events, block)

operator fun StateStore.set(key: Any?, value: Any?) = put(key, value)

/** Whether the keyboard is open. */
@Composable
fun keyboardAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)

@Composable
fun PageBackHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

/** The screens' names in analytics. */
typealias AnalyticsScreen = NavigationScreen

/** Tracks [screen] as the current screen, with [params]' value as its mode. */
@Composable
fun TrackScreen(screen: NavigationScreen, params: () -> Any? = { null }) =
    ScreenTracking.trackScreen(screen = screen, openArgs = { it.apply { put("mode", params().toString()) } })

val SignInDimensions.medium: Dp get() = 16.dp
val SignInDimensions.large: Dp get() = 24.dp
val SignInDimensions.extraLarge: Dp get() = 32.dp
val SignInShapes.large: Shape get() = RoundedCornerShape(28.dp)
val SignInShapes.medium: Shape get() = RoundedCornerShape(16.dp)
val TextSizes.input: TextUnit get() = 18.sp

/** A picture from [source] (a url or a picked picture's uri). */
@Composable
fun Image(source: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    RemoteImage(source, contentDescription, modifier, contentScale)

/** The page's close button. */
@Composable
fun ImagePickerClose(modifier: Modifier, icon: org.jetbrains.compose.resources.DrawableResource, onClick: () -> Unit) =
    Box(modifier) { ToolbarIconButton(icon, onClick) }

/** The group's name field: [hint] while empty, [onDone] on the keyboard's action. */
@Composable
fun EditGroupName(
    modifier: Modifier,
    name: String,
    onNameChanged: (String) -> Unit,
    hint: String,
    fontSize: TextUnit,
    capitalization: KeyboardCapitalization,
    imeAction: ImeAction,
    onDone: () -> Unit,
) = TextField(
    value = name,
    onValueChange = onNameChanged,
    modifier = modifier,
    textStyle = TextStyle(fontSize = fontSize),
    placeholder = { Text(hint) },
    singleLine = true,
    keyboardOptions = KeyboardOptions(capitalization = capitalization, imeAction = imeAction),
    keyboardActions = KeyboardActions(onDone = { onDone() }),
)

/** The page's main button, showing progress while [isLoading]. */
@Composable
fun PageButtons(modifier: Modifier, text: StringResource, onClick: () -> Unit, buttonState: ButtonState?, isLoading: Boolean) {
    val enabled = buttonState != ButtonState.Disabled && !isLoading
    Box(
        modifier.fillMaxWidth().background(if (enabled) Color.White else Color.Gray, RoundedCornerShape(26.dp))
            .clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) CircularProgressIndicator(color = Color.Black) else Text(stringResource(text), color = Color.Black)
    }
}

/**
 * The system's photo picker, opened as soon as it shows; a picked picture goes to [selected], and
 * [close] follows a cancel. ([kind] tells it from the gallery sheet of ImagePickerKt, another version.)
 */
@Composable
fun ImagePicker(selected: (Uri, Any?) -> Unit, close: () -> Unit, kind: Int = 0) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) selected(uri, null) else close()
    }
    LaunchedEffect(Unit) { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
}
