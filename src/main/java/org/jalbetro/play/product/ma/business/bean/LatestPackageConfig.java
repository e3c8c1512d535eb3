package org.jalbetro.play.product.ma.business.bean;

import java.io.Serializable;

/**
 * The static config of the newest package of the app (the JSON file
 * /api/{pkg}/{channel}/pacge.json): its version, where to get it, and whether updating is required.
 */
public class LatestPackageConfig implements Serializable {
    private String package_name;
    private int version_code;
    private String version_name;
    private String download_url;
    private boolean force_update;

    public String getPackage_name() {
        return package_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDownload_url() {
        return download_url;
    }

    public boolean isForce_update() {
        return force_update;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatestPackageConfig)) return false;
        LatestPackageConfig that = (LatestPackageConfig) o;
        return version_code == that.version_code && force_update == that.force_update
                && java.util.Objects.equals(package_name, that.package_name)
                && java.util.Objects.equals(version_name, that.version_name)
                && java.util.Objects.equals(download_url, that.download_url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(package_name, version_code, version_name, download_url, force_update);
    }
}
