package unnamed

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
private fun ButtonColors.quizAnswers(): SnapshotStateList<Pair<Int, Int>> =
    (this[QuizAnswersKey] ?: mutableStateListOf<Pair<Int, Int>>().also { put(QuizAnswersKey, it) }) as SnapshotStateList<Pair<Int, Int>>

fun ButtonColors.push(answer: Pair<Int, Int>) {
    quizAnswers().add(answer)
}

fun ButtonColors.size(): Int = quizAnswers().size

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
