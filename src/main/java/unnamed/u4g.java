package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The files' obfuscated name for Kotlin's set helpers: b is setOf of one element. */
public final class u4g {
    private u4g() {
    }

    public static <T> Set<T> b(T element) {
        return SetsKt.setOf(element);
    }
}
