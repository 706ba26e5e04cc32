/*
 * Looks up a plural string resource and formats it for a quantity. loadPluralString finds the
 * resource entry for the environment, loads its plural item, picks a plural category from the
 * language's rules and returns that pattern. formatPluralString fills the pattern with the
 * arguments. The composable formatStringResource runs both through rememberResourceState, using
 * the current plural form.
 */
package unnamed

import androidx.compose.runtime.Composable

internal suspend fun formatPluralString(
    resource: ResourceLoadContext,
    quantity: Int,
    args: List<String>,
    pluralForm: PluralForm,
    environment: LocaleEnvironment,
): String {
    val pattern = loadPluralString(resource, quantity, pluralForm, environment)
    return format(pattern, args)
}

internal suspend fun loadPluralString(
    resource: ResourceLoadContext,
    quantity: Int,
    pluralForm: PluralForm,
    environment: LocaleEnvironment,
): String {
    val entry = ResourceLookup.findEntry(resource, environment)
    // The loaded item is cast to PluralStringItem, so an entry of another kind fails here with
    // ClassCastException.
    val item = loadCached(entry, pluralForm) as PluralStringItem
    val language = environment.language
    val region = environment.region
    // Prefer the "language_region" rules, then fall back to the language alone
    val languageIndex = PluralKeys.quantityIndices[KeyValueFormat.join(language.value, "_", region.value)] ?: PluralKeys.quantityIndices[language.value]
    // If neither lookup finds rules, PluralRules.Empty decides the category.
    val quantityFactory = if (languageIndex == null) {
        PluralRules.Empty
    } else {
        PluralRules.Loader.load(languageIndex, PluralRuleLambda(languageIndex))
    }
    val pluralCategory = quantityFactory.categoryFor(quantity)

    // Falls back to the OTHER form when the chosen category has no text, and throws
    // IllegalStateException only when OTHER is missing too.
    return item.values[pluralCategory]
        ?: item.values[PluralCategory.OTHER]
        ?: error("Quantity string ID=`${resource.resourceId}` does not have the pluralization $pluralCategory for quantity $quantity!")
}

@Composable
internal fun formatStringResource(
    resource: ResourceLoadContext,
    quantity: Int,
    formatArgs: Array<Any>,
): String {
    val pluralForm = LocalPluralForm.current
    // Arguments are reduced to their toString forms before loading, so only those strings reach
    // format.
    val args = formatArgs.map { it.toString() }
    return rememberResourceState(resource, quantity, args, EmptyStringSupplier.instance) { environment ->
        formatPluralString(resource, quantity, args, pluralForm, environment)
    }.value
}
