package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The files' obfuscated name for Compose foundation's BoxScopeInstance (the scope a Box's content
 * runs in): {@code sg1.a} is the instance, a(modifier, alignment) is align and b(modifier) is
 * matchParentSize.
 */
public final class sg1 implements BoxScope {
    public static final sg1 a = new sg1();

    private sg1() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    public Modifier b(Modifier modifier) {
        return matchParentSize(modifier);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
