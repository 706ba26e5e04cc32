/*
 * Names the two halves of a twelve-hour clock day.
 */
package unnamed

enum class Meridiem {
    AM, PM;
}
