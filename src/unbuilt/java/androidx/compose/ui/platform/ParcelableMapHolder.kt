/*
 * A Parcelable wrapper for a map from strings to lists. writeToParcel writes the entry count, then
 * each key followed by its list through writeValue; reading it back is left to the creator.
 */
package androidx.compose.ui.platform

import android.os.Parcel
import android.os.Parcelable
import unnamed.MapHolderCreator

class ParcelableMapHolder(@JvmField val a: Map<String, List<Any?>>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(a.size)
        a.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MapHolderCreator(4)
    }
}
