/*
 * Enumerates the four sign-in choices the app distinguishes.
 */
package unnamed

enum class SignInMethod {
  PHONE, GOOGLE, FACEBOOK, SNAPCHAT
}
