/*
 * Abstract Parcelable root for error types; it declares no members, so subclasses supply all the
 * Parcelable methods.
 */
package app.error;

import android.os.Parcelable;

public abstract class ApiErrorBase implements Parcelable {
}
