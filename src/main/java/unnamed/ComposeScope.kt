package unnamed

/**
 * The object graph as the presenter factories that rememberPresenter runs name it (their first
 * argument is the AppComponent rememberFunctionValue hands them).
 */
typealias ComposeScope = AppComponent
