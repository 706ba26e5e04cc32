package unnamed

import app.salo.YopeApplication

/**
 * Moved from ProfileInstallerHelper's companion: the JSON column conversion of a list of
 * OverlayAttributes (the group media metadata column that EntityInserter and the media queries
 * call encodeWidgetList/decodeWidgetList), with the app component's Json.
 */
class OverlayAttributesConverters {
    companion object {
        @JvmStatic
        fun decodeOverlayAttributes(stringValue: String): List<OverlayAttributes> {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec()
                .decodeWithType(CollectionSerializer(OverlayAttributes.serializer(), 0), stringValue)
        }

        /**
         * Uses the same list serializer as decodeOverlayAttributes, so the two round-trip.
         */
        @JvmStatic
        fun encodeOverlayAttributes(fromT: List<OverlayAttributes>): String {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec()
                .encodeWithType(CollectionSerializer(OverlayAttributes.serializer(), 0), fromT)
        }
    }
}
