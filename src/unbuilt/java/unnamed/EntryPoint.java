/*
 * Turns an entry point into a snake_case label string, chosen by testing the concrete subtype in a
 * fixed order. Exchange labels take in the label of their initialEntryPoint by calling label() on
 * it. Exchange and FullScreenRequest switch to a gallery form when their media collection is not
 * empty. Subtypes not listed here reach throwUnsupported.
 */
package unnamed;

import java.util.Collection;
import java.util.Locale;

public abstract class EntryPoint {
    public final String label() {
        // An ActivitySurface is labelled by its kind, and a kind other than the two handled here
        // reaches throwUnsupported.
        if (this instanceof ActivitySurface) {
            ActivitySurface activitySurface = (ActivitySurface) this;
            ActivityKind activityKind = activitySurface.kind;
            if (activityKind instanceof BottomBarKind) return "bottom_bar";
            if (activityKind instanceof LiveActivityKind) return "live_activity";
            CodecUtilsHandler.throwUnsupported();
            return null;
        }
        String str = "restore_popup";
        if (this instanceof Exchange) {
            Exchange exchange = (Exchange) this;
            if (!((Collection) exchange.media).isEmpty()) {
                // Example: non-empty media with an initialEntryPoint that is a RecapsSurface gives
                // "memory_exchange_gallery_from_recaps"; with no initialEntryPoint the "_from_"
                // suffix is dropped.
                return exchange.initialEntryPoint != null ? "memory_exchange_gallery_from_".concat(exchange.initialEntryPoint.label()) : "memory_exchange_gallery";
            }
            if (exchange.initialEntryPoint != null) {
                return "memory_exchange_from_".concat(exchange.initialEntryPoint.label());
            }
            return "memory_exchange";
        }
        if (this instanceof EndlessRecapSurface) {
            return "endless_recap";
        }
        if (this instanceof RestorePopupSurface) {
            return str;
        }
        if (this instanceof StreakInfoSurface) {
            str = "streak_info_popup";
            return str;
        }
        if (this instanceof FullScreenRequest) {
            FullScreenRequest fullScreenRequest = (FullScreenRequest) this;
            if (!((Collection) fullScreenRequest.media).isEmpty()) {
                // The entryPoint is turned into text by Compose.describe, and that text is handed
                // to buildLabel with the prefix.
                return ColorStopKt.buildLabel("full_screen_gallery_", Compose.describe(fullScreenRequest.entryPoint));
            }
            return ColorStopKt.buildLabel("full_screen_", Compose.describe(fullScreenRequest.entryPoint));
        }
        if (this instanceof AttachmentPayload) {
            String lowerCase = ((AttachmentPayload) this).kind.name().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return "split_view_".concat(lowerCase);
        }
        if (this instanceof SplitInboxSurface) {
            String lowerCase2 = ((SplitInboxSurface) this).kind.name().toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            return "split_inbox_".concat(lowerCase2);
        }
        if (this instanceof SourceWithItem) {
            return "widget";
        }
        if (this instanceof RecapsSurface) {
            return "recaps";
        }
        if (this instanceof OnboardingSurface) {
            return "onboarding";
        }
        if (this instanceof PokeSurface) {
            return "poke_la";
        }
        // Any subtype not matched above falls through to here.
        CodecUtilsHandler.throwUnsupported();
        return null;
    }
}
