package unnamed

import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces that the cradle's preparation pages (SetPhoneNumber, SetPersonalNamePage, SetUsername,
 * SignInGroupPreviewPage, SetAvatarPage) draw with and keep their state in, under the names they
 * call them.
 */

/** The pages' names for the message kinds. */
typealias SnackbarType = SnackbarKind
typealias ToastType = SnackbarKind

suspend fun showSnackbar(resource: StringResource, type: SnackbarKind) = snackbar(resource, type)

suspend fun showToast(resource: StringResource, type: SnackbarKind) = snackbar(resource, type)

/**
 * Shows [resource] over the app for [duration] (Toast's), as `snackbar` does; a toast has the
 * system's look, so [color] doesn't change it.
 */
suspend fun showMessage(resource: StringResource, duration: Int = Toast.LENGTH_SHORT, color: Color = Color.Unspecified) {
    val text = getString(resource)
    withContext(Dispatchers.Main) {
        Toast.makeText(AppContextHolder.activity ?: AppContextHolder.app, text, duration).show()
    }
}

/** The username page's colours (it names them AppColors): light buttons on the dark background, red for errors. */
object PageColors {
    val alert = Color(0xFFFF453A)
    val errorText = Color(0xFFC4001A)
    val buttonBackground = Color.White
    val buttonDisabledBackground = Color.White.copy(alpha = 0.4f)
    val invalidLabel = Color.Black.copy(alpha = 0.5f)
    val loadingIndicator = Color.Black
}

/** The thin line between the country code and the number. */
@Composable
fun InputDivider() {
    Box(
        Modifier
            .padding(horizontal = 8.dp)
            .width(1.dp)
            .height(24.dp)
            .background(Color.White.copy(alpha = 0.3f))
    )
}

/** SetPhoneNumber's number field: the phone keyboard, [onDone] on its Done. */
@Composable
fun PhoneNumberTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    textAlign: TextAlign,
    visualTransformation: VisualTransformation,
    imeAction: ImeAction,
    onDone: () -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = TextStyle(color = Color.White, fontSize = fontSize, textAlign = textAlign),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onDone() }),
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(Color.White),
    )
}

fun PhoneNumberVisualTransformation(invisiblePrefix: String): VisualTransformation =
    PhoneVisualTransformations.withInvisiblePrefix(invisiblePrefix)

/** PrimaryButton in the form the step pages call it: [text] (Next unless given) and [loading]. */
@Composable
fun PrimaryButton(
    text: StringResource = Res.string.next,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean,
    onClick: () -> Unit,
) {
    PrimaryButton(text, modifier, onClick, enabled, loading)
}

/**
 * A page's one-line text field: white text on the page's tinted field, [placeholder] while empty;
 * what is typed goes through [inputFilter], and the keyboard's action calls [onDone].
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String = "",
    placeholder: String = placeholderText,
    fontSize: TextUnit,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    inputFilter: (String) -> String = { it },
    onImeAction: () -> Unit = {},
    onDone: () -> Unit = onImeAction,
) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(inputFilter(it)) },
        modifier = modifier,
        textStyle = TextStyle(color = Color.White, fontSize = fontSize),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onDone() }),
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerField ->
            Box(Modifier.padding(16.dp)) {
                if (value.isEmpty()) {
                    Text(placeholder, color = Color.White.copy(alpha = 0.5f), fontSize = fontSize)
                }
                innerField()
            }
        },
    )
}

/** A page's main button with [text] on it (Next when the page gives none). */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text.ifEmpty { stringResource(Res.string.next) })
    }
}

/** TextComposable called as a composable, with an annotated text. */
@Composable
operator fun TextComposable.invoke(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    textAlign: TextAlign?,
) {
    Text(text, modifier, color, fontSize, fontWeight = fontWeight, textAlign = textAlign)
}

@Composable
fun textResource(resource: StringResource): AnnotatedString = annotatedStringResource(resource)

/** The weighted gap that centres a page's content. */
@Composable
fun DividerComposable(modifier: Modifier) {
    Spacer(modifier)
}

fun Modifier.safeAreaPadding(): Modifier = systemBarsPadding()

fun Modifier.keyboardPadding(): Modifier = imePadding()

fun Modifier.topBarPadding(): Modifier = statusBarsPadding()

fun Modifier.pageScroll(state: ScrollState): Modifier = verticalScroll(state)

@Composable
fun rememberPageScrollState(): ScrollState = rememberScrollState()

/** The state the page left under [key], null the first time. */
fun StateStore.restoreState(key: StoreKey): Any? = get(key)

/** A page's model, built from the object graph in a scope of the page's composition (rememberPresenter). */
@Composable
fun <T : Any> rememberStoreModel(key: StoreKey, factory: (AppComponent, CoroutineScope) -> T): T =
    rememberPresenter(key, factory)

@Composable
fun <T : Any> rememberModifiedPresenter(factory: (AppComponent, CoroutineScope) -> T): T =
    rememberPresenter(factory = factory)

/** Collects the state and keeps each value in [store] under [key], where the page restores it from. */
@Composable
fun <T> StateFlow<T>.collectAsSavedState(key: StoreKey, store: StateStore): State<T> {
    val state = collectAsState()
    SideEffect { store.put(key, state.value) }
    return state
}

/** Hands each of a model's one-off effects to [block] while the page is composed (restarted for a new [key]). */
@Composable
fun <T> CollectEffects(effects: Flow<T>, key: Any?, block: suspend (T) -> Unit) {
    val current by rememberUpdatedState(block)
    LaunchedEffect(effects, key) {
        effects.collect { current(it) }
    }
}

/** Hands each event (nulls left out) to [block] while the page is composed (one collector for [events]). */
@Composable
fun <T : Any> CollectEvents(events: Flow<T?>, block: suspend (T) -> Unit) {
    CollectEffects(remember(events) { events.filterNotNull() }, events, block)
}

/** The insets a background keeps its content out of. */
object ScreenInsets {
    val system: WindowInsets @Composable get() = WindowInsets.systemBars
}

/** GeneralBackground with its content kept inside [insets]. */
@Composable
fun GeneralBackground(insets: WindowInsets, content: @Composable BoxScope.() -> Unit) {
    GeneralBackground {
        Box(Modifier.fillMaxSize().windowInsetsPadding(insets), content = content)
    }
}

/** guess: a group's pictures are its avatar. */
val Group.images: List<String> get() = listOfNotNull(avatarUrl)

/** The group's first picture filling [modifier], dimmed so the card over it reads. */
@Composable
fun GroupImagesBackground(modifier: Modifier, images: List<String>, contentDescription: String?) {
    Box(modifier) {
        images.firstOrNull()?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.4f,
            )
        }
    }
}

@Composable
fun BackButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.close), tint = Color.White)
    }
}

/** What failed to load: the error text and a retry button. */
@Composable
fun ErrorView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.something_went_wrong), color = Color.White)
        Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp)) {
            Text(stringResource(Res.string.retry))
        }
    }
}

/** The group pages' names for the screen tracker and its screens. */
typealias NavScreen = NavigationScreen

@Composable
fun TonalScreen(screen: NavigationScreen) {
    ScreenComposable(screen)
}

/** The key a group page's presenter is kept under: its group. */
object TonalRouteScope {
    fun of(groupId: GroupId): Any = groupId
}
