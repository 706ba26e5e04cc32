/*
 * Lens from identity setter and getter: values pass through unchanged.
 */
package unnamed

val identityLens = Lens(IdentityLensSetter, IdentityLensGetter)
