/*
 * Reads a named property value from the application element of a binary AndroidManifest.xml. The
 * string stored in packageName serves both as the key handed to ResourcePluginLoader, which treats
 * it as an APK path, and as a prefix when matching property names. readMetaValue loads the assets,
 * walks the children of manifest until it reaches application, and then hands the parser to
 * readApplicationProperty. skipElement consumes every unwanted element whole, so only direct
 * children are examined. The loaded entry is released after each read, and any failure yields
 * null.
 */
package app.support;

import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestPropertyReader {
    public final String packageName;

    public ManifestPropertyReader(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns null when the assets cannot be loaded, when there is no application element or
     * matching property, or when anything throws.
     */
    public String readMetaValue(String propertyName) {
        AssetManager assets = ResourcePluginLoader.getAssets(packageName);
        if (assets == null) {
            return null;
        }
        // The cookie chooses which of the AssetManager's added paths supplies the manifest. It
        // stays 0 when the hidden findCookieForPath method is absent or returns null.
        int cookieValue = 0;
        ReflectionUtils.MethodInvoker cookieInvoker = new ReflectionUtils.MethodInvoker(AssetManager.class, false, "findCookieForPath", new Class[]{String.class});
        if (cookieInvoker.isAvailable()) {
            Integer result = (Integer) cookieInvoker.invokeQuietly(assets, packageName);
            if (result != null) {
                cookieValue = result;
            }
        }
        try (XmlResourceParser parser = assets.openXmlResourceParser(cookieValue, "AndroidManifest.xml")) {
            // Throws unless the first start tag is manifest; the catch below turns that into a
            // null result.
            seekStartTag(parser, "manifest");
            int depth = parser.getDepth();
            while (true) {
                int nextEvent = parser.next();
                if (nextEvent == XmlPullParser.END_DOCUMENT || (nextEvent == XmlPullParser.END_TAG && parser.getDepth() <= depth)) {
                    break;
                }
                // next() yields only START_TAG, END_TAG, TEXT or END_DOCUMENT, so this branch sees
                // start tags only.
                if (nextEvent != XmlPullParser.END_TAG && nextEvent != XmlPullParser.TEXT) {
                    if ("application".equals(parser.getName())) {
                        return readApplicationProperty(parser, propertyName);
                    }
                    skipElement(parser);
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Every call drops the cached entry, so the next read rebuilds the AssetManager from
            // scratch.
            ResourcePluginLoader.releasePlugin(packageName);
        }
        return null;
    }

    /**
     * Advances past the prolog to the first start tag and requires it to carry tagName; if none is
     * found, it throws.
     */
    public final void seekStartTag(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        int evt;
        do {
            evt = parser.next();
        } while (evt != XmlPullParser.START_TAG && evt != XmlPullParser.END_DOCUMENT);
        if (evt != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        if (!parser.getName().equals(tagName)) {
            throw new XmlPullParserException("Unexpected start tag: found " + parser.getName() + ", expected " + tagName);
        }
    }

    /**
     * A property element matches when its name attribute equals propertyName on its own, or with
     * this reader's string or the host package name plus a dot in front. For example, with host
     * "com.a" and propertyName "x", "com.a.x" matches. The loop stops with null when application
     * closes.
     */
    public final String readApplicationProperty(XmlPullParser parser, String propertyName) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (true) {
            int nextEvent = parser.next();
            if (nextEvent == XmlPullParser.END_DOCUMENT || (nextEvent == XmlPullParser.END_TAG && parser.getDepth() <= depth)) {
                return null;
            }
            if (nextEvent == XmlPullParser.END_TAG || nextEvent == XmlPullParser.TEXT) {
                continue;
            }
            if ("property".equals(parser.getName())) {
                // Attributes are gathered into a map first because value may come before name on
                // the element.
                Map<String, String> properties = new HashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attrName = parser.getAttributeName(i);
                    if ("name".equals(attrName) && ((packageName + "." + propertyName).equals(parser.getAttributeValue(i)) ||
                            (ResourcePluginLoader.getPackageName() + "." + propertyName).equals(parser.getAttributeValue(i)) ||
                            propertyName.equals(parser.getAttributeValue(i)))) {
                        properties.put("name", propertyName);
                    } else if ("value".equals(attrName)) {
                        properties.put("value", parser.getAttributeValue(i));
                    }
                }
                // A property whose name did not match never gets a "name" entry, so it falls
                // through and is skipped.
                if (propertyName.equals(properties.get("name"))) {
                    return properties.get("value");
                }
            }
            skipElement(parser);
        }
    }

    /**
     * Must be called while positioned on a start tag. It reads until the end tag reported at the
     * same depth, so nested children are consumed too, and it also stops at END_DOCUMENT.
     */
    public final void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        int event;
        do {
            event = parser.next();
        } while (event != XmlPullParser.END_DOCUMENT && (event != XmlPullParser.END_TAG || parser.getDepth() > depth));
    }
}
