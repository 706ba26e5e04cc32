/*
 * Supplies fixed descriptors for KotlinTypes.DEFAULT: a function descriptor for a getterNotNull
 * method on ModuleStub that takes and returns Object, a serializer descriptor wrapping the same
 * type, and the class reference itself.
 */
package unnamed;

public final class DescriptorProvider implements ResourceProvider {
    @Override // unnamed.ResourceProvider
    public final FirstResult getFunctionDescriptor() {
        // A new descriptor object is built on each call; only getKotlinClass hands back a shared
        // value.
        return new FunctionDescriptorImpl((byte) 4, new OpcodeDispatchFunction(1, KotlinTypes.DEFAULT.type, ModuleStub.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte) 28));
    }

    @Override // unnamed.ResourceProvider
    public final SecondResult getSerializerDescriptor() {
        return new SecondResult(CollectionHelpers.wrapSingle(new Wrapper(KotlinTypes.DEFAULT.type)), f05.a);
    }

    @Override // unnamed.ResourceProvider
    public final KotlinClassRef getKotlinClass() {
        return KotlinTypes.DEFAULT;
    }
}
