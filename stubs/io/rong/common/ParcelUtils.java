// Replacement for the RongCloud IM SDK (not served): null-safe Parcel helpers for message contents.
package io.rong.common;

import android.os.Parcel;

import java.util.List;

public class ParcelUtils {
    /** Writes a String, int, List or Parcelable (or null); read it back with the matching read method. */
    public static void writeToParcel(Parcel out, Object value) {
        out.writeValue(value);
    }

    public static String readFromParcel(Parcel in) {
        return (String) in.readValue(ParcelUtils.class.getClassLoader());
    }

    public static <T> T readFromParcel(Parcel in, Class<T> type) {
        return type.cast(in.readValue(type.getClassLoader()));
    }

    public static int readIntFromParcel(Parcel in) {
        Object value = in.readValue(ParcelUtils.class.getClassLoader());
        return value == null ? 0 : (Integer) value;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> readListFromParcel(Parcel in, Class<T> type) {
        return (List<T>) in.readValue(type.getClassLoader());
    }
}
