/*
 * Client for the Google Play services App Set ID API. A static API descriptor is built once at
 * class load. getAppSetIdInfo sends a request through the inherited doApiCall only when the
 * availability check passes. Otherwise it returns a task that has already failed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetClient extends GoogleApiBase implements AppSetIdClient {

    public static final TrackGroups API;

    public final Context context;
    public final AvailabilityChecker availability;

    static {
        // The marshaller and unmarshaller are built before API, so the descriptor holds both from
        // the start.
        ApiMarshaller clientKey = new ApiMarshaller((byte) 7);
        ApiUnmarshaller unmarshaller = new ApiUnmarshaller((byte) 10);
        API = new TrackGroups("AppSet.API", unmarshaller, clientKey);
    }

    public AppSetClient(Context context, AvailabilityChecker availability) {
        super(context, null, API, ClientKeys.NO_OPTIONS, MainThreadHolder.INSTANCE);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        final Context context = this.context;
        // Only a result of exactly 0 sends the request; any other result leads to the failed task
        // below.
        if (availability.checkAvailability(context, 212800000) == 0) {
            FeatureQuery request = FeatureQuery.createDefault();
            request.features = new Feature[]{ScopeFactory.APP_SET_FEATURE};
            request.task = new ProtocolTypeHolder(this);
            request.featuresRequired = false;
            request.mode = '\u6bd1';
            return doApiCall(0, request.buildForExecute());
        }
        // The failure is handed back inside the returned task rather than thrown, so callers only
        // see it when they read the task.
        return Tasks.forException(new StatusFailure(new Status(17, null, null, null)));
    }
}
