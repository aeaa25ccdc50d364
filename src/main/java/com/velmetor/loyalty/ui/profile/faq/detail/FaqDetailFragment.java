/*
 * Reads the FaqItem from the navigation arguments and writes its question and answer into the two
 * text views.
 */
package com.velmetor.loyalty.ui.profile.faq.detail;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import app.di.ResourceIds;
import app.faq.detail.FaqDetailFragmentArgs;
import app.faq.detail.Hilt_FaqDetailFragment;

/**
 * Shows one FAQ entry: the question as title and the answer as body.
 */
public final class FaqDetailFragment extends Hilt_FaqDetailFragment {

    @Override
    public void initViews() {
        // The item arrives as the Parcelable that FaqFragment put under "faq".
        FaqItem faq = FaqDetailFragmentArgs.fromBundle(requireArguments()).faq;
        ((AppCompatTextView) requireView().findViewById(ResourceIds.textViewFaqDetailTitle)).setText(faq.question);
        ((AppCompatTextView) requireView().findViewById(ResourceIds.textViewFaqDetailBody)).setText(faq.answer);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faq_detail;
    }
}
