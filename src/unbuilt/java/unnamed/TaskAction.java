/*
 * A single Function1 class whose behavior is chosen by the kind byte in captured1, using three
 * captured objects and a boolean. Kind 0 draws content and then an image, mirrored when enabled.
 * Kind 1 draws a scaled preview bitmap, background and overlay. Kind 2 passes a clamped value to
 * start, change and end handlers. Kind 3 builds a ScopedElement, and kind 4 makes an entry current
 * and returns an EntryDisposer. Any other kind records a stop reason and ends a trace section.
 * invoke casts the captured objects to what the chosen kind expects, so constructor arguments must
 * match that kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Trace;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements Function1 {
    /**
     * Kind selector: 0 to 4 each pick their own branch, and every other value picks the
     * stop-reason and trace branch.
     */
    public final byte captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Per kind, this flag mirrors the image (0), suppresses the highlight (1), lets the handlers
     * run (2), is passed to ScopedElement (3), is stored on the entry (4), or allows the trace
     * section to end (others).
     */
    public final boolean enabled;
    public final Object flag;

    /**
     * General constructor: arguments go into captured2, captured3 and flag in order, and the
     * caller chooses the kind.
     */
    public TaskAction(Object first, Object second, Object third, boolean enabled, byte kind) {
        this.captured1 = kind;
        this.captured2 = first;
        this.captured3 = second;
        this.flag = third;
        this.enabled = enabled;
    }

    /**
     * Fills the same fields as the first general constructor; only the position of enabled
     * differs.
     */
    public TaskAction(Object first, boolean enabled, Object second, Object third, byte kind) {
        this.captured1 = kind;
        this.captured2 = first;
        this.enabled = enabled;
        this.captured3 = second;
        this.flag = third;
    }

    /**
     * Fixes kind 2: the three handlers become first, second and third for invoke.
     */
    public TaskAction(boolean enabled, ValueChangeHandler onStart, ValueChangeHandler onChange, ValueChangeHandler onEnd) {
        this.captured1 = 2;
        this.enabled = enabled;
        this.captured2 = onStart;
        this.captured3 = onChange;
        this.flag = onEnd;
    }

    /**
     * Fixes kind 4 with registry, entry and handler.
     */
    public TaskAction(EntryRegistry registry, RegistryEntry entry, boolean enabled, ValueChangeHandler handler) {
        this.captured1 = 4;
        this.captured2 = registry;
        this.captured3 = entry;
        this.enabled = enabled;
        this.flag = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.captured1;
            // Only kind 2 can turn this to false.
            boolean result = true;
            boolean enabled = this.enabled;
            Object third = this.flag;
            Object second = this.captured3;
            Object first = this.captured2;
            switch (kind) {
                case 0:
                    {
                        Function0 isVisible = (Function0) first;
                        ImageRef image = (ImageRef) second;
                        ColorFilterSpec colorFilter = (ColorFilterSpec) third;
                        ContentDrawingScope scope = (ContentDrawingScope) obj;
                        // Content is drawn first, so the image lies on top of it.
                        scope.drawContent();
                        Unit unit;
                        // isVisible is checked on every call, so visibility changes take effect
                        // without a new action.
                        if (!(Boolean) isVisible.invoke()) {
                            unit = Unit.INSTANCE;
                        } else {
                            if (enabled) {
                                // mirror the image horizontally around the center
                                long center = scope.getCenter();
                                DrawingContext context = scope.getDrawContext();
                                long savedSize = context.getSize_NH_jbRc();
                                // restoreDrawState in the finally undoes this save, so the flip
                                // cannot leak into later drawing even if drawing throws.
                                context.getCanvas().save();
                                try {
                                    // Scaling x by -1 around the center moves a point at center.x
                                    // + d to center.x - d.
                                    context.getTransform().scale(-1.0F, 1.0F, center);
                                    DrawingScope.drawImageDefault(scope, image, 0L, 0.0F, colorFilter, 0, 46);
                                } finally {
                                    UiHelpers.restoreDrawState(context, savedSize);
                                }
                            } else {
                                DrawingScope.drawImageDefault(scope, image, 0L, 0.0F, colorFilter, 0, 46);
                            }
                            unit = Unit.INSTANCE;
                        }
                        return unit;
                    }
                case 1:
                    {
                        PreviewPainter painter = (PreviewPainter) first;
                        PreviewFrame frame = (PreviewFrame) second;
                        ArrayList items = (ArrayList) third;
                        DrawingScope scope = (DrawingScope) obj;
                        DrawingContext context = scope.getDrawContext();
                        long savedSize = context.getSize_NH_jbRc();
                        context.getCanvas().save();
                        try {
                            // Outer transform: scale by 3 about the origin, then shift by 156; the
                            // inner finally undoes the shift and restoreDrawState undoes the
                            // scale.
                            context.getTransform().scale(3.0F, 3.0F, 0L);
                            scope.getDrawContext().getTransform().translate(156.0F, 0.0F);
                            try {
                                DrawingContext innerContext = scope.getDrawContext();
                                long innerSavedSize = innerContext.getSize_NH_jbRc();
                                innerContext.getCanvas().save();
                                try {
                                    // This extra scale has its own save and restore, so it affects
                                    // only the bitmap and not the background or overlay drawn
                                    // after it.
                                    innerContext.getTransform().scale(1.7647059F, 1.7647059F, 4849250899888963584L);
                                    Bitmap bitmap = frame.bitmap;
                                    // A frame with no bitmap passes null to drawImage.
                                    ImageDrawing.drawImage(scope, bitmap != null ? new BitmapImage(bitmap) : null, ImageFitting.DEFAULT);
                                } finally {
                                    innerContext.getCanvas().restore();
                                    innerContext.setSize(innerSavedSize);
                                }
                                PreviewPainter.drawBackground(scope, frame);
                                HighlightShape highlight = frame.highlight;
                                // The frame's highlight is passed only when enabled is false;
                                // otherwise null is passed.
                                painter.drawOverlay(scope, frame, items, !enabled ? highlight : null, 2.0F);
                            } finally {
                                scope.getDrawContext().getTransform().translate(-156.0F, -0.0F);
                            }
                        } finally {
                            UiHelpers.restoreDrawState(context, savedSize);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ObservableValue onStart = (ValueChangeHandler) first;
                        ObservableValue onChange = (ValueChangeHandler) second;
                        // getValue is read on each call, so the handlers current at that moment
                        // are the ones that run.
                        ObservableValue onEnd = (ValueChangeHandler) third;
                        float value = (Float) obj;
                        // When disabled, no handler runs and false is returned. When enabled, the
                        // value is clamped first, so 1.3 reaches onChange as 1.0, with one onStart
                        // call before it and one onEnd call after.
                        if (!enabled) {
                            result = false;
                        } else {
                            ((Function0) onStart.getValue()).invoke();
                            ((Function1) onChange.getValue()).invoke(MathUtils.clamp(value, 0.0F, 1.0F));
                            ((Function0) onEnd.getValue()).invoke();
                        }
                        return result;
                    }
                case 3:
                    {
                        Density2 density = (Density2) first;
                        Function1 factory = (Function1) second;
                        ElementStyle style = (ElementStyle) third;
                        ElementScope scope = (ElementScope) obj;
                        return new ScopedElement(scope, density, factory, style, this.enabled);
                    }
                case 4:
                    {
                        EntryRegistry registry = (EntryRegistry) first;
                        RegistryEntry entry = (RegistryEntry) second;
                        ValueChangeHandler handler = (ValueChangeHandler) third;
                        RegistryEntry current = registry.current;
                        // The prior current entry, possibly null, goes to the returned
                        // EntryDisposer along with registry and entry.
                        RegistryEntry previous = current != null ? current : null;
                        // The new entry becomes current and active, takes enabled, and gets a
                        // callback that wraps handler.
                        registry.current = entry;
                        entry.active = true;
                        entry.enabled = enabled;
                        entry.callback = new StateCallback(handler, (byte) 5);
                        return new EntryDisposer(registry, entry, previous, (byte) 2);
                    }
                default:
                    {
                        StopReasonHolder holder = (StopReasonHolder) first;
                        String traceTag = (String) second;
                        TracedTask task = (TracedTask) third;
                        Throwable error = (Throwable) obj;
                        // Only the first stop reason to arrive is kept: compareAndSet succeeds
                        // only while stopReason still holds -256.
                        if (error instanceof StoppedException) {
                            int reason = ((StoppedException) error).reason;
                            holder.stopReason.compareAndSet(-256, reason);
                        }
                        // The section ends only when enabled is set and a tag exists. The hash of
                        // the task id is the cookie, which Trace requires to match the one the
                        // section began with.
                        if (enabled && traceTag != null) {
                            Tracer tracer = task.config.tracer;
                            int hashCode = task.id.hashCode();
                            // trace section names are cut to 127 characters
                            Trace.endAsyncSection(traceTag.length() > 127 ? traceTag.substring(0, 127) : traceTag, hashCode);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
