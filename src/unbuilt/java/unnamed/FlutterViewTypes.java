/*
 * Holds a lazily built shared value and the fully qualified class names of three Flutter embedding
 * view types, the surface, texture and image views.
 */
package unnamed;

import java.util.Set;

public abstract class FlutterViewTypes {
    public static final LazySerializer lazyValue = LazyFactory.create(ThreadSafetyMode.PUBLICATION, InitializerLambdas.lazyInitializer);
    public static final Set flutterViewClassNames = ArrayUtils.toSet(new String[]{"io.flutter.embedding.android.FlutterSurfaceView",
            "io.flutter.embedding.android.FlutterTextureView", "io.flutter.embedding.android.FlutterImageView"});
}
