/*
 * Exercises the tabs of MainActivity after a seeded login: the home dashboard and its share
 * intent, the team tab's web page, the support tab's query table, the notification popups, logout
 * through the profile tab, and back navigation. Tabs are switched by clicking bottom-navigation
 * item ids. Each test waits on the view that the server's reply fills before asserting. The static
 * MainActivity.currentFragment and bottomnavigation fields are read directly to see which tab is
 * shown.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.fxgrow.Activities.Login;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.PopupNotification;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class MainTabsTest extends AppTest {

    @Test
    public void homeShowsTheMembersDashboard() {
        MainActivity main = login();
        TextView name = main.findViewById(R.id.tvName);
        // The name stays empty until the dashboard reply is bound, so non-empty text is the signal
        // that the reply has arrived.
        waitUntil("the dashboard", () -> name.getText().length() > 0);

        assertEquals("Arjun Mehta", name.getText().toString());
        assertEquals("262.50", ((TextView) main.findViewById(R.id.tvMainWallet)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tvTotalDirect)).getText().toString());
        String link = ((TextView) main.findViewById(R.id.tvLeftReferralLink)).getText().toString();
        // Only the suffix of the link is checked, so the assertion does not depend on the server's
        // address.
        assertTrue(link, link.endsWith(LOGIN_ID));

        click(main, R.id.tvShareReferralLeft);
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the
        // ACTION_SEND intent is unwrapped before its text is compared.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void teamShowsTheTreePageNamingTheDownline() throws Exception {
        MainActivity main = login();
        click(main, R.id.team);

        String url = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(SERVER.url() + "tree/" + REGID, url);
        // The WebView shadow only records the URL, so the page is fetched again over HTTP to check
        // that the tree names the downline.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Priya Sharma") && html.contains("FX100007"));
        }
    }

    @Test
    public void supportRefusesAnEmptyTitleAndListsASubmittedQuery() {
        MainActivity main = login();
        click(main, R.id.support);
        TableLayout table = main.findViewById(R.id.table_main);
        // Waiting for exactly three rows before submitting means that a later count of four can
        // only come from the new query.
        waitUntil("the seeded queries", () -> table.getChildCount() == 3);

        type(main, R.id.etMessage, "Where is my payout?");
        click(main, R.id.tvSubmit);
        assertEquals("Please Enter Title", toast());

        type(main, R.id.etTitle, "Payout");
        click(main, R.id.tvSubmit);
        waitUntil("the new query in the table", () -> table.getChildCount() == 4);
        List<String> last = rows(table).get(3);
        // The first three cells hold the new query's number, title and message, and the fifth
        // holds its status; the fourth cell is not checked.
        assertEquals(Arrays.asList("3", "Payout", "Where is my payout?"), last.subList(0, 3));
        assertEquals("Open", last.get(4));
    }

    @Test
    public void notificationCardOpensThePopupsOldestFirst() {
        MainActivity main = login();
        click(main, R.id.cvNotification);
        PopupNotification popups = next(main, PopupNotification.class);
        RecyclerView list = popups.findViewById(R.id.rvNotification);
        waitUntil("the popups", () -> list.getAdapter() != null && list.getChildCount() == 3);

        // The oldest popup is expected at child 0, with its title and time, and the newest title
        // at child 2.
        assertEquals(Arrays.asList("Maintenance", "2024-05-15 22:00:00"), texts(list.getChildAt(0)).subList(0, 2));
        assertEquals("New packages", texts(list.getChildAt(2)).get(0));
    }

    @Test
    public void notificationsWhoseRequestFailsOrIsRefusedCloseTheLoader() {
        MainActivity main = login();
        // The popup screen is opened twice: the first request is failed outright and the second is
        // answered with an error status. Either way the loader must close.
        whileServerWaits(() -> {
            click(main, R.id.cvNotification);
            failureClosesLoader(next(main, PopupNotification.class), PopupNotification.PROFILE);
            click(main, R.id.cvNotification);
            errorStatusClosesLoader(next(main, PopupNotification.class), PopupNotification.PROFILE);
        });
    }

    @Test
    public void logoutClearsTheStoredMemberAndOpensLogin() {
        MainActivity main = login();
        click(main, R.id.profile);
        click(main, R.id.llLogout);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button of the confirmation dialog performs the logout. Login must then
        // start, the stored profile id must be cleared, and MainActivity must finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        next(main, Login.class);
        assertEquals("", MySharedpreferences.getInstance().get(main, ConstantValues.ProfileId));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backReturnsHomeThenTwoBacksLeave() {
        MainActivity main = login();
        click(main, R.id.support);
        // From any other tab, one back returns to Home and reselects its bottom item. From Home, a
        // first back keeps the activity and a second one finishes it.
        main.onBackPressed();
        assertEquals("Home", MainActivity.currentFragment);
        assertEquals(R.id.home, MainActivity.bottomnavigation.getSelectedItemId());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
