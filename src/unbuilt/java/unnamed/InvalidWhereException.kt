/*
 * An exception whose message lists a where clause's left and right operand class names and its
 * operator.
 */
package unnamed

class InvalidWhereException(
    where: WhereClause<*>,
) : AppException(
        """
        lhs: ${where.lhs::class.java.simpleName}
        operator: ${where.operator}
        rhs: ${where.rhs::class.java.simpleName}
    """.trimIndent(),
    )
