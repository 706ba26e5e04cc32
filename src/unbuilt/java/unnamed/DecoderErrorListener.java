/*
 * Callback contract for reporting a decoder failure as a Throwable through onError.
 */
package unnamed;

public interface DecoderErrorListener extends BaseListener {
	void onError(Throwable error);
}
