/*
 * A screen value carrying an optional deeplink, compared field by field.
 */
package unnamed

data class AccountScreen(val deeplink: Deeplink?) : Screen2()
