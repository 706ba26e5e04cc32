/*
 * Reads a list of metadata records from a serialized stream: an int count, then that many pjc
 * records, each filled by readExternal. A non-null stream is closed once reading ends, and errors
 * while closing are only logged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream in) {
        try {
            // A null stream gives an empty list with no error.
            if (in == null) {
                return Collections.emptyList();
            }
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(in);
                List result = new ArrayList<>();
                // A count of zero or less leaves the list empty, which leads to the Empty metadata
                // error below.
                int size = ois.readInt();
                for (int i = 0; i < size; i++) {
                    pjc metadata = new pjc();
                    metadata.readExternal(ois);
                    result.add(metadata);
                }
                if (result.isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }
                return result;
            } catch (IOException e) {
                // I/O failures, including a stream that ends too early, become
                // IllegalStateException with the cause kept.
                throw new IllegalStateException("Unable to parse metadata file", e);
            } finally {
                // Closes the object stream when it was opened, the source stream otherwise
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", (Throwable) e);
                    }
                } else {
                    try {
                        in.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", (Throwable) e);
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows the caught object itself. rethrow never returns; throw only lets the method
            // end here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
