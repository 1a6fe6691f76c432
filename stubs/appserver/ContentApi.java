// Stand-in for the app's server: stars and my star, the stars' fan boards (posts, comments,
// reports), contents (photos and videos, likes, site galleries), site comments and blocked users,
// answered from ServerState.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.o;
import static appserver.AppServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi {

    private ContentApi() { }

    static void register(AppServer s) {
        s.post("/passicon/artist/v2/getStarInfoList", ContentApi::searchStars);
        s.post("/passicon/artist/v2/insertMyStar", c -> {
            ServerState.User u = c.me();
            ServerState.Star star = star(c);
            u.myStarCd = star.starCd;
            return ok("myStar", Views.myStar(c.st, star));
        });
        s.post("/passicon/artist/v2/deleteMyStar", c -> {
            ServerState.User u = c.me();
            String cd = c.s("star_cd");
            if (u.myStarCd == null || (cd != null && !cd.equals(u.myStarCd))) throw new ApiError("5001", "this is not your star");
            u.myStarCd = null;
            return ok();
        });
        s.post("/passicon/artist/v2/getGroupStarInfoDetailList", ContentApi::groupDetail);
        s.post("/passicon/artist/v2/getGroupStarInfoList", ContentApi::groupList);

        s.post("/board/v3/selectPersonalDetail", c -> ok("star_info", Views.starInfo(c.st, star(c), c.user())));
        s.post("/board/v3/selectBoardList", ContentApi::boardList);
        s.post("/board/v3/selectBoardDetail", c -> {
            ServerState.Post p = post(c);
            p.viewCnt++;
            return ok("board_detail", postView(c, p, true));
        });
        s.post("/board/v3/insertBoard", ContentApi::insertBoard);
        s.post("/board/v3/deleteBoard", c -> {
            ServerState.User u = c.me();
            ServerState.Post p = post(c);
            if (!p.loginId.equals(u.loginId)) throw new ApiError("4904", "only the writer can delete this post");
            p.deleted = true;
            return ok();
        });
        s.post("/board/v3/selectReplyList", c -> {
            ServerState.Post p = post(c);
            ServerState.User me = c.user();
            List<ServerState.Reply> all = new ArrayList<>();
            for (ServerState.Reply r : p.replies) if (me == null || !me.blocked.contains(r.loginId)) all.add(r);
            all.sort((a, b) -> Integer.compare(b.seq, a.seq));
            int size = c.size(20);
            List<Object> list = new ArrayList<>();
            for (ServerState.Reply r : AppServer.page(all, c.page(), size)) {
                list.add(o("reply_pk", String.valueOf(r.seq), "accuse_cnt", r.accuseCnt, "board_seq", String.valueOf(p.seq),
                        "login_id", r.loginId, "profile_pic_path_storage", c.st.profile(r.loginId), "nick_name", c.st.nick(r.loginId),
                        "profile_pic_path_cdn", c.st.profile(r.loginId), "reply_content", r.content, "reg_dt", r.regDt));
            }
            return ok("last_page", AppServer.lastPage(all.size(), size), "total", all.size(), "reply_list", list);
        });
        s.post("/board/v3/insertReply", c -> {
            ServerState.User u = c.me();
            ServerState.Post p = post(c);
            p.replies.add(c.st.reply(p.seq, u.loginId, HomeVoteApi.replyText(c)));
            return ok();
        });
        s.post("/board/v3/deleteReply", c -> {
            ServerState.Post p = post(c);
            HomeVoteApi.deleteReply(c, p.replies, c.needInt("reply_pk", "reply_seq"));
            return ok();
        });
        s.post("/board/accuse", ContentApi::accusePost);
        s.post("/board/v3/accuse", ContentApi::accusePost);

        s.post("/contents/getList", ContentApi::contentsList);
        s.post("/contents/getDetailList", ContentApi::contentsDetailList);
        s.post("/contents/insertLike", c -> {
            ServerState.User u = c.me();
            int seq = c.needInt("seq", "contents_seq", "contents_detail_seq");
            ServerState.Content ct = c.st.contents.stream().filter(x -> x.seq == seq).findFirst()
                    .orElseThrow(() -> new ApiError("4903", "no such contents"));
            if (!ct.likes.remove(u.loginId)) ct.likes.add(u.loginId);
            return ok("data", contentView(c, ct));
        });
        s.post("/contents/retrieveGalleryList", ContentApi::galleryList);
        s.post("/contents/retrieveGalleryDetailList", c -> {
            int episode = c.i(0, "episode");
            List<Object> perStar = new ArrayList<>();
            for (List<ServerState.Content> group : byStar(c, "2", episodeOf(c), episode).values()) perStar.add(galleryItems(c, group));
            return ok("gallery_star_list", perStar);
        });
        s.post("/contents/retrieveVideoList", ContentApi::videoList);
        s.post("/contents/retrieveVideoDetailList", c -> ok("video_star_list", videoItems(c, "1", episodeOf(c), c.i(0, "episode"))));
        s.post("/contents/getVideoStatusForCmnt", c -> {
            String file = c.or("0", "file_sq", "file_seq", "seq");
            return ok("data", o("file_sq", file, "vdo_upd_status", "3", "s3_url", c.st.img("video/" + file), "drtn_of_vdo", "00:30"));
        });
        s.post("/contents/retrieveSiteReplyList", c -> {
            int site = c.needInt("site_seq", "seq", "site_key");
            ServerState.User me = c.user();
            List<ServerState.Reply> all = HomeVoteApi.visible(c, c.st.siteReplies, site);
            List<Object> list = new ArrayList<>();
            for (ServerState.Reply r : AppServer.page(all, c.page(), c.size(20))) {
                list.add(o("reply_seq", r.seq, "nick_name", c.st.nick(r.loginId), "login_id", r.loginId,
                        "image_path_profile_thumb", c.st.profile(r.loginId), "reg_dt", String.valueOf(r.regDt),
                        "reply_content", r.content, "is_mine", me != null && me.loginId.equals(r.loginId) ? "Y" : "N"));
            }
            return ok("total_count", all.size(), "list", list);
        });
        s.post("/contents/insertSiteReply", c -> {
            ServerState.User u = c.me();
            c.st.siteReplies.add(c.st.reply(c.needInt("site_seq", "seq", "site_key"), u.loginId, HomeVoteApi.replyText(c)));
            return ok();
        });
        s.post("/contents/updateSiteReply", c -> {
            ServerState.User u = c.me();
            int seq = c.needInt("reply_seq");
            ServerState.Reply r = c.st.siteReplies.stream().filter(x -> x.seq == seq).findFirst()
                    .orElseThrow(() -> new ApiError("4803", "the comment was deleted"));
            if (!r.loginId.equals(u.loginId)) throw new ApiError("4804", "only the writer can edit this comment");
            r.content = HomeVoteApi.replyText(c);
            return ok();
        });
        s.post("/contents/deleteSiteReply", c -> {
            HomeVoteApi.deleteReply(c, c.st.siteReplies, c.needInt("reply_seq", "seq"));
            return ok();
        });
        s.post("/contents/insertSiteReplyAccuse", c -> {
            HomeVoteApi.accuse(c, c.st.siteReplies, c.needInt("reply_seq", "seq"));
            return ok();
        });

        s.post("/block/insert", c -> {
            ServerState.User u = c.me();
            String target = c.need("report_id", "block_id", "block_login_id", "target_id", "target_login_id", "block_user_id", "user_id");
            if (target.equals(u.loginId)) throw new ApiError("4906", "you can't block yourself");
            if (!c.st.users.containsKey(target)) throw new ApiError("7007", "member not found");
            // The app unblocks through the same call (blocked users screen): a blocked user is released.
            if (!u.blocked.remove(target)) u.blocked.add(target);
            return ok();
        });
        s.post("/block/selectList", c -> {
            ServerState.User u = c.me();
            int size = c.size(20);
            List<String> all = new ArrayList<>(u.blocked);
            List<Object> list = new ArrayList<>();
            for (String id : AppServer.page(all, c.page(), size)) {
                list.add(o("report_id", id, "nick_name", c.st.nick(id), "profile_pic_thum_path", c.st.profile(id)));
            }
            return ok("total", all.size(), "last_page", AppServer.lastPage(all.size(), size), "list", list);
        });
    }

    // ---------------------------------------------------------------- stars

    static ServerState.Star star(AppServer.Call c) {
        ServerState.Star s = c.st.star(c.need("star_cd", "star_code", "seq"));
        if (s == null) throw new ApiError("5002", "no such star");
        return s;
    }

    private static Object searchStars(AppServer.Call c) {
        String q = c.s("star_nm", "search_text", "search_value", "keyword", "search", "name", "query");
        ServerState.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (ServerState.Star s : c.st.stars.values()) {
            if (q != null && !HomeVoteApi.contains(s.starNm, q) && !HomeVoteApi.contains(c.st.group(s.grpCd).grpNm, q)) continue;
            list.add(Views.listStar(c.st, s, me));
        }
        return ok("total", list.size(), "list", list);
    }

    private static Object groupDetail(AppServer.Call c) {
        ServerState.Group g = c.st.group(c.need("grp_cd", "group_cd", "seq"));
        if (g == null) throw new ApiError("5002", "no such group");
        ServerState.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (ServerState.Star s : c.st.stars.values()) if (s.grpCd.equals(g.grpCd)) list.add(Views.listStar(c.st, s, me));
        return ok("group", Views.groupInfo(c.st, g), "list", list);
    }

    private static Object groupList(AppServer.Call c) {
        String gender = c.s("gender", "grp_gender", "type");
        List<Object> all = new ArrayList<>();
        for (ServerState.Group g : c.st.groups.values()) {
            if (gender != null && !gender.equals("0") && !gender.equals(g.gender)) continue;
            int n = (int) c.st.stars.values().stream().filter(s -> s.grpCd.equals(g.grpCd)).count();
            all.add(o("com_nm", g.comNm, "grp_nm", g.grpNm, "com_cd", g.comCd, "grp_cd", g.grpCd, "star_cnt", n, "reg_dt", "0",
                    "user_file_path_storage", c.st.img("group/" + g.grpCd), "user_file_path_cdn", c.st.img("group/" + g.grpCd)));
        }
        int size = c.size(20);
        return ok("total", all.size(), "last_page", AppServer.lastPage(all.size(), size), "list", AppServer.page(all, c.page(), size));
    }

    // ---------------------------------------------------------------- fan boards

    static ServerState.Post post(AppServer.Call c) {
        ServerState.Post p = c.st.posts.get(c.needInt("board_seq", "seq"));
        if (p == null || p.deleted) throw new ApiError("4903", "the post was deleted");
        return p;
    }

    private static Map<String, Object> postView(AppServer.Call c, ServerState.Post p, boolean detail) {
        ServerState.Star s = c.st.star(p.starCd);
        ServerState.Group g = c.st.group(s.grpCd);
        Map<String, Object> m = o("youtube_url", p.youtubeUrl, "youtube_id", p.youtubeId, "contents_type", p.contentsType,
                "board_type", "1", "vote_cnt", "0", "reg_id", p.loginId, "reg_dt", p.regDt, "com_cd", g.comCd,
                "user_file_seq", p.filePath == null ? 0 : p.seq, "grp_cd", s.grpCd, "grp_nm", g.grpNm, "star_cd", s.starCd,
                "star_nm", s.starNm, "like_cnt", p.likes.size(), "read_point", 0, "board_seq", String.valueOf(p.seq),
                "nick_name", c.st.nick(p.loginId), "view_cnt", p.viewCnt, "board_title", "", "board_stat", "1",
                "board_contents", p.contents, "user_file_path_storage", p.filePath, "user_file_path_cdn", p.filePath,
                "profile_picPath_storage", c.st.profile(p.loginId), "profile_pic_path_cdn", c.st.profile(p.loginId));
        if (detail) {
            m.put("reg_dt_fm", String.valueOf(p.regDt));
            m.put("accuse_cnt", p.accuseCnt);
            m.put("reply_point", 0);
            m.put("write_point", 0);
            m.put("url", c.st.baseUrl + "board/" + p.seq);
        } else {
            m.put("reply_cnt", p.replies.size());
            m.put("cate_seq", "1");
        }
        return m;
    }

    /** ReqBoardList: pageIndex, recordCountPerPage, star_cd. */
    private static Object boardList(AppServer.Call c) {
        ServerState.Star star = star(c);
        ServerState.User me = c.user();
        List<ServerState.Post> all = new ArrayList<>();
        for (ServerState.Post p : c.st.posts.values()) {
            if (p.deleted || !star.starCd.equals(p.starCd)) continue;
            if (me != null && me.blocked.contains(p.loginId)) continue;
            all.add(p);
        }
        all.sort((a, b) -> Integer.compare(b.seq, a.seq));
        List<Object> list = new ArrayList<>();
        for (ServerState.Post p : AppServer.page(all, c.page(), c.size(48))) list.add(postView(c, p, false));
        List<ServerState.Star> ranking = c.st.ranking();
        List<ServerState.Group> groups = c.st.groupRanking();
        return ok("group_rank_no1", groups.isEmpty() ? null : groups.get(0).grpCd,
                "personal_rank_no1", ranking.isEmpty() ? null : ranking.get(0).starCd, "board_list", list);
    }

    /** ReqInsertBoard: star_cd (the writer's star), board_contents, contents_type, youtube_url/id, user_file{file_path,...}. */
    private static Object insertBoard(AppServer.Call c) {
        ServerState.User u = c.me();
        ServerState.Star star = star(c);
        if (!star.starCd.equals(u.myStarCd)) throw new ApiError("4901", "only fans of this star can write here");
        String text = c.or("", "board_contents", "contents");
        ServerState.Post p = c.st.post(star.starCd, u.loginId, text, ServerState.now());
        p.contentsType = c.or("0", "contents_type");
        p.youtubeUrl = c.s("youtube_url");
        p.youtubeId = c.s("youtube_id");
        JsonElement file = c.raw.get("user_file");
        if (file != null && file.isJsonObject()) {
            JsonObject f = file.getAsJsonObject();
            if (f.has("file_path") && !f.get("file_path").isJsonNull()) {
                String path = f.get("file_path").getAsString();
                String name = f.has("save_file_name") && !f.get("save_file_name").isJsonNull() ? f.get("save_file_name").getAsString() : "";
                // the app's CDN address stands before the storage's "starpass-origin" bucket, where it uploaded the picture
                String storage = System.getProperty(storageserver.StorageServer.URL_PROPERTY);
                if (path.startsWith("http") && storage != null) path = storage + "/starpass-origin/";
                p.filePath = path.startsWith("http") ? path + name : c.st.baseUrl + "img/" + (path + "/" + name).replaceAll("/+", "/").replaceFirst("^/", "");
            }
        }
        if (text.isBlank() && p.filePath == null && p.youtubeUrl == null) {
            c.st.posts.remove(p.seq);
            throw new ApiError("4902", "write something first");
        }
        return ok();
    }

    /** AccuseReq: board_seq, accuse_type, accuse_contents, write_type ("1" post, "2" comment), reply_pk. */
    private static Object accusePost(AppServer.Call c) {
        ServerState.User u = c.me();
        ServerState.Post p = post(c);
        if ("2".equals(c.s("write_type"))) {
            HomeVoteApi.accuse(c, p.replies, c.needInt("reply_pk", "reply_seq"));
            return ok();
        }
        String key = "accuse.board." + p.seq;
        if (u.count(key) > 0) throw new ApiError("4805", "you already reported this post");
        u.add(key, 1);
        p.accuseCnt++;
        return ok();
    }

    // ---------------------------------------------------------------- contents

    static int episodeSeq(ServerState.Content ct) {
        return ct.siteSeq * 100 + ct.episode;
    }

    /** The episode record a request names by seq (site * 100 + episode), or 0 for any. */
    private static int episodeOf(AppServer.Call c) {
        return c.i(0, "seq", "contents_seq", "episode_seq");
    }

    static Map<String, Object> contentView(AppServer.Call c, ServerState.Content ct) {
        ServerState.Star s = c.st.star(ct.starCd);
        ServerState.User me = c.user();
        boolean video = "1".equals(ct.type);
        return o("contents_seq", ct.seq, "seq", ct.seq, "contents_type", ct.type, "stat", 1, "reg_dt", ct.regDt,
                "like_cnt", ct.likes.size(), "star_cd", Integer.parseInt(s.starCd), "grp_cd", s.grpCd,
                "youtube_url", video ? "https://www.youtube.com/watch?v=" + ct.youtubeId : null,
                "youtube_title", video ? ct.memo : null, "memo", ct.memo,
                "img_path", c.st.img("contents/" + ct.seq), "thumb_path", c.st.img("contents/" + ct.seq + "_thumb"),
                "is_liked", me != null && ct.likes.contains(me.loginId) ? 1 : 0, "star_nm", s.starNm,
                "grp_nm", c.st.group(s.grpCd).grpNm, "episode", ct.episode, "air_title", ct.airTitle,
                "youtube_id", video ? ct.youtubeId : null);
    }

    /** Home contents: per episode, its videos (youtube_list) and photos (photo_list). */
    private static Object contentsList(AppServer.Call c) {
        return ok("youtube_list", episodes(c, "1"), "photo_list", episodes(c, "2"));
    }

    private static List<Object> episodes(AppServer.Call c, String type) {
        Map<Integer, List<ServerState.Content>> byEpisode = new LinkedHashMap<>();
        List<ServerState.Content> sorted = new ArrayList<>(c.st.contents);
        sorted.sort(Comparator.comparingInt((ServerState.Content x) -> -x.episode));
        for (ServerState.Content ct : sorted) if (type.equals(ct.type)) byEpisode.computeIfAbsent(episodeSeq(ct), k -> new ArrayList<>()).add(ct);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<ServerState.Content>> e : byEpisode.entrySet()) {
            ServerState.Content first = e.getValue().get(0);
            ServerState.Site site = c.st.site(String.valueOf(first.siteSeq));
            List<Object> items = new ArrayList<>();
            for (ServerState.Content ct : e.getValue()) items.add(contentView(c, ct));
            out.add(o("site_seq", first.siteSeq, "site_name", site == null ? null : site.siteName, "seq", e.getKey(),
                    "episode", first.episode, "air_title", first.airTitle, "main_color", "#7B61FF", "contents_list", items));
        }
        return out;
    }

    /** contents_type, contents_seq (an item: its episode's items), star_cd, grp_cd, sort ("2" most liked), page, size. */
    private static Object contentsDetailList(AppServer.Call c) {
        String type = c.s("contents_type", "type");
        int episode = c.st.contents.stream().filter(x -> x.seq == c.i(0, "contents_seq")).mapToInt(ContentApi::episodeSeq).findFirst().orElse(c.i(0, "contents_seq"));
        String star = c.s("star_cd");
        String grp = c.s("grp_cd");
        String sort = c.or("1", "sort_type", "sort", "sort_order", "order");
        List<ServerState.Content> all = new ArrayList<>();
        for (ServerState.Content ct : c.st.contents) {
            if (type != null && !type.equals(ct.type)) continue;
            if (episode > 0 && episodeSeq(ct) != episode) continue;
            if (star != null && !star.equals(ct.starCd)) continue;
            if (grp != null && !grp.equals(c.st.star(ct.starCd).grpCd)) continue;
            all.add(ct);
        }
        if ("2".equals(sort)) all.sort((a, b) -> Integer.compare(b.likes.size(), a.likes.size()));
        else all.sort((a, b) -> Long.compare(b.regDt, a.regDt) != 0 ? Long.compare(b.regDt, a.regDt) : Integer.compare(b.seq, a.seq));
        int size = c.size(20);
        List<Object> list = new ArrayList<>();
        for (ServerState.Content ct : AppServer.page(all, c.page(), size)) list.add(contentView(c, ct));
        return ok("total", all.size(), "last_page", AppServer.lastPage(all.size(), size), "list", list);
    }

    private static Map<String, List<ServerState.Content>> byStar(AppServer.Call c, String type, int episodeSeq, int episode) {
        Map<String, List<ServerState.Content>> out = new LinkedHashMap<>();
        for (ServerState.Content ct : c.st.contents) {
            if (!type.equals(ct.type)) continue;
            if (episodeSeq > 0 && episodeSeq(ct) != episodeSeq && !(episodeSeq < 100 && ct.siteSeq == episodeSeq)) continue;
            if (episode > 0 && ct.episode != episode) continue;
            out.computeIfAbsent(ct.starCd, k -> new ArrayList<>()).add(ct);
        }
        return out;
    }

    /** The air date as the app shows it, as it is (in the app's own date form). */
    private static String airDate(ServerState.Content ct) {
        return Instant.ofEpochMilli(ct.regDt).atZone(ServerState.KST).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }

    private static List<Object> galleryItems(AppServer.Call c, List<ServerState.Content> list) {
        List<Object> out = new ArrayList<>();
        boolean main = true;
        for (ServerState.Content ct : list) {
            ServerState.Star s = c.st.star(ct.starCd);
            out.add(o("main_img_yn", main ? "Y" : "N", "thumb_path", c.st.img("contents/" + ct.seq + "_thumb"),
                    "like_cnt", ct.likes.size(), "star_name", s.starNm, "onair_dt", airDate(ct),
                    "contents_seq", ct.seq, "star_cd", Integer.parseInt(s.starCd), "grp_cd", s.grpCd, "grp_nm", c.st.group(s.grpCd).grpNm));
            main = false;
        }
        return out;
    }

    private static Object galleryList(AppServer.Call c) {
        int site = c.i(0, "site_seq", "site_key");
        Map<Integer, List<ServerState.Content>> byEpisode = new LinkedHashMap<>();
        for (ServerState.Content ct : c.st.contents) {
            if ("2".equals(ct.type) && (site == 0 || ct.siteSeq == site)) byEpisode.computeIfAbsent(episodeSeq(ct), k -> new ArrayList<>()).add(ct);
        }
        List<Object> episodes = new ArrayList<>();
        List<Object> perStar = new ArrayList<>();
        boolean first = true;
        for (Map.Entry<Integer, List<ServerState.Content>> e : byEpisode.entrySet()) {
            ServerState.Content ct = e.getValue().get(0);
            episodes.add(o("seq", e.getKey(), "episode", ct.episode, "air_title", ct.airTitle, "main_img_yn", "Y",
                    "thumb_path", c.st.img("contents/" + ct.seq + "_thumb"),
                    "like_cnt", e.getValue().stream().mapToInt(x -> x.likes.size()).sum(), "star_name", c.st.star(ct.starCd).starNm,
                    "onair_dt", airDate(ct), "contents_seq", ct.seq));
            if (first) {
                for (List<ServerState.Content> g : byStar(c, "2", e.getKey(), 0).values()) perStar.add(galleryItems(c, g));
                first = false;
            }
        }
        return ok("gallery_list", episodes, "gallery_star_list", perStar);
    }

    private static List<Object> videoItems(AppServer.Call c, String type, int episodeSeq, int episode) {
        ServerState.User me = c.user();
        List<Object> out = new ArrayList<>();
        for (List<ServerState.Content> group : byStar(c, type, episodeSeq, episode).values()) {
            for (ServerState.Content ct : group) {
                ServerState.Star s = c.st.star(ct.starCd);
                out.add(o("is_liked", me != null && ct.likes.contains(me.loginId) ? "Y" : "N",
                        "thumb_path", c.st.img("contents/" + ct.seq + "_thumb"), "like_cnt", ct.likes.size(),
                        "onair_dt", airDate(ct), "contents_seq", ct.seq, "star_cd", Integer.parseInt(s.starCd),
                        "star_name", s.starNm, "grp_cd", s.grpCd, "grp_nm", c.st.group(s.grpCd).grpNm));
            }
        }
        return out;
    }

    private static Object videoList(AppServer.Call c) {
        int site = c.i(0, "site_seq", "site_key");
        Map<Integer, ServerState.Content> episodes = new LinkedHashMap<>();
        for (ServerState.Content ct : c.st.contents) {
            if ("1".equals(ct.type) && (site == 0 || ct.siteSeq == site)) episodes.putIfAbsent(episodeSeq(ct), ct);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, ServerState.Content> e : episodes.entrySet()) {
            list.add(o("seq", e.getKey(), "episode", e.getValue().episode, "air_title", e.getValue().airTitle));
        }
        int firstSeq = episodes.isEmpty() ? -1 : episodes.keySet().iterator().next();
        return ok("video_list", list, "video_star_list", firstSeq < 0 ? new ArrayList<>() : videoItems(c, "1", firstSeq, 0));
    }
}
