/*
 * Property reference whose delegate, getter and setter lookups go to the reflected form that
 * ReflectionProvider.INSTANCE.reflectProperty builds for it; invoking the reference with an object
 * returns get of that object.
 */
package unnamed;

public abstract class ReflectivePropertyRef extends BaseFunctionReference implements KPropertyLike {
    public ReflectivePropertyRef() {
        super(0);
    }

    public ReflectivePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KPropertyReflection computeReflected() {
        return ReflectionProvider.INSTANCE.reflectProperty(this);
    }

    @Override
    public Object getDelegate(Object o) {
        // getReflected is cast to KPropertyLike, so the reflected object has to implement that
        // interface for this call and the getter and setter lookups to work.
        return ((KPropertyLike) getReflected()).getDelegate(o);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((KPropertyLike) getReflected()).getGetter();
    }

    @Override
    public PropertySetter getSetter() {
        return ((KPropertyLike) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object o) {
        return get(o);
    }
}
