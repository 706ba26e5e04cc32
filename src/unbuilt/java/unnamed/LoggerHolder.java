/*
 * Provides one static java.util.logging Logger named after the LoggingSource class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
   public static final Logger LOGGER = Logger.getLogger(LoggingSource.class.getName());
}
