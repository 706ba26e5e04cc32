package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Identifier that represents a group. */
@JvmInline
@Serializable
@SerialName("app.salo.domain.group.GroupId")
value class GroupId internal constructor(val value: UuidValue) {
  /**
   * Returns the bare UUID text, without a class wrapper.
   */
  override fun toString(): String = value.toString()
}
