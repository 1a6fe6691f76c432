/*
 * Carries the options for showing the pop between Android components through hand-written
 * Parcelable code. writeToParcel and createFromParcel must handle the same fields in the same
 * order; booleans travel as ints, and the optional extra param comes after a presence flag.
 */
package com.zenvitec.buzzad.benefit.pop.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.zenvitec.buzzad.benefit.pop.application.ExtraShowPopParam
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

data class PopParams(
    val showPreview: Boolean = false,
    val showCustomPreviewMessage: Boolean = false,
    val totalReward: Int = 0,
    val openFeed: Boolean = false,
    val popEventSession: PopEventSession,
    val uri: Uri? = null,
    val entryPoint: EntryPoint? = null,
    val extraShowPopParam: ExtraShowPopParam? = null
) : Parcelable {

    /**
     * The write order here is the parcel format, so any reordering or new field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showPreview) 1 else 0)
        parcel.writeInt(if (showCustomPreviewMessage) 1 else 0)
        parcel.writeInt(totalReward)
        parcel.writeInt(if (openFeed) 1 else 0)
        // The session is written inline with no null marker, so createFromParcel reads it back
        // directly through PopEventSession.CREATOR.
        popEventSession.writeToParcel(parcel, 0)
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(entryPoint, flags)
        // A 1 before the inline data marks a present extra param, and a lone 0 marks null.
        extraShowPopParam?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopParams> {
        override fun createFromParcel(parcel: Parcel): PopParams {
            return PopParams(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                PopEventSession.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(PopParams::class.java.classLoader),
                parcel.readParcelable(PopParams::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Runs only when the flag read just before is nonzero; otherwise the field
                    // stays null.
                    ExtraShowPopParam.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PopParams?> {
            return arrayOfNulls(size)
        }
    }
}
