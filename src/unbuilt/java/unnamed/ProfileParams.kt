/*
 * Parameters naming a user; by default there is no invite and no meta.
 */
package unnamed

data class ProfileParams(
    val userId: String,
    val shouldInvite: Boolean = false,
    val meta: ProfileMeta? = null,
) : ParamsBase()
