/*
 * Float animation spec defined by value, velocity and duration functions of play time in
 * nanoseconds; build ignores the converter and wraps the spec itself in a TransportContextHolder.
 */
package unnamed;

public interface AnimationFloatSpec extends ConfigHolder {
   @Override
   default ElementContract build(FunctionPair converter) {
      return new TransportContextHolder(this);
   }

   float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

   /**
    * Samples getValueFromNanos at a play time equal to getDurationNanos, which is where the
    * animation ends; a 300,000,000 ns duration, for example, is sampled at 300,000,000 ns.
    */
   default float getFrameValue(float initialValue, float targetValue, float initialVelocity) {
      return this.getValueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
