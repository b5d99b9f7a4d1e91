/*
 * Listener with one call carrying a string result and another signalling completion.
 */
package cj.mobile.util;

public interface ResultListener {
    void onComplete();
    void onResult(String result);
}
