package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import pdf.view.HeaderData;

/**
 * Parcelable.Creator by case (not an AndroidX class): 18 pdf.view.HeaderData (a count, then that
 * many key/value string pairs).
 */
public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (a) {
            default: {
                int size = parcel.readInt();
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
        switch (a) {
            default:
                return new HeaderData[size];
        }
    }
}
