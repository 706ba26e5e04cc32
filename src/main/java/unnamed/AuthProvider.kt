package unnamed

/** The sign-in provider of an auth event is the sign-in method. */
typealias AuthProvider = SignInMethod
