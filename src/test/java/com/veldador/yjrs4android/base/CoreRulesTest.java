/*
 * Checks the rules the app's screens depend on. Each Resource state must reach exactly one
 * callback, traced by a Recorder that logs every callback as a text line. RepositoryImpl's plain
 * and retrying pipelines must deliver through LiveData. PersonViewModel must cope with a photo
 * Intent that carries no image, a reused survey row binder must keep each answer, and the
 * phone-number helpers must hold. Assertions compare the joined log text, so one check covers both
 * which callback ran and its arguments.
 */
package com.veldador.yjrs4android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.google.gson.Gson;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.adapter.InputChildInfoBinder;
import com.veldador.yjrs4android.bean.SurveryBean;
import com.veldador.yjrs4android.ui.PersonViewModel;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules the jobs rest on: Resource dispatch, the request pipeline and its retries, photo picks, survey rows, phone checks. */
public class CoreRulesTest extends AppTest {

    /** Records which callback a Resource reached. */
    private static class Recorder<T> implements Resource.OnHandleCallback<T> {
        /**
         * One entry per callback in call order, each a label plus its arguments, so assertions can
         * compare plain strings.
         */
        final List<String> calls = new ArrayList<>();

        public void onLoading(String message) { calls.add("loading " + message); }
        /**
         * Only the simple class name is logged, so errors are told apart by type alone.
         */
        public void onError(Throwable throwable) { calls.add("error " + throwable.getClass().getSimpleName()); }
        public void onFailure(String code, String msg) { calls.add("failure " + code + " " + msg); }
        public void onCompleted() { calls.add("completed"); }
        public void onProgress(int percent, long total) { calls.add("progress " + percent + "/" + total); }
        public void onSuccess(T data) { calls.add("success " + data); }
    }

    private static <T> String dispatch(Resource<T> resource) {
        Recorder<T> recorder = new Recorder<>();
        // handler picks the callback from the Resource's state; the joined log then shows exactly
        // which ones ran, separated by commas.
        resource.handler(recorder);
        return String.join(",", recorder.calls);
    }

    @Test
    public void resourceDispatchesEachState() {
        Gson gson = new Gson();
        // Code "200" leads to onSuccess with the data; another code, such as 1052, leads to
        // onFailure with the code and message.
        assertEquals("success 7", dispatch(Resource.response(gson.fromJson("{\"code\":\"200\",\"msg\":\"成功\",\"data\":\"7\"}", ResponModel.class))));
        assertEquals("failure 1052 登录已过期", dispatch(Resource.response(gson.fromJson("{\"code\":\"1052\",\"msg\":\"登录已过期\"}", ResponModel.class))));
        assertEquals("error ConnectException", dispatch(Resource.error(new ConnectException())));
        assertEquals("loading 加载中", dispatch(Resource.loading("加载中")));
        assertEquals("completed", dispatch(Resource.complte()));
        assertEquals("success x", dispatch(Resource.success("x")));
        assertEquals("progress 50/100", dispatch(Resource.progress(50, 100)));
    }

    private static <T> List<String> observe(MutableLiveData<Resource<T>> liveData) {
        List<String> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner. Each emitted Resource is replayed into a fresh
        // Recorder and its calls appended, so the list keeps growing across emissions.
        liveData.observeForever(resource -> {
            Recorder<T> recorder = new Recorder<>();
            resource.handler(recorder);
            seen.addAll(recorder.calls);
        });
        return seen;
    }

    @Test
    public void requestPipelineAnswersNetworkError() {
        RepositoryImpl repository = new RepositoryImpl();
        repository.setCompositeDisposable(new CompositeDisposable());
        MutableLiveData<Resource<Object>> offline = new MutableLiveData<>();
        List<String> errors = observe(offline);
        // The source fails at once with ConnectException, and the wait idles the looper until the
        // error callback is recorded.
        repository.observeGo(Observable.error(new ConnectException()), offline);
        waitUntil(() -> errors.contains("error ConnectException"));
    }

    @Test
    public void retriedRequestReportsItsOutcome() {
        TestScheduler clock = new TestScheduler();
        // Swapping the computation scheduler for a TestScheduler lets the retry delays be skipped
        // with advanceTimeBy instead of waited out.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RepositoryImpl repository = new RepositoryImpl();
        repository.setCompositeDisposable(new CompositeDisposable());
        // fails once, then answers
        int[] attempts = {0};
        MutableLiveData<Resource<Object>> flaky = new MutableLiveData<>();
        List<String> answers = observe(flaky);
        // defer runs the lambda again on every subscription. The first subscription fails with
        // ConnectException, and the retry's second one gets the 200 response.
        repository.observeWithRetry(Observable.defer(() -> ++attempts[0] == 1 ? Observable.error(new ConnectException())
                : Observable.just(new Gson().fromJson("{\"code\":\"200\",\"data\":\"7\"}", ResponModel.class))), flaky, null);
        // Five seconds is enough to pass the wait before the second attempt.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitUntil(() -> answers.contains("success 7"));
        // keeps failing: the error comes once the retries are used up
        MutableLiveData<Resource<Object>> offline = new MutableLiveData<>();
        List<String> errors = observe(offline);
        repository.observeWithRetry(Observable.error(new ConnectException()), offline, null);
        // Thirty seconds passes every retry wait; once the retries run out the error arrives as a
        // plain Throwable, not the original ConnectException.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        waitUntil(() -> errors.contains("error Throwable"));
    }

    @Test
    public void photoPickedWithoutImageIsNoCrash() {
        List<Throwable> unhandled = new ArrayList<>();
        // Any error Rx cannot deliver to a subscriber lands in this list, which must stay empty
        // after handling an Intent that carries no image.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        new PersonViewModel(RuntimeEnvironment.getApplication()).getPhoto(new Intent(), false);
        // A condition that is already true just idles the main looper once, letting queued work
        // run.
        waitUntil(() -> true);
        assertEquals(List.of(), unhandled);
    }

    /** A survey row reused for another question answers only for the question it shows. */
    @Test
    public void reboundSurveyRowKeepsEachAnswer() {
        // first carries "1" and second "3", the values each bean's getTime must still return after
        // the shared row is bound to both.
        SurveryBean first = new SurveryBean("", "a", "1", new SurveryBean.RadioBean("1"), new SurveryBean.RadioBean("2"),
                new SurveryBean.RadioBean("3"), new SurveryBean.RadioBean("4"), new SurveryBean.RadioBean(), new SurveryBean.RadioBean(), false);
        SurveryBean second = new SurveryBean("", "b", "3", new SurveryBean.RadioBean("1"), new SurveryBean.RadioBean("2"),
                new SurveryBean.RadioBean("3"), new SurveryBean.RadioBean("4"), new SurveryBean.RadioBean(), new SurveryBean.RadioBean(), true);
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(SurveryBean.class, new InputChildInfoBinder());
        adapter.setList(List.of(first, second));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // One holder is bound to position 0 and then to position 1, as recycling does; anything
        // the first bind left on the views must not write into the first bean.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("1", first.getTime());
        assertEquals("3", second.getTime());
    }

    @Test
    public void phoneRules() {
        // Covers a valid number, a second digit of 2, ten digits and an empty string; hidePhone
        // keeps the first three and last four digits.
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("13800138000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("12800138000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("1380013800"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal(""));
        assertEquals("138****8000", PhoneFormatCheckUtils.hidePhone("13800138000"));
    }
}
