/*
 * Checks four income reports by building each activity straight from an Intent after logging in.
 * Each test reads the first table the report shows, then picks a start or end date and compares
 * one column of the search result with the rows expected in that range. The last test opens all
 * four while the server holds its replies, and checks that Next then does nothing and an error
 * status closes the loader. table, search and content come from TeamReportsTest.
 */
package com.project.fxgrow;

import static com.project.fxgrow.TeamReportsTest.content;
import static com.project.fxgrow.TeamReportsTest.search;
import static com.project.fxgrow.TeamReportsTest.table;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.project.fxgrow.Activities.BonanzaAchiever;
import com.project.fxgrow.Activities.DirectIncome;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.MatchingIncome;
import com.project.fxgrow.Activities.PayoutRelease;
import com.project.fxgrow.databinding.ActivityBonanzaAchieverBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * The income reports that no screen opens, started through their manifest entries after login,
 * against the seeded member FX100001. Each has a start/end date range.
 */
public class IncomeReportsTest extends AppTest {

    /**
     * Logs in first, then builds the report over the main screen.
     */
    static <T extends Activity> T start(Class<T> type) {
        return start(login(), type);
    }

    /**
     * Taking an existing MainActivity lets one login serve several reports, as the last test
     * needs.
     */
    static <T extends Activity> T start(MainActivity main, Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(main, type)).setup().get();
    }

    @Test
    public void bonanzaAchieverListsRewardsAndAStartDateLeavesOutEarlierOnes() {
        BonanzaAchiever screen = start(BonanzaAchiever.class);

        List<List<String>> rows = table(screen);
        // With no start date picked the field is empty. The first load has 4 rows: the header and
        // three rewards.
        assertEquals("", ((TextView) screen.findViewById(R.id.tvStart)).getText().toString());
        assertEquals(Arrays.asList("1", "FX100001", "Arjun Mehta", "250", "5", "6", "2024-02-15 10:00:00", "Achieved"),
                rows.get(1));
        assertEquals(4, rows.size());

        pick(screen, R.id.tvStart, 2024, 3, 1);
        assertEquals(Arrays.asList("2024-04-20 10:00:00", "2024-06-25 10:00:00"), column(search(screen), 6));
        // Checks that findViewById on the activity and a binding bound to the content view reach
        // the same tvStart.
        assertEquals(screen.findViewById(R.id.tvStart), ActivityBonanzaAchieverBinding.bind(content(screen)).tvStart);
    }

    @Test
    public void directIncomeListsIncomeRowsAndAnEndDateLeavesOutLaterOnes() {
        DirectIncome screen = start(DirectIncome.class);

        List<List<String>> rows = table(screen);
        // Seven rows: the header and six income rows.
        assertEquals(7, rows.size());
        assertEquals(Arrays.asList("1", "2024-01-10 11:00:00", "FX100001", "Arjun Mehta", "50.00",
                "Level 1 income on topup 500.00 of FX100002"), rows.get(1));

        pick(screen, R.id.tvEnd, 2024, 1, 31);
        // With an end date, three of the six incomes remain, read from the amount column.
        assertEquals(Arrays.asList("50.00", "50.00", "12.50"), column(search(screen), 4));
    }

    @Test
    public void payoutReleaseListsWithdrawalsAndARangeLeavesOutOthers() {
        PayoutRelease screen = start(PayoutRelease.class);

        List<List<String>> rows = table(screen);
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("1", "Arjun Mehta/FX100001", "100.00", "Withdrawal of 100.00 requested 2024-04-05 10:00:00",
                "2024-04-07 12:00:00", "Approved"), rows.get(1));

        // Both ends are picked before searching, which leaves one withdrawal of 50.00.
        pick(screen, R.id.tvStart, 2024, 6, 1);
        pick(screen, R.id.tvEnd, 2024, 6, 15);
        assertEquals(Arrays.asList("50.00"), column(search(screen), 2));
    }

    @Test
    public void matchingIncomeFiltersByRangeAndByTheClosingDatePicked() {
        MatchingIncome screen = start(MatchingIncome.class);
        Spinner dates = screen.findViewById(R.id.spinnerDate);

        List<List<String>> rows = table(screen);
        assertEquals(Arrays.asList("1", "FX100001", "2024-01-31", "0", "0", "750", "500", "250", "0", "500", "500",
                "50.00"), rows.get(1));
        assertEquals(4, rows.size());
        // The closing dates arrive in a reply of their own, so the test waits for the adapter
        // before counting its seven entries.
        waitUntil("the closing dates", () -> dates.getAdapter() != null);
        assertEquals(7, dates.getAdapter().getCount());
        assertEquals("2024-01-31", dates.getAdapter().getItem(1));

        pick(screen, R.id.tvStart, 2024, 2, 1);
        assertEquals(Arrays.asList("2024-02-29", "2024-03-31"), column(search(screen), 2));

        // Choosing entry 3 without animation and then idling lets the spinner's listener run and
        // narrow the table to one closing date.
        dates.setSelection(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2024-03-31"), column(search(screen), 2));
    }

    @Test
    public void nextBeforeTheFirstReplyDoesNothingAndAnErrorStatusClosesTheLoader() {
        MainActivity main = login();
        // Opening all four while the server holds its replies keeps each loader up when the error
        // status is handed in.
        whileServerWaits(() -> {
            nextThenErrorStatus(start(main, BonanzaAchiever.class), BonanzaAchiever.BONANZA_LIST);
            nextThenErrorStatus(start(main, DirectIncome.class), DirectIncome.DIRECT_INCOME);
            nextThenErrorStatus(start(main, PayoutRelease.class), PayoutRelease.PAYOUT_RELEASE);
            nextThenErrorStatus(start(main, MatchingIncome.class), MatchingIncome.MATCHING_INCOME);
        });
    }
}
