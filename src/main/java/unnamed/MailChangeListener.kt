package unnamed

/** The host of MailChangeDialogFragment, told the new address once its mail was confirmed. Written from its callers. */
interface MailChangeListener {
    fun onConfirmMail(email: String)
}
