/*
 * Parcelable value passed to the detail screen under "item". writeToParcel and CREATOR must keep
 * the same field order: image, then name.
 */
package renvanix.skn.mncrft.ui.adapters

import android.os.Parcel
import android.os.Parcelable

/**
 * One skin: image is its asset file name, name the same without the extension. Equal and hashing
 * by value, so its hashCode is the favourite token.
 */
data class Skin(val image: String, val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Skin> {
            // Reads the fields back in the order they were written; !! throws if the parcel holds
            // a null string.
            override fun createFromParcel(parcel: Parcel) = Skin(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Skin>(size)
        }
    }
}
