/*
 * Hands a widget action straight to the provider's sendActionInternal.
 */
package app.salo.platform.widget.group

private suspend fun HomeScreenWidgetDataProvider.groupFlowSendAction(
    action: HomeScreenWidgetAction
) {
    sendActionInternal(action)
}
