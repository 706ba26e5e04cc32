package unnamed

/**
 * The suggested contacts request body (ConfigHolder3) when no post is open: SuggestedContactsBodyType
 * encodes it as the object "none".
 */
object NoneTag : ConfigHolder3()
