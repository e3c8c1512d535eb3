/*
 * Holds the CreationExtras a ViewModel was created with, plus a SavedStateHandle store. extrasNull
 * keeps whether the original extras were null. Once store is set, setCreationExtras ignores
 * replacements, and isCleared holds only when both fields are null.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelHolder {
  public final boolean extrasNull;
  public CreationExtras extras;
  public SavedStateHandle store;

  public ViewModelHolder(CreationExtras extras) {
    this.extrasNull = extras == null;
    this.extras = extras;
  }

  public void clearExtras() {
    this.extras = null;
  }

  public boolean isCleared() {
    return store == null && extras == null;
  }

  public void setCreationExtras(CreationExtras extras) {
    if (this.store != null) {
      // Extras are only replaced while no store is set.
      return;
    }
    this.extras = extras;
  }
}
