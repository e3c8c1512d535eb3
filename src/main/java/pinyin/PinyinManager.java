/*
 * Loads the pinyin trie once, when InstanceHolder is first touched through getInstance, and hands
 * it to callers; JVM class initialization makes that single load thread-safe.
 */
package pinyin;

import net.sourceforge.pinyin4j.multipinyin.Trie;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PinyinManager {

    public Trie database = null;

    public PinyinManager() {

        loadDatabase();
    }

    public static PinyinManager getInstance() {

        return InstanceHolder.instance;
    }

    public Trie getDatabase() {

        return database;
    }

    public String[] parsePinyinList(String rawPinyinList) {

        if (rawPinyinList != null) {

            // Takes the text between the first '(' and the last ')' and splits it on commas, so
            // "(a1,a2)" gives [a1, a2]; input without parentheses throws
            // StringIndexOutOfBoundsException.
            return rawPinyinList.substring(rawPinyinList.indexOf("(") + 1, rawPinyinList.lastIndexOf(")")).split(",");
        }
        return null;
    }

    public final void loadDatabase() {

        try {
            setDatabase(new Trie());
            getDatabase().load(ResourceLoader.openResource("/pinyindb/unicode_to_hanyu_pinyin.txt"));
            getDatabase().loadMultiPinyin(ResourceLoader.openResource("/pinyindb/multi_pinyin.txt"));
            getDatabase().loadMultiPinyinExtend();
        } catch (FileNotFoundException e) {
            // Load errors are only printed, which leaves a partly filled trie in place.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void setDatabase(Trie database) {

        this.database = database;
    }

    public static abstract class InstanceHolder {

        public static final PinyinManager instance = new PinyinManager();
    }
}
