/*
 * Walks where-clause trees recursively, where each node is either a leaf comparing a field operand
 * with a value or a compound node joining two nested clauses, and any other shape throws
 * InvalidWhereException. Two helpers test field names across the tree, one rebuilds it with field
 * and value substitutions, one rewrites compound nodes bottom-up, and one looks for an equality
 * test on a column.
 */
package unnamed

/**
 * True only when every field leaf on both sides names a member of fields; for (a = 1) AND (b = 2)
 * with fields {a}, the right side fails and the result is false.
 */
fun WhereClause<out NamedElement>.containsField(fields: Collection<String>): Boolean {
    return when (val lhs = this.lhs) {
        is FieldOperand -> fields.contains(lhs.field.name)
        is WhereHolder -> {
            when (val operator = this.operator) {
                is Operator.Compound -> {
                    when (val rhs = this.rhs) {
                        is WhereHolder -> lhs.where.containsField(fields) && rhs.where.containsField(fields)
                        else -> throw InvalidWhereException(this)
                    }
                }
                else -> throw InvalidWhereException(this)
            }
        }
        else -> throw InvalidWhereException(this)
    }
}

/**
 * Unlike containsField, one matching leaf suffices: hasFieldNamed("b") on (a = 1) AND (b = 2) is
 * true.
 */
fun WhereClause<out NamedElement>.hasFieldNamed(name: String): Boolean {
    return when (val lhs = this.lhs) {
        is FieldOperand -> lhs.field.name == name
        is WhereHolder -> {
            when (val operator = this.operator) {
                is Operator.Compound -> {
                    when (val rhs = this.rhs) {
                        is WhereHolder -> lhs.where.hasFieldNamed(name) || rhs.where.hasFieldNamed(name)
                        else -> throw InvalidWhereException(this)
                    }
                }
                else -> throw InvalidWhereException(this)
            }
        }
        else -> throw InvalidWhereException(this)
    }
}

/**
 * Builds a new tree of the same shape, passing each leaf's field and value through the lambdas,
 * which default to identity, and keeping each node's operator, alias and inverted flag.
 */
fun <T : NamedElement, R : NamedElement> WhereClause<out T>.copyWithSubstitutions(
    substituteField: (field: FieldOperand) -> FieldOperand = { it },
    substituteValue: (value: WhereValue) -> WhereValue = { it }
): WhereClause<R> {
    val lhs = this.lhs
    val rhs = this.rhs
    val operator = this.operator

    if (lhs is FieldOperand
        && operator is Operator.Comparison
        && rhs is WhereValue) {
        return WhereClause(
            substituteField(lhs),
            operator,
            substituteValue(rhs),
            this.alias,
            this.inverted
        )
    } else if (lhs is WhereHolder
        && operator is Operator.Compound
        && rhs is WhereHolder) {

        return WhereClause(
            WhereHolder(lhs.where.copyWithSubstitutions(substituteField, substituteValue)),
            operator,
            WhereHolder(rhs.where.copyWithSubstitutions(substituteField, substituteValue)),
            this.alias,
            this.inverted
        )
    }

    throw InvalidWhereException(this)
}

/**
 * Leaves come back unchanged; at a compound node both children are rewritten first, so
 * substitution receives already-processed subtrees and its result replaces that node.
 */
fun <T : NamedElement> WhereClause<out T>.substituteWhere(
    substitution: (
        lhs: WhereClause<out T>?,
        operator: Operator.Compound,
        rhs: WhereClause<out T>?,
        alias: String?,
        inverted: Boolean) -> WhereClause<T>
): WhereClause<T> {
    val lhs = this.lhs
    val rhs = this.rhs
    val operator = this.operator

    if (!(lhs is FieldOperand
            && operator is Operator.Comparison
            && rhs is WhereValue)) {

        if (!(lhs is WhereHolder
                && operator is Operator.Compound
                && rhs is WhereHolder)) {
            throw InvalidWhereException(this)
        }

        // The casts let the recursive calls keep the element type T for the child clauses.
        val lhsWhere = (lhs.where as WhereClause<out T>).substituteWhere(substitution)
        val rhsWhere = (rhs.where as WhereClause<out T>).substituteWhere(substitution)

        return substitution(lhsWhere, operator, rhsWhere, this.alias, this.inverted)
    }

    return this as WhereClause<T>
}

/**
 * True if any comparison leaf has this column as its field and uses Equal; in (a = 1) OR (b > 2),
 * column a gives true while column b gives false because its leaf uses a different comparison.
 */
fun Column.referencesField(where: WhereClause<*>): Boolean {
    val lhs = where.lhs
    val rhs = where.rhs
    val operator = where.operator

    if (lhs is FieldOperand
        && operator is Operator.Comparison
        && rhs is WhereValue) {
        return lhs.field == this
                && operator == Operator.Comparison.Equal
    } else if (lhs is WhereHolder
        && operator is Operator.Compound
        && rhs is WhereHolder) {
        return this.referencesField(lhs.where)
                || this.referencesField(rhs.where)
    }

    throw InvalidWhereException(where)
}
