package unnamed

val ValidateMarkKey: AttrKey<Unit> = AttrKey("ValidateMark")

val PluginKey: PluginLogger = PluginLoggers.forName("io.ktor.client.plugins.DefaultResponseValidation")

/**
 * Installs the call validator with the default response validator, copying this registry's
 * `expectSuccess` setting into the validator configuration.
 */
fun PluginRegistry<*>.install() {
    // Captured because inside the install block `this` is the validator config, not the registry.
    val clientConfig = this
    install(CallValidator) {
        expectSuccess = clientConfig.expectSuccess
        responseValidators.add(
            DefaultValidatorBlock(null)
        )
    }
}
