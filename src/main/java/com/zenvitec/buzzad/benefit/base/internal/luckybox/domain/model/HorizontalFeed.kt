/*
 * Holds the settings for a horizontal ad feed and makes them Parcelable so they can be passed
 * through a Bundle or Intent. The secondary constructor and CREATOR rebuild an instance from a
 * Parcel.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HorizontalFeed(
    val feedTitle: String,
    val revenueTypes: List<String>?,
    val adCategories: List<String>?,
    val shoppingCategories: List<String>?,
    val autoLoading: Boolean,
    val requestTargetUrl: String,
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel exactly. The !! makes a missing title or URL
     * throw, while a null list written by writeStringList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(feedTitle)
        parcel.writeStringList(revenueTypes)
        parcel.writeStringList(adCategories)
        parcel.writeStringList(shoppingCategories)
        parcel.writeInt(if (autoLoading) 1 else 0)
        parcel.writeString(requestTargetUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HorizontalFeed> {
        override fun createFromParcel(parcel: Parcel): HorizontalFeed = HorizontalFeed(parcel)

        override fun newArray(size: Int): Array<HorizontalFeed?> = arrayOfNulls(size)
    }
}
