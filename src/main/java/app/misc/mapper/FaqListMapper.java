/*
 * Converts a FAQ list response into FaqItem values, one per question-answer pair and in the same
 * order, copying the question, answer and language code.
 */
package app.misc.mapper;

import b0.n.h;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import app.common.ComponentPreconditions;

import java.util.ArrayList;
import java.util.List;

import app.wallet.model.mapping.Mapper;
import app.misc.content.model.FaqListResponse;
import app.misc.content.model.FaqResponse;

public final class FaqListMapper implements Mapper<FaqListResponse, List<? extends FaqItem>> {
    @Override
    public final List<FaqItem> map(FaqListResponse data, Object... extra) {
        j.e(data, "data");
        j.e(extra, "extra");
        List<FaqResponse> list = data.questionAnswerPairs;
        List items;
        if (list != null) {
            // The new list is presized through ComponentPreconditions.collectionSizeOrDefault with
            // 10 as its second argument. A null entry among the pairs fails with
            // NullPointerException at the field reads below.
            items = new ArrayList(ComponentPreconditions.collectionSizeOrDefault(list, 10));
            for (FaqResponse faqResponse : list) {
                items.add(new FaqItem(faqResponse.question, faqResponse.answer, faqResponse.languageCode));
            }
        } else {
            // When the response has no pairs, h.a_5 is returned as it stands instead of a new
            // list.
            items = h.a_5;
        }
        return items;
    }
}
