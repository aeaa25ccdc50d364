/*
 * Lists the notification categories, each bound through its private constructor to a fixed
 * category string kept in categoryName; the nested Companion carries no state or methods.
 */
package app.push.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationCategory {
    SURVEY("TransactionSurvey"),
    PAYMENT("Payment"),
    DEFAULT("");

    public final String categoryName;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private NotificationCategory(String categoryName) {
        this.categoryName = categoryName;
    }
}
