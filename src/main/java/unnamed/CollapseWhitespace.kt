package unnamed

/**
 * A builder of one live-activity notification: [invoke] turns its WidgetAction into the
 * notification and the deeplink data it carries. DisplayLiveActivity asks for it through
 * [buildDisplayData].
 */
abstract class CollapseWhitespace {
    abstract suspend fun invoke(input: Any): DisplayData

    suspend fun buildDisplayData(input: Any): DisplayData = invoke(input)
}
