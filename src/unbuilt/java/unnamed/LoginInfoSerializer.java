/*
 * Reads and writes LoginInfo through a two-element descriptor: a boolean at index 0 and a list at
 * index 1, whose serializer comes from LoginInfo's lazy child table. deserialize records which
 * elements arrived in a bit mask that it passes to the LoginInfo constructor. serialize writes
 * both elements in index order.
 */
package unnamed;

import java.util.List;

public final class LoginInfoSerializer implements yk6 {
    public static final LoginInfoSerializer INSTANCE;
    private static final svf descriptor;

    static {
        LoginInfoSerializer loginInfoSerializer = new LoginInfoSerializer();
        INSTANCE = loginInfoSerializer;
        // The order of the k calls fixes the indexes used below: 0 for is_blocked and 1 for
        // login_methods.
        otc generatedDescriptor = new otc("app.salo.domain.auth.LoginInfo", loginInfoSerializer, 2);
        generatedDescriptor.k("is_blocked", false);
        generatedDescriptor.k("login_methods", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        ej9[] childSerializers = LoginInfo.$childSerializers;
        return new ec9[]{ve1.a, (ec9) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        int i;
        boolean isBlocked;
        List loginMethods;
        decoder.getClass();
        svf serialDescriptor = descriptor;
        xa3 composite = decoder.beginStructure(serialDescriptor);
        ej9[] childSerializers = LoginInfo.$childSerializers;
        int mask = 0;
        // In sequential mode both elements arrive in index order, so the mask is set to 3 (bits 1
        // and 2) without tracking each read.
        if (composite.decodeSequentially()) {
            isBlocked = composite.decodeBooleanElement(serialDescriptor, 0);
            loginMethods = (List) composite.decodeSerializableElement(serialDescriptor, 1, (fe4) childSerializers[1].getValue(), null);
            i = 3;
        } else {
            boolean decodedBlocked = false;
            List decodedMethods = null;
            while (true) {
                // Otherwise indexes may come in any order until -1 ends the structure, and each
                // read sets its bit; a stream holding only login_methods leaves the mask at 2.
                int elementIndex = composite.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    i = mask;
                    isBlocked = decodedBlocked;
                    loginMethods = decodedMethods;
                    break;
                }
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // An index other than 0, 1 or -1 is handed to p33.c, and deserialize
                        // returns null.
                        p33.c(elementIndex);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value if index 1 appears
                    // again.
                    decodedMethods = (List) composite.decodeSerializableElement(serialDescriptor, 1, (fe4) childSerializers[1].getValue(), decodedMethods);
                    mask |= 2;
                } else {
                    decodedBlocked = composite.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the list, then the flag, which is not the
        // order of the element indexes.
        return new LoginInfo(i, loginMethods, isBlocked);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object obj) {
        LoginInfo loginInfo = (LoginInfo) obj;
        encoder.getClass();
        loginInfo.getClass();
        svf serialDescriptor = descriptor;
        ya3 composite = encoder.beginStructure(serialDescriptor);
        ej9[] childSerializers = LoginInfo.$childSerializers;
        // Elements are written in index order, 0 then 1, the order the sequential read path
        // expects.
        composite.encodeBooleanElement(serialDescriptor, 0, loginInfo.isBlocked);
        composite.encodeSerializableElement(serialDescriptor, 1, (gwf) childSerializers[1].getValue(), loginInfo.loginMethods);
        composite.endStructure(serialDescriptor);
    }
}
