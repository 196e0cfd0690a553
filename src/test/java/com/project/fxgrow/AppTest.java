/*
 * Provides shared setup and helpers for Robolectric tests that drive the app's screens against a
 * BackendServer running in the test process. A static field starts the server once and points
 * api.url at it; before each test the server is reset and Picasso's provider is started. Helpers
 * launch Login, type, click and follow started activities, idling the main looper so posted
 * callbacks run. replyTo and the error helpers feed replies straight into a screen's
 * RetroAPICallback. The table helpers turn a TableLayout into lists of texts that tests compare
 * with expected rows.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.project.fxgrow.Activities.Login;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import standin.BackendServer;

/**
 * Base of the tests that drive the app's screens against the stand-in backend. One server serves
 * the whole run (UserServices reads api.url once); each test starts from its seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Credentials that login() sends by default.
     */
    static final String LOGIN_ID = "FX100001";
    static final String PASSWORD = "pass123";
    static final String REGID = "1001";

    /**
     * Initialised when the class loads, before any test starts a screen, so BaseService.BASE_URL
     * picks up this server's address.
     */
    static final BackendServer SERVER = startServer();

    private static BackendServer startServer() {
        // Port 0 lets the system choose a free port; the server's url() then becomes api.url.
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.url", server.url());
        return server;
    }

    /**
     * Each test starts from the seeded server, with the manifest's provider (Picasso's) started
     * as Android starts it with the app.
     */
    @Before
    public void startApp() {
        // Resetting returns the server to its seeded data, so changes one test makes don't reach
        // the next.
        SERVER.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until the condition holds, while replies arrive from the server. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // Waits at most 10 seconds. Each pass idles the main looper first, so replies that
        // Retrofit's callback executor posted are handled before the condition is checked.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short sleep gives the network threads time to deliver the next reply.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the launcher starts: Login. */
    static Login launch() {
        // Uses the manifest's launcher intent, so the cast fails if the launcher activity isn't
        // Login.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.project.fxgrow");
        return (Login) Robolectric.buildActivity(Login.class, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test. Idling then runs anything the click posted.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another screen, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the intent queued until it has arrived; getNextStartedActivity then
        // removes it, so a later call sees only later starts.
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the started screen's class, then builds it with the same intent and extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in with the given login on the launch screen and returns the main screen it opens. */
    static MainActivity login(String loginId, String password) {
        Login login = launch();
        type(login, R.id.etUserId, loginId);
        type(login, R.id.etPassword, password);
        click(login, R.id.tvLogin);
        return next(login, MainActivity.class);
    }

    static MainActivity login() {
        return login(LOGIN_ID, PASSWORD);
    }

    /** Opens the Me tab and taps one of its rows, returning the screen the row opens. */
    static <T extends Activity> T openFromAccount(MainActivity main, int rowId, Class<T> type) {
        // The profile tab is tapped first so its rows are on screen.
        click(main, R.id.profile);
        click(main, rowId);
        return next(main, type);
    }

    /** Taps a date field and picks the date (month 1 to 12) in the dialog it opens. */
    static void pick(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so pick(..., 2024, 3, 1) sets month 2.
        picker.updateDate(year, month - 1, day);
        // Pressing the positive button runs the screen's date listener, and idling lets it update
        // the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The body of the reply to a request made as a screen makes it (a Throwable on failure). */
    static Object reply(Consumer<RetroAPICallback> request) {
        return replyTo(null, request);
    }

    /** Makes a request as a screen makes it and, once it has come, hands its reply to the screen. */
    static Object replyTo(Activity screen, Consumer<RetroAPICallback> request) {
        // A one-element array lets the anonymous callback hand back the body; onFailure stores its
        // Throwable in the same slot.
        Object[] body = new Object[1];
        request.accept(new RetroAPICallback() {
            @Override
            public void onResponse(Call<?> call, Response<?> response, int requestCode, Object data) {
                // When a screen is given, it handles the reply first, and the test then gets the
                // same body.
                if (screen != null) {
                    ((RetroAPICallback) screen).onResponse(call, response, requestCode, data);
                }
                body[0] = response.body();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t, int requestCode, Object data) {
                body[0] = t;
            }

            @Override
            public void onNoNetwork(int requestCode) {
            }
        });
        // Returns once onResponse or onFailure has stored something non-null.
        waitUntil("the server's reply", () -> body[0] != null);
        return body[0];
    }

    /** Runs the steps while the server holds back its replies, which arrive once they are done. */
    static void whileServerWaits(Runnable steps) {
        // The steps run on the test thread while it holds the monitor of the object SERVER.store()
        // returns.
        synchronized (SERVER.store()) {
            steps.run();
        }
    }

    /** Answers the request that the screen's loader waits for with an error status: the loader closes. */
    static void errorStatusClosesLoader(Activity screen, int requestCode) {
        closesLoader(() -> errorStatus(screen, requestCode));
    }

    /** Answers one of the screen's requests with an error status, as a failing server does. */
    static void errorStatus(Activity screen, int requestCode) {
        ((RetroAPICallback) screen).onResponse(null, Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}")), requestCode, null);
    }

    /** Fails the request that the screen's loader waits for: the loader closes. */
    static void failureClosesLoader(Activity screen, int requestCode) {
        closesLoader(() -> failure(screen, requestCode));
    }

    /** Hands the screen the failure of one of its requests, as when the server can't be reached. */
    static void failure(Activity screen, int requestCode) {
        ((RetroAPICallback) screen).onFailure(null, new IOException("Failed to connect"), requestCode, null);
    }

    /** The loader shown last, up while the server holds back its reply, closes on the answer. */
    private static void closesLoader(Runnable answer) {
        // Relies on the loader being the latest dialog shown, so no other dialog may open between
        // the screen's request and this check.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue("the loader is up", loader.isShowing());
        answer.run();
        assertFalse("the loader closes", loader.isShowing());
    }

    /** Taps Next before the report's first reply has come (nothing to page), then answers it with an error status. */
    static void nextThenErrorStatus(Activity report, int requestCode) {
        // With no reply yet, Next has nothing to page, and the first request's loader is still up
        // when the error status arrives.
        click(report, R.id.cvNext);
        errorStatusClosesLoader(report, requestCode);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of a table built in code, one list a row, header first. */
    static List<List<String>> rows(TableLayout table) {
        List<List<String>> rows = new ArrayList<>();
        // Each child of the table is one row, so index 0 is the header when a screen builds one.
        for (int i = 0; i < table.getChildCount(); i++) {
            rows.add(texts(table.getChildAt(i)));
        }
        return rows;
    }

    /** One column of the table's rows, header left out. */
    static List<String> column(List<List<String>> rows, int index) {
        List<String> out = new ArrayList<>();
        // Starts at index 1 to skip the header; a table with only a header gives an empty list.
        for (List<String> row : rows.subList(1, rows.size())) {
            out.add(row.get(index));
        }
        return out;
    }

    /** Every text shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A TextView, including subclasses such as buttons, adds its own text and is not searched
        // further. Other groups are walked depth first in child order.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
