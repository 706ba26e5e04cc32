/*
 * Lists nine event kinds; their ordinals follow declaration order, from PROFILE at 0 to POKE_LA at
 * 8.
 */
package unnamed;

public enum EventKind {
    PROFILE,
    INBOX,
    CHAT,
    ALBUM,
    DEEPLINK,
    ONBOARDING,
    CREATE_GROUP,
    FRIEND_REQUEST_PROMO,
    POKE_LA
}
