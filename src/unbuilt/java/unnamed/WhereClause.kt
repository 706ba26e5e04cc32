/*
 * Models one SQL where condition, either a field compared with a value or two nested clauses
 * joined by a set operator. The public constructors allow only those two shapes, and the private
 * one stores them as general operands. The SQL text and the set of entities touched are computed
 * lazily, and toString yields the SQL, so nested clauses render through string interpolation.
 */
package unnamed

import contacts.core.entities.b

class WhereClause<T : NamedElement> private constructor(
    val lhs: WhereOperand,
    val operator: WhereOperator,
    val rhs: WhereRhs,
    val alias: String?,
    val inverted: Boolean = false
) : SelfCopyable {

    /**
     * Holds the field's entity for an EventFieldBase comparison and the union of both sides for
     * nested clauses; any other shape throws InvalidWhereException on first access.
     */
    val entities: Set<b> by lazy {
        buildSet {
            when {
                lhs is FieldOperand && operator is WhereOperator.ComparisonOperator && rhs is ValueRhs -> {
                    if (lhs.field is EventFieldBase) {
                        add(lhs.field.entity)
                    }
                }

                lhs is WhereHolder && operator is WhereOperator.SetOperator && rhs is WhereHolder -> {
                    addAll(lhs.where.entities)
                    addAll(rhs.where.entities)
                }

                else -> throw InvalidWhereException(this@WhereClause)
            }
        }
    }

    private val sqlLazy: Lazy<String> = lazy {
        // Set clauses wrap each side in parentheses so nested conditions keep their grouping.
        var sql = when (operator) {
            is WhereOperator.SetOperator -> "($lhs) $operator ($rhs)"
            is WhereOperator.ComparisonOperator -> "$lhs $operator $rhs"
        }

        // Apply alias if not null
        if (alias != null)
            sql += " $alias"

        // Filter for attribute type if 'lhs' is EventFieldBase
        if (lhs is FieldOperand && lhs.field is EventFieldBase
            && !lhs.field.entity.a().isBlank()
        ) {
            // Adds a mimetype filter from the field's entity, skipped when that value is blank.
            sql += " AND ${ContactColumns.mimetypeColumn.columnName} = '${lhs.field.entity.a()}'"
        }
        sql
    }


    override fun toString() = sqlLazy.value

    constructor(
        lhs: FieldOperand,
        operator: WhereOperator.ComparisonOperator,
        rhs: ValueRhs,
        alias: String? = null,
        inverted: Boolean = false
    ) : this(
        lhs as WhereOperand,
        operator as WhereOperator,
        rhs as WhereRhs,
        alias,
        inverted
    )

    constructor(
        lhs: WhereHolder,
        operator: WhereOperator.SetOperator,
        rhs: WhereHolder,
        alias: String? = null,
        inverted: Boolean = false
    ) : this(lhs as WhereOperand, operator as WhereOperator, rhs as WhereRhs, alias, inverted)

    override fun selfCopy(): SelfCopyable = copyWhere(valueMapper = CopyValueMapper)
}
