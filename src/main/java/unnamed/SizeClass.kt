package unnamed

/** The customized widget's size class: small, medium (much wider than tall) or large (both sides at least 220 dp). */
enum class SizeClass {
    S,
    M,
    L,
}
