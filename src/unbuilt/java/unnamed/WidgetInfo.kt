/*
 * Widget entry keyed by id, configuring flag and optional design id.
 */
package unnamed

internal data class WidgetInfo(val designId: String?, val widgetId: Int, val isConfiguring: Boolean) :
    WidgetEntry() {

    /**
     * Combines the three fields with a multiplier of 31, and a null designId counts as 0.
     */
    override fun hashCode(): Int {
        var result = widgetId.hashCode()
        result = result * 31 + isConfiguring.hashCode()
        return result * 31 + (designId?.hashCode() ?: 0)
    }

    override fun toString(): String = "Widget(id=$widgetId, isConfiguring=$isConfiguring, designId=$designId)"
}
