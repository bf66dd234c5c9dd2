package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns a Parcelable into bytes and back, so PreferenceStore can keep it as a string.
 */
public class ParcelUtils {

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            // Flag 0 writes the object as a plain value. The parcel is recycled even when writing
            // throws.
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns a Parcel positioned at its start, for a CREATOR to read; the caller owns it.
     */
    public static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end, so it is moved back before reading. The
        // caller must recycle the parcel.
        parcel.setDataPosition(0);
        return parcel;
    }
}
