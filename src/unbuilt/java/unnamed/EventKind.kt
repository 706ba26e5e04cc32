package unnamed

/** Where a chat is opened from: the chat link's entry_point (DeeplinkUtils.chatUrl and its parser). */
enum class EventKind { DEEPLINK, ONBOARDING, FRIEND_REQUEST_PROMO }
