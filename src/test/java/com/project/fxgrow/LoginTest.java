/*
 * Drives the Login screen against the test server under Robolectric. It covers validation that
 * must stop before any request is sent, and a seeded login that opens the main screen and stores
 * the member's ids in shared preferences. It also covers a refused password, three list replies
 * fetched straight through UserServices, and the loader dialogs that an error status must close.
 * Every test starts from launch() or login() of AppTest and waits for replies with waitUntil,
 * because they arrive asynchronously.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.project.fxgrow.Activities.Login;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.ResponseModels.CityResponse;
import com.project.fxgrow.ResponseModels.PackageResponse;
import com.project.fxgrow.ResponseModels.StateResponse;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    @Test
    public void launchOpensLoginWhichRefusesAnEmptyUserIdWithoutARequest() {
        Login login = launch();
        click(login, R.id.tvLogin);

        assertEquals("Please Enter User Id", toast());
        // Finding no dialog at all proves that validation returned before the code that shows the
        // loader and sends the request.
        assertNull("no request, so no loader", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void seededLoginOpensMainScreenAndStoresProfileId() {
        MainActivity main = login();

        assertEquals(REGID, MySharedpreferences.getInstance().get(main, ConstantValues.ProfileId));
        assertEquals(LOGIN_ID, MySharedpreferences.getInstance().get(main, ConstantValues.UserId));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithServersMessage() {
        Login login = launch();
        type(login, R.id.etUserId, LOGIN_ID);
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.tvLogin);

        // The toast appears only once the reply is handled, so the test first waits for any toast;
        // reading it at once would give null.
        waitUntil("the server's answer", () -> toast() != null);
        assertEquals("Invalid User Id or Password", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void listsThatNoScreenAsksForComeFromTheServer() {
        // Each call goes through UserServices with its own request code (1, 2, 3), and its reply
        // is cast to the model for that list without any screen involved.
        StateResponse states = (StateResponse) reply(c -> UserServices.getState(c, 1));
        CityResponse cities = (CityResponse) reply(c -> UserServices.getCity("1", c, 2));
        PackageResponse packages = (PackageResponse) reply(c -> UserServices.getPackage(c, 3));

        assertEquals(4, states.getData().size());
        assertFalse(cities.getData().isEmpty());
        assertEquals(5, packages.getData().size());
        assertTrue(states.getData().get(0).getName().length() > 0);
    }

    @Test
    public void anErrorStatusClosesTheLoaderOfLoginAndOfThePasswordReset() {
        Login login = launch();
        type(login, R.id.etUserId, LOGIN_ID);
        type(login, R.id.etPassword, PASSWORD);
        // While replies are held, each request is answered with an error status in turn. The
        // forgotten-password dialog must still be showing after its loader closes.
        whileServerWaits(() -> {
            click(login, R.id.tvLogin);
            errorStatusClosesLoader(login, 1); // Login's LOGIN
            click(login, R.id.tvForgetPassword);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.etUserIdDialog)).setText(LOGIN_ID);
            assertTrue(dialog.findViewById(R.id.tvSend).performClick());
            errorStatusClosesLoader(login, 2); // Login's RESET_PWD
            assertTrue(dialog.isShowing());
        });
    }
}
