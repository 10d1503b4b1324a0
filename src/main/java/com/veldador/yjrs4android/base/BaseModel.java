/*
 * Turns Retrofit Observables into subscriptions that report their progress as Resource values
 * posted to a caller-supplied MutableLiveData. Each chain subscribes on the io scheduler and posts
 * loading when subscribed (when requested). It posts complete after each item or error, then posts
 * the response, file or error after switching to the main thread. ParamsBuilder options choose the
 * dialog, the message, whether retries happen and whether the subscription joins the shared
 * CompositeDisposable. That CompositeDisposable must be supplied through setCompositeDisposable
 * before any call with cancleNet set.
 */
package com.veldador.yjrs4android.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.retrofit.RetrofitApiService;
import com.veldador.yjrs4android.retrofit.RetrofitManager;
import com.veldador.yjrs4android.retrofit.downloadutils.DownFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * 封装的Retrofit接口请求操作
 */
public abstract class BaseModel {

    /**
     * Shared with the owning view model and null until setCompositeDisposable runs; only observe
     * and observeWithRetry add to it, and only when cancleNet is true.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Looks the service up through the RetrofitManager singleton on every call; nothing is cached
     * here.
     */
    public RetrofitApiService getApiService() {
        return RetrofitManager.getRetrofitManager().getApiService();
    }

    /**
     * Passes a null builder straight to observe, so defaults apply and the retry path is never
     * considered, whatever the default retry count is.
     */
    public <T> MutableLiveData<T> observeGo(Observable observable, @NonNull final MutableLiveData<T> liveData) {

        return observe(observable, liveData, null);
    }

    /**
     * A null builder is replaced by defaults, then the retry count picks the chain: any value
     * above zero goes to observeWithRetry, zero or less to observe.
     */
    public <T> MutableLiveData<T> observeGo(Observable observable, @NonNull final MutableLiveData<T> liveData, @Nullable ParamsBuilder builder) {
        if (builder==null) {
            builder=ParamsBuilder.build();
        }
        if (builder.getRetryCount()>0){
           return observeWithRetry(observable,liveData,builder);
        }


        return observe(observable, liveData, builder);
    }


    /**
     * Subscribes immediately and returns the same liveData it was given, so callers can observe it
     * right away.
     */
    public <T> MutableLiveData<T> observe(Observable observable, @NonNull final MutableLiveData<T> liveData, @Nullable ParamsBuilder builder) {
        if (builder==null) {
            builder=ParamsBuilder.build();
        }
        // Builder values are copied into finals so the lambdas below capture fixed values.
        final boolean showDialog =  builder.isShowDialog();
        final String loadingMessage =builder.getLoadingMessage();
        final boolean cancleNet=builder.isCancleNet();
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .doOnSubscribe((ob) -> {
                    if (showDialog) {
                        // Posted from the subscribing io thread; no loading value is sent when
                        // showDialog is false.
                        liveData.postValue((T) Resource.loading(loadingMessage));
                    }
                })
                .doOnNext(o -> {
                    // Complete is posted before the response. Both go through postValue, so
                    // LiveData may deliver only the later one if the main thread has not run in
                    // between.
                    liveData.postValue((T) Resource.complte());
                })
                .doOnError((error) -> {
                    liveData.postValue((T) Resource.complte());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            // Every emitted item must be a ResponModel; in RxJava 2 an exception
                            // thrown in this consumer is routed to the error consumer below.
                            liveData.postValue((T) Resource.response((ResponModel) model));
                        },
                        (error) -> {
                            liveData.postValue((T) Resource.error((Throwable) error));

                        }
                );
        if (cancleNet){
            // Dereferences the shared field, so setCompositeDisposable must have been called;
            // otherwise this throws.
            mCompositeDisposable.add(disposable);
        }

        return liveData;
    }

