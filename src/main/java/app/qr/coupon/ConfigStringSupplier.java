package app.qr.coupon;

import b0.s.a.a;
import b0.s.b.k;

import app.common.UserSession;

import app.user.model.UserItem;

// Supplies the current user's verifiedPhoneNumber, or null when there is no user.
public final class ConfigStringSupplier extends k implements a<String> {
    public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

    public ConfigStringSupplier() {super(0);}

    @Override
    public String a() {
        // The session is read on every call, so the result follows whichever user is current then.
        UserItem user = UserSession.instance.getUser();
        return user != null
                ? user.verifiedPhoneNumber
                : null;
    }
}
