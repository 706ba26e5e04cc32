package unnamed

/**
 * Every field after source defaults to null, so an unset field and an explicit null compare equal.
 */
data class WidgetAdd(
    /**
     * Type of the new widget.
     */
    val widgetType: WidgetType,
    /**
     * Source where the widget is sourced from.
     */
    val source: FieldBase,
    val fandomCategory: String? = null,
    val addPath: AddPath? = null,
    val questionTitle: String? = null,
    val trackId: String? = null,
    val bgType: BackgroundType? = null,
    val major: String? = null,
    val degreeLevel: DegreeLevel? = null,
    val schoolAvatar: Boolean? = null,
    val schoolSource: SchoolSource? = null,
    val schoolTitle: String? = null,
) : AuthEvent()
