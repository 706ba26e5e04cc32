/*
 * A single-method contract for drawing a value with a composable content lambda, given a Composer
 * and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ContentRenderer2 {
   void render(Object value, ComposableLambda content, Composer composer, int changed);
}
