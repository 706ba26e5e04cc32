package unnamed

/**
 * A screen of the debug page (DebugPageState.screen): the flag list, or one flag's detail page
 * (FeatureFlag, keyed by the flag's name).
 */
abstract class KeyedValue
