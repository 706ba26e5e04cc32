/*
 * Builds CardLayout descriptions for card templates in a design space 408 units wide and 160 high.
 * createBounds divides by these sizes, so bounds become fractions of the card. Small helpers make
 * the pieces: Control slots wrapping rectangles, TextBox areas and CaptionStyle text, with int
 * mask arguments switching off single defaults. layoutHeader, layoutList and layoutMain place
 * these pieces for one template and all finish in buildLayout, which adds FrameOptions and a
 * template code. defaultStyle is built lazily on first access.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CardLayouts {
    public static final CardLayouts INSTANCE;
    public static final SynchronizedLazy defaultStyle;

    static {
        INSTANCE = new CardLayouts();
        defaultStyle = LazyFactory.lazy(new ServiceFactory2((byte) 15));
    }

    /**
     * A framed layout gets 16 as the first FrameOptions value and the flags true, false; an
     * unframed one gets 0 and false, true. Templates other than TEMPLATE_1 pass their code cast to
     * int, while TEMPLATE_1 passes 0. Example: layoutMain passes 64, so its frame is off but
     * color2 is kept. layoutHeader and layoutList pass 128, so they stay framed with a null color.
     */
    public static final CardLayout buildLayout(final CardLayouts layouts, final CardTemplate template, final TextBox textBox, final List list, final CaptionStyle captionStyle, final Function1 function1, final CardBounds cardBounds, final Color2 color2, final int mask) {
        // Bit 0x40 turns the frame off, bit 0x80 drops the frame color
        final boolean framed = (mask & 0x40) == 0x0;
        final Color2 frameColor = ((mask & 0x80) != 0x0) ? null : color2;
        return new CardLayout(template, textBox, list, new FrameOptions(framed ? 16.0f : 0.0f, framed, !framed, frameColor), captionStyle, (template != CardTemplate.TEMPLATE_1) ? ((int) template.code) : 0, function1, cardBounds);
    }

    public static final CardBounds createBounds(final float x, final float y, final float width, final float height, final float offset) {
        // x and width are divided by 408, and y and height by 160; offset passes through
        // unchanged. Example: the x 150, y 68 and width 260 of layoutMain become about 0.368,
        // 0.425 and 0.637.
        return new CardBounds(x / 408.0f, y / 160.0f, width / 408.0f, height / 160.0f, offset, 16);
    }

    /**
     * Places the box at 408 minus an inset of 10, or 12 when bit 0x4 is set. Bit 0x8 clears the
     * fifth TextBox flag, and bit 0x10 replaces color with CardColors.DEFAULT.
     */
    public static final TextBox createBox(final float y, final float width, final int mask, long color) {
        float inset = 10.0f;
        if ((mask & 0x4) != 0x0) {
            inset = 12.0f;
        }
        final boolean b = (mask & 0x8) == 0x0;
        if ((mask & 0x10) != 0x0) {
            color = CardColors.DEFAULT;
        }
        return new TextBox(408.0f - inset, y, width, true, b, color);
    }

    /**
     * Makes count numbered slots in a column at x, 50 units apart starting at y 10. Example: count
     * 3 gives y 10, 60 and 110.
     */
    public static final ArrayList createRowItems(final float x, int count) {
        final kotlin.ranges.a range = MathUtils.until(0, count);
        final ArrayList list = new ArrayList<>(CollectionsKt2.sizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((ProgressionIterator)iterator).hasNext) {
            final int index = ((IntIteratorBase)iterator).nextInt();
            list.add(createItem(x, index * 50.0f + 10.0f, index));
        }
        return list;
    }

    /**
     * Like createRowItems but laid out in a row at y 112, with x stepping by 50 from the given x.
     */
    public static final ArrayList createStack(final float x, int count) {
        final kotlin.ranges.a range = MathUtils.until(0, count);
        final ArrayList list = new ArrayList<>(CollectionsKt2.sizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((ProgressionIterator)iterator).hasNext) {
            final int index = ((IntIteratorBase)iterator).nextInt();
            list.add(createItem(index * 50.0f + x, 112.0f, index));
        }
        return list;
    }

    /**
     * Line height is 1.3 times size unless bit 0x20 sets it to null, and the last value is always
     * -size/100. Bit 0x4 forces CardColors.DEFAULT and bit 0x8 forces LEFT alignment. Example:
     * size 16 with mask 0 gives a line height of 20.8 and -0.16.
     */
    public static final CaptionStyle createStyle(final String text, final float size, final long color, final HorizontalAlign align, final int maxLines, final int mask) {
        Float lineHeightFactor = 1.3f;
        long textColor = color;
        if ((mask & 0x4) != 0x0) {
            textColor = CardColors.DEFAULT;
        }
        HorizontalAlign left = align;
        if ((mask & 0x8) != 0x0) {
            left = HorizontalAlign.LEFT;
        }
        if ((mask & 0x20) != 0x0) {
            lineHeightFactor = null;
        }
        Float value;
        if (lineHeightFactor != null) {
            value = lineHeightFactor * size;
        }
        else {
            value = null;
        }
        return new CaptionStyle(text, size, textColor, left, maxLines, value, -size / 100.0f);
    }

    /**
     * Uses the same 44 by 44 rectangle as createItem, a 40-unit square grown by 2 on each side,
     * but in an ExtraSlot instead of a numbered slot.
     */
    public static final Control createFrame(final float x, final float y) {
        return new Control(ExtraSlot.INSTANCE, new Rect2(x - 2.0f, y - 2.0f, x + 40.0f + 2.0f, 40.0f + y + 2.0f), 0.0f);
    }

    /**
     * Bit 0x8 zeroes rotation and bit 0x10 forces width 168; the rectangle spans x to x+width and
     * y to y+height. layoutHeader passes mask 8 with rotation already 0, so its own width is kept.
     */
    public static final Control createFrameRect(final CardLayouts layouts, final float x, final float y, final float height, float rotation, float width, final int mask) {
        if ((mask & 0x8) != 0x0) {
            rotation = 0.0f;
        }
        if ((mask & 0x10) != 0x0) {
            width = 168.0f;
        }
        return new Control(WideSlot.INSTANCE, new Rect2(x, y, width + x, height + y), rotation);
    }

    /**
     * The index becomes the slot number. Example: a point at (12, 112) becomes the rectangle from
     * (10, 110) to (54, 154).
     */
    public static final Control createItem(final float x, final float y, final int index) {
        return new Control(new NumberedSlot(index), new Rect2(x - 2.0f, y - 2.0f, x + 40.0f + 2.0f, 40.0f + y + 2.0f), 0.0f);
    }

    public static final TextBox createPanel(final float x, final float y, final float width) {
        return new TextBox(x, y, width, false, false, CardColors.DEFAULT);
    }

    /**
     * The flag b moves the content. True puts the text at x 138, y 26 with width 208; false puts
     * it at x 12, y 10 with width 198. contentWidth, 408 minus 200 or 210, equals that width in
     * both cases, and the bounds are centred on it: centre 138 + 104 = 242 and bounds y 80 for
     * true, 111 and 70 for false. Three numbered slots go in a column at x 358, and a 50-high wide
     * slot goes at y 100.
     */
    public final CardLayout layoutHeader(final CardTemplate template, final boolean b) {
        float x;
        float width;
        if (b) {
            x = 138.0f;
            width = 208.0f;
        }
        else {
            x = 12.0f;
            width = 198.0f;
        }
        final float contentWidth = 408.0f - (b ? 200.0f : 210.0f);
        float y;
        if (b) {
            y = 26.0f;
        }
        else {
            y = 10.0f;
        }
        final TextBox textBox = new TextBox(x, y, width, false, false, CardColors.SECONDARY);
        final ArrayList items = CollectionsKt.l0(createRowItems(358.0f, 3), createFrameRect(this, x, 100.0f, 50.0f, 0.0f, width, 8));
        final CaptionStyle style = new CaptionStyle(CaptionDefaults.INSTANCE.text, 16.0f, CardColors.DEFAULT, HorizontalAlign.LEFT, 2, (Float)null, 0.0f);
        final CardBounds bounds = createBounds(contentWidth / 2.0f + x, b ? 80.0f : 70.0f, contentWidth, 40.0f, 0.0f);
        return buildLayout(this, template, textBox, items, style, new CardToggleHandler((byte) 7, b), bounds, null, 128);
    }

    /**
     * Four numbered slots sit in a row at y 110, 54.5 apart, followed by an extra frame 218 to the
     * right of x. Example: for x 12 the slots start at 12, 66.5, 121 and 175.5, and the frame
     * starts at 230. The bounds are centred at x + 129, half of their 258 width.
     */
    public final CardLayout layoutList(final CardTemplate template, final boolean b) {
        float x;
        if (b) {
            x = 138.0f;
        }
        else {
            x = 12.0f;
        }
        final kotlin.ranges.a range = MathUtils.until(0, 4);
        final ArrayList list = new ArrayList<>(CollectionsKt2.sizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((ProgressionIterator)iterator).hasNext) {
            final int index = ((IntIteratorBase)iterator).nextInt();
            list.add(createItem(index * 54.5f + x, 110.0f, index));
        }
        final ArrayList items = CollectionsKt.l0(list, createFrame(218.0f + x, 110.0f));
        final TextBox textBox = new TextBox(x, 10.0f, 258.0f, false, false, CardColors.SECONDARY);
        final CaptionStyle style = new CaptionStyle(CaptionDefaults.INSTANCE.text, 16.0f, CardColors.DEFAULT, HorizontalAlign.LEFT, 2, (Float)null, 0.0f);
        return buildLayout(this, template, textBox, items, style, new CardToggleHandler((byte) 6, b), createBounds(x + 129.0f, 70.0f, 258.0f, 40.0f, 0.0f), null, 128);
    }

    /**
     * Uses the caller's captionStyle and color2. The bounds height is 1.3 times the caption font
     * size, the same factor createStyle uses for line height. The extra frame at x 12 and the two
     * numbered slots at x 62 and 112 all share y 112.
     */
    public final CardLayout layoutMain(final CardTemplate template, final CaptionStyle captionStyle, final Color2 color2) {
        final TextBox panel = createPanel(10.0f, 14.0f, 388.0f);
        final Collection singletonList = (Collection) ListUtils.listOf(createFrame(12.0f, 112.0f));
        final kotlin.ranges.a range = MathUtils.until(0, 2);
        final ArrayList list = new ArrayList<>(CollectionsKt2.sizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((ProgressionIterator)iterator).hasNext) {
            final int index = ((IntIteratorBase)iterator).nextInt();
            list.add(createItem(index * 50.0f + 62.0f, 112.0f, index));
        }
        final ArrayList items = CollectionsKt.k0(singletonList, list);
        final CardBounds bounds = createBounds(150.0f, 68.0f, 260.0f, captionStyle.fontSize * 1.3f, -5.0f);
        return buildLayout(this, template, panel, items, captionStyle, new CardClickHandler((byte) 12), bounds, color2, 64);
    }
}
