/*
 * Creates views by reflection from a class name and an optional package prefix. Each constructor
 * found is kept in a static cache shared by all inflaters, and constructorArgs is passed to the
 * (Context, AttributeSet) constructor on each call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

public final class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ATTRS_ON_CLICK = {android.R.attr.onClick};
    public static final SmallArrayMap CONSTRUCTOR_CACHE = new SmallArrayMap(0);
    public static final String[] WIDGET_PACKAGES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * It is handed unchanged to newInstance, so its two slots must hold values fitting Context and
     * AttributeSet before createView is called.
     */
    public final Object[] constructorArgs = new Object[2];

    public final View createView(Context context, String name, String prefix) {
        SmallArrayMap cache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) cache.get(name);
        try {
            Class requiredSignature;
            if (constructor == null) {
                // The cache is keyed by the unprefixed name.
                String className = prefix != null ? prefix.concat(name) : name;
                ClassLoader loader = context.getClassLoader();
                // initialize=false loads the class without running its static initializers.
                // asSubclass throws if the class is not a View.
                requiredSignature = Class.forName(className, false, loader).asSubclass(View.class);
                constructor = requiredSignature.getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }
            // This runs on every call, including for cached constructors.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
