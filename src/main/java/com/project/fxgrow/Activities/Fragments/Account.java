/*
 * Builds the account menu screen: it inflates fragment_account, looks up each menu row and
 * attaches a click handler to it. A handler either starts another activity, swaps the fragment
 * shown in MainActivity, or asks whether to log out. Most rows start their activity from
 * getActivity(), and five report rows also pass a heading under the "Title" extra. The Support and
 * Team rows stay inside MainActivity by calling its static loadFragment and selecting the matching
 * bottom-navigation tab. The context field, filled in onAttach before onCreateView runs, backs the
 * password row and the logout dialog, which clears stored preferences and restarts at Login.
 */
package com.project.fxgrow.Activities.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.project.fxgrow.Activities.ChangePassword;
import com.project.fxgrow.Activities.DailyROIBonus;
import com.project.fxgrow.Activities.DirectReferral;
import com.project.fxgrow.Activities.Downline;
import com.project.fxgrow.Activities.EditProfile;
import com.project.fxgrow.Activities.ForgetPassword;
import com.project.fxgrow.Activities.FundRequest;
import com.project.fxgrow.Activities.LevelGenBonus;
import com.project.fxgrow.Activities.Login;
import com.project.fxgrow.Activities.MainActivity;
import com.project.fxgrow.Activities.MainWallet;
import com.project.fxgrow.Activities.MemberTopup;
import com.project.fxgrow.Activities.Profile;
import com.project.fxgrow.Activities.RankPosition;
import com.project.fxgrow.Activities.RankPositionEarning;
import com.project.fxgrow.Activities.Registration;
import com.project.fxgrow.Activities.TeamLevelBusiness;
import com.project.fxgrow.Activities.TopupReports;
import com.project.fxgrow.Activities.TopupWalletReport;
import com.project.fxgrow.Activities.UpdateWallet;
import com.project.fxgrow.Activities.WalletWdlReport;
import com.project.fxgrow.Activities.WitdhdrawReport;
import com.project.fxgrow.Activities.Withdrawal;
import com.project.fxgrow.R;
import com.project.fxgrow.Utils.MySharedpreferences;

public class Account extends Fragment {

