/*
 * Holds one user's light profile as fourteen read-only properties and gives it value semantics by
 * hand. equals and hashCode both cover every property, so two instances built from the same values
 * compare equal and hash alike. Only id is non-null; all three methods handle null in every other
 * property.
 */
package unnamed

class LocalLightProfile(
  val id: String,
  val username: String?,
  val firstName: String?,
  val lastName: String?,
  val avatarUrl: String?,
  val avatarMeta: AvatarMeta?,
  val backgroundUrl: String?,
  val accentColor: Int?,
  val status: UserStatus?,
  val interests: List<*>?,
  val schoolId: GroupId?,
  val schoolGrade: Int?,
  val schoolDegree: Int?,
  val schoolMajor: String?
) {
  /**
   * Returns true only when every property matches by its own equals, checked in declaration order
   * and stopping at the first difference. Null equals only null, and interests uses List equality,
   * so the same elements in another order differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalLightProfile) return false
    val profile = other
    if (id != profile.id) return false
    if (username != profile.username) return false
    if (firstName != profile.firstName) return false
    if (lastName != profile.lastName) return false
    if (avatarUrl != profile.avatarUrl) return false
    if (avatarMeta != profile.avatarMeta) return false
    if (backgroundUrl != profile.backgroundUrl) return false
    if (accentColor != profile.accentColor) return false
    if (status != profile.status) return false
    if (interests != profile.interests) return false
    if (schoolId != profile.schoolId) return false
    if (schoolGrade != profile.schoolGrade) return false
    if (schoolDegree != profile.schoolDegree) return false
    if (schoolMajor != profile.schoolMajor) return false
    return true
  }

  /**
   * Folds the properties in the same order as equals with multiplier 31, starting from id's hash,
   * and a null adds 0. For example, a profile whose only non-null property is id hashes to
   * id.hashCode() times 31 thirteen times, with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result: Int = id.hashCode()
    result = (31 * result) + (username?.hashCode() ?: 0)
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (avatarUrl?.hashCode() ?: 0)
    result = 31 * result + (avatarMeta?.hashCode() ?: 0)
    result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
    result = 31 * result + (accentColor?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (interests?.hashCode() ?: 0)
    result = 31 * result + (schoolId?.hashCode() ?: 0)
    result = 31 * result + (schoolGrade?.hashCode() ?: 0)
    result = 31 * result + (schoolDegree?.hashCode() ?: 0)
    result = 31 * result + (schoolMajor?.hashCode() ?: 0)
    return result
  }

  /**
   * Produces LocalLightProfile(id=..., ..., schoolMajor=...) in declaration order, and null
   * properties, schoolId included, print as the text null.
   */
  override fun toString(): String {
    val schoolIdStr = schoolId?.toString() ?: "null"
    val sb1 = StringBuilder("LocalLightProfile(id=").append(id).append(", username=").append(username).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", avatarUrl=").append(avatarUrl).append(", avatarMeta=").append(avatarMeta).append(", backgroundUrl=").append(backgroundUrl).append(", accentColor=").append(accentColor).append(", ")
    sb1.append("status=").append(status).append(", interests=").append(interests).append(", schoolId=").append(schoolIdStr).append(", schoolGrade=").append(schoolGrade)
    return sb1.append(", schoolDegree=").append(schoolDegree).append(", schoolMajor=").append(schoolMajor).append(')').toString()
  }
}
