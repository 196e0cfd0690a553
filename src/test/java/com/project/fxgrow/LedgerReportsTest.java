/*
 * Checks the six ledger reports opened from the Me tab. Each test looks at the header and first
 * page after the first reply, pages where it applies, and checks the rows left after picking a
 * start and end date and tapping Search. shown waits for the first rows, and searchRange picks
 * both dates, searches and waits for the table to change. The last test opens every report while
 * the server holds its replies, to check Next and an error status before any data.
 */
package com.project.fxgrow;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TableLayout;

import com.project.fxgrow.Activities.DailyROIBonus;
import com.project.fxgrow.Activities.LevelGenBonus;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.MainWallet;
import com.project.fxgrow.Activities.RankPositionEarning;
import com.project.fxgrow.Activities.TopupWalletReport;
import com.project.fxgrow.Activities.WalletWdlReport;

import org.junit.Test;

import java.util.List;

/**
 * The six date-range ledger reports of the Me tab, against the stand-in's ledger of member 1001
 * (FX100001, Arjun Mehta): the first load has no bounds, a picked range narrows the rows on Search.
 */
public class LedgerReportsTest extends AppTest {

    /**
     * The seeded member's name as the reports show it in the user name column.
     */
    private static final String NAME = "Arjun Mehta";

    /** The table's rows (header first) once the first reply has filled it. */
    private static List<List<String>> shown(Activity report) {
        TableLayout table = report.findViewById(R.id.table_main);
        // A table with no children means the first reply has not been handled yet.
        waitUntil("the report's rows", () -> table.getChildCount() > 0);
        return rows(table);
    }

    /** Picks start and end, taps Search and returns the rows that the new reply shows. */
    private static List<List<String>> searchRange(Activity report, int y1, int m1, int d1, int y2, int m2, int d2) {
        TableLayout table = report.findViewById(R.id.table_main);
        // The rows before searching are kept so the wait can tell the new reply apart. A range
        // that leaves the rows unchanged ends in the 10-second timeout.
        List<List<String>> before = rows(table);
        pick(report, R.id.tvStart, y1, m1, d1);
        pick(report, R.id.tvEnd, y2, m2, d2);
        click(report, R.id.tvSearch);
        waitUntil("the narrowed rows", () -> !rows(table).equals(before));
        return rows(table);
    }

    @Test
    public void dailyRoiPagesItsTwentyFourRowsAndARangeSendsStartAndEndTheRightWayRound() {
        DailyROIBonus report = openFromAccount(login(), R.id.llDailyROIBonus, DailyROIBonus.class);
        List<List<String>> rows = shown(report);

        assertEquals(asList(" Sl.No ", " User Id ", " User Name ", " Description ", " Income ", " Date "), rows.get(0));
        // Sixteen rows: the header and a first page of 15.
        assertEquals(16, rows.size());
        assertEquals(asList("1", LOGIN_ID, NAME, "Daily ROI 0.5% on 1000.00", "5.00", "2024-01-08"), rows.get(1));

        click(report, R.id.cvNext);
        rows = rows(report.findViewById(R.id.table_main));
        // Next shows the remaining nine rows, serials 16 to 24, so the report holds 15 + 9 = 24
        // rows.
        assertEquals(10, rows.size());
        assertEquals(asList("16", "24"), asList(rows.get(1).get(0), rows.get(9).get(0)));
        assertEquals("2024-06-24", rows.get(9).get(5));

        click(report, R.id.cvPrev);
        rows = rows(report.findViewById(R.id.table_main));
        // Prev goes back to the first page of 15.
        assertEquals(16, rows.size());
        assertEquals("2024-01-08", rows.get(1).get(5));

        rows = searchRange(report, 2024, 2, 1, 2024, 2, 29);
        // A one-month range leaves four weekly rows in the date column; the test name ties this
        // result to start and end being sent in the right order.
        assertEquals(asList("2024-02-05", "2024-02-12", "2024-02-19", "2024-02-26"), column(rows, 5));
    }

    @Test
    public void levelGenerationBonusShowsReferencesAndNarrowsToTheRange() {
        LevelGenBonus report = openFromAccount(login(), R.id.llLevelGenBonus, LevelGenBonus.class);
        List<List<String>> rows = shown(report);

        // Five rows: the header and four bonus rows.
        assertEquals(5, rows.size());
        assertEquals(asList("1", LOGIN_ID, NAME, "FX100002", "Level 1 generation bonus on ROI of FX100002",
                "1.25", "2024-02-12"), rows.get(1));

        rows = searchRange(report, 2024, 3, 1, 2024, 4, 30);
        assertEquals(asList("2024-03-11", "2024-04-08"), column(rows, 6));
        // The second row in the range credits a different member, as the reference column shows.
        assertEquals("FX100003", rows.get(2).get(3));
    }

