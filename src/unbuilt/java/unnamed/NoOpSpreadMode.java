/*
 * A node subclass whose layoutChildren ignores scope, spec and scopeHelper and delegates to
 * ComposeHelpers5.arrange. DEFAULT uses start 0, end 0 and flags 3.
 */
package unnamed;

public final class NoOpSpreadMode extends AbstractNode {
    public static final NoOpSpreadMode DEFAULT = new NoOpSpreadMode(0, 0, 3);

    public NoOpSpreadMode(int start, int end, int flags) {
        super(start, end, flags);
    }

    @Override
    public final void layoutChildren(LayoutScope scope, GapSpec spec, MeasureHelper helper, ScopeMarker marker, ScopeHelper scopeHelper) {
        ComposeHelpers5.arrange(helper, marker);
    }
}
