/*
 * WebMessagePort callback that forwards the text of each incoming message to the MessageHandler
 * listener reached through handler.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageCallbackImpl extends WebMessagePort.WebMessageCallback {
    public final TaggedDelegate handler;

    public WebMessageCallbackImpl(TaggedDelegate taggedDelegate) {
        this.handler = taggedDelegate;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        if (ports != null) {
            TaggedHolder[] holders = new TaggedHolder[ports.length];
            for (int i = 0; i < ports.length; i++) {
                TaggedHolder holder = new TaggedHolder((byte) 3);
                holder.value = ports[i];
                holders[i] = holder;
            }
        }
        // Messages without text are ignored, and the listener is read afresh each time, so a null
        // listener drops the message.
        if (data != null) {
            MessageHandler messageHandler = (MessageHandler) ((TransportContextBuilder) this.handler.target).listener;
            if (messageHandler != null) {
                messageHandler.invoke(data);
            }
        }
    }
}
