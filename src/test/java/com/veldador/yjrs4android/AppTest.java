/*
 * Base class for the Robolectric app tests. One BackendServer is shared by every test class in the
 * JVM, and its address reaches the app through the yjrs.server system property. Helpers idle the
 * main looper, launch activities, find views by text, send touch events, and check toasts, dialogs
 * and started activities. Each test gets Rx io work run inline and utilcodex bound to that test's
 * Application. Preferences are cleared afterwards, so no sign-in leaks into the next test. Waiting
 * helpers poll through waitUntil, which fails the test after about ten seconds.
 */
package com.veldador.yjrs4android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.veldador.yjrs4android.server.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against one backend stand-in, which the app reaches through yjrs.server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static and created once, so data the server holds carries over from test to test; the tests
     * keep apart by using distinct phone numbers.
     */
    protected static BackendServer server;

    /** Before the Application starts, so App and RetrofitManager take the stand-in's address. */
    @BeforeClass
    public static void startServer() throws IOException {
        // The null check makes later test classes reuse the running server instead of starting
        // another one.
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("yjrs.server", server.baseUrl());
        }
    }

    /** Requests run as they are made, so each answer is on the main looper when the test idles it. */
    @Before
    public void requestsInLine() {
        // Resets first so that scheduler or error handlers a previous test installed, such as a
        // TestScheduler for computation, do not carry over; io work then runs on the subscribing
        // thread.
        RxJavaPlugins.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Each test has a new Application: utilcodex follows its activities, as its provider sets up at app start. */
    @Before
    public void utilcodexOnThisApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** SPUtils keeps its preferences across tests: each test starts signed out. */
    @After
    public void clearPreferences() {
        SPUtils.getInstance().clear();
    }

    /** Signs the member in on the server and stores the token where the app keeps it. */
    protected String signIn(String phone) {
        String token = server.signIn(phone);
        // Stored under the keys token and phone; the "token" entry is also what
        // DeviceJobsTest.post reads to act as this member.
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("phone", phone);
        return token;
    }

    /** Idles the main looper until the condition holds (requests run on Rx's io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        // 500 rounds of an idle plus a 20 ms sleep give about ten seconds before failing. The
        // condition is checked only after an idle, so even an already-true condition idles the
        // looper once.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives other threads, such as the server's, time to answer between
                // idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the Activity through create, start, postCreate, resume and visible, so the
        // returned screen is already showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next Activity the app started, or null. */
    protected static Intent nextStarted() {
        // getNextStartedActivity removes the Intent from the queue, unlike the
        // peekNextStartedActivity the waits use.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first TextView under view that shows text, or null. */
    protected static View find(View view, String text) {
        // contentEquals compares against the CharSequence directly, so styled text matches without
        // toString; the search is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger put down on the middle of the view, moved dx pixels sideways and lifted. */
    protected static void drag(View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates, since the events are dispatched from the root
        // view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Event i sits at x + dx·min(i,2)/2, 50 ms after the previous one. For dx = -200 the
            // offsets are 0, -100, -200, -200: down, two moves, then up where the second move
            // ended.
            MotionEvent event = MotionEvent.obtain(down, down + i * 50, actions[i], x + dx * Math.min(i, 2) / 2, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            // Recycling hands the event back to the pool after dispatch.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on the middle of the view, where it shows on the screen. */
    protected static void tap(View view) {
        // A zero-length drag sends down and up at the same point, so the view is reached through
        // real touch handling rather than performClick.
        drag(view, 0);
    }

    /** Waits for the toast that shows the text (utilcodex shows it in a view of its own), then clears it. */
    protected static void toast(String text) {
        // Matches either a plain toast's text or, when the toast has a custom view, any TextView
        // inside it showing the text.
        waitUntil(() -> ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast().getView() != null && find(ShadowToast.getLatestToast().getView(), text) != null));
        // Reset so the next toast check cannot match this toast again.
        ShadowToast.reset();
    }

    /** Clicks the view that shows the text in the latest dialog, or the parent that takes its clicks. */
    protected static void click(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Looks only in the latest dialog's window, so an earlier dialog still open is not
        // searched.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an Activity and checks that it is of the type. */
    protected static Intent assertStarted(Class<? extends Activity> type) {
        // Waits with peek so the Intent stays queued until nextStarted consumes it on the next
        // line.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        // Compares class names, because the Intent carries a ComponentName rather than a Class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
