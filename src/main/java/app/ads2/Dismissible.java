/*
 * Declares a single no-argument dismiss callback for implementers to provide.
 */
package app.ads2;

public interface Dismissible {
	void dismiss();
}
