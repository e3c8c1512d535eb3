/*
 * Turns a string into pinyin text by walking a character trie held by PinyinManager, preferring
 * the longest multi-character phrase that has a stored reading and otherwise a single character.
 * Each matched reading list is split by parsePinyinList, formatted by PinyinFormatter and joined
 * with the separator; characters without a match are copied only when keepOthers is true.
 */
package pinyin;

import app.charmap.CharMapNode;

import formaterrors.InvalidFormatException;

import pinyinformat.SpellingFormat;

public abstract class PinyinConverter {

    // parameter: (1) need to convert to pinyin characters
    // parameter: (2) the output format of spelling
    // parameter: (3) output's character separator
    // parameter: (4) whether keep other unnamed characters in different langauge
    // output: single spelling or multiple spelling.
    public static String convert(String rawChinese, SpellingFormat pinyinSpellingFormat, String separator, boolean keepOthers) throws InvalidFormatException {

        String pinyinSpelling = null;
        int latestMultiIndex = 0;
        PinyinManager pinyinManager = PinyinManager.getInstance();
        StringBuilder stringBuilder = new StringBuilder();
        // A null input throws NullPointerException here; an empty one skips the loop and yields an
        // empty string.
        char[] rawChineseCharArray = rawChinese.toCharArray();

        for (int index = 0; index < rawChineseCharArray.length; index++) {
            CharMapNode currentNode = pinyinManager.getDatabase();
            latestMultiIndex = index;

            for (int nodeSearchIndex = index; ; nodeSearchIndex++) {

                // Trie keys are the character's code in upper-case hex, so 'A' is looked up as
                // "41".
                currentNode = currentNode.getChild(Integer.toHexString(rawChineseCharArray[nodeSearchIndex]).toUpperCase());

                if (currentNode != null) {

                    if (currentNode.getValue() != null) {
                        pinyinSpelling = currentNode.getValue();
                        latestMultiIndex = nodeSearchIndex;
                    }

                    // Steps to the trie level for the following character, where longer phrases
                    // continue.
                    currentNode = currentNode.getNext();
                }

                if (nodeSearchIndex >= rawChineseCharArray.length - 1
                        || currentNode == null) {
                    if (pinyinSpelling == null) {
                        if (keepOthers) {
                            stringBuilder.append(rawChineseCharArray[index]);
                        }
                    } else {
                        String[] multiPinyin = pinyinManager.parsePinyinList(pinyinSpelling);

                        if (multiPinyin != null) {
                            for (int pinyinIndex = 0; pinyinIndex < multiPinyin.length; pinyinIndex++) {

                                stringBuilder.append(PinyinFormatter.format(multiPinyin[pinyinIndex], pinyinSpellingFormat));

                                if (nodeSearchIndex < rawChineseCharArray.length - 1
                                        || (pinyinIndex < multiPinyin.length - 1
                                        && index != latestMultiIndex)) {
                                    stringBuilder.append(separator);
                                }

                                // A single-character match keeps only its first reading, while a
                                // phrase appends every reading in its list.
                                if (index == latestMultiIndex) {
                                    break;
                                }
                            }
                        }
                    }
                    pinyinSpelling = null;
                    // Example: a two-character phrase matched at indexes 0 and 1 sets
                    // latestMultiIndex to 1, so the outer loop's increment resumes at index 2.
                    index = latestMultiIndex;
                    break;
                }
            }
        }
        return stringBuilder.toString();
    }

    public static final String[] EMPTY_STRINGS = new String[0];
}
