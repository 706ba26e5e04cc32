/*
 * NodeBase subclass that adds nothing; it passes the MessageBase2 straight to the superclass.
 */
package unnamed;

public final class DelegatingWrapper extends NodeBase {
   public DelegatingWrapper(MessageBase2 base) {
      super(base);
   }
}
