/*
 * Loads string resources and formats them with arguments, with suspend versions and composer-based
 * versions that read the current plural form from the composer. formatStringSuspend loads the
 * string through loadString, which resolves an entry via ResourceAccess and reads it from
 * loadCached. stringResource remembers a state holder keyed on the resource and scope.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

public suspend fun formatStringSuspend(
    resource: StringResourceItem,
 args: List<Any?>, pluralForm: PluralForm, scope: CoroutineScope3): String {
    var str = loadString(resource, pluralForm, scope)
    return formatArgs(str, args)
}

public suspend fun loadString(
    resource: StringResourceItem, pluralForm: PluralForm, scope: CoroutineScope3): String {
    // Throws ClassCastException if the cached item is not a StringItem.Value.
    return (loadCached(ResourceAccess.entryFor(resource, scope), pluralForm) as StringItem.Value).a
}

public fun formatStringWithArgs(resource: StringResourceItem, args: Array<Any>, composer: Composer): String {
    composer.e(-217376913)
    val pluralForm = composer.consume(PluralFormLocals.LocalPluralForm) as PluralForm
    // Each argument is converted with toString, and this string list, not the array, is passed as
    // a key and to the effect.
    val list = ArrayList<String>(args.size)
    for (obj in args) {
        list.add(obj.toString())
    }
    val value = rememberWithTwoKeys(
            resource,
            list,
            FormattedDefault,
            FormatStringEffect(resource, list, pluralForm, null),
            composer).value as String
    composer.G()
    return value
}

public fun stringResource(resource: StringResourceItem, composer: Composer): String {
    composer.e(-1520244580)
    val pluralForm = composer.consume(PluralFormLocals.LocalPluralForm) as PluralForm
    val block = LoadStringEffect(resource, pluralForm, null)
    composer.e(-2043354779)
    val scope = (composer.consume(ResourceAccess.LocalScope) as FlowFactory).rememberScope(composer)
    composer.e(406036355)
    // The eager or makes both changed calls run on every composition.
    val changed = composer.changed(resource) or composer.changed(scope)
    var rememberedValue2 = composer.rememberedValue()
    // Reloads when either key changed or nothing was remembered yet.
    if (changed || rememberedValue2 === Composer.Companion.Empty) {
        // The string is loaded blocking on first composition and kept in a state holder
        val loader = LoadStringBlock(block, scope, null)
        // runBlocking holds the calling thread until the loader returns.
        rememberedValue2 = RememberFactory.stateOf(CoroutineHelpers.runBlocking(EmptyCoroutineContext, loader))
        composer.updateRememberedValue(rememberedValue2)
    }
    val state = rememberedValue2 as MutableValueHolder<*>
    composer.G()
    composer.G()
    val str = state.value
    composer.G()
    return str as String
}
