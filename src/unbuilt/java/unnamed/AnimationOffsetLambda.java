/*
 * Applies one of three fixed styles to a uc1 scope, chosen by the variant byte. r0 receives an
 * AppColors elevation scaled by the scope's density, and a0 receives g33.b of a factor and the
 * stored color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationOffsetLambda implements Function1 {
    public final byte variant;
    public final AppColors colors;
    public final long color;

    public AnimationOffsetLambda(AppColors appColors, long j, byte b) {
        this.variant = b;
        this.colors = appColors;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 uses primaryElevation with factor 0.35, variant 1 uses secondaryElevation with
        // 0.7, and any other byte uses tertiaryElevation with 0.6.
        switch (this.variant) {
            case 0:
                uc1 scope = (uc1) obj;
                scope.getClass();
                float f = this.colors.primaryElevation;
                long j = this.color;
                // An elevation of 4 at density 2.5 passes 10 to r0.
                scope.r0(scope.getDensity() * f);
                scope.a0(g33.b(0.35f, j));
                return Unit.INSTANCE;
            case 1:
                uc1 scope2 = (uc1) obj;
                scope2.getClass();
                float f2 = this.colors.secondaryElevation;
                long j2 = this.color;
                scope2.r0(scope2.getDensity() * f2);
                scope2.a0(g33.b(0.7f, j2));
                return Unit.INSTANCE;
            default:
                uc1 scope3 = (uc1) obj;
                scope3.getClass();
                float f3 = this.colors.tertiaryElevation;
                long j3 = this.color;
                scope3.r0(scope3.getDensity() * f3);
                scope3.a0(g33.b(0.6f, j3));
                return Unit.INSTANCE;
        }
    }
}
