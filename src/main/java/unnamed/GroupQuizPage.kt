/*
 * Shows a quiz one question at a time and calls completed once the answer store holds as many
 * entries as there are steps. GroupQuizPage keeps the answers in a StateStore. The store's size
 * picks the step shown and also drives the progress shown by StepProgressBar. GroupQuizStep lays
 * out one question's answers in rows and waits briefly after a tap. It then passes the tapped
 * answer's index to StepAnswerHandler, which pushes the step id and that index into the store.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay
import unnamed.QuizColors as AppColors

/**
 * Reads the chat settings and dimensions from composition locals, then stacks the progress bar
 * above the current question, which is centred between two equal weighted spacers.
 */
@Composable
fun GroupQuizPage(
    steps: List<GroupQuizQuestion>,
    completed: () -> Unit
) {
    val chatSettings = appProvider.current.chatSettings
    val dimens = DimensLocal.current

    // The store is keyed only on the step count, so swapping in another list of the same length
    // keeps the answers already recorded, while a list of a different length starts an empty
    // store.
    val navigator = remember(steps.size) {
        StateStore()
    }

    // Finishes the quiz once every step has been answered.
    LaunchedEffect(navigator.size(), steps.size) {
        // The effect reruns whenever either count changes, so completed fires when the store size
        // reaches steps.size, for example on the third push for a three-step list.
        if (navigator.size() != steps.size) return@LaunchedEffect
        completed()
    }

    // This return comes after the effect is registered, so with no steps nothing is drawn but the
    // completion check above still runs.
    if(steps.isEmpty()){
        return
    }

    renderScreen(
        screenContent = ScreenName.GROUP_QUIZ,
        onStepSelected = remember(chatSettings) { StepSelectionHandler(chatSettings) },
        onStepCount = remember(chatSettings, navigator) { StepCountHandler(chatSettings, navigator) }
    )

    Column(
        modifier = Modifier.fillMaxSize()
    ){
        StepProgressBar(list = steps, currentIndex = navigator.size())

        Spacer(Modifier.weight(1f))

        // The target index is clamped to the last step so that steps[nav] stays in range once
        // every step is answered; with three steps and a size of 3, step 2 stays on screen rather
        // than index 3 being read.
        AnimatedContent(
            targetState = minOf(navigator.size(), steps.lastIndex),
            modifier = Modifier
                .padding(vertical = dimens.pageVerticalPadding)
                .contentInsetsPadding(),
            transitionSpec = remember<AnimatedContentTransitionScope<Int>.() -> ContentTransform> {
                { fadeIn() togetherWith fadeOut() }
            }
        ) { nav ->
            val quiz = steps[nav]
            // The answer callback is remembered per store and question, so each step's content
            // gets a handler bound to its own question id.
            GroupQuizStep(
                stepIndex = nav,
                step = quiz,
                onSelected = remember(navigator, quiz){StepAnswerHandler(navigator, quiz) }
            )
        }

        Spacer(Modifier.weight(1f))
    }
}

fun StepSelectionHandler(ctx: ChatSettingsState): (Int) -> Unit = { _ ->
}

fun StepCountHandler (ctx: ChatSettingsState, nav: StateStore): (Int) -> Unit = { _ ->
}

/**
 * Records the question id paired with the chosen answer's position in that question's answers
 * list.
 */
fun StepAnswerHandler(nav: StateStore, step: GroupQuizQuestion): (Int) -> Unit = { answer ->
    nav.push(Pair(step.id, answer))
}

/**
 * Draws one question card with a cycling illustration, an HTML title and a grid of answer boxes,
 * and keeps the tapped answer in local state until the debounced report goes out.
 */
