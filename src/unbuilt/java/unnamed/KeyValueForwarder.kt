/*
 * Forwards each key-value pair to a request builder, skipping HeaderNames.excludedKey.
 */
package unnamed

private class KeyValueForwarder(val delegate: RequestBuilders.Builder) :
    (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        if (key != HeaderNames.excludedKey) delegate.add(key, value)
    }
}
