/*
 * Loads and formats plural strings for a locale, and shows one centered localized label.
 * getPluralString picks the plural rule set for the locale, takes the first rule whose condition
 * matches the quantity, and returns that category's form; formatPluralString then fills numbered
 * placeholders, and the stringResource composable runs both through rememberLoadedState.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

object StringResources {
    @Composable
    fun SectionLabel(modifier: Modifier = Modifier) {
        val textMetrics = LocalTextMetrics.current
        Box(modifier = modifier.fillMaxSize(1.0f), contentAlignment = fw8.v) {
            TextComposable(
                text = rememberLocalizedString(GeneratedStrings.sectionLabel),
                color = Color2(0.8f, Color(0xFFFFFFFFL)),
                fontSize = textMetrics.fontSize,
                fontWeight = l56.i,
                textAlign = TextAlign.Center
            )
        }
    }

    suspend fun getPluralString(resource: NamedSetHolder, quantity: Int, reader: PagingUtils, environment: LocaleEnvironment): String {
        val item = loadPluralsItem(resolveResourceItem(resource, environment), reader)
        val language = environment.language.code
        // Example: language en with region US tries "en_US" first, then "en".
        val localeKey = "${language}_${environment.region.code}"
        val ruleIndices = PluralLocales.ruleIndexByLocale
        // Prefer the rules for language and region, then those for the language alone.
        val keyToUse = if (ruleIndices.containsKey(localeKey)) localeKey else {
            if (ruleIndices.containsKey(language)) language else null
        }
        val rules = if (keyToUse == null) {
            ItemList2.EMPTY
        } else {
            val index = ruleIndices[keyToUse]!!.toInt()
            // Rule sets are loaded once per index through ItemList2.cache.
            ItemList2.cache.getOrLoad(index) { ItemList2.build(index) }
        }
        // Throws NoSuchElementException when no rule matches, which includes the empty list used
        // when neither locale key is known.
        val rule = rules.items.first { it.condition.matches(quantity) }
        val category = rule.category
        // A missing category falls back to the OTHER form; only when both are absent does this
        // throw.
        return item.forms[category]
            ?: item.forms[QuantityCategory.OTHER]
            ?: throw IllegalStateException("Quantity string ID=`${resource.label}` does not have the pluralization $category for quantity $quantity!")
    }

    suspend fun formatPluralString(resource: NamedSetHolder, quantity: Int, args: ArrayList<String>, reader: PagingUtils, environment: LocaleEnvironment): String {
        val pluralString = getPluralString(resource, quantity, reader, environment)
        // Group 1 holds a 1-based argument number, so "2" takes args[1]; a number above args.size
        // throws.
        return formatArgumentRegex.replace(pluralString) { match -> args[match.groupValues[1].toInt() - 1] }
    }

    @Composable
    fun stringResource(
        resource: NamedSetHolder,
        quantity: Int,
        args: Array<Any>
    ): String {
        val reader = LocalPagingUtils.currentOrDefault()
        // Arguments are reduced to their toString values before loading, so formatting sees only
        // strings.
        val formatArgs = ArrayList<String>(args.size)
        for (arg in args) {
            formatArgs.add(arg.toString())
        }
        val stringResult = rememberLoadedState(resource, quantity, formatArgs, { "" }) { environment ->
            formatPluralString(resource, quantity, formatArgs, reader, environment)
        }
        return stringResult.value
    }
}
