/*
 * Describes a package inside a module for declaration rendering. The constructor takes its name
 * from the ClassId's short name and builds a debug string once; accept writes a package-fragment
 * header into the StringBuilder passed as data and, in debug mode, appends the owning module's
 * name.
 */
package unnamed;

import kotlin.Unit;

public abstract class PackageFragment extends DeclarationDescriptorBase implements ScopeProvider {
    public final ClassId classId;
    public final String debugName;

    public PackageFragment(ModuleDescriptor moduleDescriptor, ClassId fqName) {
        super(moduleDescriptor, AnnotationsHolder.EMPTY, fqName.shortName(), Defaults7.BUFFER_POOL);
        this.classId = fqName;
        // Built once here and returned by toString.
        this.debugName = "package " + fqName + " of " + moduleDescriptor;
    }

    @Override
    public final Object accept(LiveUpdates visitor, Object data) {
        // data must be a StringBuilder and visitor.renderer a Renderer, or the casts throw.
        StringBuilder sb = (StringBuilder) data;
        Renderer renderer = (Renderer) visitor.renderer;
        renderer.getClass();
        renderer.renderPackageHeader(classId, "package-fragment", sb);
        if (renderer.options.isDebugMode()) {
            StringBuilder sb2 = sb.append(" in ");
            renderer.renderName(getModule(), sb2, false);
        }
        // Output goes into sb; the return value carries nothing.
        return Unit.INSTANCE;
    }

    @Override
    public Defaults7 getSource() {
        return Defaults7.BUFFER_POOL;
    }

    @Override
    public final ModuleDescriptor getModule() {
        // Narrows the inherited result to ModuleDescriptor; getClass throws at once if it is null.
        DeclarationDescriptor moduleDescriptor_ref = super.getModule();
        moduleDescriptor_ref.getClass();
        return (ModuleDescriptor) moduleDescriptor_ref;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
