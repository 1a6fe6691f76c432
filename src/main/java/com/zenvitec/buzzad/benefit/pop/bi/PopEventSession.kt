package com.zenvitec.buzzad.benefit.pop.bi

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The ids that tie a pop's events together (written from its callers: PopActionIntentUseCase
 * passes it to PopContentActivity as a Parcelable and to PopEventTracker.buildSessionAttributeMap;
 * PopParams writes it and reads it back with CREATOR; PopEventAttributeMapper maps a pop session id
 * and a feed session id, both UUIDs).
 */
data class PopEventSession(
    val popSessionId: UUID = UUID.randomUUID(),
    val feedSessionId: UUID? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(popSessionId.toString())
        dest.writeString(feedSessionId?.toString())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopEventSession> {
            override fun createFromParcel(source: Parcel) = PopEventSession(
                UUID.fromString(source.readString()),
                source.readString()?.let { UUID.fromString(it) },
            )

            override fun newArray(size: Int) = arrayOfNulls<PopEventSession>(size)
        }
    }
}
