package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import org.jetbrains.compose.resources.StringResource

/*
 * The names that the debug page (DebugMenuComponents, FeatureFlagsScreen) and its view model
 * (ScreenViewModel) give to built classes and to the library, joined once here.
 */

// The page's screens (DebugPageState.screen): the menu, the flag list; one flag is a FeatureFlag.
typealias RootDestination = IdleScreen
typealias FeatureFlagsDestination = LoadingScreen

/** A flag's definition, as the view model names it, and a number flag's. */
typealias FlagType = ActionSpec
typealias NumberFlagType = LongFlagType

/** A live activity that the page shows (DisplayLiveActivity's input), and the shower. */
typealias DetailsRequest = WidgetAction
typealias RecapKind = RecapPeriod

// The flag-override store (DebugFeatureFlagsStore) under its names: its preferences file, a flag's
// definition and name, and the keys of each kind.
typealias LocalPreferences = PreferenceStore
val FlagKey.config: ActionSpec get() = key
fun ActionSpec.key(): String = label()
fun PreferenceKeys.stringKey(name: String) = stringPreferencesKey(name)
fun PreferenceKeys.longKey(name: String) = longPreferencesKey(name)
fun PreferenceKeys.booleanKey(name: String) = booleanPreferencesKey(name)

// The widget onboarding's strings (StringResourceFactory7's cases 1 and 0).
val Res.string.add_widget_onboarding_title: StringResource by lazy { StringResourceFactory7(1.toByte()).invoke() as StringResource }
val Res.string.add_widget_onboarding_action: StringResource by lazy { StringResourceFactory7(0.toByte()).invoke() as StringResource }

operator fun StateFlowFactory.invoke(value: Any?): MutableStateFlow<Any?> = create(value)

/** launchIn, in the form the view model calls it. */
object FlowLaunchers {
    @JvmStatic
    fun collectIn(scope: kotlinx.coroutines.CoroutineScope, flow: kotlinx.coroutines.flow.Flow<*>) =
        flow.launchIn(scope)
}

// DebugPageState under the names the page reads.
val DebugPageState.flags: List<FeatureFlagData> get() = featureFlags
val DebugPageState.environment: String get() = buildDetails
val DebugPageState.authToken: String get() = token.orEmpty()
val DebugPageState.destination: KeyedValue get() = screen
val DebugPageState.customValueOpen: Boolean get() = isCustomValueOpen
val DebugPageState.ownRoomActivated: Boolean get() = isRoomActivated
val DebugPageState.previewVisible: Boolean get() = isRoomsWaitlistOpen
fun DebugPageState.selectedFlag(): FeatureFlagData? = findScreenItem()
fun DebugPageState.copy(items: List<FeatureFlagData>, isCustomValueOpen: Boolean) =
    copy(featureFlags = items, isCustomValueOpen = isCustomValueOpen)
fun DebugPageState.copy(isLoading: Boolean) = copy(isRoomsWaitlistOpen = isLoading)

// A flag as the page reads it: its definition, its value and whether this device overrides it.
val FeatureFlagData.data: ActionSpec get() = key
val FeatureFlagData.selected: Any? get() = value
val FeatureFlagData.active: Boolean get() = isOverridden
val ActionSpec.key: String get() = label()
val FeatureFlagInfo.name: String get() = title
val FeatureFlagInfo.description: String? get() = summary
val FeatureFlagInfo.customTitle: String? get() = valueHint
val FeatureFlagInfo.options: List<FlagOption> get() = variants.map { FlagOption(it, it, null) }

// The view model under the names the page calls.
@Suppress("UNCHECKED_CAST")
val ScreenViewModel.state: StateFlow<DebugPageState> get() = uiState as StateFlow<DebugPageState>
val ScreenViewModel.events get() = resultStream
fun ScreenViewModel.close() = reconcileState()
fun ScreenViewModel.openFeatureFlag(flag: FeatureFlagData) = showResult(flag)
fun ScreenViewModel.closeCustomValue() = clearLoading()
fun ScreenViewModel.setCustomValue(flag: FeatureFlagData, value: String) = submitValue(flag, value)
fun ScreenViewModel.selectOption(flag: FeatureFlagData, option: FlagOption) = submitValue(flag, option.value)
fun ScreenViewModel.openWaitlist() = setLoading(true)
fun ScreenViewModel.hidePreview() = setLoading(false)

/** The rooms' colours as the page names them: the room themes. */
typealias RoomColor = RoomThemeHolder
val RoomThemeHolder.Companion.BLUE: RoomThemeHolder get() = RoomThemeHolder.THEME_0
val RoomThemeHolder.label: String get() = id

// The theme under the page's names: sizes (LocalDimens.current), shapes and colours.
val AppColors.listPadding: Dp get() = 16.dp
val AppColors.headerButton: Dp get() = 40.dp
val AppColors.rowMinHeight: Dp get() = 56.dp
val AppColors.spacingMedium: Dp get() = 12.dp
val AppColors.iconBox: Dp get() = 30.dp
val AppColors.iconSmall: Dp get() = 16.dp
val AppColors.iconMedium: Dp get() = 20.dp
val AppColors.valueMaxWidth: Dp get() = 140.dp
val AppColors.searchHeight: Dp get() = 44.dp

val unnamed.palette.AppColors.surface: Color get() = Color(0xFF1C1C1E)
val unnamed.palette.AppColors.background: Color get() = Color.Black
val unnamed.palette.AppColors.textPrimary: Color get() = Color.White
val unnamed.palette.AppColors.textSecondary: Color get() = secondaryText
val unnamed.palette.AppColors.textTertiary: Color get() = Color(0xFF6E6E73)
val unnamed.palette.AppColors.iconNeutral: Color get() = Color(0xFF636366)
val unnamed.palette.AppColors.divider: Color get() = Color(0xFF38383A)
val unnamed.palette.AppColors.destructive: Color get() = Color(0xFFFF453A)
val unnamed.palette.AppColors.tintFlags: Color get() = Color(0xFF0A84FF)
val unnamed.palette.AppColors.tintActivity: Color get() = Color(0xFF30D158)
val unnamed.palette.AppColors.tintRecap: Color get() = Color(0xFFBF5AF2)
val unnamed.palette.AppColors.tintWidget: Color get() = Color(0xFFFF9F0A)

/** The page's font sizes. */
object LocalAppTypography {
    val current: LocalAppTypography get() = this
    val title: TextUnit = 16.sp
    val subtitle: TextUnit = 13.sp
    val caption: TextUnit = 12.sp
}

// The page's icons (the library's material icons).
val AppIcons.search: ImageVector get() = Icons.Filled.Search
val AppIcons.flag: ImageVector get() = Icons.Filled.Build
val AppIcons.share: ImageVector get() = Icons.Filled.Share
val AppIcons.liveActivity: ImageVector get() = Icons.Filled.Notifications
val AppIcons.recap: ImageVector get() = Icons.Filled.Star
val AppIcons.reset: ImageVector get() = Icons.Filled.Refresh

object ActionIcons {
    val copy: ImageVector get() = Icons.Filled.List
    val token: ImageVector get() = Icons.Filled.Lock
    val music: ImageVector get() = Icons.Filled.PlayArrow
}

object UiIcons {
    val check: ImageVector get() = Icons.Filled.Check
    val chevron: ImageVector get() = Icons.Filled.KeyboardArrowRight
    val widget: ImageVector get() = Icons.Filled.Home
    val close: ImageVector get() = Icons.Filled.Close
    val back: ImageVector get() = Icons.Filled.ArrowBack
}
