/*
 * Wraps a grammar and hands it back unchanged through GrammarHolder.
 */
package unnamed

class GrammarWrapper(
    private val grammar: ConstructorGuardBase
) : ConstructorGuardBase(), GrammarHolder {
    override fun getGrammar(): ConstructorGuardBase {
        return grammar
    }
}
