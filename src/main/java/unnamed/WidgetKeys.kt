package unnamed

/** The notification tag: keeps different activities of one kind apart (see NotificationTypeNames.toWidgetKey). */
val WidgetAction.widgetKey: String
    get() = NotificationTypeNames.toWidgetKey(this)

/** The kind's key, shared by activities of one kind (see NotificationTypeNames.toCommonKey). */
val WidgetAction.widgetCommonKey: String
    get() = NotificationTypeNames.toCommonKey(this)
