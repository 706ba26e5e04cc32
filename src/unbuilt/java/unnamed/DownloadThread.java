/*
 * Runs one download or removal on its own thread and posts the result to a handler. run either
 * calls remove once, or loops on download until download returns, the thread is cancelled, or
 * retries run out. An exception that ends the loop is kept in error. cancel, called from another
 * thread, sets the volatile cancelled flag, flags the downloader, cancels its pending future and
 * interrupts any sleep. At the end, message 10 carrying this thread goes to the handler unless
 * cancel(true) cleared it.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.offline.DownloadRequest;

import java.io.IOException;

public final class DownloadThread extends Thread {
    public volatile boolean cancelled;
    public Exception error;
    public volatile DownloadHandler handler;
    public final DownloadRequest request;
    public final FileDownloader downloader;
    public final DownloadProgress retryPolicy;
    public final boolean removeOnly;
    public long lastErrorPosition;
    public final int maxRetries;

    public DownloadThread(DownloadRequest request, FileDownloader downloader, DownloadProgress retryPolicy, boolean removeOnly, int maxRetries, DownloadHandler handler) {
        this.request = request;
        this.downloader = downloader;
        this.retryPolicy = retryPolicy;
        this.removeOnly = removeOnly;
        this.maxRetries = maxRetries;
        this.handler = handler;
        this.lastErrorPosition = -1;
    }

    /**
     * Passing true also drops the handler so no completion message is posted. This step runs even
     * when the thread is already cancelled; the rest runs only once.
     */
    public final void cancel(boolean released) {
        if (released) {
            this.handler = null;
        }
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        FileDownloader fileDownloader = this.downloader;
        fileDownloader.cancelled = true;
        DownloadFuture future = fileDownloader.future;
        if (future != null) {
            future.cancel(true);
        }
        interrupt();
    }

    @Override
    public final void run() {
        int retries_count = 0;
        long lastErrorPosition = -1;
        try {
            if (this.removeOnly) {
                this.downloader.remove();
            } else {
                while (!this.cancelled) {
                    try {
                        this.downloader.download(this);
                        break;
                    } catch (IOException e) {
                        // An IOException thrown after cancel is dropped, and the while condition
                        // then ends the loop.
                        if (!this.cancelled) {
                            long bytesDownloaded = this.retryPolicy.bytesDownloaded;
                            // Progress since the last failure resets the retry count
                            if (bytesDownloaded != lastErrorPosition) {
                                lastErrorPosition = bytesDownloaded;
                                retries_count = 0;
                            }
                            retries_count++;
                            if (retries_count <= this.maxRetries) {
                                // The wait grows by one second per attempt and is capped at five:
                                // attempts 1, 2 and 7 sleep 0, 1000 and 5000 ms.
                                sleep(Math.min((retries_count - 1) * 1000, 5000));
                            } else {
                                // Once retries pass maxRetries the IOException leaves the loop,
                                // and the catch below stores it in error.
                                throw e;
                            }
                        }
                    }
                }
            }
        } catch (InterruptedException unused) {
            // Sets the interrupt status again, because throwing InterruptedException cleared it.
            Thread.currentThread().interrupt();
        } catch (Exception e2) {
            this.error = e2;
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(10, this).sendToTarget();
        }
    }
}
