package fragment.flags;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

import dagger.hilt.EntryPoints;

public abstract class FragmentContextFix {
   /**
    * At most one flag may be bound; with none the fix stays disabled, otherwise the bound Boolean
    * decides.
    */
   public static boolean isContextFixDisabled(Context context) {
      Set flags = EntryPoints.get(context.getApplicationContext(), FragmentContextFix.FlagProvider.class).getFlags();
      boolean singleBinding;
      if (flags.size() <= 1) {
         singleBinding = true;
      } else {
         singleBinding = false;
      }

      Preconditions.checkArgument(singleBinding, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      if (flags.isEmpty()) {
         return true;
      } else {
         return (Boolean)flags.iterator().next();
      }
   }

   public interface FlagProvider {
      Set getFlags();
   }
}
