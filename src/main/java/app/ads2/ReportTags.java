/*
 * Holds one public static tag string that any code may read or reassign.
 */
package app.ads2;

public final class ReportTags {
	public static String tag = "app.ads2.UserInfoViewModel";

}
