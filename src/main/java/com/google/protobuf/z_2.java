/*
 * Shared protobuf helpers: charset constants, empty-buffer constants, hash functions following
 * Java's conventions, a message merge, and null checks. It also declares small interfaces for
 * number-backed values and list types. The list interfaces all extend j_2, which is a
 * random-access List with an a(int) taking a capacity, and h_2 presents a g_2 int list as objects
 * through a converter.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public abstract class z_2 {
    public static final Charset a = Charset.forName("US-ASCII");
    public static final Charset b = Charset.forName("UTF-8");
    public static final Charset c = Charset.forName("ISO-8859-1");
    public static final byte[] d = new byte[0];
    public static final ByteBuffer e = ByteBuffer.wrap(z_2.d);
    public static final CodedInputStream f = CodedInputStream.newInstance(z_2.d);

    public static int f(long value) {
        // XORs the high 32 bits into the low 32, the same folding Long.hashCode uses.
        return (int) (value ^ (value >>> 32));
    }

    // Same values as Boolean.hashCode
    public static int c(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int d(byte[] bytes) {
        return e(bytes, 0, bytes.length);
    }

    public static int e(byte[] bytes, int offset, int length) {
        // Seeds the hash with the length and maps 0 to 1. For bytes {1, 2} the hash goes 2, then
        // 2*31+1 = 63, then 63*31+2 = 1955. An empty array yields 1.
        int hash = h(length, bytes, offset, length);
        return hash == 0 ? 1 : hash;
    }

    // Folds the given byte range into the running hash
    public static int h(int hash, byte[] bytes, int offset, int length) {
        int end = length + offset;
        for (int i = offset; i < end; i++) {
            // Bytes are signed, so bytes with the high bit set add negative amounts.
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    public static Object g(Object to, Object from) {
        // buildPartial builds the merged message without checking that required fields are set.
        return ((MessageLite) to).toBuilder().mergeFrom((MessageLite) from).buildPartial();
    }

    public static Object a(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static Object b(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public interface c_2 {
        int getNumber();
    }

    public interface f_2 extends j_2 {
        f_2 a(int capacity);
    }

    public interface b_2 extends j_2 {
        b_2 a(int capacity);
    }

    public interface i_2 extends j_2 {
        i_2 a(int capacity);
    }

    public interface a_2 extends j_2 {
        a_2 a(int capacity);
    }

    public interface g_2 extends j_2 {
        int o(int index, int value);

        void A(int value);

        int getInt(int index);

        g_2 a(int capacity);
    }

    public interface j_2 extends List, RandomAccess {
        boolean w();

        void m();

        j_2 a(int capacity);
    }

    public static class h_2 extends AbstractList {
        public final g_2 b;
        public final a_2 e;

        public h_2(g_2 b, a_2 e) {
            this.b = b;
            this.e = e;
        }

        @Override
        public int size() {
            return b.size();
        }

        @Override
        public Object get(int index) {
            // Each access converts the stored int through the converter on the fly, and the view
            // always has the backing list's size.
            return e.a(b.getInt(index));
        }

        public interface a_2 {
            Object a(int value);
        }
    }

    public interface e_2 {
        boolean a(int value);
    }

    public interface d_2 {
        c_2 a(int number);
    }
}
