/*
 * Builds WhereClause trees from query fields and renders Kotlin values as SQL literals; the
 * JvmName makes Java callers see these functions as static methods of SqlQueryHelpers. toSqlValue
 * recurses through arrays, collections and wrapper types until it reaches strings or numbers.
 */
@file:JvmName("SqlQueryHelpers")

package unnamed

import android.database.DatabaseUtils
import contacts.core.entities.DataEntity
import contacts.core.entities.EventDate
import java.util.Date

/**
 * A null other returns this through an unchecked cast; otherwise both clauses are wrapped as refs
 * and joined with the Combine operator.
 */
fun <T : QueryField> WhereClause<out T>.combine(other: WhereClause<out T>?): WhereClause<T> =
	if (other != null)
		WhereClause(
			WhereClauseRef(this),
			SqlOperators.Compound.Combine,
			WhereClauseRef(other)
		)
	else
		this as WhereClause<T>

/**
 * The whole collection is stored as one ValueHolder value for the In comparison.
 */
fun <T : QueryField> T.whereIn(values: Collection<Any?>): WhereClause<T> =
	WhereClause(
		NamedElementRef(this),
		SqlOperators.Comparison.In,
		ValueHolder(values)
	)

fun QueryField.whereTrue(): WhereClause<*> =
	WhereClause(
		NamedElementRef(this),
		SqlOperators.Comparison.Equals,
		ValueHolder(
			true
		)
	)

// Renders a value as an SQL literal; strings are escaped, optionally after prepareForQuery.
fun toSqlValue(value: Any?, prepareStrings: Boolean): String =
	when (value) {
		// Arrays and collections become sequences and share one branch, and a null element becomes
		// lowercase null through joinToString, so listOf(true, null) renders as "(1, null)".
		null -> "NULL"
		is Boolean -> if (value) "1" else "0"
		is String -> DatabaseUtils.sqlEscapeString(if (prepareStrings) prepareForQuery(value) else value)
		is Array<*> -> toSqlValue(value.asSequence(), prepareStrings)
		is Collection<*> -> toSqlValue(value.asSequence(), prepareStrings)
		is Sequence<*> -> value
			.map { element -> element?.let { toSqlValue(it, prepareStrings) } }
			.joinToString(", ", "(", ")")
		is DataEntity.b -> toSqlValue(value.value, prepareStrings)
		is Date -> value.time.toString()
		is EventDate -> {
			// Formatted as year-MM-dd, with "-" standing in for a missing year.
			val year = value.a ?: "-"
			// The month is b plus 1, padded to two digits, so a = 2020, b = 0, c = 5 renders as
			// 2020-01-05.
			val month = (value.b + 1).toString().padStart(2, '0')
			val day = value.c.toString().padStart(2, '0')
			"$year-$month-$day"
		}
		is contacts.core.entities.b -> toSqlValue(value.a(), prepareStrings)
		else -> toSqlValue(value.toString(), prepareStrings)
	}
