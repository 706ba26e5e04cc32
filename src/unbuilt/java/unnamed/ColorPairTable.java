/*
 * Holds a fixed, ordered list of sixteen ListPresetIds pairs, each built from two values read from
 * the PresetStrings and MorePresetStrings holders when the class is initialised.
 */
package unnamed;

import java.util.List;

public abstract class ColorPairTable {
    /**
     * Entry order is fixed by this array, so moving an entry changes its index in the list; most
     * pairs take both values from PresetStrings, the seventh takes its second value from
     * MorePresetStrings.b0, and the thirteenth takes both from MorePresetStrings.
     */
    public static final List pairs = y23.j(new ListPresetIds[]{
            new ListPresetIds((g6h) PresetStrings.y.getValue(), (g6h) PresetStrings.x.getValue()),
            new ListPresetIds((g6h) PresetStrings.i.getValue(), (g6h) PresetStrings.h.getValue()),
            new ListPresetIds((g6h) PresetStrings.s.getValue(), (g6h) PresetStrings.r.getValue()),
            new ListPresetIds((g6h) PresetStrings.A.getValue(), (g6h) PresetStrings.z.getValue()),
            new ListPresetIds((g6h) PresetStrings.u.getValue(), (g6h) PresetStrings.t.getValue()),
            new ListPresetIds((g6h) PresetStrings.e.getValue(), (g6h) PresetStrings.d.getValue()),
            new ListPresetIds((g6h) PresetStrings.a.getValue(), (g6h) MorePresetStrings.b0.getValue()),
            new ListPresetIds((g6h) PresetStrings.w.getValue(), (g6h) PresetStrings.v.getValue()),
            new ListPresetIds((g6h) PresetStrings.g.getValue(), (g6h) PresetStrings.f.getValue()),
            new ListPresetIds((g6h) PresetStrings.c.getValue(), (g6h) PresetStrings.b.getValue()),
            new ListPresetIds((g6h) PresetStrings.o.getValue(), (g6h) PresetStrings.n.getValue()),
            new ListPresetIds((g6h) PresetStrings.q.getValue(), (g6h) PresetStrings.p.getValue()),
            new ListPresetIds((g6h) MorePresetStrings.a0.getValue(), (g6h) MorePresetStrings.Z.getValue()),
            new ListPresetIds((g6h) PresetStrings.k.getValue(), (g6h) PresetStrings.j.getValue()),
            new ListPresetIds((g6h) PresetStrings.C.getValue(), (g6h) PresetStrings.B.getValue()),
            new ListPresetIds((g6h) PresetStrings.m.getValue(), (g6h) PresetStrings.l.getValue())});
}
