/*
 * Builds a PlatformServiceClient from the login request's application id and nonce plus fixed
 * codes, and adds nothing to the request bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.login.LoginClient

class LoginResultHandler(context: Context, request: LoginClient.Request) : PlatformServiceClient(context, 65536, 65537, 20121101, request.applicationId, request.nonce) {
    override fun populateRequestBundle(data: Bundle) {
        // Nothing is added to the request.
    }
}
