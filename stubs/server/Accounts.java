/*
 * Serves the account, session, verification-code, consent, coupon and content routes from
 * in-memory maps filled from the seed data. Verification codes are not delivered to any phone or
 * mailbox in this stub: sendCode only writes them to the log and to outbox.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.*;
import java.util.function.BiConsumer;

import static server.Server.*;

/** Accounts, sessions, verification codes, consents, coupons, and the content and settings the app shows. */
final class Accounts {
    /** Policy type, its tag in the registration form, the RegisterRequest flag that accepts it. */
    private static final String[][] POLICIES = {{"terms", "#TERMS#", "IsTermsAndConditionSelected"},
            {"privacy", "#PRIVACY#", "IsPrivacyPolicySelected"}, {"explicit", "#EXPLICIT#", "IsExplicitConsentSelected"},
            {"kvkk", "#KVKK#", "IsPersonalDataProtectionPolicySelected"}};
    private static final String MAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Server s;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Set<String> deleted = new HashSet<>();
    final Map<String, String> outbox = new HashMap<>();      // last code "sent" to "+digits" or an e-mail address

    static final class User {
        String id, first, last, dial, phone, email, vDial, vPhone, vEmail, password, macId, imageUrl, birthDate, gender = "1", language = "en-US";
        boolean sms, mail, notification;
        final Map<String, String> codes = new HashMap<>();          // sms, email, reset, delete
        final Map<String, String> consents = new HashMap<>();       // policy type -> accepted policy id
        final Map<String, String> pushChannels = new LinkedHashMap<>();
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final List<Coupon> coupons = new ArrayList<>();

        String name() {
            return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        }

        boolean verified() {
            return vPhone != null;
        }
    }

    static final class Coupon {
        JsonObject def;
        String state = "1";   // CouponState: 1 ready to use, 3 used; 5 (expired) is worked out from the date
        LocalDateTime from, to;

        String state() {
            return state.equals("1") && to.isBefore(LocalDateTime.now()) ? "5" : state;
        }
    }

    private record Session(String userId, LocalDateTime expires) {
    }

    Accounts(Server s) {
        this.s = s;
        for (JsonObject o : objects(s.seed, "users")) {     // seeded users are verified and have approved the policies
            User u = new User();
            u.id = need(o, "id");
            u.first = str(o, "first");
            u.last = str(o, "last");
            u.vDial = str(o, "dial");
            u.vPhone = str(o, "phone");
            u.vEmail = str(o, "email");
            u.password = str(o, "password");
            u.sms = u.mail = u.notification = true;
            for (String[] p : POLICIES) accept(u, p[0], true);
            giveCoupons(u);
            users.put(u.id, u);
        }
    }

