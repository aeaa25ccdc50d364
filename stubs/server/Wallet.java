/*
 * Keeps cards, payment transactions and per-phone message queues in memory and registers the HTTP
 * routes that act on them. A card is saved as PENDING_3D unless is3D is "false". Posting the
 * 3ds/{id} form either makes the card ACTIVE and gives the customer a default card if none is set,
 * or removes the card on cancel. A transaction starts NEW, either from transaction/create or from
 * a NEW message put on a phone's queue. Only a NEW transaction can be approved, denied or
 * cancelled, and only an APPROVED one can be refunded. paidFor and consumeApproved spend an
 * approved transaction at most once by setting consumedBy, and reading a queue returns and empties
 * it.
 */
package server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.*;

import static server.Server.*;

/** The wallet host: cards with their 3-D Secure page, payment transactions, and the confirmation queues. */
final class Wallet {
    private final Server s;
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<String, Txn> txns = new LinkedHashMap<>();          // by merchantPaymentId
    private final Map<String, List<Object>> queues = new HashMap<>();

    private static final class Card {
        String token, customerId, owner, alias, masked, brand, currency, tenant, number, status = "PENDING_3D";
        boolean isDefault;
    }

    private static final class Txn {
        String id, customerId, currency, sessionToken, phone, webhookUrl, card, consumedBy, status = "NEW";
        double amount;
    }

    Wallet(Server s) {
        this.s = s;
    }

    private static ApiError fail(String code, String message) {
        return new ApiError(500, code, message);
    }

