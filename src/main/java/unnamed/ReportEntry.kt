package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a user report was made (GroupUserReportEntry), serialized as "app" or "matching". */
@Serializable
@SerialName("app.salo.domain.group.report.GroupUserReportEntry")
enum class ReportEntry {
    @SerialName("app")
    APP,

    @SerialName("matching")
    MATCHING,
}
