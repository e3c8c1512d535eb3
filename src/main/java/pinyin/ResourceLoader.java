/*
 * Opens the named classpath resource in a buffered stream; a missing resource still yields a
 * wrapper, which fails only when it is read.
 */
package pinyin;

import java.io.BufferedInputStream;
import java.io.InputStream;

public abstract class ResourceLoader {

    public static BufferedInputStream openResource(String filename) {

        Class thisClass = ResourceLoader.class;
        InputStream inputStream = thisClass.getResourceAsStream(filename);
        return new BufferedInputStream(inputStream);
    }
}
