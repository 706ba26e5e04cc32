/*
 * A value parameter descriptor whose extra data is computed lazily from a supplied initializer.
 * Its copy method rebinds the parameter to a new owner, name and index, and keeps its annotations,
 * type and modifier flags.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class LazyValueParameter
extends ParameterDescriptorImpl {
    public final SynchronizedLazy lazyDescriptor;

    public LazyValueParameter(ClassDescriptorKind containingDeclaration, ParameterDescriptorImpl original, int index, AnnotationSet annotations, NameFilter name, TypeRef type, boolean declaresDefault, boolean crossinline, boolean noinline, TypeRef varargType, Defaults7 source, Function0 initializer) {
        super(containingDeclaration, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargType, source);
        // getClass throws NullPointerException for a null annotations, name or type, but only
        // after the superclass constructor has run.
        annotations.getClass();
        name.getClass();
        type.getClass();
        this.lazyDescriptor = LazyFactory.create(initializer);
    }

    @Override
    public final ParameterDescriptorImpl copy(SubstitutedFunctionDescriptor newOwner, NameFilter newName, int newIndex) {
        newName.getClass();
        AnnotationSet annotations = Objects.requireNonNull(this.getAnnotations());
        TypeRef type = Objects.requireNonNull(this.getType());
        boolean declaresDefault = this.hasDefaultValue();
        Defaults7 source = Defaults7.BUFFER_POOL;
        // The copy gets a new initializer built around this parameter instead of sharing
        // lazyDescriptor, and it passes null as its original.
        LazyTask lazyTask = new LazyTask((byte) 7, this);
        ParameterDescriptorImpl parameterDescriptor = new LazyValueParameter(newOwner, null, newIndex, annotations, newName, type, declaresDefault, this.isCrossinline, this.isNoinline, this.varargElementType, source, lazyTask);
        return parameterDescriptor;
    }
}
