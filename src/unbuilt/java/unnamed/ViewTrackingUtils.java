/*
 * Static helpers for interaction tracking and image loading. buildActionProperties flattens a
 * ViewTarget plus screen name and action into a property map, and findTemplateFor picks the last
 * TargetElement that lists an action type and hands it to applyTemplate, which returns a
 * ViewTarget narrowed to that one element. isClassAvailable probes for a class by name and reports
 * failures to an optional logger. rememberImagePainter reads a loader from ImageLocals.localLoader
 * and delegates to createImagePainter, which keeps one kr0 and one scope in composer slots and
 * refreshes the painter's settings on each call.
 */
package unnamed;

import android.os.Trace;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Utility functions for tracking views.
public abstract class ViewTrackingUtils {
    // Builds properties to track an action.
    public static final Map buildActionProperties(final ViewTarget instance, final String s, final String s2) {
        // getClass() serves as a null check: a null instance or action string throws
        // NullPointerException, while a null screen name s is not rejected.
        instance.getClass();
        s2.getClass();
        // Target Source is the only value transformed, built from instance.source with
        // StringHelpers.capitalizeFirst; every other entry copies a ViewTarget field or a
        // parameter as is.
        return kotlin.collections.a.c(
                TuplesKt.to("[Amplitude] Action", s2),
                TuplesKt.to("[Amplitude] Target Class", instance.className),
                TuplesKt.to("[Amplitude] Target Resource", instance.resourceName),
                TuplesKt.to("[Amplitude] Target Tag", instance.tag),
                TuplesKt.to("[Amplitude] Target Text", instance.text),
                TuplesKt.to("[Amplitude] Target Accessibility Label", instance.accessibilityLabel),
                TuplesKt.to("[Amplitude] Target Source",
                        CollectionsKt.W(StringsKt.c0(kotlin.text.b.p(instance.source, "_", " "), new String[]{" "}, 0, 6), " ", null, null, StringHelpers.capitalizeFirst, 30)
                ),
                TuplesKt.to("[Amplitude] Hierarchy", instance.hierarchy),
                TuplesKt.to("[Amplitude] Screen Name", s));
    }

    // Checks if a given class is available at runtime.
    public static boolean isClassAvailable(final String s, final ErrorLogger2 logger) {
        Class<?> clazz = null;
        try {
            // Class.forName also initializes the class, so a failing static initializer lands in
            // the Throwable branch; a null name does too, through its NullPointerException.
            clazz = Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Only a missing class is logged at debug level; link and initialization failures go
            // to error, and with a null logger every failure is silent, leaving just the false
            // result.
            if (logger != null) {
                logger.debug("Class not available:" + s + ": " + e);
            }
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.error("Failed to load " + "(UnsatisfiedLinkError) " + s + ": " + e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.error("Failed to initialize " + s + ": " + e);
            }
        }
        if (clazz != null) {
            return true;
        }
        return false;
    }

    public static final kr0 rememberImagePainter(Object data, CacheRef cacheRef, ScaleMode scaleMode, qa3 composer, int flags, int defaultFlags) {
        ThemeSpec loaderLocal = ImageLocals.localLoader;
        fj6 composerImpl = (fj6) composer;
        // The loader comes from the local, so callers never pass one; EquivalenceKey bundles it
        // with data and cacheRef.
        PainterLoader loader = (PainterLoader) composerImpl.j(loaderLocal);
        return createImagePainter(new EquivalenceKey(data, loader, cacheRef), kr0.V, (Function1)null, scaleMode, 1, composerImpl);
    }

    public static final kr0 createImagePainter(EquivalenceKey key, Function1 function, Function1 function1, ScaleMode scaleMode, int i, qa3 composer) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.h0(-1242991349);
        Trace.beginSection("rememberAsyncImagePainter");
        kr0 asyncImagePainter;
        try {
            ResolvedRequest request = PainterSupport.resolve(key.model, composerImpl);
            PainterSupport.validate(request);
            PainterInput input = new PainterInput(key.cacheRef, request, key.loader);
            Object o = composerImpl.S();
            // The painter is created only while the slot is empty; on later passes the same kr0 is
            // reused and the new input reaches it only through m(input) below.
            if (o == Composer4.EMPTY) {
                o = new kr0(input);
                composerImpl.r0(o);
            }
            asyncImagePainter = (kr0) o;
            Object scope = composerImpl.S();
            // The scope is kept in the next slot the same way, and assigned to L again on every
            // pass.
            if (scope == Composer4.EMPTY) {
                scope = EffectRunner.createScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.r0(scope);
            }
            // These assignments run on every call, so a changed scaleMode, callback or flag is
            // applied to the reused painter.
            asyncImagePainter.L = (nn3) scope;
            asyncImagePainter.M = function;
            asyncImagePainter.N = function1;
            asyncImagePainter.O = scaleMode;
            asyncImagePainter.P = i;
            asyncImagePainter.Q = PainterSupport.previewFlag(composerImpl);
            asyncImagePainter.m(input);
            composerImpl.q(false);
        } finally {
            Trace.endSection();
        }
        return asyncImagePainter;
    }

    public static final ViewTarget applyTemplate(final ViewTarget instance, final TargetElement element) {
        instance.getClass();
        // Identity comparison: if element is the very object CollectionsKt.Y returns for
        // instance.events, instance itself is returned with no copy.
        if (element == CollectionsKt.Y(instance.events)) {
            return instance;
        }
        // The copy takes tag and accessibilityLabel from element and every other constructor value
        // from instance; its events become a list built from element alone.
        final ViewTarget viewTarget = new ViewTarget(instance._view, instance.className, instance.resourceName, element.tag, instance.text, element.accessibilityLabel, instance.source, instance.hierarchy, instance.ampIgnoreRageClick, instance.ampIgnoreDeadClick);
        final List<TargetElement> events = CollectionHelpers.wrapSingle(element);
        events.getClass();
        viewTarget.events = events;
        final InteractionType touchType = element.touchType;
        touchType.getClass();
        viewTarget.touchType = touchType;
        return viewTarget;
    }

    public static final ViewTarget findTemplateFor(final ViewTarget instance, final String s) {
        instance.getClass();
        final List<TargetElement> events = instance.events;
        // Iterating from the end means the last matching element wins: for events [A with click, B
        // with click] and s "click", B is chosen.
        final ListIterator<TargetElement> listIterator = events.listIterator(events.size());
        TargetElement element;
        while (true) {
            if (!listIterator.hasPrevious()) {
                element = null;
                break;
            }
            element = listIterator.previous();
            if (element.actionTypes.contains(s)) {
                break;
            }
        }
        final TargetElement input = element;
        ViewTarget applyTemplate;
        // An empty events list or no match yields null rather than the original instance.
        if (input == null) {
            applyTemplate = null;
        } else {
            applyTemplate = applyTemplate(instance, input);
        }
        return applyTemplate;
    }
}
