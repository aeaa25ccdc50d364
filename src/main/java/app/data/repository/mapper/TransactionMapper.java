/*
 * Turns a recorded network action into a NetworkActionItem of display strings. The status, size,
 * headers, bodies, start time and duration are each formatted here. Headers become a Spanned built
 * from HTML, and the bodies are pretty-printed as JSON when they parse. map relies on prettyPrint,
 * and prettyPrint relies on sneakyThrow to rethrow anything unexpected.
 */
package app.data.repository.mapper;

import android.text.Html;
import android.text.Spanned;

import b0.n.e_2;
import b0.n.i;
import b0.s.b.j;

import app.common.DateFormatType;
import app.jira.model.NetworkAction;
import app.wallet.model.mapping.Mapper;
import app.network.item.NetworkActionItem;
import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a recorded network action to the item that displays it.
 */
public final class TransactionMapper implements Mapper {

    @Override
    public Object map(Object data, Object... extra) {
        NetworkAction action = (NetworkAction) data;
        j.e(action, "data");
        j.e(extra, "extra");
        // Success picks the platform light-green color resource, and any other outcome picks light
        // red.
        int responseBackgroundColor =
                action.isSuccess ? android.R.color.holo_green_light : android.R.color.holo_red_light;
        String url = action.url;
        String method = action.method;
        Integer status = action.status;
        // A missing status shows as "FAILED"; for example, status 404 shows as "404".
        String statusText = status != null ? String.valueOf(status.intValue()) : "FAILED";
        // No space before the unit, so a length of 512 gives "512byte".
        String contentLengthText = action.contentLength + "byte";

        Map requestHeaders = action.requestHeaders;
        // A null header map is replaced with i.a before iterating.
        if (requestHeaders == null) {
            requestHeaders = i.a;
        }
        // The list is pre-sized to the header count, one line per entry.
        ArrayList<String> headerLines = new ArrayList<>(requestHeaders.size());
        for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
            // Each entry becomes "key : value", such as "Accept : application/json".
            headerLines.add((String) entry.getKey() + " : " + (String) entry.getValue());
        }
        String headers = e_2.i(headerLines, "<br/>", null, null, 0, null, null, 62);
        // The line break after the bold underlined heading is added only when the joined headers
        // are non-empty, so an empty map shows the heading alone.
        Spanned headersTxt = Html.fromHtml(e.d.a.a.a.q("<b><u>Headers</u></b>")
                .append(headers.length() == 0 ? "" : e.d.a.a.a.h("<br/>", headers)).toString());

        String requestBodyText =
                e.d.a.a.a.q("Request Body\n").append(this.prettyPrint(action.requestBody)).toString();
        String responseBodyText =
                e.d.a.a.a.q("Response Body\n").append(this.prettyPrint(action.responseBody)).toString();
        String startTimeText = h.C(action.startTime, DateFormatType.WITH_TIME);

        // tookTime is in nanoseconds and toMillis truncates, so 1,500,000 ns shows as "1ms".
        return new NetworkActionItem(responseBackgroundColor, url, method, statusText, contentLengthText, headersTxt,
                requestBodyText, responseBodyText, startTimeText,
                TimeUnit.NANOSECONDS.toMillis(action.tookTime) + "ms");
    }

    public final String prettyPrint(String jsonText) {
        try {
            String pretty;
            // Null and empty bodies are both shown as a single dash.
            if (jsonText == null || jsonText.length() == 0) {
                pretty = "-";
            } else {
                try {
                    // The object form is tried first, then the array form. Text that is neither
                    // is shown as it is.
                    pretty = new JSONObject(jsonText).toString(2);
                } catch (JSONException notAnObject) {
                    try {
                        pretty = new JSONArray(jsonText).toString(2);
                    } catch (JSONException notAnArray) {
                        pretty = jsonText;
                    }
                }
            }
            return pretty;
        } catch (Throwable thrown) {
            // Anything escaping the parse fallbacks is rethrown as the same throwable, unwrapped;
            // the throw keyword satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // as-is.
        throw (T) thrown;
    }
}
