package app.salo.platform.widget.group

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import app.salo.platform.widget.group.components.WidgetContainer
import app.salo.platform.widget.group.components.WidgetDailyContent
import app.salo.platform.widget.group.components.WidgetEmptyContent
import app.salo.platform.widget.group.components.WidgetStreak
import app.salo.platform.widget.group.components.WidgetWall
import unnamed.AppComponent
import unnamed.DeeplinkUtils
import unnamed.EventKind
import unnamed.GetLastMediaUseCase
import unnamed.GetStrikeCountUseCase
import unnamed.GetUnseenMediaCountUseCase
import unnamed.GroupMediaSegmenterProvider
import unnamed.ObserveAccountUseCase
import unnamed.ObserveGroupUseCase
import unnamed.ObserveProfileUseCase
import unnamed.getAppComponent

/**
 * The widget's content when it is not customized, from its HomeScreenWidgetDataProvider: the wall of
 * the widget group's latest media (the inbox's first group with media for a general widget) over
 * its newest photo, with the streak; the empty content while there is none. A daily widget shows
 * the daily content. A tap opens the group's chat, or the inbox.
 */
@Composable
fun LegacyContent(state: GroupHomeScreenWidgetState) {
    val context = LocalContext.current
    val provider = remember(state) { getAppComponent().homeScreenWidgetDataProvider(state, context) }
    DisposableEffect(provider) { onDispose { provider.close() } }
    val data by provider.getState().collectAsState()
    val groupId = ((state as? GroupHomeScreenWidgetState.Daily)?.original ?: state).let { (it as? GroupHomeScreenWidgetState.Group)?.groupId }
    val uri = groupId?.let { DeeplinkUtils.chatUrl(it, EventKind.DEEPLINK, null) } ?: DeeplinkUtils.inboxUrl(null)
    val open = actionRunCallback<OpenAppAction>(openParams(uri))
    val segment = { media: unnamed.GroupMedia -> provider.sendAction(HomeScreenWidgetAction.Segment(media)) }
    when {
        state is GroupHomeScreenWidgetState.Daily -> WidgetDailyContent(data, segment, open)
        data.media.isEmpty() -> Box(GlanceModifier.fillMaxSize().clickable(open)) { WidgetEmptyContent(GlanceModifier.fillMaxSize()) }
        else -> WidgetContainer(GlanceModifier.clickable(open)) {
            WidgetWall(GlanceModifier.fillMaxSize(), data, segment)
            Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.TopStart) { WidgetStreak(count = data.streak) }
        }
    }
}

/** The widget's data provider, over the object graph's observers. */
private fun AppComponent.homeScreenWidgetDataProvider(state: GroupHomeScreenWidgetState, context: Context) =
    HomeScreenWidgetDataProvider(
        state,
        context,
        ObserveGroupUseCase(provideObserveGroups()),
        ObserveProfileUseCase(provideObserveUser()),
        ObserveAccountUseCase(provideObserveAccount()),
        GetStrikeCountUseCase(provideOpenFileFlow()),
        GetUnseenMediaCountUseCase(provideGroupRepository(), provideObserveAccount()),
        GroupMediaSegmenterProvider(context),
        GetLastMediaUseCase(provideGroupRepository()),
        provideInboxProvider(),
    )

private fun openParams(uri: String): ActionParameters =
    actionParametersOf(*DeeplinkUtils.deeplinkParams(uri).map { ActionParameters.Key<String>(it.key) to it.value }.toTypedArray())
