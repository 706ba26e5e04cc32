package unnamed

/** The categories meeting log lines are filed under. */
enum class LogCategory { DEFAULT, MEETINGS }
