/*
 * Overridability condition that judges whether a member can override a Java method once generic
 * types are treated as raw. It returns 3 unless the second descriptor is a Java method that has no
 * type parameters, passes the basic override check, and has no non-raw generic argument in any
 * parameter type, the return type or the extension receiver type. It then applies a raw
 * substitution to the first descriptor and removes any remaining type parameters from the copy.
 * The default OverridingUtil then decides whether that copy overrides the Java method, and only a
 * result mapped to case 1 gives 1.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.sequences.Sequence;

public final class SubclassChecker implements OverridabilityCondition {
    @Override // unnamed.OverridabilityCondition
    public final int getContract() {
        return 2;
    }

    @Override // unnamed.OverridabilityCondition
    public final int isOverridable(ClassDescriptorKind classDescriptorKind, ClassDescriptorKind classDescriptorKind2, KClassRef kClassRef) {
        classDescriptorKind.getClass();
        classDescriptorKind2.getClass();
        if (!(classDescriptorKind2 instanceof JavaMethod)) {
            return 3;
        }
        FunctionDescriptorBase functionBase = (FunctionDescriptorBase) classDescriptorKind2;
        if (!((Collection) functionBase.getTypeParameters()).isEmpty()) {
            return 3;
        }
        // A null basic result counts as 0, which lets the check continue.
        OverrideInfo overrideInfo = OverridingUtil.checkBasic(classDescriptorKind, classDescriptorKind2);
        if ((overrideInfo == null ? 0 : overrideInfo.getResult()) != 0) {
            return 3;
        }
        List list = functionBase.getValueParameters();
        list.getClass();
        FlowFilter parameterTypes = SequenceOps.map(new IterableSequence((byte) 1, (Iterable) list), ParameterLambdas.TYPE_OF);
        TypeRef returnType = functionBase.returnType;
        returnType.getClass();
        // Forms one sequence of the value parameter types followed by the return type; the
        // receiver type is appended below only when a receiver exists.
        Sequence sequence = ArrayUtils.asSequence(new Sequence[]{parameterTypes, new IterableSequence((byte) 4, returnType)});
        sequence.getClass();
        FlowMerge flowMerge = SequenceTransforms.flatten(sequence, new SetDeviceAction((byte) 20));
        ReceiverParameter receiver = functionBase.extensionReceiver;
        FlowMergeIterator iterator = new FlowMergeIterator(SequenceOps.plus(flowMerge, (Iterable) ArrayUtils2.listOfNotNull(receiver != null ? receiver.getType() : null)));
        // Any generic type that is not raw prevents the check.
        while (iterator.hasNext()) {
            TypeRef type = (TypeRef) iterator.next();
            if (!((Collection) type.getArguments()).isEmpty() && !(type.unwrap() instanceof RawType)) {
                return 3;
            }
        }
        ClassDescriptorKind substituted = (ClassDescriptorKind) classDescriptorKind.substitute(Substitutors.create(new RawSubstitution()));
        // A substitution that yields null ends the check with 3.
        if (substituted == null) {
            return 3;
        }
        if ((substituted instanceof FunctionDescriptor) && (!((Collection) ((FunctionDescriptor) substituted).getTypeParameters()).isEmpty())) {
            // The copy is rebuilt without type parameters, so it is compared with the Java method
            // on raw types alone.
            substituted = ((FunctionDescriptor) substituted).newCopyBuilder().setTypeParameters(EmptyList.INSTANCE).build();
            substituted.getClass();
        }
        int result = OverridingUtil.DEFAULT.isOverridableBy(substituted, classDescriptorKind2, false).getResult();
        if (result == 0) {
            // A zero result from isOverridableBy is not handled and raises NullPointerException.
            throw null;
        }
        switch (OverrideResultMapping.SWITCH_MAP[BuilderUtil.ordinal(result)]) {
            case 1:
                return 1;
            default:
                return 3;
        }
    }
}
