/*
 * Final LayoutParamsBase subtype that is built either empty or by copying another
 * LayoutParamsBase.
 */
package unnamed;

public final class DefaultLayoutParams extends LayoutParamsBase {
    public DefaultLayoutParams() {
    }

    public DefaultLayoutParams(LayoutParamsBase layoutParamsBase) {
        super(layoutParamsBase);
    }
}
