/*
 * Builds a UserItem from a UserInfo response, copying the id, names, verified and unverified
 * contact details, birth date, image URL, language and macId. It derives a full name, turns
 * nullable Boolean flags into plain booleans with false as the default, and replaces a missing
 * gender with Gender.Undefined. The user name comes from the first extra value when that is a
 * String, otherwise from UserSession.
 */
package app.user.mapping;

import b0.s.b.j;

import api.user.model.Gender;
import api.user.model.UserInfo;
import app.common.UserSession;
import app.user.model.UserItem;
import app.wallet.model.mapping.Mapper;
import java.util.Date;

public final class UserMapper implements Mapper<UserInfo, UserItem> {
    @Override
    public UserItem map(UserInfo userInfo, Object... extra) {
        j.e(userInfo, "data");
        j.e(extra, "extra");
        // The first extra value, if it is a String, overrides the session's user name.
        Object first = x.a.a.c.a.D(extra);
        // A first value of any other type is treated like no value, so the session name is used.
        if (!(first instanceof String)) {
            first = null;
        }
        String userName = (String) first;
        // Reached whenever extra supplied no String; the name stored in UserSession is used.
        if (userName == null) {
            UserSession userSession = UserSession.INSTANCE;
            userName = userSession.getUserName();
        }
        // firstName and lastName go into the item as they are, null included; only fullName
        // substitutes empty strings.
        String userId = userInfo.userId;
        String firstName = userInfo.firstName;
        String lastName = userInfo.lastName;
        // Full name is first name, one space, then last name, with each null part read as empty.
        // For example, first "Ann" and last null give "Ann " with a trailing space, and both null
        // give a single space, never null.
        StringBuilder sb = new StringBuilder();
        String firstPart = userInfo.firstName;
        String lastPart = "";
        if (firstPart == null) {
            firstPart = lastPart;
        }
        sb.append(firstPart);
        sb.append(' ');
        String lastNameValue = userInfo.lastName;
        if (lastNameValue != null) {
            lastPart = lastNameValue;
        }
        sb.append(lastPart);
        String fullName = sb.toString();
        String verifiedEmail = userInfo.verifiedEmail;
        String verifiedPhoneNumber = userInfo.verifiedPhoneNumber;
        String verifiedPhoneCountryCode = userInfo.verifiedPhoneCountryCode;
        String unverifiedEmail = userInfo.unverifiedEmail;
        String unverifiedPhoneNumber = userInfo.unverifiedPhoneNumber;
        String unverifiedPhoneCountryCode = userInfo.unverifiedPhoneCountryCode;
        Boolean allowSmsValue = userInfo.allowSms;
        // Each missing flag reads as false, so an absent allowSms, allowEmail, allowNotification
        // or isVerified counts as not granted or not verified.
        boolean allowSms = allowSmsValue != null ? allowSmsValue.booleanValue() : false;
        Boolean allowEmailValue = userInfo.allowEmail;
        boolean allowEmail = allowEmailValue != null ? allowEmailValue.booleanValue() : false;
        Boolean allowNotificationValue = userInfo.allowNotification;
        boolean allowNotification = allowNotificationValue != null ? allowNotificationValue.booleanValue() : false;
        Boolean isVerifiedValue = userInfo.isVerified;
        boolean isVerified = isVerifiedValue != null ? isVerifiedValue.booleanValue() : false;
        Date birthDate = userInfo.birthDate;
        Gender gender = userInfo.gender;
        if (gender == null) {
            gender = Gender.Undefined;
        }
        UserItem userItem = new UserItem(userId, firstName, lastName, fullName, verifiedEmail, verifiedPhoneNumber, verifiedPhoneCountryCode, unverifiedEmail, unverifiedPhoneNumber, unverifiedPhoneCountryCode, allowSms, allowEmail, allowNotification, isVerified, birthDate, gender, userInfo.imageUrl, userInfo.language, userName, userInfo.macId);
        return userItem;
    }
}
