/*
 * Mutable property reference with no bound receiver. It reads and writes through the getter and
 * setter callables supplied by its superclass.
 */
package unnamed;

import java.util.Objects;

public class ReflectiveProperty
extends ReflectivePropertyRef {
    public ReflectiveProperty(SourceQualifier owner, String name, String signature) {
        super(CallableRef.NO_RECEIVER, ((ClassBasedContainer) owner).getJClass(), name, signature, !Objects.nonNull(owner) ? 1 : 0);
    }

    /**
     * Takes the owner class and flags as given, without going through a container.
     */
    public ReflectiveProperty(Class ownerClass, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        PropertyGetter getter = this.getGetter();
        Object[] args = new Object[]{receiver};
        // The receiver is the only call argument here; set passes the receiver and then the value,
        // in that order.
        return ((CallableMember)getter).call(args);
    }

    @Override
    public void set(Object receiver, Object value) {
        PropertySetter setter = this.getSetter();
        Object[] args = new Object[]{receiver, value};
        ((CallableMember)setter).call(args);
    }
}
