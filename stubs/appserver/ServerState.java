// Stand-in for the app's server (https://api.service.example): the in-memory state it answers from
// (users, sessions, points and their history, stars and my star, votes and their counts, replies,
// posts, blocks, inquiries, terms ...), with a small seed. No data leaves this JVM.
package appserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerState {

    static final long DAY = 24L * 60 * 60 * 1000;
    static final ZoneId KST = ZoneId.of("Asia/Seoul");

    /** Login id of the user the seed signs up (a returning member with points and a star). */
    public static final String SEED_LOGIN_ID = "tester@example.com";

    final String baseUrl;
    int nextSeq = 5000;
    boolean rankingEnded;                                        // getVoteListV3 answers onair_yn "N" (the ended ranking)

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();       // app id / access token -> login id
    String lastLoginId;                                          // user of the last successful sign-in

    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Star> stars = new LinkedHashMap<>();
    final List<Site> sites = new ArrayList<>();
    final Map<Integer, PlayVote> playVotes = new LinkedHashMap<>();
    final List<Winner> winners = new ArrayList<>();
    final Map<Integer, Bbrank> bbranks = new LinkedHashMap<>();
    final List<Content> contents = new ArrayList<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final List<Reply> voteReplies = new ArrayList<>();          // cheering replies on vote details
    final List<Reply> bbrankReplies = new ArrayList<>();        // comments on event votes
    final List<Reply> siteReplies = new ArrayList<>();          // comments on vote sites
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, String[]> performanceBanners = new LinkedHashMap<>(); // bnr_seq -> {title, link}: the home's performances
    final List<String[]> inquiryTypes = new ArrayList<>();      // {seq, name}
    final Map<Integer, Inquiry> inquiries = new LinkedHashMap<>();
    final List<Term> terms = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final List<String[]> nations = new ArrayList<>();           // {code, name, name_eng, calling code}
    final List<Map<String, Object>> serviceLogs = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();       // phone -> code sent
    final Map<String, String> emailTokens = new HashMap<>();    // email -> token sent
    final Set<String> orderIds = new HashSet<>();               // Play order ids already credited
    final Map<String, String> passikeyIds = new HashMap<>();    // PASSIKEY identity -> login id

    String maintenance;                                          // null: no maintenance
    long maintenanceSetAt;
    String updateType = "0";
    String appVer = "307";

    ServerState(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    int seq() { return ++nextSeq; }

    static long now() { return System.currentTimeMillis(); }

    static String today() { return LocalDate.now(KST).toString(); }

    String img(String path) { return baseUrl + "img/" + path + ".png"; }

    // ---------------------------------------------------------------- model

    public static final class User {
        public final String loginId;
        public String oauthType = "1";
        public String memberStat = "0";      // 0 joining, 1 member, 9 withdrawn
        public boolean dormant;              // signs in only after the dormant mail (reqDormantReset)
        public String nickName;
        public String email;
        public String gender;
        public String birthDt;
        public String phone;
        public String phoneCountryCode;
        public Long phoneRegDt;
        public String lang = "en";
        public String pushYn = "Y";
        public String pushToken;
        public String easyHomeUsedYn = "N";
        public String siteDisplayType = "1";
        public String profilePicPath;
        public String profileBgPath;
        public int nowPoint;                 // heart jelly (free)
        public int cashNowPoint;             // star jelly (paid)
        public int silverPoint;
        public int planetshopHeart;          // jelly waiting in the planet shop
        public String myStarCd;
        public long regDt = now();
        public final Map<String, String> noti = new LinkedHashMap<>();
        public final List<PointTx> freeHistory = new ArrayList<>();
        public final List<PointTx> cashHistory = new ArrayList<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        public final Map<String, Integer> counters = new HashMap<>();   // daily and period counters
        public final List<Map<String, String>> termsAgreed = new ArrayList<>();
        String aesKey;
        String appId;
        String accessToken;

        User(String loginId) {
            this.loginId = loginId;
            noti.put("noti_starplanet_srv_rcv_yn", "Y");
            noti.put("noti_cmnt_srv_rcv_yn", "Y");
            noti.put("noti_star_tlktlk_srv_rcv_yn", "Y");
            noti.put("noti_nigth_time_rcv_yn", "N");
            noti.put("noti_ticket_srv_rcv_yn", "N");
            noti.put("noti_vote_srv_rcv_yn", "N");
        }

        int count(String key) { return counters.getOrDefault(key, 0); }

        void add(String key, int n) { counters.merge(key, n, Integer::sum); }
    }

    /** One line of point history. stat "1" saved, "3" used; type as the app's history screen reads it. */
    public static final class PointTx {
        public int seq;
        public String stat;
        public String type;
        public int point;
        public int balance;
        public long regDt = now();
        public String title;       // vote / event name
        public String detail;      // vote detail / candidate name
        public String starCd;
        public String voteSeq;
    }

    static final class Group {
        String grpCd, grpNm, comCd, comNm, gender;
        long extraRankVotes;     // votes cast for the group itself in the group ranking
    }

    static final class Star {
        String starCd, starNm, grpCd, comCd, genre, description;
        int baseFans;
        long rankVotes;
        long prevRankVotes;
    }

    static final class Site {
        int siteSeq;
        String siteKey, siteCd, siteName, broadcastYn, chartYn, talkYn, imageYn, videoYn;
    }

    static final class PlayVote {
        int voteSeq;
        String siteCd, title, content, voteType, usePointType, limitCntType, limitCandidate, limitAccount;
        int usePointAmt, limitCnt;
        long start, end;
        String bgColor = "#7B61FF";
        final List<VoteDetail> details = new ArrayList<>();
    }

    static final class VoteDetail {
        int detailSeq, voteSeq;
        String title;
        final List<Candidate> candidates = new ArrayList<>();
    }

    static final class Candidate {
        int candidateSeq, detailCandidateSeq, no;
        String name, desc, starCd;
        long voteCount, usePoint;
        String type = "1", infoRaw; // candidate_type and its profile JSON ("100" pageant, "200" singer)
    }

    static final class Winner {
        int winnerSeq, candidateSeq, voteSeq, rank;
        String name, prize, starCd;
    }

    static final class Bbrank {
        int seq;
        String subject, content, type = "1", voteType = "1", usePointType = "2", bgColor = "#FF6F91";
        long start, end;
        final List<BbGroup> groups = new ArrayList<>();
    }

    static final class BbGroup {
        int seq;
        String name;
        final List<BbItem> items = new ArrayList<>();
    }

    static final class BbItem {
        int seq;
        String starCd;
        long votes;
    }

    static final class Content {
        int seq, siteSeq, episode;
        String type;             // "1" youtube, "2" photo
        String starCd, airTitle, youtubeId, memo;
        long regDt;
        final Set<String> likes = new HashSet<>();
    }

    static final class Post {
        int seq;
        String starCd, loginId, contents, contentsType, youtubeUrl, youtubeId, filePath;
        long regDt = now();
        int viewCnt, accuseCnt;
        final Set<String> likes = new HashSet<>();
        final List<Reply> replies = new ArrayList<>();
        boolean deleted;
    }

    static final class Reply {
        int seq;
        int parent;              // vote detail / bbrank / site / post seq
        String loginId, content;
        long regDt = now();
        int accuseCnt;
    }

    static final class Notice {
        int seq;
        String boardType, title, contents;
        long updDt;
        String popDetailType, filePath;   // an image pop-up: "2" and its picture
    }

    static final class Inquiry {
        int csSeq, categorySeq;
        String loginId, title, content;
        long regDt = now(), answerDt, endDt;
        Integer satisfaction;
        List<String> imgPath = new ArrayList<>(), thumbPath = new ArrayList<>();
        final List<InquiryReply> replies = new ArrayList<>();
    }

    static final class InquiryReply {
        int reSeq;
        String content, replyType;   // "1" customer service answer, "2" user
        long regDt = now();
        List<String> imgPath = new ArrayList<>(), thumbPath = new ArrayList<>();
    }

    static final class Term {
        String seq, groupCode, commCode, name, requireYn, version = "1.0";
    }

    static final class Product {
        String seq, iapId, price, explain, label;
        int point, bonus;
    }

    // ---------------------------------------------------------------- look-ups

    Star star(String starCd) { return starCd == null ? null : stars.get(starCd); }

    Group group(String grpCd) { return grpCd == null ? null : groups.get(grpCd); }

    int fans(Star s) {
        int n = s.baseFans;
        for (User u : users.values()) {
            if ("1".equals(u.memberStat) && s.starCd.equals(u.myStarCd)) n++;
        }
        return n;
    }

    String nick(String loginId) {
        User u = users.get(loginId);
        return u == null || u.nickName == null ? "" : u.nickName;
    }

    String profile(String loginId) {
        User u = users.get(loginId);
        return u == null ? null : u.profilePicPath;
    }

    Site site(String key) {
        for (Site s : sites) {
            if (key != null && (key.equals(s.siteKey) || key.equals(s.siteCd) || key.equals(String.valueOf(s.siteSeq)))) return s;
        }
        return null;
    }

    VoteDetail detail(int detailSeq) {
        for (PlayVote v : playVotes.values()) {
            for (VoteDetail d : v.details) if (d.detailSeq == detailSeq) return d;
        }
        return null;
    }

    static String processStat(long start, long end) {
        long now = now();
        return now < start ? "1" : now < end ? "2" : "3";
    }

    /** Ranking of stars by star-ranking votes, highest first. */
    List<Star> ranking() {
        List<Star> list = new ArrayList<>(stars.values());
        list.sort((a, b) -> Long.compare(b.rankVotes, a.rankVotes));
        return list;
    }

    int rankOf(Star s) { return ranking().indexOf(s) + 1; }

    long groupVotes(Group g) {
        long n = g.extraRankVotes;
        for (Star s : stars.values()) if (s.grpCd.equals(g.grpCd)) n += s.rankVotes;
        return n;
    }

    /** Ranking of groups by their members' votes plus their own, highest first. */
    List<Group> groupRanking() {
        List<Group> list = new ArrayList<>(groups.values());
        list.sort((a, b) -> Long.compare(groupVotes(b), groupVotes(a)));
        return list;
    }

    int prevRankOf(Star s) {
        int rank = 1;
        for (Star o : stars.values()) if (o != s && o.prevRankVotes > s.prevRankVotes) rank++;
        return rank;
    }

    // ---------------------------------------------------------------- points

    /** Adds (or with a negative amount takes) heart jelly and writes the history line. */
    PointTx heart(User u, int amount, String type, String title, String detail, String starCd, String voteSeq) {
        u.nowPoint += amount;
        return tx(u.freeHistory, amount, u.nowPoint, type, title, detail, starCd, voteSeq);
    }

    PointTx cash(User u, int amount, String type, String title, String detail, String starCd, String voteSeq) {
        u.cashNowPoint += amount;
        return tx(u.cashHistory, amount, u.cashNowPoint, type, title, detail, starCd, voteSeq);
    }

    private PointTx tx(List<PointTx> list, int amount, int balance, String type, String title, String detail, String starCd, String voteSeq) {
        PointTx t = new PointTx();
        t.seq = seq();
        t.stat = amount >= 0 ? "1" : "3";
        t.type = type;
        t.point = amount;
        t.balance = balance;
        t.title = title;
        t.detail = detail;
        t.starCd = starCd;
        t.voteSeq = voteSeq;
        list.add(0, t);
        return t;
    }

    // ---------------------------------------------------------------- seed

    User addUser(String loginId) {
        User u = new User(loginId);
        users.put(loginId, u);
        return u;
    }

    private void seed() {
        long now = now();
        addGroup("G100", "Aurora", "C10", "North Entertainment", "w");
        addGroup("G200", "Blaze", "C20", "South Music", "m");
        addGroup("G300", "Lia", "C30", "Lia Company", "w");
        addStar("1001", "Yuna", "G100", 1200, 5000, "Main vocalist of Aurora.");
        addStar("1002", "Hana", "G100", 950, 4200, "Leader and rapper of Aurora.");
        addStar("1003", "Sera", "G100", 800, 3100, "Main dancer of Aurora.");
        addStar("2001", "Jun", "G200", 1500, 6100, "Leader of Blaze.");
        addStar("2002", "Minho", "G200", 700, 2800, "Vocalist of Blaze.");
        addStar("3001", "Lia", "G300", 400, 1500, "Solo singer-songwriter.");
        for (Star s : stars.values()) s.prevRankVotes = s.rankVotes;

        addSite(1, "starplanet", "SP", "Star Planet", "N");
        addSite(2, "musicshow", "MS", "Music Show", "Y");

        PlayVote v1 = addVote(1, "SP", "100", "Best Vocal of the Month", now - 7 * DAY, now + 7 * DAY, "2", 10, "2", 5);
        addCandidates(addDetail(v1, 11, "Best Vocal"), 101, "1001", "2001", "3001");
        PlayVote v2 = addVote(2, "SP", "200", "Stage of the Week", now - 3 * DAY, now + 4 * DAY, "1", 1, "2", 1);
        addCandidates(addDetail(v2, 21, "Girls' stage"), 201, "1001", "1002", "1003");
        addCandidates(addDetail(v2, 22, "Boys' stage"), 211, "2001", "2002");
        PlayVote v3 = addVote(3, "MS", "100", "Rookie Award", now - 30 * DAY, now - 3 * DAY, "3", 1, "1", 10);
        addCandidates(addDetail(v3, 31, "Rookie Award"), 301, "2002", "1003", "3001");
        v3.details.get(0).candidates.get(0).voteCount = 820;
        v3.details.get(0).candidates.get(1).voteCount = 640;
        v3.details.get(0).candidates.get(2).voteCount = 515;
        PlayVote v4 = addVote(4, "MS", "100", "Summer Song", now + 2 * DAY, now + 9 * DAY, "2", 10, "2", 3);
        addCandidates(addDetail(v4, 41, "Summer Song"), 401, "1002", "2001");
        Winner w = new Winner();
        w.winnerSeq = 1; w.voteSeq = 3; w.candidateSeq = 301; w.rank = 1; w.name = "Minho"; w.prize = "Rookie Award"; w.starCd = "2002";
        winners.add(w);

        Bbrank b = new Bbrank();
        b.seq = 1; b.subject = "Weekly Idol Cup"; b.content = "Vote for this week's idol."; b.start = now - 2 * DAY; b.end = now + 5 * DAY;
        BbGroup g1 = new BbGroup(); g1.seq = 11; g1.name = "Female";
        BbGroup g2 = new BbGroup(); g2.seq = 12; g2.name = "Male";
        int item = 100;
        for (String cd : new String[]{"1001", "1002", "1003", "3001"}) g1.items.add(bbItem(++item, cd, 300 - item));
        for (String cd : new String[]{"2001", "2002"}) g2.items.add(bbItem(++item, cd, 400 - item));
        b.groups.add(g1);
        b.groups.add(g2);
        bbranks.put(b.seq, b);

        int cs = 0;
        for (String cd : stars.keySet()) {
            contents.add(content(++cs, 1, 1, "2", cd, "Ep.1 Spring Stage", null, now - 5 * DAY));
            contents.add(content(++cs, 1, 1, "1", cd, "Ep.1 Spring Stage", "dQw4w9WgXcQ", now - 5 * DAY));
            contents.add(content(++cs, 1, 2, "2", cd, "Ep.2 Summer Stage", null, now - DAY));
        }

        User fan = addUser("fan1@example.com");
        fan.memberStat = "1"; fan.nickName = "FanOne"; fan.myStarCd = "1001"; fan.nowPoint = 50; fan.oauthType = "1";
        User me = addUser(SEED_LOGIN_ID);
        me.memberStat = "1"; me.nickName = "Tester"; me.email = SEED_LOGIN_ID; me.gender = "2"; me.birthDt = "20000101";
        me.myStarCd = "1001"; me.phone = "01012345678"; me.phoneCountryCode = "82"; me.phoneRegDt = now - 30 * DAY;
        me.planetshopHeart = 30; me.silverPoint = 20;
        heart(me, 100, "100", "Welcome", null, null, null);
        heart(me, 400, "107", "Reward ad", null, null, null);
        cash(me, 100, "1", "Star jelly 100", null, null, null);

        Post post1 = post("1001", "fan1@example.com", "Yuna's live stage today was amazing!", now - 2 * DAY);
        Post post2 = post("1001", "fan1@example.com", "Fan art for Yuna", now - DAY);
        post2.contentsType = "3"; post2.filePath = img("board/" + post2.seq);
        post1.replies.add(reply(post1.seq, "fan1@example.com", "Agreed!"));
        voteReplies.add(reply(11, "fan1@example.com", "Go Yuna!"));
        bbrankReplies.add(reply(1, "fan1@example.com", "Aurora fighting!"));
        siteReplies.add(reply(1, "fan1@example.com", "Love this planet."));

        notice("1", "Service notice", "Welcome to the star planet. Vote for your star every day.", now - 10 * DAY);
        notice("1", "Maintenance finished", "The scheduled maintenance has finished.", now - 3 * DAY);
        notice("2", "How do I get heart jelly?", "Watch reward ads or complete missions in the free charge menu.", now - 20 * DAY);
        notice("2", "What is star jelly?", "Star jelly is bought in the store and can be used for every vote.", now - 20 * DAY);
        notice("2", "How do I change my star?", "Open my star and pick a new one from the search.", now - 20 * DAY);

        inquiryTypes.add(new String[]{"1", "Account"});
        inquiryTypes.add(new String[]{"2", "Points and payment"});
        inquiryTypes.add(new String[]{"3", "Votes"});
        inquiryTypes.add(new String[]{"4", "Other"});

        term("1", "01", "Terms of Service", "Y");
        term("2", "02", "Privacy Policy", "Y");
        term("3", "03", "Marketing notifications", "N");

        product("1", "star_jelly_10", "1,200", 10, 0, null);
        product("2", "star_jelly_50", "5,900", 50, 5, "HOT");
        product("3", "star_jelly_100", "11,000", 100, 15, "PREMIUM");

        nations.add(new String[]{"KR", "대한민국", "Korea", "82"});
        nations.add(new String[]{"US", "United States", "United States", "1"});
        nations.add(new String[]{"JP", "日本", "Japan", "81"});
    }

    private void addGroup(String cd, String nm, String comCd, String comNm, String gender) {
        Group g = new Group();
        g.grpCd = cd; g.grpNm = nm; g.comCd = comCd; g.comNm = comNm; g.gender = gender;
        groups.put(cd, g);
    }

    private void addStar(String cd, String nm, String grpCd, int fans, long votes, String desc) {
        Star s = new Star();
        s.starCd = cd; s.starNm = nm; s.grpCd = grpCd; s.comCd = groups.get(grpCd).comCd; s.genre = "1";
        s.baseFans = fans; s.rankVotes = votes; s.description = desc;
        stars.put(cd, s);
    }

    private void addSite(int seq, String key, String cd, String name, String broadcast) {
        Site s = new Site();
        s.siteSeq = seq; s.siteKey = key; s.siteCd = cd; s.siteName = name; s.broadcastYn = broadcast;
        s.chartYn = "Y"; s.talkYn = "Y"; s.imageYn = "Y"; s.videoYn = "Y";
        sites.add(s);
    }

    private PlayVote addVote(int seq, String siteCd, String type, String title, long start, long end,
                             String pointType, int amt, String limitType, int limit) {
        PlayVote v = new PlayVote();
        v.voteSeq = seq; v.siteCd = siteCd; v.voteType = type; v.title = title; v.content = title + " - cast your vote.";
        v.start = start; v.end = end; v.usePointType = pointType; v.usePointAmt = amt;
        v.limitCntType = limitType; v.limitCnt = limit; v.limitCandidate = "0"; v.limitAccount = "0";
        playVotes.put(seq, v);
        return v;
    }

    private VoteDetail addDetail(PlayVote v, int seq, String title) {
        VoteDetail d = new VoteDetail();
        d.detailSeq = seq; d.voteSeq = v.voteSeq; d.title = title;
        v.details.add(d);
        return d;
    }

    private void addCandidates(VoteDetail d, int firstSeq, String... starCds) {
        int no = 0;
        for (String cd : starCds) {
            Star s = stars.get(cd);
            Candidate c = new Candidate();
            c.candidateSeq = firstSeq + no; c.detailCandidateSeq = firstSeq + no; c.no = ++no;
            c.starCd = cd; c.name = s.starNm; c.desc = groups.get(s.grpCd).grpNm;
            c.voteCount = 100L * (starCds.length - no + 1);
            c.usePoint = c.voteCount * 10;
            d.candidates.add(c);
        }
    }

    private BbItem bbItem(int seq, String starCd, long votes) {
        BbItem i = new BbItem();
        i.seq = seq; i.starCd = starCd; i.votes = votes;
        return i;
    }

    private Content content(int seq, int site, int episode, String type, String starCd, String air, String youtubeId, long regDt) {
        Content c = new Content();
        c.seq = seq; c.siteSeq = site; c.episode = episode; c.type = type; c.starCd = starCd; c.airTitle = air;
        c.youtubeId = youtubeId; c.regDt = regDt; c.memo = stars.get(starCd).starNm + " - " + air;
        return c;
    }

    Post post(String starCd, String loginId, String text, long regDt) {
        Post p = new Post();
        p.seq = seq(); p.starCd = starCd; p.loginId = loginId; p.contents = text; p.contentsType = "0"; p.regDt = regDt;
        posts.put(p.seq, p);
        return p;
    }

    Reply reply(int parent, String loginId, String content) {
        Reply r = new Reply();
        r.seq = seq(); r.parent = parent; r.loginId = loginId; r.content = content;
        return r;
    }

    private void notice(String type, String title, String contents, long updDt) {
        Notice n = new Notice();
        n.seq = seq(); n.boardType = type; n.title = title; n.contents = contents; n.updDt = updDt;
        notices.add(0, n);
    }

    private void term(String seq, String comm, String name, String require) {
        Term t = new Term();
        t.seq = seq; t.groupCode = "TS02"; t.commCode = comm; t.name = name; t.requireYn = require;
        terms.add(t);
    }

    private void product(String seq, String iap, String price, int point, int bonus, String label) {
        Product p = new Product();
        p.seq = seq; p.iapId = iap; p.price = price; p.point = point; p.bonus = bonus; p.label = label;
        p.explain = point + " star jelly" + (bonus > 0 ? " + " + bonus + " bonus" : "");
        products.add(p);
    }
}
