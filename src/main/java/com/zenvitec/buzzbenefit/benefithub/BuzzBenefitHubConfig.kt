/*
 * Holds the route path and query parameters that customize the BenefitHub screen, and lets them
 * pass through an Intent as a Parcelable. The Builder starts with an empty route path and an empty
 * map, so an unconfigured build yields empty values. writeToParcel and Creator.createFromParcel
 * must keep the same field order: route path, then pair count, then alternating keys and values.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.os.Parcel
import android.os.Parcelable

/**
 * A configuration class used to customize the BenefitHub activity.
 */
class BuzzBenefitHubConfig private constructor(
    val routePath: String,
    val queryParams: Map<String, String>,
) : Parcelable {
    class Builder {
        private var routePath: String = ""
        fun routePath(routePath: String): Builder = apply { this.routePath = routePath }

        private var queryParams: Map<String, String> = emptyMap()

        fun queryParams(queryParams: Map<String, String>): Builder =
            apply {
                this.queryParams = queryParams
            }

        fun build(): BuzzBenefitHubConfig =
            BuzzBenefitHubConfig(
                routePath = routePath,
                queryParams = queryParams,
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(routePath)
        // queryParams
        dest.writeInt(queryParams.size)
        // Each entry is written key first, then value, which is the order the reader expects.
        queryParams.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuzzBenefitHubConfig> = Creator()
    }

    class Creator : Parcelable.Creator<BuzzBenefitHubConfig> {
        override fun createFromParcel(parcel: Parcel): BuzzBenefitHubConfig {
            // A null string read back becomes an empty string, so fields never become null.
            val routePath = parcel.readString() ?: ""
            val queryParamsSize = parcel.readInt()
            val queryParams = mutableMapOf<String, String>()
            repeat(queryParamsSize) {
                val key = parcel.readString() ?: ""
                val value = parcel.readString() ?: ""
                // If two null keys both become an empty key, the later value replaces the earlier
                // one.
                queryParams[key] = value
            }
            return BuzzBenefitHubConfig(
                routePath = routePath,
                queryParams = queryParams,
            )
        }

        /**
         * Each slot starts null until the system fills it.
         */
        override fun newArray(size: Int): Array<BuzzBenefitHubConfig?> = arrayOfNulls(size)
    }
}
