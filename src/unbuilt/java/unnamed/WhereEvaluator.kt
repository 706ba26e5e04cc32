/*
 * Turns WhereEvaluation.evaluate into a function of a single where clause, using the stored
 * environment and predicate.
 */
package unnamed

internal class WhereEvaluator(
    private val source: AppEnvironment,
    private val predicate: () -> Boolean
) : (WhereClause<*>) -> Any {

    override fun invoke(where: WhereClause<*>): Any {
        return WhereEvaluation.evaluate(source, where, predicate)
    }
}
