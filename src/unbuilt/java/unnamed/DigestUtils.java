/*
 * Helpers for request headers and interceptors. createDigest returns HeaderDefaults.DEFAULT
 * unchanged when it is absent or its value contains neither "md5" nor "sha-1". withInterceptor
 * wraps an interceptor in an InterceptorElement and adds it to a foldable chain, and putHeader
 * registers a named value after converting it with JsonUtil.fromString.
 */
package unnamed;

public abstract class DigestUtils {
    public static HeaderValue createDigest() {
        HeaderValue current = HeaderDefaults.DEFAULT;
        boolean z;
        // These are substring tests, so either token anywhere in the value counts as a match.
        if (!current.isPresent() || (!TextMatcher.contains((CharSequence) current.value(), "md5") && !TextMatcher.contains((CharSequence) current.value(), "sha-1"))) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return current;
        }
        StringBuilder sb = new StringBuilder();
        if (z) {
            if (TextMatcher.contains((CharSequence) current.value(), "md5")) {
                sb.append("md5=");
            } else {
                sb.append("sha1=");
            }
            int i = EncodingFlags.DEFAULT_FLAGS;
            throw null;
        }
        String sb2 = sb.toString();

        return new DigestHeader(sb2);
    }

    public static final FoldableElement2 withInterceptor(FoldableElement2 FoldableElement, RequestInterceptor interceptor) {
        return FoldableElement.plus(new InterceptorElement(interceptor));
    }

    public static final void putHeader(NamedRegistry namedRegistry, String str, String str2) {
        namedRegistry.getClass();
        // The registry and the name are null-checked; str2 goes to JsonUtil.fromString without a
        // check.
        str.getClass();

        namedRegistry.registerEntry(str, JsonUtil.fromString(str2));
    }
}
