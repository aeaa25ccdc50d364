/*
 * Forwards each loaded AboutUsItem into the view model by passing it to aboutUs.k.
 */
package app.ui.about;

import miscellaneous.model.AboutUsItem;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class AboutUsItemCallback extends k implements l {
    public final AboutUsViewModel viewModel;

    public AboutUsItemCallback(AboutUsViewModel aboutUsViewModel) {
        super(1);
        this.viewModel = aboutUsViewModel;
    }

    @Override
    public Object c(Object o) {
        // The argument must be an AboutUsItem; any other type fails this cast with
        // ClassCastException before j.e is reached.
        AboutUsItem aboutUsItem = (AboutUsItem) o;
        j.e(aboutUsItem, "it");
        this.viewModel.aboutUs.k(aboutUsItem);
        return b0.l.a;
    }
}
