/*
 * Builds its message from log entries: one entry gives its level and message, and any other count
 * is comma-joined after "Errors: ".
 */
package unnamed

class PositionedErrorsException(errors: List<LogEntry>) : Exception(buildMessage(errors)) {
    companion object {
        private fun buildMessage(errors: List<LogEntry>): String = if (errors.size == 1) {
            "Position ${errors[0].level}: ${errors[0].message()}"
        } else {
            // Presizes the buffer at 33 chars per entry, so 3 entries start at 99. An empty list
            // yields just "Errors: ".
            val builder = StringBuilder(errors.size * 33)
            errors.joinTo(
                builder, ", ", "Errors: ", transform = ErrorTransform.INSTANCE
            )
            builder.toString()
        }
    }
}
