// Stands in for com.facebook.login.LoginManager of the Facebook Android SDK (facebook-login), which
// isn't on the class path: only getInstance(), the process-wide login manager that the object graph
// hands out. Sign-in with Facebook is not rebuilt.
package com.facebook.login

class LoginManager private constructor() {
    companion object {
        @Volatile
        private var instance: LoginManager? = null

        @JvmStatic
        fun getInstance(): LoginManager =
            instance ?: synchronized(this) { instance ?: LoginManager().also { instance = it } }
    }
}
