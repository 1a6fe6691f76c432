package unnamed

/**
 * Notification types the server's /user/updateUserNotiInfo takes as noti_type (HomeVoteFragment:
 * the my-star vote alerts). The key "vote" is the name the notification settings screen gives the
 * same switch.
 */
enum class VoteType(val key: String) {
    Vote("vote")
}
