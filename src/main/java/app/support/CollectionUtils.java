/*
 * Provides null-or-empty checks for collections and arrays, plus a binary search for the first gap
 * in an ordered integer list.
 */
package app.support;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> obj) {
        return obj == null || obj.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Binary-searches for the first index whose value differs from the index, assuming every entry
     * after a mismatch also mismatches. For example, [0,1,3] gives 2, [0,1,2] gives 3, and null or
     * empty gives 0.
     */
    public static int findFirstMismatchIndex(List<Integer> list) {
        if (isNullOrEmpty(list)) {
            return 0;
        }
        int low = 0;
        int high = list.size() - 1;
        while (low < high) {
            int mid = (low + high) / 2;
            int value = list.get(mid);
            if (value == mid) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int startValue = list.get(high);
        return startValue == high ? high + 1 : high;
    }
}
