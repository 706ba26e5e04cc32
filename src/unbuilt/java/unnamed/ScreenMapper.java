/*
 * Extends PositionMapper with localToScreen, which takes a float array used as a matrix.
 */
package unnamed;

public interface ScreenMapper extends PositionMapper {
   void localToScreen_58bKbWc(float[] matrix);
}
