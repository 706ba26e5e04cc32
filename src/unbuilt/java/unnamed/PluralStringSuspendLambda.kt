package unnamed

/**
 * Loads the plural string for [quantity] with [args] and [plural] within [scope].
 */
internal suspend fun pluralStringSuspendLambda(scope: CoroutineScope3, loadContext: ResourceLoadContext, quantity: Int, args: List<String>, plural: PluralForm): String {
    // This only forwards; note that scope moves to the last argument.
    return loadContext.formatPluralString(quantity, args, plural, scope)
}
