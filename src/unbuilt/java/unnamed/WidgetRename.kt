/*
 * An AuthEvent data class compared by widgetType, source and title.
 */
package unnamed

data class WidgetRename(val widgetType: WidgetType, val source: RenameSource, val title: String) : AuthEvent()
