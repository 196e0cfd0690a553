/*
 * Shows the member's tree by loading the server's tree page into the layout's WebView when the
 * view is created. The page address is the base URL, then tree/, then the stored profile id.
 * Nothing else is fetched or handled here.
 */
package com.project.fxgrow.Activities.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.project.fxgrow.RestAPI.BaseService;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;
import com.project.fxgrow.databinding.FragmentTeamBinding;

/**
 * Team tab: the member's tree, as the server's tree page shows it.
 */
public class Team extends Fragment {

    FragmentTeamBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeamBinding.inflate(inflater, container, false);
        // With a WebViewClient set, links followed in the page load inside this WebView rather
        // than in another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(BaseService.BASE_URL + "tree/"
                + MySharedpreferences.getInstance().get(requireContext(), ConstantValues.ProfileId));
        return binding.getRoot();
    }
}
