/*
 * Declares the Retrofit endpoints for the app's static content: information note, legal texts,
 * FAQ, social links and registration contracts. Each endpoint is an RxJava Single that emits one
 * parsed response or an error. The paths are relative, so they resolve against whatever base URL
 * the Retrofit instance was built with.
 */
package app.misc.content;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.misc.content.model.FaqListResponse;
import app.misc.content.model.InformationNoteResponse;
import app.misc.content.model.MiscContentResponse;
import app.misc.content.model.RegistrationContractResponse;
import app.misc.content.model.SocialMediaLinks;

import java.util.List;

import io.reactivex.Single;

public interface MiscContentApi {

    /**
     * The channel argument becomes a query string, so "Mobile" requests
     * information-note?channel=Mobile.
     */
    @GET("menu-and-operation/misc-content/information-note")
    Single<InformationNoteResponse> getInformationNote(@Query("channel") String channel);

    @GET("menu-and-operation/misc-content/about-us")
    Single<MiscContentResponse> getAboutUs();

    /**
     * The four policy endpoints share the policyId query name, so getPrivacyPolicy("7") requests
     * privacy-policy?policyId=7, and a null id drops the parameter from the URL.
     */
    @GET("menu-and-operation/misc-content/explicit-consent")
    Single<MiscContentResponse> getExplicitConsent(@Query("policyId") String id);

    @GET("menu-and-operation/misc-content/terms-and-conditions")
    Single<MiscContentResponse> getTermsAndConditions(@Query("policyId") String id);

    @GET("menu-and-operation/misc-content/privacy-policy")
    Single<MiscContentResponse> getPrivacyPolicy(@Query("policyId") String id);

    @GET("menu-and-operation/misc-content/mobile-payment-privacy-policy")
    Single<MiscContentResponse> getMobilePaymentPrivacyPolicy(@Query("policyId") String id);

    @GET("menu-and-operation/misc-content/personal-data-protection")
    Single<MiscContentResponse> getPersonalDataProtection();

    @GET("menu-and-operation/misc-content/faq")
    Single<FaqListResponse> getFaq();

    @GET("menu-and-operation/misc-content/get-social-media-content")
    Single<SocialMediaLinks> getSocialMediaContent();

    /**
     * The language string fills the {language} segment, so "en" requests
     * misc-content/en/registration-form, and the body is read as a JSON array.
     */
    @GET("menu-and-operation/misc-content/{language}/registration-form")
    Single<List<RegistrationContractResponse>> getRegistrationForm(@Path("language") String lang);
}
