/*
 * Parses version strings into Version2 and fetches a modifier node's interop view. It also holds a
 * shared composable lambda, defaultSpec, built once in the static block.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class VersionParser {
    public static final ComposableLambdaImpl defaultSpec;

    static {
        Seed2 seed = new Seed2((byte) 21);
        defaultSpec = new ComposableLambdaImpl(1500656800, false, seed);
    }

    public static Version2 parse(String str) {
        String stripped = StringsKt.X("v", str);
        String versionPart = StringsKt.n0(stripped, "-");
        // Each part produced by the split must parse as an int; a single non-numeric part makes
        // the whole result null.
        Iterable listToSplit = (Iterable)StringsKt.c0(versionPart, new String[]{"."}, 0, 6);
        ArrayList numbers = new ArrayList(CollectionsKt2.collectionSizeOrDefault(listToSplit, 10));
        Iterator it = listToSplit.iterator();
        while (it.hasNext()) {
            Integer intOrNull = StringsKt.toIntOrNull(((String)it.next()));
            if (intOrNull == null) {
                return null;
            }
            numbers.add(intOrNull);
        }
        // Parts beyond the third are ignored, so parts ["1","4","2","9"] give Version2(1, 4, 2).
        if (!numbers.isEmpty()) {
            // Missing components default to 0
            int i = 0 < numbers.size() ? (Integer) numbers.get(0) : 0;
            int i2 = 1 < numbers.size() ? (Integer) numbers.get(1) : 0;
            int i3 = 2 < numbers.size() ? (Integer) numbers.get(2) : 0;
            return new Version2(i, i2, i3);
        }
        return null;
    }

    public static final android.view.View interopViewOf(Modifier.Node node) {
        View interopView = NodeOwnerAccess.requireOwner(node.getNode()).getInteropView();
        if (interopView != null) {
            return interopView;
        }
        // The null return after fail is reached only if fail returns normally.
        ErrorHelpers.fail("Could not fetch interop view");
        return null;
    }
}
