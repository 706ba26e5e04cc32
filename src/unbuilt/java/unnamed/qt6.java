/*
 * Pairs a Google sign-in account with a Status. C0 returns the status, and the account is only
 * stored.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class qt6 implements foe {
    public final GoogleSignInAccount b;
    public final Status a;

    public qt6(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }

    @Override
    public final Status C0() {
        return this.a;
    }
}
