package unnamed;

/**
 * Sign-up event that carries one token string; equality, hashing and the text form all depend on
 * that token alone.
 */
public final class AppTokenSignIn extends SignUpEvent {
    public final String token;

    public AppTokenSignIn(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another AppTokenSignIn whose token string
        // is equal matches.
        if (this != other) {
            if (other instanceof AppTokenSignIn) {
                AppTokenSignIn appTokenSignIn = (AppTokenSignIn) other;
                if (this.token.equals(appTokenSignIn.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.surround("AppTokenSignIn(token=", this.token, ")");
    }
}
