/*
 * Wraps a given grammar and returns it from getGrammar.
 */
package unnamed

class WrappedGrammar(private val grammar: ConstructorGuardBase) : ConstructorGuardBase(), GrammarHolder {
    override fun getGrammar(): ConstructorGuardBase = grammar
}
