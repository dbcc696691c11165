/*
 * Rebuilds HeaderData from a parcel as a Parcelable.Creator; every type value takes the same
 * single branch in both methods.
 */
package pdf.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

/**
 * Parcelable.Creator by case: 18 pdf.view.HeaderData (a count, then that
 * many key/value string pairs).
 */
public final class HeaderDataCreator implements Parcelable.Creator {
    public final int type;

    public HeaderDataCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            default: {
                int size = parcel.readInt();
                // Pairs are read in parcel order into a LinkedHashMap, so the written header order
                // is kept. A repeated key keeps its first position but takes the later value, and
                // a count of zero gives an empty map.
                LinkedHashMap map = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    map.put(parcel.readString(), parcel.readString());
                }
                return new HeaderData(map);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            default:
                return new HeaderData[size];
        }
    }
}
