// Stand-in for the app's server: home screen, vote sites and play votes (with their cheering
// replies), the star ranking (throwVote) and chart, and event votes (bbRank), answered from
// ServerState. Votes spend the caller's points and add to the counts.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.o;
import static appserver.AppServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeVoteApi {

    private HomeVoteApi() { }

    static final String RANK_TITLE = "Star ranking";
    static final String GROUP_RANK_TITLE = "Group ranking";

    static void register(AppServer s) {
        s.post("/home/getHomeInfo", HomeVoteApi::homeInfo);
        s.post("/home/getStarInfo", HomeVoteApi::starInfo);
        s.post("/home/getWelcomeStarInfo", HomeVoteApi::welcomeStars);
        s.post("/home/getTwitterInfo", c -> ok("total", 0, "last_page", "1", "tab_info_list", new ArrayList<>()));
        s.post("/home/getEventVoteInfo", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.Bbrank b : c.st.bbranks.values()) {
                if ("2".equals(ServerState.processStat(b.start, b.end))) {
                    list.add(o("bbrank_seq", b.seq, "bbrank_subject", b.subject, "bbrank_thum_full_path", c.st.img("event/" + b.seq)));
                }
            }
            return ok("event_vote_info", list);
        });

        s.post("/playvote/getVoteSiteList", c -> ok("list", sites(c, c.s("site_display_type", "display_type", "type"))));
        s.post("/join/updateSiteDisplayForPersonal", c -> {
            ServerState.User u = c.me();
            u.siteDisplayType = c.or(u.siteDisplayType, "site_display_type", "display_type", "type");
            return ok("list", sites(c, u.siteDisplayType));
        });
        s.post("/playvote/getVoteInfoList", HomeVoteApi::voteInfoList);
        s.post("/playvote/getVoteInfo", c -> ok("data", Views.voteMain(c.st, vote(c, c.needInt("vote_seq", "seq")), c.user(), true)));
        s.post("/playvote/getVoteDetailInfo", HomeVoteApi::voteDetailInfo);
        s.post("/playvote/getVoteCandidate", HomeVoteApi::candidate);
        s.post("/playvote/getVoteWinnerList", HomeVoteApi::winners);
        s.post("/playvote/v2/insertPlayVote", HomeVoteApi::insertPlayVote);
        s.get("/playvote/guide", c -> "<html><body><h1>How to vote</h1><p>Pick a candidate and tap Vote; each vote uses the vote's jelly.</p></body></html>");
        s.post("/playvote/getVoteDetailReply", HomeVoteApi::voteReplies);
        s.post("/playvote/createVoteDetailReply", c -> {
            ServerState.User u = c.me();
            int detailSeq = c.needInt("vote_detail_seq", "detail_seq", "seq");
            if (c.st.detail(detailSeq) == null) throw new ApiError("6601", "no such vote");
            c.st.voteReplies.add(c.st.reply(detailSeq, u.loginId, replyText(c)));
            return ok();
        });
        s.post("/playvote/deleteVoteDetailReply", c -> {
            deleteReply(c, c.st.voteReplies, c.needInt("reply_seq", "seq"));
            return ok();
        });
        s.post("/playvote/accuseVoteDetailReply", c -> {
            accuse(c, c.st.voteReplies, c.needInt("reply_seq", "seq"));
            return ok();
        });

        s.post("/vote/getVoteListV3", HomeVoteApi::rankList);
        s.post("/vote/throwVote", HomeVoteApi::throwVote);
        s.post("/vote/getChartData", HomeVoteApi::chart);

        s.post("/bbRank/selectEventMain", HomeVoteApi::eventMain);
        s.post("/bbRank/getBbrankMainDetail", HomeVoteApi::eventDetail);
        s.post("/bbrank/vote", HomeVoteApi::eventVote);
        s.post("/bbRank/getReplyList", c -> {
            ServerState.Bbrank b = event(c);
            int size = c.size(20);
            List<ServerState.Reply> all = visible(c, c.st.bbrankReplies, b.seq);
            return ok("cnt", String.valueOf(all.size()), "last_page", String.valueOf(AppServer.lastPage(all.size(), size)),
                    "reply_list", eventReplies(c, b, AppServer.page(all, c.page(), size)));
        });
        s.post("/bbRank/instReply", c -> {
            ServerState.User u = c.me();
            ServerState.Bbrank b = event(c);
            c.st.bbrankReplies.add(c.st.reply(b.seq, u.loginId, replyText(c)));
            return ok();
        });
        s.post("/bbRank/deleteReply", c -> {
            deleteReply(c, c.st.bbrankReplies, c.needInt("bbrank_reply_seq", "reply_seq", "seq"));
            return ok();
        });
        s.post("/bbRank/accuse", c -> {
            accuse(c, c.st.bbrankReplies, c.needInt("bbrank_reply_seq", "reply_seq", "seq"));
            return ok();
        });
    }

    // ---------------------------------------------------------------- home

    private static Object homeInfo(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User me = c.user();
        List<Object> live = new ArrayList<>();
        List<Object> expected = new ArrayList<>();
        for (ServerState.PlayVote v : st.playVotes.values()) {
            String stat = ServerState.processStat(v.start, v.end);
            if ("2".equals(stat)) live.add(Views.voteMain(st, v, me, false));
            else if ("1".equals(stat)) expected.add(Views.voteMain(st, v, me, false));
        }
        List<Object> banners = new ArrayList<>();
        banners.add(Views.banner(st, 1, "Vote for your star", "vote_seq", "1"));
        banners.add(Views.banner(st, 2, "Weekly Idol Cup", "event_seq", "1"));
        List<Object> performances = new ArrayList<>();   // action_type "5": a tap opens the link in the browser
        for (Map.Entry<Integer, String[]> b : st.performanceBanners.entrySet()) performances.add(Views.banner(st, b.getKey(), b.getValue()[0], "5", b.getValue()[1]));
        List<Object> events = new ArrayList<>();
        for (ServerState.Bbrank b : st.bbranks.values()) events.add(eventListItem(c, b));
        return ok("bnr_list", banners, "ad_bnr_list", new ArrayList<>(), "ad_bnr_tour_list", new ArrayList<>(),
                "ad_bnr_record_list", new ArrayList<>(), "ad_bnr_performance_list", performances,
                "ad_bnr_16_list", new ArrayList<>(), "ad_bnr_17_list", new ArrayList<>(),
                "vote_list", live, "vote_list_expected", expected,
                "section_list", List.of(o("type", "1", "title", "Event votes", "list", events)));
    }

    private static Object starInfo(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User me = c.me();
        ServerState.Star my = st.star(me.myStarCd);
        List<Object> voted = new ArrayList<>();
        for (ServerState.Star s : st.stars.values()) {
            if (s != my && me.count("rank.star." + s.starCd) > 0 && voted.size() < 3) voted.add(Views.homeStar(st, s, "Stars you voted for"));
        }
        List<Object> recom = new ArrayList<>();
        for (ServerState.Star s : st.ranking()) {
            if (s != my && recom.size() < 3) recom.add(Views.homeStar(st, s, "Recommended stars"));
        }
        List<Object> playVotes = new ArrayList<>();
        Map<String, Object> indiv = null;
        Map<String, Object> event = null;
        if (my != null) {
            for (ServerState.PlayVote v : st.playVotes.values()) {
                if (!"2".equals(ServerState.processStat(v.start, v.end))) continue;
                for (ServerState.Candidate cand : v.details.get(0).candidates) {
                    if (my.starCd.equals(cand.starCd)) playVotes.add(Views.homeVote(st, v, cand));
                }
            }
            indiv = o("vote_type", 1, "vote_seq", 1, "title", RANK_TITLE, "easy_home_vote_title", RANK_TITLE,
                    "vote_start_dt", rankStart(), "vote_end_dt", rankStart() + 7 * ServerState.DAY, "vote_process_stat", "2",
                    "image_path", st.img("star/" + my.starCd), "candidate_name", my.starNm,
                    "candidate_desc", st.group(my.grpCd).grpNm, "rank", st.rankOf(my), "vote_title", RANK_TITLE);
            for (ServerState.Bbrank b : st.bbranks.values()) {
                if (event != null || !"2".equals(ServerState.processStat(b.start, b.end))) continue;
                for (ServerState.BbGroup g : b.groups) {
                    for (ServerState.BbItem i : g.items) {
                        if (!my.starCd.equals(i.starCd)) continue;
                        int rank = 1 + (int) g.items.stream().filter(x -> x.votes > i.votes).count();
                        event = o("vote_type", 7, "vote_seq", b.seq, "vote_detail_seq", g.seq, "title", b.subject,
                                "easy_home_vote_title", b.subject, "vote_start_dt", b.start, "vote_end_dt", b.end,
                                "vote_process_stat", "2", "image_path", st.img("event/" + b.seq), "candidate_name", my.starNm,
                                "candidate_desc", st.group(my.grpCd).grpNm, "rank", rank, "vote_title", g.name);
                    }
                }
            }
        }
        return ok("star_info", my == null ? null : Views.homeStar(st, my, "My star"), "refresh_size", 3,
                "recom_votehist_list", voted, "recom_admin_list", recom, "vote_playvote_list", playVotes,
                "vote_indiv_rank", indiv, "vote_event_info", event);
    }

    private static Object welcomeStars(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User me = c.user();
        String q = c.s("search_text", "search_value", "searchValue", "keyword", "search", "star_nm", "query");
        List<Object> list = new ArrayList<>();
        for (ServerState.Star s : st.ranking()) {
            ServerState.Group g = st.group(s.grpCd);
            if (q != null && !contains(s.starNm, q) && !contains(g.grpNm, q)) continue;
            list.add(o("star_cd", Integer.parseInt(s.starCd), "star_nm", s.starNm, "nick_name", s.starNm, "grp_nm", g.grpNm,
                    "main_img_url", st.img("star/" + s.starCd), "mystar_yn", me != null && s.starCd.equals(me.myStarCd) ? "Y" : "N"));
        }
        return ok("welcome_star_list", list);
    }

    static boolean contains(String text, String q) {
        return text != null && text.toLowerCase().contains(q.trim().toLowerCase());
    }

    // ---------------------------------------------------------------- play votes

    private static List<Object> sites(AppServer.Call c, String displayType) {
        List<ServerState.Site> list = new ArrayList<>(c.st.sites);
        if ("2".equals(displayType)) list.sort(Comparator.comparing((ServerState.Site x) -> x.siteName));
        List<Object> out = new ArrayList<>();
        for (ServerState.Site s : list) out.add(Views.site(s, c.st));
        return out;
    }

    static ServerState.PlayVote vote(AppServer.Call c, int voteSeq) {
        ServerState.PlayVote v = c.st.playVotes.get(voteSeq);
        if (v == null) throw new ApiError("6601", "no such vote");
        return v;
    }

    private static Object voteInfoList(AppServer.Call c) {
        String key = c.s("site_key", "site_cd", "site_seq", "site");
        ServerState.Site site = key == null ? null : c.st.site(key);
        if (key != null && site == null) throw new ApiError("6601", "no such vote site");
        List<ServerState.PlayVote> all = new ArrayList<>();
        for (ServerState.PlayVote v : c.st.playVotes.values()) {
            if (site == null || site.siteCd.equals(v.siteCd)) all.add(v);
        }
        // live first, then upcoming, then ended
        all.sort(Comparator.comparing((ServerState.PlayVote v) -> {
            String st = ServerState.processStat(v.start, v.end);
            return "2".equals(st) ? 0 : "1".equals(st) ? 1 : 2;
        }).thenComparing(v -> -v.start));
        List<Object> list = new ArrayList<>();
        for (ServerState.PlayVote v : AppServer.page(all, c.page(), c.size(10))) list.add(Views.voteMain(c.st, v, c.user(), true));
        return ok("total_count", all.size(), "list", list);
    }

    /** type "100": seq is a vote (its first detail comes back); "200": seq is a vote detail of a group vote. */
    private static Object voteDetailInfo(AppServer.Call c) {
        String type = c.or("100", "vote_type", "type", "playvote_type");
        ServerState.VoteDetail d;
        ServerState.PlayVote v;
        if ("200".equals(type)) {
            d = c.st.detail(c.needInt("vote_detail_seq", "detail_seq", "seq", "vote_seq"));
            if (d == null) throw new ApiError("6601", "no such vote");
            v = vote(c, d.voteSeq);
        } else {
            v = vote(c, c.needInt("vote_seq", "seq"));
            d = v.details.get(0);
        }
        ServerState.User me = c.user();
        return ok("main", Views.voteMain(c.st, v, me, false), "data", Views.voteDetail(c.st, v, d, me));
    }

    private static Object candidate(AppServer.Call c) {
        int seq = c.needInt("candidate_seq", "seq");
        for (ServerState.PlayVote v : c.st.playVotes.values()) {
            for (ServerState.VoteDetail d : v.details) {
                for (ServerState.Candidate cand : d.candidates) {
                    if (cand.candidateSeq == seq || cand.detailCandidateSeq == seq) {
                        Map<String, Object> m = Views.candidate(c.st, v, d, cand, c.user());
                        ServerState.Star s = c.st.star(cand.starCd);
                        m.put("candidate_info", o("name", cand.name, "description", s == null ? cand.desc : s.description,
                                "contest_name", v.title, "awards", new ArrayList<>(), "charm", new ArrayList<>(),
                                "education", new ArrayList<>(), "hobby", new ArrayList<>()));
                        return ok("data", m);
                    }
                }
            }
        }
        throw new ApiError("6601", "no such candidate");
    }

    private static Object winners(AppServer.Call c) {
        String key = c.s("site_key", "site_cd", "site_seq");
        Integer voteSeq = c.s("vote_seq") == null ? null : c.i(0, "vote_seq");
        ServerState.Site site = key == null ? null : c.st.site(key);
        List<Object> list = new ArrayList<>();
        for (ServerState.Winner w : c.st.winners) {
            ServerState.PlayVote v = c.st.playVotes.get(w.voteSeq);
            if (voteSeq != null && voteSeq != w.voteSeq) continue;
            if (site != null && !site.siteCd.equals(v.siteCd)) continue;
            list.add(o("winner_seq", w.winnerSeq, "contest_name", v.title, "winner_name", w.name, "winner_ord", w.rank,
                    "prize", w.prize, "prize_type", "1", "candidate_type", "1",
                    "winner_info", o("name", w.name, "rank", w.rank, "prize", w.prize, "contest_name", v.title,
                            "description", c.st.star(w.starCd).description),
                    "image_path_profile", c.st.img("star/" + w.starCd), "image_list", new ArrayList<>(), "video_list", new ArrayList<>(),
                    "reg_id", "admin", "reg_dt", v.end, "upd_id", "admin", "upd_dt", v.end, "candidate_seq", w.candidateSeq,
                    "contest_year", "2025", "contest_start_dt", v.start, "contest_end_dt", v.end, "rank", w.rank));
        }
        return ok("list", list);
    }

    /**
     * InsertPlayVoteReq: vote_seq, vote_detail_seq, candidate_seq, detail_candidate_seq,
     * vote_use_point_type, vote_point_info [{use_point_type "2" heart / "3" star, use_point, use_count}].
     * Codes: 6602 not in the voting period, 6607 over the vote limit, 7009 not enough jelly.
     */
    private static Object insertPlayVote(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User u = c.me();
        ServerState.PlayVote v = vote(c, c.needInt("vote_seq"));
        ServerState.VoteDetail d = st.detail(c.i(v.details.get(0).detailSeq, "vote_detail_seq"));
        if (d == null || d.voteSeq != v.voteSeq) throw new ApiError("6601", "no such vote");
        int candSeq = c.needInt("candidate_seq", "detail_candidate_seq");
        ServerState.Candidate cand = d.candidates.stream()
                .filter(x -> x.candidateSeq == candSeq || x.detailCandidateSeq == candSeq).findFirst()
                .orElseThrow(() -> new ApiError("6601", "no such candidate"));
        if (!"2".equals(ServerState.processStat(v.start, v.end))) throw new ApiError("6602", "the vote is not open");
        int mine = Views.myVotes(u, v, d);
        boolean limited = "1".equals(v.limitCntType) || "2".equals(v.limitCntType);
        int votes = 0; // the votes cast: the use_count of each vote_point_info entry, at least 1
        for (com.google.gson.JsonElement e : c.arr("vote_point_info")) votes += e.isJsonObject() && e.getAsJsonObject().has("use_count") ? e.getAsJsonObject().get("use_count").getAsInt() : 0;
        votes = Math.max(1, votes);
        if (limited && mine + votes > v.limitCnt) throw new ApiError("6607", "no votes left");
        if ("1".equals(v.limitCandidate) && limited && u.count("pv.pt." + cand.candidateSeq + ("2".equals(v.limitCntType) ? "." + ServerState.today() : "")) > 0) {
            throw new ApiError("6607", "already voted for this candidate");
        }
        int amt = "1".equals(v.usePointType) ? 0 : v.usePointAmt;
        Spent spent = spend(c, u, v.usePointType, amt, "23", v.title, d.title + " / " + cand.name, cand.starCd, String.valueOf(v.voteSeq));
        cand.voteCount += votes;
        cand.usePoint += spent.points;
        String today = ServerState.today();
        u.add("pv.cnt." + d.detailSeq, votes);
        u.add("pv.cnt." + d.detailSeq + "." + today, votes);
        u.add("pv.pt." + cand.candidateSeq, Math.max(1, spent.points));
        u.add("pv.pt." + cand.candidateSeq + "." + today, Math.max(1, spent.points));
        u.add("pv.n." + cand.candidateSeq, votes);
        u.add("votes", votes);
        int remain = limited ? v.limitCnt - Views.myVotes(u, v, d) : 999;
        return ok("vote_remain_cnt", String.valueOf(remain));
    }

    private static Object voteReplies(AppServer.Call c) {
        int detailSeq = c.needInt("vote_detail_seq", "detail_seq", "seq");
        int cursor = c.i(0, "per_page_last_seq", "last_seq", "reply_seq", "start");
        int size = c.size(20);
        List<ServerState.Reply> all = visible(c, c.st.voteReplies, detailSeq);
        List<Object> list = new ArrayList<>();
        int pageLast = 0;
        for (ServerState.Reply r : all) {
            if (cursor > 0 && r.seq >= cursor) continue;
            if (list.size() >= size) break;
            ServerState.VoteDetail d = c.st.detail(detailSeq);
            list.add(o("reply_seq", r.seq, "vote_detail_seq", detailSeq, "vote_seq", d == null ? null : d.voteSeq,
                    "login_id", r.loginId, "nick_name", c.st.nick(r.loginId), "image_path_profile", c.st.profile(r.loginId),
                    "image_path_profile_thumb", c.st.profile(r.loginId), "reply_content", r.content, "accuse_cnt", r.accuseCnt,
                    "reg_dt", String.valueOf(r.regDt), "upd_id", r.loginId, "upd_dt", String.valueOf(r.regDt)));
            pageLast = r.seq;
        }
        int lastSeq = all.isEmpty() ? 0 : all.get(all.size() - 1).seq;
        return ok("last_seq", lastSeq, "total_count", all.size(), "list", list, "per_page_last_seq", list.isEmpty() ? lastSeq : pageLast);
    }

    // ---------------------------------------------------------------- replies (shared)

    /** Replies under parent, newest first, without those of users the caller blocked. */
    static List<ServerState.Reply> visible(AppServer.Call c, List<ServerState.Reply> replies, int parent) {
        ServerState.User me = c.user();
        List<ServerState.Reply> out = new ArrayList<>();
        for (ServerState.Reply r : replies) {
            if (r.parent != parent) continue;
            if (me != null && me.blocked.contains(r.loginId)) continue;
            out.add(r);
        }
        out.sort((a, b) -> Integer.compare(b.seq, a.seq));
        return out;
    }

    static String replyText(AppServer.Call c) {
        String text = c.s("reply_content", "content", "comment", "reply", "contents", "message");
        if (text == null || text.isBlank()) throw new ApiError("4801", "write a comment first");
        if (text.length() > 500) throw new ApiError("4802", "the comment is too long");
        return text;
    }

    static void deleteReply(AppServer.Call c, List<ServerState.Reply> replies, int seq) {
        ServerState.User u = c.me();
        ServerState.Reply r = replies.stream().filter(x -> x.seq == seq).findFirst()
                .orElseThrow(() -> new ApiError("4803", "the comment was deleted"));
        if (!r.loginId.equals(u.loginId)) throw new ApiError("4804", "only the writer can delete this comment");
        replies.remove(r);
    }

    static void accuse(AppServer.Call c, List<ServerState.Reply> replies, int seq) {
        ServerState.User u = c.me();
        ServerState.Reply r = replies.stream().filter(x -> x.seq == seq).findFirst()
                .orElseThrow(() -> new ApiError("4803", "the comment was deleted"));
        String key = "accuse." + r.seq;
        if (u.count(key) > 0) throw new ApiError("4805", "you already reported this comment");
        u.add(key, 1);
        r.accuseCnt++;
    }

    // ---------------------------------------------------------------- star ranking and chart

    static long rankStart() {
        long now = ServerState.now();
        return now - Math.floorMod(now, 7 * ServerState.DAY);
    }

    /** getVoteListV3: vote rank type "6" ranks groups, anything else stars. */
    private static Object rankList(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User me = c.user();
        String rankType = c.or("1", "vote_rank_type", "vote_type", "rank_type", "type", "vote_seq");
        boolean groups = "6".equals(rankType);
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> mine = null;
        if (groups) {
            int rank = 0;
            for (ServerState.Group g : st.groupRanking()) {
                Map<String, Object> m = o("vote_type", rankType, "total_cnt", (int) st.groupVotes(g), "vote_detail_seq", g.grpCd,
                        "thum_img_full_path", st.img("group/" + g.grpCd), "grp_cd", g.grpCd, "grp_nm", g.grpNm,
                        "com_cd", g.comCd, "com_nm", g.comNm, "user_file_path_cdn", st.img("group/" + g.grpCd),
                        "rank", ++rank, "star_type", "2", "like_cnt", 0);
                all.add(m);
                ServerState.Star my = me == null ? null : st.star(me.myStarCd);
                if (my != null && my.grpCd.equals(g.grpCd)) mine = m;
            }
        } else {
            int rank = 0;
            for (ServerState.Star s : st.ranking()) {
                ServerState.Group g = st.group(s.grpCd);
                Map<String, Object> m = o("vote_type", rankType, "total_cnt", (int) s.rankVotes, "vote_detail_seq", s.starCd,
                        "thum_img_full_path", st.img("star/" + s.starCd), "star_cd", s.starCd, "star_nm", s.starNm,
                        "like_cnt", st.fans(s), "grp_cd", s.grpCd, "grp_nm", g.grpNm, "com_cd", g.comCd, "com_nm", g.comNm,
                        "user_file_path_cdn", st.img("star/" + s.starCd), "rank", ++rank, "star_type", "1");
                all.add(m);
                if (me != null && s.starCd.equals(me.myStarCd)) mine = m;
            }
        }
        int size = c.size(30);
        List<Map<String, Object>> page = AppServer.page(all, c.page(), size);
        String title = groups ? GROUP_RANK_TITLE : RANK_TITLE;
        return ok("vote_subject", title, "vote_start_dt", String.valueOf(rankStart()),
                "vote_end_dt", String.valueOf(rankStart() + 7 * ServerState.DAY),
                "last_page", String.valueOf(AppServer.lastPage(all.size(), size)), "vote_list", page, "mystar_info", mine,
                "vote_seq", rankType, "onair_yn", st.rankingEnded ? "N" : "Y", "bnr_list", new ArrayList<>(), "resultCnt", String.valueOf(page.size()),
                "vote_use_point_type", "2", "vote_use_point_amt", 1, "vote_limit_type", "0", "vote_limit_cnt", 0,
                "my_vote_count_aggr", me == null ? 0 : me.count("rank.cnt." + rankType));
    }

    /** ThrowVoteReq: vote_seq (rank type), vote_detail_seq (star code, or group code for "6"), vote_cnt, vote_point_info. */
    private static Object throwVote(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User u = c.me();
        String rankType = c.or("1", "vote_seq");
        String target = c.need("vote_detail_seq", "star_cd", "grp_cd");
        int cnt = c.i(0, "vote_cnt");
        if (cnt <= 0) throw new ApiError("9001", "vote_cnt must be positive");
        ServerState.Star star = "6".equals(rankType) ? null : st.star(target);
        ServerState.Group group = "6".equals(rankType) ? st.group(target) : null;
        if (star == null && group == null) throw new ApiError("6601", "no such star");
        String name = star != null ? star.starNm : group.grpNm;
        Spent spent = spend(c, u, "2", cnt, "5", "6".equals(rankType) ? GROUP_RANK_TITLE : RANK_TITLE, name,
                star == null ? null : star.starCd, rankType);
        int votes = spent.count > 0 ? spent.count : cnt;
        if (star != null) star.rankVotes += votes;
        else group.extraRankVotes += votes;
        u.add("rank.cnt." + rankType, 1);
        u.add("rank.star." + target, votes);
        u.add("votes", votes);
        return ok();
    }

    /** ChartVO list from the star ranking; ranking_variation against the start of the week. */
    private static Object chart(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.User me = c.user();
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> mine = null;
        int rank = 0;
        for (ServerState.Star s : st.ranking()) {
            rank++;
            int prev = st.prevRankOf(s);
            ServerState.Group g = st.group(s.grpCd);
            Map<String, Object> m = o("ranking", rank, "ranking_variation", Math.abs(prev - rank),
                    "ranking_variation_type", prev == rank ? 0 : prev > rank ? 1 : 2, "img_path", st.img("star/" + s.starCd),
                    "music_title", s.starNm + " - Starlight", "star_name", s.starNm, "star_cd", Integer.parseInt(s.starCd),
                    "grp_cd", s.grpCd, "grp_nm", g.grpNm, "vote_total_cnt", (int) s.rankVotes);
            all.add(m);
            if (me != null && s.starCd.equals(me.myStarCd)) mine = m;
        }
        int size = c.size(50);
        return ok("total", all.size(), "last_page", AppServer.lastPage(all.size(), size),
                "chart", AppServer.page(all, c.page(), size), "mystar_info", mine == null ? o() : mine,
                "bnr_list", new ArrayList<>(), "filter_list", List.of(o("ranking_seq", "1", "title", "Weekly", "cancle", "N")));
    }

    // ---------------------------------------------------------------- event votes (bbRank)

    static ServerState.Bbrank event(AppServer.Call c) {
        ServerState.Bbrank b = c.st.bbranks.get(c.needInt("bbrank_seq", "seq", "board_seq"));
        if (b == null) throw new ApiError("6601", "no such event vote");
        return b;
    }

    private static Map<String, Object> eventListItem(AppServer.Call c, ServerState.Bbrank b) {
        return o("bbrank_end_dt", String.valueOf(b.end), "bbrank_seq", String.valueOf(b.seq), "bbrank_start_dt", String.valueOf(b.start),
                "bbrank_notification_content", b.content, "bbrank_type", b.type, "bbrank_subject", b.subject,
                "thum_contents_full_path", c.st.img("event/" + b.seq), "bg_color", b.bgColor, "vote_type", b.voteType,
                "bbrank_stat", ServerState.processStat(b.start, b.end),
                "reply_cnt", (int) c.st.bbrankReplies.stream().filter(r -> r.parent == b.seq).count(),
                "reg_dt", String.valueOf(b.start));
    }

    private static Object eventMain(AppServer.Call c) {
        List<Object> all = new ArrayList<>();
        for (ServerState.Bbrank b : c.st.bbranks.values()) all.add(eventListItem(c, b));
        return ok("bnr_list", new ArrayList<>(), "bbrank_list", AppServer.page(all, c.page(), c.size(10)), "totCnt", all.size());
    }

    private static List<Object> eventReplies(AppServer.Call c, ServerState.Bbrank b, List<ServerState.Reply> replies) {
        ServerState.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (ServerState.Reply r : replies) {
            list.add(o("bbrank_seq", b.seq, "bbrank_reply_seq", r.seq, "login_id", r.loginId,
                    "profile_pic_path_storage", c.st.profile(r.loginId), "nick_name", c.st.nick(r.loginId),
                    "profile_pic_path_cdn", c.st.profile(r.loginId), "reg_dt", String.valueOf(r.regDt), "reply_content", r.content,
                    "isMyReply", me != null && me.loginId.equals(r.loginId) ? "1" : "0"));
        }
        return list;
    }

    private static Object eventDetail(AppServer.Call c) {
        ServerState st = c.st;
        ServerState.Bbrank b = event(c);
        long total = 0;
        List<Object> groups = new ArrayList<>();
        for (ServerState.BbGroup g : b.groups) {
            long sum = g.items.stream().mapToLong(i -> i.votes).sum();
            total += sum;
            List<ServerState.BbItem> sorted = new ArrayList<>(g.items);
            sorted.sort((x, y) -> Long.compare(y.votes, x.votes));
            List<Object> items = new ArrayList<>();
            int rank = 0;
            for (ServerState.BbItem i : sorted) {
                ServerState.Star s = st.star(i.starCd);
                ServerState.Group grp = st.group(s.grpCd);
                rank++;
                items.add(o("contents_full_path", st.img("star/" + s.starCd), "thum_contents_full_path", st.img("star/" + s.starCd + "_thumb"),
                        "star_cd", s.starCd, "star_nm", s.starNm, "grp_cd", s.grpCd, "grp_nm", grp.grpNm,
                        "group_point", String.valueOf(i.votes), "first", rank == 1, "rank", rank,
                        "bbrank_detail_seq", String.valueOf(i.seq), "vote_cnt", String.valueOf(i.votes),
                        "bbrank_detail_nm", s.starNm, "bbrank_detail_descript", grp.grpNm, "use_point", "1",
                        "bbrank_detail_group_type", "1",
                        "vote_percent", String.valueOf(sum == 0 ? 0 : Math.round(i.votes * 1000.0 / sum) / 10.0)));
            }
            groups.add(o("bbrank_detail_group_nm", g.name, "bbrank_detail_group_seq", String.valueOf(g.seq),
                    "bbrank_detail_group_type", "1", "vote_cnt", String.valueOf(sum), "bbrank_detail_list", items));
        }
        List<ServerState.Reply> replies = visible(c, st.bbrankReplies, b.seq);
        int size = c.size(100);
        return ok("contents_full_path", st.img("event/" + b.seq), "thum_contents_full_path", st.img("event/" + b.seq + "_thumb"),
                "groups", groups, "bbrank_seq", String.valueOf(b.seq), "bbrank_subject", b.subject,
                "bbrank_start_dt", String.valueOf(b.start), "bbrank_end_dt", String.valueOf(b.end), "bbrank_content", b.content,
                "bbrank_notification_content", b.content, "bbrank_info_content", b.content, "link_type", "0",
                "vote_type", b.voteType, "bbrank_vote_point_user_input_yn", "Y", "bbrank_vote_point_setting", "1,10,100",
                "bbrank_use_point_type", b.usePointType, "bbrank_limit", 0, "bbrank_limit_yn", "N", "bbrank_limit_type", "0",
                "bbrank_stat", ServerState.processStat(b.start, b.end), "bbrank_type", b.type, "bg_color", b.bgColor,
                "bbrank_result_type", "0", "reply_cnt", replies.size(),
                "reply_list", eventReplies(c, b, AppServer.page(replies, c.page(), size)),
                "reply_last_page", String.valueOf(AppServer.lastPage(replies.size(), size)), "vote_cnt_for_total", (int) total);
    }

    /** BbrankVoteReq: bbrank_seq, bbrank_detail_group_seq, bbrank_detail_seq, point, vote_point_info. */
    private static Object eventVote(AppServer.Call c) {
        ServerState.User u = c.me();
        ServerState.Bbrank b = event(c);
        if (!"2".equals(ServerState.processStat(b.start, b.end))) throw new ApiError("6602", "the vote is not open");
        int itemSeq = c.needInt("bbrank_detail_seq");
        ServerState.BbItem item = null;
        for (ServerState.BbGroup g : b.groups) for (ServerState.BbItem i : g.items) if (i.seq == itemSeq) item = i;
        if (item == null) throw new ApiError("6601", "no such candidate");
        int point = c.i(0, "point");
        if (point <= 0 && c.arr("vote_point_info").isEmpty()) throw new ApiError("9001", "point must be positive");
        ServerState.Star s = c.st.star(item.starCd);
        Spent spent = spend(c, u, b.usePointType, point, "27", b.subject, s.starNm, s.starCd, String.valueOf(b.seq));
        int votes = spent.count > 0 ? spent.count : Math.max(point, spent.points);
        item.votes += votes;
        u.add("bb.cnt." + b.seq, 1);
        u.add("votes", votes);
        return ok("vote_remain_cnt", 999, "remainingVoteCnt", 999);
    }

    // ---------------------------------------------------------------- spending points

    record Spent(int points, int count) { }

    /**
     * Takes the jelly named in vote_point_info (use_point_type "2" heart, "3" star, "1" free), or
     * defAmount of defType when the list is empty; all or nothing. Writes history with histType.
     */
    static Spent spend(AppServer.Call c, ServerState.User u, String defType, int defAmount, String histType,
                       String title, String detail, String starCd, String voteSeq) {
        int heart = 0, star = 0, count = 0;
        com.google.gson.JsonArray infos = c.arr("vote_point_info");
        for (com.google.gson.JsonElement e : infos) {
            if (!e.isJsonObject()) continue;
            com.google.gson.JsonObject i = e.getAsJsonObject();
            String type = i.has("use_point_type") && !i.get("use_point_type").isJsonNull() ? i.get("use_point_type").getAsString() : defType;
            int p = i.has("use_point") ? i.get("use_point").getAsInt() : 0;
            int n = i.has("use_count") ? i.get("use_count").getAsInt() : 0;
            if (p < 0 || n < 0) throw new ApiError("9001", "negative point");
            if ("3".equals(type)) star += p;
            else if ("2".equals(type)) heart += p;
            count += n;
        }
        if (infos.isEmpty()) {
            if ("3".equals(defType)) star = defAmount;
            else if ("2".equals(defType)) heart = defAmount;
        }
        if (u.nowPoint < heart || u.cashNowPoint < star) throw new ApiError("7009", "not enough jelly");
        if (heart > 0) c.st.heart(u, -heart, histType, title, detail, starCd, voteSeq);
        if (star > 0) c.st.cash(u, -star, histType, title, detail, starCd, voteSeq);
        return new Spent(heart + star, count);
    }
}
