/*
 * Receives binder transactions for phenotype flag services and routes each one either to a result
 * callback or to a preference store. Each constructor fixes an interface descriptor and a kind
 * byte: 0 for storage-info replies, 1 for general phenotype replies, 2 for flag-update
 * notifications. It also stores the matching target in callback. onTransact switches first on kind
 * and then on the transaction code, reads the parcel fields in the order they were written, and
 * closes the read with ParcelReader.finishRead. It then hands the values to TaskResults.setResult
 * or posts them to the store. Codes that a kind does not know return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zzln;
import com.google.android.gms.internal.measurement.zzlq;
import com.google.android.gms.internal.measurement.zzlu;

public final class FlagCallbackStub
extends BinderStub {
    /**
     * Selects the branch taken in onTransact; the three constructors assign only 0, 1 or 2.
     */
    public final byte kind;
    /**
     * Either a ResultCallback2 (kinds 0 and 1) or a PreferenceStore (kind 2); onTransact casts it
     * according to kind, so kind and callback must always be set together.
     */
    public final Object callback;

    /**
     * Storage-info variant: kind 0 with a ResultCallback2 target.
     */
    public FlagCallbackStub(PhenotypeClient client, ResultCallback2 callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.callback = callback;
    }

    /**
     * Flag-update variant: kind 2, whose target is the store that receives FlagUpdateTask objects.
     */
    public FlagCallbackStub(PhenotypeClient client, PreferenceStore store) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.callback = store;
    }

    /**
     * General phenotype variant: kind 1 with a ResultCallback2 target.
     */
    public FlagCallbackStub(ResultCallback2 callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        byte kind = this.kind;
        // Stays false for every unrecognised code, so returning it reports that the transaction
        // was not consumed.
        boolean handled = false;
        switch (kind) {
            // Reached for kind 2. Only code 2 is handled; it carries a raw byte array that is
            // wrapped, together with this stub, in a FlagUpdateTask and posted to the store.
            default: {
                if (code != 2) return handled;
                byte[] bytes = data.createByteArray();
                // finishRead comes after the last field is read and before anything is dispatched,
                // the same order as in every other branch.
                ParcelReader.finishRead(data);
                FlagUpdateTask updateTask = new FlagUpdateTask(this, bytes);
                ((PreferenceStore)this.callback).post(updateTask);
                return true;
            }
            // Each code from 1 to 16 carries a Status first. Some codes follow it with a typed
            // parcelable or a long, and the value passed to setResult is that payload or null.
            case 1: {
                ResultCallback2 resultCallback = (ResultCallback2)this.callback;
                switch (code) {
                    default: {
                        return handled;
                    }
                    case 16: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        // Code 16 is the only code whose long is forwarded as the result.
                        long value = data.readLong();
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, value, resultCallback);
                        return true;
                    }
                    case 15: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 14: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 13: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzlu result = (zzlu)ParcelReader.readTyped(data, zzlu.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 12: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 11: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        // Code 11 consumes the long that follows the Status but delivers null
                        // rather than its value.
                        data.readLong();
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 10: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzlj result = (zzlj)ParcelReader.readTyped(data, zzlj.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 9: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzlq result = (zzlq)ParcelReader.readTyped(data, zzlq.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 8: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 7: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzll result = (zzll)ParcelReader.readTyped(data, zzll.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 6: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzln result = (zzln)ParcelReader.readTyped(data, zzln.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 5: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 4: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        zzlj result = (zzlj)ParcelReader.readTyped(data, zzlj.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, result, resultCallback);
                        return true;
                    }
                    case 3: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    case 2: {
                        Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        TaskResults.setResult(status, null, resultCallback);
                        return true;
                    }
                    // Code 1 falls out of the inner switch into the shared Status-only handling
                    // below.
                    case 1: 
                }
                Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                TaskResults.setResult(status, null, resultCallback);
                return true;
            }
            case 0: {
                // Kind 0 handles only code 2, whose parcel holds a Status followed by a serialized
                // StorageInfo byte array; both are read before the status is inspected.
                if (code != 2) return handled;
                Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
                byte[] bytes = data.createByteArray();
                ParcelReader.finishRead(data);
                ResultCallback2 resultCallback = (ResultCallback2)this.callback;
                // The bytes are parsed only when status.f1() returns true; otherwise the Status is
                // delivered with a null result and the bytes are not looked at.
                if (status.f1()) {
                    StorageInfo storageInfo;
                    try {
                        // Loads the parser support classes before parsing
                        ProtoRegistry registry = ProtoRegistry.INSTANCE;
                        int runtimeFlags = ProtoRuntime.flags;
                        // Parses with an empty extension registry. A ProtoParseException goes to
                        // setException instead of setResult, and the method still returns true
                        // because the transaction was consumed.
                        storageInfo = StorageInfo.parseFrom(bytes, ProtoRegistry.EMPTY);
                    }
                    catch (ProtoParseException e) {
                        resultCallback.setException(e);
                        return true;
                    }
                    TaskResults.setResult(status, storageInfo, resultCallback);
                    return true;
                }
                TaskResults.setResult(status, null, resultCallback);
                return true;
            }
        }
    }
}
