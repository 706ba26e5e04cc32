/*
 * Accumulates the parts of a request (URL, cache policy, headers, body, job and attributes) and
 * turns them into a CallContext with build(). merge copies another builder's settings into this
 * one. setTag and setCapability keep their values in the attributes store.
 */
package unnamed

public class RequestBuilder : HttpBuilder {
    public val options: UrlBuilder = UrlBuilder()

    public var cachePolicy: CachePolicy = CachePolicy.DEFAULT

    public override val headers: HeaderValuesBuilder = HeaderValuesBuilder()

    public var request: Any = EmptyBody

    public var coroutineContext: ExecutionJob = Jobs.create()

    public val attributes: AttributeCopier = AttributeStores.create()

    /**
     * Throws IllegalStateException when request is not a RequestContent.
     */
    public fun build(): CallContext = CallContext(
        options.build(),
        cachePolicy,
        HeaderMap(headers.values),
        request as? RequestContent
            ?: error("No request transformation found: $request"),
        coroutineContext,
        attributes
    )

    public fun setTag(tag: RequestTag?) {
        val attributes = attributes
        // A null tag removes any stored tag instead of storing null.
        if (tag != null) {
            attributes.put(TypeInfoKey, tag)
        } else {
            attributes.remove(TypeInfoKey)
        }
    }

    public fun setCapability(key: CapabilityKey<*>, capability: Engine.Capability) {
        // The capabilities map is created on first use, so later calls add to the same map.
        attributes.computeIfAbsent(EngineCapabilitiesKey) { mutableMapOf() }.put(key, capability)
    }

    /**
     * Job, cache policy and body are replaced outright, while URL, headers and attributes are
     * combined with this builder's own values.
     */
    public fun merge(builder: RequestBuilder) {
        coroutineContext = builder.coroutineContext
        cachePolicy = builder.cachePolicy
        request = builder.request

        val builderAttributes = builder.attributes
        setTag(builderAttributes.getTag(TypeInfoKey))

        val builderUrl = builder.options
        val url = options

        url.merge(builderUrl)

        // Re-applies the merged host through its setter.
        url.host = url.host

        val builderHeaders = builder.headers
        val headers = this.headers
        headers.mergeFrom(builderHeaders)

        attributes.copyFrom(builderAttributes)
    }

    /**
     * The block receives the same UrlBuilder both as its receiver and as its argument.
     */
    public fun config(block: UrlBuilder.(UrlBuilder) -> Unit) {
        val urlBuilder = options
        block(urlBuilder, urlBuilder)
    }

    public companion object
}
