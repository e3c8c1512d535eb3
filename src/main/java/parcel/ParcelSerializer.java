package parcel;

import android.os.Parcel;
import android.util.Log;

import java.util.Arrays;

/**
 * Byte layout is header chars, an int version, then the subclass payload; readPayload must read
 * fields in the order writePayload wrote them.
 */
public abstract class ParcelSerializer {
    public static final String TAG = "a";
    public static final char[] MAGIC_HEADER = new char[]{'m', 'o', 'o', 'n'};

    public final byte[] toBytes() {
        Parcel parcel = Parcel.obtain();
        try {
            writeHeader(parcel);
            writeVersion(parcel);
            writePayload(parcel);
            // Any exception while writing makes toBytes return null instead of bytes.
            return parcel.marshall();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Recycling in finally returns the pooled parcel on every path, including failure.
            parcel.recycle();
        }
    }

    /**
     * Exceptions are printed and rethrown as IllegalArgumentException, so the caller can tell that
     * the read failed and the object may be only partly filled.
     */
    public final void fromBytes(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            // A header mismatch is logged and stops the read before the version skip and payload read.
            if (!checkHeader(parcel)) {
                Log.e(TAG, "invalid parcel header");
                throw new IllegalArgumentException("invalid parcel header");
            }
            // skips the version written by writeVersion
            parcel.readInt();
            readPayload(parcel);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("invalid parcel data", e);
        } finally {
            parcel.recycle();
        }
    }

    public final void writeHeader(Parcel parcel) {
        parcel.writeCharArray(MAGIC_HEADER);
    }

    public final boolean checkHeader(Parcel parcel) {
        char[] header = parcel.createCharArray();
        return Arrays.equals(header, MAGIC_HEADER);
    }

    public final void writeVersion(Parcel parcel) {
        parcel.writeInt(0);
    }

    public abstract void writePayload(Parcel parcel);

    public abstract void readPayload(Parcel parcel);

    @Override
    public String toString() {
        return super.toString();
    }
}
