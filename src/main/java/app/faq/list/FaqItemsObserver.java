/*
 * Holds one FaqListViewModel and, for each list passed to c, stores that list in the view model's
 * faqItems, which FaqListViewModel creates empty of content.
 */
package app.faq.list;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import java.util.List;

// Publishes the loaded FAQ items to the view model.
public final class FaqItemsObserver extends k implements l {
    public final FaqListViewModel viewModel;

    @Override
    public Object c(Object o) {
        List items = (List) o;
        j.e(items, "it");
        viewModel.faqItems.k(items);
        return b0.l.a;
    }

    public FaqItemsObserver(FaqListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
