/*
 * Drives the email code-entry screen. initViews sets the texts, and submitCode sends the PIN to
 * VerifyCodeUseCase with EmailResendAction as the callback. That callback reloads the user, and
 * EmailResultHandler puts the user into resultLiveData. onViewsReady attaches a callback to
 * resultLiveData, tied to the view lifecycle owner, that shows a success dialog. The dialog's OK
 * button dismisses this fragment through CloseDialogAction. Views that have been looked up are
 * held in findViewCache until onDestroyView empties it.
 */
package app.verify.email;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.PinView;

import app.auth.nav.verify.VerificationMethod;
import app.di.ResourceIds;
import app.account.usecase.VerifyCodeUseCase;
import app.dialog.AlertDialogFragment;
import app.ui.base.BaseViewModel;
import app.util.Strings;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import w.o.u;

public final class EmailVerifyFragment extends EmailVerifyFragmentBase<EmailVerifyViewModel> {
  /**
   * Maps a view id to its View; starts null and is created on the first lookup.
   */
  public HashMap findViewCache;

  // Looks a view up once and keeps it in the cache until the view is destroyed.
  @Override
  public View findCachedViewById(int id) {
    if (this.findViewCache == null) {
      this.findViewCache = new HashMap();
    }
    View view = (View)this.findViewCache.get(id);
    // The result is cached even when findViewById returns null, but a stored null reads as a miss,
    // so that id is searched again next time.
    if (view == null) {
      View root = this.getView();
      // With no view there is nothing to search, so null is returned and nothing is cached.
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.findViewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void initViews() {
    super.initViews();
    ((AppCompatTextView)this.findCachedViewById(ResourceIds.textViewSmsCodeTitle)).setText(R.string.validation_code);
    ((AppCompatTextView)this.findCachedViewById(ResourceIds.textViewSmsCodeMessage)).setText(R.string.please_enter_your_mail_activation_code);
    AppCompatTextView demandNewCodeView = (AppCompatTextView)this.findCachedViewById(ResourceIds.textViewDemandNewCode);
    j.d(demandNewCodeView, "textViewDemandNewCode");
    // Passes false to R0 for the demand-new-code view, where the SMS screen passes true.
    e.h.a.e.i0.h.R0(demandNewCodeView, false);
  }

  @Override
  public void onViewsReady() {
    super.onViewsReady();
    ((EmailVerifyViewModel)this.getViewModel()).resultLiveData.f(this.getViewLifecycleOwner(), new u() {
      @Override
      public final void a(Object it) {
        // The delivered value is not used; the dialog text is fixed.
        EmailVerifyFragment.showResultDialog(EmailVerifyFragment.this);
      }
    });
  }

  @Override
  public void submitCode() {
    super.submitCode();
    // The PIN is read only at submit time, so the code sent is whatever the PinView holds at that
    // moment.
    String verificationCode = ((PinView)this.findCachedViewById(ResourceIds.pinViewVerificationCode)).getPin();
    EmailVerifyViewModel viewModel = (EmailVerifyViewModel)this.getViewModel();
    j.e(verificationCode, "verificationCode");
    // The params tag the code with the email method. EmailResendAction then starts the user reload
    // that ends in resultLiveData and, through onViewsReady, in the dialog.
    viewModel.verifyUseCase.execute(
        BaseViewModel.createCallback$default(viewModel, false, null, null, null, new EmailResendAction(viewModel), 15, null),
        new VerifyCodeUseCase.Params(verificationCode, VerificationMethod.EMAIL.getMethod()));
  }

  public static final void showResultDialog(EmailVerifyFragment fragment) {
    String message = fragment.getString(R.string.mail_updated);
    String okText = fragment.getString(R.string.ok);
    CloseDialogAction closeAction = new CloseDialogAction(fragment);
    AlertDialogFragment dialog = new AlertDialogFragment();
    // The title is null, so the email dialog shows only a message, while the SMS screen uses the
    // app name as its title.
    Bundle arguments = Strings.bundleOf("EXTRA_TITLE", (String)null, "EXTRA_MESSAGE", message);
    arguments.putString("EXTRA_POSITIVE_BUTTON_TEXT", okText);
    // Only the positive button gets text; the negative and neutral buttons get null text here and
    // null actions below.
    arguments.putString("EXTRA_NEGATIVE_BUTTON_TEXT", (String)null);
    arguments.putString("EXTRA_NEUTRAL_BUTTON_TEXT", (String)null);
    arguments.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
    arguments.putBoolean("EXTRA_CANCELABLE", true);
    dialog.setArguments(arguments);
    // OK dismisses this whole verification fragment, not just the alert.
    dialog.positiveAction = closeAction;
    dialog.negativeAction = null;
    dialog.neutralAction = null;
    dialog.dismissAction = null;
    Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
    // The dialog goes to the parent fragment manager, not to this fragment's child manager.
    FragmentManager fragmentManager = fragment.getParentFragmentManager();
    Strings.showDialog(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
  }

  @Override
  public void onDialogDestroyed() {
    // Only the entries are removed; the map is kept and refills after the next view is created.
    if (this.findViewCache != null) {
      this.findViewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the superclass teardown so that views from the destroyed hierarchy are dropped
    // before a new view exists.
    this.onDialogDestroyed();
  }
}
