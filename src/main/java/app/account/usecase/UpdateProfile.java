/*
 * Updates the user's profile as a Single: UpdateProfileParams carries the first and last name plus
 * an optional birth date and gender, and buildUseCase passes these to
 * UserRepository.updateUserProfile after a literal null first argument. The params class is an
 * immutable value type whose equals, hashCode and toString cover all four fields.
 */
package app.account.usecase;

import api.user.model.Gender;
import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Date;
import java.util.Objects;

public final class UpdateProfile extends SingleUseCase {
   public final UserRepository repository;

   @Override
   public io.reactivex.Single buildUseCase(Object params) {
      // A null params passes the cast and fails requireNonNull; any other type throws
      // ClassCastException.
      UpdateProfileParams profileParams = (UpdateProfileParams) params;
      Objects.requireNonNull(profileParams);
      // The leading argument is always null; only the remaining four values come from the params,
      // in the order firstName, lastName, birthDate, gender.
      return repository.updateUserProfile(null, profileParams.firstName, profileParams.lastName, profileParams.birthDate, profileParams.gender);
   }

   public UpdateProfile(UserRepository repository) {
      Objects.requireNonNull(repository, "repository");
      this.repository = repository;
   }

   public static final class UpdateProfileParams {
      public final String firstName;
      public final String lastName;
      public final Date birthDate;
      public final Gender gender;

      /**
       * Only the names are required; birthDate and gender may be null, and equals, hashCode and
       * toString each accept that.
       */
      public UpdateProfileParams(String firstName, String lastName, Date birthDate, Gender gender) {
         Objects.requireNonNull(firstName, "firstName");
         Objects.requireNonNull(lastName, "lastName");
         this.firstName = firstName;
         this.lastName = lastName;
         this.birthDate = birthDate;
         this.gender = gender;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof UpdateProfileParams) {
              UpdateProfileParams other = (UpdateProfileParams)o;
              if (Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName) && Objects.equals(birthDate, other.birthDate) && Objects.equals(gender, other.gender)) {
                 return true;
              }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         int result = firstName != null ? firstName.hashCode() : 0;
         result = (result * 31) + (lastName != null ? lastName.hashCode() : 0);
         // A null birthDate or gender adds 0; with both null and name hashes a and b, the result
         // is ((a*31+b)*31)*31.
         result = (result * 31) + (birthDate != null ? birthDate.hashCode() : 0);
         result = (result * 31) + (gender != null ? gender.hashCode() : 0);
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Params(firstName=");
         builder.append(firstName);
         builder.append(", lastName=");
         builder.append(lastName);
         builder.append(", birthDate=");
         builder.append(birthDate);
         builder.append(", gender=");
         builder.append(gender);
         builder.append(")");
         return builder.toString();
      }
   }
}
