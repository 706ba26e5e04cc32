/*
 * Runs as a callback that receives an ovc and a kub whose long packs two floats. It rotates that
 * pair by the angle from angleProvider, scales it by the radius, and adds the result to three
 * shared FloatHolder accumulators. The left accumulator becomes a step count that moves
 * indexSource's value, clamped to countState's count, and the result goes through indexCallback.
 * The right and center accumulators then set visibleState through two squared-distance tests.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class OrbitPositionUpdater implements Function2 {

  public final FloatHolder leftAnchor;
  public final FloatHolder rightAnchor;
  public final FloatHolder centerAnchor;
  public final IntHolder indexSource;
  public final Function2 indexCallback;
  public final ItemId callbackTarget;
  public final FloatHolder baseX;
  public final FloatHolder baseY;
  public final float thresholdX;
  public final float thresholdY;
  public final float minDistanceSquared;
  public final float maxDistanceSquared;
  public final hqg radiusProvider;
  public final hqg angleProvider;
  public final bhb countState;
  public final bhb visibleState;

  public OrbitPositionUpdater(FloatHolder leftAnchor, FloatHolder rightAnchor, FloatHolder centerAnchor, IntHolder indexSource, Function2 indexCallback, ItemId callbackTarget,
                              FloatHolder baseX, FloatHolder baseY, float thresholdX, float thresholdY, float minDistanceSquared, float maxDistanceSquared,
                              hqg radiusProvider, hqg angleProvider, bhb countState, bhb visibleState) {
    this.leftAnchor = leftAnchor;
    this.rightAnchor = rightAnchor;
    this.centerAnchor = centerAnchor;
    this.indexSource = indexSource;
    this.indexCallback = indexCallback;
    this.callbackTarget = callbackTarget;
    this.baseX = baseX;
    this.baseY = baseY;
    this.thresholdX = thresholdX;
    this.thresholdY = thresholdY;
    this.minDistanceSquared = minDistanceSquared;
    this.maxDistanceSquared = maxDistanceSquared;
    this.radiusProvider = radiusProvider;
    this.angleProvider = angleProvider;
    this.countState = countState;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    ovc item = (ovc) obj1;
    kub obj = (kub) obj2;

    item.a();
    float radius = radiusProvider.l();
    // degrees to radians
    double angleRadians = angleProvider.l() * 0.017453292519943295;
    float cosAngle = (float) Math.cos(angleRadians);
    float sinAngle = (float) Math.sin(angleRadians);
    // With high float a and low float b, distanceX = (a cos - b sin) r and distanceY = (b cos + a
    // sin) r. At 90 degrees, with a 1, b 0 and r 2, distanceX is near 0 and distanceY is 2.
    float f = Float.intBitsToFloat((int) (obj.a >> 32)) * cosAngle; // high float
    long packed = obj.a;
    int i2 = (int) (0xffffffffL & packed); // low float
    float distanceX = (f - Float.intBitsToFloat(i2) * sinAngle) * radius;
    float highSin = Float.intBitsToFloat((int) (packed >> 32)) * sinAngle;
    float distanceY = (Float.intBitsToFloat(i2) * cosAngle + highSin) * radius;
    FloatHolder la = leftAnchor;
    // Left and center both take distanceY while right takes distanceX. Nothing here resets them,
    // so each call adds to the earlier totals.
    la.value += distanceY;
    FloatHolder ra = rightAnchor;
    ra.value += distanceX;
    FloatHolder ma = centerAnchor;
    ma.value += distanceY;
    // For a left total of -85, -la.value / 40 is 2.125, which MathUtils.round turns into the step
    // count.
    int steps = MathUtils.round(-la.value / 40.0F);
    int count = ((Number) countState.getValue()).intValue();
    // With count 0 the upper bound is -1, below the lower bound 0, so the result depends on
    // RangeUtils.clamp.
    Integer index = RangeUtils.clamp(indexSource.value + steps, 0, count - 1);
    indexCallback.invoke(callbackTarget, index);
    float rightValue = ra.value;
    float x = rightValue - baseX.value;
    float centerValue = ma.value;
    float y = centerValue - baseY.value;
    float distanceXCopy = rightValue - thresholdX;
    float distanceYCopy = centerValue - thresholdY;

    // True only when (right, center) lies farther than sqrt(minDistanceSquared) from (baseX,
    // baseY) and nearer than sqrt(maxDistanceSquared) to (thresholdX, thresholdY). Both
    // comparisons are strict.
    Boolean vReturn = y * y + x * x > minDistanceSquared && distanceYCopy * distanceYCopy + distanceXCopy * distanceXCopy < maxDistanceSquared;
    visibleState.setValue(vReturn);

    return Unit.INSTANCE;
  }
}
