/*
 * Static helpers of three kinds: wrapping a Sequence in an EventHub, building a list of xfh items
 * with filters applied and separators tidied, and reading RIFF/WAV chunk headers from a c74 input.
 * The WAV helpers work through a k9c scratch buffer. isWavFile checks the container id and form
 * type. readChunkUntil walks chunk headers, skipping each unwanted chunk until the requested id
 * appears.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public abstract class CommonUtils {
    public static final byte[] headerBytes = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] trailerBytes = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    public static final EventHub asFlow(Sequence sequence) {
        // getClass() on a null sequence throws NullPointerException, so a null argument fails here
        // before pvf.r is reached.
        sequence.getClass();
        return new EventHub(pvf.r(sequence));
    }

    public static final yfh createFilterList(ab4 ab) {
        wfh builder = new wfh();
        // builder's addFilter, wrapped as a gua, is paired with an lkf over builder, and d5l.c
        // walks ab with that visitor; the loop below then reads items from builder.a and filters
        // from builder.b.
        gua addFilter = new gua(1, builder, wfh.class, "addFilter",
                "addFilter$androidx_compose_foundation_foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 26);
        lkf provider = new lkf((byte) 28, builder);
        lkf visitor = new lkf(provider, addFilter);
        d5l.c(ab, agh.a, visitor);
        jgb components = new jgb();
        jgb collected = builder.a;
        Object[] items = collected.a;
        int size = collected.b;
        boolean atStart = true;
        xfh previous = null;
        jgh separator = jgh.b;
        // Leading and repeated separators are dropped, as are items rejected by a filter.
        for (int i = 0; i < size; i++) {
            // Example with all filters passing: [sep, A, sep, sep, B, sep] gives A, sep, B, sep
            // here, and the trailing separator is removed afterwards, leaving [A, sep, B]. A
            // rejected item does not update previous, so [A, sep, X, sep, B] with X rejected also
            // yields [A, sep, B].
            xfh item = (xfh) items[i];
            if (atStart && item == separator) {
                continue;
            }
            if (item != separator || previous != separator) {
                boolean accepted = true;
                if (item != separator) {
                    jgb filters = builder.b;
                    Object[] filterArray = filters.a;
                    int filterCount = filters.b;
                    for (int j = 0; j < filterCount; j++) {
                        if (!(Boolean) ((Function1) filterArray[j]).invoke(item)) {
                            accepted = false;
                            break;
                        }
                    }
                }
                if (accepted) {
                    components.a(item);
                    previous = item;
                }
            }
            atStart = false;
        }
        // Runs of separators were already collapsed, so at most one trailing separator can remain
        // and a single removal suffices; an empty list is left as it is.
        if ((xfh) (!components.i() ? components.a[components.b - 1] : null) == separator) {
            components.l(components.b - 1);
        }
        hgb view = components.c;
        if (view == null) {
            view = new hgb((byte) 0, components);
            components.c = view;
        }
        return new yfh(view);
    }

    public static fu8 readChunkUntil(int id, c74 input, k9c scratch) throws IOException {
        fu8 chunkHeader = fu8.b(input, scratch);
        while (true) {
            int chunkId = chunkHeader.a;
            if (chunkId == id) {
                return chunkHeader;
            }
            ProtoAnnotations.logValue(chunkId, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long size = chunkHeader.b;
            // skip counts the 8 header bytes plus the payload; for size 5 the odd-size branch
            // gives 9 + 5 = 14.
            long skip = 8 + size;
            // Chunks are padded to an even size.
            if (size % 2 != 0) {
                skip = 9 + size;
            }
            // skip is passed as an int, so a value above Integer.MAX_VALUE ends the scan with an
            // error instead of overflowing.
            if (skip <= 2147483647L) {
                input.n((int) skip, false);
                chunkHeader = fu8.b(input, scratch);
            } else {
                throw w9c.b("Chunk is too large (~2GB+) to skip; id: " + chunkId);
            }
        }
    }

    public static boolean isWavFile(c74 input) throws IOException {
        k9c scratch = new k9c(8);
        int id = fu8.b(input, scratch).a;
        // "RIFF" or "RF64"
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        input.c(scratch.a, 0, 4, false);
        scratch.M(0);
        int formType = scratch.m();
        // "WAVE"
        if (formType != 1463899717) {
            i7k.e("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }
}
