/*
 * Holds an ordered list of formatters and is itself a Formatter.
 */
package unnamed

class FormatterChain<T>(
    val formatters: List<Formatter<T>>
) : Formatter<T>
