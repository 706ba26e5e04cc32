package unnamed

/** Whether an account has an avatar of its own (a non-blank avatar URL). */
object AvatarCheck {
    fun hasAvatar(url: String?): Boolean = !url.isNullOrBlank()
}
