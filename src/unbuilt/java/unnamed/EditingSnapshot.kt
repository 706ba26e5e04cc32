/*
 * Immutable value holding the source, widget list, theme colour and background references.
 */
package unnamed

data class EditingSnapshot(
    val source: SourceKind,
    val widgets: List<WidgetConfig>,
    val themeColor: Color2?,
    val backgroundUrl: String?,
    val backgroundLocalUri: String?,
)
