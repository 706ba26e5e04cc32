/*
 * Appends a semantics element to a modifier chain, built from a merge flag and a properties
 * lambda. It also holds a shared atomic counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

public abstract class ModifierExtensions {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier applyModifier(Modifier modifier2, boolean merge, Function1 properties) {
        return modifier2.then(new AppendedSemanticsElement(merge, properties));
    }
}
