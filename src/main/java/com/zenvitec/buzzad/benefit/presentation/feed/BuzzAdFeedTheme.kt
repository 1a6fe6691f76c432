/*
 * Holds the resource ids and gradient values that style the feed screens, on top of the base theme
 * attributes it inherits. Construction runs in three stages. Property initializers set every id to
 * 0, the init block replaces them with the library's feed defaults, and then values from the theme
 * passed in are copied over. apply copies every feed field from another feed theme after the base
 * copy. Each named setter changes one field and returns the same instance so calls can be chained,
 * while the companion's default builds a fresh theme from the global theme on each read.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/**
 * A theme class for BuzzAd Feed Activity.
 * Attributes can be customized through the builder-style setters.
 */
class BuzzAdFeedTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<BuzzAdFeedTheme>() {
    /**
     * Title of the navigation bar.
     */
    var navigationBarTitle: Int = 0
        /**
         * The setter is private, so the field changes only through init, apply or the chained
         * method of the same name; the 0 initializer is replaced in init before construction ends.
         */
        private set

    /**
     * Image shown in the no-fill page. Defaults to `@drawable/zenvitec_feed_ic_no_fill_error`.
     */
    var noFillErrorImage: Int = 0
        private set
    /**
     * From here down to the final-filter buttons, each no-fill field holds a string resource id
     * that starts at 0 and gets its own default in init.
     */
    var noFillErrorTitle: Int = 0
        private set
    var noFillErrorDescription1st: Int = 0
        private set
    var noFillErrorDescription2nd: Int = 0
        private set
    var noFillErrorDescription3rd: Int = 0
        private set
    var noFillErrorDescriptionFinalAllFilter: Int = 0
        private set
    var noFillErrorDescriptionFinalOtherFilters: Int = 0
        private set
    var noFillErrorButton1st: Int = 0
        private set
    var noFillErrorButton2nd: Int = 0
        private set
    var noFillErrorButton3rd: Int = 0
        private set
    var noFillErrorButtonFinalAllFilter: Int = 0
        private set
    var noFillErrorButtonFinalOtherFilters: Int = 0
        private set

    /**
     * Profile not set error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_no_fill_error`.
     */
    var userProfileErrorImage: Int = 0
        /**
         * Starts from the same drawable id as noFillErrorImage and serverErrorImage, but each of
         * the three can be changed on its own through its setter.
         */
        private set

    /**
     * Profile not set error title that is shown in no-fill page.
     */
    var userProfileErrorTitle: Int = 0
        private set

    /**
     * Profile not set error description that is shown in no-fill page.
     */
    var userProfileErrorDescription: Int = 0
        private set

    /**
     * Server error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_no_fill_error`.
     */
    var serverErrorImage: Int = 0
        private set

    /**
     * Server error title that is shown in no-fill page.
     */
    var serverErrorTitle: Int = 0
        private set

    /**
     * Server error description that is shown in no-fill page.
     */
    var serverErrorDescription: Int = 0
        private set

    /**
     * PrivacyPolicy error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_privacy_policy_error`.
     */
    var privacyPolicyErrorImage: Int = 0
        private set

    /**
     * AgePolicy error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_user_profile_error`.
     */
    var agePolicyErrorImage: Int = 0
        private set

    /**
     * Network error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_network_error`.
     */
    var networkErrorImage: Int = 0
        private set

    /**
     * Unknown error image that is shown in no-fill page. Defaults to `@drawable/zenvitec_feed_ic_unknown_error`.
     */
    var unknownErrorImage: Int = 0
        private set

    /**
     * Mission pack gradient color positions.
     */
    var missionPackGradientColorPositions: FloatArray? = null
        /**
         * Stays null unless a setter or a copied feed theme supplies an array, because init gives
         * it no default.
         */
        private set

    /**
     * Mission pack gradient colors.
     */
    var missionPackGradientColors: IntArray
        /**
         * Has no initializer, so the init block must assign it before anything reads it; the
         * two-entry array set there is the default.
         */
        private set

