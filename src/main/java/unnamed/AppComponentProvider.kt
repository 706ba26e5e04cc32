package unnamed

/** What the Application answers for AppComponentAccessor: the process's object graph. */
interface AppComponentProvider {
    fun appComponent(): AppComponent
}
