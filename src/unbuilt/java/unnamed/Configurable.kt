/*
 * Declares an empty self-bounded generic interface parameterised by its own subtype and a
 * RequestOptions subtype.
 */
package unnamed

interface Configurable<T : Configurable<out T, Options>, Options : RequestOptions>
