/*
 * Supplies one of three profile-screen readings chosen by kind, all read from the ProfileState it
 * was built for.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProfileStateValueSupplier implements Function0 {
    public final byte kind;
    public final ProfileState this$0;

    public ProfileStateValueSupplier(ProfileState $receiver, byte kind) {
        this.kind = kind;
        this.this$0 = $receiver;
        super();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer index = this.this$0.listState.firstVisibleIndex();
                // Yields the first visible index only when that item sits exactly at its start:
                // index 3 at offset 0 gives 3, at offset 12 null.
                return this.this$0.listState.firstVisibleOffset() == 0 ? index : null;
            }
            case 1: {
                // True only when the pictures grid shows item 0 with no offset.
                return this.this$0.picsGridState.firstVisibleOffset() == 0 && this.this$0.picsGridState.firstVisibleIndex() == 0;
            }
            default: {
                // Every kind other than 0 and 1 lands here.
                return this.this$0.picsGridState.currentValue();
            }
        }
    }
}
