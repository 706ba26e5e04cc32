package unnamed

/**
 * The files' obfuscated name for the Compose runtime's composable lambda (key, tracked, block):
 * the project's [ComposableLambda].
 */
typealias q83 = ComposableLambda
