/*
 * Downloads a model file over HTTP into a sibling ".download" file, then moves it onto the target
 * path. The size limit is enforced twice: once from the Content-Length header and again on the
 * running byte count while streaming. Every chunk is hashed with SHA-256, and the rename happens
 * only if the hex digest equals the fixed expected string. The static download step checks for
 * coroutine cancellation before each read, and its finally block always disconnects and deletes
 * the temporary file. The constructor only stores the application and creates an unlocked mutex.
 */
package unnamed;

import app.salo.YopeApplication;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ModelDownloader {
    public File modelFile;
    public final YopeApplication application;
    public final Mutex mutex;

    public ModelDownloader(YopeApplication application) {
        this.application = application;
        this.mutex = MutexKt.Mutex(false);
    }

    public static Unit downloadModel(File targetFile, Continuation continuation) throws IOException, NoSuchAlgorithmException {
        // The temporary file sits in the same directory as the target, so the final step is a
        // rename within one directory rather than a copy.
        File tmpFile = new File(targetFile.getParentFile(), targetFile.getName().concat(".download"));
        URLConnection uRLConnectionOpenConnection = (URLConnection) FirebasePerfUrlConnection.instrument(
                new URL("https://storage.example/models/facenet_512_int_quantized.tflite").openConnection());
        uRLConnectionOpenConnection.getClass();
        HttpURLConnection connection = (HttpURLConnection) uRLConnectionOpenConnection;
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int responseCode = connection.getResponseCode();
            // Only 2xx codes pass; for example 304 or 404 throws before any body is read.
            if (200 > responseCode || responseCode >= 300) {
                throw new IllegalStateException(("Model download failed: " + responseCode).toString());
            }
            // The header check rejects early; a missing length reads as -1 and passes, so the
            // loop's own count still enforces the limit.
            if (connection.getContentLengthLong() > 33554432L) {
                throw new IllegalStateException("Model is too large");
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream stream = connection.getInputStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                try {
                    byte[] bArr = new byte[8192];
                    long j = 0;
                    while (true) {
                        // This throws CancellationException if the coroutine's job is cancelled,
                        // so cancellation stops the download between chunks and the finally block
                        // removes the partial file.
                        JobKt.ensureActive(continuation.getContext());
                        int i = stream.read(bArr);
                        if (i < 0) {
                            break;
                        }
                        j += (long) i;
                        // This counts bytes actually received, so a wrong or missing header cannot
                        // let more than the limit reach the disk.
                        if (j > 33554432L) {
                            throw new IllegalStateException("Model is too large");
                        }
                        messageDigest.update(bArr, 0, i);
                        fileOutputStream.write(bArr, 0, i);
                    }
                } catch (Throwable th) {
                    // closeFinally closes the stream and attaches any close failure as suppressed,
                    // so the original exception is the one rethrown.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            byte[] digest = messageDigest.digest();
            digest.getClass();
            // Only move the download into place if its SHA-256 digest matches
            if (!ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteFormatter((byte) 11))
                    .equals("930ec08b299097e23ae9f9b5fe111588efc3f1ec99958cffbc3f213c66feec7c")) {
                throw new IllegalStateException("Model checksum mismatch");
            }
            // renameTo reports failure only by returning false, which is turned into an exception
            // here.
            if (!tmpFile.renameTo(targetFile)) {
                throw new IllegalStateException("Failed to save model");
            }
        } finally {
            connection.disconnect();
            // After a successful rename the temporary path no longer exists, so this delete only
            // matters when an earlier step failed.
            tmpFile.delete();
        }
        return Unit.INSTANCE;
    }
}