    void routes() {
        s.on("POST", "user/register", this::register);
        s.on("GET", "user/verify", this::verify);
        s.on("POST", "user/resend-user-verification-token", x -> {
            User u = user(need(x.body(), "UserId"));
            List<String> pending = new ArrayList<>(u.codes.keySet());
            pending.remove("reset");
            if (pending.isEmpty() && u.phone != null) pending.add("sms");
            if (pending.isEmpty()) throw bad(VALIDATION, "There is nothing waiting for a code.");
            for (String purpose : pending) sendCode(u, purpose);
            return null;
        });
        s.on("POST", "user/login", x -> {
            User u = byPhone(need(x.body(), "PhoneNumber"));
            if (!u.password.equals(str(x.body(), "Password"))) throw bad(BAD_CREDENTIALS, "The phone number or password is wrong.");
            if (!u.verified()) sendCode(u, "sms");
            String token = newId().replace("-", "") + digits(8);
            sessions.put(token, new Session(u.id, LocalDateTime.now().plusMinutes((long) num(s.seed, "tokenMinutes", 1440))));
            log("user " + u.id + " signed in");
            return m("AccessToken", token, "User", info(u));
        });
        s.on("POST", "user/reset-password/prepare", x -> {
            sendCode(byPhone(need(x.body(), "PhoneNumber")), "reset");
            return null;
        });
        s.on("POST", "user/reset-password/complete", x -> {
            User u = byPhone(need(x.body(), "PhoneNumber"));
            String pass = password(need(x.body(), "NewPassword"));
            checkCode(u, "reset", str(x.body(), "Token"));
            u.password = pass;
            return null;
        });
        change("update", this::update);
        change("change/email", (u, b) -> {
            u.email = need(b, "NewEmail");
            if (!u.email.matches(MAIL)) throw bad(VALIDATION, "The e-mail address is not valid.");
            sendCode(u, "email");
        });
        change("change/phone", (u, b) -> {
            String dial = str(b, "NewPhoneCountryCode"), phone = need(b, "NewPhone");
            User other = byPhone(phone(dial, phone), true);
            if (other != null && other != u) throw bad(PHONE_TAKEN, "This phone number is already registered.");
            u.dial = dial;
            u.phone = phone;
            sendCode(u, "sms");
        });
        change("change/password", (u, b) -> {
            if (!u.password.equals(str(b, "OldPassword"))) throw bad(BAD_CREDENTIALS, "The current password is wrong.");
            u.password = password(need(b, "NewPassword"));
        });
        change("change/language", (u, b) -> u.language = language(need(b, "NewLanguage")));
        change("change/mac-id", (u, b) -> u.macId = need(b, "NewMacId"));
        change("change-permission/notification", (u, b) -> u.notification = flag(b, "AllowNotification"));
        change("change-permission/sms", (u, b) -> u.sms = flag(b, "AllowSms"));
        change("change-permission/email", (u, b) -> u.mail = flag(b, "AllowEmail"));
        change("confirm-explicit-consent-policy", (u, b) -> accept(u, "explicit", flag(b, "ConfirmExplicitConsentPolicy")));
        String[][] completables = {{"terms-and-policy", "terms", "ConfirmTermsAndConditions"}, {"privacy-policy", "privacy", "ConfirmPrivacyPolicy"},
                {"mobile-payment-privacy-policy", "mobile", "ConfirmMobilePayment"}, {"personal-data-protection-policy", "kvkk", "ConfirmPersonalDataProtectionPolicy"}};
        for (String[] c : completables)
            s.on("POST", "user/confirm-" + c[0], x -> {
                accept(owner(x, str(x.body(), "UserId")), c[1], flag(x.body(), c[2]));
                return null;
            });
        s.on("GET", "user/contracts/{userId}", x -> {
            User u = owner(x, x.p("userId"));
            List<Object> list = new ArrayList<>();
            String[] types = {"terms", "privacy", "explicit", "mobile"};         // ContractType 1..4
            for (int i = 0; i < types.length; i++)
                if (u.consents.containsKey(types[i])) list.add(m("ContractId", u.consents.get(types[i]), "ContractType", String.valueOf(i + 1)));
            return list;
        });
        s.on("GET", "user/{userId}/loyalty-points", x -> m("LoyaltyPoints", s.shop.points(owner(x, x.p("userId")))));
        s.on("PUT", "user/{userId}/pushChannel/{token}", x -> {
            owner(x, x.p("userId")).pushChannels.put(x.p("token"), String.valueOf(str(x.body(), "Platform")));
            return null;
        });
        s.on("DELETE", "user/{userId}/pushChannel/{token}", x -> {
            owner(x, x.p("userId")).pushChannels.remove(x.p("token"));
            return null;
        });
        s.on("POST", "user/delete-user", x -> {
            User u = owner(x, str(x.body(), "UserId"));
            if (!flag(obj(s.seed, "settings"), "IsMemberDeleteEnable")) throw error(403, FORBIDDEN, "Deleting accounts is not enabled.");
            sendCode(u, "delete");
            return m();
        });
        s.on("GET", "user/delete-user-verify", x -> {
            User u = owner(x, x.q("userId"));
            checkCode(u, "delete", x.q("token"));
            users.remove(u.id);
            deleted.add(u.id);
            log("account " + u.id + " deleted (reason: " + x.q("reasonForDeletion") + ")");
            return null;
        });
        s.on("GET", "user/{userId}", x -> info(owner(x, x.p("userId"))));
        s.on("GET", "user/{userId}/coupons", x -> {
            List<Object> list = new ArrayList<>();
            for (Coupon c : owner(x, x.p("userId")).coupons) if (c.state().equals("1") != "false".equalsIgnoreCase(x.q("isActive"))) list.add(coupon(x, c));
            return list;
        });
        s.on("POST", "user/coupons-with-item-id", x -> {            // active coupons that apply to any of the items
            List<Object> list = new ArrayList<>();
            for (Coupon c : owner(x, str(x.body(), "UserId")).coupons) {
                boolean fits = strings(c.def, "items").isEmpty();
                for (String item : strings(x.body(), "PosItemIds")) fits |= strings(c.def, "items").contains(str(s.shop.product(item), "id"));
                if (fits && c.state().equals("1")) list.add(coupon(x, c));
            }
            return list;
        });

        // content and settings
        s.on("GET", "settings/mobile-brand-service-settings", x -> {
            JsonObject set = obj(s.seed, "settings"), cur = obj(set, "currency");
            Map<String, Object> out = m("Completed", true);
            for (String key : set.keySet()) if (Character.isUpperCase(key.charAt(0))) out.put(key, GSON.fromJson(set.get(key), Object.class));
            out.put("MobilePhoneCode", (int) num(set, "MobilePhoneCode", 1));
            out.put("AccountSettings", m("ContentLanguages", strings(set, "languages"), "Package", (int) num(set, "package", 1),
                    "Status", (int) num(set, "status", 1), "RegionInfo", m("CurrencyNativeName", str(cur, "native"),
                            "CurrencySymbol", str(cur, "symbol"), "DisplayName", str(cur, "name"), "ISOCurrencySymbol", str(cur, "code"))));
            return out;
        });
        s.on("GET", "account/mobile-app-update-status", x -> {
            String version = x.q("versionNumber"), os = x.q("operatingSystem");
            JsonObject app = obj(obj(s.seed, "apps"), String.valueOf(os).toLowerCase(Locale.ROOT));
            if (version == null || app == null) throw bad(VALIDATION, "versionNumber and a known operatingSystem are required.");
            String latest = str(app, "latest");
            return m("Status", compare(version, str(app, "minimum")) < 0 ? "Required" : compare(version, latest) < 0 ? "Optional" : "NotRequired",
                    "AppVersion", latest);
        });
        String misc = "menu-and-operation/misc-content/";
        s.on("GET", misc + "information-note", x -> {
            JsonObject note = obj(s.seed, "note");
            if (note == null || (x.q("channel") != null && !x.q("channel").equalsIgnoreCase(str(note, "channel"))))
                throw error(404, NOT_FOUND, "There is no information note for this channel.");
            return m("InformationNoteId", str(note, "id"), "ImageUrl", img(x, str(note, "img")));
        });
        s.on("GET", misc + "about-us", x -> doc(x, obj(s.seed, "aboutUs")));
        String[][] policies = {{"explicit-consent", "explicit"}, {"terms-and-conditions", "terms"}, {"privacy-policy", "privacy"},
                {"mobile-payment-privacy-policy", "mobile"}, {"personal-data-protection", "kvkk"}};
        for (String[] p : policies) s.on("GET", misc + p[0], x -> doc(x, policy(p[1], x.q("policyId"))));
        s.on("GET", misc + "faq", x -> {
            String lang = x.language();
            List<Object> pairs = new ArrayList<>();
            for (JsonObject f : objects(s.seed, "faq")) {
                boolean translated = f.get("q").isJsonObject() && f.getAsJsonObject("q").has(lang);
                pairs.add(m("Question", text(f.get("q"), lang), "Answer", text(f.get("a"), lang), "LanguageCode", translated ? lang : "en-US"));
            }
            return m("QuestionAnswerPairs", pairs);
        });
        s.on("GET", misc + "get-social-media-content", x -> {
            JsonObject o = obj(s.seed, "social");
            return m("FacebookUrl", str(o, "facebook"), "InstagramUrl", str(o, "instagram"), "TwitterUrl", str(o, "twitter"));
        });
        s.on("GET", misc + "{language}/registration-form", x -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject f : objects(s.seed, "registrationForm"))
                list.add(m("Content", text(f.get("text"), language(x.p("language"))), "IsRequired", flag(f, "required")));
            return list;
        });
        s.on("GET", misc + "banners", x -> {
            List<JsonObject> banners = objects(s.seed, "banners");
            banners.removeIf(b -> !"Active".equalsIgnoreCase(str(b, "status")));
            banners.sort((a, b) -> Double.compare(num(a, "order", 0), num(b, "order", 0)));
            List<Object> list = new ArrayList<>();
            for (JsonObject b : banners)
                list.add(m("BannerId", str(b, "id"), "Title", text(b.get("title"), x.language()), "ImageUrl", img(x, str(b, "id")),
                        "BannerStatus", str(b, "status"), "Order", (int) num(b, "order", 0)));
            return list;
        });
        s.on("GET", "user/{userId}/campaigns", x -> {               // stamp cards: items bought from a menu group
            User u = owner(x, x.p("userId"));
            List<Object> list = new ArrayList<>();
            for (JsonObject c : objects(s.seed, "campaigns")) {
                int goal = (int) num(c, "goal", 1);
                list.add(m("CampaignId", str(c, "id"), "CampaignName", text(c.get("name"), x.language()),
                        "CampaignDescription", text(c.get("desc"), x.language()), "CampaignLongDescription", text(c.get("long"), x.language()),
                        "ProgressCount", s.shop.itemsBought(u, str(c, "group")) % goal, "TicksToGoal", goal, "IconUrl", img(x, str(c, "id")),
                        "IsProgressBarVisible", flag(c, "bar")));
            }
            return list;
        });
    }

    /** A POST user/... call by the signed-in user that changes the account and answers with its UserInfo. */
    private void change(String path, BiConsumer<User, JsonObject> action) {
        s.on("POST", "user/" + path, x -> {
            User u = owner(x, str(x.body(), "UserId"));
            action.accept(u, x.body());
            return info(u);
        });
    }

    // ---------------------------------------------------------------- sessions, users, codes

    /** The signed-in user of this request; the token travels raw in Authorization. */
    User auth(Ex x) {
        String token = x.header("Authorization");
        Session session = token == null ? null : sessions.get(token.trim());
        if (session == null || session.expires.isBefore(LocalDateTime.now()))
            throw error(401, SESSION_EXPIRED, token == null || token.isBlank() ? "Please sign in." : "Your session has expired. Please sign in again.");
        if (deleted.contains(session.userId)) throw error(401, USER_DELETED, "This account has been deleted.");
        return users.get(session.userId);
    }

    /** The signed-in user, who must be the one the request names (when it names one). */
    User owner(Ex x, String userId) {
        User u = auth(x);
        if (userId != null && !userId.equals(u.id)) throw error(403, FORBIDDEN, "You can only act on your own account.");
        return u;
    }

    private User user(String id) {
        if (!users.containsKey(id)) throw bad(UNKNOWN_USER, "There is no such user.");
        return users.get(id);
    }

    static String phone(String dial, String number) {
        return ((dial == null ? "" : dial) + (number == null ? "" : number)).replaceAll("\\D", "");
    }

    private User byPhone(String number) {
        User u = byPhone(phone(null, number), false);
        if (u == null) throw bad(UNKNOWN_USER, "There is no account with this phone number.");
        return u;
    }

    /** A user by full or local phone number (digits); verified numbers first, then pending ones. */
    User byPhone(String digits, boolean verifiedOnly) {
        for (boolean pending : verifiedOnly ? new boolean[]{false} : new boolean[]{false, true})
            for (User u : users.values()) {
                String dial = pending ? u.dial : u.vDial, number = pending ? u.phone : u.vPhone;
                if (number != null && !digits.isEmpty() && (phone(dial, number).equals(digits) || phone(null, number).equals(digits))) return u;
            }
        return null;
    }

    private void sendCode(User u, String purpose) {
        String code = digits((int) num(s.seed, purpose.equals("reset") ? "resetCodeDigits" : "codeDigits", 6));
        u.codes.put(purpose, code);
        boolean mail = purpose.equals("email");
        String to = mail ? u.email : "+" + (purpose.equals("sms") || u.vPhone == null ? phone(u.dial, u.phone) : phone(u.vDial, u.vPhone));
        // No SMS or e-mail goes out here, unlike a real sign-up service. The code is only stored
        // in outbox under the "+digits" number or the e-mail address, and a newer code for the
        // same address replaces the older one.
        outbox.put(to, code);
        log("[" + (mail ? "e-mail" : "sms") + " to " + to + "] " + purpose + " code for user " + u.id + ": " + code);
    }

    private void checkCode(User u, String purpose, String code) {
        String expected = u.codes.get(purpose);
        if (expected == null) throw bad(WRONG_CODE, "There is no pending " + purpose + " verification; request a new code.");
        if (code == null || !expected.equals(code.trim())) throw bad(WRONG_CODE, "The verification code is wrong.");
        u.codes.remove(purpose);
    }

    private static String password(String p) {
        if (p.length() < 6 || p.length() > 16) throw bad(VALIDATION, "The password must be 6 to 16 characters long.");
        return p;
    }

    private String language(String l) {
        for (String known : strings(obj(s.seed, "settings"), "languages")) if (known.equalsIgnoreCase(l)) return known;
        throw bad(VALIDATION, "Unsupported language " + l + ".");
    }

    // ---------------------------------------------------------------- account endpoints

    private Object register(Ex x) {
        JsonObject b = x.body();
        User u = new User();
        u.first = need(b, "FirstName");
        u.last = need(b, "LastName");
        u.dial = str(b, "PhoneCountryCode");
        u.phone = need(b, "PhoneNumber");
        u.email = str(b, "Email");
        String digits = phone(u.dial, u.phone);
        if (digits.length() < 7 || digits.length() > 15) throw bad(VALIDATION, "The phone number is not valid.");
        if (u.email != null && !u.email.matches(MAIL)) throw bad(VALIDATION, "The e-mail address is not valid.");
        u.password = password(need(b, "Password"));
        if (byPhone(digits, true) != null) throw bad(PHONE_TAKEN, "This phone number is already registered.");
        for (JsonObject f : objects(s.seed, "registrationForm"))
            for (String[] p : POLICIES)
                if (flag(f, "required") && text(f.get("text"), "en-US").contains(p[1]) && !flag(b, p[2]))
                    throw bad(VALIDATION, "Please accept the required contracts (" + p[2] + ").");
        User pending = byPhone(digits, false);       // an unverified earlier attempt is replaced
        if (pending != null && !pending.verified()) users.remove(pending.id);
        String wanted = str(b, "UserId");            // the app makes the id itself (NEW_USER_ID)
        u.id = wanted != null && !users.containsKey(wanted) && !deleted.contains(wanted) ? wanted : newId();
        u.sms = flag(b, "AllowSms");
        u.mail = flag(b, "AllowEmail");
        u.notification = flag(b, "AllowNotification");
        u.macId = str(b, "MacId");
        u.language = x.language().toLowerCase(Locale.ROOT).startsWith("tr") ? "tr-TR" : "en-US";
        for (String[] p : POLICIES) accept(u, p[0], flag(b, p[2]));
        giveCoupons(u);
        users.put(u.id, u);
        log("registered user " + u.id + " (" + u.name() + ", +" + digits + ")");
        sendCode(u, "sms");
        if (u.email != null) sendCode(u, "email");
        return info(u);
    }

    /** GET user/verify: type sms confirms the pending phone number, type email the pending address. */
    private Object verify(Ex x) {
        User u = user(x.q("userId"));
        String type = String.valueOf(x.q("type")).toLowerCase(Locale.ROOT);
        if (!type.equals("sms") && !type.equals("email")) throw bad(VALIDATION, "type must be sms or email.");
        checkCode(u, type, x.q("token"));
        if (type.equals("sms")) {
            u.vDial = u.dial;
            u.vPhone = u.phone;
            u.dial = u.phone = null;
        } else {
            u.vEmail = u.email;
            u.email = null;
        }
        return info(u);
    }

    private void update(User u, JsonObject b) {
        JsonObject profile = obj(b, "UpdateUserProfile"), enrich = obj(b, "EnrichProfile");
        if (str(profile, "FirstName") != null) u.first = str(profile, "FirstName").trim();
        if (str(profile, "LastName") != null) u.last = str(profile, "LastName").trim();
        if (str(profile, "ImageUrl") != null) u.imageUrl = str(profile, "ImageUrl");
        String birth = str(enrich, "BirthDate"), gender = str(enrich, "Gender");
        try {
            if (birth != null) u.birthDate = fmt(LocalDateTime.parse(birth.substring(0, Math.min(19, birth.length())), API));
        } catch (RuntimeException e) {
            throw bad(VALIDATION, "BirthDate must look like yyyy-MM-dd'T'HH:mm:ss.");
        }
        if (gender != null && !gender.matches("[1-4]")) throw bad(VALIDATION, "Gender must be 1 to 4.");
        if (gender != null) u.gender = gender;
    }

    private void accept(User u, String type, boolean yes) {
        if (yes) u.consents.put(type, str(policy(type, null), "id"));
        else u.consents.remove(type);
    }

    /** Fails with the app's contract codes (31, 30, 32) when the user has not approved the current version. */
    void requireConsents(User u, boolean mobilePayment) {
        String[][] needed = {{"terms", "31", "User Agreement"}, {"privacy", "30", "Privacy Policy"}, {"mobile", "32", "Mobile Payment Privacy Policy"}};
        for (String[] n : needed)
            if ((mobilePayment || !n[0].equals("mobile")) && !str(policy(n[0], null), "id").equals(u.consents.get(n[0])))
                throw bad(Integer.parseInt(n[1]), "Please read and approve the current " + n[2] + ".");
    }

    Map<String, Object> info(User u) {
        return m("Id", u.id, "FirstName", u.first, "LastName", u.last, "BirthDate", u.birthDate, "Gender", u.gender,
                "ImageUrl", u.imageUrl, "IsVerified", u.verified(), "Language", u.language, "MacId", u.macId,
                "AllowEmail", u.mail, "AllowSms", u.sms, "AllowNotification", u.notification,
                "VerifiedEmail", u.vEmail, "VerifiedPhoneCountryCode", u.vDial, "VerifiedPhoneNumber", u.vPhone,
                "UnverifiedEmail", u.email, "UnverifiedPhoneCountryCode", u.dial, "UnverifiedPhoneNumber", u.phone);
    }

    // ---------------------------------------------------------------- coupons and content

    private void giveCoupons(User u) {
        for (JsonObject def : objects(s.seed, "coupons")) {
            Coupon c = new Coupon();
            c.def = def;
            c.from = LocalDateTime.now().withNano(0);
            c.to = c.from.plusDays((long) num(def, "days", 30));
            u.coupons.add(c);
        }
    }

    /** The user's coupon with this id or code, whatever its state. */
    Coupon coupon(User u, String idOrCode) {
        for (Coupon c : u.coupons) if (str(c.def, "id").equals(idOrCode) || str(c.def, "code").equalsIgnoreCase(idOrCode)) return c;
        return null;
    }

    private static Map<String, Object> coupon(Ex x, Coupon c) {
        return m("CouponId", str(c.def, "id"), "CouponCode", str(c.def, "code"), "Name", text(c.def.get("name"), x.language()),
                "ValidFrom", fmt(c.from), "ValidTo", fmt(c.to), "ImageUrl", img(x, str(c.def, "id")), "CouponState", c.state());
    }

    /** A seed text: a plain string, or an object of texts by language. */
    static String text(JsonElement e, String lang) {
        if (e == null || !e.isJsonObject()) return e == null ? null : e.getAsString();
        JsonObject o = e.getAsJsonObject();
        for (String key : o.keySet()) if (key.equalsIgnoreCase(lang)) return o.get(key).getAsString();
        return (o.has("en-US") ? o.get("en-US") : o.entrySet().iterator().next().getValue()).getAsString();
    }

    /** The policy of this type with this id, or else the current (last) one. */
    JsonObject policy(String type, String id) {
        JsonObject current = null;
        for (JsonObject p : objects(s.seed, "policies")) {
            if (type.equals(str(p, "type")) && id != null && id.equals(str(p, "id"))) return p;
            if (type.equals(str(p, "type"))) current = p;
        }
        if (current == null) throw error(404, NOT_FOUND, "There is no " + type + " policy.");
        return current;
    }

    private static Object doc(Ex x, JsonObject d) {
        return m("Title", text(d.get("title"), x.language()), "Content", text(d.get("html"), x.language()));
    }

    /** Compares dotted version numbers such as 1.7.0 and 1.10. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }
}
