// Stand-in for the app's server: JSON views of the in-memory state (ServerState), with the field
// names of the app's response classes (UserInfoRes, StarInfoVo, VoteMainVO, ...).
package appserver;

import static appserver.AppServer.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {

    private Views() { }

    // ---------------------------------------------------------------- users

    static Map<String, Object> userInfo(ServerState st, ServerState.User u) {
        Map<String, Object> m = o(
                "member_stat", u.memberStat,
                "email", u.email,
                "gender", u.gender,
                "birth_dt", u.birthDt,
                "phone", u.phone,
                "phone_e164", u.phone == null ? null : "+" + u.phoneCountryCode + u.phone.replaceFirst("^0", ""),
                "phone_country_code", u.phoneCountryCode,
                "phone_reg_dt", u.phoneRegDt == null ? 0L : u.phoneRegDt,
                "phone_upd_dt", u.phoneRegDt == null ? 0L : u.phoneRegDt,
                "nick_name", u.nickName == null ? "" : u.nickName,
                "user_id", u.loginId,
                "push_yn", u.pushYn,
                "board_cnt", (int) st.posts.values().stream().filter(p -> !p.deleted && u.loginId.equals(p.loginId)).count(),
                "reply_cnt", (int) st.posts.values().stream().flatMap(p -> p.replies.stream()).filter(r -> u.loginId.equals(r.loginId)).count(),
                "like_recv_cnt", st.posts.values().stream().filter(p -> u.loginId.equals(p.loginId)).mapToInt(p -> p.likes.size()).sum(),
                "now_point", u.nowPoint,
                "cash_now_point", u.cashNowPoint,
                "vote_cnt", u.count("votes"),
                "profile_pic_path", u.profilePicPath,
                "profile_pic_thum_path", u.profilePicPath,
                "profile_bg_path", u.profileBgPath,
                "profile_bg_thum_path", u.profileBgPath,
                "board_pic_cnt", (int) st.posts.values().stream().filter(p -> !p.deleted && u.loginId.equals(p.loginId) && "3".equals(p.contentsType)).count(),
                "board_mov_cnt", (int) st.posts.values().stream().filter(p -> !p.deleted && u.loginId.equals(p.loginId) && "1".equals(p.contentsType)).count(),
                "alert_list", new ArrayList<>(),
                "fcm_topic_list", topics(u),
                "passikey_upgrade_yn", "4".equals(u.oauthType) ? "Y" : "N",
                "reg_dt", String.valueOf(u.regDt),
                "site_display_type", u.siteDisplayType);
        m.putAll(u.noti);
        ServerState.Star s = st.star(u.myStarCd);
        if (s != null) {
            m.put("like_star_info", likeStar(st, s));
            m.put("like_star_list", List.of(likeStar(st, s)));
        } else {
            m.put("like_star_list", new ArrayList<>());
        }
        return m;
    }

    static List<Object> topics(ServerState.User u) {
        List<Object> list = new ArrayList<>();
        list.add(o("topic_code", "notice", "topic_name", "Service notices", "topic_agree_yn", u.noti.get("noti_starplanet_srv_rcv_yn")));
        list.add(o("topic_code", "community", "topic_name", "Community", "topic_agree_yn", u.noti.get("noti_cmnt_srv_rcv_yn")));
        list.add(o("topic_code", "star_talk_talk", "topic_name", "Star talk-talk", "topic_agree_yn", u.noti.get("noti_star_tlktlk_srv_rcv_yn")));
        list.add(o("topic_code", "ticket", "topic_name", "Tickets", "topic_agree_yn", u.noti.get("noti_ticket_srv_rcv_yn")));
        return list;
    }

    // ---------------------------------------------------------------- stars

    static Map<String, Object> likeStar(ServerState st, ServerState.Star s) {
        ServerState.Group g = st.group(s.grpCd);
        return o("grp_cd", s.grpCd, "grp_nm", g.grpNm, "star_cd", s.starCd, "star_nm", s.starNm,
                "com_cd", g.comCd, "com_nm", g.comNm, "star_full_path", st.img("star/" + s.starCd),
                "star_thum_full_path", st.img("star/" + s.starCd + "_thumb"), "genre", s.genre, "fan_cnt", st.fans(s));
    }

    /** HomeStarInfoVo. */
    static Map<String, Object> homeStar(ServerState st, ServerState.Star s, String title) {
        ServerState.Group g = st.group(s.grpCd);
        return o("title", title, "star_type", 1, "star_cd", s.starCd, "grp_cd", s.grpCd, "com_cd", g.comCd,
                "star_nm", s.starNm, "grp_nm", g.grpNm, "image_path", st.img("star/" + s.starCd),
                "fan_cnt", st.fans(s), "genre", s.genre,
                "dsp_brd_cnt", String.valueOf(st.posts.values().stream().filter(p -> !p.deleted && s.starCd.equals(p.starCd)).count()));
    }

    /** MyStarStarInfoVo. */
    static Map<String, Object> myStar(ServerState st, ServerState.Star s) {
        ServerState.Group g = st.group(s.grpCd);
        return o("star_type", "1", "star_cd", s.starCd, "star_nm", s.starNm, "grp_cd", s.grpCd, "grp_nm", g.grpNm,
                "com_cd", g.comCd, "com_nm", g.comNm, "image_path", st.img("star/" + s.starCd), "fan_cnt", st.fans(s), "genre", s.genre);
    }

    /** ui.contents.Star and GroupStarInfoDetailRes.Star (same names, plus com_mn for the former). */
    static Map<String, Object> listStar(ServerState st, ServerState.Star s, ServerState.User me) {
        ServerState.Group g = st.group(s.grpCd);
        return o("com_cd", g.comCd, "com_mn", g.comNm, "com_nm", g.comNm, "grp_cd", s.grpCd, "grp_nm", g.grpNm,
                "star_cd", s.starCd, "star_nm", s.starNm, "reg_dt", "0", "reg_id", "admin", "upd_dt", "0", "upd_id", "admin",
                "user_file_path_storage", st.img("star/" + s.starCd), "user_file_path_cdn", st.img("star/" + s.starCd),
                "my_star_yn", me != null && s.starCd.equals(me.myStarCd) ? "Y" : "N", "fan_cnt", st.fans(s));
    }

    /** StarInfoVo (the star's personal page). */
    static Map<String, Object> starInfo(ServerState st, ServerState.Star s, ServerState.User me) {
        ServerState.Group g = st.group(s.grpCd);
        boolean mine = me != null && s.starCd.equals(me.myStarCd);
        return o("star_nm", s.starNm, "grp_nm", g.grpNm, "com_nm", g.comNm, "com_cd", g.comCd, "star_cd", s.starCd,
                "grp_cd", s.grpCd, "my_star_yn", mine ? "Y" : "N", "fan_cnt", st.fans(s), "vote_cnt", (int) s.rankVotes,
                "board_cnt", (int) st.posts.values().stream().filter(p -> !p.deleted && s.starCd.equals(p.starCd)).count(),
                "user_file_path_cdn", st.img("star/" + s.starCd), "user_file_thum_path_cdn", st.img("star/" + s.starCd + "_thumb"),
                "rank", st.rankOf(s), "genre", s.genre, "star_description", s.description,
                "is_mystar_owner", mine, "has_write_perm", mine);
    }

    static Map<String, Object> groupInfo(ServerState st, ServerState.Group g) {
        return o("grp_cd", g.grpCd, "grp_nm", g.grpNm, "com_cd", g.comCd, "com_nm", g.comNm,
                "grp_img_full_path", st.img("group/" + g.grpCd), "grp_thum_img_full_path", st.img("group/" + g.grpCd + "_thumb"));
    }

    // ---------------------------------------------------------------- play votes

    static Map<String, Object> candidate(ServerState st, ServerState.PlayVote v, ServerState.VoteDetail d,
                                         ServerState.Candidate c, ServerState.User me) {
        long total = d.candidates.stream().mapToLong(x -> x.voteCount).sum();
        ServerState.Star s = st.star(c.starCd);
        String key = me == null ? null : "pv.pt." + c.candidateSeq;
        return o("candidate_seq", c.candidateSeq, "vote_seq", v.voteSeq, "detail_candidate_seq", c.detailCandidateSeq,
                "candidate_no", c.no, "candidate_type", c.type, "candidate_info_raw", c.infoRaw, "candidate_name", c.name, "candidate_desc", c.desc,
                "vote_count_aggr", (int) c.voteCount,
                "vote_percent", total == 0 ? 0.0 : Math.round(c.voteCount * 1000.0 / total) / 10.0,
                "candidate_ord", c.no, "rank", 1 + d.candidates.stream().filter(x -> x.voteCount > c.voteCount).count(), "vote_use_point_aggr", (int) c.usePoint,
                "my_use_point_aggr", me == null ? 0 : me.count(key),
                "my_today_use_point_aggr", me == null ? 0 : me.count(key + "." + ServerState.today()),
                "mystar_yn", me != null && c.starCd != null && c.starCd.equals(me.myStarCd) ? "Y" : "N",
                "grp_cd", s == null ? null : s.grpCd, "grp_nm", s == null ? null : st.group(s.grpCd).grpNm,
                "star_cd", s == null ? null : Integer.valueOf(s.starCd), "star_nm", s == null ? null : s.starNm,
                "image_path_profile", st.img("star/" + c.starCd),
                "image_list", new ArrayList<>(), "video_list", new ArrayList<>(),
                "reg_id", "admin", "reg_dt", v.start, "upd_id", "admin", "upd_dt", v.start);
    }

    /** How many votes this user cast in the detail within the limit's window (per day for type "2", whole period for "1"). */
    static int myVotes(ServerState.User me, ServerState.PlayVote v, ServerState.VoteDetail d) {
        if (me == null) return 0;
        return "2".equals(v.limitCntType) ? me.count("pv.cnt." + d.detailSeq + "." + ServerState.today())
                : me.count("pv.cnt." + d.detailSeq);
    }

    static Map<String, Object> voteDetail(ServerState st, ServerState.PlayVote v, ServerState.VoteDetail d, ServerState.User me) {
        List<Object> cands = new ArrayList<>();
        for (ServerState.Candidate c : d.candidates) cands.add(candidate(st, v, d, c, me));
        return o("vote_detail_seq", d.detailSeq, "vote_seq", v.voteSeq, "title", d.title, "candidate_list", cands,
                "image_path", st.img("vote/" + d.detailSeq), "image_path_thumb", st.img("vote/" + d.detailSeq + "_thumb"),
                "vote_use_point_amt", v.usePointAmt, "vote_use_point_user_input_yn", "N", "vote_use_point_weight", 1.0,
                "vote_use_point_type", v.usePointType, "vote_start_dt", v.start, "vote_end_dt", v.end,
                "vote_limit_cnt_type", v.limitCntType, "vote_limit_cnt", v.limitCnt,
                "vote_limit_candidate", v.limitCandidate, "vote_limit_account", v.limitAccount,
                "my_vote_count_aggr", myVotes(me, v, d), "vote_count_disp_ing_type", "1", "vote_count_disp_end_type", "2",
                "detail_result_content", "", "detail_result_content_type", "1", "detail_result_display_stat", "0",
                "detail_result_link_url", "", "content", v.content, "content_media_type", "1",
                "content_media_url", st.img("vote/" + d.detailSeq), "content_media_url_thumb", st.img("vote/" + d.detailSeq + "_thumb"),
                "vote_detail_banner_list", new ArrayList<>(), "bg_color", v.bgColor, "vote_ord", v.details.indexOf(d) + 1,
                "vote_stat", "1", "vote_final_yn", "N", "vote_process_stat", ServerState.processStat(v.start, v.end),
                "vote_ktop_status", "0", "vote_template_type", "000", "reg_id", "admin", "reg_dt", v.start,
                "upd_id", "admin", "upd_dt", v.start, "contribution_list", contributions(st, v, d, me));
    }

    /** The user's votes in this detail, one entry per candidate voted for (the vote certificate's choices). */
    static List<Object> contributions(ServerState st, ServerState.PlayVote v, ServerState.VoteDetail d, ServerState.User me) {
        List<Object> list = new ArrayList<>();
        for (ServerState.Candidate c : d.candidates) {
            String key = "pv.pt." + c.candidateSeq;
            int points = me == null ? 0 : me.count(key);
            if (points == 0) continue;
            String last = me.counters.keySet().stream().filter(k -> k.startsWith(key + "."))
                    .map(k -> k.substring(key.length() + 1)).max(String::compareTo).orElse("");
            list.add(o("candidate_name", c.name, "candidate_desc", c.desc, "image_path_profile", st.img("star/" + c.starCd),
                    "contest_name", v.title, "bg_color", v.bgColor, "nick_name", me.nickName, "dsp_vote_dt", last,
                    "my_use_point_aggr", points, "my_use_count_aggr", me.count("pv.n." + c.candidateSeq),
                    "vote_contribution", c.usePoint == 0 ? 0 : (int) (points * 100 / c.usePoint)));
        }
        return list;
    }

    /**
     * The vote cards' date line: before the start "D-n" to its day, "오늘 시작!" (starts today) on it; while open "D-n" to
     * the last day, "D-DAY!" on it, "마감 임박!" (closing soon) in the last hour; once ended, the period as the app writes it.
     */
    static String contestDt(long start, long end) {
        long now = ServerState.now();
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        if (now >= end) return f.format(day(start)) + " ~\u00A0" + f.format(day(end));
        long days = java.time.temporal.ChronoUnit.DAYS.between(day(now), day(now < start ? start : end));
        if (now < start) return days == 0 ? "\uc624\ub298 \uc2dc\uc791!" : "D-" + days;
        return end - now < 60 * 60 * 1000 ? "\ub9c8\uac10 \uc784\ubc15!" : days == 0 ? "D-DAY!" : "D-" + days;
    }

    private static java.time.LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ServerState.KST).toLocalDate();
    }

    /** VoteMainVO; with details (and the candidates of a single vote) when full. */
    static Map<String, Object> voteMain(ServerState st, ServerState.PlayVote v, ServerState.User me, boolean full) {
        ServerState.Site site = st.site(v.siteCd);
        String stat = ServerState.processStat(v.start, v.end);
        long votes = 0, points = 0;
        boolean mystar = false;
        for (ServerState.VoteDetail d : v.details) {
            for (ServerState.Candidate c : d.candidates) {
                votes += c.voteCount;
                points += c.usePoint;
                if (me != null && c.starCd != null && c.starCd.equals(me.myStarCd)) mystar = true;
            }
        }
        Map<String, Object> m = o("vote_seq", v.voteSeq, "site_cd", v.siteCd, "title", v.title, "content", v.content,
                "content_media_type", "1", "content_media_url", st.img("vote/" + v.voteSeq),
                "content_media_url_thumb", st.img("vote/" + v.voteSeq + "_thumb"),
                "image_path", st.img("vote/" + v.voteSeq), "image_path_thumb", st.img("vote/" + v.voteSeq + "_thumb"),
                "vote_detail_banner_list", new ArrayList<>(), "bg_color", v.bgColor, "contest_apply_yn", "N",
                "contest_name", v.title, "contest_start_dt", v.start, "contest_end_dt", v.end, "contest_process_stat", stat,
                "apply_process_stat", "3", "guide_link_url", st.baseUrl + "playvote/guide", "guide_content_type", "1", "guide_content", "",
                "result_link_url", "", "result_content_type", "1", "result_content", "3".equals(stat) ? "Thank you for voting." : "",
                "result_display_stat", "3".equals(stat) ? "1" : "0", "winner_display_stat", "3".equals(stat) ? "1" : "0",
                "group_candidate_disp_stat", "1", "candidate_guide_title", "", "candidate_guide_content", "",
                "display_start_dt", v.start - ServerState.DAY, "display_end_dt", v.end + 7 * ServerState.DAY,
                "dsp_contest_dt", contestDt(v.start, v.end), "vote_use_point_amt", v.usePointAmt, "vote_use_point_user_input_yn", "N",
                "vote_use_point_type", v.usePointType, "vote_count_disp_ing_type", "1", "vote_count_disp_end_type", "2",
                "vote_count_disp_type", "1", "vote_limit_cnt_type", v.limitCntType, "vote_limit_cnt", v.limitCnt,
                "vote_limit_candidate", v.limitCandidate, "vote_limit_account", v.limitAccount,
                "reg_id", "admin", "reg_dt", v.start, "upd_id", "admin", "upd_dt", v.start,
                "home_title", v.title, "home_start_dt", v.start, "home_end_dt", v.end, "home_image_path", st.img("vote/" + v.voteSeq),
                "site_name", site == null ? null : site.siteName, "mystar_yn", mystar ? "Y" : "N",
                "on_vote_stat", "2".equals(stat) ? "1" : "0",
                "vote_detail_seq", v.details.isEmpty() ? 0 : v.details.get(0).detailSeq,
                "vote_type", v.voteType, "vote_count_aggr", String.valueOf(votes), "vote_use_point_aggr", String.valueOf(points));
        if (full) {
            List<Object> details = new ArrayList<>();
            for (ServerState.VoteDetail d : v.details) details.add(voteDetail(st, v, d, me));
            m.put("detail_list", details);
            // a single vote lists its one detail's candidates; a group vote those of all its details
            List<Object> cands = new ArrayList<>();
            for (ServerState.VoteDetail d : v.details) {
                for (ServerState.Candidate c : d.candidates) cands.add(candidate(st, v, d, c, me));
                if ("100".equals(v.voteType)) break;
            }
            m.put("candidate_list", cands);
        }
        return m;
    }

    /** HomeVoteInfoVO for a play vote, pointed at the given candidate (or the leading one). */
    static Map<String, Object> homeVote(ServerState st, ServerState.PlayVote v, ServerState.Candidate c) {
        ServerState.VoteDetail d = v.details.get(0);
        if (c == null) c = d.candidates.stream().max((a, b) -> Long.compare(a.voteCount, b.voteCount)).orElse(null);
        int rank = 0;
        if (c != null) {
            final long mine = c.voteCount;
            rank = 1 + (int) d.candidates.stream().filter(x -> x.voteCount > mine).count();
        }
        ServerState.Site site = st.site(v.siteCd);
        return o("vote_type", 3, "site_key", site == null ? null : site.siteKey,
                "playvote_type", "200".equals(v.voteType) ? 200 : 100, "vote_seq", v.voteSeq, "vote_detail_seq", d.detailSeq,
                "title", v.title, "easy_home_vote_title", v.title, "vote_start_dt", v.start, "vote_end_dt", v.end,
                "vote_process_stat", ServerState.processStat(v.start, v.end), "image_path", st.img("vote/" + v.voteSeq),
                "candidate_seq", c == null ? null : c.candidateSeq, "candidate_name", c == null ? "" : c.name,
                "candidate_desc", c == null ? null : c.desc, "rank", rank,
                "site_cd", v.siteCd, "site_name", site == null ? null : site.siteName, "vote_title", d.title,
                "detail_candidate_seq", c == null ? null : c.detailCandidateSeq);
    }

    // ---------------------------------------------------------------- misc

    static Map<String, Object> banner(ServerState st, int seq, String title, String actionType, String actionVal) {
        long now = ServerState.now();
        return o("bnr_seq", String.valueOf(seq), "bnr_title", title, "bnr_title_ko", title,
                "start_dt", String.valueOf(now - 30 * ServerState.DAY), "end_dt", String.valueOf(now + 30 * ServerState.DAY),
                "action_type", actionType, "action_val", actionVal, "bnr_url", st.img("banner/" + seq), "used_yn", "Y",
                "bnr_ord", seq, "bnr_stat", "1", "exposure_area", "1", "show_type", "1", "chart_circle_yn", "N", "chart_hanteo_yn", "N");
    }

    static Map<String, Object> site(ServerState.Site s, ServerState st) {
        return o("site_seq", s.siteSeq, "site_key", s.siteKey, "site_cd", s.siteCd, "site_name", s.siteName,
                "site_image_path", st.img("site/" + s.siteSeq), "vote_broadcast_yn", s.broadcastYn,
                "chart_yn", s.chartYn, "talk_yn", s.talkYn, "image_yn", s.imageYn, "video_yn", s.videoYn);
    }
}
