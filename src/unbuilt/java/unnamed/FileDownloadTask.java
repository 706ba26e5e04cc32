/*
 * Downloads a URL into a file on an AsyncTask worker thread and calls the listener with the file
 * only when the copy finished. doInBackground hands its parameters to downloadToFile, which
 * returns TRUE, FALSE or null, and onPostExecute runs the listener only for TRUE. Each entry point
 * returns at once when ClassRegistry.reportedObjects already holds this task, and throwables that
 * escape are passed to ClassRegistry.report together with the task.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File file;
    public final ConsumerCallback listener;

    public FileDownloadTask(String url, File file, ConsumerCallback listener) {
        super();
        // Throws NullPointerException on a null url before any field is set.
        url.getClass();
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public final Boolean downloadToFile(String... strings) {
        Set reported = ClassRegistry.reportedObjects;
        if (reported.contains(this)) {
            return null;
        }

        try {
            if (reported.contains(this)) {
                return null;
            }

            try {
                // A null varargs array fails here; the NullPointerException reaches the outer
                // handler, is reported and yields null rather than FALSE.
                strings.getClass();
                try {
                    URL tempUrl = new URL(this.url);
                    // getContentLength gives -1 when no length is known; the loop below then
                    // copies until end of stream instead of a fixed count.
                    int len = ((URLConnection) FirebasePerfUrlConnection.instrument(tempUrl.openConnection())).getContentLength();
                    DataInputStream stream = new DataInputStream(FirebasePerfUrlConnection.openStream(tempUrl));
                    DataOutputStream output;
                    try {
                        output = new DataOutputStream(new FileOutputStream(this.file));
                    } catch (Throwable t) {
                        stream.close();
                        throw t;
                    }
                    try {
                        byte[] buffer = new byte[8192];
                        long remaining = len;
                        // With a known length, at most len bytes are copied, each read capped by
                        // the buffer and the remainder; e.g. len 20000 asks for 8192, 8192, then
                        // 3616.
                        while (len < 0 || remaining > 0) {
                            int toRead = len < 0 ? buffer.length : (int) Math.min(buffer.length, remaining);
                            int read = stream.read(buffer, 0, toRead);
                            if (read == -1) {
                                if (len >= 0) {
                                    // A stream that ends before len bytes throws EOFException,
                                    // which the catch below turns into FALSE.
                                    throw new EOFException();
                                }
                                break;
                            }
                            output.write(buffer, 0, read);
                            remaining -= read;
                        }
                        output.flush();
                    } finally {
                        stream.close();
                        output.close();
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            } catch (Throwable throwable) {
                ClassRegistry.report(this, throwable);
                return null;
            }
        } catch (Throwable throwable) {
            ClassRegistry.report(this, throwable);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Set reported = ClassRegistry.reportedObjects;
        if (!reported.contains(this)) {
            try {
                if (!reported.contains(this)) {
                    try {
                        return this.downloadToFile((String[]) params);
                    } catch (Throwable throwable) {
                        ClassRegistry.report(this, throwable);
                        return null;
                    }
                }
            } catch (Throwable throwable) {
                ClassRegistry.report(this, throwable);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Set reported = ClassRegistry.reportedObjects;
        if (reported.contains(this)) {
            return;
        }

        try {
            if (reported.contains(this)) {
                return;
            }

            try {
                // A null result, as returned for an already reported task, fails unboxing here;
                // the NullPointerException is reported and the listener is not called.
                boolean success = (Boolean) result;
                if (reported.contains(this)) {
                    return;
                }

                try {
                    if (reported.contains(this)) {
                        return;
                    }

                    try {
                        if (success) {
                            this.listener.onDownloaded(this.file);
                        }
                    } catch (Throwable throwable) {
                        ClassRegistry.report(this, throwable);
                    }
                } catch (Throwable throwable) {
                    ClassRegistry.report(this, throwable);
                }
            } catch (Throwable throwable) {
                ClassRegistry.report(this, throwable);
            }
        } catch (Throwable throwable) {
            ClassRegistry.report(this, throwable);
        }
    }
}
