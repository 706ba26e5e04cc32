/*
 * Holds text limited to ISO-8859-1, a read position into it, and an output buffer. It also holds a
 * layout limit that updateLimit only replaces when a larger capacity is needed.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextWrapper {
    public SymbolLayout limit;
    public final String text;
    public final StringBuilder output;
    public int position;
    public int lastBreak = -1;
    public SymbolShape forceMode = SymbolShape.FORCE_NONE;
    public byte trailingLength = 0;

    public TextWrapper(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // getBytes turns unmappable characters into '?', so a '?' byte whose source char is
            // not '?' means the text left ISO-8859-1. Before that point each char gives one byte,
            // so sb.length() indexes the matching char.
            if (c == '?' && str.charAt(sb.length()) != '?') {
                CoroutineErrors.raise("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }
            sb.append(c);
        }
        this.text = sb.toString();
        this.output = new StringBuilder(str.length());
    }

    public final char currentChar() {
        return this.text.charAt(this.position);
    }

    public final boolean hasMore() {
        // The last trailingLength characters are excluded: with 10 characters and trailingLength
        // 2, hasMore turns false once position reaches 8.
        return this.position < this.text.length() - this.trailingLength;
    }

    public final void updateLimit(int i) {
        SymbolLayout current = this.limit;
        // A layout is looked up again only when none exists or i exceeds its dataCapacity;
        // capacity 10 is kept for i = 8 and looked up again for i = 12.
        if (current == null || i > current.dataCapacity) {
            this.limit = SymbolLayout.lookup(i, this.forceMode);
        }
    }

    public final void writeChar(char c) {
        this.output.append(c);
    }
}
