/*
 * Describes where a navigation started: a type plus an optional unit, session, name suffix,
 * overlay content type and deeplink. It is passed between Android components as a Parcelable.
 * Fields are written and read one by one in a fixed order, so writeToParcel and Creator must
 * change together.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

data class EntryPoint @JvmOverloads constructor(
    val type: Type,
    val unitId: String? = null,
    val biSessionId: ParcelUuid? = null,
    val namePostfix: String? = null,
    val overlayContentType: String? = null,
    val deeplink: Uri? = null,
) : Parcelable {

    /**
     * Each constant holds a lowercase key that toString returns, so string templates and name use
     * the key, not the constant name.
     */
    enum class Type(private val key: String) {
        @Deprecated("")
        FEED("feed"),
        SHOW_BENEFITHUB("show_benefithub"),
        CUSTOM_FRAGMENT("custom_fragment"),
        NATIVE("native"),
        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),
        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),
        NATIVE_TO_HUB("native_to_hub"),
        CAROUSEL_SLIDE("carousel_slide"),
        INTERSTITIAL("interstitial"),
        POP("pop"),
        POP_SERVICE_NOTI("pop_service_noti"),
        PUSH_SERVICE_NOTI("push_service_noti"),
        IN_APP_POP("in_app_pop"),
        DEEPLINK("deeplink"),
        MISSION_PACK("mission_pack"),
        MISSION_PACK_SIS("mission_pack_sis"),
        CUSTOM_ENTRY_POINT("custom_entry_point"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }

    /**
     * 엔트리 포인트 이름
     */
    val name: String
        get() {
            // With type NATIVE and postfix "a" this gives "native_a"; with no postfix it gives
            // "native".
            return namePostfix?.let { "${type}_$it" } ?: type.toString()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the enum constant name, not the key, because the reader restores the type with
        // Type.valueOf.
        parcel.writeString(type.name)
        parcel.writeString(unitId)
        parcel.writeParcelable(biSessionId, flags)
        parcel.writeString(namePostfix)
        parcel.writeString(overlayContentType)
        parcel.writeParcelable(deeplink, flags)
    }

    class Creator : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel): EntryPoint {
            // Reads in the same order the fields were written; a missing type string fails the
            // non-null assertion.
            return EntryPoint(
                type = Type.valueOf(parcel.readString()!!),
                unitId = parcel.readString(),
                biSessionId = parcel.readParcelable(EntryPoint::class.java.classLoader),
                namePostfix = parcel.readString(),
                overlayContentType = parcel.readString(),
                deeplink = parcel.readParcelable(EntryPoint::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<EntryPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EntryPoint> = Creator()
    }
}
