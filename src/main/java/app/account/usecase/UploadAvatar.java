/*
 * Uploads an avatar image as a Single: UploadAvatarParams wraps the raw bytes, and buildUseCase
 * passes that array to UserRepository.uploadAvatar and returns its Single.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Arrays;
import java.util.Objects;

public final class UploadAvatar extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        // Params of the wrong type fail the cast; a null params reaches requireNonNull and throws
        // before any upload starts.
        UploadAvatarParams avatarParams = (UploadAvatarParams) params;
        Objects.requireNonNull(avatarParams);
        return repository.uploadAvatar(avatarParams.avatar);
    }

    public UploadAvatar(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    public static final class UploadAvatarParams {
        public final byte[] avatar;

        public UploadAvatarParams(byte[] avatar) {
            Objects.requireNonNull(avatar, "avatar");
            this.avatar = avatar;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof UploadAvatarParams)) {
                    UploadAvatarParams other = (UploadAvatarParams)o;
                    if ((Objects.equals(avatar, other.avatar))) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        /**
         * Arrays.hashCode hashes the array contents, so holders of separate arrays with the same
         * bytes get the same hash; the avatar is non-null after construction, so the 0 branch is
         * not reached.
         */
        public int hashCode() {
            byte[] bytes = avatar;
            return bytes != null ? Arrays.hashCode(bytes) : 0;
        }

        public String toString() {
            // Arrays.toString prints every byte as a signed decimal, such as [-1, 0, 16], so the
            // string grows with the size of the image.
            StringBuilder builder = new StringBuilder("Params(avatar=").append(Arrays.toString(avatar));
            builder.append(")");
            return builder.toString();
        }
    }
}
