/*
 * A public, non-final static route string; MainRouteRef holds the same value.
 */
package app.filetransfer;

public final class MainRoute {
    public static String route = "app.filetransfer.FileTransferViewModel3";
}
