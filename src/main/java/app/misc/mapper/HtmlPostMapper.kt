/*
 * Turns a content response plus extra arguments into an AboutUsItem whose body is the content
 * wrapped in an inline-styled HTML body tag.
 */
package app.misc.mapper

import app.misc.content.model.MiscContentResponse
import app.misc.content.model.SocialMediaLinks
import app.wallet.model.mapping.Mapper
import e.h.a.e.i0.h
import miscellaneous.model.AboutUsItem
import x.a.a.c.a

class HtmlPostMapper : Mapper<MiscContentResponse, AboutUsItem> {

    override fun map(data: MiscContentResponse, vararg extra: Any): AboutUsItem {
        val socialMedia = a.C(extra) as SocialMediaLinks
        // Needs an Int at extra[1], otherwise this throws.
        val backgroundColor = extra[1] as Int

        // The mask drops the alpha byte, so 0xFF123456 gives color #123456, and a null title
        // becomes an empty string.
        val content = (data.title ?: "") to
                "<body style='margin: 0; padding: 0; font-family: Muli; font-weight: normal;" +
                "color: ${java.lang.String.format("#%06X", 0xFFFFFF and backgroundColor)}" +
                "'>${data.content}</body>"

        val (title, body) = content

        // The prefix is added only when h.i0 returns true, otherwise the URL is empty.
        val facebookUrl = if (h.i0(socialMedia.facebookUrl))
            "fb://facewebmodal/f?href=" + socialMedia.facebookUrl
        else
            ""

        return AboutUsItem(title, body, socialMedia.twitterUrl, socialMedia.instagramUrl, facebookUrl)
    }
}
