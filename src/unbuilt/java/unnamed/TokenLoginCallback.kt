/*
 * Reacts to a JSON request result: on success it copies the response's id into the shared extras
 * bundle, then passes the request and extras to the handler's m; failures go through the same
 * error-result path.
 */
package unnamed

import android.os.Bundle
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores the fetched user id in the login extras and finishes the login,
 * or reports an error result to the login client.
 */
class TokenLoginCallback(
    val extras: Bundle,
    val handler: GetTokenLoginMethodHandler,
    val request: LoginClient.Request
) : RequestHandlers.ResultCallback {
    override fun onError(error: ErrorException?) {
        handler.e().d(
            LoginClient.Result.c.b(
                LoginClient.Result.w,
                handler.e().i,
                "Caught exception",
                error?.message
            )
        )
    }

    override fun onSuccess(json: JSONObject?) {
        try {
            // A null json stores a null USER_ID, while a missing id throws JSONException and is
            // caught below.
            extras.putString("com.facebook.platform.extra.USER_ID", json?.getString("id"))
            handler.m(request, extras)
        } catch (e: JSONException) {
            handler.e().d(
                LoginClient.Result.c.b(
                    LoginClient.Result.w,
                    handler.e().i,
                    "Caught exception",
                    e.message
                )
            )
        }
    }
}
