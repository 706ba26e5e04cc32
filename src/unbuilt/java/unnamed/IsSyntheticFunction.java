/*
 * Function reference to Member.isSynthetic that can be used as a Function1 from Member to Boolean.
 * Owner, name and signature describe that reference. INSTANCE is the shared instance, built with
 * arity 1.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

public final class IsSyntheticFunction extends pg6 implements Function1 {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction(1);

    public final z99 getOwner() {
        return cce.a.b(Member.class);
    }

    public final String getSignature() {
        return "isSynthetic()Z";
    }

    public IsSyntheticFunction(int arity) {
        super(arity);
    }

    public final String getName() {
        return "isSynthetic";
    }

    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        // getClass() throws NullPointerException for a null member before isSynthetic is called.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }
}
