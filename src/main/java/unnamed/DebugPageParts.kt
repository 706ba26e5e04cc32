package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType

/*
 * The debug page's parts that no file holds, written from their calls in DebugMenuComponents and
 * ScreenViewModel.
 */

/** The page's menu (RootDestination) and its flag list (FeatureFlagsDestination). */
data object IdleScreen : KeyedValue()
data object LoadingScreen : KeyedValue()

/** Back from the menu: the page closes. */
data object UnknownScreenEvent

/** A value a flag offers: [value] as text, shown as [label]. */
data class FlagOption(val value: String, val label: String, val description: String?)

/** A row of the debug menu. */
data class SettingsItem(
    val label: String,
    val icon: ImageVector,
    val tint: Color,
    val description: String? = null,
    val labelColor: Color = unnamed.palette.AppColors.textPrimary,
    val showChevron: Boolean = false,
    val click: () -> Unit,
)

/** A titled group of the debug menu's rows. */
data class DebugSection(val title: String?, val items: List<SettingsItem>)


/** A flag's tint and the palettes it gives. */
enum class FlagTint { A, B, C, D, E, F }

object Palettes {
    val first = Palette
    val second = Palette
    val third = Palette
    val fourth = Palette
    val fifth = Palette
    val sixth = Palette
}

/** The signed-in account as the page reads it: its name, and its links (the account row holds none). */
val Account.displayName: String get() = "$firstName $lastName".trim()
val Account.links: List<AccountLink>? get() = null

data class AccountLink(val target: Any?)
data class FriendTarget(val friend: LightProfile?)
val LightProfile.name: String get() = displayName()

fun copyToClipboard(text: String) = app.salo.platform.navigation.copyToClipboard(text)

/** The dialog in which a flag's value is typed: [onConfirm] gets the text. */
@Composable
fun CustomValueDialog(
    title: String,
    initialValue: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    confirmLabel: String?,
    dismissLabel: String,
    keyboardType: KeyboardType,
) {
    var text by remember { mutableStateOf(initialValue) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            TextField(text, { text = it }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
        },
        confirmButton = { TextButton(onClick = { onConfirm(text) }) { Text(confirmLabel ?: "OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel) } },
    )
}

/** The home-screen widget's onboarding, opened from the menu: its title and its action. */
@Composable
fun WidgetOnboardingDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(stringResource(Res.string.add_widget_onboarding_title)) },
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.add_widget_onboarding_action)) } },
)

/** The rooms' waitlist preview: the account's room in [color], with its friends' [names]. */
@Composable
fun PreviewSheet(
    color: RoomColor,
    displayName: String,
    names: List<String>,
    subtitle: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text("$displayName · ${color.label}") },
    text = { Column { (listOfNotNull(subtitle) + names).forEach { Text(it) } } },
    confirmButton = { TextButton(onClick = onConfirm) { Text("Join") } },
    dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
)

/**
 * The view models the graph gives a page by class, made once per place in the composition with
 * the presenter's scope (the way the profile root's pages get their presenters).
 */
@Composable
inline fun <reified T : Any> injectViewModel(): T =
    rememberPresenter(T::class) { component, scope -> component.provideViewModel(T::class, scope) as T }

fun AppComponent.provideViewModel(type: kotlin.reflect.KClass<*>, scope: kotlinx.coroutines.CoroutineScope): Any = when (type) {
    ScreenViewModel::class -> ScreenViewModel(
        object : CoroutineContextProvider { override val coroutineContext = scope.coroutineContext },
        provideFeatureFlags(),
        appScope,
        provideAuthRepository(),
        provideAccountPreparationStore(),
        application,
        null,
        provideGroupHomeWidget(),
        provideRoomsOwnerIntro(),
        provideObserveAccount(),
        provideDisplayLiveActivity(),
        provideRoomsLocalStore(),
        CoroutineTask2(provideDisplayLiveActivity(), provideInboxProvider(), provideFeatureFlags()),
        provideFeaturedRecaps(),
        provideHolidayTreeRewards().store,
        displayLiveActivityNotification(),
        MediaQueryRepository(provideCacheManager(), 1.toByte()),
    )
    else -> error("No view model for $type")
}

// The view model's coroutines, in the form its init and members create them.

/** Each room status the rooms store gives is copied into the page (init). */
fun SwitchingSuspendLambda2(viewModel: ScreenViewModel, completion: Any?, kind: Int): suspend (Any?) -> Any? =
    { viewModel.roomStatusChanged(it as RoomsOwnerIntroData) }

/** Loads the page (init). */
fun MultiTaskCoroutine(viewModel: ScreenViewModel, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.loadPage() }

fun UpdateFieldCoroutine(viewModel: ScreenViewModel, flagType: FlagType, value: Any, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.storeOverride(flagType, value) }

/** Shows [request]'s live activity. */
fun FetchDetailsCoroutine(viewModel: ScreenViewModel, request: DetailsRequest, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.display(request) }