    /**
     * Runs after the property initializers above, so their zeros are replaced here. It must stay
     * below them, since Kotlin runs initializers and init blocks in declaration order.
     */
    init {
        navigationBarTitle = R.string.zenvitec_feed_benefit_hub_title

        // Read once into a local and reused below, so the no-fill, user-profile and server error
        // images all start from the same drawable id.
        val defaultNoFillErrorImage: Int = R.drawable.zenvitec_feed_ic_no_fill_error
        noFillErrorImage = defaultNoFillErrorImage
        noFillErrorTitle = R.string.zenvitec_feed_benefit_hub_no_fill_error_title
        noFillErrorDescription1st = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_1st
        noFillErrorDescription2nd = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_2nd
        noFillErrorDescription3rd = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_3rd
        noFillErrorDescriptionFinalAllFilter =
            R.string.zenvitec_feed_benefit_hub_all_no_fill_error_description_final
        noFillErrorDescriptionFinalOtherFilters =
            R.string.zenvitec_feed_benefit_hub_no_fill_error_description_final
        noFillErrorButton1st = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_1
        noFillErrorButton2nd = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_2
        noFillErrorButton3rd = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_3
        noFillErrorButtonFinalAllFilter =
            R.string.zenvitec_feed_benefit_hub_all_no_fill_error_button
        noFillErrorButtonFinalOtherFilters =
            R.string.zenvitec_feed_benefit_hub_no_fill_error_button_4
        userProfileErrorImage = defaultNoFillErrorImage
        userProfileErrorTitle =
            R.string.zenvitec_feed_benefit_hub_user_profile_not_set_error_title
        userProfileErrorDescription =
            R.string.zenvitec_feed_benefit_hub_user_profile_not_set_error_description
        serverErrorImage = defaultNoFillErrorImage
        serverErrorTitle = R.string.zenvitec_feed_benefit_hub_server_error_title
        serverErrorDescription = R.string.zenvitec_feed_benefit_hub_server_error_description
        privacyPolicyErrorImage =
            R.drawable.zenvitec_feed_ic_privacy_policy_error
        agePolicyErrorImage = R.drawable.zenvitec_feed_ic_user_profile_error
        networkErrorImage = R.drawable.zenvitec_feed_ic_network_error
        unknownErrorImage = R.drawable.zenvitec_feed_ic_unknown_error

        // intArrayOf builds a new array on each construction, so themes made here do not share
        // this default array until apply or a setter replaces it.
        missionPackGradientColors = intArrayOf(
            (0xaf568de8).toInt(),
            (0xaff4ffb3).toInt()
        )

        // Feed defaults are set first so that values copied from the given theme are kept
        if (zenvitecTheme is BuzzAdFeedTheme) {
            // The smart cast selects the feed overload, which runs the base copy and then
            // overwrites every feed default set above with the given theme's values.
            apply(zenvitecTheme)
        } else {
            // A plain base theme carries no feed fields, so only the base copy runs and every feed
            // value keeps the default assigned above.
            super.apply(zenvitecTheme)
        }
    }

    /**
     * Copies the base attributes first through super.apply, then each of the feed fields declared
     * above, so after the call every feed field equals the given theme's.
     */
    fun apply(buzzAdFeedTheme: BuzzAdFeedTheme) {
        super.apply(buzzAdFeedTheme)

        navigationBarTitle = buzzAdFeedTheme.navigationBarTitle

        noFillErrorImage = buzzAdFeedTheme.noFillErrorImage
        noFillErrorTitle = buzzAdFeedTheme.noFillErrorTitle
        noFillErrorDescription1st = buzzAdFeedTheme.noFillErrorDescription1st
        noFillErrorDescription2nd = buzzAdFeedTheme.noFillErrorDescription2nd
        noFillErrorDescription3rd = buzzAdFeedTheme.noFillErrorDescription3rd
        noFillErrorDescriptionFinalAllFilter = buzzAdFeedTheme.noFillErrorDescriptionFinalAllFilter
        noFillErrorDescriptionFinalOtherFilters =
            buzzAdFeedTheme.noFillErrorDescriptionFinalOtherFilters
        noFillErrorButton1st = buzzAdFeedTheme.noFillErrorButton1st
        noFillErrorButton2nd = buzzAdFeedTheme.noFillErrorButton2nd
        noFillErrorButton3rd = buzzAdFeedTheme.noFillErrorButton3rd
        noFillErrorButtonFinalAllFilter = buzzAdFeedTheme.noFillErrorButtonFinalAllFilter
        noFillErrorButtonFinalOtherFilters = buzzAdFeedTheme.noFillErrorButtonFinalOtherFilters

        userProfileErrorImage = buzzAdFeedTheme.userProfileErrorImage
        userProfileErrorTitle = buzzAdFeedTheme.userProfileErrorTitle
        userProfileErrorDescription = buzzAdFeedTheme.userProfileErrorDescription

        serverErrorImage = buzzAdFeedTheme.serverErrorImage
        serverErrorTitle = buzzAdFeedTheme.serverErrorTitle
        serverErrorDescription = buzzAdFeedTheme.serverErrorDescription

        privacyPolicyErrorImage = buzzAdFeedTheme.privacyPolicyErrorImage
        agePolicyErrorImage = buzzAdFeedTheme.agePolicyErrorImage

        networkErrorImage = buzzAdFeedTheme.networkErrorImage
        unknownErrorImage = buzzAdFeedTheme.unknownErrorImage

        // Arrays are copied by reference, so both themes then share the same positions and colors
        // arrays, and changing an element through one is seen by the other.
        missionPackGradientColorPositions = buzzAdFeedTheme.missionPackGradientColorPositions
        missionPackGradientColors = buzzAdFeedTheme.missionPackGradientColors
    }

