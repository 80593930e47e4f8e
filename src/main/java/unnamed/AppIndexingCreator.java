/*
 * Rebuilds a zzc object from a Parcel in SafeParcel layout. It reads the object header to learn
 * where the payload ends, then reads one field header at a time and dispatches on its field id
 * until that end is reached. Finally it checks that the read position lands exactly on the end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's payload stops, and the
        // loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field id absent from the parcel leaves its local at null, and that null is passed on
        // to the constructor.
        Bundle bundle = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        zzb nestedParcelable = null;
        String str5 = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    nestedParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzb.CREATOR);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                // Unknown ids are skipped by their encoded size, so the stream stays aligned for
                // the fields that follow.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // SafeParcelReader throws a parse exception if the position does not equal end, which
        // catches a payload that was read short or long.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 7 in order.
        return new zzc(str, str2, str3, str4, nestedParcelable, str5, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
