/*
 * Sealed selection type; PhoneNumberSet is a singleton data-object case with no fields.
 */
package unnamed

sealed class PhoneNumberSelection {
  data object PhoneNumberSet : PhoneNumberSelection()
}
