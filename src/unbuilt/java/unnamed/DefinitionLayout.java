/*
 * Lays out square items on a grid four columns wide and fills gaps with placeholder items for
 * content kinds not yet shown. An item covers row to row + span and column to column + span, and
 * rectsOverlap is the collision test. findFreeSlot scans the grid with it, and buildPlaceholders
 * calls findFreeSlot once per missing spec, each time against the real items plus the placeholders
 * already placed, so placeholders never land on each other. hasOverflow uses maxBottom to check
 * whether anything reaches below the items that start in the top three rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class DefinitionLayout {
    public static final List specs;
    public static final PlaceholderSpec schoolSpec;

    static {
        // Each spec pairs a key, a size, the content given to its placeholder and a predicate that
        // buildPlaceholders applies to placed items' content to see whether that kind is already
        // present; list order is the order placeholders get placed.
        PlaceholderSpec[] specArray = new PlaceholderSpec[6];
        specArray[0] = new PlaceholderSpec("pic", ItemSize.BIG, PicContent.INSTANCE, new IndexedPredicate((byte) 20));
        ItemSize small = ItemSize.SMALL;
        specArray[1] = new PlaceholderSpec("interest", small, InterestContent.INSTANCE, new IndexedPredicate((byte) 21));
        specArray[2] = new PlaceholderSpec("sticker", small, StickerContent.INSTANCE, new IndexedPredicate((byte) 22));
        specArray[3] = new PlaceholderSpec("song", ItemSize.BIG, SongContent.INSTANCE, new IndexedPredicate((byte) 23));
        specArray[4] = new PlaceholderSpec("list", small, ListContent.INSTANCE, new IndexedPredicate((byte) 24));
        specArray[5] = new PlaceholderSpec("text", small, TextContent.INSTANCE, new IndexedPredicate((byte) 25));
        specs = ArrayUtils2.listOf(specArray);
        // The school spec stays outside specs and is used only when buildPlaceholders is asked for
        // it.
        schoolSpec = new PlaceholderSpec("school", ItemSize.BIG, SchoolContent.INSTANCE, new IndexedPredicate((byte) 26));
    }

    // Largest bottom edge among items that start above the given row, or 0 if there are none
    public static int maxBottom(int row, List list) {
        ArrayList above = new ArrayList();
        for (Object obj : list) {
            if (((LayoutItem) obj).row < row) {
                above.add(obj);
            }
        }
        Iterator it = above.iterator();
        Integer max = null;
        if (it.hasNext()) {
            LayoutItem first = (LayoutItem) it.next();
            max = Integer.valueOf(first.row + first.size.span);
            while (it.hasNext()) {
                LayoutItem item = (LayoutItem) it.next();
                Integer bottom = Integer.valueOf(item.row + item.size.span);
                if (max.compareTo(bottom) < 0) {
                    max = bottom;
                }
            }
        }
        if (max != null) {
            return max.intValue();
        }
        return 0;
    }

    // Scans rows top-down for the first column in a 4-wide grid where a square of this size fits
    public static Pair findFreeSlot(int size, List list) {
        list.getClass();
        int row;
        // Rows stop at 100; if nothing fits by then the result is column 0, row 100. The Pair
        // holds the column first, then the row.
        for (row = 0; row < 100; row++) {
            int column = 0;
            // For size 2 the columns tried are 0, 1 and 2; an overlap moves to the next column and
            // restarts the check against every item.
            for (int lastColumn = 4 - size; column <= lastColumn; ) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return new Pair(Integer.valueOf(column), Integer.valueOf(row));
                    }
                    LayoutItem item = (LayoutItem) it.next();
                    if (rectsOverlap(column, row, size, item.column, item.row, item.size.span)) {
                        column++;
                        break;
                    }
                }
            }
        }
        return new Pair(0, Integer.valueOf(row));
    }

    public static boolean hasOverflow(List list) {
        list.getClass();
        // Only items starting in rows 0 to 2 set the limit, so the result is true when some item
        // starting lower reaches past their deepest bottom; with items at row 0 span 2 and row 4
        // span 1, the limit is 2 and 5 > 2 gives true.
        int limit = maxBottom(3, list);
        Iterable iterable = list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                LayoutItem item = (LayoutItem) it.next();
                if (item.row + item.size.span > limit) {
                    return true;
                }
            }
        }
        return false;
    }

    public static LayoutItem createInterestItem(String id, GeneralInterest interest, int column, int row) {
        id.getClass();
        interest.getClass();
        return new LayoutItem(id, ItemSize.SMALL, column, row, interest.title, new Interest(interest));
    }

    public static boolean rectsOverlap(int x, int y, int size, int otherX, int otherY, int otherSize) {
        // Comparisons are strict, so squares that only share an edge do not overlap: (0,0,2)
        // against (2,0,1) fails on 2 > 2.
        return x < otherX + otherSize && x + size > otherX && y < otherY + otherSize && y + size > otherY;
    }

    public static ArrayList buildPlaceholders(List list, boolean withSchool) {
        list.getClass();
        ArrayList placeholders = new ArrayList();
        Iterable iterable = specs;
        ArrayList missing = new ArrayList();
        // Keep only specs whose content type is not yet present among the placed items
        outer:
        for (Object obj : iterable) {
            PlaceholderSpec spec = (PlaceholderSpec) obj;
            Iterable placed = list;
            if (!(placed instanceof Collection) || !((Collection) placed).isEmpty()) {
                Iterator it = placed.iterator();
                while (it.hasNext()) {
                    if (((Boolean) spec.matcher.invoke(((LayoutItem) it.next()).content)).booleanValue()) {
                        continue outer;
                    }
                }
            }
            missing.add(obj);
        }
        List candidates = missing;
        if (withSchool) {
            // With withSchool set, the school placeholder is placed first and gets the earliest
            // free slot.
            candidates = CollectionsKt.plus((Collection) Lists.singletonList(schoolSpec), missing);
        }
        for (Object obj : candidates) {
            PlaceholderSpec spec = (PlaceholderSpec) obj;
            Pair slot = findFreeSlot(spec.size.span, CollectionsKt.plus((Collection) list, placeholders));
            int column = ((Number) slot.getFirst()).intValue();
            int row = ((Number) slot.getSecond()).intValue();
            // Placeholder ids are "placeholder_" plus the spec key, with an empty title.
            placeholders.add(new LayoutItem("placeholder_".concat(spec.key), spec.size, column, row, "", spec.content));
        }
        return placeholders;
    }

    public static LayoutItem createTrackItem(String id, MediaTrack mediaTrack, int column, int row) {
        mediaTrack.getClass();
        return new LayoutItem(id, ItemSize.BIG, column, row, mediaTrack.title, new Track(mediaTrack));
    }
}
