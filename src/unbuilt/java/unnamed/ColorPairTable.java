/*
 * Holds a fixed list of 16 ListPresetIds, each built from two StringResource values taken from
 * PresetStrings or MorePresetStrings.
 */
package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract with only a static member, so it is used without instances.
 */
public abstract class ColorPairTable {
    /**
     * The list is built when the class initializes, so every getValue() runs then, in the order
     * shown, and callers see the entries in that order. In 13 entries the second resource is the
     * PresetStrings field one letter before the first, such as y with x. The exceptions are A with
     * z, PresetStrings.a paired with MorePresetStrings.b0, and MorePresetStrings a0 with Z.
     */
    public static final List pairs = kotlin.collections.CollectionsKt.listOf(new ListPresetIds[]{
            new ListPresetIds((StringResource) PresetStrings.y.getValue(), (StringResource) PresetStrings.x.getValue()),
            new ListPresetIds((StringResource) PresetStrings.i.getValue(), (StringResource) PresetStrings.h.getValue()),
            new ListPresetIds((StringResource) PresetStrings.s.getValue(), (StringResource) PresetStrings.r.getValue()),
            new ListPresetIds((StringResource) PresetStrings.A.getValue(), (StringResource) PresetStrings.z.getValue()),
            new ListPresetIds((StringResource) PresetStrings.u.getValue(), (StringResource) PresetStrings.t.getValue()),
            new ListPresetIds((StringResource) PresetStrings.e.getValue(), (StringResource) PresetStrings.d.getValue()),
            new ListPresetIds((StringResource) PresetStrings.a.getValue(), (StringResource) MorePresetStrings.b0.getValue()),
            new ListPresetIds((StringResource) PresetStrings.w.getValue(), (StringResource) PresetStrings.v.getValue()),
            new ListPresetIds((StringResource) PresetStrings.g.getValue(), (StringResource) PresetStrings.f.getValue()),
            new ListPresetIds((StringResource) PresetStrings.c.getValue(), (StringResource) PresetStrings.b.getValue()),
            new ListPresetIds((StringResource) PresetStrings.o.getValue(), (StringResource) PresetStrings.n.getValue()),
            new ListPresetIds((StringResource) PresetStrings.q.getValue(), (StringResource) PresetStrings.p.getValue()),
            new ListPresetIds((StringResource) MorePresetStrings.a0.getValue(), (StringResource) MorePresetStrings.Z.getValue()),
            new ListPresetIds((StringResource) PresetStrings.k.getValue(), (StringResource) PresetStrings.j.getValue()),
            new ListPresetIds((StringResource) PresetStrings.C.getValue(), (StringResource) PresetStrings.B.getValue()),
            new ListPresetIds((StringResource) PresetStrings.m.getValue(), (StringResource) PresetStrings.l.getValue())});
}
