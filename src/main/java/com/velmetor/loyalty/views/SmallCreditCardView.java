/*
 * Binds a CreditCardItem's masked number and logo into a compact row, keeping the item in the
 * public creditCard field. The constructor installs a click listener built with this view, and
 * getOnCreditCardClick exposes the public onCreditCardClick field. Unlike the full card view,
 * nothing is bound until setCreditCard is called, and there is no empty state.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.tip.CreditCardClickListener;

import com.bumptech.glide.Glide;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

/**
 * Compact card row: the card's logo and masked number. A click goes to onCreditCardClick unless
 * the owner sets its own click listener.
 */
public final class SmallCreditCardView extends FrameLayout {

  public b0.s.a.l<CreditCardItem, b0.l> onCreditCardClick;
  public CreditCardItem creditCard;

  public SmallCreditCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_small_credit_card, this);
    setOnClickListener(new CreditCardClickListener(this));
  }

  public final b0.s.a.l<CreditCardItem, b0.l> getOnCreditCardClick() {
    return onCreditCardClick;
  }

  /**
   * The card must not be null: its fields are read directly, so a null item throws a
   * NullPointerException.
   */
  public final void setCreditCard(CreditCardItem creditCard) {
    this.creditCard = creditCard;
    AppCompatTextView textViewMaskedCardNumber = findViewById(R.id.textViewMaskedCardNumber);
    textViewMaskedCardNumber.setText(creditCard.maskedCreditCardNo);
    Glide.with(this).load(creditCard.cardLogo).into((AppCompatImageView) findViewById(R.id.imageViewCardLogo));
  }
}
