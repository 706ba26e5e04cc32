package unnamed

/**
 * Shared definitions for engine capabilities.
 */
object EngineCapabilities {
    /**
     * Attribute key for engine capabilities.
     */
    val engineCapabilitiesKey = AttributeKey<Map<EngineCapability<*>, Any>>("EngineCapabilities")

    /**
     * Set holding the default engine capability.
     */
    val engineCapabilityTypes: Set<CapabilityPlugin.Capability> = SingletonSets.of(CapabilityPlugin.defaultCapability)
}
