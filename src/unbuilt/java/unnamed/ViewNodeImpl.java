/*
 * A node that carries layout, sizing, content, alignment and render specs on top of
 * FunctionDescriptorBase. copy builds a new node that shares all five specs and flags but takes a
 * new kind, owner, descriptor, parent and, optionally, a new name.
 */
package unnamed;

public final class ViewNodeImpl extends FunctionDescriptorBase implements CompositeSerializer {
    public final LayoutSpec layoutSpec;
    public final SizingSpec sizing;
    public final ContentSpec contentSpec;
    public final IdConverter alignment;
    public final RenderSpec renderSpec;

    public ViewNodeImpl(Descriptor2 descriptor, FunctionDescriptorBase base, ClassOwner classOwner, Name2 name, int kind, LayoutSpec layoutSpec, SizingSpec sizing, ContentSpec contentSpec, IdConverter alignment, RenderSpec renderSpec, Defaults7 defaults) {
        // descriptor, classOwner, name, layoutSpec and sizing must be non-null, and kind must not
        // be 0. contentSpec, alignment and renderSpec may be null.
        descriptor.getClass();
        classOwner.getClass();
        name.getClass();
        if (kind == 0) {
            throw null;
        }
        layoutSpec.getClass();
        sizing.getClass();
        // A null defaults falls back to Defaults7.BUFFER_POOL.
        super(descriptor, base, classOwner, name, kind, defaults == null ? Defaults7.BUFFER_POOL : defaults);
        this.layoutSpec = layoutSpec;
        this.sizing = sizing;
        this.contentSpec = contentSpec;
        this.alignment = alignment;
        this.renderSpec = renderSpec;
    }

    @Override
    public final SerializableBase getLayoutSpec() {
        return layoutSpec;
    }

    @Override
    public final ContentSpec getContentSpec() {
        return contentSpec;
    }

    @Override
    public final SizingSpec getSizing() {
        return sizing;
    }

    @Override
    public final RenderSpecView getRenderSpec() {
        return renderSpec;
    }

    @Override
    public final ViewNode copy(int kind, ClassOwner classOwner, Descriptor2 descriptor, ParentNode parent, Name2 name, Defaults7 defaults) {
        descriptor.getClass();
        if (kind == 0) {
            throw null;
        }
        classOwner.getClass();
        // parent must be a FunctionDescriptorBase, otherwise the cast fails.
        FunctionDescriptorBase functionDescriptorBase = (FunctionDescriptorBase) parent;
        // A null name keeps this node's current name, which must itself be non-null.
        if (name == null) {
            name = getName();
            name.getClass();
        }
        IdConverter alignment = this.alignment;
        RenderSpec renderSpec = this.renderSpec;
        ViewNode viewNode = new ViewNodeImpl(descriptor, functionDescriptorBase, classOwner, name, kind, layoutSpec, sizing, contentSpec, alignment, renderSpec, defaults);
        // The copy takes this node's flags, since the constructor does not set them.
        viewNode.flags = flags;
        return viewNode;
    }
}
