package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * A composable's when that matched no branch: the branch's group is opened under its key and
 * closed again, and the exception to throw is handed back (callers write throw noBranch(...)).
 */
public abstract class WhenBranches {
    public static final NoWhenBranchMatchedException noBranch(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        ComposerNames.end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }
}
