package unnamed

/**
 * The account state of a signed-in session whose account profile exists (AccountStateLookup gives
 * it; the sign-up reminder is not sent in this state).
 */
object Registered
