/*
 * Lays out every group home section in one custom layout whose measure policy reads an animated
 * offset and a delayed pill flag, and a tab change restarts an effect that animates toward that
 * section. Also holds a content hook that fails outside a content receiver, a projection helper
 * and a refresh over all widget instances.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.salo.platform.widget.group.GroupHomeScreenWidget
import kotlin.coroutines.coroutineContext
import kotlin.math.cos
import kotlin.math.sin

val content: ComposableLambda = ComposableLambda(
    -887750777,
    false
) { composer, composable_ ->
    ProvideGlanceLocalProvider(null, composer, composer.getCurrentCompositeKeyHash() and 1.inv())
}

@Composable
fun RenderGroupHome(
    modifier: Modifier,
    capture: Capture?,
    activeTab: GroupHomeSection,
    showPill: Boolean,
) {
    val sections = GroupHomeSection.entries
    val sectionCount = sections.size
    // Seeded from the first activeTab only, since remember has no key.
    val selectedIndex = remember { mutableIntStateOf(activeTab.ordinal) }
    val offset = remember { animatableOf(activeTab.ordinal) }
    val pillState = rememberDelayedState(showPill, 33L)

    LaunchedEffect(activeTab) {
        animateToSection(selectedIndex, sectionCount, activeTab, offset)
    }

    val measurePolicy = remember(offset, sectionCount, pillState) {
        SectionMeasurePolicy(offset, sectionCount, pillState)
    }

    Layout(
        content = {
            for (section in sections) {
                BuilderUtil.render(
                    section = section,
                    capture = capture,
                    showPill = showPill && capture != null,
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

suspend fun provideContent(content: ComposableLambda): Nothing {
    val receiver = coroutineContext[ContentKey]
    if (receiver != null) {
        receiver.provide(content)
    }
    // The return type is Nothing, so this is reached whenever provide returns or the context has
    // no ContentKey element.
    error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
}

fun projectPoint(x: Float, start: Float, end: Float, angle: Float): Float {
    val midX = (start + end) / 2f
    // Example: start 0, end 3, x 3 and angle 0 give midX 1.5, depth 1 and base 1.732 + 2, so the
    // result is about 3.732.
    val depth = (x - midX) / 1.5f

    // 1.7320508 is sqrt(3)
    val base = (end - start) / 1.7320508f * cos(angle) + (x - depth)
    return depth * sin(angle) + base
}

suspend fun updateGroupWidget(widget: GroupHomeScreenWidget, context2: ContextWrapper) {
    val glanceIds = WidgetApplier(context2).getIds(widget.javaClass)

    glanceIds.forEach {
        widget.update(context2, it)
    }
}
