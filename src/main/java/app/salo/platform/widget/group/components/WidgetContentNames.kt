package app.salo.platform.widget.group.components

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import app.salo.platform.widget.group.HomeScreenWidgetState

// The names the widget's content (WidgetWall, WidgetDailyContent) gives Glance's parts and its own.

val Alignment.Companion.CENTER: Alignment get() = Center

/** The streak chip, as the daily header names its count. */
@Composable
fun WidgetStreak(streak: HomeScreenWidgetState.StreakCount) = WidgetStreak(GlanceModifier, streak)
