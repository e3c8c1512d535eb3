/*
 * Keeps two fixed keyword lists, one about suite, permission and login topics and one about
 * crashes and launch problems, exposed through getters.
 */
package resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TopicKeywords {
    private static final List<String> suiteKeywords = CollectionsKt.listOf(new String[]{"suite", "google", "permission", "login"});

    private static final List<String> crashKeywords = CollectionsKt.listOf(new String[]{"crash", "flash", "start", "launch", "problem", "issue"});

    /**
     * Getters hand out the shared list instances themselves, not copies.
     */
    public static final List getCrashKeywords() {
        return crashKeywords;
    }

    public static final List getSuiteKeywords() {
        return suiteKeywords;
    }
}
