/*
 * Edits the user's first name, surname, gender, birth date and avatar. initViews fills the form
 * from a snapshot of the session user. The save menu item compares the form against that snapshot
 * and then uploads the avatar alone, updates the profile, or does both. A birth date entered where
 * none was stored must be confirmed in a dialog before the update runs. View lookups go through a
 * per-view cache that onDestroyView clears, and the image picker must be assigned before onCreate
 * wires its callback; onDestroy undoes that wiring.
 */
package com.velmetor.loyalty.ui.profile.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.AvatarView;
import com.velmetor.loyalty.views.DateView;

import app.di.ResourceIds;
import app.user.model.UserItem;
import app.account.usecase.UpdateProfile;
import api.user.model.Gender;
import app.common.DateFormatType;
import app.common.ImagePickResultHandler;
import app.common.ImagePicker;
import app.common.PermissionCallbacks;
import app.common.SharedDataBus;
import app.common.SheetNavigator;
import app.common.UserSession;
import app.core.validation.NameValidator;
import app.core.validation.SurnameValidator;
import app.dialog.AlertDialogFragment;
import app.dialog.DatePickerDialog;
import app.dialog.ImagePickerDialog;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;
import app.profile.edit.ui.EditProfileFragmentBase;
import app.profile.edit.ui.EditProfileSaveCallback;
import app.profile.edit.ui.EditProfileViewModel;
import app.ui.spinner.HintSpinnerAdapter;

import e.h.a.e.i0.h;

import x.a.a.c.a;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as the date picker's listener, handed over by DateClickListener, and as the avatar view's
 * upload listener, registered in initViews.
 */
