/*
 * Descriptor for one value parameter of a function. It records the parameter's index, its
 * default-value flag, its crossinline and noinline flags, an optional vararg element type and a
 * link to its original descriptor. getOriginal follows the original links until it reaches a
 * descriptor that points to itself. copy builds a new descriptor for another owner that is its own
 * original. getOverriddenDescriptors finds the parameter at the same index in each function the
 * container overrides. Substitution is handled only when the substitution is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public class ParameterDescriptorImpl extends VariableDescriptorBase implements ValueParameterDescriptor {
    public final int index;
    public final boolean declaresDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final TypeRef varargElementType;
    /**
     * When no separate original is given, this field holds the descriptor itself.
     */
    public final ParameterDescriptorImpl original;

    @Override
    public final DeclarationDescriptor getOriginalCopy() {
        return getOriginal();
    }

    /**
     * The container, annotations, name, type and source are null-checked. The original and
     * varargElementType may be null.
     */
    public ParameterDescriptorImpl(ClassDescriptorKind containingFunction, ParameterDescriptorImpl original, int index, Annotations annotations, NameFilter name, TypeRef type, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, TypeRef varargElementType, SourceElement source) {
        super(containingFunction, annotations, name, type, source);
        containingFunction.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        source.getClass();
        this.index = index;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        // A null original makes this descriptor the root of its chain.
        this.original = original == null ? this : original;
    }

    @Override
    public final ReceiverParameterDescriptor getContextReceiverParameter() {
        return null;
    }

    @Override
    public final Object renderTo(LiveUpdates liveUpdates, Object obj) {
        // obj must be a StringBuilder. The renderer appends this parameter's text to it.
        StringBuilder sb = (StringBuilder) obj;
        ((DescriptorPrinter) liveUpdates.renderer).printValueParameter(this, true, sb, true);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final CallableDescriptor getOriginalOwner() {
        return getOriginal();
    }

    @Override
    public final CallableDescriptor substitute(TypeSubstitutor substitutor) {
        substitutor.getClass();
        // An empty substitution returns this unchanged. Only that case yields a descriptor here.
        if (substitutor.substitution.isEmpty()) {
            return this;
        }
        ThrowHelper.fail();
        return null;
    }

    /**
     * The copy gets a null original, so it starts a new chain. Its default flag comes from
     * hasDefaultValue, not the raw field, and its source is NO_SOURCE.
     */
    public ParameterDescriptorImpl copy(SubstitutedFunctionDescriptor newOwner, NameFilter newName, int newIndex) {
        newName.getClass();
        Annotations annotations = Objects.requireNonNull(getAnnotations());
        TypeRef type = Objects.requireNonNull(getType());
        boolean hasDefaultValue = hasDefaultValue();
        TypeRef varargElementType = this.varargElementType;
        NoSourceElement source = SourceElement.NO_SOURCE;
        return new ParameterDescriptorImpl(newOwner, null, newIndex, annotations, newName, type, hasDefaultValue, this.isCrossinline, this.isNoinline, varargElementType, source);
    }

    public final boolean hasDefaultValue() {
        // The flag is true only if the parameter declares a default and its containing function's
        // kind id is not 2. For example, declares=true with kind id 2 gives false.
        return this.declaresDefaultValue && ((Container) getContainingFunction()).getKindId() != 2;
    }

    @Override
    public final ClassDescriptorKind getContainingFunction() {
        // A null container fails on getClass, and any container that is not a ClassDescriptorKind
        // fails on the cast.
        DeclarationDescriptor declaration = super.getContainingFunction();
        declaration.getClass();
        return (ClassDescriptorKind) declaration;
    }

    @Override
    public final ParameterDescriptorImpl getOriginal() {
        ParameterDescriptorImpl parameterImpl = this.original;
        // The recursion ends at the self-referencing root. For example, a chain C to B to A, where
        // A points to itself, returns A.
        if (parameterImpl == this) {
            return this;
        }
        return parameterImpl.getOriginal();
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        // Every parameter reports LOCAL visibility.
        DescriptorVisibility visibility = DescriptorVisibilities.LOCAL;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection collection = getContainingFunction().getOverriddenDescriptors();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // The result list is pre-sized by the helper, with 10 as its fallback.
        ArrayList list = new ArrayList<>(ListSizeHelper.collectionSizeOrDefault(iterable, 10));
        for (ClassDescriptorKind function : (Iterable<ClassDescriptorKind>) iterable) {
            // Each overridden function must have a parameter at this index, or get throws
            // IndexOutOfBoundsException.
            list.add((ParameterDescriptorImpl) function.getValueParameters().get(this.index));
        }
        return list;
    }
}
