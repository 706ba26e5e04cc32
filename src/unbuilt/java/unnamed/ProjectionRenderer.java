/*
 * Renders Kotlin type arguments or types to strings through a shared TypeRenderer, with the byte
 * given at construction choosing the mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProjectionRenderer implements Function1 {
    public final TypeRenderer $renderer;
    public final byte $r8$classId;

    public ProjectionRenderer(TypeRenderer typeRenderer, byte b) {
        this.$r8$classId = b;
        this.$renderer = typeRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // A star projection renders as "*". Otherwise the rendered type is prefixed with the
            // variance and a space, unless the variance is INVARIANT.
            case 0: {
                String rendered;
                TypeProjection typeProjection = (TypeProjection) obj;
                typeProjection.getClass();
                if (!typeProjection.isStarProjection()) {
                    TypeRenderer typeRenderer = this.$renderer;
                    KotlinType type = typeProjection.getType();
                    type.getClass();
                    rendered = typeRenderer.render(type);
                    if (typeProjection.getVariance() != Variance.INVARIANT) {
                        rendered = typeProjection.getVariance() + " " + rendered;
                    }
                } else {
                    rendered = "*";
                }
                return rendered;
            }
            // Any other byte renders a plain KotlinType directly.
            default: {
                KotlinType kotlinType = (KotlinType) obj;
                this.$renderer.getClass();
                kotlinType.getClass();
                return this.$renderer.render(kotlinType);
            }
        }
    }
}
