/*
 * Two hooks, subscribe and unsubscribe, that presenter contracts extend.
 */
package in.WelveTix.Com;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
