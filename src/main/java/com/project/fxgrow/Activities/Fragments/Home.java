/*
 * Loads the logged-in member's profile when the view is created and fills the dashboard from the
 * reply. onCreateView wires the share button and requests the profile with the stored profile id.
 * onResponse runs on the main thread with the PROFILE code and copies the member, wallet, income,
 * team and news fields into the bound views. Failed and unreachable requests leave the views as
 * they are.
 */
package com.project.fxgrow.Activities.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;
import com.project.fxgrow.databinding.FragmentHomeBinding;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dashboard tab: the member's details, wallets, incomes, team counts, news and referral link,
 * from get_user_dashboard.
 */
public class Home extends Fragment implements RetroAPICallback {

    /**
     * Request code sent with getProfile and checked in onResponse, so any other reply to this
     * callback is ignored.
     */
    public static final int PROFILE = 1;
    /**
     * The registration page on the production site; the member's login id is the sponsor.
     */
    static final String REFERRAL_URL = "https://backend.example/register?sponsor=";

    FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // The chooser lets the user pick the sharing app. The text is read at tap time, so before
        // the reply arrives it is whatever the link view already holds.
        binding.tvShareReferralLeft.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, binding.tvLeftReferralLink.getText().toString());
            startActivity(Intent.createChooser(share, "Share Referral Link"));
        });

        UserServices.getProfile(MySharedpreferences.getInstance().get(requireContext(), ConstantValues.ProfileId), this, PROFILE);
        return binding.getRoot();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, @Nullable Object data) {
        // Skips failed replies and replies that come after the fragment is detached from its
        // activity.
        if (requestCode != PROFILE || !response.isSuccessful() || !isAdded()) {
            return;
        }
        ProfileResponse pr = (ProfileResponse) response.body();
        // Without the member block nothing is shown, not even the wallets or news that come beside
        // it.
        if (pr.getData() == null) {
            return;
        }
        ProfileResponse.Data member = pr.getData();
        binding.tvName.setText(member.getName());
        binding.tvUserId.setText(member.getUser_id());
        binding.tvEmail.setText(member.getE_email());
        binding.tvMobile.setText(member.getMobile_no());
        binding.tvDOJ.setText(member.getJoining_Date());
        binding.tvActdate.setText(member.getTOPDATE());
        binding.tvTotalinvest.setText(member.getTopup_amt());
        binding.tvMainWallet.setText(pr.getMain_Wallet());
        binding.tvTopupWallet.setText(pr.getTopup_Wallet());
        // This text is also what the share button sends.
        binding.tvLeftReferralLink.setText(REFERRAL_URL + member.getUser_id());
        // The image is fetched only when the reply names a file; otherwise imgUser keeps what the
        // layout set.
        if (member.getUser_image() != null && member.getUser_image().length() != 0) {
            Picasso.get().load("https://backend.example/application/user_image/" + member.getUser_image()).into(binding.imgUser);
        }

        ProfileResponse.User user = pr.getUser();
        if (user != null) {
            binding.tvROIIncome.setText(user.getRoiInc());
            binding.tvLevelGenBonus.setText(user.getLevel_income());
            binding.tvRankPos.setText(user.getReawrincome());
            binding.tvTotalIncome.setText(user.getEaring_inc());
            binding.tvTeamBusiness.setText(user.getTotbuss());
            binding.tvRemainLimit.setText(user.getRequ_income());
            // Left and right counts are added: with "3" on the left and an empty right, 3 + 0
            // shows 3.
            binding.tvTotalDirect.setText(String.valueOf(count(user.getTot_ldirect()) + count(user.getTot_rdirect())));
            binding.tvTotalActDirect.setText(user.getTot_actdirect());
            binding.tvTotalTeam.setText(String.valueOf(count(user.getTot_lteam()) + count(user.getTot_rteam())));
            binding.tvTotalActTeam.setText(user.getTot_actteam());
        }

        // Each item becomes one "title: description" line, and trim drops the last newline; no
        // news leaves the view empty.
        StringBuilder news = new StringBuilder();
        if (pr.getNews() != null) {
            for (ProfileResponse.News item : pr.getNews()) {
                news.append(item.getM_news_title()).append(": ").append(item.getM_news_des()).append("\n");
            }
        }
        binding.tvNews.setText(news.toString().trim());
    }

    /**
     * The team counts arrive as text; an absent count is none.
     */
    private static int count(String value) {
        // Non-empty text must be a whole number, because Integer.parseInt throws
        // NumberFormatException otherwise and nothing here catches it.
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, @Nullable Object data) {
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }
}
