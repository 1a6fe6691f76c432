/*
 * Starts phone authentication and checks, through checkPhoneUpdate, whether the phone number may
 * be changed, all on the UI thread. phoneAuthCreate and the two vote helpers open
 * PhoneAuthActivity, either directly or after a confirm dialog. phoneAuthUpdate asks the server
 * first and only then offers the change dialog. phoneUpdateCheck and phoneUpdateCheckNoUI both
 * send "2501" to the callback as true and "0000" as false. For null, empty and other codes, the
 * first shows dialogs and the second passes a status code and message to the callback.
 */
package inc.selsaren.passicon.ui.sms.utils

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils

import androidx.annotation.UiThread
import androidx.fragment.app.Fragment

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.ui.sms.PhoneAuthActivity
import inc.selsaren.passicon.util.Utils

class PhoneAuthUtils {

    companion object {

        /**
         * Starts PhoneAuthActivity with request code 4096, so the result comes back to this
         * activity's onActivityResult.
         */
        @JvmStatic
        @UiThread
        fun phoneAuthCreate(activity: CoreActivity) {
            activity.startActivityForResult(Intent(activity, PhoneAuthActivity::class.java), 4096)
        }

        @JvmStatic
        @UiThread
        fun phoneAuthUpdate(activity: CoreActivity) {
            // The result is observed with activity as owner. If showResponseDialog returns true
            // the flow stops there; otherwise the user must confirm, and only the positive button
            // starts PhoneAuthActivity with request code 4096.
            RfRequestManager.getInstance().checkPhoneUpdate().observe(activity) { result ->
                if(activity.showResponseDialog(result, null)) return@observe

                Utils.showDialog(activity, activity.getString(R.string.profile_setting_phone_change_popup), activity.getString(R.string.popup_btn_change), activity.getString(R.string.btn_cancel)) {
                        dialogInterface, i ->
                    if(i == DialogInterface.BUTTON_POSITIVE) {
                        activity.startActivityForResult(Intent(activity, PhoneAuthActivity::class.java), 4096)
                    }
                }
            }
        }


        @JvmStatic
        @UiThread
        fun phoneUpdateCheck(activity: CoreActivity, isVote: Boolean, callback: ((isCallBack: Boolean)->Unit)?) {
            // The notice shown for code "2501" is picked up front by isVote.
            val message = if(isVote) {
                activity.getString(R.string.phone_auth_vote_today_change)
            } else {
                activity.getString(R.string.profile_setting_phone_change_already)
            }

            RfRequestManager.getInstance().checkPhoneUpdate().observe(activity, { result ->
                if(result == null || TextUtils.isEmpty(result.code)) {
                    Utils.showErrorNetworkStateDialog(activity, null)
                    return@observe
                }

                // Only "2501" and "0000" reach the callback; any other code goes to
                // showResponseDialog and callback is never invoked.
                when(result.code) {
                    "2501" -> {
                        Utils.showDialog(activity, message, activity.getString(R.string.btn_ok), null)
                        callback?.invoke(true)
                    }
                    "0000" -> {
                        callback?.invoke(false)
                    }
                    else -> {
                        activity.showResponseDialog(result, null)
                    }
                }
            })
        }

        @JvmStatic
        @UiThread
        fun phoneUpdateCheckNoUI(activity: CoreActivity, isVote: Boolean, callback: ((isCallBack: Boolean, statusCode: Int, message: String)->Unit)?) {
            val message = if(isVote) {
                activity.getString(R.string.phone_auth_vote_today_change)
            } else {
                activity.getString(R.string.profile_setting_phone_change_already)
            }

            // Unlike phoneUpdateCheck, a null result or an empty code goes to callback as true
            // with status 7999 and an empty message, not to a dialog.
            RfRequestManager.getInstance().checkPhoneUpdate().observe(activity, { result ->
                if(result == null || TextUtils.isEmpty(result.code)) {
                    callback?.invoke(true, 7999, "")
                    return@observe
                }

                when(result.code) {
                    "2501" -> {
                        Utils.showDialog(activity, message, activity.getString(R.string.btn_ok), null)
                        // Both literal codes parse cleanly: "2501" gives status 2501 here and
                        // "0000" gives 0 below.
                        callback?.invoke(true, result.code.toInt(), message)
                    }
                    "0000" -> {
                        callback?.invoke(false, result.code.toInt(), result.message)
                    }
                    else -> {
                        // Other codes may not be numeric, so a NumberFormatException falls back to
                        // status 7999 with an empty message. For example, "2502" gives 2502, while
                        // "E01" gives 7999.
                        callback?.let {
                            try {
                                it.invoke(true, result.code.toInt(), result.message)
                            } catch (e: NumberFormatException) {
                                it.invoke(true, 7999, "")
                            }
                        }
                    }
                }
            })
        }

        @JvmStatic
        @UiThread
        fun votePhoneAuth(fragment: Fragment) {
            // requireActivity throws if the fragment is not attached, so call this only while it
            // is.
            val activity = fragment.requireActivity()

            Utils.showDialog(activity, activity.getString(R.string.phone_auth_vote_popup_next_day), activity.getString(R.string.popup_btn_auth), activity.getString(R.string.btn_cancel)
            ) { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // Unlike votePhoneFirstAuth, this uses startActivity, so no result is
                    // delivered back to the fragment.
                    fragment.startActivity(Intent(activity, PhoneAuthActivity::class.java))
                }
            }
        }

        @JvmStatic
        @UiThread
        fun votePhoneFirstAuth(fragment: Fragment) {
            val activity = fragment.requireActivity()

            Utils.showDialog(activity, activity.getString(R.string.phone_auth_vote_popup), activity.getString(R.string.popup_btn_auth), activity.getString(R.string.btn_cancel)
            ) { dialogInterface, i ->
                if(i == DialogInterface.BUTTON_POSITIVE) {
                    // Started through the fragment with request code 4096, so the result arrives
                    // in the fragment's onActivityResult.
                    fragment.startActivityForResult(Intent(activity, PhoneAuthActivity::class.java), 4096)
                }
            }
        }

    }
}
