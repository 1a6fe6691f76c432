// Stand-in for the app's server: points and the store (balances and history, free charging after
// reward ads, paid star jelly, the planet shop, exchanges, the lottery), answered from ServerState.
// No payment provider is involved: a purchase the app reports is credited once per order id.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.o;
import static appserver.AppServer.ok;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PointApi {

    private PointApi() { }

    /** Heart jelly a user may get from free charging per day. */
    static final int DAILY_FREE_CHARGE = 300;
    /** Reward ads a user may watch per day. */
    static final int DAILY_AD_VIEWS = 20;
    /** Lottery draws per day (the lottery screen counts 3), and the heart jelly of each prize rank (1 to 5). */
    static final int DAILY_LOTTERY = 3;
    static final int[] LOTTERY_PRIZES = {100, 50, 30, 10, 5};

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer s) {
        s.post("/join/userPointInfo", PointApi::userPointInfo);
        s.post("/point/getCashPointInfo", c -> {
            ServerState.User u = c.me();
            String stat = c.or("1", "point_stat", "type", "point_type", "search_type");
            int size = c.size(15);
            List<ServerState.PointTx> all = filter(u.cashHistory, stat);
            List<Object> list = new ArrayList<>();
            for (ServerState.PointTx t : AppServer.page(all, c.page(), size)) {
                list.add(o("reg_dt", String.valueOf(t.regDt), "photo_msg_name", t.title, "buy_amount", String.valueOf(Math.abs(t.point)),
                        "point_type", t.type, "point_stat", t.stat, "point", String.valueOf(Math.abs(t.point)),
                        "bbrank_name", t.title == null ? "" : t.title, "bbrank_detail_name", t.detail == null ? "" : t.detail,
                        "exchange_point", "0"));
            }
            return ok("last_page", String.valueOf(AppServer.lastPage(all.size(), size)), "total", String.valueOf(all.size()),
                    "list", list, "now_cash_point", String.valueOf(u.cashNowPoint));
        });
        s.post("/point/getFreePointInfo", c -> {
            ServerState.User u = c.me();
            String stat = c.or("1", "point_stat", "type", "point_type", "search_type");
            int size = c.size(15);
            List<ServerState.PointTx> all = filter(u.freeHistory, stat);
            List<Object> list = new ArrayList<>();
            for (ServerState.PointTx t : AppServer.page(all, c.page(), size)) {
                ServerState.Star s1 = c.st.star(t.starCd);
                list.add(o("point_seq", t.seq, "reg_dt", String.valueOf(t.regDt), "point_detail_seq", t.seq, "login_id", u.loginId,
                        "point_stat", t.stat, "point_type", t.type, "tranaction_no", "T" + t.seq, "point", t.point,
                        "point_balance", t.balance, "valid_dt", "1".equals(t.stat) ? String.valueOf(t.regDt + 365 * ServerState.DAY) : null,
                        "use_pk", String.valueOf(t.seq), "vote_seq", t.voteSeq == null ? "" : t.voteSeq,
                        "star_cd", s1 == null ? 0 : Integer.parseInt(s1.starCd), "star_nm", s1 == null ? "" : s1.starNm,
                        "grp_cd", s1 == null ? "" : s1.grpCd, "grp_nm", s1 == null ? "" : c.st.group(s1.grpCd).grpNm,
                        "candidate_seq", "", "org_point_seq", "", "vote_nm", t.title == null ? "" : t.title,
                        "vote_detail_nm", t.detail == null ? "" : t.detail));
            }
            return ok("total_count", all.size(), "last_page", AppServer.lastPage(all.size(), size), "list", list);
        });
        s.post("/point/pointExchange", c -> {
            ServerState.User u = c.me();
            int point = c.needInt("point", "exchange_point", "silver_point");
            if (point <= 0) throw new ApiError("9001", "point must be positive");
            if (u.silverPoint < point) throw new ApiError("7009", "not enough silver");
            u.silverPoint -= point;
            c.st.heart(u, point * 2, "6", "Silver exchange", null, null, null);
            return ok();
        });
        s.post("/point/getPlanetshopPoint", c -> ok("remain_heart_cnt", c.me().planetshopHeart));
        s.post("/point/exchangePlanetshopPoint", c -> {
            ServerState.User u = c.me();
            int n = c.i(u.planetshopHeart, "jelly_cnt", "jelly_count", "heart_cnt", "point", "cnt", "count");
            if (n <= 0 || n > u.planetshopHeart) throw new ApiError("7009", "not enough planet shop jelly");
            u.planetshopHeart -= n;
            c.st.heart(u, n, "110", "Planet shop", null, null, null);
            return ok();
        });
        s.post("/shop/cashProductList", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.Product p : c.st.products) {
                list.add(o("cash_product_seq", p.seq, "cash_product_type", "1", "product_explain", p.explain, "price", p.price,
                        "point", p.point, "bonus_point", p.bonus, "iap_id", p.iapId, "product_label_type", p.label));
            }
            return ok("banner_list", new ArrayList<>(), "cash_product_list", list, "totCnt", list.size());
        });
        s.post("/point/cashPointMngV2", PointApi::cashPointMng);
        s.post("/join/checkAllowViewingAdVideo", c -> {
            ServerState.User u = c.me();
            if (u.count("ad.views." + ServerState.today()) >= DAILY_AD_VIEWS) throw new ApiError("7046", "no more reward ads today");
            return ok();
        });
        s.post("/join/checkPointCharge", c -> {
            ServerState.User u = c.me();
            int charged = u.count("free.charge." + ServerState.today());
            return ok("charge_remaining_point", Math.max(0, DAILY_FREE_CHARGE - charged), "current_charge_point", charged);
        });
        s.post("/join/pointGainV2", PointApi::pointGain);
        s.post("/point/zenvitec/accessCheck", c -> {
            ServerState.User u = c.me();
            if (!"1".equals(u.memberStat)) throw new ApiError("7011", "sign up first");
            return ok();
        });
        s.post("/point/retrieveRefundAbuse", c -> {
            c.me();
            return ok("refund_abuse_code", "0");
        });
        s.post("/lottery/retrieveLottery", c -> {
            ServerState.User u = c.me();
            int n = u.count("lottery." + ServerState.today());
            return ok("is_limit_lottery", n >= DAILY_LOTTERY, "is_first_lottery", u.count("lottery") == 0,
                    "limit_cnt", DAILY_LOTTERY, "current_cnt", n);
        });
        s.post("/lottery/retrieveLotteryForReward", c -> {
            ServerState.User u = c.me();
            String key = "lottery." + ServerState.today();
            if (u.count(key) >= DAILY_LOTTERY) throw new ApiError("7060", "no more draws today");
            int roll = RANDOM.nextInt(100);
            int rank = roll < 2 ? 1 : roll < 10 ? 2 : roll < 30 ? 3 : roll < 60 ? 4 : 5;
            int prize = LOTTERY_PRIZES[rank - 1];
            u.add(key, 1);
            u.add("lottery", 1);
            c.st.heart(u, prize, "111", "Lottery", "Rank " + rank, null, null);
            return ok("heart_jelly_cnt", prize, "lottery_ranking", rank, "limit_cnt", DAILY_LOTTERY, "current_cnt", u.count(key));
        });
        s.post("/storePay/getStarTlktlkUuidPrdcid", c -> {
            ServerState.User u = c.me();
            String product = c.or("star_talktalk_monthly", "prdc_id", "product_id", "productId", "iap_id");
            String uuid = UUID.randomUUID().toString();
            u.counters.put("tlk.uuid." + uuid, 1);
            return ok("prdc_id", product, "pay_uuid", uuid);
        });
        s.post("/storePay/getStarTlktlkSbscInfo", c -> {
            ServerState.User u = c.me();
            String uuid = c.s("pay_uuid", "uuid");
            if (uuid != null && u.count("tlk.uuid." + uuid) == 0) throw new ApiError("7030", "unknown payment");
            u.add("tlk.subscribed", 1);
            return ok();
        });
    }

    private static List<ServerState.PointTx> filter(List<ServerState.PointTx> all, String stat) {
        List<ServerState.PointTx> out = new ArrayList<>();
        for (ServerState.PointTx t : all) if (stat.equals(t.stat) || "0".equals(stat)) out.add(t);
        return out;
    }

    private static int sum(List<ServerState.PointTx> list, String... types) {
        int n = 0;
        for (ServerState.PointTx t : list) for (String type : types) if (type.equals(t.type)) n += t.point;
        return Math.abs(n);
    }

    private static Object userPointInfo(AppServer.Call c) {
        ServerState.User u = c.me();
        int cashTotal = 0;
        for (ServerState.PointTx t : u.cashHistory) if (t.point > 0) cashTotal += t.point;
        int heartTotal = 0, heartUsed = 0;
        for (ServerState.PointTx t : u.freeHistory) {
            if (t.point > 0) heartTotal += t.point;
            else heartUsed -= t.point;
        }
        Map<String, Object> r = o("cash_total_point", String.valueOf(cashTotal), "cash_now_point", String.valueOf(u.cashNowPoint),
                "vote_cnt", String.valueOf(u.count("votes")), "now_point", String.valueOf(u.nowPoint), "nick_name", u.nickName,
                "save_unlock_point", "0", "save_board_point", "0", "save_welcome_point", String.valueOf(sum(u.freeHistory, "100")),
                "use_rank_point", String.valueOf(sum(u.freeHistory, "5")), "use_tran_point", "0", "save_tran_vote_cnt", "0",
                "use_pre_vote_cnt", "0", "use_onair_vote_cnt", "0", "save_reward_point", String.valueOf(sum(u.freeHistory, "107", "108")),
                "use_vote_cnt", String.valueOf(u.count("votes")), "total_vote_cnt", String.valueOf(u.count("votes")),
                "total_point", String.valueOf(heartTotal), "use_point", String.valueOf(heartUsed), "save_payback_point", "0",
                "save_event_point", String.valueOf(sum(u.freeHistory, "111")), "save_ad_point", String.valueOf(sum(u.freeHistory, "107")),
                "save_exchange_point", String.valueOf(sum(u.freeHistory, "6", "110")), "save_bonus_silver_point", "0",
                "save_tran_silver_point", "0", "silver_point", String.valueOf(u.silverPoint),
                "save_admin_point", String.valueOf(sum(u.freeHistory, "105")));
        r.put("code", "0000");
        r.put("message", "success");
        return o("result", r);
    }

    /** CashPointMngV2Req: point, bonus_point, cash_product_seq, order_id, store_app_no, ... ; 7021 when the order was credited before. */
    private static Object cashPointMng(AppServer.Call c) {
        ServerState.User u = c.me();
        String orderId = c.need("order_id");
        if (c.st.orderIds.contains(orderId)) throw new ApiError("7021", "this purchase was credited already");
        ServerState.Product product = null;
        String seq = c.s("cash_product_seq");
        for (ServerState.Product p : c.st.products) if (p.seq.equals(seq) || p.iapId.equals(seq)) product = p;
        int point = c.i(product == null ? 0 : product.point, "point");
        int bonus = c.i(product == null ? 0 : product.bonus, "bonus_point");
        if (point <= 0) throw new ApiError("9001", "point must be positive");
        c.st.orderIds.add(orderId);
        c.st.cash(u, point, "1", product == null ? "Star jelly " + point : product.explain, orderId, null, null);
        if (bonus > 0) c.st.heart(u, bonus, "103", "Charge bonus", orderId, null, null);
        return ok();
    }

    /** point_type "11", point, coff_type ("1" reward ad, "2" offerwall), ifa; capped at the day's remaining free charge. */
    private static Object pointGain(AppServer.Call c) {
        ServerState.User u = c.me();
        int point = c.needInt("point", "qty", "point_qty");
        if (point <= 0) throw new ApiError("9001", "point must be positive");
        String today = ServerState.today();
        int remaining = DAILY_FREE_CHARGE - u.count("free.charge." + today);
        if (remaining <= 0) throw new ApiError("7045", "today's free charge is used up");
        boolean reward = !"2".equals(c.s("coff_type", "charge_type"));
        if (reward && u.count("ad.views." + today) >= DAILY_AD_VIEWS) throw new ApiError("7046", "no more reward ads today");
        int given = Math.min(point, remaining);
        u.add("free.charge." + today, given);
        if (reward) u.add("ad.views." + today, 1);
        c.st.heart(u, given, reward ? "107" : "108", reward ? "Reward ad" : "Mission", null, null, null);
        return ok();
    }
}
