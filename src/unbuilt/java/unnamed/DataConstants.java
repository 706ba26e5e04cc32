/*
 * Holds one shared tag, built by TagFactory.withPrefix from "Data".
 */
package unnamed;

public abstract class DataConstants {
    public static final String DATA_KEY = TagFactory.withPrefix("Data");
}