    void routes() {
        s.on("POST", "api/wallet/addCard", this::addCard);
        s.on("POST", "api/wallet/cardList", x -> {
            String customer = customer(x.body());
            List<Object> list = new ArrayList<>();
            for (Card c : cards.values())
                if (c.customerId.equals(customer) && c.status.equals("ACTIVE"))
                    list.add(m("ccTokenId", c.token, "cardAlias", c.alias, "cardOwnerName", c.owner, "maskedCCNo", c.masked, "brand", c.brand,
                            "cardLogo", img(x, "card-" + c.brand.toLowerCase()), "currency", c.currency, "default", c.isDefault));
            return m("customer", m("creditCardList", list));
        });
        s.on("POST", "api/wallet/setDefault", x -> {
            Card card = card(x.body());
            for (Card c : cards.values()) if (c.customerId.equals(card.customerId)) c.isDefault = c == card;
            return null;
        });
        s.on("POST", "api/wallet/deleteCard", x -> {
            Card card = card(x.body());
            cards.remove(card.token);
            if (card.isDefault) defaultFirst(card.customerId);
            return null;
        });
        s.on("POST", "api/wallet/transaction/create", x -> {
            JsonObject b = x.body();
            String customer = customer(b), id = need(b, "merchantPaymentId");
            double amount = num(b, "amount", 0);
            if (amount <= 0) throw fail("INVALID_AMOUNT", "The amount must be more than zero.");
            Txn old = txns.get(id);
            if (old != null && old.status.equals("APPROVED")) throw fail("ALREADY_PAID", "This payment has already been made.");
            Txn t = new Txn();
            t.id = id;
            t.customerId = customer;
            t.amount = round(amount);
            t.currency = str(b, "currency");
            t.phone = str(b, "customerPhone");
            t.sessionToken = newId();
            txns.put(id, t);
            return m("sessionToken", t.sessionToken);
        });
        s.on("POST", "api/wallet/transaction/approve", x -> {
            JsonObject b = x.body();
            Txn t = open(need(b, "merchantPaymentId"));
            if (!t.sessionToken.equals(x.header("Session-Key"))) throw fail("INVALID_SESSION_KEY", "The session key does not belong to this payment.");
            Card c = cards.get(need(b, "ccTokenId"));
            if (c == null || !c.customerId.equals(t.customerId) || !c.status.equals("ACTIVE")) throw fail("CARD_NOT_FOUND", "The card was not found.");
            t.status = "APPROVED";
            t.card = c.token;
            log("wallet: charged " + money(t.amount) + " " + t.currency + " to " + c.masked + " for " + t.id);
            return null;
        });
        s.on("POST", "api/wallet/transaction/deny", x -> {
            open(need(x.body(), "merchantPaymentId")).status = "DENIED";
            return null;
        });
        s.on("POST", "api/wallet/refund", x -> {
            Txn t = txns.get(need(x.body(), "merchantPaymentId"));
            if (t == null || !t.status.equals("APPROVED")) throw fail("NOT_REFUNDABLE", "Only approved payments can be refunded.");
            t.status = "REFUNDED";
            return null;
        });

        s.on("GET", "3ds/done", x -> Raw.html(page("3-D Secure", "success".equals(x.q("status"))
                ? "<p id=\"result\">Your card is verified. You can return to the app.</p>" : "<p id=\"result\">The card was not verified.</p>")));
        s.on("GET", "3ds/{id}", x -> {
            Card c = cards.get(x.p("id"));
            if (c == null) return new Raw(404, "text/html; charset=utf-8", page("3-D Secure", "<p>Unknown card.</p>").getBytes(StandardCharsets.UTF_8), null);
            if (!c.status.equals("PENDING_3D")) return redirect(done(x, c, true));
            return Raw.html(page("3-D Secure", "<p>Brewline asks to save your " + esc(c.brand) + " card " + esc(c.masked) + " (" + esc(c.owner) + ").</p>"
                    + "<form method=\"post\" action=\"/3ds/" + esc(c.token) + "\">"
                    + "<button id=\"complete\" type=\"submit\" name=\"action\" value=\"complete\">Complete</button> "
                    + "<button id=\"cancel\" type=\"submit\" name=\"action\" value=\"cancel\">Cancel</button></form>"));
        });
        s.on("POST", "3ds/{id}", x -> {
            Card c = cards.get(x.p("id"));
            if (c == null || !c.status.equals("PENDING_3D")) throw error(404, NOT_FOUND, "There is no card waiting for 3-D Secure.");
            String form = URLDecoder.decode(new String(x.raw, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            boolean ok = !form.contains("action=cancel");
            c.status = ok ? "ACTIVE" : "FAILED";
            if (ok) defaultFirst(c.customerId);
            else cards.remove(c.token);
            log("3-D Secure " + (ok ? "completed" : "cancelled") + " for card " + c.masked);
            return redirect(done(x, c, ok));
        });

        s.on("GET", "queue/{name}", x -> {
            List<Object> pending = queues.remove(x.p("name"));
            return pending == null ? List.of() : pending;
        });
        s.on("POST", "queue/{name}", this::enqueue);
    }

    private Object addCard(Ex x) {
        JsonObject b = x.body();
        String customer = customer(b);
        String number = need(b, "cardNo").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{13,19}") || !luhn(number)) throw fail("INVALID_CARD_NUMBER", "The card number is not valid.");
        int month, year;
        try {
            month = Integer.parseInt(need(b, "expireMonth"));
            year = Integer.parseInt(need(b, "expireYear"));
        } catch (NumberFormatException e) {
            throw fail("INVALID_EXPIRY", "The expiry date is not valid.");
        }
        if (year < 100) year += 2000;
        if (month < 1 || month > 12) throw fail("INVALID_EXPIRY", "The expiry date is not valid.");
        if (YearMonth.of(year, month).isBefore(YearMonth.now())) throw fail("CARD_EXPIRED", "The card has expired.");
        if (!need(b, "cvv").matches("\\d{3,4}")) throw fail("INVALID_CVV", "The security code is not valid.");
        for (Card c : cards.values())
            if (c.customerId.equals(customer) && c.number.equals(number) && c.status.equals("ACTIVE")) throw fail("CARD_ALREADY_EXISTS", "This card is already saved.");
        Card c = new Card();
        c.token = newId();
        c.customerId = customer;
        c.number = number;
        c.owner = need(b, "cardOwnerName");
        c.alias = str(b, "cardAlias") == null ? "My card" : str(b, "cardAlias");
        c.currency = str(b, "currency");
        c.tenant = str(b, "tenant");
        c.masked = number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
        c.brand = number.startsWith("4") ? "VISA" : number.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD"
                : number.matches("3[47].*") ? "AMEX" : number.startsWith("9792") ? "TROY" : "OTHER";
        boolean secure = !"false".equalsIgnoreCase(str(b, "is3D"));
        cards.put(c.token, c);
        if (!secure) {
            c.status = "ACTIVE";
            defaultFirst(customer);
        }
        return m("customerId", customer, "customerName", str(b, "customerName"), "cctokenId", c.token, "maskedCreditCardNumber", c.masked,
                "page3d", secure ? x.base() + "3ds/" + c.token : null, "resultCode", "00",
                "resultMessage", secure ? "3-D Secure verification is required." : "The card was saved.",
                "source", "WALLET", "statusCode", c.status, "tenant", c.tenant);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private String customer(JsonObject b) {
        String id = need(b, "customerId");
        if (!s.accounts.users.containsKey(id)) throw fail("CUSTOMER_NOT_FOUND", "There is no such customer.");
        return id;
    }

    private Card card(JsonObject b) {
        Card c = cards.get(need(b, "ccTokenId"));
        if (c == null || !c.customerId.equals(customer(b)) || !c.status.equals("ACTIVE")) throw fail("CARD_NOT_FOUND", "The card was not found.");
        return c;
    }

    private void defaultFirst(String customer) {
        for (Card c : cards.values()) if (c.customerId.equals(customer) && c.isDefault) return;
        for (Card c : cards.values())
            if (c.customerId.equals(customer) && c.status.equals("ACTIVE")) {
                c.isDefault = true;
                return;
            }
    }

    private Txn open(String id) {
        Txn t = txns.get(id);
        if (t == null) throw fail("TRANSACTION_NOT_FOUND", "There is no such payment.");
        if (!t.status.equals("NEW")) throw fail("TRANSACTION_CLOSED", "This payment is already " + t.status.toLowerCase() + ".");
        return t;
    }

    private static String done(Ex x, Card c, boolean ok) {
        return x.base() + "3ds/done?status=" + (ok ? "success" : "failure") + "&ccTokenId=" + c.token;
    }

    private static Raw redirect(String url) {
        return new Raw(302, "text/plain", new byte[0], url);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- used by orders and tables

    /** Consumes the approved payment made for this order, if it covers the amount. */
    boolean paidFor(String orderId, String userId, double amount) {
        Txn t = txns.get(orderId);
        if (t == null || !t.status.equals("APPROVED") || !t.customerId.equals(userId) || t.consumedBy != null || t.amount < amount - 0.005) return false;
        t.consumedBy = orderId;
        return true;
    }

    /** Consumes the user's latest approved, unused payment (not made for an order) that covers the amount. */
    boolean consumeApproved(String userId, double amount, String what) {
        Txn found = null;
        for (Txn t : txns.values())
            if (t.customerId.equals(userId) && t.status.equals("APPROVED") && t.consumedBy == null && t.amount >= amount - 0.005
                    && !s.shop.orders.containsKey(t.id)) found = t;
        if (found == null) return false;
        found.consumedBy = what;
        return true;
    }

    void refundOrder(String orderId) {
        Txn t = txns.get(orderId);
        if (t != null && t.status.equals("APPROVED")) {
            t.status = "REFUNDED";
            log("wallet: refunded " + money(t.amount) + " for " + orderId);
        }
    }

    // ---------------------------------------------------------------- payment-confirmation queue

    /**
     * Puts a payment request on a phone's queue, named {env}-{merchant}-q{phone} as WalletClient
     * builds it. The body is a PaymentConfirmationResponse without the parts the wallet fills in
     * (customerId, phone, sessionToken); paymentStatus CANCELLED_BY_REQUESTER withdraws an earlier one.
     */
    private Object enqueue(Ex x) {
        String name = x.p("name");
        int q = name.lastIndexOf("-q");
        Accounts.User u = q < 0 ? null : s.accounts.byPhone(Accounts.phone(null, name.substring(q + 2)), true);
        if (u == null) throw error(404, NOT_FOUND, "No verified phone number matches queue " + name + ".");
        JsonObject b = x.body();
        String status = str(b, "paymentStatus") == null ? "NEW" : str(b, "paymentStatus");
        Txn t;
        if (status.equals("CANCELLED_BY_REQUESTER")) {
            t = open(need(b, "merchantPaymentId"));
            t.status = "CANCELLED";
        } else if (status.equals("NEW")) {
            double amount = num(b, "amount", 0);
            if (amount <= 0) throw bad(VALIDATION, "amount must be more than zero.");
            t = new Txn();
            t.id = str(b, "merchantPaymentId") == null ? newId() : str(b, "merchantPaymentId");
            if (txns.containsKey(t.id)) throw bad(VALIDATION, "merchantPaymentId " + t.id + " is already used.");
            t.customerId = u.id;
            t.amount = round(amount);
            t.phone = u.vPhone;
            t.webhookUrl = str(b, "webhookUrl");
            t.currency = str(obj(obj(s.seed, "settings"), "currency"), "code");
            t.sessionToken = newId();
            txns.put(t.id, t);
        } else {
            throw bad(VALIDATION, "paymentStatus must be NEW or CANCELLED_BY_REQUESTER.");
        }
        Map<String, Object> message = m("amount", t.amount, "customerId", t.customerId, "phone", t.phone, "merchantPaymentId", t.id,
                "paymentStatus", status, "sessionToken", t.sessionToken, "webhookUrl", t.webhookUrl);
        Map<String, Object> envelope = m("Message", GSON.toJson(message));
        queues.computeIfAbsent(name, k -> new ArrayList<>()).add(envelope);
        log("queue " + name + ": " + status + " payment " + t.id + " of " + money(t.amount));
        return envelope;
    }
}
