package unnamed

internal class ModuleInitializer(configuration: Configuration, module: ComponentFactory) : JsonCodec(
    configuration,
    module,
) {
    /**
     * Validation runs once, at construction. EmptyComponentFactory skips it, and other modules are
     * checked with the configuration's polymorphism mode and discriminator.
     */
    init {
        // A non-empty module is checked against the configuration
        if (module != EmptyComponentFactory) {
            this.configuration.apply { module.configure(ModuleValidator(useArrayPolymorphism, classDiscriminator)) }
        }
    }
}