    @Test
    public void rankPositionEarningKeepsBothEndsOfTheRange() {
        RankPositionEarning report = openFromAccount(login(), R.id.llRankPositionEarning, RankPositionEarning.class);
        List<List<String>> rows = shown(report);

        // Three earnings in all; the second has an empty reference column.
        assertEquals(asList("2024-03-31", "2024-05-31", "2024-06-30"), column(rows, 6));
        assertEquals(asList("2", LOGIN_ID, NAME, "", "Rank position earning: Gold", "100.00", "2024-05-31"), rows.get(2));

        rows = searchRange(report, 2024, 4, 1, 2024, 5, 31);
        // The range's end day is also the date of the one earning kept, so both ends are
        // inclusive.
        assertEquals(asList("2024-05-31"), column(rows, 6));
    }

    @Test
    public void mainWalletShowsTheFirstFifteenLedgerRowsAndARangeWithCreditsAndDebits() {
        MainWallet report = openFromAccount(login(), R.id.llMainWallet, MainWallet.class);
        List<List<String>> rows = shown(report);

        // Sixteen rows: the header and the first 15 ledger entries.
        assertEquals(16, rows.size());
        assertEquals(asList("1", "2024-01-08 00:05:00", LOGIN_ID, NAME, "Daily ROI 0.5% on 1000.00", "5.00", "0.00"),
                rows.get(1));

        rows = searchRange(report, 2024, 6, 1, 2024, 6, 30);
        // The month range gives the header and seven entries, mixing weekly ROI credits with other
        // postings.
        assertEquals(8, rows.size());
        assertEquals(asList("2024-06-03 00:05:00", "2024-06-05 10:00:00", "2024-06-10 00:05:00", "2024-06-17 00:05:00",
                "2024-06-24 00:05:00", "2024-06-28 18:00:00", "2024-06-30 18:00:00"), column(rows, 1));
        // The second entry is a debit: 0.00 in the first of the last two columns and 50.00 in the
        // second.
        assertEquals(asList("0.00", "50.00"), rows.get(2).subList(5, 7));
    }

    @Test
    public void topupWalletReportListsFundsAndTopupsMadeByTheMember() {
        TopupWalletReport report = openFromAccount(login(), R.id.llTopupWalletReport, TopupWalletReport.class);
        List<List<String>> rows = shown(report);

        // The first load lists all seven topup-wallet entries in date order.
        assertEquals(asList("2024-01-02", "2024-01-03", "2024-01-10", "2024-01-15", "2024-02-05", "2024-03-01",
                "2024-03-12"), column(rows, 1));
        assertEquals(asList("1", "2024-01-02", LOGIN_ID, "Fund credited by admin (request TXN5001)", "5000.00", "0.00"),
                rows.get(1));

        rows = searchRange(report, 2024, 2, 1, 2024, 3, 5);
        // The range keeps two entries, and the first has 250.00 in its last column.
        assertEquals(asList("2024-02-05", "2024-03-01"), column(rows, 1));
        assertEquals("250.00", rows.get(1).get(5));
    }

    @Test
    public void walletWithdrawalReportShowsTheMainLedgerInTheRange() {
        WalletWdlReport report = openFromAccount(login(), R.id.llWalletWdlReport, WalletWdlReport.class);
        List<List<String>> rows = shown(report);

        // Sixteen rows: the header and a first page of 15.
        assertEquals(16, rows.size());
        assertEquals(asList("1", "2024-01-08", LOGIN_ID, "Daily ROI 0.5% on 1000.00", "5.00", "0.00"), rows.get(1));

        rows = searchRange(report, 2024, 4, 1, 2024, 4, 7);
        assertEquals(asList("2024-04-01", "2024-04-05"), column(rows, 1));
        // The second entry in the range is the 100.00 withdrawal, shown in the last column.
        assertEquals(asList("0.00", "100.00"), rows.get(2).subList(4, 6));
    }

    @Test
    public void nextBeforeTheFirstReplyDoesNothingAndAnErrorStatusClosesTheLoader() {
        MainActivity main = login();
        // Each report is opened from the Me tab while the server holds its replies, so every
        // loader is still up for the error status.
        whileServerWaits(() -> {
            nextThenErrorStatus(openFromAccount(main, R.id.llDailyROIBonus, DailyROIBonus.class), DailyROIBonus.DAILY_ROI);
            nextThenErrorStatus(openFromAccount(main, R.id.llLevelGenBonus, LevelGenBonus.class), LevelGenBonus.LEVEL_GENERATION);
            nextThenErrorStatus(openFromAccount(main, R.id.llRankPositionEarning, RankPositionEarning.class),
                    RankPositionEarning.RANK_POSITION);
            nextThenErrorStatus(openFromAccount(main, R.id.llMainWallet, MainWallet.class), MainWallet.MAIN_WALLET);
            nextThenErrorStatus(openFromAccount(main, R.id.llTopupWalletReport, TopupWalletReport.class),
                    TopupWalletReport.TOPUP_WALLET_REPORT);
            nextThenErrorStatus(openFromAccount(main, R.id.llWalletWdlReport, WalletWdlReport.class),
                    WalletWdlReport.WITHDRAWAL_REPORT);
        });
    }
}
