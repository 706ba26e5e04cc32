package unnamed

/**
 * Configures a home-screen widget: designs, the inbox/account/user component and the widget's
 * resources.
 */
class HomeWidgetConfigurator(
    @JvmField val designs: WidgetDesigns,
    @JvmField val components: WidgetLayoutSource,
    @JvmField val resources: HomeWidgetResources,
)
