package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An interest on the profile board (UserInterest.Content's interest kind): the interest itself. */
@Serializable
@SerialName("interest") // guess: the kind's serial name is in no file
data class InterestTag(val interest: GeneralInterest) : InterestItem()
