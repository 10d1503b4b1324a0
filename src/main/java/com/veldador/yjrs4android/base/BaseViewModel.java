/*
 * Gives every view model a repository and a CompositeDisposable that it shares with the
 * repository, so one dispose in onCleared stops both their subscriptions. LiveData holders are
 * created lazily on first access. Two Rx helpers post to them: a per-second countdown and a
 * pipeline that resolves a picked image path, compresses the image and posts the file. The
 * constructor must create the repository before handing it the composite.
 */
package com.veldador.yjrs4android.base;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.bean.CountDownBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.utils.AndroidQTransformUtils;
import com.zhihu.matisse.internal.utils.ImageCompressionUtil;
import com.zhihu.matisse.internal.utils.MediaUtils;
import com.zhihu.matisse.internal.utils.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * BaseViewModel ，所有业务的ViewModel必须要继承这个类
 * @param <T> 仓库类型，必须继承{@link BaseModel}
 */
public abstract class BaseViewModel<T extends BaseModel> extends AndroidViewModel {

    /**
     * Set by createRepository from the constructor and not replaced afterwards by this class.
     */
    private T repository;

    /**
     * Public and passed to the repository, so both sides add to one container that onCleared
     * disposes.
     */
    public  CompositeDisposable compositeDisposable;

    private MutableLiveData<Resource> mRemoveChildLiveData;
    private MutableLiveData<File> photoLiveData;
    private MutableLiveData<Resource<String>> upLoadLiveData;
    private MutableLiveData<CountDownBean> mCountDownLivaData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Must come before setCompositeDisposable below, because that call dereferences the
        // repository.
        createRepository();
        compositeDisposable = new CompositeDisposable();
        repository.setCompositeDisposable(compositeDisposable);
    }


    public MutableLiveData<Resource> getRemoveChildLiveData() {

        if (mRemoveChildLiveData==null){
          mRemoveChildLiveData=new MutableLiveData();
        }

        return mRemoveChildLiveData;
    }


    public MutableLiveData<File> getPhotoLiveData() {

        if (photoLiveData==null){
            photoLiveData=new MutableLiveData();
        }

        return photoLiveData;
    }

    public MutableLiveData<Resource<String>> getUpLoadLiveData() {

        if (upLoadLiveData==null){
            upLoadLiveData=new MutableLiveData();
        }

        return upLoadLiveData;
    }


    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        if (mCountDownLivaData==null){
            mCountDownLivaData=new MutableLiveData<>();
        }
        return mCountDownLivaData;
    }

    /**
     * 倒计时操作
     * @param time 倒计时秒数
     */
    public Disposable countDown(int time) {

        Log.d("count", "countDown: "+time);

        // Emits 0 to time, one per second, starting at once; for time 3 it posts "3", "2", "1",
        // "0", then the finished marker.
        Disposable disposable=Observable.intervalRange(0,time+1
                ,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // time minus the tick gives the seconds left, sent as text with the finished
                    // flag false.
                    getCountDownLivaData().postValue(CountDownBean.newInstance(false,""+(time-aLong)));
                })
                .doOnComplete(() -> {
                    // A true flag with empty text marks the end of the countdown.
                    getCountDownLivaData().postValue(CountDownBean.newInstance(true,""));
                })
                .subscribe();
         // Added so onCleared stops it; the returned Disposable lets the caller stop it sooner.
         compositeDisposable.add(disposable);

         return disposable;



    }


    public void createRepository() {
        if (repository == null) {
            // The cast is unchecked and erases to BaseModel, so a T that does not match
            // RepositoryImpl fails only where getRepository's result is used as T.
            repository = (T) new RepositoryImpl();
        }
    }

    public void getPhoto(Intent data, boolean isPublicFile) {

        // Resolves the path on the io thread, then starts compression from the main thread.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(getPath(data, isPublicFile));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    ImageCompressionUtil.compressionFile(getApplication(), path, new ImageCompressionUtil.MyOnCompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            getPhotoLiveData().postValue(file);
                            // The temporary copy is deleted only after the compressed file has
                            // been posted.
                            delete(path, isPublicFile);
                        }
                    });
                }, error -> Log.e("BaseViewModel", "getPhoto: ", error));

        compositeDisposable.add(disposable);
    }


    /**
     * Only the first selected item is used. On Android Q a public file is copied from its Uri as a
     * JPEG at the image's measured width and height, and the copy's path is returned; otherwise
     * Matisse's path result is returned directly.
     */
    public String getPath(Intent data, boolean isPublicFile) {
        String path = "";
        if (SystemConst.isAndroidQ) {
            if (isPublicFile) {
                int[] imageSizeForUri = MediaUtils.getImageSizeForUri(getApplication(), Matisse.obtainResult(data).get(0));
                path = AndroidQTransformUtils.copyPathToAndroidQ(getApplication(), Matisse.obtainResult(data).get(0).toString(), imageSizeForUri[0], imageSizeForUri[1], PictureMimeType.ofJPEG(), "");
            } else {
                path = Matisse.obtainPathResult(data).get(0);
            }
        } else {
            path = Matisse.obtainPathResult(data).get(0);
        }

        return path;
    }


    public void delete(String path, boolean isPublicFile) {
        // Only on Android Q with a public file, the case where getPath made a copy, so picked
        // originals are never removed here.
        if (SystemConst.isAndroidQ && isPublicFile) {
            new File(path).delete();
        }
    }


    public T getRepository() {
        return repository;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown, the photo pipeline and any repository request registered with
        // cancleNet.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
