/*
 * Exposes one feature switch whose isEnabled result is always true.
 */
package app.ads2;

public abstract class FeatureFlags {
	/**
	 * Fixed at compile time, so every caller of isEnabled sees true.
	 */
	private static final boolean VALUE = true;

	public static boolean isEnabled() {
		return VALUE;
	}

}
