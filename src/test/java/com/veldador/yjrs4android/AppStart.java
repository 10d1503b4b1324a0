/*
 * Walks the app from its welcome screen, following each Activity a screen starts, and prints every
 * screen's visible texts. On the login screen it switches to code sign-in, requests an SMS code,
 * reads that code back from the server, checks cbLogin and submits. The walk ends once a screen
 * starts nothing within three seconds. It relies on AppTest for the server, the looper idling and
 * the queue of started activities.
 */
package com.veldador.yjrs4android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldador.yjrs4android.ui.LoginActivity;
import com.veldador.yjrs4android.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start (not a CI test): launches WelcomeActivity against the backend stand-in, signs a
 * fresh install in by phone and SMS code, and prints each screen it reaches with its visible texts.
 */
public class AppStart extends AppTest {
    private static final String PHONE = "13800138000";

    @Test
    public void start() {
        // Each later screen is built from the Intent the previous one started, so screens are
        // visited one at a time in start order.
        Activity screen = show(launch(WelcomeActivity.class));
        while ((screen = next()) != null) {
            show(screen);
            if (screen instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) screen;
                login.binding.loginPhone.btOtherPhone.performClick();
                login.binding.logonVerifyCode.etPhone.setText(PHONE);
                login.binding.logonVerifyCode.btVerifyCode.performClick();
                // The code reaches the server through the app's request, so the test polls until
                // the server holds one for this number before typing it.
                waitUntil(() -> server.verifyCode(PHONE) != null);
                login.binding.logonVerifyCode.etVerifyCode.setText(server.verifyCode(PHONE));
                login.binding.cbLogin.setChecked(true);
                // Prints the filled-in form before submitting, so the output also shows the login
                // state just before the request.
                show(login);
                login.binding.logonVerifyCode.btVerifyCodeLogin.performClick();
            }
        }
    }

    /** The Activity the last screen starts within 3 s, or null. */
    private static Activity next() {
        // The deadline is fixed once, so the wait gives up three seconds after the call, well
        // inside the roughly ten seconds waitUntil allows before failing.
        long end = System.currentTimeMillis() + 3000;
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || System.currentTimeMillis() > end);
        // Pops the Intent that was only peeked above; null means nothing started before the
        // deadline.
        Intent intent = nextStarted();
        if (intent == null) {
            return null;
        }
        try {
            // Loads the class the Intent names and runs it through setup with that Intent, so its
            // extras reach the new screen.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity show(Activity screen) {
        // Idles for 1.5 s of wall time before reading, so pending answers and posted work can fill
        // the screen.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        List<String> texts = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        return screen;
    }

    private static void texts(View view, List<String> texts) {
        // Hidden views are skipped together with their whole subtree, so only what is on screen is
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so that each screen prints on a single line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
