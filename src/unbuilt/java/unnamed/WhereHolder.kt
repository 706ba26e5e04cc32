/*
 * Exposes a where clause as a Condition and Clause that prints as the clause's text.
 */
package unnamed

class WhereHolder(val where: WhereClause<out NamedElement>) : Condition, Clause {
  override fun toString(): String = where.toString()
}
