/*
 * Lists four token actions: revoke, refresh, grant, and a grant based on a Firebase token.
 */
package unnamed;

public enum TokenAction {

    REVOKE,

    REFRESH,

    GRANT,

    FIREBASE_TOKEN_GRANT
}
