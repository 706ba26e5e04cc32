/*
 * Declares three phases in order: Initial, then Main, then Final.
 */
package unnamed

enum class ScreenPhase {
  Initial,
  Main,
  Final
}