    /**
     * Each chained setter below replaces one field and returns this. For example,
     * BuzzAdFeedTheme.default.navigationBarTitle(a).serverErrorImage(b) yields one theme with both
     * ids set and every other field at its default.
     */
    fun navigationBarTitle(resId: Int): BuzzAdFeedTheme {
        this.navigationBarTitle = resId
        return this
    }

    /**
     * Only this image changes; userProfileErrorImage and serverErrorImage keep their own values
     * even though all three start from the same drawable.
     */
    fun noFillErrorImage(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorImage = resId
        return this
    }

    fun noFillErrorTitle(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorTitle = resId
        return this
    }

    fun noFillErrorDescription1st(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorDescription1st = resId
        return this
    }

    fun noFillErrorDescription2nd(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorDescription2nd = resId
        return this
    }

    fun noFillErrorDescription3rd(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorDescription3rd = resId
        return this
    }

    fun noFillErrorDescriptionFinalAllFilter(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorDescriptionFinalAllFilter = resId
        return this
    }

    fun noFillErrorDescriptionFinalOtherFilters(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorDescriptionFinalOtherFilters = resId
        return this
    }

    fun noFillErrorButton1st(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorButton1st = resId
        return this
    }

    fun noFillErrorButton2nd(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorButton2nd = resId
        return this
    }

    fun noFillErrorButton3rd(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorButton3rd = resId
        return this
    }

    fun noFillErrorButtonFinalAllFilter(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorButtonFinalAllFilter = resId
        return this
    }

    fun noFillErrorButtonFinalOtherFilters(resId: Int): BuzzAdFeedTheme {
        this.noFillErrorButtonFinalOtherFilters = resId
        return this
    }

    fun userProfileErrorImage(resId: Int): BuzzAdFeedTheme {
        this.userProfileErrorImage = resId
        return this
    }

    fun userProfileErrorTitle(resId: Int): BuzzAdFeedTheme {
        this.userProfileErrorTitle = resId
        return this
    }

    fun userProfileErrorDescription(resId: Int): BuzzAdFeedTheme {
        this.userProfileErrorDescription = resId
        return this
    }

    fun serverErrorImage(resId: Int): BuzzAdFeedTheme {
        this.serverErrorImage = resId
        return this
    }

    fun serverErrorTitle(resId: Int): BuzzAdFeedTheme {
        this.serverErrorTitle = resId
        return this
    }

    fun serverErrorDescription(resId: Int): BuzzAdFeedTheme {
        this.serverErrorDescription = resId
        return this
    }

    fun privacyPolicyErrorImage(resId: Int): BuzzAdFeedTheme {
        this.privacyPolicyErrorImage = resId
        return this
    }

    fun agePolicyErrorImage(resId: Int): BuzzAdFeedTheme {
        this.agePolicyErrorImage = resId
        return this
    }

    fun networkErrorImage(resId: Int): BuzzAdFeedTheme {
        this.networkErrorImage = resId
        return this
    }

    fun unknownErrorImage(resId: Int): BuzzAdFeedTheme {
        this.unknownErrorImage = resId
        return this
    }

    /**
     * Accepts null, which returns the positions to the state of a new theme. The array is stored
     * as given, not copied.
     */
    fun missionPackGradientColorPositions(positions: FloatArray?): BuzzAdFeedTheme {
        this.missionPackGradientColorPositions = positions
        return this
    }

    /**
     * Stores the caller's array itself, so later changes to its elements change this theme's
     * colors.
     */
    fun missionPackGradientColors(colors: IntArray): BuzzAdFeedTheme {
        this.missionPackGradientColors = colors
        return this
    }

    companion object {
        /**
         * Each read of default constructs a new theme from BuzzAdTheme.globalTheme, so setters
         * called on one result never reach later reads.
         */
        @JvmStatic
        val default: BuzzAdFeedTheme
            /**
             * Returns a BuzzAdFeedTheme built from the global theme with the feed defaults.
             *
             * @return a BuzzAdFeedTheme having the default values
             */
            get() = BuzzAdFeedTheme(BuzzAdTheme.globalTheme)
    }
}
