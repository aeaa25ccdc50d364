/*
 * Binds one registration contract row. The item's text becomes styled text, with a clickable link
 * for each contract the item flags. The checkbox shows the accepted state, and both checkbox
 * changes and link taps go to the shared listener. Views are looked up once per id through a cache
 * kept for the life of the holder.
 */
package app.registration.contract;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.common.StyledText;
import miscellaneous.model.RegistrationContractItem;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import java.util.HashMap;

public final class ContractViewHolder extends ItemViewHolder<RegistrationContractItem> {

    public HashMap _$_findViewCache;

    public final ContractListener listener;

    public ContractViewHolder(ViewGroup parent, ContractListener contractSelectedListener) {
        super(parent, R.layout.recycler_item_registration_form);

        j.e(parent, "parent");
        j.e(contractSelectedListener, "contractSelectedListener");

        listener = contractSelectedListener;
    }

    // Looks up a view inside the item view by id and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // Keys are boxed ids. An id whose lookup gave null is looked up again next time, since a
        // stored null and a miss look alike.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View root = this.itemView;
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void bindItem(RegistrationContractItem item) {
        j.e(item, "item");
        String content = item.content;
        // A null content becomes an empty string, so an item without text still gets a StyledText
        // and only its spans differ.
        StyledText styledText = new StyledText(content == null ? "" : content);

        // Each flag adds its own span independently, so a row can carry from zero to four links.
        // For example, with the privacy notice and terms flags set it gets PRIVACY_POLICY and
        // TERMS_AND_CONDITIONS links.
        if (item.isPrivacyNoticeSelected) {
            String text = getContext().getString(R.string.privacy_policy_bold);
            j.d(text, "context.getString(R.string.privacy_policy_bold)");
            styledText.addSpan(text, new ContractLinkSpan(this, UserContractType.PRIVACY_POLICY));
        }

        if (item.isTermsAndConditionSelected) {
            String text = getContext().getString(R.string.user_agreement_bold);
            j.d(text, "context.getString(R.string.user_agreement_bold)");
            styledText.addSpan(text, new ContractLinkSpan(this, UserContractType.TERMS_AND_CONDITIONS));
        }

        if (item.isExplicitConsentSelected) {
            String text = getContext().getString(R.string.explicit_consent_policy_bold);
            j.d(text, "context.getString(R.stri\u2026icit_consent_policy_bold)");
            styledText.addSpan(text, new ContractLinkSpan(this, UserContractType.EXPLICIT_CONSENT_POLICY));
        }

        if (item.isPersonalDataProtectionPolicySelected) {
            String text = getContext().getString(R.string.personal_data_protection_policy_bold);
            j.d(text, "context.getString(R.stri\u2026a_protection_policy_bold)");
            styledText.addSpan(text, new ContractLinkSpan(this, UserContractType.PERSONAL_DATA_PROTECTION_POLICY));
        }

        CheckBox checkboxContract = (AppCompatCheckBox) _$_findCachedViewById(ResourceIds.checkboxContract);
        j.d(checkboxContract, "checkboxContract");
        // The old listener is removed first because a recycled holder still carries the listener
        // for its previous item. Otherwise setChecked would report this bind as a change on that
        // item.
        checkboxContract.setOnCheckedChangeListener(null);
        checkboxContract.setChecked(item.isAccepted);
        ((AppCompatCheckBox) _$_findCachedViewById(ResourceIds.checkboxContract)).setOnCheckedChangeListener(new ContractCheckListener(this, item));
        TextView textViewContract = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewContract);
        j.d(textViewContract, "textViewContract");
        textViewContract.setText(styledText.build());
        TextView linkTextView = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewContract);
        j.d(linkTextView, "textViewContract");
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan links.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
