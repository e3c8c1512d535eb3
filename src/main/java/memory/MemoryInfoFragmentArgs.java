/*
 * Reads the optional int argument "space" from a navigation Bundle into a map and exposes it with
 * value-based equality, hashing and text.
 */
package memory;

import android.os.Bundle;

import java.util.HashMap;

public class MemoryInfoFragmentArgs implements androidx.navigation.NavArgs {

  public final HashMap values = new HashMap();

  public static MemoryInfoFragmentArgs fromBundle(Bundle bundle) {
    MemoryInfoFragmentArgs __result = new MemoryInfoFragmentArgs();
    bundle.setClassLoader(MemoryInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("space")) {
      int space;
      space = bundle.getInt("space");
      __result.values.put("space", space);
    } else { __result.values.put("space", -1); }
    return __result;
  }

  public int getSpace() { return (Integer)this.values.get("space"); }

  @Override
  public boolean equals(Object object) {
    if (this == object) { return true; } else if (object != null && getClass() == object.getClass()) {
      MemoryInfoFragmentArgs that = (MemoryInfoFragmentArgs)object;
      // Key presence is compared first, and getSpace then compares the unboxed ints.
      if ((this.values.containsKey("space") != that.values.containsKey("space"))) { return false; }
      if (this.getSpace() != that.getSpace()) { return false; }
      return true;
    } else { return false; }
  }
  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus space: space 5 gives 36, and the default -1 gives 30.
    result =  (31 * result) + this.getSpace();
    return result;
  }
  @Override
  public String toString() {
    return "MemoryInfoFragmentArgs{space=" + (this.getSpace()) + "}";
  }
}
