/*
 * Drives the fund request, member top-up and withdrawal screens the way a user would, then checks
 * their toasts, tables and views against what the server records. Each test logs in, opens a
 * screen from the account tab and waits on asynchronous replies by polling view state or the
 * number of toasts shown so far. That number only grows within a test, so every wait names the
 * exact total expected at that point. Server state is cross-checked by calling UserServices
 * directly through reply(), outside any screen. The assertions assume the seeded data, for
 * instance three earlier fund requests and three withdrawals for the logged-in member.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.fxgrow.Activities.FundRequest;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.MemberTopup;
import com.project.fxgrow.Activities.WithdrawVerifyOTP;
import com.project.fxgrow.Activities.Withdrawal;
import com.project.fxgrow.ResponseModels.TopupReportResponse;
import com.project.fxgrow.ResponseModels.WalletWdlReportResponse;
import com.project.fxgrow.ResponseModels.WdlReportResponse;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.databinding.ActivityWithdrawVerifyOtpBinding;
import com.project.fxgrow.databinding.ActivityWithdrawalBinding;
import com.project.fxgrow.databinding.DialogReceiptBinding;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

public class MoneyScreensTest extends AppTest {

    @Test
    public void fundRequestSendsReceiptAndItsTableLoadsPagesAndShowsReceipts() {
        MainActivity main = login();
        FundRequest fund = openFromAccount(main, R.id.llFundRequest, FundRequest.class);
        TableLayout table = fund.findViewById(R.id.table_main);
        // Four children are the header row plus the three seeded requests, so rows(table).get(1)
        // is the first data row.
        waitUntil("the seeded requests", () -> table.getChildCount() == 4);
        // Columns are serial, request time, amount, receipt file, transaction id and status.
        assertEquals(List.of("1", "2024-01-02 09:00:00", "5000.00", "receipt_TXN5001.jpg", "TXN5001", "Approved"),
                rows(table).get(1));

        click(fund, R.id.rlOpenFundReqLayout);
        assertEquals(View.VISIBLE, fund.findViewById(R.id.llFund).getVisibility());
        // Opening the form flips the arrow up; closing it at the end of the submit flips it back
        // down.
        assertArrow(fund, R.drawable.ic_arrow_up);
        type(fund, R.id.etAmount, "250");
        type(fund, R.id.etTxnId, "TXN7001");
        click(fund, R.id.tvAddFund);
        // Amount and transaction id alone are refused before any request is sent; this is the
        // first toast of the test.
        assertEquals("Please Upload Receipt", toast());

        // The user picks a receipt in the gallery that the chooser opens.
        click(fund, R.id.tvChoose);
        // Peeking leaves the started intent in place, and receiveResult matches its result back to
        // the same request.
        Intent chooser = shadowOf(fund).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("image/*", chooser.getType());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // GalleryRow answers every column with this path, and the screen shows only its last
        // segment, receipt.jpg.
        shadowOf(fund.getContentResolver()).setCursor(picked, new GalleryRow("/storage/DCIM/receipt.jpg"));
        shadowOf(fund).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        TextView fileName = fund.findViewById(R.id.tvImage);
        assertEquals("receipt.jpg", fileName.getText().toString());

        click(fund, R.id.tvAddFund);
        // Two toasts: the earlier refusal plus this reply.
        waitUntil("the request's reply", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Fund request submitted successfully", toast());
        // A successful submit clears the chosen file, so a second submit needs a new pick.
        assertEquals("", fileName.getText().toString());
        click(fund, R.id.rlOpenFundReqLayout);
        assertArrow(fund, R.drawable.ic_arrow_down);

        // Eight more requests make the list longer than the first page of ten.
        for (int i = 0; i < 8; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("txtuserid", REGID);
            body.addProperty("txtamount", "10");
            body.addProperty("txttr_id", "TXN80" + i);
            body.addProperty("userfile", "cmVjZWlwdA==");
            // These go straight through UserServices and never touch the open screen, which is why
            // it is closed and opened again below to reload the list.
            reply(c -> UserServices.getFundRequest(body, c, 1));
        }
        click(fund, R.id.imgBack);
        FundRequest again = openFromAccount(main, R.id.llFundRequest, FundRequest.class);
        TableLayout list = again.findViewById(R.id.table_main);
        // Eleven children are the header plus a full page of ten.
        waitUntil("the requests", () -> list.getChildCount() == 11);
        List<String> sent = rows(list).get(4);
        // The request time depends on when the test ran, so it is dropped before comparing.
        sent.remove(1);
        assertEquals(List.of("4", "250.00", "receipt_1001_4.jpg", "TXN7001", "Pending"), sent);
        click(again, R.id.cvNext);
        // The second page has the header plus serials 11 and 12.
        assertEquals(3, list.getChildCount());
        assertEquals("11", rows(list).get(1).get(0));
        click(again, R.id.cvPrev);
        assertEquals(11, list.getChildCount());

        // Cell 3 is the receipt column; tapping it opens the receipt dialog.
        assertTrue(((TableRow) list.getChildAt(4)).getChildAt(3).performClick());
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertTrue(receipt.isShowing());
        // The dialog's inflated layout is the first child of its content frame, which is what the
        // binding needs to reach the close button.
        DialogReceiptBinding views = DialogReceiptBinding.bind(
                ((ViewGroup) receipt.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(views.ivClose.performClick());
        assertFalse(receipt.isShowing());
    }

    @Test
    public void memberTopupLooksUpTheMemberAndChargesThePayersTopupWallet() {
        MemberTopup topup = openFromAccount(login(), R.id.llMemberTopup, MemberTopup.class);
        TextView wallet = topup.findViewById(R.id.tvWalletAmt);
        TextView status = topup.findViewById(R.id.tvStatus);
        TextView name = topup.findViewById(R.id.tvUserName);
        // The wallet text fills asynchronously; an empty view means the reply has not arrived yet.
        waitUntil("the top-up wallet", () -> wallet.length() > 0);
        assertEquals("4650.00", wallet.getText().toString());

        // Typing alone starts the member lookup; no button is tapped.
        type(topup, R.id.etUserId, "FX999999");
        waitUntil("the lookup", () -> status.getVisibility() == View.VISIBLE);
        assertEquals("Invalid Sponsor Id", status.getText().toString());
        type(topup, R.id.etAmount, "200");
        click(topup, R.id.tvMemberTopup);
        // The top-up is refused on the screen because the last lookup said the id is invalid.
        assertEquals("Please Enter Valid User Id", toast());

        type(topup, R.id.etUserId, "FX100004");
        // Waiting on the name is what confirms the new lookup answered, because the status view
        // was already visible from the last one.
        waitUntil("the member's name", () -> name.length() > 0);
        assertEquals("Valid Sponsor Id", status.getText().toString());
        assertEquals("Sneha Iyer", name.getText().toString());
        click(topup, R.id.tvMemberTopup);
        waitUntil("the top-up's reply", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Top-up of 200.00 done for FX100004 (Sneha Iyer)", toast());
        // After a successful top-up the lookup status is hidden again.
        assertEquals(View.GONE, status.getVisibility());

        // What the member's Topup Report and the payer's Topup Wallet Report ask for.
        List<TopupReportResponse.Info.Data> member = ((TopupReportResponse)
                reply(c -> UserServices.getTopupReport("1004", c, 1))).getInfo().getData();
        // The member's report ends with the new 200.00 entry, and it records the logged-in id as
        // the payer.
        assertEquals(2, member.size());
        assertEquals("200.00", member.get(1).getTr_pv());
        assertEquals(LOGIN_ID, member.get(1).getTOPUPBY());
        List<WalletWdlReportResponse.Info.Data> payer = ((WalletWdlReportResponse)
                reply(c -> UserServices.getTopupRprt(REGID, "", "", c, 2))).getInfo().getData();
        // The payer's ledger ends with a debit of the same 200.00, referring to the member's id.
        WalletWdlReportResponse.Info.Data charge = payer.get(payer.size() - 1);
        assertEquals("200.00", charge.getLEDGER_DR());
        assertEquals("FX100004", charge.getLEDGER_REFFID());
    }

    @Test
    public void withdrawalAsksAnOtpAndTheVerifiedOtpRecordsTheWithdrawal() {
        MainActivity main = login();
        Withdrawal withdrawal = openFromAccount(main, R.id.llWithdraw, Withdrawal.class);
        ActivityWithdrawalBinding screen = ActivityWithdrawalBinding.bind(withdrawal.findViewById(R.id.main));
        // Balance and wallet address come from two separate requests, so both must be filled
        // before reading.
        waitUntil("balance and address", () -> screen.tvWalletAmount.length() > 0 && screen.tvWalletAddress.length() > 0);
        String before = screen.tvWalletAmount.getText().toString();
        assertEquals("TXa1b2c3d4e5f6g7h8i9j0FX100001", screen.tvWalletAddress.getText().toString());

        click(withdrawal, R.id.tvAddFund);
        assertEquals("Withdrawal Amount should not be blank", toast());
        // A blank amount is refused before any OTP request, so nothing is started.
        assertNull("no OTP asked, so no OTP screen", shadowOf(withdrawal).getNextStartedActivity());

        // askOtp consumes toast two, the SMS notice; the resend below makes three and the verify
        // reply makes four.
        WithdrawVerifyOTP verify = askOtp(withdrawal, "40");
        click(verify, R.id.tvResendOTP);
        waitUntil("the resent SMS", () -> ShadowToast.shownToastCount() == 3);
        assertEquals("OTP sent to your registered mobile number ending 0001", toast());
        ActivityWithdrawVerifyOtpBinding otp = ActivityWithdrawVerifyOtpBinding.bind(verify.findViewById(R.id.main));
        // Reads the code the server generated for this member, so the test can enter it as the SMS
        // would deliver it.
        String code = SERVER.store().otpOf(REGID);
        otp.et1.setText(code.substring(0, 1));
        // Each digit moves focus to the next field.
        assertTrue(otp.et2.isFocused());
        otp.et2.setText(code.substring(1, 2));
        assertTrue(otp.et3.isFocused());
        otp.et3.setText(code.substring(2, 3));
        assertTrue(otp.et4.isFocused());
        // The fourth digit alone sends the verify request; no button is tapped.
        otp.et4.setText(code.substring(3));
        waitUntil("the verify reply", () -> ShadowToast.shownToastCount() == 4);
        assertEquals("Withdrawal request of 40.00 submitted successfully", toast());
        assertTrue(verify.isFinishing());

        List<WdlReportResponse.Info.Data> report = withdrawReport();
        assertEquals(4, report.size());
        // Three seeded withdrawals plus this one; the report shows 38.00 for the 40 requested,
        // while the balance below drops by the full 40.
        assertEquals("38.00", report.get(3).getM_w_amount());
        assertEquals("Pending", report.get(3).getStatus());
        click(withdrawal, R.id.imgBack);
        Withdrawal again = openFromAccount(main, R.id.llWithdraw, Withdrawal.class);
        TextView balance = again.findViewById(R.id.tvWalletAmount);
        waitUntil("the balance", () -> balance.length() > 0);
        // BigDecimal keeps the scale of the larger operand, so 1000.00 minus 40 gives 960.00 in
        // the same two-decimal form the screen shows.
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("40")).toPlainString(),
                balance.getText().toString());
    }

    @Test
    public void wrongOtpIsRefusedAndWithdrawsNothing() {
        Withdrawal withdrawal = openFromAccount(login(), R.id.llWithdraw, Withdrawal.class);
        WithdrawVerifyOTP verify = askOtp(withdrawal, "40");
        char[] wrong = SERVER.store().otpOf(REGID).toCharArray();
        int[] fields = {R.id.et1, R.id.et2, R.id.et3, R.id.et4};
        for (int i = 0; i < 4; i++) {
            // Each digit is raised by one modulo 10, so every field differs from the real code: 9
            // becomes 0 and 3 becomes 4.
            type(verify, fields[i], String.valueOf((char) ('0' + (wrong[i] - '0' + 1) % 10)));
        }
        // Toast one was the SMS notice from askOtp.
        waitUntil("the verify reply", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid OTP", toast());
        // Still only the three seeded withdrawals, so the refused OTP recorded nothing.
        assertEquals(3, withdrawReport().size());
    }

    @Test
    public void aFailedOtpVerifySaysSo() {
        WithdrawVerifyOTP verify = askOtp(openFromAccount(login(), R.id.llWithdraw, Withdrawal.class), "40");
        // Hands the screen a failed call for its verify request code, which it reports with a
        // generic message.
        failure(verify, WithdrawVerifyOTP.VERIFY_OTP);
        assertEquals("Something went wrong, please try again", toast());
    }

    @Test
    public void memberTopupTrustsOnlyTheLookupOfTheIdAsItNowStands() {
        MemberTopup topup = openFromAccount(login(), R.id.llMemberTopup, MemberTopup.class);
        TextView status = topup.findViewById(R.id.tvStatus);
        type(topup, R.id.etAmount, "200");
        type(topup, R.id.etUserId, "FX100004");
        waitUntil("the lookup", () -> status.getText().toString().equals("Valid Sponsor Id"));

        // Replies are held while the block runs, so the lookup for the edited id cannot answer
        // inside it.
        whileServerWaits(() -> {
            type(topup, R.id.etUserId, "FX1000049");
            // Editing the id hides the old status at once, so a stale Valid cannot let the top-up
            // through.
            assertEquals("the status of the id before the edit is gone", View.GONE, status.getVisibility());
            click(topup, R.id.tvMemberTopup);
            assertEquals("Please Enter Valid User Id", toast());
        });
        // Once the block ends, the held lookup for the edited id answers Invalid.
        waitUntil("the lookup", () -> status.getText().toString().equals("Invalid Sponsor Id"));
        // The lookup of an id typed earlier answers last.
        replyTo(topup, c -> UserServices.getIntroducer("FX100004", c, MemberTopup.SPONSOR));
        assertEquals("Invalid Sponsor Id", status.getText().toString());

        type(topup, R.id.etUserId, "FX100004");
        waitUntil("the lookup", () -> status.getText().toString().equals("Valid Sponsor Id"));
        whileServerWaits(() -> {
            click(topup, R.id.tvMemberTopup);
            // An error status for the top-up request has to close the loader while the real reply
            // is still held.
            errorStatusClosesLoader(topup, MemberTopup.MEMBER_TOPUP);
        });
        // The held top-up reply then still arrives and hides the status as a success does.
        waitUntil("the held reply", () -> status.getVisibility() == View.GONE);
    }

    @Test
    public void anErrorStatusOrAFailureClosesTheLoaderOfEachMoneyScreen() {
        MainActivity main = login();
        whileServerWaits(() -> {
            // Replies are held, so each screen is still waiting on its first load when an error
            // status or a failure is injected. Withdrawal is opened twice because one instance
            // gets the error status and the other gets the failure.
            errorStatusClosesLoader(openFromAccount(main, R.id.llFundRequest, FundRequest.class), 1); // FundRequest's FUND_REPORT
            errorStatusClosesLoader(openFromAccount(main, R.id.llMemberTopup, MemberTopup.class), MemberTopup.WALLET);
            errorStatusClosesLoader(openFromAccount(main, R.id.llWithdraw, Withdrawal.class), Withdrawal.WALLET_ADDRESS);
            failureClosesLoader(openFromAccount(main, R.id.llWithdraw, Withdrawal.class), Withdrawal.WALLET_ADDRESS);
        });
    }

    /** Types the amount, taps Withdraw and returns the OTP screen once the SMS is sent. */
    private static WithdrawVerifyOTP askOtp(Withdrawal withdrawal, String amount) {
        type(withdrawal, R.id.etAmount, amount);
        // The count is taken here because earlier toasts vary by test; waiting for exactly one
        // more toast pins the SMS notice.
        int shown = ShadowToast.shownToastCount();
        click(withdrawal, R.id.tvAddFund);
        WithdrawVerifyOTP verify = next(withdrawal, WithdrawVerifyOTP.class);
        // The typed amount travels to the OTP screen as the Amount extra, unchanged.
        assertEquals(amount, verify.getIntent().getStringExtra("Amount"));
        waitUntil("the SMS", () -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("OTP sent to your registered mobile number ending 0001", toast());
        return verify;
    }

    private static List<WdlReportResponse.Info.Data> withdrawReport() {
        // Page 1 of the member's withdrawal report, fetched directly from the server.
        return ((WdlReportResponse) reply(c -> UserServices.getWdlReport(REGID, c, 1))).getInfo().getData();
    }

    private static void assertArrow(Activity activity, int drawable) {
        // Two loads of the same resource give different Drawable objects, so equality is judged by
        // their shared ConstantState.
        assertEquals(activity.getDrawable(drawable).getConstantState(),
                ((ImageView) activity.findViewById(R.id.imgArrow)).getDrawable().getConstantState());
    }

    /** The gallery's row for a picked image: its file path in the "_data" column. */
    private static final class GalleryRow extends BaseCursor {
        private final String path;

        GalleryRow(String path) {
            this.path = path;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            // Every column name maps to index 0, so whatever column the screen asks for, getString
            // returns the path.
            return 0;
        }

        @Override
        public boolean moveToFirst() {
            // Reporting a first row is enough for a single-row result; no position or row count is
            // tracked.
            return true;
        }

        @Override
        public String getString(int column) {
            return path;
        }
    }
}
