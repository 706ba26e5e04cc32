package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a user report is about (GroupUserReportObjective): the group, a media, a reply ([Reply])
 * or a user.
 */
@Serializable
@SerialName("app.salo.domain.group.report.GroupUserReportObjective")
sealed class Identifier
