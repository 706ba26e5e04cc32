/*
 * Converts face items to grid item specs and back, and adds a default element to a coroutine
 * context when one is missing. toListItems maps each FaceItem's tag type to an ItemSpec with a key
 * string, a size and a content wrapper. toItem maps each content wrapper back to the matching tag
 * and rebuilds the start and end corners from the spec's position and size span. The six tag types
 * and the six content types match one to one across the two methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public abstract class ItemConverter {

    public static final CoroutineContext ensureDispatcher(sk3 coroutineScope) {
        CoroutineContext context = coroutineScope.a;
        // adds a default element when the context holds none under this key
        if (!(context.get(ipl.d) != null)) {
            return context.plus(l3l.a());
        } else {
            return context;
        }
    }

    /**
     * Every element must be a FaceItem; a tag of any type outside the six handled ends in
     * Unreachable.throwUnsupported.
     */
    public static final ArrayList toListItems(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList chunks = new ArrayList();
        for (Object element : iterable) {
            FaceItem beginTag = (FaceItem) element;
            Size2 tagRange = beginTag.start;
            String label = beginTag.label;

            // Coordinates are truncated to int and negatives raised to 0, so (-1.5, 2.7) becomes
            // (0, 2).
            int x = (int) tagRange.x;
            if (x < 0) {
                x = 0;
            }
            int y = (int) tagRange.y;
            if (y < 0) {
                y = 0;
            }
            // Width in cells from start.x to end.x inclusive, limited to 1..2. With start 2.0, an
            // end of 3.0 gives 2, an end of 2.0 gives 1, and an end of 6.0 gives 5, which is
            // clamped to 2. Only pictures use it.
            int span = MathUtils.clamp((int) (beginTag.end.x - tagRange.x + 1.0f), 1, 2);
            InterestItem tag = beginTag.item;
            Objects.checkIndex(0, 7);
            String labelResult = label == null ? "" : label;
            if (tag instanceof InterestTag tag2) {
                PokemonCard card = tag2.card;
                // The key takes the form interest_<type>_<id>.
                String s1 = TextFormatUtils.concat("interest_", card.type, "_", card.id);
                ItemSize smallSize = ItemSize.SMALL;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new Interest(card));
                chunks.add(item);
            } else if (tag instanceof SongTag tag2) {
                RecentPick song = tag2.song;
                String s1 = Border.prefixed(song.id, "song_");
                ItemSize smallSize = ItemSize.BIG;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new Song(song));
                chunks.add(item);
            } else if (tag instanceof PictureTag tag2) {
                String url = tag2.url;
                // Keyed on the URL's hashCode with the pic_ prefix; this is the only kind whose
                // size follows the span.
                String s1 = ComposerException.withPrefix(url.hashCode(), "pic_");
                ItemSize smallSize = span == 2 ? ItemSize.BIG : ItemSize.SMALL;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new Image3(url));
                chunks.add(item);
            } else if (tag instanceof StickerTag tag2) {
                MessageAppearance appearance = tag2.sticker;
                String s1 = "sticker_" + appearance.id;
                ItemSize smallSize = ItemSize.SMALL;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new Sticker(appearance));
                chunks.add(item);

            } else if (tag instanceof TextTag tag2) {
                // Text and list keys also carry x and y, so equal text in two cells gets two keys,
                // such as text_<hash>_3_1.
                String s1 = TextFormatUtils.newBuilderWithIntPair("text_", tag2.text.hashCode(), "_", x, "_").append(y).toString();
                ItemSize smallSize = ItemSize.BIG;
                Alignment alignment = tag2.alignment;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new TextBlock(tag2.textSize, tag2.textColor, tag2.backgroundColor, alignment, tag2.text, tag2.font));
                chunks.add(item);
            } else if (tag instanceof ListTag tag2) {
                String s1 = TextFormatUtils.newBuilderWithIntPair("list_", tag2.title.hashCode(), "_", x, "_").append(y).toString();
                ItemSize smallSize = ItemSize.BIG;
                Alignment alignment = tag2.alignment;
                ItemSpec item = new ItemSpec(s1, smallSize, x, y, labelResult, new TextListContent(tag2.textSize, tag2.textColor, tag2.backgroundColor, alignment, tag2.title, tag2.font, tag2.items));
                chunks.add(item);
            } else {
                Unreachable.throwUnsupported();
                return null;
            }
        }
        return chunks;
    }

    /**
     * Converts one spec back into a face item. The end is the start plus the size span minus 1, so
     * left 2, top 1 and span 2 give start (2,1) and end (3,2).
     */
    public static final FaceItem toItem(ItemSpec spec) {
        Size2 start = new Size2(spec.left, spec.top);
        Size2 end = new Size2(spec.left + spec.size.span - 1, spec.top + spec.size.span - 1);
        SubscriptionKey data = spec.key;
        InterestItem tag;
        Objects.checkIndex(0, 7);
        if (data instanceof Interest interest) {
            tag = new InterestTag(interest.card);
        } else if (data instanceof Song song) {
            tag = new SongTag(song.song);
        } else if (data instanceof Image3 image) {
            // The picture tag gets 0, 0 and null for its extra fields, whatever the tag held
            // before conversion.
            tag = new PictureTag(image.url, 0, 0, null);
        } else if (data instanceof Sticker sticker) {
            tag = new StickerTag(sticker.sticker);
        } else if (data instanceof TextBlock block) {
            tag = new TextTag(block.textSize, block.textColor, block.backgroundColor, block.alignment, block.text, block.font);
        } else if (data instanceof TextListContent content) {
            tag = new ListTag(content.textSize, content.textColor, content.backgroundColor, content.alignment, content.title, content.font, content.items);
        }
        else {
            // Returns null for a content type outside the six handled, whereas toListItems throws
            // in that case.
            return null;
        }
        return new FaceItem(spec.label, tag, start, end);
    }
}
