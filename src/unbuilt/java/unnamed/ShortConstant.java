/*
 * Holds a short constant, reports its type as the module's primitive SHORT type and prints itself
 * in Kotlin form, so 5 prints as "5.toShort()".
 */
package unnamed;

public final class ShortConstant extends ConstantValue {
    public ShortConstant(short v) {
        super(Short.valueOf(v));
    }

    @Override
    public final TypeValue getType(ModuleNode moduleDescriptor) {
        TypeRef shortType = moduleDescriptor.getType();
        shortType.getClass();
        return shortType.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
