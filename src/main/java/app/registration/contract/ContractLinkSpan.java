/*
 * Marks a contract name inside a row's text as a tappable link. A tap reports the span's contract
 * type to the holder's listener, and drawing uses the checkbox text color in fake bold.
 */
package app.registration.contract;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

public final class ContractLinkSpan extends ClickableSpan {
    public final ContractViewHolder holder;
    public final UserContractType contractType;

    public ContractLinkSpan(ContractViewHolder holder, UserContractType type) {
        this.holder = holder;
        contractType = type;
    }

    @Override
    public void onClick(View p0) {
        j.e(p0, "p0");
        holder.listener.onContractClicked(contractType);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        j.e(ds, "ds");
        // ClickableSpan's default applies the link color and an underline; the color is then
        // replaced while the underline stays.
        super.updateDrawState(ds);
        ds.setColor(androidx.core.content.ContextCompat.getColor(holder.getContext(), R.color.text_color_checkbox));
        ds.setFakeBoldText(true);
    }
}
