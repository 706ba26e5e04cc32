package unnamed

/**
 * The rooms owner intro live activity (DisplayLiveActivity's rooms_owner_intro kind): the rooms
 * theme whose artwork RoomsIntroNotification draws (ordinals 0 to 2).
 */
data class RoomsOwnerIntro(val theme: RoomThemeHolder) : WidgetAction()
