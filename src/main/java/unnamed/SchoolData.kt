package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account's school entry (app.salo.domain.user.School.Data; EventSession.school, School.data):
 * which school, the graduation year, the degree's code and the major. The users table keeps them
 * in school_id, school_grade, school_degree and school_major.
 */
@Serializable
@SerialName("app.salo.domain.user.School.Data")
data class SchoolData(
    @SerialName("school_id")
    val schoolId: SchoolId,
    @SerialName("graduation_year")
    val graduationYear: Int,
    val degree: Int? = null,
    val major: String? = null,
)

/** A school's id (app.salo.domain.user.SchoolId), encoded as its bare GroupId. */
@JvmInline
@Serializable
@SerialName("app.salo.domain.user.SchoolId")
value class SchoolId(val value: GroupId)
