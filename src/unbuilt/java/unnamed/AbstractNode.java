/*
 * Stores a fixed x and y pair and a mutable kind byte; for kind 1, toString returns the name read
 * from the class, and static helpers build NodeSize values from zero or from x plus y.
 */
package unnamed;

abstract public class AbstractNode {

  public byte kind;
  public final int x;
  public final int y;

  /**
   * Bit 0 of null_ stores 0 for x and bit 1 stores 0 for y, so null_ 3 on (5, 7) gives (0, 0);
   * kind ends as 1.
   */
  public AbstractNode(int x, int y, int null_) {
    this(((null_ & 0x00000001) != 0) ? 0 : x, (null_ & 0x00000002) != 0 ? 0 : y, (byte) 0x01);
    kind = 0x01;
  }

  public AbstractNode(int x, int y, byte kind) {
    this.kind = kind;
    this.x = x;
    this.y = y;
  }

  public NodeResult measure(NodeScope measureScope) {
    return null;
  }

  public void layoutChildren(NodeScope measureScope, NodeContext measurable, NodeSink server, NodeState width, NodeOptions modifier) {
    server.accept(measureScope.child(0));
  }


  @Override
  public final String toString() {
    // Kind 1 returns the name from d(), or an empty string when it is null; other kinds fall back
    // to Object's toString.
    switch (kind) {
      case 0x01: {
        Class aClass = this.getClass();
        j99 kClass = cce.a.b(aClass);
        String sourceName = kClass.d();
        return sourceName == null ? "" : sourceName;
      }
      default: return super.toString();
    }
  }

  static public NodeSize zero() {
    return new NodeSize(0, 1, (byte) 0);
  }

  static public NodeSize sumOf(AbstractNode abstractNode) {
    int v = abstractNode.x + abstractNode.y;
    return new NodeSize(v, 1, (byte) 0);

  }
}
