package unnamed

/** The application's scope (AppScope) under the name other callers use. */
typealias ApplicationScope = AppScope
