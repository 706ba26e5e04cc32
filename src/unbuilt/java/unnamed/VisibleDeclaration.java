/*
 * Declaration contract that adds its container, a narrowed visibility type, and three boolean
 * modifiers: const, expect and external.
 */
package unnamed;

public interface VisibleDeclaration extends DeclarationNode, MemberNode {
    DeclarationContainer getContainer();

    @Override
    VisibilityLevel getVisibility();

    boolean isConst();

    boolean isExpect();

    boolean isExternal();
}
