/*
 * Opens each team and top-up report screen the way the account tab does and reads its table as
 * lists of cell strings. Row 0 of every table is the header, so data rows start at index 1 and a
 * size of n means n - 1 records. table() decides that a reply has arrived when the latest dialog,
 * the screen's loader, is no longer showing. The last test holds the server's replies so that
 * every screen is still on its first request when Next is tapped and an error status is injected.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.project.fxgrow.Activities.DirectReferral;
import com.project.fxgrow.Activities.Downline;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.RankPosition;
import com.project.fxgrow.Activities.TeamLevelBusiness;
import com.project.fxgrow.Activities.TopupReports;
import com.project.fxgrow.Activities.WitdhdrawReport;
import com.project.fxgrow.databinding.ActivityWitdhdrawReportBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The team and top-up report screens opened from the Me tab, against the seeded member FX100001. */
public class TeamReportsTest extends AppTest {

    /** Waits until the screen's request is answered (its loader closes) and returns its table. */
    static List<List<String>> table(Activity screen) {
        // This assumes the screen has shown its loader dialog, so the latest dialog is that loader
        // and not one from elsewhere.
        waitUntil("the report's reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        return rows((TableLayout) screen.findViewById(R.id.table_main));
    }

    static List<List<String>> search(Activity screen) {
        click(screen, R.id.tvSearch);
        return table(screen);
    }

    static View content(Activity screen) {
        // The first child of the content frame is the root of the inflated layout.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void directReferralListsTheMembersDirectRecruits() {
        DirectReferral screen = openFromAccount(login(), R.id.llDirectMember, DirectReferral.class);

        List<List<String>> rows = table(screen);
        // The header plus the two direct recruits.
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("1", "FX100002", "Priya Sharma", "9876500002", "2024-01-08", "Left",
                "2024-01-10", "500.00"), rows.get(1));
        // Column 5 is the placement side.
        assertEquals("Right", rows.get(2).get(5));
    }

    @Test
    public void downlineListsTheWholeTeamWithSponsors() {
        Downline screen = openFromAccount(login(), R.id.llDownlineTeam, Downline.class);

        List<List<String>> rows = table(screen);
        // The order is the server's, not the id order: FX100008 comes before FX100007.
        assertEquals(Arrays.asList("Priya Sharma/FX100002", "Rahul Verma/FX100003", "Sneha Iyer/FX100004",
                "Vikram Singh/FX100005", "Anita Desai/FX100006", "Meera Nair/FX100008", "Karan Patel/FX100007"),
                column(rows, 1));
        // The last row names its sponsor in the final column.
        assertEquals(Arrays.asList("7", "Karan Patel/FX100007", "2024-03-05", "2024-03-12", "Sneha Iyer/FX100004"),
                rows.get(7));
    }

    @Test
    public void teamLevelBusinessSumsTheTopupsOfEachLevel() {
        TeamLevelBusiness screen = openFromAccount(login(), R.id.llTeamLevel, TeamLevelBusiness.class);

        List<List<String>> rows = table(screen);
        // Each row is level, member count and business total for that level.
        assertEquals(Arrays.asList(Arrays.asList("1", "1", "1000.00"), Arrays.asList("2", "2", "600.00"),
                Arrays.asList("3", "3", "100.00")), rows.subList(1, rows.size()));
    }

    @Test
    public void rankPositionListsTheMembersRanks() {
        RankPosition screen = openFromAccount(login(), R.id.llRankPosition, RankPosition.class);

        List<List<String>> rows = table(screen);
        // Cell 3 is the date, cell 4 whether the rank was achieved.
        assertEquals(Arrays.asList("1", "1350", "Silver", "2024-03-31 18:00:00", "Achieved"), rows.get(1));
        // Column 2 lists the rank names in order.
        assertEquals(Arrays.asList("Silver", "Gold", "Platinum"), column(rows, 2));
    }

    @Test
    public void topupReportShowsTheMembersOwnTopup() {
        TopupReports screen = openFromAccount(login(), R.id.llTopupReport, TopupReports.class);

        List<List<String>> rows = table(screen);
        // With no Title extra, the screen uses its default title.
        assertEquals("Topup Report", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("1", "FX100001", "Arjun Mehta", "Platinum", "1000.00", "2024-01-03 10:00:00"),
                rows.get(1));
    }

    @Test
    public void topupReportUnderAnotherTitleListsTheTopupsTheMemberMade() {
        MainActivity main = login();
        // The Title extra switches the screen to the list of top-ups this member paid for.
        Intent intent = new Intent(main, TopupReports.class).putExtra("Title", "Topup By Report");
        // Built directly from the intent rather than through the account tab.
        TopupReports screen = Robolectric.buildActivity(TopupReports.class, intent).setup().get();

        List<List<String>> rows = table(screen);
        assertEquals(Arrays.asList("FX100001", "FX100002", "FX100003", "FX100005", "FX100007"), column(rows, 1));
        // Each row is serial, member id, name, package, amount and time.
        assertEquals(Arrays.asList("4", "FX100005", "Vikram Singh", "Silver", "250.00", "2024-02-05 10:30:00"),
                rows.get(4));
    }

    @Test
    public void withdrawReportShowsEachRequestWithItsWalletAddress() {
        WitdhdrawReport screen = openFromAccount(login(), R.id.llWithdrawReport, WitdhdrawReport.class);

        List<List<String>> rows = table(screen);
        assertEquals(4, rows.size());
        // Requested amount, charge and net amount come out with different decimal places, exactly
        // as the server sends them.
        assertEquals(Arrays.asList("1", "FX100001", "Arjun Mehta", "2024-04-05 10:00:00", "100.0", "5.00", "95.00",
                "TXa1b2c3d4e5f6g7h8i9j0FX100001", "Approved"), rows.get(1));
        // Cell 8 is the status column.
        assertEquals("Pending", rows.get(3).get(8));
        assertEquals(screen.findViewById(R.id.table_main),
                ActivityWitdhdrawReportBinding.bind(content(screen)).tableMain);
    }

    @Test
    public void nextBeforeTheFirstReplyDoesNothingAndAnErrorStatusClosesTheLoader() {
        MainActivity main = login();
        whileServerWaits(() -> {
            // Tapping Next before any page has loaded must do nothing.
            nextThenErrorStatus(openFromAccount(main, R.id.llDirectMember, DirectReferral.class), DirectReferral.DIRECT_MEMBER);
            nextThenErrorStatus(openFromAccount(main, R.id.llDownlineTeam, Downline.class), Downline.DOWNLINE);
            nextThenErrorStatus(openFromAccount(main, R.id.llTeamLevel, TeamLevelBusiness.class), TeamLevelBusiness.TEAM_LEVEL);
            nextThenErrorStatus(openFromAccount(main, R.id.llRankPosition, RankPosition.class), RankPosition.RANK_POSITION);
            nextThenErrorStatus(openFromAccount(main, R.id.llTopupReport, TopupReports.class), TopupReports.TOPUP_REPORT);
            nextThenErrorStatus(openFromAccount(main, R.id.llWithdrawReport, WitdhdrawReport.class),
                    WitdhdrawReport.WITHDRAWAL_REPORT);
        });
    }
}
