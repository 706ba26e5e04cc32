/*
 * An immutable value holding a titled list of items together with its text styling: a font id,
 * text and background colours stored as longs, and an alignment. Equality and hashing cover all
 * six fields, and the colours are compared and printed through colour helpers, not as raw longs.
 */
package unnamed;

import java.util.List;

public final class RerollList extends SearchQuery {
    public final String title;
    public final List items;
    public final String fontId;
    public final long fontColor;
    public final long backgroundColor;
    public final TextAlignment alignment;

    public RerollList(String str, List list, String str2, long j, long j2, TextAlignment alignment) {
        this.title = str;
        this.items = list;
        this.fontId = str2;
        this.fontColor = j;
        this.backgroundColor = j2;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RerollList)) {
            return false;
        }
        RerollList rerollList = (RerollList) obj;
        // Title, items and fontId are compared with equals, the colours through
        // ColorComparator.areEqual and alignment by identity. Title, items and fontId must be
        // non-null, or this throws.
        return title.equals(rerollList.title) && this.items.equals(rerollList.items) && this.fontId.equals(rerollList.fontId) && ColorComparator.areEqual(fontColor, rerollList.fontColor) && ColorComparator.areEqual(backgroundColor, rerollList.backgroundColor) && alignment == rerollList.alignment;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with multiplier 31 (title, items, fontId, fontColor,
        // backgroundColor), and alignment is added last. That keeps the hash consistent with
        // equals, as long as the colour hash agrees with ColorComparator.
        return alignment.hashCode() + CommonHelpers.hashWithLong(backgroundColor, CommonHelpers.hashWithLong(fontColor, CommonHelpers.hashWithString(CommonHelpers.hashWithObject(title.hashCode() * 31, 31, this.items), this.fontId, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Both colours are formatted before the text is assembled, so the output shows the
        // formatted colour, not the raw long.
        String string = BorderColor.format(this.fontColor);
        String string2 = BorderColor.format(this.backgroundColor);
        StringBuilder sb = new StringBuilder("RerollList(title=");
        sb.append(title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", fontId=");
        Border.appendParts(sb, this.fontId, ", fontColor=", string, ", backgroundColor=");
        sb.append(string2);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(")");
        return sb.toString();
    }
}
