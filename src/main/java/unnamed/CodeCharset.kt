/*
 * Gives each code character set a fixed integer, exposed as value.
 */
package unnamed

enum class CodeCharset(val value: Int) {
    NUMBERS(1), UPPER_ALPHA_NUM(2), DEFAULT(4);

}
