/*
 * Maps the host part of app links to enum constants, each with a string value and a type flag of 0
 * or 1. findByHost needs an exact match, ignoring case. isAppLink only checks whether the host
 * starts with any value, and that check is case-sensitive. isNoParamLink accepts only exact,
 * case-insensitive matches among type-0 entries. A null or empty host makes findByHost return null
 * and the other two return false.
 */
package inc.selsaren.passicon.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 패찌콘 앱 URL 링크 enum
 * <code>
 *     passicon:[value]/seq값
 *
 *     ex)
 *     passicon:contents_seq/123456
 * </code>
 */
public enum LinkHost {
    // type 0: 파라메터 없는 링크, 1: 파라메터가 붙는 링크
    HOST_WELCOME_STAR_LIST(0, "welcome_star_list")
    , HOST_MY_HOME(0,"my_home")
    , HOST_COMMUNITY(1,"community")
    , HOST_EVENT_LIST(0,"event_list")
    , HOST_EVENT(1,"event_seq")

    , HOST_VOTE_SITE_LIST(1,"vote_site")

    , HOST_VOTE(1,"vote_seq")
    , HOST_VOTE_GROUP(1,"vote_grp_seq")
    , HOST_VOTE_GROUP_SUB(1,"vote_sub_seq")

    , HOST_STAR_RANK(0,"star_rank")
    , HOST_HOME(0,"home")
    , HOST_CONTENTS(1,"contents_seq")
    , HOST_STAR(1,"star_seq")


    , HOST_GROUP(1,"grp_seq")
    , HOST_MY_POINT(0,"my_point")
    , HOST_CHARGE_CASH(0,"charge_cash")
    , HOST_CHARGE_FREE(0,"charge_free")

    , HOST_NOTICE_LIST(0,"notice_list")
    , HOST_FAQ_LIST(0,"faq_list")
    , HOST_INQUIRY_LIST(0,"inquiry_list")

    , HOST_SHOP_REDIRECT(1,"shop_redirect")


    , HOST_TICKET_HOME(0,"ticket")
    , HOST_TICKET_PAGE(1,"ticket_page")
    , HOST_AUDITION_PAGE(1,"audition_page")

    , MARKETING(1,"marketing")
    , NO_MARKETING(1,"no_marketing")

    , HOST_BRANK(0,"bbrank_list")
    , HOST_VOTE_LIST(0,"vote_list")
    , HOST_BBRANK(1,"bbrank_seq")
    , HOST_KBSENTER(1,"kbsenter_seq")
    , HOST_MNET_KCON(1,"mnet_kcon_seq")
    ;


    final int type;
    final String value;

    LinkHost(int type, @NonNull String value) {
        this.type = type;
        this.value = value;
    }
    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans in declaration order and returns the first constant whose value equals the host
     * ignoring case. For example, "EVENT_SEQ" gives HOST_EVENT, and an unknown host gives null.
     */
    public static LinkHost findByHost(String linkHost) {
        if(TextUtils.isEmpty(linkHost))
            return null;

        for (LinkHost e : LinkHost.values()) {
            if(e.getValue().equalsIgnoreCase(linkHost)) {
                return e;
            }
        }

        return null;
    }

    /**
     * 패스아이콘 딥링크 여부
     */
    public static boolean isAppLink(String host) {
        boolean isApp = false;

        if(TextUtils.isEmpty(host)) {
            return isApp;
        }

        LinkHost[] arr = LinkHost.values();
        for (LinkHost item : arr) {
            // The prefix test accepts "event_seq/123" and also "homework", since it starts with
            // "home". It rejects "HOME" because startsWith is case-sensitive.
            if (host.startsWith(item.getValue())) {
                isApp = true;
                break;
            }
        }
        return isApp;
    }

    /**
     * 뒤에 파라메터가 안붙는링크
     */
    public static boolean isNoParamLink(String host) {
        boolean isApp = false;

        if(TextUtils.isEmpty(host)) {
            return isApp;
        }

        LinkHost[] arr = LinkHost.values();
        for (LinkHost item : arr) {
            // Requires an exact match on a type-0 entry. "my_point" is true, but "event_seq" (type
            // 1) and "my_point/1" are false.
            if(item.getType() == 0 && host.equalsIgnoreCase(item.getValue())) {
                isApp = true;
                break;
            }
        }
        return isApp;
    }

}
