/*
 * Wraps a request body so it is read as a channel that reports progress to listener. The body is
 * converted once, at construction, into observedContent. Length, type and properties are forwarded
 * from delegate, and each read of content calls ChannelProgress.observe again over the same
 * observedContent with the delegate's length.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ObservableContentWrapper(
    val delegate: RequestContent,
    val callContext: CoroutineContext,
    val listener: suspend (Long, Long) -> Unit
) : RequestContent.ChannelContent() {

    /**
     * Because this is an eagerly initialised property, writer content starts its publishing
     * coroutine in callContext as soon as the wrapper is created. Upgrade content throws at
     * construction.
     */
    val observedContent: ReadableChannel = when (delegate) {
        is RequestContent.BytesContent -> ByteChannels.fromBytes(delegate.bytes())
        is RequestContent.UpgradeContent -> throw UnsupportedContentException(delegate)
        is RequestContent.EmptyContent -> ReadableChannel.empty
        is RequestContent.ChannelContent -> delegate.content
        is RequestContent.WriterContent -> ChannelLaunchers.launchPublishingChannel(GlobalLaunchScope, callContext, true) {
            (this@ObservableContentWrapper.delegate as RequestContent.WriterContent).writeTo(channel)
        }.channel
    }

    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentTypeValue?
        get() = delegate.contentType

    override val properties: HeaderValues
        get() = delegate.properties

    override val content: ReadableChannel
        get() = ChannelProgress.observe(observedContent, callContext, delegate.contentLength, listener)
}
