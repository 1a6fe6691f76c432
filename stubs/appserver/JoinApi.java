// Stand-in for the app's server: start-up and account endpoints (maintenance notice, app update,
// RSA key, OAuth sign-in, sign-up, user info, terms, phone/email verification, profile and
// settings), answered from ServerState.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.o;
import static appserver.AppServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class JoinApi {

    private JoinApi() { }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer s) {
        s.get("/system/alert.json", JoinApi::alert);
        s.post("/index.do", c -> ok());
        s.post("/appVer/getAppUpdate", c -> ok("app_code", "passicon", "app_ver", c.st.appVer, "update_type", c.st.updateType));
        s.post("/rsa/getPublicKey", c -> ok("public_key", c.server.publicKey()));
        s.post("/join/loginOauth", JoinApi::loginOauth);
        s.post("/join/selectUserInfo", c -> {
            ServerState.User u = c.me();
            Map<String, Object> r = Views.userInfo(c.st, u);
            r.put("code", "0000");
            r.put("message", "success");
            return o("result", r);
        });
        s.post("/join/signupComplete", c -> signup(c, true));
        s.post("/join/ifreeSignUpComplete", c -> signup(c, false));
        s.post("/terms/selectTerms", JoinApi::terms);
        s.get("/terms/page", c -> "<html><body><h1>Terms</h1><p>Terms of the star planet service.</p></body></html>");
        s.post("/join/reqUpdatePushToken", c -> {
            c.me().pushToken = c.need("push_token", "token", "fcm_token");
            return ok();
        });
        s.post("/join/pushRecvYn", c -> {
            c.me().pushYn = yn(c.need("push_yn", "push_recv_yn", "recv_yn", "yn"));
            return ok();
        });
        s.post("/join/updateLang", c -> {
            c.me().lang = c.need("lang", "language", "lang_cd", "locale");
            return ok();
        });
        s.post("/join/nickNameEdit", c -> {
            ServerState.User u = c.me();
            u.nickName = checkNick(c.st, u, c.need("nick_name", "nickname", "nick"));
            return ok();
        });
        s.post("/join/profilePicUpdate", c -> profile(c, true));
        s.post("/join/profileBgUpdate", c -> profile(c, false));
        s.post("/join/dropMember", c -> {
            ServerState.User u = c.me();
            u.memberStat = "9";
            u.myStarCd = null;
            c.st.sessions.values().removeIf(u.loginId::equals);
            if (u.loginId.equals(c.st.lastLoginId)) c.st.lastLoginId = null;
            return ok();
        });
        s.post("/join/reqDormantReset", c -> {
            ServerState.User u = c.me();
            checkEmailToken(c, u.email);
            u.dormant = false;
            return ok();
        });
        s.post("/join/checkUserInfo", c -> {
            ServerState.User u = c.me();
            for (ServerState.User o : c.st.users.values()) {
                if (o != u && "1".equals(o.memberStat) && o.phone != null && o.phone.equals(u.phone)) {
                    return AppServer.o("result", AppServer.o("code", "2109", "message", "an account with this phone exists",
                            "joined_oauth_type", o.oauthType));
                }
            }
            return ok("joined_oauth_type", u.oauthType);
        });
        s.post("/join/reqPhoneAuth", JoinApi::sendSms);
        s.post("/join/reqPhoneSendSms", JoinApi::sendSms);
        s.post("/join/reqPhoneAuthEnd", JoinApi::phoneAuthEnd);
        s.post("/join/checkPhoneUpdate", c -> {
            ServerState.User u = c.me();
            if (u.phone == null || u.phoneRegDt == null || ServerState.now() - u.phoneRegDt > 365 * ServerState.DAY) {
                throw new ApiError("2501", "phone verification is needed");
            }
            return ok();
        });
        s.post("/join/selectNationList", c -> {
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (String[] n : c.st.nations) {
                list.add(o("nation_name", n[1], "nation_name_eng", n[2], "nation_code", n[0], "used_yn", "Y",
                        "phone_country_code", n[3], "seq", ++i, "reg_dt", 0L, "upd_dt", 0L, "img_path", c.st.img("flag/" + n[0])));
            }
            return ok("total", list.size(), "list", list);
        });
        s.post("/join/selectAlertList", c -> {
            c.me();
            return ok("total", 0, "last_page", 1, "list", new ArrayList<>());
        });
        s.post("/join/reqAuthEmail", c -> authEmail(c, c.need("email")));
        s.post("/user/reqAuthEmail", c -> authEmail(c, c.need("email")));
        s.post("/join/reqDormantAuthEmail", c -> authEmail(c, c.or(c.me().email, "email")));
        s.post("/user/updateUserEasyHomeUsed", c -> {
            c.me().easyHomeUsedYn = yn(c.need("easy_home_used_yn", "used_yn", "yn"));
            return ok();
        });
        s.post("/user/updateUserEmail", c -> {
            ServerState.User u = c.me();
            String email = c.need("email");
            checkEmailToken(c, email);
            u.email = email;
            return ok();
        });
        s.post("/user/updateUserGender", c -> {
            c.me().gender = c.need("gender");
            return ok();
        });
        s.post("/user/updateUserBirthDt", c -> {
            c.me().birthDt = c.need("birth_dt", "birth", "birthday");
            return ok();
        });
        s.post("/user/updateUserNotiInfo", JoinApi::notiInfo);
        s.post("/system/createServiceLog", c -> {
            Map<String, Object> log = o("at", ServerState.now());
            for (Map.Entry<String, JsonElement> e : c.raw.entrySet()) {
                log.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            c.st.serviceLogs.add(log);
            return ok();
        });
        s.post("/mall/reqAuthToken", c -> {
            ServerState.User u = c.me();
            String token = UUID.randomUUID().toString();
            c.st.sessions.put(token, u.loginId);
            return ok("token", token);
        });
    }

    // ---------------------------------------------------------------- start

    private static Object alert(AppServer.Call c) {
        ServerState st = c.st;
        if (st.maintenance == null) {
            return ok("server_check_yn", "N", "upd_dt", ServerState.now(), "upd_id", "admin", "server_check_info", new ArrayList<>());
        }
        long from = st.maintenanceSetAt;
        return ok("server_check_yn", "Y", "upd_dt", from, "upd_id", "admin",
                "server_check_info", List.of(o("start_dt", String.valueOf(from),
                        "end_dt", String.valueOf(from + 2 * 60 * 60 * 1000), "contents", st.maintenance)));
    }

    /**
     * OAuthReq: login_id, oauth_type, enc_oauth_token / enc_oauth_detail (AES-GCM under the temporary
     * key), aes_key (that key under our RSA public key), push_token. The key and the token must
     * decrypt; a PASSIKEY sign-in (oauth type "4") without login_id is known by its token.
     */
    private static Object loginOauth(AppServer.Call c) {
        ServerState st = c.st;
        String oauthType = c.or("1", "oauth_type");
        String encKey = c.need("aes_key");
        String encToken = c.need("enc_oauth_token");
        String aesKey;
        String token;
        try {
            aesKey = c.server.rsaDecrypt(encKey);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError("2001", "the key can't be read; get the public key again");
        }
        try {
            token = AppServer.aesDecrypt(aesKey, encToken);
            String detail = c.s("enc_oauth_detail");
            if (detail != null) AppServer.aesDecrypt(aesKey, detail);
            String gcm = c.s("gcm_data");
            String timestamp = c.s("timestamp");
            if (gcm != null && timestamp != null && !timestamp.equals(AppServer.aesDecrypt(aesKey, gcm))) {
                throw new GeneralSecurityException("gcm_data does not match timestamp");
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError("2002", "the sign-in token can't be read");
        }
        if (token.isEmpty()) throw new ApiError("2003", "empty sign-in token");
        String loginId = c.s("login_id");
        boolean passikey = "4".equals(oauthType);
        String passikeyId = passikey ? passikeyId(token) : null;
        if (passikey && "Y".equalsIgnoreCase(c.s("upgrade_to_passikey_yn"))) {
            // an existing account (login_id) moves to PASSIKEY sign-in
            ServerState.User old = loginId == null ? null : st.users.get(loginId);
            if (old == null || !"1".equals(old.memberStat)) throw new ApiError("7007", "member not found");
            if ("4".equals(old.oauthType)) throw new ApiError("2107", "this account uses PASSIKEY already");
            if (st.passikeyIds.containsKey(passikeyId)) throw new ApiError("2108", "this PASSIKEY belongs to another account");
            old.oauthType = "4";
            st.passikeyIds.put(passikeyId, loginId);
        } else if (passikey) {
            loginId = st.passikeyIds.getOrDefault(passikeyId, loginId == null ? passikeyId : loginId);
        }
        if (loginId == null) throw new ApiError("9001", "missing parameter login_id");
        ServerState.User u = st.users.get(loginId);
        if (u == null) {
            u = st.addUser(loginId);
            u.oauthType = oauthType;
            if (loginId.contains("@") && !passikey) u.email = loginId;
            if (passikey) st.passikeyIds.put(passikeyId, loginId);
        }
        if ("9".equals(u.memberStat)) throw new ApiError("7017", "this account was withdrawn");
        if (u.dormant) {
            return o("result", o("code", "7050", "message", "this account is dormant", "login_id", loginId, "email", u.email));
        }
        String pushToken = c.s("push_token");
        if (pushToken != null) u.pushToken = pushToken;
        if (u.appId != null) st.sessions.remove(u.appId);
        if (u.accessToken != null) st.sessions.remove(u.accessToken);
        u.aesKey = aesKey;
        u.appId = UUID.randomUUID().toString();
        u.accessToken = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(u.appId, loginId);
        st.sessions.put(u.accessToken, loginId);
        st.lastLoginId = loginId;
        return ok("app_id", u.appId, "access_token", u.accessToken, "login_id", loginId, "email", u.email,
                "nick_name", u.nickName, "expire_dt", String.valueOf(ServerState.now() + 30 * ServerState.DAY),
                "user_type_cd", "0", "member_stat", u.memberStat,
                "profile_pic_path_storage", u.profilePicPath, "profile_pic_path_cdn", u.profilePicPath,
                "ifree_info", passikey && "0".equals(u.memberStat) ? o("email", u.email, "birthday", u.birthDt, "gender", u.gender) : null,
                "easy_home_used_yn", u.easyHomeUsedYn, "ptn_cd", passikey ? "passikey" : null,
                "fcm_topic_list", Views.topics(u));
    }

    /** SignupCompleteReq / IfreeSignupCompleteReq: nick_name, gender, birth_dt, email(+email_auth_token), terms_agree_list. */
    private static Object signup(AppServer.Call c, boolean checkEmail) {
        ServerState st = c.st;
        ServerState.User u = c.me();
        String nick = checkNick(st, u, c.need("nick_name"));
        String email = c.s("email");
        if (checkEmail && email != null && c.s("email_auth_token") != null) checkEmailToken(c, email);
        List<Map<String, String>> agreed = new ArrayList<>();
        for (JsonElement e : c.arr("terms_agree_list")) {
            if (!e.isJsonObject()) continue;
            JsonObject t = e.getAsJsonObject();
            agreed.add(Map.of("terms_seq", stringField(t, "terms_seq"), "agree_yn", stringField(t, "agree_yn")));
        }
        for (ServerState.Term t : st.terms) {
            if (!"Y".equals(t.requireYn) || agreed.isEmpty()) continue;
            boolean ok = agreed.stream().anyMatch(a -> t.seq.equals(a.get("terms_seq")) && "Y".equalsIgnoreCase(a.get("agree_yn")));
            if (!ok) throw new ApiError("7044", "required terms were not agreed: " + t.name);
        }
        u.nickName = nick;
        if (email != null) u.email = email;
        if (c.s("gender") != null) u.gender = c.s("gender");
        if (c.s("birth_dt") != null) u.birthDt = c.s("birth_dt");
        u.termsAgreed.clear();
        u.termsAgreed.addAll(agreed);
        if (!"1".equals(u.memberStat)) {
            u.memberStat = "1";
            u.regDt = ServerState.now();
            st.heart(u, 100, "100", "Welcome", null, null, null);
        }
        return ok();
    }

    private static String stringField(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Object terms(AppServer.Call c) {
        String group = c.or("TS02", "group_code", "grp_code", "terms_type", "type", "code");
        ServerState.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (ServerState.Term t : c.st.terms) {
            String agree = "N";
            if (u != null) {
                for (Map<String, String> a : u.termsAgreed) if (t.seq.equals(a.get("terms_seq"))) agree = a.get("agree_yn");
            }
            list.add(o("seq", t.seq, "reg_dt", "0", "reg_id", "admin", "upd_dt", "0", "upd_id", "admin", "stat", "1",
                    "group_code", group, "comm_code", t.commCode, "login_id", u == null ? null : u.loginId,
                    "agree_yn", agree, "require_yn", t.requireYn, "file_path", c.st.baseUrl + "terms/page?seq=" + t.seq,
                    "term_name", t.name, "version", t.version));
        }
        return ok("list", list);
    }

    static String checkNick(ServerState st, ServerState.User me, String nick) {
        String n = nick.trim();
        if (n.length() < 2 || n.length() > 20) throw new ApiError("7048", "nickname must be 2 to 20 characters");
        for (ServerState.User o : st.users.values()) {
            if (o != me && !"9".equals(o.memberStat) && n.equalsIgnoreCase(o.nickName)) {
                throw new ApiError("7005", "this nickname is taken");
            }
        }
        return n;
    }

    private static Object profile(AppServer.Call c, boolean pic) {
        ServerState.User u = c.me();
        String path = c.s(pic ? "profile_pic_path" : "profile_bg_path");
        if (path == null) throw new ApiError("9001", "missing parameter " + (pic ? "profile_pic_path" : "profile_bg_path"));
        // the app's CDN address stands before the storage's "starpass-origin" bucket, where it uploaded the picture
        String storage = System.getProperty(storageserver.StorageServer.URL_PROPERTY);
        if (pic && path.startsWith("http") && storage != null) path = storage + "/starpass-origin/";
        if (pic && c.s("profile_pic_save_nm") != null) path += c.s("profile_pic_save_nm");   // the storage's base URL and the object's key
        if (!path.startsWith("http")) path = c.st.baseUrl + "img/" + path.replaceFirst("^/", "");
        if (pic) u.profilePicPath = path;
        else u.profileBgPath = path;
        String nick = c.s("nick_name");
        if (nick != null && !nick.equals(u.nickName)) u.nickName = checkNick(c.st, u, nick);
        return o("code", "0000", "login_id", u.loginId, "message", "success", "profilePath", path);
    }

    private static Object sendSms(AppServer.Call c) {
        c.me();
        String phone = c.need("phone", "phone_no", "phone_number", "mobile");
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        c.st.smsCodes.put(phone, code);
        return ok("auth_expire", 180);
    }

    private static Object phoneAuthEnd(AppServer.Call c) {
        ServerState.User u = c.me();
        String phone = c.need("phone", "phone_no", "phone_number", "mobile");
        String code = c.need("auth_no", "auth_number", "auth_code", "code", "sms_code", "cert_no");
        if (!code.equals(c.st.smsCodes.get(phone))) throw new ApiError("2502", "the verification code is wrong");
        c.st.smsCodes.remove(phone);
        u.phone = phone;
        u.phoneCountryCode = c.or("82", "country_code", "phone_country_code", "nation_code");
        u.phoneRegDt = ServerState.now();
        return ok();
    }

    private static Object authEmail(AppServer.Call c, String email) {
        if (email == null || !email.contains("@")) throw new ApiError("7049", "the email address is not valid");
        String token = UUID.randomUUID().toString();
        c.st.emailTokens.put(email, token);
        return ok("email_auth_token", token);
    }

    private static void checkEmailToken(AppServer.Call c, String email) {
        String token = c.s("email_auth_token", "auth_token");
        if (token == null || !token.equals(c.st.emailTokens.get(email))) {
            throw new ApiError("2511", "the email address was not verified");
        }
    }

    /** Either named fields (noti_vote_srv_rcv_yn: "Y", ...) or a type and a value (type: "vote", value: true). */
    private static Object notiInfo(AppServer.Call c) {
        ServerState.User u = c.me();
        boolean changed = false;
        for (String key : u.noti.keySet()) {
            String v = c.s(key);
            if (v != null) {
                u.noti.put(key, yn(v));
                changed = true;
            }
        }
        if (c.s("push_yn") != null) {
            u.pushYn = yn(c.s("push_yn"));
            changed = true;
        }
        if (!changed) {
            String type = c.need("noti_type", "type", "key", "noti_key", "topic", "topic_code");
            String value = c.need("noti_yn", "value", "yn", "agree_yn", "is_on", "isOn", "use_yn", "rcv_yn");
            String t = type.toLowerCase(Locale.ROOT);
            String key = t.contains("vote") ? "noti_vote_srv_rcv_yn"
                    : t.contains("cmnt") || t.contains("commun") ? "noti_cmnt_srv_rcv_yn"
                    : t.contains("talk") ? "noti_star_tlktlk_srv_rcv_yn"
                    : t.contains("night") || t.contains("nigth") ? "noti_nigth_time_rcv_yn"
                    : t.contains("ticket") ? "noti_ticket_srv_rcv_yn"
                    : t.contains("notice") || t.contains("planet") ? "noti_starplanet_srv_rcv_yn"
                    : t.contains("market") || t.contains("push") ? "push_yn" : null;
            if (key == null && u.noti.containsKey(t)) key = t;
            if (key == null) throw new ApiError("9001", "unknown notification type " + type);
            if (key.equals("push_yn")) u.pushYn = yn(value);
            else u.noti.put(key, yn(value));
        }
        // A date text, as the app shows it as it is (in the app's own date form).
        return ok("upd_dt", LocalDate.now(ServerState.KST).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
    }

    static String yn(String v) {
        return "Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v) || "1".equals(v) || "on".equalsIgnoreCase(v) ? "Y" : "N";
    }

    /** The PASSIKEY identity of a partner token (its login id unless it was linked to an existing account). */
    static String passikeyId(String token) {
        return "pk" + sha(token).substring(0, 16) + "@passikey.example";
    }

    private static String sha(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
