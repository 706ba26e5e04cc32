/*
 * File source that gives out its file once: the first call to a returns the inherited a, and every
 * later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends os5 {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File a() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return a;
    }
}
