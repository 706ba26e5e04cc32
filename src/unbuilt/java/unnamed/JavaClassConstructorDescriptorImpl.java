/*
 * A constructor descriptor that carries two parameter-name flags, checks its required arguments
 * and makes copies of itself. The constructor and the createForOwner factory check owner,
 * annotations, kind and source, and report any violation through throwArgumentError. newCopy and
 * newConstructorCopy both delegate to copyWithOwner, which accepts only kinds 1 and 4 and carries
 * both flags over to the copy. enhance builds such a copy and then initialises it with new
 * receiver, parameter and return types.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public final class JavaClassConstructorDescriptorImpl extends ConstructorDescriptorBase implements JavaMemberDescriptor {
    /**
     * Both flags start as null and become non-null only through the two setters below.
     */
    public Boolean hasStableParameterNames = null;
    public Boolean hasSynthesizedParameterNames = null;

    public JavaClassConstructorDescriptorImpl(KClassRef owner, JavaClassConstructorDescriptorImpl original, AnnotationSet annotations, boolean z, int i, Defaults7 source) {
        super(owner, original, annotations, z, i, source);
        if (owner == null) {
            throwArgumentError(0);
        }
        if (annotations == null) {
            throwArgumentError(1);
        }
        // A kind of 0 is rejected; createForOwner passes 1.
        if (i == 0) {
            throwArgumentError(2);
        }
        if (source == null) {
            throwArgumentError(3);
        }
    }

    public static void throwArgumentError(int i) {
        Object[] objArr;
        RuntimeException invalidArgumentException;
        String format = (i == 11 || i == 18) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (i != 11) {
            switch (i) {
                case 1:
                case 5:
                case 9:
                case 15:
                    objArr = new Object[3];
                    objArr[0] = "annotations";
                    break;
                case 2:
                case 8:
                case 13:
                    objArr = new Object[3];
                    objArr[0] = "kind";
                    break;
                case 3:
                case 6:
                case 10:
                    objArr = new Object[3];
                    objArr[0] = "source";
                    break;
                case 4:
                // Code 0 and any unlisted code land here and name containingDeclaration; with the
                // default method below, the constructor's null-owner check reads as a failure in
                // <init>.
                default:
                    objArr = new Object[3];
                    objArr[0] = "containingDeclaration";
                    break;
                case 7:
                case 12:
                    objArr = new Object[3];
                    objArr[0] = "newOwner";
                    break;
                case 11:
                case 18:
                    objArr = new Object[2];
                    objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
                    break;
                case 14:
                    objArr = new Object[3];
                    objArr[0] = "sourceElement";
                    break;
                case 16:
                    objArr = new Object[3];
                    objArr[0] = "enhancedValueParameterTypes";
                    break;
                case 17:
                    objArr = new Object[3];
                    objArr[0] = "enhancedReturnType";
                    break;
            }
        } else {
            // Code 11 gets this two-slot array, so only the class path and createSubstitutedCopy
            // fill the template.
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
        }
        if (i != 11) {
            if (i != 18) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
            } else {
                // Code 18 names enhance as the method that returned null.
                objArr[1] = "enhance";
            }
        } else {
            objArr[1] = "createSubstitutedCopy";
        }
        switch (i) {
            case 4:
            case 5:
            case 6:
                objArr[2] = "createJavaConstructor";
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                objArr[2] = "createSubstitutedCopy";
                break;
            case 11:
            case 18:
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                objArr[2] = "createDescriptor";
                break;
            case 16:
            case 17:
                objArr[2] = "enhance";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format2 = String.format(format, objArr);
        if (i == 11 || i == 18) {
            invalidArgumentException = new IllegalStateException(format2);
        } else {
            invalidArgumentException = new IllegalArgumentException(format2);
        }
        throw invalidArgumentException;
    }

    /**
     * Creates a descriptor with no original and kind 1; a null owner is reported with code 4
     * before construction.
     */
    public static JavaClassConstructorDescriptorImpl createForOwner(KClassRef owner, AnnotationSet annotations, boolean z, JavaSource source) {
        if (owner == null) {
            throwArgumentError(4);
        }
        return new JavaClassConstructorDescriptorImpl(owner, null, annotations, z, 1, source);
    }

    public JavaClassConstructorDescriptorImpl copyWithOwner(Descriptor2 descriptor2, FunctionRef functionRef, int i, AnnotationSet annotations, Defaults7 source) {
        if (descriptor2 == null) {
            throwArgumentError(7);
        }
        if (i == 0) {
            throwArgumentError(8);
        }
        if (annotations == null) {
            throwArgumentError(9);
        }
        if (source == null) {
            throwArgumentError(10);
        }
        // Only kinds 1 and 4 produce a copy; any other kind reaches the exception below, which
        // names the kind through ProtoAnnotations.kindName.
        if (i == 1 || i == 4) {
            KClassRef owner = (KClassRef) descriptor2;
            JavaClassConstructorDescriptorImpl original = (JavaClassConstructorDescriptorImpl) functionRef;
            if (i == 0) {
                throwArgumentError(13);
            }
            // The copy keeps this descriptor's isPrimary value but takes owner, original, kind,
            // annotations and source from the arguments.
            JavaClassConstructorDescriptorImpl copy = new JavaClassConstructorDescriptorImpl(owner, original, annotations, this.isPrimary, i, source);
            Boolean bool = this.hasStableParameterNames;
            // Both flags are unboxed here, so copying before they are set throws
            // NullPointerException.
            copy.setHasStableParameterNames(bool.booleanValue());
            Boolean bool2 = this.hasSynthesizedParameterNames;
            copy.setHasSynthesizedParameterNames(bool2.booleanValue());
            return copy;
        }
        throw new IllegalStateException("Attempt at creating a constructor that is not a declaration: \ncopy from: " + this + "\nnewOwner: " + descriptor2 + "\nkind: " + ProtoAnnotations.kindName(i));
    }

    @Override // unnamed.FunctionDescriptorBase
    public FunctionDescriptorBase newCopy(int i, AnnotationSet annotations, Descriptor2 descriptor2, FunctionRef functionRef, Identifier identifier, Defaults7 source) {
        // Routes the generic copy request through copyWithOwner, so the same kind check applies.
        return copyWithOwner(descriptor2, functionRef, i, annotations, source);
    }

    @Override // unnamed.JavaMemberDescriptor
    public JavaMemberDescriptor enhance(TypeRef receiverType, ArrayList arrayList, TypeRef returnType, Pair pair) {
        if (returnType == null) {
            throwArgumentError(17);
        }
        JavaClassConstructorDescriptorImpl copy = copyWithOwner(getOwner(), null, getKind(), getAnnotations(), getSource());
        // Value parameters come from ParameterCopier.copyParameters, applied to the new list and
        // the current parameters and bound to the copy. The dispatch receiver, type parameters,
        // modality and visibility carry over, and EmptyList.INSTANCE fills the third slot.
        copy.initialize(receiverType != null ? ReceiverFactory.createExtensionReceiver(copy, receiverType, MarkerValue.defaultMarker) : null, dispatchReceiver, EmptyList.INSTANCE, getTypeParameters(), ParameterCopier.copyParameters(arrayList, getValueParameters(), copy), returnType, getModality(), getVisibility());
        // When a pair is given, its second element is stored on the copy as user data under its
        // first element as key.
        if (pair != null) {
            UserDataKey key = (UserDataKey) pair.getFirst();
            Object obj = pair.getSecond();
            copy.putUserData(key, obj);
        }
        return copy;
    }

    @Override // unnamed.ConstructorDescriptorBase
    public ConstructorDescriptorBase newConstructorCopy(int i, AnnotationSet annotations, Descriptor2 descriptor2, FunctionRef functionRef, Identifier identifier, Defaults7 source) {
        // Takes the same path as newCopy, so constructor copies also need kind 1 or 4.
        return copyWithOwner(descriptor2, functionRef, i, annotations, source);
    }

    @Override // unnamed.JavaMemberDescriptor
    public void setHasStableParameterNames(boolean z) {
        this.hasStableParameterNames = Boolean.valueOf(z);
    }

    @Override // unnamed.JavaMemberDescriptor
    public void setHasSynthesizedParameterNames(boolean z) {
        this.hasSynthesizedParameterNames = Boolean.valueOf(z);
    }

    @Override // unnamed.JavaMemberDescriptor
    public boolean hasSynthesizedParameterNames() {
        // Unboxes the stored flag, so calling this before setHasSynthesizedParameterNames throws
        // NullPointerException.
        return this.hasSynthesizedParameterNames.booleanValue();
    }
}
