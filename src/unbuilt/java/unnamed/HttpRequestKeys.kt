/*
 * Declares typed keys for a request's method, body type and response type, each built from a
 * single value.
 */
package unnamed

public object HttpRequestKeys {
    public val methodKey: KeyHolder.TypedKey<String> = KeyHolder.TypedKey("GET")
    public val bodyTypeKey: KeyHolder.TypedKey<BodyType> = KeyHolder.TypedKey(BodyType.Default)
    public val responseTypeKey: KeyHolder.TypedKey<ResponseType?> = KeyHolder.TypedKey(null)
}
