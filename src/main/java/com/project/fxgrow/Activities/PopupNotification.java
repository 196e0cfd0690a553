/*
 * Lists the popup notifications that come with the user's profile response. Each onResume calls
 * getProfile, which shows the loader and asks UserServices for the profile of the id read once in
 * onCreate. On a successful reply that carries a data block, the popup list is sorted by
 * timestamp, oldest first, and bound through PopupAdapter to a one-column grid. Without that data
 * block, the empty-state image takes the list's place. The network and failure callbacks only hide
 * the loader.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.project.fxgrow.Adapters.PopupAdapter;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Response;

public class PopupNotification extends BaseActivity implements RetroAPICallback {
    public static final int PROFILE = 1;
    ImageView imgBack;
    ShimmerRecyclerView rvNotification;
    ImageView imgNoData;
    /**
     * Read from shared preferences once in onCreate and reused for every refresh.
     */
    String profileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_notification);
        profileId = MySharedpreferences.getInstance().get(PopupNotification.this, ConstantValues.ProfileId);
        imgBack = findViewById(R.id.imgBack);
        rvNotification = findViewById(R.id.rvNotification);
        imgNoData = findViewById(R.id.imgNoData);

        imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here reloads the list each time the screen comes back into view, including
        // right after onCreate.
        getProfile();

    }

    private void getProfile() {
        showLoader();
        UserServices.getProfile(profileId, this, PROFILE);
    }


    @Override
    public void onNoNetwork(int apiIdentifier) {
        hideLoader();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int apiIdentifier, @Nullable Object obj) {
        switch (apiIdentifier) {
            case PROFILE:
                hideLoader();
                if (response.isSuccessful()) {

                    ProfileResponse pr = (ProfileResponse) response.body();

                    if (pr.getData() != null) {
                        // Sorts the popup list in place, ascending. Each comparison parses both
                        // timestamps with the pattern below and compares the resulting dates. A
                        // timestamp the pattern cannot parse is rethrown as
                        // IllegalArgumentException, which ends the sort.
                        Collections.sort(pr.getPopup(), new Comparator<ProfileResponse.Popup>() {
                            // One formatter per comparator instance, shared by every comparison in
                            // this sort.
                            DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            @Override
                            public int compare(ProfileResponse.Popup o1, ProfileResponse.Popup o2) {
                                try {
                                    return f.parse(o1.getTr01_timestamp()).compareTo(f.parse(o2.getTr01_timestamp()));
                                } catch (ParseException e) {
                                    throw new IllegalArgumentException(e);
                                }
                            }
                        });
                        rvNotification.setAdapter(new PopupAdapter(PopupNotification.this, pr.getPopup(), new PopupAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String image) {

                            }
                        }));

                        // A grid with one span lays the items out as a single vertical column.
                        rvNotification.setLayoutManager(new GridLayoutManager(this, 1));
                        rvNotification.setVisibility(View.VISIBLE);
                        imgNoData.setVisibility(View.GONE);
                    } else {
                        // Shown when the successful reply has no data block.
                        rvNotification.setVisibility(View.GONE);
                        imgNoData.setVisibility(View.VISIBLE);
                    }


                }
                break;

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int apiIdentifier, @Nullable Object obj) {
        hideLoader();
    }
}
