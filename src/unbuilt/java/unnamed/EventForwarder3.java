/*
 * Routes a UI callback argument to a FriendsWallViewModel, with the byte from the constructor
 * choosing the case. Case 0 wraps the view model in a TaggedDisposable for an ActionEvent. Cases 1
 * and 2 dispatch AddMediaAction or CancelSegment for a GroupMedia, and any other byte dispatches
 * OpenEntryAction for an EntryPoint, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder3 implements Function1 {
    public final byte $r8$classId;
    public final FriendsWallViewModel $tmp0;

    public EventForwarder3(FriendsWallViewModel viewModel, byte b) {
        this.$r8$classId = b;
        this.$tmp0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object function;
        switch (this.$r8$classId) {
            case 0:
                ((ActionEvent) obj).getClass();
                function = new TaggedDisposable((byte) 13, this.$tmp0);
                break;
            case 1:
                GroupMedia groupMedia = (GroupMedia) obj;
                groupMedia.getClass();
                this.$tmp0.dispatch(new AddMediaAction(groupMedia));
                function = Unit.INSTANCE;
                break;
            case 2:
                GroupMedia groupMedia2 = (GroupMedia) obj;
                groupMedia2.getClass();
                this.$tmp0.dispatch(new CancelSegment(groupMedia2));
                function = Unit.INSTANCE;
                break;
            default:
                EntryPoint entryPoint = (EntryPoint) obj;
                entryPoint.getClass();
                this.$tmp0.dispatch(new OpenEntryAction(entryPoint));
                function = Unit.INSTANCE;
                break;
        }
        return function;
    }
}
