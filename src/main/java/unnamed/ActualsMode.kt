package unnamed

/** The mode a group preview session is opened in; sign-in opens it in Default. */
enum class ActualsMode {
    Default,
}
