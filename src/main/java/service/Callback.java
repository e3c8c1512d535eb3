package service;

/**
 * The answer of one request: onSuccess with the decoded reply, or onError with why it failed.
 */
public interface Callback {
    void onSuccess(Object result);

    void onError(Throwable e);
}
