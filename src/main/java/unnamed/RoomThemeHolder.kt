package unnamed

/**
 * Written from its callers: the rooms theme. AnimationStyles has artwork for ordinals 0, 1 and 2
 * only; ScheduledSyncController stores the picked theme's id (styleId) and looks it up again.
 * No file names the ids, so plain ones are chosen.
 */
enum class RoomThemeHolder(val id: String) {
    THEME_0("theme0"),
    THEME_1("theme1"),
    THEME_2("theme2");

    companion object {
        fun fromId(id: String): RoomThemeHolder? = entries.firstOrNull { it.id == id }
    }
}
