package unnamed;

/**
 * Reordering or inserting constants changes their ordinals and the order of values().
 */
public enum EventKind {
    PROFILE,
    INBOX,
    CHAT,
    ALBUM,
    DEEPLINK,
    ONBOARDING,
    CREATE_GROUP,
    FRIEND_REQUEST_PROMO,
    POKE_LA,
    // The onboarding chat's entry points for the group's owner and for its other members (CradleRootPresenter).
    ONBOARDING_SELF,
    ONBOARDING_FRIENDS
}
