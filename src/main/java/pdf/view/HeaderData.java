/*
 * Carries a map of string headers across Parcel boundaries. Equality and hashCode follow the map
 * alone. writeToParcel writes the entry count, then each key and value as strings in the map's
 * iteration order.
 */
package pdf.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderData implements Parcelable {
    public static final Parcelable.Creator<HeaderData> CREATOR = new HeaderDataCreator(18);
    public final Map headers;

    /**
     * Stores the given map itself, not a copy, so later changes to it show in equals, hashCode and
     * the written parcel.
     */
    public HeaderData(LinkedHashMap linkedHashMap) {
        this.headers = linkedHashMap;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderData)) {
            return false;
        }
        HeaderData headerData = (HeaderData) obj;
        return Intrinsics.areEqual(this.headers, headerData.headers);
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "HeaderData(headers=" + this.headers + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Map map = this.headers;
        // The count comes first so a reader knows how many key/value pairs follow. A key or value
        // that is not a String fails the cast with ClassCastException.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
