package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Central place to retrieve resources from current JAR or classes folder.
 */
public final class ResourceLoader {

    /** This class's logger. */
    public static final Logger LOGGER = Logger.getLogger(ResourceLoader.class.getName());

    /** Returns the resource stream, or null (with a warning logged) if it is missing. */
    public static InputStream loadResource(final String file) {
        // A name without a leading slash resolves relative to this class's package. The caller
        // owns the returned stream and must close it.
        InputStream inputStream = ResourceLoader.class.getResourceAsStream(file);
        if (inputStream == null) {
            String message = "File " + file + " not found";
            LOGGER.log(Level.WARNING, message);
        }

        return inputStream;
    }
}
