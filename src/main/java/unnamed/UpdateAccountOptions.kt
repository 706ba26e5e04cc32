package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * UpdateAccountBody's options (app.salo.data.account.UpdateAccountBody.Options): what the server
 * should generate for the account with the update, a status or a username. Its serializers are the
 * ones LazyFactory2 cases 13 to 16 hold.
 */
@Serializable
@SerialName("app.salo.data.account.UpdateAccountBody.Options")
sealed class UpdateAccountOptions

@Serializable
@SerialName("generate_status")
object StatusOption : UpdateAccountOptions()

@Serializable
@SerialName("generate_username")
object UsernameOption : UpdateAccountOptions()

/** The options under the name FriendManager gives them. */
typealias UpdateOrigin = UpdateAccountOptions
