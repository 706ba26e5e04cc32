package unnamed

/**
 * FacebookLoginHandler's name for the Facebook SDK's login manager (SignInFactory hands it
 * AppComponent.getLoginManager()).
 */
typealias FacebookLoginManager = com.facebook.login.LoginManager
