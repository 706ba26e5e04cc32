/*
 * Invoking this object forwards a widget action to the provider's internal send.
 */
package app.salo.platform.widget.group

internal class GeneralFlow8(private val receiver: HomeScreenWidgetDataProvider) {
    suspend operator fun invoke(action: HomeScreenWidgetAction) {
        receiver.sendActionInternal(action)
    }
}
