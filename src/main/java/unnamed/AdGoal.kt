/*
 * Lists three ad goals: mobile app install, custom and other.
 */
package unnamed

enum class AdGoal {
    MOBILE_APP_INSTALL, CUSTOM, OTHER;

    companion object
}
