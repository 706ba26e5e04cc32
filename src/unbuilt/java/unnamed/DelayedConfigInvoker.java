/*
 * When invoked, builds one widget option from the stored long and passes it to the configurer
 * function. If retained is true, the value is wrapped in Color2 inside a SelectWidgetBorder;
 * otherwise it goes straight into a RotationAction. The configurer's return value is ignored, and
 * Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedConfigInvoker implements Function0 {
    public final Function1 configurer;
    public final boolean retained;
    public final long timeoutMs;

    public DelayedConfigInvoker(Function1 configurer, boolean retained, long timeoutMs) {
        this.configurer = configurer;
        this.retained = retained;
        this.timeoutMs = timeoutMs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WidgetOption option;
        if (this.retained) {
            option = new SelectWidgetBorder(new Color2(this.timeoutMs));
        } else {
            option = new RotationAction(this.timeoutMs);
        }
        this.configurer.invoke(option);
        return Unit.INSTANCE;
    }
}
