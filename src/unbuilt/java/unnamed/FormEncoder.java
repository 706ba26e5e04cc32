/*
 * Builds text from entries in one of two modes chosen by kind. Mode 1 wraps a caller's list and
 * appends "key=value" strings through write, URL-encoding only the value as UTF-8. Mode 0 creates
 * its list lazily, keeps SortableEntry objects ordered by rank.order through insertSorted and
 * addAll, and prints them one per line in toString.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class FormEncoder implements PairConsumer {
    /**
     * Fixed by the constructor: 1 for the list-backed form writer, 0 for the sorted-entry list.
     */
    public final byte kind;
    public ArrayList entries;

    public FormEncoder(ArrayList entries) {
        this.kind = (byte) 1;
        this.entries = entries;
    }

    public FormEncoder() {
        this.kind = (byte) 0;
        this.entries = null;
    }

    @Override // unnamed.PairConsumer
    public final void write(String key, String value) throws UnsupportedEncodingException {
        // Fails with a NullPointerException on a null key or value before anything is added.
        key.getClass();
        value.getClass();
        this.entries.add(String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2)));
    }

    public final void insertSorted(SortableEntry entry) {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        for (int i = 0; i < this.entries.size(); i++) {
            // Inserts before the first entry with a strictly greater order, so equal orders keep
            // arrival order. Example: orders [1, 3, 3] plus a 3 lands at the end, plus a 2 lands
            // at index 1.
            if (((SortableEntry) this.entries.get(i)).rank.order > entry.rank.order) {
                this.entries.add(i, entry);
                return;
            }
        }
        this.entries.add(entry);
    }

    public final void addAll(FormEncoder parameterEncoder) {
        if (parameterEncoder.entries != null) {
            if (this.entries == null) {
                // Presizes only an empty target; each entry still goes through insertSorted to
                // keep the order.
                this.entries = new ArrayList(parameterEncoder.entries.size());
            }
            Iterator it = parameterEncoder.entries.iterator();
            while (it.hasNext()) {
                insertSorted((SortableEntry) it.next());
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only mode 0 prints entries; an empty list prints nothing, and any other kind falls back
        // to Object.toString.
        switch (this.kind) {
            case 0:
                if (this.entries == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    sb.append(((SortableEntry) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
