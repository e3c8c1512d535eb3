/*
 * Rebuilds a ParcelRecord from a parcel written as tagged fields. It reads an outer header that
 * yields an end position, then loops over field headers, reading ids 1 to 14 as strings and
 * skipping any other id. Fields absent from the parcel stay null, and ensureAtEnd is called with
 * the same end position once the loop finishes.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TransferState;

public final class RecordParcelCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String field13 = null;
        // The returned position bounds the loop, so reading stops at this object's end rather than
        // running into whatever follows it in the parcel.
        int end = TransferState.validateHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field14 = null;
        while (parcel.dataPosition() < end) {
            // Each field begins with its own header; the id taken from it picks the target, and
            // the header itself is passed to the reader.
            int header = TransferState.readHeader(parcel);
            switch (TransferState.getFieldId(header)) {
                case 1:
                    field1 = TransferState.createString(parcel, header);
                    break;
                case 2:
                    field2 = TransferState.createString(parcel, header);
                    break;
                case 3:
                    field3 = TransferState.createString(parcel, header);
                    break;
                case 4:
                    field4 = TransferState.createString(parcel, header);
                    break;
                case 5:
                    field5 = TransferState.createString(parcel, header);
                    break;
                case 6:
                    field6 = TransferState.createString(parcel, header);
                    break;
                case 7:
                    field7 = TransferState.createString(parcel, header);
                    break;
                case 8:
                    field8 = TransferState.createString(parcel, header);
                    break;
                case 9:
                    field9 = TransferState.createString(parcel, header);
                    break;
                case 10:
                    field10 = TransferState.createString(parcel, header);
                    break;
                case 11:
                    field11 = TransferState.createString(parcel, header);
                    break;
                case 12:
                    field12 = TransferState.createString(parcel, header);
                    break;
                case 13:
                    field13 = TransferState.createString(parcel, header);
                    break;
                case 14:
                    field14 = TransferState.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes; for example, a field with id 15 is passed over and the
                    // loop continues.
                    TransferState.skipUnknownField(parcel, header);
                    break;
            }
        }
        TransferState.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, so field13, though declared first, still goes in the
        // thirteenth position.
        return new ParcelRecord(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator to build typed arrays; every entry starts as null.
        return new ParcelRecord[i];
    }
}
