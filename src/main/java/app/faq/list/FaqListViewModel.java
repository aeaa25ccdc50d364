/*
 * Keeps the FAQ fetch use case it is given and creates a new faqItems holder, which
 * FaqItemsObserver later fills with a loaded list.
 */
package app.faq.list;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import app.data.query.FetchAllItems;
import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

public final class FaqListViewModel extends BaseViewModel {
    public final FetchAllItems getFaqUseCase;
    public final t_2<List<FaqItem>> faqItems;

    public FaqListViewModel(FetchAllItems getFaq) {
        super();
        j.e(getFaq, "getFaq");
        getFaqUseCase = getFaq;
        faqItems = new t_2<>();
    }
}
