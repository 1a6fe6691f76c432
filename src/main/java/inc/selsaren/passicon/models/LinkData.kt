/*
 * Passes three nullable strings (action type, action value and source) between Android components
 * as a Parcelable; writeToParcel and CREATOR must use the same field order.
 */
package inc.selsaren.passicon.models

import android.os.Parcel
import android.os.Parcelable

data class LinkData(val actionType: String?, val actionVal:String?, val from:String?): Parcelable{

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionType)
        dest.writeString(actionVal)
        dest.writeString(from)
    }
    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<LinkData>{
            override fun createFromParcel(parcel: Parcel): LinkData {
               // Reads the fields back in the order they were written: actionType, actionVal,
               // from.
               return LinkData(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
