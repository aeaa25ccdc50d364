package app.misc.content;

import g0.l0.e_2;
import g0.l0.q;
import g0.l0.r;

import app.misc.content.model.FaqListResponse;
import app.misc.content.model.InformationNoteResponse;
import app.misc.content.model.MiscContentResponse;
import app.misc.content.model.RegistrationContractResponse;
import app.misc.content.model.SocialMediaLinks;

import java.util.List;

import y.a.o;

/**
 * Every path is relative and shares the menu-and-operation/misc-content prefix. The base address
 * is not part of this interface.
 */
public interface MiscContentApi {

    /**
     * MiscContentRepositoryImpl always sends "Mobile" as the channel.
     */
    @e_2("menu-and-operation/misc-content/information-note")
    o<InformationNoteResponse> getInformationNote(@r("channel") String channel);

    @e_2("menu-and-operation/misc-content/about-us")
    o<MiscContentResponse> getAboutUs();

    /**
     * The four policy endpoints all send their id under the same name, "policyId".
     */
    @e_2("menu-and-operation/misc-content/explicit-consent")
    o<MiscContentResponse> getExplicitConsent(@r("policyId") String id);

    @e_2("menu-and-operation/misc-content/terms-and-conditions")
    o<MiscContentResponse> getTermsAndConditions(@r("policyId") String id);

    @e_2("menu-and-operation/misc-content/privacy-policy")
    o<MiscContentResponse> getPrivacyPolicy(@r("policyId") String id);

    @e_2("menu-and-operation/misc-content/mobile-payment-privacy-policy")
    o<MiscContentResponse> getMobilePaymentPrivacyPolicy(@r("policyId") String id);

    @e_2("menu-and-operation/misc-content/personal-data-protection")
    o<MiscContentResponse> getPersonalDataProtection();

    @e_2("menu-and-operation/misc-content/faq")
    o<FaqListResponse> getFaq();

    @e_2("menu-and-operation/misc-content/get-social-media-content")
    o<SocialMediaLinks> getSocialMediaContent();

    /**
     * Unlike the other calls, the language sits inside the path through the {language}
     * placeholder. The placeholder must keep the same name as the annotation value on lang.
     */
    @e_2("menu-and-operation/misc-content/{language}/registration-form")
    o<List<RegistrationContractResponse>> getRegistrationForm(@q("language") String lang);
}
