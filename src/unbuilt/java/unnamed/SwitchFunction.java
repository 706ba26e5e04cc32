/*
 * Bundles many small single-argument functions into one Function1 class and picks the behavior
 * from the kind byte fixed at construction. Static constants expose shared instances for kinds 0
 * to 17, and the EmptySlot constructor builds kind 20. invoke casts the argument to the type its
 * branch expects and uses getClass() as a null check. Branches that act only for their side effect
 * return Unit. Every throwable raised inside a branch escapes unchanged through the rethrow
 * helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;

import com.amplitude.android.internal.locators.ComposeViewTargetLocator;
import com.amplitude.core.platform.EventPlugin;
import com.amplitude.core.platform.Plugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SwitchFunction extends LambdaBase implements Function1 {
    /**
     * Each constant is a shared instance with no mutable state; its byte selects the branch that
     * invoke takes, and the arity 1 is passed to LambdaBase.
     */
    public static final SwitchFunction pluginFlusher = new SwitchFunction((byte) 0, 1);
    public static final SwitchFunction classSuperclassA = new SwitchFunction((byte) 1, 1);
    public static final SwitchFunction classSuperclassB = new SwitchFunction((byte) 2, 1);
    public static final SwitchFunction classSuperclassC = new SwitchFunction((byte) 3, 1);
    public static final SwitchFunction classSuperclassD = new SwitchFunction((byte) 4, 1);
    public static final SwitchFunction parseDatetimeFlag = new SwitchFunction((byte) 5, 1);
    public static final SwitchFunction resetSessionFlags = new SwitchFunction((byte) 6, 1);
    public static final SwitchFunction resetSessionFlagsAlt = new SwitchFunction((byte) 7, 1);
    public static final SwitchFunction tmpFileFilter = new SwitchFunction((byte) 8, 1);
    public static final SwitchFunction propertiesFileFilter = new SwitchFunction((byte) 9, 1);
    public static final SwitchFunction tmpOrPropertiesFilter = new SwitchFunction((byte) 10, 1);
    public static final SwitchFunction jsonNullStripper = new SwitchFunction((byte) 11, 1);
    public static final SwitchFunction weakRefCleared = new SwitchFunction((byte) 12, 1);
    public static final SwitchFunction capitalizeFirst = new SwitchFunction((byte) 13, 1);
    public static final SwitchFunction targetLocatorFactory = new SwitchFunction((byte) 14, 1);
    public static final SwitchFunction webViewCleared = new SwitchFunction((byte) 15, 1);
    public static final SwitchFunction modifierNodeUnwrapper = new SwitchFunction((byte) 16, 1);
    public static final SwitchFunction viewExclusionFilter = new SwitchFunction((byte) 17, 1);
    /**
     * Branch selector for invoke: 0 to 17 come from the constants and 20 from the EmptySlot
     * constructor; any value without its own case falls through to the map-to-ScreenState default.
     */
    public final byte kind;

    public SwitchFunction(byte kind, int arity) {
        this.kind = kind;
        super(arity);
    }

    /**
     * Always builds kind 20, the text-to-Double parser, with arity 1.
     */
    public SwitchFunction(EmptySlot emptySlot) {
        kind = 20;
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // result and parsedValue start as null and 0, and several branches return or compare
            // those defaults unchanged.
            byte kind = this.kind;
            EventPlugin plugin = null;
            Object result = null;
            int parsedValue = 0;
            switch (kind) {
                case 0:
                    {
                        Plugin candidate = (Plugin) input;
                        // getClass() throws NullPointerException on a null argument, so every
                        // branch that calls it rejects null before doing any work.
                        candidate.getClass();
                        // A Plugin that is not an EventPlugin is left alone; only EventPlugin
                        // instances are flushed, and the return value is Unit either way.
                        if (candidate instanceof EventPlugin) {
                            plugin = (EventPlugin) candidate;
                            result = plugin;
                        }
                        if (result != null) {
                            plugin.flush();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Class type = (Class) input;
                        type.getClass();
                        // Yields null for Object, interfaces, primitives and void, as
                        // Class.getSuperclass does; kinds 1 to 4 behave identically.
                        return type.getSuperclass();
                    }
                case 2:
                    {
                        Class type = (Class) input;
                        type.getClass();
                        return type.getSuperclass();
                    }
                case 3:
                    {
                        Class type = (Class) input;
                        type.getClass();
                        return type.getSuperclass();
                    }
                case 4:
                    {
                        Class type = (Class) input;
                        type.getClass();
                        return type.getSuperclass();
                    }
                case 5:
                    {
                        String line = (String) input;
                        line.getClass();
                        // A VersionInfo is produced only when the pattern matches and groups 1 and
                        // 2 both parse as integers; otherwise result stays null.
                        RegexMatch match = VersionPatterns.PATTERN.find(line);
                        if (match != null) {
                            GroupList groups = (GroupList) match.groupValues();
                            Integer majorValue = StringsKt.toIntOrNull((String) groups.get(1));
                            if (majorValue != null) {
                                int major = majorValue;
                                Integer minorValue = StringsKt.toIntOrNull((String) groups.get(2));
                                if (minorValue != null) {
                                    int minor = minorValue;
                                    // A missing or non-numeric group 4 leaves the patch at 0; e.g.
                                    // major 2, minor 5 and an unparsable patch give
                                    // VersionInfo(suffix, 2, 5, 0).
                                    Integer patchValue = StringsKt.toIntOrNull((String) groups.get(4));
                                    if (patchValue != null) {
                                        parsedValue = patchValue;
                                    }
                                    Object suffixGroup;
                                    Object suffixValue = suffixGroup = groups.get(5);
                                    // An empty group 5 leaves result null, so the suffix passed on
                                    // is null rather than an empty string.
                                    if (((String) suffixGroup).length() > 0) {
                                        result = suffixValue;
                                    }
                                    String suffix = (String) result;
                                    result = new VersionInfo(suffix, major, minor, parsedValue);
                                }
                            }
                        }
                        return result;
                    }
                case 6:
                    {
                        // Mutates the settings in place: lenient parsing, unknown keys ignored,
                        // input values coerced, explicit nulls off; kind 7 applies the same four
                        // settings.
                        JsonSettings settings = (JsonSettings) input;
                        settings.getClass();
                        settings.lenient = true;
                        settings.ignoreUnknownKeys = true;
                        settings.coerceInputValues = true;
                        settings.explicitNulls = false;
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        JsonSettings settings = (JsonSettings) input;
                        settings.getClass();
                        settings.lenient = true;
                        settings.ignoreUnknownKeys = true;
                        settings.coerceInputValues = true;
                        settings.explicitNulls = false;
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        String name = (String) input;
                        name.getClass();
                        return kotlin.text.b.l(name, ".tmp", false);
                    }
                case 9:
                    {
                        String name = (String) input;
                        name.getClass();
                        // Negates the same call that kind 8 makes, using ".properties" in place of
                        // ".tmp".
                        return !kotlin.text.b.l(name, ".properties", false);
                    }
                case 10:
                    {
                        String name = (String) input;
                        name.getClass();
                        // True only when neither call returns true for the name; otherwise the
                        // result is parsedValue != 0, which is false because parsedValue is still
                        // 0 in this branch.
                        return !kotlin.text.b.l(name, ".tmp", false) && !kotlin.text.b.l(name, ".properties", false) ? true
                                : parsedValue != 0;
                    }
                case 11:
                    {
                        JSONObject object = (JSONObject) input;
                        object.getClass();
                        String json = object.toString();
                        json.getClass();
                        return kotlin.text.b.p(json, "\0", "");
                    }
                case 12:
                    {
                        ReferenceEntry entry = (ReferenceEntry) input;
                        entry.getClass();
                        // A live referent maps to 1 and a cleared one to 0, then the value is
                        // flipped: live gives 1^1 = 0 (false) and cleared gives 0^1 = 1 (true).
                        return ((entry.reference.get() != null ? 1 : parsedValue) ^ 1) != 0;
                    }
                case 13:
                    {
                        String word = (String) input;
                        word.getClass();
                        // An empty string comes back unchanged; otherwise only the first character
                        // is upper-cased, e.g. "title" becomes "Title".
                        if (word.length() > 0) {
                            String first = String.valueOf(word.charAt(0));
                            first.getClass();
                            // Locale.ROOT keeps the case mapping independent of the device's
                            // default locale.
                            String upper = first.toUpperCase(Locale.ROOT);
                            upper.getClass();
                            word = upper + word.substring(1);
                        }
                        return word;
                    }
                case 14:
                    {
                        TrackingLogger logger = (TrackingLogger) input;
                        logger.getClass();
                        ArrayList list = new ArrayList<>();
                        // The Compose locator is added only when both named classes are reported
                        // available, and it goes in ahead of the fallback; FallbackLocator is
                        // always added, so the list is never empty.
                        if (ClassAvailability.isAvailable("androidx.compose.ui.node.Owner", null)
                                && ClassAvailability.isAvailable("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)) {
                            list.add(new ComposeViewTargetLocator(logger));
                        }
                        list.add(new FallbackLocator());
                        return list;
                    }
                case 15:
                    {
                        ((WebView) input).getClass();
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Modifier.Node node = (Modifier.Node) input;
                        node.getClass();
                        try {
                            // The reflective Field comes from a shared cached value; when it is
                            // null, or the field holds something other than a Modifier.Node, the
                            // branch returns null.
                            Field childField = (Field) ModifierExtensions.cachedField.getValue();
                            Object child;
                            if (childField != null) {
                                child = childField.get(node);
                            } else {
                                child = null;
                            }
                            if (child instanceof Modifier.Node) {
                                result = (Modifier.Node) child;
                            }
                        } catch (Throwable e) {
                            // Reflection failures are swallowed and yield null, but
                            // CancellationException is rethrown so that coroutine cancellation
                            // still propagates.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                        }
                        return result;
                    }
                case 17:
                    {
                        View view = (View) input;
                        view.getClass();
                        FilterConfig config = ViewClassFilter.config;
                        view.getClass();
                        // Compares the exact runtime class name, so a subclass of an excluded view
                        // class is kept unless its own name is in the set.
                        return !ViewClassFilter.excludedClassNames.contains(view.getClass().getName());
                    }
                case 18:
                    throw TypeRegistry.unexpected(input);
                case 19:
                    {
                        Throwable error = (Throwable) input;
                        // Kinds 19 and 21 accept a Throwable, ignore it and return Unit.
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        String number = (String) input;
                        number.getClass();
                        try {
                            // Returns a boxed Double, e.g. "2.5" gives 2.5; text that does not
                            // parse as a number leaves result null.
                            result = Double.parseDouble(number);
                        } catch (NumberFormatException e) {}
                        return result;
                    }
                case 21:
                    {
                        Throwable error = (Throwable) input;
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Map values = (Map) input;
                        values.getClass();
                        // Starts from ScreenStates.INITIAL and fills the title, last-loaded text
                        // and saved Bundle from the map; absent keys give null values, and a value
                        // of the wrong type throws ClassCastException.
                        ScreenState state = new ScreenState(ScreenStates.INITIAL);
                        String title = (String) values.get("pagetitle");
                        ((StateValue) state.detail).setValue(title);
                        String lastLoaded = (String) values.get("lastloaded");
                        ((StateValue) state.loading).setValue(lastLoaded);
                        state.savedState = (Bundle) values.get("bundle");
                        return state;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from the branches, checked ones included, leaves invoke as the same
            // object instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original object is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
