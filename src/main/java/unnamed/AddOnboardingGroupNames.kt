package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.jetbrains.compose.resources.StringResource
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The names that the add-group step's pages (GroupQuizPage, AddOnboardingGroupRoot) give to things
 * the build holds under other names, or that they need and no file holds, each joined once here.
 */

/** guess: the quiz's step handlers take the app's flags (appProvider's only value), which they don't read. */
typealias ChatSettingsState = AppFeatureFlags

val AppProviders.chatSettings: ChatSettingsState get() = appFeatureFlags

/** Tracks the quiz as the current screen; the step handlers are its callbacks for a step chosen and counted. */
@Composable
fun renderScreen(screenContent: NavigationScreen, onStepSelected: (Int) -> Unit, onStepCount: (Int) -> Unit) =
    ScreenTracking.trackScreen(screen = screenContent)

/** The quiz's answers so far (its store's pairs of a question's id and the answer's index), kept where composition sees them change. */
private object QuizAnswersKey

@Suppress("UNCHECKED_CAST")
private fun StateStore.quizAnswers(): SnapshotStateList<Pair<Int, Int>> =
    (this[QuizAnswersKey] ?: mutableStateListOf<Pair<Int, Int>>().also { put(QuizAnswersKey, it) }) as SnapshotStateList<Pair<Int, Int>>

fun StateStore.push(answer: Pair<Int, Int>) {
    quizAnswers().add(answer)
}

fun StateStore.size(): Int = quizAnswers().size

/** The quiz's colours: white cards and answers on the dark background, the chosen answer and the bar's done steps in the accent. */
object QuizColors {
    val CardBackground = Color.White.copy(alpha = 0.12f)
    val AnswerBackground = Color.White.copy(alpha = 0.08f)
    val Accent = Color(0xFFFFC83D)
    val ProgressBarBackground = Color.Black.copy(alpha = 0.3f)
    val ProgressInactive = Color.White.copy(alpha = 0.3f)
}

/** The quiz's three pictures: placeholders, one solid disc each in its own colour. */
object AppVector {
    val QuizIllustration1 = disc(Color(0xFF4FC3F7))
    val QuizIllustration2 = disc(Color(0xFFAED581))
    val QuizIllustration3 = disc(Color(0xFFFF8A65))

    private fun disc(color: Color): ImageVector =
        ImageVector.Builder(defaultWidth = 120.dp, defaultHeight = 120.dp, viewportWidth = 2f, viewportHeight = 2f)
            .path(fill = SolidColor(color)) {
                moveTo(0f, 1f)
                arcToRelative(1f, 1f, 0f, true, true, 2f, 0f)
                arcToRelative(1f, 1f, 0f, true, true, -2f, 0f)
                close()
            }
            .build()
}

/** A question's title, which the server writes in HTML. */
fun parseHtml(html: String): AnnotatedString = AnnotatedString.fromHtml(html)

fun AnnotatedString.toAnnotatedString(): AnnotatedString = this

fun Modifier.headerInsetsPadding(): Modifier = statusBarsPadding()

fun Modifier.contentInsetsPadding(): Modifier = navigationBarsPadding()

val SignInDimensions.pageVerticalPadding: Dp get() = screenVerticalPadding
val SignInDimensions.illustrationHeight: Dp get() = 120.dp
val SignInDimensions.separatorWidth: Dp get() = borderWidth
val SignInDimensions.answerVerticalPadding: Dp get() = innerPadding
val SignInDimensions.progressBarBottomPadding: Dp get() = smallPadding
val SignInDimensions.divisionThickness: Dp get() = 4.dp
val SignInShapes.answerShape: Shape get() = RoundedCornerShape(12.dp)
val TextSizes.titleFontSize: TextUnit get() = 22.sp
val TextSizes.answerFontSize: TextUnit get() = bodySize

/** Where the invite page is opened from: the add-group step, or a group's own page. */
enum class InviteSource { ONBOARDING, GROUP }

/** The add-group step's invite page: the invite page's content, which the step feeds itself. */
@Composable
fun InviteFriendsToGroupPage(
    source: InviteSource,
    group: Group,
    link: ShareLinkParams?,
    invitedContacts: List<String>,
    share: (ShareTarget) -> Unit,
    complete: () -> Unit,
) = InviteFriendsToGroupContent(source, group, link, invitedContacts, share, complete)

/** The graph that the invite page's state is created with. */
val DefaultDependencies: AppComponent get() = getAppComponent()

/** The settings the invite page reads (LocalSettingsKey.current.config). */
data class InviteSettings(val invitesConfig: GroupInvitesConfig)

/** guess: the invite counts' flags (GroupDesiredInvitesCount, GroupRequiredInvitesCount) aren't among the built flags; three slots, none required. */
val SignInShapes.config: InviteSettings get() = InviteSettings(GroupInvitesConfig(desired = 3, accepted = 3, required = 0))

/** The invites that the invite button asks for before it completes. */
val GroupInvitesConfig.minimum: Int get() = required

val Group.memberIds: Set<UserId> get() = GroupMemberUtils.memberIds(this)

val Group.ownerIds: Set<UserId> get() = GroupMemberUtils.ownerIds(this)

@Composable
fun StoreKey.Companion.rememberValue(vararg parts: Any?): StateKey = StoreKey.rememberKey(*parts)

/** A presenter kept for [key], built in its own scope (the receiver) from the graph. */
@Composable
fun <T : Any> rememberEmitter(key: Any?, factory: CoroutineScope.(AppComponent, CoroutineScope) -> T): T =
    rememberPresenter(key) { component, scope -> scope.factory(component, scope) }

