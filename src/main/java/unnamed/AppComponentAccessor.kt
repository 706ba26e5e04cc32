/*
 * Fetches the app component by casting the held application context to its provider.
 */
package unnamed

object AppComponentAccessor {
  @JvmStatic
  fun getAppComponent(): AppComponent {
    val appWithComponent = AppContextHolder.app.applicationContext as AppComponentProvider
    return appWithComponent.appComponent()
  }
}
