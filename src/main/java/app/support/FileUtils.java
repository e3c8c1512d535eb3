/*
 * Provides stream and file helpers: buffered copying, quiet closing, recursive deletion, reading
 * and writing text, and extracting zip entries that match a name prefix into a directory. copy and
 * copyAndClose share the same 4 KB read loop, and the latter also closes both streams; extraction
 * and text reading build on them. Failures are mostly absorbed: the read methods return null and
 * deleteRecursively returns false, while copy, extraction and writeText propagate IOException.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils {
    /**
     * 关闭 Closeable 对象，并忽略所有可能的异常
     *
     * @param closeable 需要关闭的 Closeable 对象，例如各种流
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Neither stream is closed, so the caller keeps ownership of both. For example, a 10000-byte
     * stream is read in chunks of 4096, 4096 and 1808 bytes, and 10000 is returned.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int totalWrite = 0;

        while (true) {
            int byteCount = in.read(buffer);
            if (byteCount == -1) {
                return totalWrite;
            }

            totalWrite += byteCount;
            out.write(buffer, 0, byteCount);
        }
    }

    /**
     * Runs the same loop as copy, but the finally block closes both streams whether the copy
     * finishes or throws. The caller therefore hands ownership of both streams to this method.
     */
    public static int copyAndClose(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[4096];

            int totalWrite = 0;
            while (true) {
                int byteCount = in.read(buffer);
                if (byteCount == -1) {
                    return totalWrite;
                }

                totalWrite += byteCount;
                out.write(buffer, 0, byteCount);
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. Results for
     * children are ignored, so the return value reflects only the deletion of file itself, and any
     * child left behind makes that deletion fail.
     */
    public static boolean deleteRecursively(File file) {
        try {
            makeAccessible(file);
            if (!file.isFile()) {
                // listFiles returns null for a non-directory or on an I/O error, so a missing path
                // skips straight to delete and returns false.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        deleteRecursively(child);
                    }
                }
            }
            return file.delete();
        } catch (Exception err) {
            return false;
        }
    }

    public static void makeAccessible(File file) {
        try {
            file.setWritable(true);
            file.setReadable(true);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Copies every non-directory entry whose name starts with prefix to the same relative path
     * under outputDir. An empty prefix extracts every file.
     */
    public static void extractZipEntries(File zip, String prefix, File outputDir) throws IOException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zip);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            // The root is canonical and ends with a separator, so the startsWith check below
            // cannot accept a sibling directory such as "out2" when the root is "out".
            String rootPath = outputDir.getCanonicalPath();
            if (!rootPath.endsWith(File.separator)) {
                rootPath += File.separator;
            }
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = enumeration.nextElement();
                if (entry.getName().startsWith(prefix) && !entry.isDirectory()) {
                    File entryFile = new File(outputDir, entry.getName());
                    // Rejects an entry whose path, after ".." and links are resolved, lands
                    // outside outputDir, such as "lib/../../x". Entries extracted before it stay
                    // on disk.
                    if (!entryFile.getCanonicalPath().startsWith(rootPath)) {
                        throw new IOException("security path " + entry.getName());
                    }
                    // Directory entries are skipped, so each file creates its own parent
                    // directories here.
                    entryFile.getParentFile().mkdirs();
                    copyAndClose(zipFile.getInputStream(entry), new FileOutputStream(entryFile));
                }
            }
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the file as UTF-8.
     */
    public static String readText(File file) {
        return readText(file, StandardCharsets.UTF_8);
    }

    /**
     * Returns null when the file cannot be opened; a failed read also gives null, through
     * readStreamToString.
     */
    public static String readText(File file, Charset charset) {
        try {
            FileInputStream ins = new FileInputStream(file);
            String result = readStreamToString(ins, charset);
            ins.close();
            return result;
        } catch (IOException err) {
            return null;
        }
    }

    public static String readStreamToString(InputStream inputStream, Charset charset) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            copy(inputStream, byteArrayOutputStream);
            // With a null charset, ByteArrayOutputStream.toString() decodes with the platform
            // default charset.
            if (charset != null) {
                return new String(byteArrayOutputStream.toByteArray(), charset);
            }
            return byteArrayOutputStream.toString();
        } catch (Throwable err) {
            return null;
        }
    }

    /**
     * Creates missing parent directories and overwrites any existing file. text.getBytes() encodes
     * with the platform default charset, which on Android is UTF-8, matching readText(File).
     */
    public static void writeText(File file, String text) throws IOException {
        FileOutputStream os = null;
        try {
            file.getParentFile().mkdirs();
            os = new FileOutputStream(file);
            os.write(text.getBytes());
        } finally {
            closeQuietly(os);
        }
    }
}
