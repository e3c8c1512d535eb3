/*
 * Single instance exposing fixed relative directory paths and archive file names, plus the data
 * version from AppConstants. Each getter returns one constant with no computation, so its result
 * is the same on every call.
 */
package app.paths;

import config.AppConstants;

public final class PathConfig {
    public static final PathConfig INSTANCE = new PathConfig();

    private static final String MARKER_FILE_NAME = "JALBETRO_FILE_MA_NEW";
    /**
     * Both versions mirror AppConstants; CONFIG_VERSION has no getter here and is reached through
     * the public field.
     */
    public static final  int DATA_VERSION = AppConstants.DATA_VERSION;
    public static final int CONFIG_VERSION = AppConstants.CONFIG_VERSION;
    /**
     * A bare directory name, unlike the path constants below, which start with a slash.
     */
    private static final String PROFILE_DIR = "moon_profile";
    /**
     * Archive names carry the .zip suffix and no directory; callers join them to a path
     * themselves.
     */
    private static final String APK_ZIP_NAME = "apkFiles.zip";
    private static final String APP_DATA_ZIP_NAME = "appData.zip";
    private static final String APP_DATA_DE_ZIP_NAME = "appDataDe.zip";
    private static final String SD_CARD_DATA_ZIP_NAME = "sdCardData.zip";
    private static final String SD_CARD_DATA_AND_DATA_ZIP_NAME = "sdCardDataAndData.zip";
    private static final String SD_CARD_DATA_AND_OBB_ZIP_NAME = "sdCardDataAndObb.zip";
    private static final String SD_CARD_MEDIA_ZIP_NAME = "sdCardMedia.zip";
    private static final String SD_CARD_OBB_ZIP_NAME = "sdCardObb.zip";


    /**
     * Directory paths start with a slash; all but APK_FILES_PATH also end with one, so a segment
     * can be appended directly, for example USER_DATA_PATH + "0" gives /rootfs/data/user/0.
     */
    private static final String APK_FILES_PATH = "/apkFiles";
    private static final String USER_DATA_PATH = "/rootfs/data/user/";
    private static final String USER_DE_DATA_PATH = "/rootfs/data/user_de/";
    private static final String EMULATED_STORAGE_PATH = "/rootfs/storage/emulated/";
    private static final String ANDROID_DATA_PATH = "/Android/data/";
    private static final String ANDROID_OBB_PATH = "/Android/obb/";
    private static final String ANDROID_MEDIA_PATH = "/Android/media/";


    public String getApkFilesPath() {
        return APK_FILES_PATH;
    }

    public String getApkZipName() {
        return APK_ZIP_NAME;
    }

    public String getUserDeDataPath() {
        return USER_DE_DATA_PATH;
    }

    public String getAppDataDeZipName() {
        return APP_DATA_DE_ZIP_NAME;
    }

    public String getUserDataPath() {
        return USER_DATA_PATH;
    }

    public String getAppDataZipName() {
        return APP_DATA_ZIP_NAME;
    }

    public String getProfileDir() {
        return PROFILE_DIR;
    }

    /**
     * Returns the value taken from AppConstants.DATA_VERSION.
     */
    public int getDataVersion() {
        return DATA_VERSION;
    }

    public String getAndroidDataPath() {
        return ANDROID_DATA_PATH;
    }

    public String getSdCardDataAndDataZipName() {
        return SD_CARD_DATA_AND_DATA_ZIP_NAME;
    }

    public String getAndroidObbPath() {
        return ANDROID_OBB_PATH;
    }

    public String getSdCardDataAndObbZipName() {
        return SD_CARD_DATA_AND_OBB_ZIP_NAME;
    }

    public String getEmulatedStoragePath() {
        return EMULATED_STORAGE_PATH;
    }

    public String getSdCardDataZipName() {
        return SD_CARD_DATA_ZIP_NAME;
    }

    public String getAndroidMediaPath() {
        return ANDROID_MEDIA_PATH;
    }

    public String getSdCardMediaZipName() {
        return SD_CARD_MEDIA_ZIP_NAME;
    }

    public String getSdCardObbZipName() {
        return SD_CARD_OBB_ZIP_NAME;
    }
}
