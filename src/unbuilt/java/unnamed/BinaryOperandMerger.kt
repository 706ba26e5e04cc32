/*
 * Rebuilds a binary where clause from its two operands, operator, alias and inverted flag,
 * optionally narrowing one operand first. Narrowing happens only for the mergeable operator when
 * both sides name different non-empty entity sets; the narrowed side is replaced by an id IN
 * filter on the context column, built from the ids that the selector returns for it.
 */
package unnamed

internal class BinaryOperandMerger(
    private val context: Column,
    private val selector: (WhereClause<out Column>) -> Set<Long>,
) : QuintFunction<WhereClause<out Column>, SqlOperator, WhereClause<out Column>, String?, Boolean, WhereClause<out Column>> {
    override fun invoke2(
        lhs: WhereClause<out Column>,
        operator: SqlOperator,
        rhs: WhereClause<out Column>,
        alias: String?,
        inverted: Boolean,
    ): WhereClause<out Column> {
        // Any other case, including equal entity sets or an empty side, falls through to the plain
        // rebuild below with both operands unchanged.
        if (operator == SqlOperator.Predefined.mergeable
            && lhs.entities.isNotEmpty()
            && rhs.entities.isNotEmpty()
            && lhs.entities != rhs.entities
        ) {
            // With equal sizes lhsSmaller is false, so if neither side references the field, the
            // right side is the one narrowed.
            val lhsSmaller = lhs.entities.size < rhs.entities.size
            val lhsReferences = context.referencesField(lhs)
            val rhsReferences = context.referencesField(rhs)

            // The left side becomes an id filter if it references the field,
            // or if it is the smaller side and the right side does not reference it.
            val narrowLhs = lhsReferences || (lhsSmaller && !rhsReferences)

            // Exactly one side is narrowed: narrowLhs picks it, and the other operand is kept as
            // given.
            val newLhs = if (narrowLhs) SqlQueryHelpers.whereIn(context, selector(lhs)) else lhs
            val newRhs = if (!narrowLhs) SqlQueryHelpers.whereIn(context, selector(rhs)) else rhs
            return WhereClause(
                WhereHolder(newLhs),
                operator,
                WhereHolder(newRhs),
                alias,
                inverted,
            )
        }
        return WhereClause(
            WhereHolder(lhs),
            operator,
            WhereHolder(rhs),
            alias,
            inverted,
        )
    }
}
