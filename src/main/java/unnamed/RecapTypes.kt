package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A recap's background (GroupRecap.Background, SerializerProvider17 cases 9-10): a colour, a picture url or unsupported. */
@Serializable
@SerialName("app.salo.domain.group.recap.GroupRecap.Background")
sealed class ProfileStatus {
    /** Nested: unnamed.Url is a link target. guess: serial name "url". */
    @Serializable
    @SerialName("url")
    data class Url(val url: String) : ProfileStatus()
}

/** guess: serial name "color". */
@Serializable
@SerialName("color")
data class BackgroundColor(@JvmField val color: Int) : ProfileStatus()

@Serializable
@SerialName("unsupported")
object BackgroundUnsupported : ProfileStatus()

/** A recap's content data (GroupRecap.ContentData, SerializerProvider17 cases 11-13): text, the wall, or unsupported. */
@Serializable
@SerialName("app.salo.domain.group.recap.GroupRecap.ContentData")
sealed class ProfileAvatar {
    /** Nested: another UnsupportedContent is a chat preview's content. */
    @Serializable
    @SerialName("unsupported")
    object UnsupportedContent : ProfileAvatar()
}

/** guess: serial name "text" with one text field. */
@Serializable
@SerialName("text")
data class TextContentData(val text: String) : ProfileAvatar()

@Serializable
@SerialName("wall")
object WallContent : ProfileAvatar()
