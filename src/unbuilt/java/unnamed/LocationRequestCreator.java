/*
 * Reads a parcel field by field into a zzs object. The id in each field header picks which of five
 * values to overwrite, and unknown ids are skipped. After the loop, the end offset is checked
 * against the parcel position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzs;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // These defaults apply when a field is absent from the parcel. For example, a parcel
        // carrying only field 2 keeps every other value at its starting value here.
        long j = 50;
        long j2 = Long.MAX_VALUE;
        float f = 0.0f;
        int i = Integer.MAX_VALUE;
        boolean z = true;
        // Loops until the read position reaches the end offset returned by the header read.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 2:
                    j = ParcelReader.readLong(readInt, parcel);
                    break;
                case 3:
                    f = ParcelReader.readFloat(readInt, parcel);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(readInt, parcel);
                    break;
                case 5:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new zzs(z, j, f, j2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
