/*
 * Hands text work to an Executor taken from a composition local. tryExecuteAsync reads the
 * executor. When one is present and shouldRunAsync accepts the text length, it submits an
 * ExecutorTask carrying layout direction and density inside one composer group; otherwise it opens
 * and closes an empty group with another key. shouldRunAsync caches its processor-count check in
 * cachedMultiCore.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExecutorUtils {
    /**
     * Null until a length in range first reaches shouldRunAsync; it is written without locking.
     */
    public static Boolean cachedMultiCore;
    public static final ThemeSpec executorLocal;
    public static final AtomicBoolean rejectedFlag;

    static {
        SchemaSupplier schemaSupplier = new SchemaSupplier((byte) 14);
        executorLocal = new ThemeSpec(schemaSupplier, (byte) 1);
        rejectedFlag = new AtomicBoolean(false);
    }

    public static final void tryExecuteAsync(Intensities2 source, TextStyleKey textStyleKey, FontFamilyResolver fontFamilyResolver, OverflowMode textOverflow, List list, boolean flag, ComposerHandle composer) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        Executor executor = (Executor) composerImpl.consume(executorLocal);
        if (executor != null && shouldRunAsync(source.text.length())) {
            composerImpl.startGroup(841026976);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
            Density2 density = (Density2) composerImpl.consume(CompositionLocals.LocalDensity);
            try {
                // A rejected submission is dropped and composition carries on.
                executor.execute(new ExecutorTask(textStyleKey, layoutDirection, list, source, density, fontFamilyResolver, flag, textOverflow));
            } catch (RejectedExecutionException e) {
            }
            composerImpl.endGroup(false);
            return;
        }
        composerImpl.startGroup(842552083);
        composerImpl.endGroup(false);
    }

    public static final boolean shouldRunAsync(int i) {
        // Only lengths 8 through 999 qualify: 7 and 1000 give false, and 500 gives true when at
        // least 4 processors are reported.
        if (i < 8 || i >= 1000) {
            return false;
        }
        Boolean bool = cachedMultiCore;
        if (bool == null) {
            bool = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            cachedMultiCore = bool;
        }
        return bool.booleanValue();
    }
}