    /**
     * Rows of the inflated layout, looked up once in onCreateView; each needs a matching id in
     * fragment_account, since a missing id makes findViewById return null and the
     * setOnClickListener call on that row would then throw.
     */
    LinearLayout llUpdateWallet, llSubmitQuery, llRankPosition, llRankPositionEarning, llLevelGenBonus, llTeamLevel,
            llDailyROIBonus, llWdlReport,llLogout, llSignup,llWithdrawReport, llViewProfile, llTopupWalletReport,
    llEditProfile, llPassword, llFundRequest, llTopupReport, llMemberTopup,
            llDirectMember, llDownlineTeam, llTreeView, llMainWallet,llForgetPassword, llWithdraw,llWalletWdlReport;
    /**
     * Host context saved in onAttach; a fragment is attached before its view is created, so this
     * is set by the time any listener below can run.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);

        llTopupWalletReport = view.findViewById(R.id.llTopupWalletReport);
        llForgetPassword = view.findViewById(R.id.llForgetPassword);
        llWithdrawReport = view.findViewById(R.id.llWithdrawReport);
        llWalletWdlReport = view.findViewById(R.id.llWalletWdlReport);
        llTeamLevel = view.findViewById(R.id.llTeamLevel);
        llWithdraw = view.findViewById(R.id.llWithdraw);
        llRankPosition = view.findViewById(R.id.llRankPosition);
        llRankPositionEarning = view.findViewById(R.id.llRankPositionEarning);
        llLevelGenBonus = view.findViewById(R.id.llLevelGenBonus);
        llDailyROIBonus = view.findViewById(R.id.llDailyROIBonus);
        llSignup = view.findViewById(R.id.llSignup);
        llViewProfile = view.findViewById(R.id.llViewProfile);
        llEditProfile = view.findViewById(R.id.llEditProfile);
        llPassword = view.findViewById(R.id.llPassword);
        llUpdateWallet = view.findViewById(R.id.llUpdateWallet);
        llFundRequest = view.findViewById(R.id.llFundRequest);
        llTopupReport = view.findViewById(R.id.llTopupReport);
        llMemberTopup = view.findViewById(R.id.llMemberTopup);
        llDirectMember = view.findViewById(R.id.llDirectMember);
        llDownlineTeam = view.findViewById(R.id.llDownlineTeam);
        llTreeView = view.findViewById(R.id.llTreeView);
        llMainWallet = view.findViewById(R.id.llMainWallet);
        llSubmitQuery = view.findViewById(R.id.llSubmitQuery);
        llLogout = view.findViewById(R.id.llLogout);

        // Plain navigation rows: each click starts one activity with no extras, using the host
        // activity as the source.
        llForgetPassword.setOnClickListener(v -> startActivity(new Intent(getActivity(), ForgetPassword.class)));

        llTopupWalletReport.setOnClickListener(v -> startActivity(new Intent(getActivity(), TopupWalletReport.class)));

        llWithdraw.setOnClickListener(v -> startActivity(new Intent(getActivity(), Withdrawal.class)));

        llWithdrawReport.setOnClickListener(v -> startActivity(new Intent(getActivity(), WitdhdrawReport.class)));

        llWalletWdlReport.setOnClickListener(v -> startActivity(new Intent(getActivity(), WalletWdlReport.class)));

        llSignup.setOnClickListener(v -> startActivity(new Intent(getActivity(), Registration.class)));

        llEditProfile.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditProfile.class)));

        // A view keeps only its last click listener, so the llPassword handler registered further
        // down replaces this one.
        llPassword.setOnClickListener(v -> startActivity(new Intent(getActivity(), ChangePassword.class)));

        llUpdateWallet.setOnClickListener(v -> startActivity(new Intent(getActivity(), UpdateWallet.class)));

        llFundRequest.setOnClickListener(v -> startActivity(new Intent(getActivity(), FundRequest.class)));

        // This row and the next four pass their heading as a String extra under the key "Title",
        // each with its own text.
        llRankPosition.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), RankPosition.class);
            intent.putExtra("Title", "Rank Position");
            startActivity(intent);
        });

        llRankPositionEarning.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), RankPositionEarning.class);
            intent.putExtra("Title", "Rank Position Earning");
            startActivity(intent);
        });

        llLevelGenBonus.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LevelGenBonus.class);
            intent.putExtra("Title", "Level Generation Bonus");
            startActivity(intent);
        });

        llDailyROIBonus.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DailyROIBonus.class);
            intent.putExtra("Title", "Daily ROI Bonus");
            startActivity(intent);
        });

        llTopupReport.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TopupReports.class);
            intent.putExtra("Title", "Topup Report");
            startActivity(intent);
        });

        // More plain navigation rows, with no extras.
        llMemberTopup.setOnClickListener(v -> startActivity(new Intent(getActivity(), MemberTopup.class)));

        llDirectMember.setOnClickListener(v -> startActivity(new Intent(getActivity(), DirectReferral.class)));

        llDownlineTeam.setOnClickListener(v -> startActivity(new Intent(getActivity(), Downline.class)));

        llTeamLevel.setOnClickListener(v -> startActivity(new Intent(getActivity(), TeamLevelBusiness.class)));

        llMainWallet.setOnClickListener(v -> startActivity(new Intent(getActivity(), MainWallet.class)));

        llViewProfile.setOnClickListener(v -> startActivity(new Intent(getActivity(), Profile.class)));

        llSubmitQuery.setOnClickListener(v -> {
            // Instead of starting an activity, this swaps the fragment shown in MainActivity
            // through its static helper, then selects the Support tab so the bottom bar matches
            // the shown fragment.
            MainActivity.loadFragment(new Support(), "Support");
            MainActivity.bottomnavigation.setSelectedItemId(R.id.support);
        });

        // Same pattern as the Support row, for the Team fragment and its tab.
        llTreeView.setOnClickListener(v -> {
            MainActivity.loadFragment(new Team(), "Team");
            MainActivity.bottomnavigation.setSelectedItemId(R.id.team);
        });

        // Because it is set after the earlier llPassword listener, this is the handler clicks
        // reach: it starts ChangePassword from the saved context and adds the extra Type with the
        // value Password.
        llPassword.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChangePassword.class);
            intent.putExtra("Type","Password");
            startActivity(intent);
        });

        llLogout.setOnClickListener(v -> {
                // The dialog is built from the saved context; setCancelable(true) lets back or a
                // tap outside dismiss it without logging out.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure to Logout ?")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Order matters: stored preferences are wiped before Login starts,
                                // and finishAffinity then closes this activity and those below it
                                // in its task, so back cannot return to a screen of the logged-out
                                // user.
                                MySharedpreferences.getInstance().removeAll(context);
                                startActivity(new Intent(context, Login.class));
                                getActivity().finishAffinity();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the password intent and the logout dialog, which read this field rather than
        // getActivity().
        this.context = context;
    }
}
