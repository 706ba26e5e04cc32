/*
 * Pairs a ResourceHandle with a ChannelTransport so both can be passed around and held as one
 * value.
 */
package unnamed;

public final class ResourcePair {
   public final ResourceHandle messageListener;
   public final ChannelTransport stateListener;

   public ResourcePair(ResourceHandle messageListener, ChannelTransport stateListener) {
      this.messageListener = messageListener;
      this.stateListener = stateListener;
   }
}
