package unnamed

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Identifier that represents a group. */
@JvmInline
@Serializable
@SerialName("app.salo.domain.group.GroupId")
value class GroupId internal constructor(val value: Uuid) {
  /**
   * Returns the bare UUID text, without a class wrapper.
   */
  override fun toString(): String = value.toString()

  companion object {
    /** Parses the standard 36-character UUID text; throws IllegalArgumentException otherwise. */
    fun parse(text: String): GroupId = GroupId(Uuid.parse(text))

    fun of(text: String): GroupId = parse(text)

    fun from(text: String): GroupId = parse(text)

    fun of(mostSignificantBits: Long, leastSignificantBits: Long): GroupId =
      GroupId(Uuid.fromLongs(mostSignificantBits, leastSignificantBits))

    /** A new random (version 4) id. */
    fun generate(): GroupId = GroupId(Uuid.random())

    fun random(): GroupId = generate()

    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun randomUuid(): GroupId = generate()
  }
}
