/*
 * Implements MiscContentSource by taking raw responses from the injected data store and turning
 * each into a domain item through one of five mapper fields. Every method returns a composed
 * RxJava Single. Most chain a single map onto one data-store call, while getAboutUs zips two calls
 * into one result. getPrivacyPolicy, getTermsAndConditions, getExplicitConsent,
 * getMobilePaymentTerms and getPersonalData all share miscContentMapper. The mapper fields are
 * final, set in the constructor and only read afterwards.
 */
package app.misc;

import b0.s.b.j;

import app.misc.mapper.FaqListMapper;
import app.misc.mapper.HtmlPostMapper;
import app.misc.mapper.InformationNoteMapper;
import app.misc.mapper.MiscContentMapper;
import app.misc.mapper.RegistrationContractMapper;
import app.misc.content.model.FaqListResponse;
import app.misc.content.model.InformationNoteResponse;
import app.misc.content.model.MiscContentResponse;
import app.misc.content.model.SocialMediaLinks;
import app.wallet.model.BaseModel;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import miscellaneous.model.AboutUsItem;
import miscellaneous.model.InformationNoteItem;
import miscellaneous.model.MiscContentItem;
import miscellaneous.model.RegistrationContractItem;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class MiscContentRepository extends BaseModel implements MiscContentSource {
    /**
     * This type has the same simple name as the class itself, which is why it is written fully
     * qualified. Every fetch starts from this object.
     */
    public final app.misc.content.MiscContentRepository dataStore;
    public final MiscContentMapper miscContentMapper;
    public final FaqListMapper faqMapper;
    public final HtmlPostMapper aboutUsMapper;
    public final RegistrationContractMapper registrationContractMapper;
    public final InformationNoteMapper informationNoteMapper;

    @Override
    public Single<AboutUsItem> getAboutUs(final int extraValue) {
        Single aboutUs = this.dataStore.getAboutUs();
        // Both sources are subscribed on the io scheduler, so inside the zip the two requests can
        // run at the same time rather than one after the other on the subscribing thread.
        Single scheduledAboutUs = aboutUs.subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // zip emits only after both Singles succeed and fails as soon as either one fails, so the
        // about-us item is never built from partial data.
        Single result = Single.zip(scheduledAboutUs, dataStore.getSocialMediaContent().subscribeOn(io.reactivex.schedulers.Schedulers.io()), new BiFunction() {

            @Override
            public final Object apply(Object aboutUsValue, Object linksValue) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) aboutUsValue;
                SocialMediaLinks socialMediaLinks = (SocialMediaLinks) linksValue;
                j.e(miscContentResponse, "aboutUs");
                j.e(socialMediaLinks, "socialMediaLinks");
                // The mapper receives the links and the boxed extraValue as positional extras. For
                // example, extraValue 3 gives the extras {links, 3}, and the mapper must read them
                // in that order.
                return aboutUsMapper.map(miscContentResponse,  new Object[]{socialMediaLinks, Integer.valueOf(extraValue)});
            }
        });


        j.d(result, "Single.zip(\n            \u2026              }\n        )");
        return result;
    }


    @Override
    public Single<InformationNoteItem> getInformationNote() {
        // Neither this method nor the other map-only methods use subscribeOn, so the data-store
        // call runs on whatever scheduler the caller or the data store sets.
        Single result = this.dataStore.getInformationNote().map(new Function() {
            @Override
            public Object apply(Object value) {
                InformationNoteResponse informationNoteResponse = (InformationNoteResponse) value;
                j.e(informationNoteResponse, "it");
                // The note mapping is done inline here
                InformationNoteMapper mapper = informationNoteMapper;
                Object[] extra = new Object[0];
                // throw null raises a NullPointerException inside the map function, and the Single
                // delivers it to the subscriber as an error.
                if (mapper == null) {
                    throw null;
                }
                j.e(informationNoteResponse, "data");
                j.e(extra, "extra");
                // Information notes take no extras, so an empty array is passed.
                return mapper.map(informationNoteResponse, extra);
            }
        });
        j.d(result, "dataStore.getInformation\u2026oteMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<List<RegistrationContractItem>> getRegistrationContracts(String language) {
        j.e(language, "language");
        // The language argument is passed unchanged to getRegistrationForm, whose emitted List is
        // mapped as one value.
        Single result = this.dataStore.getRegistrationForm(language).map(new Function() {
            @Override
            public Object apply(Object value) {
                List list = (List) value;
                j.e(list, "it");
                RegistrationContractMapper mapper = registrationContractMapper;
                Object[] extra = new Object[0];
                if (mapper == null) {
                    throw null;
                }
                j.e(extra, "extra");
                // The mapper, the raw list and the empty extras go to h.r0, its result goes to
                // e_2.p, and that final value becomes the Single's item.
                return b0.n.e_2.p(e.h.a.e.i0.h.r0(mapper, list, extra));
            }
        });
        j.d(result, "dataStore.getRegistratio\u2026.mapToItem(it).toList() }");
        return result;
    }

    @Override
    public Single<MiscContentItem> getPrivacyPolicy(String language) {
        // The five content-page methods differ only in which data-store call they make. Each one
        // maps a single MiscContentResponse with miscContentMapper and no extras.
        Single result = this.dataStore.getPrivacyPolicy(language).map(new Function() {
            @Override
            public Object apply(Object value) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) value;
                j.e(miscContentResponse, "it");
                return miscContentMapper.map(miscContentResponse,  new Object[0]);
            }
        });
        j.d(result, "dataStore.getPrivacyPoli\u2026entMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<MiscContentItem> getTermsAndConditions(String language) {
        Single result = this.dataStore.getTermsAndConditions(language).map(new Function() {
            @Override
            public Object apply(Object value) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) value;
                j.e(miscContentResponse, "it");
                return miscContentMapper.map(miscContentResponse,  new Object[0]);
            }
        });
        j.d(result, "dataStore.getTermsAndCon\u2026entMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<MiscContentItem> getExplicitConsent(String language) {
        Single result = this.dataStore.getExplicitConsent(language).map(new Function() {

            @Override
            public final Object apply(Object value) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) value;
                j.e(miscContentResponse, "it");
                return miscContentMapper.map(miscContentResponse,  new Object[0]);
            }
        });
        j.d(result, "dataStore.getExplicitCon\u2026entMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<MiscContentItem> getMobilePaymentTerms(String language) {
        // Delegates to the data store's getMobilePaymentPrivacyPolicy, passing the given language.
        Single result = this.dataStore.getMobilePaymentPrivacyPolicy(language).map(new Function() {

            @Override
            public final Object apply(Object value) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) value;
                j.e(miscContentResponse, "it");
                return miscContentMapper.map(miscContentResponse, new Object[0]);
            }
        });
        j.d(result, "dataStore.getMobilePayme\u2026entMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<MiscContentItem> getPersonalData() {
        // Takes no language, because getPersonalDataProtection is called with no arguments.
        Single result = this.dataStore.getPersonalDataProtection().map(new Function() {

            @Override
            public final Object apply(Object value) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) value;
                j.e(miscContentResponse, "it");
                return miscContentMapper.map(miscContentResponse,  new Object[0]);
            }
        });
        j.d(result, "dataStore.getPersonalDat\u2026entMapper.mapToItem(it) }");
        return result;
    }

    @Override
    public Single<List<FaqItem>> getFaq() {
        Single result = this.dataStore.getFaq().map(new Function()  {

            @Override
            public final Object apply(Object value) {
                FaqListResponse faqListResponse = (FaqListResponse) value;
                j.e(faqListResponse, "it");
                // faqMapper turns the whole FaqListResponse into the List<FaqItem> this method
                // promises, in one call.
                return faqMapper.map(faqListResponse, new Object[0]);
            }
        });
        j.d(result, "dataStore.getFaq()\n     \u2026faqMapper.mapToItem(it) }");
        return result;
    }

    /**
     * All six collaborators are passed to j.e in parameter order before any of them is assigned,
     * then kept in final fields.
     */
    public MiscContentRepository( app.misc.content.MiscContentRepository dataStore,  MiscContentMapper miscContentMapper,  FaqListMapper faqMapper,  HtmlPostMapper aboutUsMapper,  RegistrationContractMapper registrationContractMapper,  InformationNoteMapper informationNoteMapper) {
        j.e(dataStore, "dataStore");
        j.e(miscContentMapper, "miscContentMapper");
        j.e(faqMapper, "faqMapper");
        j.e(aboutUsMapper, "aboutUsMapper");
        j.e(registrationContractMapper, "registrationContractMapper");
        j.e(informationNoteMapper, "informationNoteMapper");
        this.dataStore = dataStore;
        this.miscContentMapper = miscContentMapper;
        this.faqMapper = faqMapper;
        this.aboutUsMapper = aboutUsMapper;
        this.registrationContractMapper = registrationContractMapper;
        this.informationNoteMapper = informationNoteMapper;
    }
}
