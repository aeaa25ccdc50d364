/*
 * Implements MiscContentRepository as a thin pass-through: each method returns the Single from the
 * matching MiscContentApi call without caching, mapping or thread switching. Subscribers therefore
 * choose the scheduling, and each subscription makes its own request. The only added behaviour is
 * the fixed channel for the information note.
 */
package app.misc.content;

import b0.s.b.j;

import app.misc.content.model.FaqListResponse;
import app.misc.content.model.InformationNoteResponse;
import app.misc.content.model.MiscContentResponse;
import app.misc.content.model.RegistrationContractResponse;
import app.misc.content.model.SocialMediaLinks;
import app.wallet.model.BaseEntity;

import java.util.List;

import io.reactivex.Single;

public final class MiscContentRepositoryImpl extends BaseEntity implements MiscContentRepository {

    /**
     * The Retrofit-backed endpoint set, fixed at construction and shared by all methods.
     */
    public final MiscContentApi service;

    public MiscContentRepositoryImpl(MiscContentApi service) {
        j.e(service, "service");
        this.service = service;
    }
    
    @Override
    public Single<List<RegistrationContractResponse>> getRegistrationForm(String language) {
        j.e(language, "language");
        return service.getRegistrationForm(language);
    }

    @Override
    public Single<MiscContentResponse> getAboutUs() {
        return service.getAboutUs();
    }

    @Override
    public Single<MiscContentResponse> getExplicitConsent(String id) {
        // The id goes through unchanged as policyId, and a null id is not rejected at this layer.
        return service.getExplicitConsent(id);
    }

    @Override
    public Single<MiscContentResponse> getTermsAndConditions(String id) {
        return service.getTermsAndConditions(id);
    }

    @Override
    public Single<MiscContentResponse> getPrivacyPolicy(String id) {
        return service.getPrivacyPolicy(id);
    }

    @Override
    public Single<MiscContentResponse> getMobilePaymentPrivacyPolicy(String id) {
        return service.getMobilePaymentPrivacyPolicy(id);
    }

    @Override
    public Single<MiscContentResponse> getPersonalDataProtection() {
        return service.getPersonalDataProtection();
    }

    @Override
    public Single<FaqListResponse> getFaq() {
        return service.getFaq();
    }

    @Override
    public Single<SocialMediaLinks> getSocialMediaContent() {
        return service.getSocialMediaContent();
    }

    @Override
    public Single<InformationNoteResponse> getInformationNote() {
        // Callers cannot pick the channel: every information-note request goes out as
        // ?channel=Mobile, so the repository method has no parameter for it.
        return service.getInformationNote("Mobile");
    }
}
