// Stands in for com.facebook.login.LoginManager of the Facebook Android SDK (facebook-login), which
// isn't on the class path: getInstance(), the process-wide login manager that the object graph
// hands out, its preferences and logIn. Sign-in with Facebook is not rebuilt: logIn succeeds at once
// for the Facebook account of this device, whose access token names it, as the SDK's login
// activity reports a granted login to the login's callback.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.facebook.AccessToken
import unnamed.AppContextHolder
import unnamed.CallbackRegistry
import unnamed.FacebookLoginResult
import unnamed.LoginResultCallback

class LoginManager private constructor() {
    val sharedPreferences: SharedPreferences by lazy {
        AppContextHolder.app.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE)
    }

    fun logIn(activity: Activity, callbackManager: CallbackRegistry, permissions: Collection<String>) {
        val token = AccessToken("facebook-account-of-this-device")
        AccessToken.setCurrentAccessToken(token)
        (callbackManager.callbacks[CallbackRegistry.RequestCodeKind.Login.toRequestCode()] as? LoginResultCallback)
            ?.callback?.onSuccess(FacebookLoginResult(token))
    }

    companion object {
        @Volatile
        private var instance: LoginManager? = null

        @JvmStatic
        fun getInstance(): LoginManager =
            instance ?: synchronized(this) { instance ?: LoginManager().also { instance = it } }
    }
}
