/*
 * Rebuilds a DateValidatorPointForward from a parcel by reading one long and passing it to
 * DateValidatorPointForward.from.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.DateValidatorPointForward;

public final class DateValidatorPointForwardCreator implements Parcelable.Creator<DateValidatorPointForward> {
    @Override
    @NonNull
    public DateValidatorPointForward createFromParcel(@NonNull Parcel parcel) {
        // Exactly one long is read, so the writer must have put exactly that long at the parcel's
        // current position.
        return DateValidatorPointForward.from(parcel.readLong());
    }

    @Override
    @NonNull
    public DateValidatorPointForward[] newArray(int size) {
        // Returns an array of nulls of length size.
        return new DateValidatorPointForward[size];
    }
}
