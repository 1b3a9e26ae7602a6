package in.WelveTix.Com;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one server answer: the value goes to onSucess, any failure to onErrorResult.
 */
public abstract class GenaricObserver<T> implements Observer<T> {

    public abstract void onSucess(T result);

    public abstract void onErrorResult(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSucess(t);
    }

    @Override
    public void onError(Throwable e) {
        onErrorResult(e);
    }

    @Override
    public void onComplete() {
    }
}
