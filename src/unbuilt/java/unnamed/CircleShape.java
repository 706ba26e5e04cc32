/*
 * Shape named "circle", defined by a center, an edge and a handle point.
 */
package unnamed;

public final class CircleShape extends ShapeBase {
   public ShapePoint centerPoint;
   public ShapePoint edgePoint;
   public ShapePoint handlePoint;

   @Override
   public final String name() {
      return "circle";
   }
}
