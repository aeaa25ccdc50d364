/*
 * Names the date pattern strings used for formatting, from the API timestamp layout to day-month
 * and time-only displays.
 */
package app.common;

public enum DateFormatType {
    API("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * Unlike API, this adds milliseconds and a zone offset.
     */
    ISO_8601("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    SLASH_SEPARATED("dd/MM/yyyy"),
    DATE_AND_MONTH_NAME("dd MMMM"),
    TIME("HH:mm"),
    WITH_TIME("dd.MM.yyyy - HH:mm");

    public final String format;

    private DateFormatType(String s) {
        this.format = s;
    }

    public final String getFormat()
    {
        return this.format;
    }
}
