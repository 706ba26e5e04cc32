/*
 * Singleton encoder that casts the holder to AssignmentsData and writes its list under the
 * "assignments" field key into the given ErrorBase. Either cast throws ClassCastException for
 * other argument types.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ConsumerInterface {

    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.c("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AssignmentsHolder assignmentsHolder = (AssignmentsHolder)obj;
        ErrorBase errorBase = (ErrorBase)obj2;
        AssignmentsData assignmentsData = (AssignmentsData) assignmentsHolder;
        List list = assignmentsData.a;
        errorBase.a(ASSIGNMENTS_KEY, list);
    }

}
