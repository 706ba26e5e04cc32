package unnamed

import com.google.android.gms.auth.api.identity.SignInOptions

/** SignInFactory's name for Identity Services' one-tap client options. */
typealias SignInApiOptions = SignInOptions
