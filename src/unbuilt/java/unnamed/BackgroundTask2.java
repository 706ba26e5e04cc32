/*
 * Runs one of three jobs on whichever thread executes it; taskType picks the job, and the five
 * Object fields are cast to different types for each. Type 0 builds billing query parameters and
 * calls the query method reflectively with a proxy listener, reporting errors to CrashReporter.
 * Type 1 reads a JSON response from a URL into a holder, then signals a condition so a waiting
 * thread can resume. Any other type runs a function inside an optional trace section and sends
 * success or failure to both a LiveData and a listener.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class BackgroundTask2 implements Runnable {
    /**
     * 0 selects the product query, 1 the URL fetch, and any other value the traced function.
     */
    public final byte taskType;
    public final Object target;
    public final Serializable payload;
    public final Object data;
    public final Object callback;
    public final Object extra;

    /**
     * Arguments are stored as given; taskType comes last, and it decides what the other five mean.
     */
    public BackgroundTask2(Object target, Serializable payload, Object
            data, Object callback, Object extra, byte taskType) {
        super();
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        // Checked exceptions (e.g. from openConnection) are rethrown unchanged.
        try {
            switch (this.taskType) {
                case 0:
                    ProductDetailsQuery productQuery = (ProductDetailsQuery) this.target;
                    ProductQueryParams queryParams = (ProductQueryParams) this.payload;
                    List list = (List) this.data;
                    TrackingCallback resultCallback = (TrackingCallback) this.callback;
                    LinkedHashMap map = (LinkedHashMap) this.extra;
                    // If ProductDetailsQuery is already in reportedObjects, the task returns
                    // without building or sending a query.
                    if (CrashReporter.reportedObjects.contains(ProductDetailsQuery.class)) {
                        return;
                    }
                    Object gPBLParams;
                    try {
                        list.getClass();
                        gPBLParams = productQuery.buildQueryParams(queryParams, list);
                    } catch (Throwable error) {
                        CrashReporter.report(ProductDetailsQuery.class, error);
                        return;
                    }
                    Class listenerClass = productQuery.listenerClass;
                    try {
                        // A null result means the parameters could not be built; the callback
                        // receives false and no query is invoked.
                        if (gPBLParams == null) {
                            Log.w("di8", "Failed to build GPBL 8 query product details parameters");
                            resultCallback.onResult(false);
                            return;
                        }
                        // The second argument is a dynamic proxy implementing listenerClass; its
                        // handler holds the query, the list, the map and the callback, which is
                        // the route results take to resultCallback.
                        Object[] objArr = {gPBLParams, Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new ProxyHandler(productQuery, new Object[]{list, map, resultCallback}, (byte) 4))};
                        BillingClientProxy.invoke(productQuery.billingClient, productQuery.queryMethod, productQuery.queryParamTypes(), objArr);
                    } catch (Throwable error) {
                        CrashReporter.report(ProductDetailsQuery.class, error);
                    }
                    return;
                case 1:
                    URL url = (URL) this.target;
                    Holder holder = (Holder) this.payload;
                    String str = (String) this.data;
                    ReentrantLock reentrantLock = (ReentrantLock) this.callback;
                    Condition condition = (Condition) this.extra;
                    str.getClass();
                    URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    openConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    try {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        inputStream.getClass();
                        // Reads the whole response body as UTF-8 through an 8192-char buffer.
                        String text = DispatchBase.readText(new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192));
                        httpURLConnection.getInputStream().close();
                        // Keeps only the string stored under key str; a missing key yields
                        // optString's default instead of an exception.
                        holder.value = new JSONObject(text).optString(str);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        Log.d(SuggestionsUi.class.getName(), message == null ? "Error getting public key" : message);
                    } finally {
                        httpURLConnection.disconnect();
                        reentrantLock.lock();
                        try {
                            condition.signal();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                    return;
                default:
                    SubtitleFormatHandler subtitleFormatHandler = (SubtitleFormatHandler) this.target;
                    String str2 = (String) this.payload;
                    Function0 function0 = (Function0) this.data;
                    MutableLiveData mutableLiveData = (MutableLiveData) this.callback;
                    OutcomeListener outcomeListener = (OutcomeListener) this.extra;
                    subtitleFormatHandler.getClass();
                    // Read once, so beginSection and endSection stay paired even if tracing turns
                    // on or off mid-run.
                    boolean isEnabled = Trace.isEnabled();
                    try {
                        if (isEnabled) {
                            // The platform rejects trace section names longer than 127 characters,
                            // so a 200-char name is cut to its first 127.
                            if (str2.length() > 127) {
                                str2 = str2.substring(0, 127);
                            }
                            Trace.beginSection(str2);
                        }
                        try {
                            function0.invoke();
                            SuccessState successState = LiveUpdates.SUCCESS;
                            mutableLiveData.postValue(successState);
                            outcomeListener.onSuccess(successState);
                        } catch (Throwable error) {
                            mutableLiveData.postValue(new FailureState(error));
                            outcomeListener.onFailure(error);
                        }
                    } finally {
                        if (isEnabled) {
                            Trace.endSection();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as it is: the cast to T is erased at runtime, so checked throwables
     * leave run without being wrapped. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
