/*
 * Holds the pop's current state and icon resource ID, writes them to a Parcel and restores them
 * through CREATOR. It also turns them into an event attribute map using PopEventAttributeMapper.
 * The writer and the reader must keep the same field order.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker.EventAttributeKey
import com.zenvitec.buzzad.benefit.pop.hover.HoverViewInteractor

/**
 * Save the state information of the pop in order to map the state information at the moment of send tracking.
 */
data class PopEventState(
    var popState: HoverViewInteractor.PopState? = null,
    var popCurrentIconValue: Int? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable field is written as a presence flag (1 or 0), followed by its value
            // only when present; the enum is stored by name.
            popState?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run { writeInt(0) }

            popCurrentIconValue?.let {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
        }
    }

    override fun describeContents() = 0

    fun buildAttributeMap(context: Context, popConfig: PopConfig): Map<String, Any?>? {
        val popEventAttributeMapper = PopEventAttributeMapper()

        val popEventAttributeMap = this.run {
            val attrMap = mutableMapOf<String, Any?>()

            // Both icon keys come from the same resource ID and are added only when it is
            // non-null.
            popCurrentIconValue?.let {
                attrMap[EventAttributeKey.ICON.toString()] = popEventAttributeMapper.getIconStringValue(popConfig, it)
                attrMap[EventAttributeKey.ICON_NAME.toString()] = popEventAttributeMapper.getIconNameValue(context, it)
            }

            popState?.let {
                attrMap[EventAttributeKey.REWARD.toString()] = popEventAttributeMapper.getRewardValue(popState)
            }

            attrMap
        }

        // With both fields null the map stays empty, and null is returned rather than an empty
        // map.
        return if (popEventAttributeMap.isEmpty()) null else popEventAttributeMap
    }

    override fun toString() = "PopEventState(popState=$popState, popCurrentIconValue=$popCurrentIconValue)"

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PopEventState> {
            override fun createFromParcel(source: Parcel) = PopEventState(
                popState = if (source.readInt() == 0) {
                    null
                } else {
                    // Reads the flag and then the value in the same order as writeToParcel;
                    // valueOf throws if the stored name matches no PopState constant.
                    HoverViewInteractor.PopState.valueOf(source.readString()!!)
                },
                popCurrentIconValue = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<PopEventState>(size)
        }
    }
}
