/*
 * Contract for the content lookups that MiscContentRepository implements, each returning a Single
 * that emits one mapped item or list. The methods that take a language pass it to the backing
 * fetch. getAboutUs takes an int extra that the implementation hands to its mapper.
 */
package app.misc;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import miscellaneous.model.AboutUsItem;
import miscellaneous.model.InformationNoteItem;
import miscellaneous.model.MiscContentItem;
import miscellaneous.model.RegistrationContractItem;

import java.util.List;

import io.reactivex.Single;

public interface MiscContentSource {

    Single<AboutUsItem> getAboutUs(int extraValue);
    Single<InformationNoteItem> getInformationNote();

    Single<List<RegistrationContractItem>> getRegistrationContracts(String language);

    Single<MiscContentItem> getPrivacyPolicy(String language);

    Single<MiscContentItem> getTermsAndConditions(String language);

    Single<MiscContentItem> getExplicitConsent(String language);

    Single<MiscContentItem> getMobilePaymentTerms(String language);

    Single<MiscContentItem> getPersonalData();

    Single<List<FaqItem>> getFaq();
}
