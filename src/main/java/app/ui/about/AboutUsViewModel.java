/*
 * Holds the about-us item holder and a version label for the about screen; AboutUsItemCallback
 * passes each loaded item to aboutUs.k.
 */
package app.ui.about;

import b0.s.b.j;

import miscellaneous.model.AboutUsItem;
import app.data.query.IndexQuery;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class AboutUsViewModel extends BaseViewModel {
    public final IndexQuery getAboutUsUseCase;
    public final t_2<AboutUsItem> aboutUs;
    public final String versionLabel;

    public AboutUsViewModel(IndexQuery getAboutUs) {
        j.e(getAboutUs, "getAboutUs");
        this.getAboutUsUseCase = getAboutUs;
        this.aboutUs = new t_2<>();
        // Label in the form "v<version> (<build>)".
        String str = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace("1.7.0", "release", "", true)).toString() + " (1430)";
        this.versionLabel = "v" + str;
    }
}
