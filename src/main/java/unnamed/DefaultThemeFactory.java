package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factory of a theme local, chosen by kind. Kind 11 is SharedStyles.theme's default:
 * the shapes made from the compact size scale (LocalDimens.compactSizes), the same scale that
 * LocalDimens.defaultSpacing defaults to. No file builds it with another kind.
 */
public final class DefaultThemeFactory implements Function0<Object> {
    private final byte kind;

    public DefaultThemeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return SharedStyles.fromSettings(LocalDimens.compactSizes);
        }
        throw new IllegalStateException("DefaultThemeFactory kind " + kind);
    }
}
