/*
 * Declares a single-method functional interface that supplies a set of strings.
 */
package unnamed

internal fun interface NameSetProvider {

    fun getNames(): Set<String>

}
