package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A group as the API answers it: the group service (GroupServiceImpl) asks for Group, whose wire
 * form is GroupDto, read and then turned into the app's Group. The app sends no group, so the
 * other direction is not there.
 */
object GroupWireSerializer : KSerializer<Group> {
    override val descriptor: SerialDescriptor = GroupDto.serializer().descriptor

    override fun deserialize(decoder: Decoder): Group = GroupDto.serializer().deserialize(decoder).toGroup()

    override fun serialize(encoder: Encoder, value: Group) =
        throw UnsupportedOperationException("A group is only read from the API")
}
