/*
 * Shows one CreditCardItem or, with none, an add-card prompt; setCreditCard rebinds every text and
 * the logo, and the constructor runs it with null so a fresh view starts as the prompt. The click
 * listener is given this view, whose getters expose the held card and onCreditCardClick.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.tip.CreditCardClickListener2;

import com.bumptech.glide.Glide;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One saved card: its logo, label and masked number, with an optional mark on the right. Without
 * a card it offers to add one. A click hands the shown card, or null, to onCreditCardClick.
 */
public final class CreditCardView extends FrameLayout {

  private CreditCardItem creditCard;
  public Function1<CreditCardItem, Unit> onCreditCardClick;

  public CreditCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_credit_card, this);
    // The mark is the selected (filled) state of the star.
    findViewById(R.id.imageViewRightIcon).setSelected(true);
    setOnClickListener(new CreditCardClickListener2(this));
    // Binding null here puts the prompt text in place and hides the masked-number line before any
    // card is set.
    setCreditCard(null);
  }

  public final CreditCardItem getCreditCard() {
    return creditCard;
  }

  public final void setCreditCard(CreditCardItem creditCard) {
    this.creditCard = creditCard;
    AppCompatTextView textViewCreditCardName = findViewById(R.id.textViewCreditCardName);
    AppCompatTextView textViewMaskedCardNumber = findViewById(R.id.textViewMaskedCardNumber);
    AppCompatImageView imageViewCardLogo = findViewById(R.id.imageViewCardLogo);
    if (creditCard == null) {
      textViewCreditCardName.setText(R.string.add_new_credit_card);
      // Clearing the number and logo keeps a previously shown card from lingering when the view is
      // set back to null.
      textViewMaskedCardNumber.setText(null);
      imageViewCardLogo.setImageDrawable(null);
    } else {
      // A card whose alias is null shows its brand as the label instead.
      textViewCreditCardName.setText(creditCard.cardAlias != null ? creditCard.cardAlias : creditCard.cardBrand);
      textViewMaskedCardNumber.setText(creditCard.maskedCreditCardNo);
      // Glide loads the logo asynchronously, so the image can appear after the texts.
      Glide.with(this).load(creditCard.cardLogo).into(imageViewCardLogo);
    }
    // Visibility is set after both branches, so going from a card to null hides the number line
    // and going from null to a card shows it again.
    textViewMaskedCardNumber.setVisibility(creditCard != null ? VISIBLE : GONE);
  }

  public final Function1<CreditCardItem, Unit> getOnCreditCardClick() {
    return onCreditCardClick;
  }

  public final void setOnCreditCardClick(Function1<CreditCardItem, Unit> onCreditCardClick) {
    this.onCreditCardClick = onCreditCardClick;
  }

  public final void setRightIconVisible(boolean visible) {
    findViewById(R.id.imageViewRightIcon).setVisibility(visible ? VISIBLE : GONE);
  }
}
