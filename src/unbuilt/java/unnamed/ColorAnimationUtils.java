/*
 * Animates a color inside composition. A color-to-vector converter is remembered per color, and
 * the work is delegated to animateColor with either the given spec or a shared spring default.
 */
package unnamed;

public abstract class ColorAnimationUtils {

    public static final SpringSpec defaultSpec = AnimationSpecFactory.spring$default(0.0f, 0.0f, null, 7);

    /**
     * Bits of i2 select defaults: bit 2 replaces animationSpec with defaultSpec and bit 4 replaces
     * label. For example, i2 = 6 takes both defaults. The converter is rebuilt only when the color
     * changes.
     */
    public static final DelegatedStateValue colorAnimation(
            long color,
            TweenSpec animationSpec,
            String label,
            Composer composer,
            int i,
            int i2
    ) {
        ValueAnimationSpec spec = (i2 & 2) != 0 ? defaultSpec : animationSpec;
        if ((i2 & 4) != 0) {
            label = "ColorAnimation";
        }
        ComposerImpl impl = (ComposerImpl) composer;
        boolean changedInstance = impl.changedInstance(Color2.of(color));
        Object rememberedValue = impl.rememberedValue();
        EmptyMarker composerEmpty = ComposerEmpty.INSTANCE;
        if (changedInstance || rememberedValue == composerEmpty) {
            ColorKey color2 = Color2.of(color);
            ConverterSource converterSource = ConverterSource.COLOR;
            FunctionPair functionPair = new FunctionPair(converterSource, new ColorToVector((byte) 16, color2));
            impl.updateRememberedValue(functionPair);
            rememberedValue = functionPair;
        }
        FunctionPair typeConverter = (FunctionPair) rememberedValue;

        // The caller's flags in i are shifted into the callee's positions. For example, i = 16
        // yields 128.
        return AnimateFloatAsState.animateColor(
                new Color2(color),
                typeConverter,
                spec,
                null,
                label,
                null,
                impl,
                ((i << 3) & 896) | ((i << 6) & 57344),
                8
        );
    }
}
