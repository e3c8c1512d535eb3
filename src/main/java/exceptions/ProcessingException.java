/*
 * A checked exception with an optional message or cause; each constructor passes straight through
 * to Exception.
 */
package exceptions;

public final class ProcessingException extends Exception {

  public ProcessingException() {
    super();
  }

  public ProcessingException(String message) {
    super(message);
  }

  public ProcessingException(Throwable cause) {
    super(cause);
  }

}
