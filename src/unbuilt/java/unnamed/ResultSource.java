/*
 * Contract for a source that can be released, polled for readiness, and asked to resolve an image
 * input into a Pair.
 */
package unnamed;

import android.util.Pair;

public interface ResultSource {
  void release();

  boolean isReady() throws ProcessingException;

  Pair resolve(ImageInput imageProxy) throws ProcessingException;
}
