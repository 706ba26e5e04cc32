/*
 * Contract reporting state flags, consuming a float delta, and running a block with a priority.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ylf {

    boolean a();

    default boolean b() {
        return true;
    }

    default boolean c() {
        return true;
    }

    float d(float delta);

    Object e(ihb priority, Function2 block, ResumableContinuation6 continuation);
}
