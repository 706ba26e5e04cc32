package unnamed

/**
 * Configuration for VVP rules.
 */
data class VVPConfig(
    val rules: List<RuleMetadata>,
    val standardParams: Set<String>,
    val inScopeEventNames: HashSet<String>?,
    val isShadowEnabled: Boolean
)
