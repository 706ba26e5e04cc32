/*
 * Stack frame description whose class is always com.google.mediapipe.framework.Graph and whose
 * file is Graph.java, with the method name and line number set per instance. Equality compares
 * method, line and class, and the hash is computed on first use and cached.
 */
package unnamed;

public final class GraphStackFrame extends LogLocation {
    public int hashCache = 0;
    public final String methodName;
    /**
     * Kept as a short and read back through char, so values 0 to 65535 round-trip. For example,
     * 40000 is stored as -25536 and returned as 40000, while -1 comes back as 65535.
     */
    public final short lineNumber;

    public GraphStackFrame(String methodName, int lineNumber) {
        this.methodName = methodName;
        this.lineNumber = (short) lineNumber;
    }

    @Override
    public final int getLineNumber() {
        return (char) this.lineNumber;
    }

    @Override
    public final String getClassName() {
        return "com/google/mediapipe/framework/Graph".replace('/', '.');
    }

    @Override
    public final String getFileName() {
        return "Graph.java";
    }

    @Override
    public final String getMethodName() {
        return this.methodName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GraphStackFrame) {
            GraphStackFrame graphStackFrame = (GraphStackFrame) obj;
            // Lines are compared as their stored shorts.
            if (this.methodName.equals(graphStackFrame.methodName) && this.lineNumber == graphStackFrame.lineNumber && getClassName().equals(graphStackFrame.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on every call.
        int hash = this.hashCache;
        if (hash == 0) {
            // The signed short line is added to a mix of the method name seeded with 4867 and 31.
            hash = this.lineNumber + ColorStopKt.mixHash(4867, this.methodName, 31);
            this.hashCache = hash;
        }
        return hash;
    }
}
