// Stand-in for the app's server: notices, FAQ and pop-ups (board lists) and customer-service
// inquiries (types, create, list, detail, replies, satisfaction), answered from ServerState.
// Answers to inquiries come from a test through AppServer.answerInquiry.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.o;
import static appserver.AppServer.ok;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CsApi {

    private CsApi() { }

    static void register(AppServer s) {
        s.post("/board/getBoardList", CsApi::boardList);
        s.post("/cs/inquiry/getInquiryTypeListInfoApp", c -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : c.st.inquiryTypes) {
                list.add(o("category_seq", Integer.parseInt(t[0]), "cs_type", t[1], "stat", "1", "reg_dt", 0L));
            }
            return ok("list", list);
        });
        s.post("/cs/inquiry/getInquiryListInfoApp", c -> {
            ServerState.User u = c.me();
            List<ServerState.Inquiry> all = new ArrayList<>();
            for (ServerState.Inquiry q : c.st.inquiries.values()) if (u.loginId.equals(q.loginId)) all.add(0, q);
            int size = c.size(20);
            List<Object> list = new ArrayList<>();
            for (ServerState.Inquiry q : AppServer.page(all, c.page(), size)) list.add(view(c, q));
            return ok("cnt", all.size(), "page", c.page(), "last_page", AppServer.lastPage(all.size(), size), "list", list);
        });
        s.post("/cs/inquiry/getInquiryInfoApp", c -> ok("data", view(c, inquiry(c))));
        s.post("/cs/inquiry/getInquiryReplyListInfoApp", c -> {
            ServerState.Inquiry q = inquiry(c);
            int start = Math.max(0, c.i(0, "start", "offset", "start_idx"));
            int size = c.size(50);
            List<Object> list = new ArrayList<>();
            for (int i = start; i < q.replies.size() && list.size() < size; i++) {
                ServerState.InquiryReply r = q.replies.get(i);
                list.add(o("cs_seq", q.csSeq, "re_seq", r.reSeq, "re_content", r.content, "reply_type", r.replyType,
                        "reg_dt", r.regDt, "upd_dt", r.regDt, "imgPath", r.imgPath, "thumbPath", r.thumbPath));
            }
            return ok("cnt", q.replies.size(), "last_page", AppServer.lastPage(q.replies.size(), size), "list", list);
        });
        s.post("/cs/inquiry/createInquiryInsertApp", c -> {
            ServerState.User u = c.me();
            ServerState.Inquiry q = new ServerState.Inquiry();
            q.csSeq = c.st.seq();
            q.loginId = u.loginId;
            q.categorySeq = c.i(1, "category_seq");
            q.title = c.need("title");
            q.content = c.need("content");
            q.imgPath = strings(c, "img_path");
            q.thumbPath = strings(c, "thumb_path");
            if (q.title.isBlank() || q.content.isBlank()) throw new ApiError("9001", "title and content are needed");
            c.st.inquiries.put(q.csSeq, q);
            return ok();
        });
        s.post("/cs/inquiry/createInquiryReplyApp", c -> {
            ServerState.Inquiry q = inquiry(c);
            if (q.satisfaction != null) throw new ApiError("4807", "this inquiry is closed");
            ServerState.InquiryReply r = new ServerState.InquiryReply();
            r.reSeq = c.st.seq();
            r.content = c.need("re_content", "content");
            r.replyType = "2";
            r.imgPath = strings(c, "img_path");
            r.thumbPath = strings(c, "thumb_path");
            q.replies.add(r);
            return ok();
        });
        s.post("/cs/inquiry/updateInquirySatisfaction", c -> {
            ServerState.Inquiry q = inquiry(c);
            int score = c.needInt("satisfaction", "score", "satisfaction_score", "point");
            if (score < 1 || score > 5) throw new ApiError("9001", "satisfaction must be 1 to 5");
            if (q.answerDt == 0) throw new ApiError("4806", "the inquiry has no answer yet");
            q.satisfaction = score;
            q.endDt = ServerState.now();
            return ok();
        });
    }

    /** board_type "1" notices, "2" FAQ, anything else pop-ups (image pop-ups in rank_list, the others in normal_list). */
    private static Object boardList(AppServer.Call c) {
        String type = c.or("1", "board_type", "type", "board_detail_type");
        List<Object> all = new ArrayList<>(), images = new ArrayList<>();
        for (ServerState.Notice n : c.st.notices) {
            if (!type.equals(n.boardType)) continue;
            if (n.popDetailType != null) {
                images.add(o("seq", n.seq, "board_title", n.title, "pop_detail_type", n.popDetailType, "file_path", n.filePath));
                continue;
            }
            all.add(o("seq", n.seq, "board_title", n.title, "board_contents", n.contents, "board_detail_type", n.boardType,
                    "upd_dt", n.updDt));
        }
        int size = c.size(20);
        List<Object> page = AppServer.page(all, c.page(), size);
        return ok("total", all.size(), "last_page", AppServer.lastPage(all.size(), size), "list", page,
                "rank_list", images, "normal_list", page);
    }

    private static ServerState.Inquiry inquiry(AppServer.Call c) {
        ServerState.User u = c.me();
        ServerState.Inquiry q = c.st.inquiries.get(c.needInt("cs_seq", "seq", "inquiry_seq"));
        if (q == null || !u.loginId.equals(q.loginId)) throw new ApiError("4808", "no such inquiry");
        return q;
    }

    /** "1" waiting for an answer, "2" answered, "3" closed by the user's rating. */
    private static String answerStat(ServerState.Inquiry q) {
        if (q.satisfaction != null) return "3";
        if (q.replies.isEmpty()) return "1";
        return "1".equals(q.replies.get(q.replies.size() - 1).replyType) ? "2" : "1";
    }

    private static Map<String, Object> view(AppServer.Call c, ServerState.Inquiry q) {
        String category = "";
        for (String[] t : c.st.inquiryTypes) if (t[0].equals(String.valueOf(q.categorySeq))) category = t[1];
        return o("cs_seq", q.csSeq, "category_seq", q.categorySeq, "category_name", category, "title", q.title,
                "content", q.content, "answer_stat", answerStat(q), "reg_dt", q.regDt, "answer_dt", q.answerDt,
                "end_dt", q.endDt, "imgPath", q.imgPath, "thumbPath", q.thumbPath, "satisfaction", q.satisfaction);
    }

    private static List<String> strings(AppServer.Call c, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : c.arr(key)) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }
}
