/*
 * A no-argument callback that opens a fixed web link through LinkOpener and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenInstagramAction implements Function0 {
    @Override
    public final Object invoke() {
        LinkOpener.open("https://instagram.com/example.app");
        return Unit.INSTANCE;
    }


}
