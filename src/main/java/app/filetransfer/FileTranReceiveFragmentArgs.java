/*
 * Parses the receive screen's navigation arguments from a Bundle. The only argument, localData,
 * falls back to false when the key is absent.
 */
package app.filetransfer;

import android.os.Bundle;

import java.util.HashMap;

public class FileTranReceiveFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap();

    public static FileTranReceiveFragmentArgs fromBundle(Bundle bundle) {
        FileTranReceiveFragmentArgs fileTranReceiveFragmentArgs = new FileTranReceiveFragmentArgs();
        bundle.setClassLoader(FileTranReceiveFragmentArgs.class.getClassLoader());
        // A missing key stores Boolean.FALSE, so for objects made by fromBundle, getLocalData
        // always finds a value.
        if (bundle.containsKey("localData")) {
            fileTranReceiveFragmentArgs.values.put("localData", Boolean.valueOf(bundle.getBoolean("localData")));
        } else {
            fileTranReceiveFragmentArgs.values.put("localData", Boolean.FALSE);
        }
        return fileTranReceiveFragmentArgs;
    }

    public boolean getLocalData() {
        return ((Boolean) this.values.get("localData")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FileTranReceiveFragmentArgs fileTranReceiveFragmentArgs = (FileTranReceiveFragmentArgs) obj;
        // fromBundle always stores the key, so two instances from it are equal exactly when their
        // localData values match.
        return this.values.containsKey("localData") == fileTranReceiveFragmentArgs.values.containsKey("localData") && getLocalData() == fileTranReceiveFragmentArgs.getLocalData();
    }

    public int hashCode() {
        // Example: localData true hashes to 32 and false to 31.
        return 31 + (getLocalData() ? 1 : 0);
    }

    public String toString() {
        return "FileTranReceiveFragmentArgs{localData=" + getLocalData() + "}";
    }
}
