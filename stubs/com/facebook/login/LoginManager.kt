// Stands in for com.facebook.login.LoginManager of the Facebook Android SDK (facebook-login), which
// isn't on the class path: getInstance(), the process-wide login manager that the object graph
// hands out, its preferences and logIn. Sign-in with Facebook is not rebuilt: there is no Facebook
// app or service here, so logIn reports an error to the login's callback at once.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import unnamed.AppContextHolder
import unnamed.CallbackRegistry
import unnamed.LoginError
import unnamed.LoginResultCallback

class LoginManager private constructor() {
    val sharedPreferences: SharedPreferences by lazy {
        AppContextHolder.app.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE)
    }

    fun logIn(activity: Activity, callbackManager: CallbackRegistry, permissions: Collection<String>) {
        (callbackManager.callbacks[CallbackRegistry.RequestCodeKind.Login.toRequestCode()] as? LoginResultCallback)
            ?.callback?.onError(LoginError("Facebook login is not available"))
    }

    companion object {
        @Volatile
        private var instance: LoginManager? = null

        @JvmStatic
        fun getInstance(): LoginManager =
            instance ?: synchronized(this) { instance ?: LoginManager().also { instance = it } }
    }
}
