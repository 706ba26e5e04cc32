/*
 * An event that wraps a single string, with equality and hash code based only on that string, so
 * two instances holding equal strings act as the same map key or set member.
 */
package unnamed;

public final class InboxNoShareQuiz extends AuthEvent {
    public final String value;

    public InboxNoShareQuiz(String value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value must be non-null, since value.equals is called on it directly here and
        // value.hashCode is called in hashCode.
        return obj instanceof InboxNoShareQuiz && value.equals(((InboxNoShareQuiz) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }


    @Override
    public final String toString() {
        return LanguageQualifier.concat("InboxSplitviewNoShareQuiz(value=", this.value, ")");
    }
}
