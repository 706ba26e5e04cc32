package unnamed

/**
 * An action of the find-friends store (FindFriendsStore.sendAction): QueryChanged, UsersFound,
 * SuggestedLoaded.
 */
abstract class ActionParams
