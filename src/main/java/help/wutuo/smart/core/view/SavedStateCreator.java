/*
 * Rebuilds SimpleRatingBar.SavedState from a Parcel through its Parcel constructor, as the
 * Parcelable framework needs when restoring view state.
 */
package help.wutuo.smart.core.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SimpleRatingBar.SavedState> {
    @Override
    public SimpleRatingBar.SavedState createFromParcel(Parcel in) {
        return new SimpleRatingBar.SavedState(in);
    }

    @Override
    public SimpleRatingBar.SavedState[] newArray(int size) {
        // The array's elements start as null.
        return new SimpleRatingBar.SavedState[size];
    }
}
