/*
 * Maps a misc content response to a MiscContentItem, keeping the title and parsing the HTML body
 * into styled text.
 */
package app.misc.mapper;

import android.text.Html;

import b0.s.b.j;

import app.wallet.model.mapping.Mapper;
import app.misc.content.model.MiscContentResponse;
import miscellaneous.model.MiscContentItem;

public final class MiscContentMapper implements Mapper<MiscContentResponse, MiscContentItem> {
    @Override
    public final MiscContentItem map(MiscContentResponse data, Object... extra) {
        j.e(data, "data");
        j.e(extra, "extra");
        String title = data.title;
        String content = data.content;
        // Html.fromHtml turns the markup into a Spanned. A null body stays null and is not parsed.
        return new MiscContentItem(title, content != null ? Html.fromHtml(content) : null);
    }
}
