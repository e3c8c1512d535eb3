/*
 * Returns the device's 32-bit ABI list, falling back to a comma-separated system property when the
 * build constant is null or empty.
 */
package app.support;

import android.os.Build;
import android.text.TextUtils;

import app.system.SystemProperties;

public class AbiUtils {
    public static final boolean IS_ENG_BUILD = "eng".equals(Build.TYPE);

    public static String[] getSupported32BitAbis() {
        String[] abis = Build.SUPPORTED_32_BIT_ABIS;
        if (CollectionUtils.isNullOrEmpty(abis)) {
            String command = "ro.system.product.cpu.abilist32";
            String oldAbis = SystemProperties.getSystemProperty(command);
            if (!TextUtils.isEmpty(oldAbis)) {
                // For example, "armeabi-v7a,armeabi" gives two entries. If the property is also
                // empty, the original null or empty array is returned.
                abis = oldAbis.split(",");
            }
        }
        return abis;
    }
}
