package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group's background (Group.Background): an image or Unsupported2. Abstract rather than sealed so
 * the Java cases can extend it; the companion serializer is polymorphic over them.
 */
@Serializable
@SerialName("app.salo.domain.group.Group.Background")
abstract class GroupRole
