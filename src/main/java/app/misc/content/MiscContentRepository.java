package app.misc.content;

import app.misc.content.model.FaqListResponse;
import app.misc.content.model.InformationNoteResponse;
import app.misc.content.model.MiscContentResponse;
import app.misc.content.model.RegistrationContractResponse;
import app.misc.content.model.SocialMediaLinks;

import java.util.List;

import io.reactivex.Single;

/**
 * Source of the text shown on the static content pages. Each method returns the same response type
 * as the matching MiscContentApi call, so an implementation can pass calls straight through. The
 * four policy methods take an id that selects which text is returned. getInformationNote takes no
 * channel, so the implementation must supply one. getRegistrationForm returns a list because a
 * language can have several contracts.
 */
public interface MiscContentRepository {

    /**
     * This method will retrieve about us content
     * @return about us content
     */
    Single<MiscContentResponse> getAboutUs();

    /**
     * This method will retrieve explicit consent content
     * @param id id of the content
     * @return explicit consent content
     */
    Single<MiscContentResponse> getExplicitConsent(String id);

    /**
     * This method will retrieve terms and conditionstext
     * @param id id of the content
     * @return terms and conditions content
     */
    Single<MiscContentResponse> getTermsAndConditions(String id);
    /**
     * This method will retrieve privacy policy content
     * @param id id of the content
     * @return privacy policy content
     */
    Single<MiscContentResponse> getPrivacyPolicy(String id);

    /**
     * This method will retrieve mobile payment privacy policy content
     * @param id id of the content
     * @return mobile payment privacy policy content
     */
    Single<MiscContentResponse> getMobilePaymentPrivacyPolicy(String id);

    /**
     * This method will retrieve personal data protection content
     * @return personal data protection content
     */
    Single<MiscContentResponse> getPersonalDataProtection();

    /**
     * This method will retrieve faq content
     * @return faq content
     */
    Single<FaqListResponse> getFaq();

    /**
     * This method will retrieve social media content
     * @return social media content
     */
    Single<SocialMediaLinks> getSocialMediaContent();

    /**
     * This method will retrieve information note content
     * @return information note content
     */
    Single<InformationNoteResponse> getInformationNote();

    /**
     * This method will retrieve registration contracts content
     * @param language to determine language of registration contract
     * @return list of registration contracts by language
     */
    Single<List<RegistrationContractResponse>> getRegistrationForm(String language);
}