    /**
     * 带重连的订阅
     * @param observable 被订阅对象
     * @param liveData 返回的liveData
     * @param builder 参数构造类
     * @param <T> 泛型
     */
    public <T> MutableLiveData<T> observeWithRetry(Observable observable, @NonNull final MutableLiveData<T> liveData, @Nullable ParamsBuilder builder) {
        if (builder==null) {
            builder=ParamsBuilder.build();
        }
        final boolean showDialog =  builder.isShowDialog();
        final String loadingMessage =builder.getLoadingMessage();
        final boolean cancleNet=builder.isCancleNet();
        final int retryCount=builder.getRetryCount();

        // A one-element array lets the lambda update the count. It is shared by all
        // resubscriptions made by this one call, so the limit covers the whole request.
        final int[] currentRetryCount = {0};
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .retryWhen(errors -> ((Observable<Throwable>) errors).flatMap(error -> {
                    // Because of <=, retryCount 2 lets the counter pass at 0, 1 and 2, which gives
                    // three retries and four attempts; the fourth failure finds 3 <= 2 false.
                    if (currentRetryCount[0] <= retryCount) {
                        currentRetryCount[0]++;
                        // Waits 5 seconds before resubscribing; delay runs on RxJava's computation
                        // scheduler by default.
                        return Observable.just(1).delay(5000, TimeUnit.MILLISECONDS);
                    } else {
                        // The last real error is replaced by this Throwable, so the error consumer
                        // sees only this message.
                        return Observable.error(new Throwable("重连次数已达最高,请求超时"));
                    }
                }))
                .doOnSubscribe((ob) -> {
                    if (showDialog) {
                        liveData.postValue((T) Resource.loading(loadingMessage));
                    }
                })
                .doFinally(() -> {
                    // doFinally also runs when the subscription is disposed, so observers get
                    // complete even after cancellation through the composite.
                    liveData.postValue((T) Resource.complte());
                })
                .doOnNext(o -> {
                    liveData.postValue((T) Resource.complte());
                })
                .doOnError((error) -> {
                    liveData.postValue((T) Resource.complte());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            // Same ResponModel cast and error routing as in observe.
                            liveData.postValue((T) Resource.response((ResponModel) model));
                        },
                        (error) -> {
                            liveData.postValue((T) Resource.error((Throwable) error));
                        });
        if (cancleNet){
            mCompositeDisposable.add(disposable);
        }
        return  liveData;

    }


    public <T> MutableLiveData<T> downLoadFile(Observable observable, @NonNull final MutableLiveData<T> liveData, final String destDir, final String fileName) {
        // A length of 0 selects the plain save path in the overload below.
        return downLoadFile(observable, liveData, destDir, fileName, 0);
    }

    /**
     * Always posts loading with an empty message, takes no ParamsBuilder, and does not keep the
     * returned Disposable.
     */
    public <T> MutableLiveData<T> downLoadFile(Observable observable, @NonNull final MutableLiveData<T> liveData, final String destDir, final String fileName, long currentLength) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe((ob) -> {
                    liveData.postValue((T) Resource.loading(""));
                })
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // Zero calls the saveFile overload without a length; any other value calls
                        // the overload that also receives currentLength.
                        if (currentLength == 0) {
                            return DownFileUtils.saveFile(responseBody, destDir, fileName, null);
                        } else {
                            return DownFileUtils.saveFile(responseBody, destDir, fileName, currentLength, null);
                        }
                    }
                })
                .doOnNext(o -> {
                    liveData.postValue((T) Resource.complte());
                })
                .doOnError((error) -> {
                    liveData.postValue((T) Resource.complte());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        file -> {
                            // Posts success with the saved File instead of response, because this
                            // chain emits files, not ResponModel items.
                            liveData.postValue((T) Resource.success(file));
                        },
                        (error) -> {
                            liveData.postValue((T) Resource.error((Throwable) error));
                        });
        return liveData;
    }


    public <T> MutableLiveData<T> upLoadFile(Observable observable, @NonNull final MutableLiveData<T> liveData) {
        return upLoadFile(observable, liveData, null);
    }

    /**
     * Same flow as observe, except it ignores cancleNet and the retry count and does not keep the
     * Disposable.
     */
    public <T> MutableLiveData<T> upLoadFile(Observable observable, @NonNull final MutableLiveData<T> liveData, @Nullable ParamsBuilder builder) {
        if (builder==null) {
            builder=ParamsBuilder.build();
        }
        final boolean showDialog =  builder.isShowDialog();
        final String loadingMessage =builder.getLoadingMessage();
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe((ob) -> {
                    if (showDialog) {
                        liveData.postValue((T) Resource.loading(loadingMessage));
                    }
                })
                .doOnNext(o -> {
                    liveData.postValue((T) Resource.complte());
                })
                .doOnError((error) -> {
                    liveData.postValue((T) Resource.complte());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            liveData.postValue((T) Resource.response((ResponModel) model));
                        },
                        (error) -> {
                            liveData.postValue((T) Resource.error((Throwable) error));
                        });

        return liveData;
    }


    /**
     * BaseViewModel calls this in its constructor with its own composite, so disposing the view
     * model also cancels repository requests made with cancleNet.
     */
    public void setCompositeDisposable(CompositeDisposable mCompositeDisposable) {
        this.mCompositeDisposable = mCompositeDisposable;
    }
}
