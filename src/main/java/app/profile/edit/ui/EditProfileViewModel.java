/*
 * Holds the use cases for updating the profile and uploading an avatar. EditProfileSaveCallback
 * calls updateAvatar when avatarBytes is set, and profileUpdated receives TRUE once the final step
 * succeeds.
 */
package app.profile.edit.ui;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.account.usecase.UpdateProfile;
import app.account.usecase.UploadAvatar;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;

import w.o.t_2;

public final class EditProfileViewModel extends BaseViewModel {

    public final UploadAvatar uploadImageUseCase;
    public final UpdateProfile updateUserUseCase;
    public final t_2<Boolean> profileUpdated = new t_2<>();
    /**
     * Pending avatar image; when it is null, the save callback skips the upload.
     */
    public byte[] avatarBytes;

    public EditProfileViewModel(UploadAvatar uploadImage,
                                UpdateProfile updateUser) {
        j.e(uploadImage, "uploadImage");
        j.e(updateUser, "updateUser");
        this.uploadImageUseCase = uploadImage;
        this.updateUserUseCase = updateUser;
    }

    public final void updateAvatar(byte[] avatar) {
        j.e(avatar, "avatar");

        // On a successful upload, reports the profile as updated; this is the last step of the
        // save chain.
        final class AvatarUploadedCallback extends k implements l {
            public AvatarUploadedCallback() {
                super(1);
            }

            @Override
            public Object c(Object o) {
                j.e((UserItem) o, "it");
                profileUpdated.k(Boolean.TRUE);
                return b0.l.a;
            }
        }

        AvatarUploadedCallback avatarUploadedCallback = new AvatarUploadedCallback();
        // The loading callback built by BaseViewModel wraps the success callback, and the bytes
        // travel in UploadAvatarParams.
        uploadImageUseCase.execute(
                BaseViewModel.createLoadingCallback(this, false, null, null, null, avatarUploadedCallback, 15, null),
                new UploadAvatar.UploadAvatarParams(avatar));
    }
}
