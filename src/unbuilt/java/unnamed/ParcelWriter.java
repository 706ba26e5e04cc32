/*
 * Writes tagged fields into an Android Parcel, where each field starts with an int whose low 16
 * bits hold the field id and whose high 16 bits hold the payload size. Fixed-size values (int,
 * float, long, double) write their size directly through writeHeader. Variable-size values call
 * beginObjectHeader, write their payload, then call finishObjectHeader to fill in the byte length
 * afterwards. Null values are omitted unless a writeNull flag asks for a zero-size header. Two
 * further helpers build a spring-animated modifier and read a default set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

public abstract class ParcelWriter {

    /**
     * Clips the given modifier and then appends a size animation element driven by the spring spec
     * built here.
     */
    public static Modifier2 withSpring(Modifier2 modifier) {
        SpringSpec spring = AnimationSpecFactory.spring(0.0f, 400.0f, new PackedSize(4294967297L), 1);
        return ContentAlpha.clip(modifier).then(new SizeAnimationElement(spring));
    }

    /**
     * Reads LazyDefaults.defaultSet on each call; the cast throws ClassCastException if the held
     * value isn't a Set.
     */
    public Set getDefaultSet() {
        return (Set) LazyDefaults.defaultSet.getValue();
    }
    /**
     * A null bundle writes nothing, so readers see the field as absent.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            // With writeNull, a zero-size header records the id with no payload, letting readers
            // tell an explicit null from a missing field.
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, headerEnd);
    }

    public static void writeByteArrays(Parcel parcel, int id, byte[][] arrays) {
        if (arrays == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        int length = arrays.length;
        // The array count comes before the arrays, and each array is written by
        // Parcel.writeByteArray with its own length prefix.
        parcel.writeInt(length);
        for (byte[] bytes : arrays) {
            parcel.writeByteArray(bytes);
        }
        finishObjectHeader(parcel, headerEnd);
    }

    public static void writeDouble(Parcel parcel, int id, Double value) {
        if (value == null) {
            return;
        }
        // Size 8 in the header matches the eight bytes of a double, e.g. id 3 produces the header
        // 0x00080003.
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value.doubleValue());
    }
    public static void writeFloatArray(Parcel parcel, int id, float[] values) {
        if (values == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeFloatArray(values);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeFloat(Parcel parcel, int id, Float value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value.floatValue());
    }
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeIntArray(values);
        finishObjectHeader(parcel, headerEnd);
    }

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeInt(value.intValue());
    }
    public static void writeLong(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeLong(value.longValue());
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        // flags pass straight through to writeToParcel.
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, headerEnd);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeStringArray(values);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, headerEnd);
    }
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelables) {
            // A null element is a single 0 int; otherwise the 1 written below is a placeholder
            // that is overwritten with the element's byte length once writeToParcel returns.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int iDataPosition3 = parcel.dataPosition();
                // Seeks back to the placeholder, writes the length measured from just after it,
                // then returns to the end so the next element follows.
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishObjectHeader(parcel, headerEnd);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int headerEnd = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                // Unlike writeParcelableArray, list elements are always written with flags 0.
                parcelable.writeToParcel(parcel, 0);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishObjectHeader(parcel, headerEnd);
    }

    // Packs the field id with the payload size in the upper 16 bits
    public static void writeHeader(Parcel parcel, int id, int size) {
        // id and size must each fit in 16 bits, or they overlap; e.g. id 2 with size 4 gives
        // 0x00040002.
        parcel.writeInt(id | (size << 16));
    }

    // Writes a placeholder length that finishObjectHeader fills in later
    public static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 is 0xFFFF0000, so the size half reads 0xFFFF, which marks that the real length is
        // in the following int; the returned position lies just after that placeholder.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int headerEnd) {
        int dataPosition = parcel.dataPosition();
        // headerEnd - 4 is the placeholder. For example, with headerEnd 8 and position 28 after
        // the payload, 20 is written there and the position goes back to 28 so writing continues
        // after the payload.
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }
}
