package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables, chosen by kind: each calls its composable again with the
 * arguments it was first called with and the caller's changed flags, marked as a restart.
 * Kind 18 is the sign-in root (SignInRoot.ProgressDialog).
 */
public final class DispatchLambda4 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public DispatchLambda4(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredFlags) {
        switch (this.kind) {
            case 18:
                SignInRoot.ProgressDialog((RootDeeplink) this.first, (Function0) this.second, (Function0) this.third,
                        (Composer) composer, ComposerNames.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("DispatchLambda4: no restart block of kind " + this.kind);
        }
    }
}