public final class EditProfileFragment extends EditProfileFragmentBase<EditProfileViewModel>
        implements DatePickerDialog.OnDateSelectListener, AvatarView.UploadAvatarClickListener {

    /**
     * Binds a NameValidator to the name field of the current view. It runs on the Lazy's first
     * read, so the view must exist by then or the not-null checks throw.
     */
    private final Function0 nameValidatorProvider = new Function0() {
        @Override
        public final Object invoke() {
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(ResourceIds.editTextName);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editTextName");
            TextInputLayout textInputLayout = (TextInputLayout) findCachedViewById(ResourceIds.textInputLayoutName);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutName");
            return new NameValidator(appCompatEditText, textInputLayout);
        }
    };

    // Built again when the view is destroyed, so the validators check the fields of the current view.
    public Lazy nameValidator$delegate = a.a0(nameValidatorProvider);

    /**
     * Same as the name provider but for the surname field; onDestroyView reuses it to rebuild the
     * surname Lazy.
     */
    private final Function0 surnameValidatorProvider = new Function0() {
        @Override
        public final Object invoke() {
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(ResourceIds.editTextSurname);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editTextSurname");
            TextInputLayout textInputLayout = (TextInputLayout) findCachedViewById(ResourceIds.textInputLayoutSurname);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutSurname");
            return new SurnameValidator(appCompatEditText, textInputLayout);
        }
    };

    public Lazy surnameValidator$delegate = a.a0(surnameValidatorProvider);

    /**
     * Must be assigned before onCreate: onCreate, onUploadAvatarClick and onDestroy each throw
     * UninitializedPropertyAccessException while it is null.
     */
    public ImagePicker photoSelectionManager;

    /**
     * Maps resource id to view; created on the first lookup and emptied by clearFindViewByIdCache
     * when the view is destroyed, so views from an old layout are not returned.
     */
    public HashMap viewCache;

    /**
     * Profile snapshot read through getUserProfile. The field is final and not replaced, so the
     * first read fixes the values that hasChanges and saveProfile compare against for the
     * fragment's lifetime.
     */
    public final Lazy userProfile$delegate = a.a0(ProfileLoader.INSTANCE);

    /**
     * Called by the profileUpdated observer on a true value and hands the success string resource
     * to h.b1; a null fragment throws NullPointerException first.
     */
    public static final void showUpdateSuccess(EditProfileFragment fragment) {
        if (fragment == null) {
            throw null;
        }
        h.b1(fragment, R.string.user_update_success, 0, 2);
    }

    public static final EditProfileViewModel viewModelOf(EditProfileFragment fragment) {
        return (EditProfileViewModel) fragment.getViewModel();
    }

    /**
     * Returns null when the fragment has no view. A null from findViewById is stored too, but
     * because get then yields null again, the next call looks the view up afresh.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Reads the current form and reports whether any field differs from the profile held at first
     * access. A name or surname counts only while its validator passes. A gender or birth date
     * change always counts.
     */
    public final boolean hasChanges() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(ResourceIds.editTextName);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editTextName");
        String textOf = h.V0(appCompatEditText);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findCachedViewById(ResourceIds.editTextSurname);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "editTextSurname");
        String textOf2 = h.V0(appCompatEditText2);
        Gender.Companion companion = Gender.Companion;
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findCachedViewById(ResourceIds.spinnerGender);
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "spinnerGender");
        // The spinner position is passed with Gender.values() to a.P; a null result counts as
        // Undefined, the same mapping that saveProfile uses.
        int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
        if (companion == null) {
            throw null;
        } else {
            Gender gender = a.P(Gender.values(), selectedItemPosition);
            if (gender == null) {
                gender = Gender.Undefined;
            }
            // May be null when no birth date is set; areEqual below treats two nulls as equal, so
            // an empty field against an empty profile date is no change.
            Date date = ((DateView) findCachedViewById(ResourceIds.dateViewBirthDate)).getDate();
            // initViews shows a stored Undefined as Unknown, so the gender is compared with what is shown.
            Gender shownGender = getUserProfile().gender == Gender.Undefined ? Gender.Unknown : getUserProfile().gender;
            // Each validator is read through its Lazy, which builds it on first use. Example:
            // stored name Anna, field Ann, name validator failing gives no change from the name.
            // The surname, gender and date are then checked in turn, and any one differing returns
            // true.
            return ((((NameValidator) this.nameValidator$delegate.getValue()).isValid() && !Intrinsics.areEqual(textOf, getUserProfile().firstName)) || ((((SurnameValidator) this.surnameValidator$delegate.getValue()).isValid() && !Intrinsics.areEqual(textOf2, getUserProfile().lastName)) || gender != shownGender)) || !Intrinsics.areEqual(date, getUserProfile().birthDate);
        }
    }

    public final void saveProfile() {
        // Reads the form when invoked, not when built, so a run from the confirmation dialog saves
        // the values present at that moment. It does not consult the validators.
        final Function0<Unit> saveAction = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                EditProfileViewModel access$getViewModel = viewModelOf(EditProfileFragment.this);
                AppCompatEditText appCompatEditText = (AppCompatEditText) EditProfileFragment.this.findCachedViewById(ResourceIds.editTextName);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editTextName");
                String textOf = h.V0(appCompatEditText);
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) EditProfileFragment.this.findCachedViewById(ResourceIds.editTextSurname);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "editTextSurname");
                String textOf2 = h.V0(appCompatEditText2);
                Date date = ((DateView) EditProfileFragment.this.findCachedViewById(ResourceIds.dateViewBirthDate)).getDate();
                Gender.Companion companion = Gender.Companion;
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) EditProfileFragment.this.findCachedViewById(ResourceIds.spinnerGender);
                Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "spinnerGender");
                int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
                if (companion == null) {
                    throw null;
                } else {
                    Gender gender = a.P(Gender.values(), selectedItemPosition);
                    Gender selectedGender = gender == null ? Gender.Undefined : gender;
                    if (access$getViewModel == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(textOf, "firstName");
                    Intrinsics.checkNotNullParameter(textOf2, "lastName");
                    access$getViewModel.isLoading.k(Boolean.TRUE);
                    // EditProfileSaveCallback, built on the view model, goes through
                    // observer$default. That result becomes the observer passed to execute
                    // together with the four form values.
                    access$getViewModel.updateUserUseCase.execute(
                            BaseViewModel.observer$default(access$getViewModel, false, null, null, null, new EditProfileSaveCallback(access$getViewModel), 14, null),
                            new UpdateProfile.UpdateProfileParams(textOf, textOf2, date, selectedGender));
                }
                return Unit.INSTANCE;
            }
        };
        Date birthDate = ((DateView) findCachedViewById(ResourceIds.dateViewBirthDate)).getDate();
        // A newly entered birth date has to be confirmed before saving
        if (birthDate != null && !Intrinsics.areEqual(birthDate, getUserProfile().birthDate)) {
            // Example: the profile has no birth date, so initViews left the date view enabled;
            // picking a date makes it differ from the stored null and this dialog appears. With a
            // stored date the view is disabled, so the date normally matches and saving skips the
            // dialog.
            String string = getString(R.string.title_update_birtdate_warn);
            String string2 = getString(R.string.message_update_birtdate_warn);
            String string3 = getString(R.string.approve);
            final Function0<Unit> function0 = saveAction;
            // Runs the save only from the positive button. The negative button, labelled with the
            // edit string, and dismissal have null actions, so nothing is saved through them.
            Function0<Unit> confirmAction = new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
            };
            String string4 = getString(R.string.edit);
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            Bundle bundleOf = e.d.a.a.a.m("EXTRA_TITLE", string, "EXTRA_MESSAGE", string2);
            bundleOf.putString("EXTRA_POSITIVE_BUTTON_TEXT", string3);
            bundleOf.putString("EXTRA_NEGATIVE_BUTTON_TEXT", string4);
            bundleOf.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
            bundleOf.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
            bundleOf.putBoolean("EXTRA_CANCELABLE", true);
            alertDialogFragment.setArguments(bundleOf);
            alertDialogFragment.positiveAction = confirmAction;
            alertDialogFragment.negativeAction = null;
            alertDialogFragment.neutralAction = null;
            alertDialogFragment.dismissAction = null;
            Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            e.d.a.a.a.A(parentFragmentManager, "parentFragmentManager", dialogClass, alertDialogFragment, parentFragmentManager);
            // Returning here keeps the save from running before the positive button is chosen;
            // without it the profile would be updated while the dialog is still open.
            return;
        }
        saveAction.invoke();
    }

    /**
     * Keeps the map and only empties it; does nothing if no lookup has created it yet.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != R.id.action_save) {
            return false;
        }
        // The outcome depends on hasChanges and on whether the avatar bitmap is non-null. If
        // neither, nothing happens; if only the avatar, updateAvatar uploads it; if only the
        // fields, saveProfile runs; if both, the bytes go to avatarBytes and saveProfile runs.
        // hasChanges rereads the form on each call here.
        if (!hasChanges() && ((AvatarView) findCachedViewById(ResourceIds.avatarView)).getAvatar() != null) {
            // Only the avatar changed, so it is uploaded on its own
            EditProfileViewModel viewModel = (EditProfileViewModel) getViewModel();
            Bitmap avatar = ((AvatarView) findCachedViewById(ResourceIds.avatarView)).getAvatar();
            Intrinsics.checkNotNull(avatar);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Compressed in memory to JPEG at quality 60; the branch below uses the same settings,
            // so change both together.
            avatar.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            byte[] bytes = stream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "stream.toByteArray()");
            viewModel.updateAvatar(bytes);
        } else {
            // Entered when nothing changed or both changed; with fields changed and no avatar it
            // falls through straight to saveProfile.
            if (!hasChanges() || ((AvatarView) findCachedViewById(ResourceIds.avatarView)).getAvatar() != null) {
                if (((AvatarView) findCachedViewById(ResourceIds.avatarView)).getAvatar() == null) {
                    // Nothing changed and no avatar: the item is consumed without any request.
                    return true;
                }
                EditProfileViewModel viewModel = (EditProfileViewModel) getViewModel();
                Bitmap avatar = ((AvatarView) findCachedViewById(ResourceIds.avatarView)).getAvatar();
                Intrinsics.checkNotNull(avatar);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                avatar.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                byte[] bytes = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "stream.toByteArray()");
                // Stored on the view model before saveProfile starts the profile update.
                viewModel.avatarBytes = bytes;
            }
            saveProfile();
        }
        return true;
    }

    /**
     * Supplies the action_save item handled in onOptionsItemSelected; it depends on onViewCreated
     * enabling the options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_save, menu);
    }

    /**
     * Reached from the picker opened by DateClickListener; the DateView written here is what
     * hasChanges and saveProfile later read.
     */
    @Override
    public void onDateSelected(Date date) {
        Intrinsics.checkNotNullParameter(date, "selectedDate");
        ((DateView) findCachedViewById(ResourceIds.dateViewBirthDate)).setDate(date);
    }

    /**
     * Drops the onImageSelected callback set in onCreate and disposes the bus subscription made in
     * onUploadAvatarClick before calling super. Without an assigned picker it throws instead, and
     * super.onDestroy is not reached.
     */
    @Override
    public void onDestroy() {
        ImagePicker imagePicker = this.photoSelectionManager;
        if (imagePicker != null) {
            imagePicker.onImageSelected = null;
            Disposable disposable = imagePicker.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoSelectionManager");
        throw null;
    }

    /**
     * Clears the cache and creates fresh Lazy validators, which are not built until hasChanges
     * next reads them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
        this.nameValidator$delegate = a.a0(nameValidatorProvider);
        this.surnameValidator$delegate = a.a0(surnameValidatorProvider);
    }

    /**
     * Shows an ImagePickerDialog through the picker's SheetNavigator fragment manager, with
     * permissionCallbacks as its image listener, then subscribes an ImagePickResultHandler to
     * SharedDataBus. Disposing the earlier subscription first keeps repeated taps from stacking
     * handlers.
     */
    @Override
    public void onUploadAvatarClick() {
        ImagePicker imagePicker = this.photoSelectionManager;
        if (imagePicker != null) {
            SheetNavigator navigator = imagePicker.dialogHelper;
            ImagePickerDialog imagePickerDialog = new ImagePickerDialog();
            PermissionCallbacks permissionCallbacks = (PermissionCallbacks) imagePicker.permissionCallbacks.getValue();
            Intrinsics.checkNotNullParameter(permissionCallbacks, "<set-?>");
            imagePickerDialog.imageSelectListener = permissionCallbacks;
            if (navigator == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(imagePickerDialog, "dialog");
            imagePickerDialog.show(navigator.fragmentManager, BaseDialogFragment.class.getSimpleName());
            Disposable previousDisposable = imagePicker.disposable;
            if (previousDisposable != null) {
                previousDisposable.dispose();
            }
            imagePicker.disposable = SharedDataBus.subscribe$default(SharedDataBus.INSTANCE, null, null, new ImagePickResultHandler(imagePicker), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoSelectionManager");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Without this, onCreateOptionsMenu is not called and the save item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_profile;
    }

    /**
     * Throws through ProfileLoader if the session has no user at the first read; later reads
     * return the same snapshot.
     */
    public final UserItem getUserProfile() {
        return (UserItem) this.userProfile$delegate.getValue();
    }

    @Override
    public void initViews() {
        AvatarView avatarView = (AvatarView) findCachedViewById(ResourceIds.avatarView);
        avatarView.setOnUploadAvatarClickListener(this);
        UserSession userSession = UserSession.INSTANCE;
        UserItem user = UserSession.getUser();
        // The avatar URL comes from the live session user, not the snapshot, and is null when the
        // session has none.
        AvatarView.loadAvatar$default(avatarView, null, user != null ? user.imageUrl : null, 1);
        ((AppCompatEditText) findCachedViewById(ResourceIds.editTextName)).setText(getUserProfile().firstName);
        ((AppCompatEditText) findCachedViewById(ResourceIds.editTextSurname)).setText(getUserProfile().lastName);
        DateView dateView = (DateView) findCachedViewById(ResourceIds.dateViewBirthDate);
        dateView.setDateFormat(DateFormatType.SLASH_SEPARATED);
        dateView.setDate(getUserProfile().birthDate);
        // The birth date is editable only while none is stored, so once saved it cannot be changed
        // from this screen.
        dateView.setEnabled(getUserProfile().birthDate == null);
        dateView.setOnClickListener(new DateClickListener(dateView, this));
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findCachedViewById(ResourceIds.spinnerGender);
        HintSpinnerAdapter.Factory factory = HintSpinnerAdapter.Companion;
        Context context = appCompatSpinner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = appCompatSpinner.getResources().getString(R.string.enter_gender);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.enter_gender)");
        Context context2 = appCompatSpinner.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        String[] stringArray = context2.getResources().getStringArray(R.array.array_gender);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…ray(R.array.array_gender)");
        // Gender strings come from array_gender, with enter_gender as the hint. hasChanges and
        // saveProfile use the selected position as an index into Gender.values(), so the array
        // must follow the enum order.
        appCompatSpinner.setAdapter(HintSpinnerAdapter.Factory.create(factory, context, 0, 0, 0, 0, a.H0(stringArray), string, 30));
        int ordinal = getUserProfile().gender.ordinal();
        // Example: a stored gender with ordinal 0 selects Unknown's position instead; hasChanges
        // compares against Unknown in that case, so no change is reported.
        if (ordinal == 0) {
            ordinal = Gender.Unknown.ordinal();
        }
        appCompatSpinner.setSelection(ordinal);
    }

    /**
     * Registers the picker's callback: a bitmap goes to the avatar view through
     * loadAvatar$default, and null passes err_fetch_image to h.b1. Throws if the picker was not
     * assigned before this call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImagePicker imagePicker = this.photoSelectionManager;
        if (imagePicker != null) {
            Function1<Bitmap, Unit> onImageSelected = new Function1<Bitmap, Unit>() {

                @Override
                public Unit invoke(Bitmap bitmap) {
                    if (bitmap != null) {
                        AvatarView.loadAvatar$default((AvatarView) findCachedViewById(ResourceIds.avatarView), bitmap, null, 2);
                    } else {
                        h.b1(EditProfileFragment.this, R.string.err_fetch_image, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            };
            imagePicker.onImageSelected = onImageSelected;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoSelectionManager");
            throw null;
        }
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((EditProfileViewModel) getViewModel()).profileUpdated.observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    EditProfileFragment.showUpdateSuccess(EditProfileFragment.this);
                }
            }
        });
    }
}
