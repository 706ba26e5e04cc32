/*
 * Builds a radix tree from a set of keywords and finds the longest keyword at a given position.
 * Each character is inserted as a child edge, with the children kept sorted by binary search, and
 * the last node of each word is marked done. Empty and repeated keywords are rejected. compress
 * then merges chains of non-terminal nodes that have a single child. matchAt walks edges from the
 * start index and remembers the furthest terminal node it reaches. A hit goes through the fallback
 * and yields either an end index or a FallbackMatch, and a miss yields a MatchResult with a
 * MatchLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TrieMatcher implements ParserMatcher {
    public final DelegatingHolder fallback;
    public final String name;
    public final ItemBuffer root;

    public TrieMatcher(Collection<String> keywords, DelegatingHolder fallback, String name) {
        keywords.getClass();
        this.fallback = fallback;
        this.name = name;
        this.root = new ItemBuffer();
        for (String word : keywords) {
            // An empty word would mark the root as terminal, so such a word is rejected.
            if (word.length() <= 0) {
                ErrorLogger.error("Found an empty string in ".concat(this.name));
                throw null;
            }
            ItemBuffer currentNode = this.root;
            int length = word.length();
            for (int i = 0; i < length; i++) {
                char charAt = word.charAt(i);
                List children = currentNode.items;
                String key = String.valueOf(charAt);
                int size = children.size();
                RangeChecks.checkRange(children.size(), size);
                // binary search over the children, which are kept sorted by prefix
                int high = size - 1;
                int low = 0;
                int index;
                while (true) {
                    // When the key is not found, low is the insertion point and the index becomes
                    // -(low + 1). For children "a" and "c" with key "b", the search ends with low
                    // 1, so the index is -2 and the new child goes at position 1.
                    if (low > high) {
                        low++;
                        index = -low;
                        break;
                    }
                    // Addition binds before >>>, so this is the midpoint with an unsigned shift,
                    // which avoids overflow.
                    index = low + high >>> 1;
                    int cmp = ComparisonUtils.compareValues((String) ((Pair) children.get(index)).getFirst(), key);
                    if (cmp < 0) {
                        low = index + 1;
                        continue;
                    }
                    // A comparison of 0 means the character already has an edge, and index points
                    // at it.
                    if (cmp <= 0) {
                        break;
                    }
                    high = index - 1;
                }
                if (index < 0) {
                    ItemBuffer childNode = new ItemBuffer();
                    children.add(-index - 1, TuplesKt.to(String.valueOf(charAt), childNode));
                    currentNode = childNode;
                } else {
                    currentNode = (ItemBuffer) ((Pair) children.get(index)).getSecond();
                }
            }
            // Ending on a node that is already terminal means the same word came in twice.
            if (currentNode.done) {
                ErrorLogger.error(LanguageQualifier.concat("The string '", word, "' was passed several times"));
                throw null;
            }
            currentNode.done = true;
        }
        compress(this.root);
    }

    // merges chains of single-child nodes into one edge
    public static final void compress(ItemBuffer node) {
        List items = node.items;
        // Children are compressed first, so each grandchild edge is already merged. For the single
        // word "abc", c stays put, then b merges into "bc", and then a merges into "abc".
        for (Pair pair : (List<Pair>) items) {
            compress((ItemBuffer) pair.getSecond());
        }
        ArrayList list = new ArrayList<>();
        for (Pair pair : (List<Pair>) items) {
            String prefix = (String) pair.getFirst();
            ItemBuffer child = (ItemBuffer) pair.getSecond();
            boolean done = child.done;
            List childItems = child.items;
            // Terminal nodes are never merged, so every word still ends at a node of its own.
            if (!done && childItems.size() == 1) {
                Pair only = (Pair) CollectionsKt.q0(childItems);
                String suffix = (String) only.getFirst();
                ItemBuffer grandChild = (ItemBuffer) only.getSecond();
                list.add(TuplesKt.to(prefix + suffix, grandChild));
                continue;
            }
            list.add(TuplesKt.to(prefix, child));
        }
        items.clear();
        // The rebuilt edges are put back in the order given by PairComparator.
        items.addAll((Collection) CollectionsKt.sortedWith(list, new PairComparator((byte) 21)));
    }

    @Override
    public final Object matchAt(MutablePair context, CharSequence input, int start) {
        input.getClass();
        // The position is held in a mutable holder so that the MatchLambda built on a miss sees
        // where the walk stopped.
        final FloatRef pos = new FloatRef(0);
        pos.position = start;
        ItemBuffer node = this.root;
        Integer matchEnd = null;
        outer:
        while (pos.position <= input.length()) {
            // A later terminal node overwrites an earlier one, so matchEnd ends up as the longest
            // keyword.
            if (node.done) {
                matchEnd = pos.position;
            }
            for (Pair pair : (List<Pair>) node.items) {
                String prefix = (String) pair.getFirst();
                node = (ItemBuffer) pair.getSecond();
                if (StringsKt.e0(pos.position, input, prefix, false)) {
                    int current = pos.position;
                    // The walk moves past the whole edge label. Sibling edges start with different
                    // characters, so at most one of them can match.
                    pos.position = prefix.length() + current;
                    continue outer;
                }
            }
            break;
        }
        // The matched text runs from start to the longest terminal end.
        if (matchEnd != null) {
            String matched = input.subSequence(start, matchEnd).toString();
            DelegatingHolder fallback = this.fallback;
            Object res = fallback.match(context, matched);
            // A null from the fallback leaves a plain end index as the result.
            if (res == null) {
                return matchEnd;
            }
            FallbackMatch fallbackMatch = new FallbackMatch(res, matched, fallback);
            return new MatchResult(start, fallbackMatch);
        }
        // No keyword ended on the path, so the lambda is built around the start index, the input
        // and the position where the walk stopped.
        MatchLambda matchLambda = new MatchLambda((byte) 1, start, this, input, pos);
        return new MatchResult(start, matchLambda);
    }
}
