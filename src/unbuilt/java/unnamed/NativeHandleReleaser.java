/*
 * Frees a native handle inherited from NativeHandle, choosing the release routine by a kind byte
 * set at construction.
 */
package unnamed;

import com.google.ai.edge.litert.CompiledModel;
import com.google.ai.edge.litert.Environment;

public final class NativeHandleReleaser extends NativeHandle {
    public final byte kind;

    public NativeHandleReleaser(long j, byte b) {
        super(j);
        this.kind = b;
    }

    @Override
    public final void release() {
        byte kind = this.kind;
        long j = this.handle;
        switch (kind) {
            case 0: {
                int i = CompiledModel.e;
                CompiledModel.f(j);
                return;
            }
            // Kind 0 goes to CompiledModel; every other kind is released through Environment.
            default: {
                int i2 = Environment.c;
                Environment.f(j);
                return;
            }
        }
    }
}
