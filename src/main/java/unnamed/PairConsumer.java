/*
 * Callback that receives one string key and value at a time and may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface PairConsumer
{
    void write(String key, String value) throws IOException;
}
