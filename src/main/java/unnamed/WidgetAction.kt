package unnamed

/**
 * A live-activity notification that DisplayLiveActivity shows: one subclass per kind (memory,
 * multiple memory, split memory, poke, daily, add widget, streak is finishing, friend suggestion,
 * recap ready, featured recap, split inbox empty, rooms owner intro, room update, holiday tree
 * reward). Abstract rather than sealed, because HolidayTreeReward is a Java class. Its keys
 * (widgetKey, widgetCommonKey) are in WidgetKeys.kt.
 */
abstract class WidgetAction
