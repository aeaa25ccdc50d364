package app.misc;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import miscellaneous.model.AboutUsItem;
import miscellaneous.model.InformationNoteItem;
import miscellaneous.model.MiscContentItem;
import miscellaneous.model.RegistrationContractItem;

import java.util.List;

import y.a.o;

/**
 * Source of misc content. Methods taking a language fetch content for that language.
 * getInformationNote, getPersonalData and getFaq take no language.
 */
public interface MiscContentSource {

    /**
     * extraValue is passed unchanged into the about-us mapping extras.
     */
    o<AboutUsItem> getAboutUs(int extraValue);
    o<InformationNoteItem> getInformationNote();

    o<List<RegistrationContractItem>> getRegistrationContracts(String language);

    o<MiscContentItem> getPrivacyPolicy(String language);

    o<MiscContentItem> getTermsAndConditions(String language);

    o<MiscContentItem> getExplicitConsent(String language);

    o<MiscContentItem> getMobilePaymentTerms(String language);

    o<MiscContentItem> getPersonalData();

    o<List<FaqItem>> getFaq();
}
