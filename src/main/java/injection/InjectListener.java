package injection;

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;

/**
 * Receives the activity whose members are to be injected.
 */
public interface InjectListener {
  void onInject(VirtualRequestActivity theActivity);
}
