package app.bridge;

public interface SessionHolder {
   /**
    * Codec inherits this, so every Codec also exposes a kl.c_2 session.
    */
   kl.c_2 getSession();
}
