/*
 * Walks the member screens through their local validation, their requests to the test server and
 * the values the server then stores: registration, the forgotten-password dialog and screen,
 * change password, edit and view profile, edit bank and update wallet. Local checks are asserted
 * right after a click, through a toast or a field error. Server answers are awaited on a view, on
 * a finishing screen, or on the screen's loader going away. whileServerWaits holds replies so that
 * a chosen request code can be answered with an error status or a failure. The helpers at the end
 * read views, pick spinner entries and find a screen's loader.
 */
package com.project.fxgrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.project.fxgrow.Activities.ChangePassword;
import com.project.fxgrow.Activities.EditBank;
import com.project.fxgrow.Activities.EditProfile;
import com.project.fxgrow.Activities.ForgetPassword;
import com.project.fxgrow.Activities.Login;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.Profile;
import com.project.fxgrow.Activities.Registration;
import com.project.fxgrow.Activities.UpdateWallet;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registration, the password screens, EditProfile and Profile, EditBank and UpdateWallet against
 * the stand-in.
 */
public class MemberScreensTest extends AppTest {

    @Test
    public void signUpLooksUpTheSponsorRegistersAndTheNewLoginWorks() {
        Login login = launch();
        click(login, R.id.tvSignUp);
        Registration reg = next(login, Registration.class);
        Spinner country = reg.findViewById(R.id.spinnerCountry);
        waitUntil("the countries", () -> country.getAdapter() != null);
        // Index 0 is a prompt entry. The register button treats it as no country chosen until
        // select picks a real one.
        assertEquals(Arrays.asList("Select Country", "+91 India", "+977 Nepal", "+971 United Arab Emirates",
                "+44 United Kingdom", "+1 United States"), items(country));

        type(reg, R.id.etSponsorId, "FX999999");
        // Typing an id starts a lookup, and tvStatus stays empty until that reply arrives, so the
        // wait is for any text.
        waitUntil("the lookup", () -> text(reg, R.id.tvStatus).length() > 0);
        assertEquals("Invalid Sponsor Id", text(reg, R.id.tvStatus));
        type(reg, R.id.etName, "Kiran Rao");
        type(reg, R.id.etMobile, "9876511111");
        type(reg, R.id.etEmail, "kiran@example.com");
        click(reg, R.id.tvRegister);
        // The sponsor check runs before the country check: no country is chosen yet, but the
        // refusal names the sponsor.
        assertEquals("Please Enter Valid Sponsor Id", toast());

        type(reg, R.id.etSponsorId, "FX100002");
        waitUntil("the lookup", () -> text(reg, R.id.tvStatus).equals("Valid Sponsor Id"));
        assertEquals("Priya Sharma", text(reg, R.id.tvSponsorName));
        click(reg, R.id.tvRegister);
        assertEquals("Please Select Country", toast());
        select(country, "+977 Nepal");
        click(reg, R.id.tvRegister);
        waitUntil("the server's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(answer).getMessage().toString();
        // The success message carries the new credentials. Both are captured as word characters so
        // that the new account can be logged into below.
        Matcher m = Pattern.compile("Login Id: (\\w+)\\s+Password: (\\w+)").matcher(message);
        assertTrue(message, m.find());
        // The dialog posts the click through the main looper, so press idles it; only then does
        // Registration finish.
        press(answer.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(reg.isFinishing());

        MainActivity main = login(m.group(1), m.group(2));
        assertEquals("1009", MySharedpreferences.getInstance().get(main, ConstantValues.ProfileId));
    }

    @Test
    public void forgotPasswordDialogRefusesAnEmptyIdThenResetsThePassword() {
        Login login = launch();
        click(login, R.id.tvForgetPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the id field empty, the click is still handled, but only a toast follows and the
        // dialog stays up.
        assertTrue(dialog.findViewById(R.id.tvSend).performClick());
        assertEquals("Please Enter User Id", toast());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.etUserIdDialog)).setText("FX100002");
        assertTrue(dialog.findViewById(R.id.tvSend).performClick());
        waitUntil("the server's answer", () -> !dialog.isShowing());
        assertEquals("A new password has been sent to your registered mobile number and email", toast());
        // The stored password no longer equals its seeded value, which shows the reset reached the
        // server's store.
        assertNotEquals("pass234", SERVER.store().passwordOf("FX100002"));
    }

    @Test
    public void forgetPasswordShowsTheStoredEmailAndAsksTheServerToSendIt() {
        ForgetPassword screen = openFromAccount(login(), R.id.llForgetPassword, ForgetPassword.class);
        assertEquals("arjun.mehta@example.com", text(screen, R.id.tvEmail));
        click(screen, R.id.tvUpdate);
        // settle waits until no loader of this screen is showing, so the toast read next comes
        // from the reply.
        settle(screen);
        assertEquals("Your password has been sent to arjun.mehta@example.com", toast());
    }

    @Test
    public void changePasswordChecksTheOldOneAsTypedAndTheNewOneLogsIn() {
        ChangePassword screen = openFromAccount(login(), R.id.llPassword, ChangePassword.class);
        assertEquals("Update Password", text(screen, R.id.tvTitle));
        // The old password is compared on the screen as it is typed, so the loaded profile must
        // have arrived before typing.
        settle(screen);
        EditText newPassword = screen.findViewById(R.id.etNewPassword);
        type(screen, R.id.etOldPassword, "pass12");
        assertEquals("Old password not matched", text(screen, R.id.tvStatus));
        assertFalse(newPassword.isEnabled());
        // The comparison is case-sensitive: the upper-cased password is refused and the
        // new-password field stays disabled.
        type(screen, R.id.etOldPassword, PASSWORD.toUpperCase());
        assertEquals("Old password not matched", text(screen, R.id.tvStatus));
        assertFalse(newPassword.isEnabled());
        type(screen, R.id.etOldPassword, PASSWORD);
        assertEquals("Old password matched", text(screen, R.id.tvStatus));
        assertTrue(newPassword.isEnabled());

        click(screen, R.id.tvUpdate);
        // An empty new password sets an error on the field itself, not a toast, and the screen
        // stays open.
        assertEquals("Enter new password", newPassword.getError().toString());
        assertFalse(screen.isFinishing());

        type(screen, R.id.etNewPassword, "newpass9");
        // A confirmation that differs only in case is refused, so this check is case-sensitive
        // too.
        type(screen, R.id.etConfirmPassword, "NEWPASS9");
        click(screen, R.id.tvUpdate);
        assertEquals("Confirm Password not matched",
                ((EditText) screen.findViewById(R.id.etConfirmPassword)).getError().toString());
        assertFalse(screen.isFinishing());
        type(screen, R.id.etConfirmPassword, "newpass9");
        // Inside the held window the update gets an error status. The held reply, let through once
        // the block ends, then finishes the screen.
        whileServerWaits(() -> {
            click(screen, R.id.tvUpdate);
            errorStatusClosesLoader(screen, ChangePassword.UPDATE_PASSWORD);
        });
        waitUntil("the server's answer", screen::isFinishing);
        assertEquals("Password updated successfully", toast());
        assertEquals("newpass9", SERVER.store().passwordOf(LOGIN_ID));
        login(LOGIN_ID, "newpass9");
    }

    @Test
    public void editProfileLoadsTheMemberValidatesSavesAndProfileShowsIt() {
        MainActivity main = login("FX100002", "pass234");
        EditProfile edit = openFromAccount(main, R.id.llEditProfile, EditProfile.class);
        Spinner country = edit.findViewById(R.id.spinnerCountry);
        // Two replies fill this screen, the member and the country list, so both are awaited
        // before any field is read.
        waitUntil("the member and the countries",
                () -> text(edit, R.id.etName).length() > 0 && country.getAdapter() != null);
        assertEquals(Arrays.asList("FX100001", "Arjun Mehta", "Priya Sharma", "Suresh Sharma", "1991-09-23",
                "9876500002", "priya.sharma@example.com"), texts(edit, R.id.tvSponsorId, R.id.tvSponsorName,
                R.id.etName, R.id.etFather, R.id.tvDOB, R.id.etMobile, R.id.etEmail));
        assertTrue(((RadioButton) edit.findViewById(R.id.rbFemale)).isChecked());
        assertEquals(6, items(country).size());
        click(edit, R.id.chooseImage);
        // The chooser only starts an ACTION_GET_CONTENT intent; no picked image comes back in this
        // test.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(edit).getNextStartedActivity().getAction());

        type(edit, R.id.etFather, "");
        click(edit, R.id.tvUpdate);
        assertEquals("Please Enter Father/Husband Name", toast());

        type(edit, R.id.etFather, "Suresh K Sharma");
        select(country, "+977 Nepal");
        pick(edit, R.id.tvDOB, 1992, 2, 5);
        // The picker's date is shown without padding (1992, 2, 5 becomes 1992-2-5). Profile later
        // shows the saved date as 1992-02-05.
        assertEquals("1992-2-5", text(edit, R.id.tvDOB));
        type(edit, R.id.etMobile, "9876522222");
        whileServerWaits(() -> {
            click(edit, R.id.tvUpdate);
            errorStatusClosesLoader(edit, EditProfile.UPDATE_PROFILE);
        });
        waitUntil("the server's answer", edit::isFinishing);
        assertEquals("Profile updated successfully", toast());

        // Profile is opened from the still-open main screen and reads the saved mobile number and
        // date back from the server.
        Profile profile = openFromAccount(main, R.id.llViewProfile, Profile.class);
        waitUntil("the profile", () -> text(profile, R.id.tvSponsorId).length() > 0);
        assertEquals(Arrays.asList("FX100001", "Arjun Mehta", "TXb2c3d4e5f6g7h8i9j0k1FX100002", "9876522222",
                "1992-02-05", "2024-01-08"), texts(profile, R.id.tvSponsorId, R.id.tvSponsorName,
                R.id.tvWalletAddress, R.id.tvMobileNo, R.id.tvDOB, R.id.tvJoiningDate));
    }

    @Test
    public void editBankFromItsManifestEntrySelectsTheMembersBankAndSavesTheChange() {
        login();
        // EditBank is built directly from its manifest entry and relies on the member that login()
        // stored.
        EditBank bank = Robolectric.buildActivity(EditBank.class).setup().get();
        Spinner spinner = bank.findViewById(R.id.spinnerBank);
        waitUntil("the bank list", () -> spinner.getAdapter() != null);
        // Once the adapter is set, the member's saved bank is expected to be selected already.
        assertEquals("State Bank of India", spinner.getSelectedItem());
        assertEquals(Arrays.asList("123412341234", "ABCDE1234F", "Andheri East", "Arjun Mehta", "SBIN0001234",
                "30001234567"), texts(bank, R.id.etAadhar, R.id.etPAN, R.id.etBranch, R.id.etAccHolderName,
                R.id.etIFSC, R.id.etAccountNo));

        type(bank, R.id.etAadhar, "");
        click(bank, R.id.tvUpdate);
        assertEquals("Please Enter Aadhar", toast());

        type(bank, R.id.etAadhar, "999988887777");
        select(spinner, "ICICI Bank");
        type(bank, R.id.etBranch, "Powai");
        click(bank, R.id.tvUpdate);
        waitUntil("the server's answer", bank::isFinishing);
        assertEquals("Bank details updated successfully", toast());

        // A fresh instance reloads the bank details from the server, so its selection and fields
        // show what the update stored.
        EditBank again = Robolectric.buildActivity(EditBank.class).setup().get();
        Spinner spinnerAgain = again.findViewById(R.id.spinnerBank);
        waitUntil("the bank list", () -> spinnerAgain.getAdapter() != null);
        assertEquals("ICICI Bank", spinnerAgain.getSelectedItem());
        assertEquals(Arrays.asList("999988887777", "Powai"), texts(again, R.id.etAadhar, R.id.etBranch));
        // The update gets an error status while replies are held. The held reply then finishes the
        // screen after the block.
        whileServerWaits(() -> {
            click(again, R.id.tvUpdate);
            errorStatusClosesLoader(again, 3); // EditBank's UPDATE_BANK
        });
        waitUntil("the held reply", again::isFinishing);
    }

    @Test
    public void updateWalletRefusesABlankAddressAndStoresANewOne() {
        MainActivity main = login();
        UpdateWallet screen = openFromAccount(main, R.id.llUpdateWallet, UpdateWallet.class);
        waitUntil("the address", () -> text(screen, R.id.etWalletAddress).length() > 0);
        assertEquals("TXa1b2c3d4e5f6g7h8i9j0FX100001", text(screen, R.id.etWalletAddress));

        type(screen, R.id.etWalletAddress, "");
        click(screen, R.id.tvUpdate);
        assertEquals("Wallet address should not be blank", toast());
        // loading looks for a showing dialog of this screen, so false proves that the blank check
        // returned before any request.
        assertFalse("no request, so no loader", loading(screen));

        type(screen, R.id.etWalletAddress, "TNewWalletAddress42");
        click(screen, R.id.tvUpdate);
        // The success toast is the only sign of the reply that this test reads, so the wait is on
        // that toast.
        waitUntil("the server's answer", () -> "Wallet address updated successfully".equals(toast()));
        // A second UpdateWallet reloads the address from the server, showing that the new value
        // was stored.
        UpdateWallet again = openFromAccount(main, R.id.llUpdateWallet, UpdateWallet.class);
        waitUntil("the address", () -> text(again, R.id.etWalletAddress).length() > 0);
        assertEquals("TNewWalletAddress42", text(again, R.id.etWalletAddress));
    }

    @Test
    public void signUpWaitsForTheLookupOfTheSponsorIdAsItNowStands() {
        Login login = launch();
        click(login, R.id.tvSignUp);
        Registration reg = next(login, Registration.class);
        type(reg, R.id.etName, "Kiran Rao");
        type(reg, R.id.etMobile, "9876511111");
        type(reg, R.id.etEmail, "kiran@example.com");
        Spinner country = reg.findViewById(R.id.spinnerCountry);
        waitUntil("the countries", () -> country.getAdapter() != null);
        select(country, "+91 India");
        type(reg, R.id.etSponsorId, "FX100002");
        // The first lookup must have landed as valid before replies are held, so that its late
        // duplicate can be told apart below.
        waitUntil("the lookup", () -> text(reg, R.id.tvStatus).equals("Valid Sponsor Id"));

        whileServerWaits(() -> {
            // The edit hides the old status at once. Registering before the new lookup answers is
            // refused as if the id were invalid.
            type(reg, R.id.etSponsorId, "FX1000029");
            assertEquals("the status of the id before the edit is gone", View.GONE,
                    reg.findViewById(R.id.tvStatus).getVisibility());
            click(reg, R.id.tvRegister);
            assertEquals("Please Enter Valid Sponsor Id", toast());
        });
        waitUntil("the lookup", () -> text(reg, R.id.tvStatus).equals("Invalid Sponsor Id"));
        // The lookup of an id typed earlier answers last.
        replyTo(reg, c -> UserServices.getIntroducer("FX100002", c, Registration.SPONSOR));
        // The late reply is for an id that looked up as valid, yet the status keeps the answer for
        // the id now typed.
        assertEquals("Invalid Sponsor Id", text(reg, R.id.tvStatus));

        type(reg, R.id.etSponsorId, "FX100002");
        waitUntil("the lookup", () -> text(reg, R.id.tvStatus).equals("Valid Sponsor Id"));
        // With a valid lookup again, the registration request itself gets an error status, and its
        // loader must close.
        whileServerWaits(() -> {
            click(reg, R.id.tvRegister);
            errorStatusClosesLoader(reg, Registration.REG);
        });
    }

    @Test
    public void anErrorStatusClosesTheLoaderOfEachMemberScreen() {
        MainActivity main = login();
        // Each screen here sends its request and shows its loader on opening, except
        // ForgetPassword, whose request starts only on its button.
        whileServerWaits(() -> {
            errorStatusClosesLoader(openFromAccount(main, R.id.llPassword, ChangePassword.class), ChangePassword.PROFILE);
            errorStatusClosesLoader(openFromAccount(main, R.id.llEditProfile, EditProfile.class), EditProfile.PROFILE);
            errorStatusClosesLoader(openFromAccount(main, R.id.llViewProfile, Profile.class), Profile.PROFILE);
            errorStatusClosesLoader(openFromAccount(main, R.id.llUpdateWallet, UpdateWallet.class), UpdateWallet.WALLET);
            ForgetPassword forget = openFromAccount(main, R.id.llForgetPassword, ForgetPassword.class);
            click(forget, R.id.tvUpdate);
            errorStatusClosesLoader(forget, ForgetPassword.FORGET_PASSWORD);
        });
    }

    @Test
    public void editBankAsksForABankBeforeItsListHasComeAndAnErrorStatusOrAFailureClosesItsLoader() {
        login();
        whileServerWaits(() -> {
            EditBank bank = Robolectric.buildActivity(EditBank.class).setup().get();
            type(bank, R.id.etAadhar, "999988887777");
            type(bank, R.id.etPAN, "ABCDE1234F");
            // Before the bank list arrives nothing is selected, so the update is refused with the
            // bank prompt even with Aadhar and PAN filled.
            click(bank, R.id.tvUpdate);
            assertEquals("Please Select Bank", toast());
            errorStatusClosesLoader(bank, 1); // EditBank's PROFILE
            // A second instance has its profile request failed outright instead of answered with
            // an error status.
            failureClosesLoader(Robolectric.buildActivity(EditBank.class).setup().get(), 1);
        });

        // A profile answered with an error status still brings the list of banks to pick from.
        EditBank bank = Robolectric.buildActivity(EditBank.class).setup().get();
        Spinner spinner = bank.findViewById(R.id.spinnerBank);
        waitUntil("the bank list", () -> spinner.getAdapter() != null);
        // Clearing the adapter means the next wait can only pass on a list bound after the
        // error-status reply.
        spinner.setAdapter(null);
        errorStatus(bank, 1);
        waitUntil("the bank list", () -> spinner.getAdapter() != null);
    }

    /**
     * The id must name a TextView, or a subclass such as EditText, on the screen; otherwise the
     * cast or the null view throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Texts come back in the order of the ids given, so expected lists line up with the argument
     * order.
     */
    private static List<String> texts(Activity activity, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(activity, id));
        }
        return out;
    }

    /**
     * Every entry is cast to String, so this suits only string adapters. It throws while the
     * adapter is still null, which is why callers wait for it first.
     */
    private static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            out.add((String) spinner.getAdapter().getItem(i));
        }
        return out;
    }

    /** Picks an entry of a spinner as a user does, and lets the selection be reported. */
    private static void select(Spinner spinner, String item) {
        // An absent entry gives index -1, and the assertion below then fails instead of the wrong
        // choice going unnoticed.
        spinner.setSelection(items(spinner).indexOf(item));
        // Idling delivers the posted selection callback, so the screen's listener has seen the
        // choice before a click relies on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item, spinner.getSelectedItem());
    }

    /** Taps a dialog's button; the dialog hands the tap on through the main looper. */
    private static void press(View button) {
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen's loader is up, i.e. a request of its own is on its way. */
    private static boolean loading(Activity screen) {
        // Each dialog's context is unwrapped through its base contexts until it reaches the screen
        // or is no longer a wrapper. A dialog built on a wrapper of the activity therefore still
        // counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context != screen && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The shown-dialog list can still hold dialogs that were dismissed, so only one that
            // is still showing counts.
            if (context == screen && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void settle(Activity screen) {
        // A screen settles once none of its loaders is showing; a screen that never showed one
        // settles at once.
        waitUntil("the replies to " + screen.getClass().getSimpleName(), () -> !loading(screen));
    }
}