@Composable
fun <T> Flow<T>.CollectEffect(block: suspend T.(T) -> Unit) = CollectEffects { block(it, it) }

/** A message over the page; [color] tells the invite page's failure apart. */
suspend fun showSnackbar(resource: StringResource, color: Color) = snackbar(resource, SnackbarKind.Error)

/** Tracks [screen] with [properties]' value (the invite page's invited contacts). */
@Composable
@JvmName("TrackScreenWithProperties")
fun TrackScreen(screen: NavigationScreen, properties: () -> List<String>) = TrackScreen(screen, params = properties)

/** The invite page's colours: the accent yellow, greys for what is off or muted, red for errors. */
object Palette {
    val accent = Color(0xFFFFC83D)
    val inactive = Color.White.copy(alpha = 0.3f)
    val slotBackground = Color.White.copy(alpha = 0.2f)
    val muted = Color.White.copy(alpha = 0.3f)
    val error = Color(0xFFFF453A)
}

val SignInDimensions.huge: Dp get() = 32.dp
val SignInDimensions.small: Dp get() = 8.dp
val SignInDimensions.extraSmall: Dp get() = 4.dp
val SignInDimensions.buttonPadding: Dp get() = 14.dp
val SignInDimensions.contactSize: Dp get() = 40.dp
val SignInDimensions.lineThickness: Dp get() = 2.dp
val SignInShapes.roundShape: Shape get() = CircleShape
val SignInShapes.linkShape: Shape get() = RoundedCornerShape(50)

@Composable
fun NetworkImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    RemoteImage(url, contentDescription, modifier, contentScale)

/** The group's picture blurred and darkened behind the page. */
@Composable
fun BlurredBackground(modifier: Modifier, url: String?, contentDescription: String?) {
    Box(modifier) {
        RemoteImage(url, contentDescription, Modifier.matchParentSize().blur(24.dp))
        Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.4f)))
    }
}

/** The link as a QR code (ZXing's encoder), drawn in black on white; nothing while there is no link. */
@Composable
fun LinkQrCode(modifier: Modifier, url: String?) {
    if (url.isNullOrEmpty()) return
    val matrix = remember(url) { QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(modifier.aspectRatio(1f).background(Color.White)) {
        val cell = size.minDimension / matrix.width
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}

@Composable
fun InfoDialog(title: String, message: String, button: String, dismiss: () -> Unit) =
    AlertDialog(onDismissRequest = dismiss, confirmButton = { TextButton(dismiss) { Text(button) } }, title = { Text(title) }, text = { Text(message) })

@Composable
fun ConfirmDialog(title: String, message: String, dismissLabel: String, confirmLabel: String, confirm: () -> Unit, dismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(confirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(dismiss) { Text(dismissLabel) } },
        title = { Text(title) },
        text = { Text(message) },
    )

@Composable
fun DestinationButton(target: ShareTarget, onClick: (ShareTarget) -> Unit) = DestinationButton(destination = target, click = onClick)

/** The appearance page's parameters under the name the add-group step gives them. */
typealias SetGroupAppearancePageArgs = SetGroupAppearanceParams

val AppColors.size0: Dp get() = 4.dp
val AppColors.shareIconSize: Dp get() = 48.dp
val AppColors.iconLabelSpacing: Dp get() = 4.dp
val SignInShapes.iconShape: Shape get() = CircleShape

/** The photo page's pickers: the device's pictures, and a photo taken now ([requestCode] has no use here). */
val PickImageContract = PickerType.Gallery

fun RequestCodeContract(requestCode: Int): PickerType = PickerType.Camera

@Composable
fun rememberLauncher(contract: PickerType, onResult: (UriHolder?) -> Unit): (Unit) -> Unit = rememberPickerLauncher(contract, onResult)

@Composable
fun ScreenTracker(screen: NavigationScreen, onShown: () -> Unit, onHidden: () -> Unit) = ScreenTracking.trackScreen(screen = screen)

val LocalSpacing = LocalDimensions

@Composable
fun annotatedStringResource(resource: StringResource, vararg formatArgs: Any): AnnotatedString =
    AnnotatedString(stringResource(resource, *formatArgs))

suspend fun showToast(resource: StringResource, style: ToastStyle) = showToast(resource, null, style)

/** The photo page's slots, two to a row, scrolled when they don't fit. */
@Composable
fun <T> PhotoGrid(modifier: Modifier, items: List<T>, content: @Composable (T) -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { Box(Modifier.weight(1f)) { content(it) } }
            }
        }
    }
}

/** A photo slot: the picked picture (tapped, it is picked again), or an empty slot that takes a photo. */
@Composable
fun GroupPhotoSlot(
    media: unnamed.collage.AddMediaToGroupState.MediaResource?,
    onSelectImage: (unnamed.collage.AddMediaToGroupState.MediaResource) -> Unit,
    onAddPhoto: () -> Unit,
    spacing: SignInDimensions,
    shapes: SignInShapes,
) {
    Box(
        Modifier.aspectRatio(1f).clip(shapes.medium).background(Color.White.copy(alpha = 0.15f))
            .clickable { if (media != null) onSelectImage(media) else onAddPhoto() },
        contentAlignment = Alignment.Center,
    ) {
        if (media != null) {
            RemoteImage(media.mediaData.uri, null, Modifier.matchParentSize())
        } else {
            Text("+", color = Color.White, fontSize = 32.sp)
        }
    }
}

/** The photo page's continue button ("next"), which [enabled] lets through. */
@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
    PrimaryButton(modifier = modifier, enabled = enabled, loading = false, onClick = onClick)
