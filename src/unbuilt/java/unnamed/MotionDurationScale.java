/*
 * A coroutine context element that exposes a float scale factor under the key
 * IdConverter.KIND_THREE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface MotionDurationScale extends CoroutineContext.Element {

    @Override
    default CoroutineContext.Key getKey() {
        return IdConverter.KIND_THREE;
    }

    float getScaleFactor();
}
