/*
 * Window and launch helpers. One builds a launch intent for MainActivity from string extras, and
 * another attaches a shared callback bridge to a Window once per window. Three modifier styles
 * each stack backgrounds and two borders on one shape, then clip to that shape.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Window;

import app.salo.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class WindowUtils {
    public static Intent createLaunchIntent(Map extras, Context context) {
        context.getClass();
        extras.getClass();
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(335544320);
        // Every key and value must be a String; any other type fails the cast with
        // ClassCastException. Each pair is logged at debug level before it is added.
        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Logger4 logger = Logger4.INSTANCE;
            String message = TextFormatUtils.concatFour("extras: ", key, " ", value);
            Logger4.log(LogLevel.DEBUG, message, null);
            intent.putExtra(key, value);
        }
        GroupId.Companion.getClass();
        // A random action makes each intent distinct under Intent.filterEquals, which ignores
        // extras.
        intent.setAction(UuidFactory.randomUuid().toString());
        return intent;
    }

    public static RouteInfo getOrCreateWindowBridge(Window window) {
        RouteInfo result;
        window.getClass();
        // Lookup and install happen under one lock, so concurrent calls here cannot wrap the same
        // window twice.
        synchronized (WindowBridge.mutex) {
            WeakHashMap windowMap = WindowBridge.windowMap;
            WeakReference weakRef = (WeakReference) windowMap.get(window);
            WindowBridge bridge = weakRef != null ? (WindowBridge) weakRef.get() : null;
            if (bridge == null) {
                Window.Callback existing = window.getCallback();
                if (existing == null) {
                    // A window without a callback gets a fresh RouteInfo that is not stored, so
                    // each such call returns a new one.
                    result = new RouteInfo((byte) 3);
                } else {
                    // The bridge wraps the existing callback. The map holds it only weakly; the
                    // window keeps it reachable through setCallback.
                    bridge = new WindowBridge(existing);
                    window.setCallback(bridge);
                    windowMap.put(window, new WeakReference(bridge));
                    result = bridge.state;
                }
            } else {
                result = bridge.state;
            }
        }
        return result;
    }

    public static final Modifier applyFrostedStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        // Layers from the inside out: two translucent backgrounds at alpha 0.75, then two borders,
        // then a clip, all using keyBox.
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.75f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.75f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 8)), keyBox, new StyleLambda((byte) 9)), keyBox);
    }

    public static final Modifier applyHighlightStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        // Same layering as the frosted style, but with a single background at alpha 0.2.
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), keyBox, new StyleLambda((byte) 10)), keyBox, new StyleLambda((byte) 11)), keyBox);
    }

    public static final Modifier applyFrameStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        // Two backgrounds at alpha 0.2 and 0.5, then two borders and a clip on keyBox.
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.5f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 12)), keyBox, new StyleLambda((byte) 13)), keyBox);
    }
}
