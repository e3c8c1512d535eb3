/*
 * Unchecked exception, since it is an IllegalArgumentException, whose four constructors pass the
 * message and cause straight to the superclass.
 */
package app.bridge;

public class BridgeException extends IllegalArgumentException {
   public BridgeException() {
   }

   public BridgeException(String s) {
      super(s);
   }

   public BridgeException(String s, Throwable cause) {
      super(s, cause);
   }

   public BridgeException(Throwable cause) {
      super(cause);
   }
}
