/*
 * Rebuilds a MethodInvocation from a parcel by reading tagged fields up to the object's recorded
 * end. Each field starts with an int header whose low 16 bits name the field. Ids 1 through 9 fill
 * constructor arguments, any other id is skipped, and fields that never appear keep their
 * defaults. newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    public MethodInvocationCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel position where this object's data ends, as given by ParcelReader; the loop stops
        // there.
        int end = ParcelReader.readObjectEnd(parcel);
        int methodKey = 0;
        int resultStatusCode = 0;
        int serviceId = 0;
        int callingSamplePercent = 0;
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        String callingModuleId = null;
        String callingEntryPoint = null;
        // Defaults to -1 rather than 0 when field 9 is absent, unlike the other numbers.
        int latencyMillis = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header of 0x00080003 selects field 3.
            char fieldId = (char) header;
            if (fieldId == 1) {
                methodKey = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 2) {
                resultStatusCode = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 3) {
                serviceId = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 4) {
                startTimeMillis = ParcelReader.readLong(header, parcel);
            } else if (fieldId == 5) {
                endTimeMillis = ParcelReader.readLong(header, parcel);
            } else if (fieldId == 6) {
                callingModuleId = ParcelReader.readString(header, parcel);
            } else if (fieldId == 7) {
                callingEntryPoint = ParcelReader.readString(header, parcel);
            } else if (fieldId == '\b') {
                // Field 8: the char literal '\b' equals 8, and the '\t' below equals 9.
                callingSamplePercent = ParcelReader.readInt(header, parcel);
            } else if (fieldId != '\t') {
                // Any id not matched above, other than 9, is skipped as a whole using its header;
                // id 9 falls to the else branch as latencyMillis.
                ParcelReader.skipField(header, parcel);
            } else {
                latencyMillis = ParcelReader.readInt(header, parcel);
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // A field that appears twice keeps its last value, since each read overwrites the local.
        return new MethodInvocation(methodKey, resultStatusCode, serviceId, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, callingSamplePercent, latencyMillis);
    }

    @Override
    public final Object[] newArray(int i) {
        // Builds an array of the concrete type with every slot null.
        return new MethodInvocation[i];
    }
}
