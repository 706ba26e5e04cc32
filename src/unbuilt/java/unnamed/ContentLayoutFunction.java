/*
 * Placement callback that positions up to five nodes (leading, content, trailing, label,
 * supporting) in a row of fixed height when invoked with a PlacementScope. Label sits at x 0 and
 * supporting is right-aligned to startPadding, both vertically centered. With a leading node, it
 * is moved from a start y toward a floor by layoutConfig.fraction, and content and trailing sit at
 * the summed baselines. Without one, content and trailing are centered or pushed down by the top
 * padding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLayoutFunction implements Function1 {
    public final PlaceableNode leading;
    public final int leadingMinWidth;
    public final int trailingPadding;
    public final int startPadding;
    public final int height;
    public final PlaceableNode content;
    public final PlaceableNode trailing;
    public final PlaceableNode label;
    public final PlaceableNode supporting;
    public final LayoutConfig layoutConfig;
    public final int firstBaseline;
    public final int lastBaseline;

    public ContentLayoutFunction(PlaceableNode leading, int leadingMinWidth, int trailingPadding, int startPadding, int height, PlaceableNode content, PlaceableNode trailing, PlaceableNode label, PlaceableNode supporting, LayoutConfig layoutConfig, int firstBaseline, int lastBaseline) {
        this.leading = leading;
        this.leadingMinWidth = leadingMinWidth;
        this.trailingPadding = trailingPadding;
        this.startPadding = startPadding;
        this.height = height;
        this.content = content;
        this.trailing = trailing;
        this.label = label;
        this.supporting = supporting;
        this.layoutConfig = layoutConfig;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutConfig layoutConfig = this.layoutConfig;
        boolean centered = layoutConfig.centerVertically;
        PlacementScope scope = (PlacementScope)arg;
        PlaceableNode leading = this.leading;
        int startPadding = this.startPadding;
        int height = this.height;
        PlaceableNode content = this.content;
        PlaceableNode trailing = this.trailing;
        PlaceableNode label = this.label;
        PlaceableNode supporting = this.supporting;
        int trailingX = 0;
        if(leading != null) {
            // Floor for the leading node's y, clamped at zero: leadingMinWidth 10 and
            // trailingPadding 14 give 0, not -4.
            int minOffset = this.leadingMinWidth - this.trailingPadding;
            if(minOffset < 0) {
                minOffset = 0;
            }

            int baselineSum = this.lastBaseline + this.firstBaseline;
            float fraction = layoutConfig.fraction;
            float density = scope.getDensity();
            if(label != null) {
                // Vertical centering: height 48 and label height 20 give y 14.
                PlacementScope.place(scope, label, 0, Math.round((((float)(height - label.height))) / 2f * 1f));
            }

            if(supporting != null) {
                // Puts supporting's right edge at startPadding: startPadding 100 and width 24 give
                // x 76.
                PlacementScope.place(scope, supporting, startPadding - supporting.width, Math.round((((float)(height - supporting.height))) / 2f * 1f));
            }

            // Either centered for the leading node's height, or 16 scaled by the screen density,
            // e.g. 32 at density 2.
            int startY = centered ? Math.round((((float)(height - leading.height))) / 2f * 1f) : FloatBits.round(16f * density);
            // Move the leading element from its start position towards minOffset by the configured fraction
            int leadingY = startY - FloatBits.round((((float)(startY - minOffset))) * fraction);
            // Example: startY 32, minOffset 8 and fraction 0.5 give 32 - 12 = 20. Fraction 0 keeps
            // 32 and fraction 1 lands on 8. The x is the label's width, or 0 without a label.
            PlacementScope.place(scope, leading, label == null ? 0 : label.width, leadingY);
            // Content and trailing get the same x and the same y, baselineSum, in this branch.
            PlacementScope.place(scope, content, label == null ? 0 : label.width, baselineSum);
            if(trailing != null) {
                PlacementScope.place(scope, trailing, label == null ? 0 : label.width, baselineSum);
            }
        }
        else {
            float density = scope.getDensity();
            // Top padding converted with the density, used for content and trailing when not
            // centered.
            int topOffset = FloatBits.round(layoutConfig.padding.top * density);
            if(label != null) {
                PlacementScope.place(scope, label, 0, Math.round((((float)(height - label.height))) / 2f * 1f));
            }

            if(supporting != null) {
                PlacementScope.place(scope, supporting, startPadding - supporting.width, Math.round((((float)(height - supporting.height))) / 2f * 1f));
            }

            int contentY = centered ? Math.round((((float)(height - content.height))) / 2f * 1f) : topOffset;
            PlacementScope.place(scope, content, label == null ? 0 : label.width, contentY);
            if(trailing != null) {
                if(centered) {
                    // topOffset is reused as trailing's y: centered for trailing's own height when
                    // centered, otherwise the same padding offset content got.
                    topOffset = Math.round((((float)(height - trailing.height))) / 2f * 1f);
                }

                // trailingX stays 0 when there is no label, matching the x used for content.
                if(label != null) {
                    trailingX = label.width;
                }

                PlacementScope.place(scope, trailing, trailingX, topOffset);
            }
        }

        return Unit.INSTANCE;
    }
}
