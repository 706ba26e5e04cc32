/*
 * Contract exposing three read-only text values: primary, secondary and tertiary.
 */
package unnamed

interface NamedStrings {

  val primaryText: String

  val secondaryText: String

  val tertiaryText: String
}
