package unnamed

@Serializable2
data class MemberLeft(
    val userId: String
) : InterestsBase() {
    companion object
}
