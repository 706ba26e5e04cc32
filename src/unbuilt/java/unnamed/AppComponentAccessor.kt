package unnamed

object AppComponentAccessor {
  @JvmStatic
  fun getAppComponent(): ComposeScope {
    // Throws ClassCastException unless the application context implements AppComponentProvider.
    val appWithComponent = ApplicationProvider.getApplication().applicationContext as AppComponentProvider
    return appWithComponent.appComponent()
  }
}
