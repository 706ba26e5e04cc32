/*
 * Fills a key-value receiver with consent settings: it enables the entry, and stores one progress
 * state under the selected or unselected key. A badge action is added only when requested.
 */
package unnamed

internal class ConsentLambda(
    private val showTitle: Boolean,
    private val isSelected: Boolean,
    private val showBadge: Boolean,
    private val handler: ConsentHandler,
    private val scope: CoroutineScopeHolder,
) : (KeyValueSetter) -> Unit {

    override fun invoke(receiver: KeyValueSetter) {
        receiver[ConsentKeys.enabled] = true

        val obj = ProgressState(
            FractionProvider(handler),
            ProgressFractionGetter(handler),
            showTitle,
        )

        // The same ProgressState instance goes to just one of the two keys, chosen by isSelected.
        if (isSelected) {
            receiver[ConsentKeys.selectedProgress] = obj
        } else {
            receiver[ConsentKeys.unselectedProgress] = obj
        }

        // Without showBadge, no badge action key is written at all.
        if (showBadge) {
            val action = FloatPairCollector(scope, isSelected, handler)
            receiver[ConsentSettings.badgeAction] = ValueHolder(null, action)
        }
    }
}
