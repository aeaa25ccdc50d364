/*
 * Runs when the profile update returns and chains an avatar upload if one is pending.
 */
package app.profile.edit.ui;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class EditProfileSaveCallback extends k implements l {
    public final EditProfileViewModel viewModel;

    public EditProfileSaveCallback(EditProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        j.e((UserItem) o, "it");

        // With pending avatarBytes, setting profileUpdated is left to the upload's callback, so
        // success is reported only after both steps finish; otherwise loading ends and success is
        // reported here.
        if (viewModel.avatarBytes != null) {
            viewModel.updateAvatar(viewModel.avatarBytes);
        } else {
            viewModel.isLoading.k(Boolean.FALSE);
            viewModel.profileUpdated.k(Boolean.TRUE);
        }
        return b0.l.a;
    }
}
