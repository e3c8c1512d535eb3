/*
 * A public, non-final static route string equal to MainRoute.route.
 */
package app.filetransfer;

public final class MainRouteRef {
    public static String route = "app.filetransfer.FileTransferViewModel3";
}