@Composable
fun GroupQuizStep(
    modifier: Modifier = Modifier,
    stepIndex: Int,
    step: GroupQuizQuestion,
    onSelected: (Int) -> Unit
) {
    val dimens = DimensLocal.current
    val local = LocalSettings.current
    val color = ColorSchemeLocal.current

    val chunkedAnswers = remember(step.answers.size) {
        // The answer count sets how many answers share a row, clamped to 1 to 3: 3 answers give 0,
        // raised to 1 per row; 8 answers give 2 per row in four rows; 12 or more give 3 per row.
        val columns = (step.answers.size / 4)
            .coerceIn(1, 3)
        step.answers.chunked(columns)
    }
    // The pair (-1, "") means nothing is selected, and it is reset whenever the step changes, so a
    // new question starts with no highlight and no pending report.
    var selected by remember(step) { mutableStateOf(Pair(-1, "")) }

    // The reported index comes from the answer's text, so when two answers share the same text the
    // first one's index is sent.
    val OnAnswerSelected: (Pair<Int, String>) -> Unit = { answer ->
        onSelected(step.answers.indexOf(answer.second))
    }

    // Reports a selection after a short pause; a newer selection cancels the pending one.
    suspend fun AnswerSelectionCoroutine(newSelection: Pair<Int, String>){
        // The -1 guard keeps the initial state from reporting. Tapping the same answer again
        // stores an equal Pair, which Compose's default equality treats as no change, so the
        // effect does not restart.
        if(newSelection.first != -1){
            delay(250)
            newSelection.let { OnAnswerSelected(it) }
        }
    }

    LaunchedEffect(selected) {
        AnswerSelectionCoroutine(selected)
    }

    Column(
        modifier = modifier
            .padding(horizontal = dimens.contentPadding)
            .clip(local.cardShape)
            .background(AppColors.CardBackground)
            .padding(horizontal = dimens.innerPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The three illustrations rotate by step position; step 4 gives 4 % 3 = 1 and shows the
        // second one.
        val icon = when (stepIndex % 3) {
            0 -> AppVector.QuizIllustration1
            1 -> AppVector.QuizIllustration2
            else -> AppVector.QuizIllustration3
        }
        Image(
            painter = rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.height(dimens.illustrationHeight),
            contentScale = ContentScale.FillHeight
        )
        // The title is HTML and is parsed once per title
        val textSpan = remember(step.title) { parseHtml(step.title).toAnnotatedString() }
        Text(
            text = textSpan,
            color = Color.White,
            fontSize = color.titleFontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
        ){
            // Each chunk becomes a row whose height is its tallest child's minimum intrinsic
            // height, and each box fills that height, so answers in a row line up even when their
            // text wraps differently.
            chunkedAnswers.forEachIndexed { chunkIndex, chunk ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
                ){
                    chunk.forEachIndexed { answerIndex, answer ->
                        val answerIndex = chunkIndex * 4 + answerIndex
                        val selectedAnswer = answerIndex == selected.first

                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clip(local.answerShape)
                                .background(AppColors.AnswerBackground)
                                .clickable {
                                    // Writing selected restarts the effect above, which starts the
                                    // 250 ms delay before the answer is reported.
                                    selected = Pair(
                                        answerIndex,
                                        answer
                                    )
                                }
                                .border(
                                    width = dimens.separatorWidth,
                                    color = if (selectedAnswer) AppColors.Accent else Color.White.copy(alpha = 0.3f),
                                    shape = local.answerShape
                                )
                                .padding(vertical = dimens.answerVerticalPadding)
                                .padding(horizontal = dimens.itemSpacing),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = answer,
                                color = if (selectedAnswer) AppColors.Accent else Color.White,
                                fontSize = color.answerFontSize,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

    }
}

/**
 * Draws one equal-width segment per question, with only the bottom corners rounded, and highlights
 * the segments up to and including currentIndex.
 */
@Composable
fun StepProgressBar(
    modifier: Modifier = Modifier,
    list: List<GroupQuizQuestion>,
    currentIndex: Int
) {
    val dimens = DimensLocal.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.ProgressBarBackground)
            .headerInsetsPadding()
            .padding(top = dimens.innerPadding)
            .padding(bottom = dimens.progressBarBottomPadding)
            .padding(horizontal = dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        list.indices.forEach { i ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(dimens.divisionThickness)
                    .clip(
                        RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = 0,
                            bottomEndPercent = 100,
                            bottomStartPercent = 100
                        )
                    )
                    .background(
                        color = when {
                            // The caller passes the number of answered steps as currentIndex, so
                            // the step being shown is lit as well; with five steps and two
                            // answers, segments 0, 1 and 2 use the accent colour.
                            i <= currentIndex -> AppColors.Accent
                            else -> AppColors.ProgressInactive
                        }
                    )
            )
        }
    }
}
