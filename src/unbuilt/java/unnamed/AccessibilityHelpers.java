/*
 * Fills in Android accessibility data for a Compose semantics node. applyExtraRenderingInfo
 * gathers up to three colours: text colour from the node's text layout, link colour from the first
 * link span with a specified colour, and background from the layout's span style or else the
 * node's background-colour property. It then attaches them to the node info as extra rendering
 * info. applyTextChangeTypes ORs a flag into an accessibility event. The two notification helpers
 * each set a fixed hint of zero.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo$ExtraRenderingInfo$Builder;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AccessibilityHelpers {
    /**
     * Returns without touching the node info when the layout node's owner is not an
     * AndroidComposeView. Otherwise each colour that resolves is set on the builder, and the built
     * info replaces the node's extra rendering info even when no colour was set.
     */
    public static final void applyExtraRenderingInfo(osf semanticsNode, AccessibilityNodeInfo accessibilityNodeInfo) {
        LayoutNode layoutNode = semanticsNode.c;
        MetricsHolder metricsHolder = semanticsNode.d;
        KeyValueMap props = metricsHolder.props;
        Owner owner = layoutNode.getOwner$androidx_compose_ui_ui();
        AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
        Integer backgroundArgb = null;
        if (androidComposeView == null) {
            return;
        }
        AccessibilityNodeInfo$ExtraRenderingInfo$Builder builder = new AccessibilityNodeInfo$ExtraRenderingInfo$Builder();
        // A color value of 16 stands for an unspecified color and is skipped.
        TextLayoutInfo layoutInfo = TextLayoutLookup.findLayoutResult(metricsHolder);
        long textColor;
        Integer textArgb;
        if (layoutInfo != null && (textColor = layoutInfo.input.style.getColor()) != 16L) {
            textArgb = erl.j(textColor);
        } else {
            textArgb = null;
        }
        if (textArgb != null) {
            builder.setTextColor(textArgb);
        }
        // The TEXT property holds a list, and only its first element is inspected for link spans,
        // so further text entries play no part.
        List list = (List) props.get(SemanticsKeys.TEXT);
        Integer linkArgb = null;
        if (list != null) {
            EditableText editableText = (EditableText) CollectionsKt.firstOrNull(list);
            if (editableText != null) {
                // Links are requested over the whole text length, and each link's style colour,
                // where one exists, is collected in link order.
                List links = editableText.getLinks(editableText.text.length());
                ArrayList colors = new ArrayList(links.size());
                int size = links.size();
                for (int i = 0; i < size; i++) {
                    Quad quad = ((ServiceProvider) ((TaggedRange) links.get(i)).item).getStyles();
                    RecordState recordState = quad != null ? quad.style : null;
                    Color2 color2 = recordState != null ? new Color2(recordState.color.getValue()) : null;
                    if (color2 != null) {
                        colors.add(color2);
                    }
                }
                int colorCount = colors.size();
                Color2 firstColor = null;
                // The first collected colour that is not the unspecified value wins. If every
                // colour is unspecified or none were collected, no link colour is set.
                for (int i = 0; i < colorCount; i++) {
                    Color2 candidate = (Color2) colors.get(i);
                    if (candidate.value != 16L) {
                        firstColor = candidate;
                        break;
                    }
                }
                if (firstColor != null) {
                    linkArgb = erl.j(firstColor.value);
                }
            }
        }
        if (linkArgb != null) {
            builder.setLinkTextColor(linkArgb);
        }
        // The layout is looked up again here. The span background takes precedence, and the node's
        // BACKGROUND_COLOR property is used only when there is no layout or the span background is
        // unspecified.
        TextLayoutInfo layoutInfo2 = TextLayoutLookup.findLayoutResult(metricsHolder);
        long background;
        if (layoutInfo2 != null && (background = layoutInfo2.input.style.span.background) != 16L) {
            backgroundArgb = erl.j(background);
        } else {
            ColorSource colorSource = (ColorSource) props.get(SemanticsKeys.BACKGROUND_COLOR);
            Color2 color2 = colorSource != null ? new Color2(colorSource.getColor()) : null;
            if (color2 != null && color2.value != 16L) {
                backgroundArgb = erl.j(color2.value);
            }
        }
        if (backgroundArgb != null) {
            builder.setBackgroundColor(backgroundArgb);
        }
        accessibilityNodeInfo.setExtraRenderingInfo(builder.build());
    }

    /**
     * If the node carries INPUT_TEXT, throwClassCast is called and the method returns without
     * altering the event. Otherwise bit 1 is ORed into the existing change types when
     * EDITABLE_TEXT is present, and the types are written back unchanged when it is absent.
     */
    public static final void applyTextChangeTypes(osf node, AccessibilityEvent event) {
        MetricsHolder metricsHolder = node.d;
        if (metricsHolder.props.get(SemanticsKeys.INPUT_TEXT) != null) {
            CodecUtilsHandler.throwClassCast();
            return;
        }
        event.setTextChangeTypes((metricsHolder.props.get(SemanticsKeys.EDITABLE_TEXT) != null ? 1 : 0) | event.getTextChangeTypes());
    }

    /**
     * Each notification helper sets a hint of 0 on the builder and does nothing else.
     */
    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
