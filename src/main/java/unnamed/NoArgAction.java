/*
 * Marker interface that gives a zero-argument Kotlin function type its own name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgAction extends Function0 {
}
