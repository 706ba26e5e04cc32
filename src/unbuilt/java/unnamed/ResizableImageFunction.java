/*
 * Three behaviours share one scale and are chosen by kind. Kind 0 measures the child under the
 * incoming constraints and places it through a scale-aware placement. Kind 1 draws a fixed image
 * resource as an async image sized from scale. Any other kind measures the child at the scale
 * aspect ratio so it covers the constraint box, then lays out at the box size. The arguments are
 * cast per kind, so callers must pass the matching scope, measurable or composer, and constraints
 * or flags.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

import kotlin.Unit;

public final class ResizableImageFunction implements ComposeFunction3 {
    public final byte kind;
    public final float scale;

    public ResizableImageFunction(float scale, byte kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            int measuredWidth;
            int measuredHeight;
            switch (kind) {
                case 0: {
                    MeasureScope scope = (MeasureScope) first;
                    LookaheadScope measurable = (LookaheadScope) second;
                    Constraints constraints = (Constraints) third;
                    scope.getClass();
                    measurable.getClass();
                    // Layout reports the child's own measured size, so this branch does no
                    // resizing; scale only reaches the placement step.
                    PlaceableNode placeable = measurable.measure(constraints.value);
                    return MeasureScope.layout$default(scope, placeable.width, placeable.height, new PlacementLambda(placeable, scale, (byte) 1));
                }
                case 1: {
                    ComposeScope contentScope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    contentScope.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // Width is scale and height is scale divided by 1.31875; for scale 211
                        // that gives 211 by 160.
                        Modifier modifier = FillModifiers.sized(scale, scale / 1.31875f + 0.00000000f, ModifierCompanion.INSTANCE);
                        ImageRequestBuilder request = new ImageRequestBuilder((Context) composerImpl.consume(LocalContext.CONTEXT));
                        Object defaultSpring = MotionDefaults.DefaultSpring;
                        Object resourceUri;
                        // Packaged assets are loaded from the Android asset folder, everything else from the class loader
                        if (!ResourceLookup.hasResource(ResourceLookup.primaryRoot(), "composeResources/yope.ui.generated.resources/drawable/ic_music_paw_hint.webp")
                                && !ResourceLookup.hasResource(ResourceLookup.secondaryRoot(), "composeResources/yope.ui.generated.resources/drawable/ic_music_paw_hint.webp")) {
                            // Reached only when neither lookup root reports the resource; a null
                            // URL aborts through missingResource.
                            URL resource = ResourceLookup.classLoader().getResource("composeResources/yope.ui.generated.resources/drawable/ic_music_paw_hint.webp");
                            if (resource == null) {
                                ResourceLookup.missingResource("composeResources/yope.ui.generated.resources/drawable/ic_music_paw_hint.webp");
                                throw null;
                            }
                            resourceUri = resource.toURI();
                        } else {
                            resourceUri = Uri.parse("file:///android_asset/composeResources/yope.ui.generated.resources/drawable/ic_music_paw_hint.webp");
                        }
                        request.uri = resourceUri.toString();
                        AsyncImages.asyncImage(modifier, request.build(), null, null, null, null, null, null, composerImpl, 0, 0xFC);
                    } else {
                        // When the composer says the body need not run, the group is skipped and
                        // no image request is built.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            MeasureScope scope = (MeasureScope) first;
            LookaheadScope measurable = (LookaheadScope) second;
            Constraints constraints = (Constraints) third;
            scope.getClass();
            measurable.getClass();
            int width = Constraints.widthOf(constraints.value);
            int height = Constraints.heightOf(constraints.value);
            float widthF = width;
            float heightF = height;
            // A box wider than the ratio keeps its width and grows the height; otherwise it keeps
            // the height and grows the width. With scale 1 and a 1000 by 500 box, 2 > 1, so the
            // child is 1000 by 1000. A zero height makes the ratio infinite and takes the first
            // branch; zero by zero gives NaN, which fails the test and yields 0 by 0.
            if (widthF / heightF > scale) {
                measuredHeight = MathUtils.round(widthF / scale);
                measuredWidth = width;
            } else {
                measuredWidth = MathUtils.round(heightF * scale);
                measuredHeight = height;
            }
            // Rejects negative sizes, such as those from a negative scale, before fixed
            // constraints are built.
            if (!(measuredWidth >= 0 & measuredHeight >= 0)) {
                Preconditions.failArgument("width(" + measuredWidth + ") and height(" + measuredHeight + ") must be >= 0");
            }
            // The child is forced to exactly the computed size while the layout reports the box
            // size; SizedPlacement receives both pairs.
            PlaceableNode placeable = measurable.measure(ConstraintsFactory.fixedSize(measuredWidth, measuredWidth, measuredHeight, measuredHeight));
            return MeasureScope.layout$default(scope, width, height, new SizedPlacement(placeable, width, measuredWidth, height, measuredHeight));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
