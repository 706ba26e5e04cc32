/*
 * Declares an element with a height, a width, a map and a no-argument action b, plus three
 * optional function hooks that default to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface qsa {
    int getHeight();

    int getWidth();

    Map a();

    void b();

    default Function1 c() {
        return null;
    }

    default Function2 d() {
        return null;
    }

    default Function1 e() {
        return null;
    }
}
