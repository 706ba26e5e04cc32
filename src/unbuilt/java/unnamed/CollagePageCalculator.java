/*
 * Computes one of six paging values from a collage layout; $r8$classId picks which one when invoke
 * runs. Each branch reads the CollagePage list from $state.getLayout().lines. Depending on the
 * branch, $totalSlots acts as a page count, a page index or a key number. Results come back as
 * Integer, Float or Boolean, so a caller must know which branch its instance was built for.
 * Several branches take the viewport extent from the low 32 bits of packedSize().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CollagePageCalculator implements Function0 {
    /**
     * Values 0 through 5 select the matching case, and any other byte runs the default branch.
     */
    public final byte $r8$classId;
    public final SlotSource $state;
    public final int $totalSlots;

    @Override
    public final Object invoke() {
        boolean z;
        int i2 = 0;
        float f = 0.0f;
        float f2 = 1.0f;
        switch (this.$r8$classId) {
            // Returns the current page, or the next one once the first listed page has been
            // scrolled past 80% of its size. For example, size 100 and scroll offset -85 give
            // 0.85, and 0.85 + 0.2 exceeds 1, so the page advances. Returns 0 when no page is
            // listed.
            case 0: {
                SlotSource slotSource = this.$state;
                CollagePage collagePage = (CollagePage) CollectionsKt.firstOrNull(slotSource.getLayout().lines);
                if (collagePage != null) {
                    int layerIndex = slotSource.getCurrentPage();
                    float scrollOffset = slotSource.getScrollOffset();
                    int i3 = collagePage.size;
                    // Raising a size below 1 to 1 keeps the division from being by zero.
                    if (i3 < 1) {
                        i3 = 1;
                    }
                    float clamp = MathUtils.clamp(Math.abs(scrollOffset / i3), 0.0f, 1.0f);
                    if (0.2f + clamp > 1.0f) {
                        layerIndex++;
                    }
                    i2 = MathUtils.clampInt(layerIndex, 0, this.$totalSlots - 1);
                }
                return Integer.valueOf(i2);
            }
            // Returns a position in -1..1 for the page whose tag equals the key keyFor builds from
            // $totalSlots.
            case 1: {
                MeasuredLayout layout2 = this.$state.getLayout();
                String keyFor = ColorStopKt.keyFor(this.$totalSlots, "collage_page_");
                List pages = layout2.lines;
                Iterator it = pages.iterator();
                CollagePage collagePage2 = null;
                while (it.hasNext()) {
                    CollagePage next = (CollagePage) it.next();
                    if (next.tag.equals(keyFor)) {
                        collagePage2 = next;
                        break;
                    }
                }
                if (collagePage2 != null && collagePage2.size != 0) {
                    // A zero extent leaves the result at 0.
                    float packedSize = (int) (layout2.packedSize() & 4294967295L);
                    if (packedSize != 0.0f) {
                        float f3 = collagePage2.size / 2.0f + collagePage2.offset;
                        float f4 = packedSize / 2.0f;
                        // Gives how far the page's center sits from the viewport's center,
                        // measured in half-extents. For example, extent 1000 and a page of size
                        // 200 at offset 600 give center 700, so (700 - 500) / 500 = 0.4.
                        f = MathUtils.clamp((f3 - f4) / f4, -1.0f, 1.0f);
                    }
                    return Float.valueOf(f);
                }
                // Runs when that page is absent or has size 0. It compares $totalSlots with
                // integers that kotlin.text.b.r and StringsKt.X obtain from each String tag using
                // the "collage_page_" prefix, and skips tags that yield no integer.
                ArrayList arrayList = new ArrayList();
                Iterator it2 = pages.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Object tag2 = ((CollagePage) next2).tag;
                    String str;
                    if (tag2 instanceof String) {
                        str = (String) tag2;
                    } else {
                        str = null;
                    }
                    Integer num2 = null;
                    if (str != null) {
                        if (!kotlin.text.b.r(str, "collage_page_", false)) {
                            str = null;
                        }
                        if (str != null) {
                            num2 = StringsKt.toIntOrNull(StringsKt.X("collage_page_", str));
                        }
                    }
                    if (num2 != null) {
                        arrayList.add(num2);
                    }
                }
                // -1 before the known pages, 1 after them, 0 within their range
                if (!pages.isEmpty()) {
                    // If there are pages but no parsed integers, the result is 1; with no pages at
                    // all it is 0.
                    if (!arrayList.isEmpty()) {
                        if (this.$totalSlots < ((Number) CollectionsKt.f0(arrayList)).intValue()) {
                            return Float.valueOf(-1.0f);
                        }
                        if (this.$totalSlots <= ((Number) CollectionsKt.d0(arrayList)).intValue()) {
                            return Float.valueOf(0.0f);
                        }
                    }
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(0.0f);
            }
            // True when the page from CollectionsKt.a0 (index 0 if there is none) has an index of
            // at least $totalSlots - 5; with 20 slots, index 15 gives true and 14 gives false.
            case 2: {
                CollagePage collagePage3 = (CollagePage) CollectionsKt.a0(this.$state.getLayout().lines);
                if ((collagePage3 != null ? collagePage3.index : 0) < this.$totalSlots - 5) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                CollagePage collagePage4 = (CollagePage) CollectionsKt.a0(this.$state.getLayout().lines);
                int i4 = collagePage4 != null ? collagePage4.index : 0;
                MeasuredLayout layout3 = this.$state.getLayout();
                // True only when the page index is greater than endLine minus $totalSlots.
                int i5 = layout3.endLine - this.$totalSlots;
                if (i4 <= i5) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            // Finds page $totalSlots and measures how far its center is from the midpoint of
            // startLine and lineEnd, in units of 2.5 page sizes, clamped to 0..1. The result is 1
            // when that page is not listed. For example, startLine 0, lineEnd 1000 and a page of
            // size 100 at offset 300 give |350 - 500| / 250 = 0.6.
            case 4: {
                CollagePage collagePage5 = null;
                Iterator it3 = this.$state.getLayout().lines.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (((CollagePage) next3).index == this.$totalSlots) {
                        collagePage5 = (CollagePage) next3;
                        break;
                    }
                }
                float f5 = (this.$state.getLayout().lineEnd + this.$state.getLayout().startLine) / 2.0f;
                if (collagePage5 != null) {
                    float f6 = collagePage5.size;
                    f2 = MathUtils.clamp(Math.abs(f6 / 2.0f + collagePage5.offset - f5) / (f6 * 2.5f), 0.0f, 1.0f);
                }
                return Float.valueOf(f2);
            }
            // Computes 1 - min(1, 2·|offset| / extent) for page $totalSlots, never below 0.8, and
            // 0.8 when the page is not listed. With extent 1000, offset 50 gives 0.9, and offset
            // 100 or more gives 0.8.
            case 5: {
                this.$state.getClass();
                CollagePage collagePage6 = null;
                Iterator it4 = this.$state.getLayout().lines.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    if (((CollagePage) next4).index == this.$totalSlots) {
                        collagePage6 = (CollagePage) next4;
                        break;
                    }
                }
                if (collagePage6 != null) {
                    return Float.valueOf(Math.max(1.0f - Math.min(1.0f, Math.abs(collagePage6.offset) * 2.0f / (int) (this.$state.getLayout().packedSize() & 4294967295L)), 0.8f));
                }
                return Float.valueOf(0.8f);
            }
            // Uses the same measure as case 5 without the floor, so it reaches 0 at an offset of
            // half the extent, and it is 0 when the page is not listed.
            default: {
                this.$state.getClass();
                CollagePage collagePage7 = null;
                Iterator it5 = this.$state.getLayout().lines.iterator();
                while (it5.hasNext()) {
                    Object next5 = it5.next();
                    if (((CollagePage) next5).index == this.$totalSlots) {
                        collagePage7 = (CollagePage) next5;
                        break;
                    }
                }
                if (collagePage7 != null) {
                    f = 1.0f - Math.min(1.0f, Math.abs(collagePage7.offset) * 2.0f / (int) (this.$state.getLayout().packedSize() & 4294967295L));
                }
                return Float.valueOf(f);
            }
        }
    }

    public CollagePageCalculator(SlotSource state, int i, byte b) {
        this.$r8$classId = b;
        this.$state = state;
        this.$totalSlots = i;
    }
}
