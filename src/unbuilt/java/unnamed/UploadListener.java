/*
 * Callbacks for an upload's start, progress, pause, resume, cancellation and completion.
 */
package unnamed;

public interface UploadListener {
    public void onCancel();

    public void onComplete(long value);

    public void onPause();

    public void onProgress(long value, ThrowHelper helper);

    public void onResume();

    public void onStart();
}
