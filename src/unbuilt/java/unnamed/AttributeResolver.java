package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class AttributeResolver {
    public static final q83 DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new q83(1204430528, false, new SpecParams((byte) 24));
    }

    public abstract void bind(LegacySdkFactory sdk);
    
    public abstract void update(LegacySdkFactory sdk);
    
    public abstract void unbind(LegacySdkFactory sdk);

    /**
     * Resolves to the int resource id from given attr resource
     * @param context The context of app.
     * @param attribute The attr
     * @return The resource id, or -1 if not found.
     */
    public static int getThemeResourceId(Context context, int attribute) {
        // Attributes are read from the Animation_Activity style resource, not from the context's
        // current theme.
        TypedArray attributes = context.obtainStyledAttributes(
            android.R.style.Animation_Activity, new int[]{attribute});

        // -1 is returned when the attribute has no resource id.
        int resId = attributes.getResourceId(0, -1);
        // The TypedArray must be recycled after reading and must not be used afterwards.
        attributes.recycle();
        return resId;
    }
}
