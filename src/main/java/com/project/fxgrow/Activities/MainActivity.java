/*
 * Hosts four tabs in one container and swaps fragments through the static loadFragment whenever a
 * bottom navigation item is chosen. fragmentManager, bottomnavigation and currentFragment are
 * static so loadFragment can be called without an instance, which needs onCreate to have set
 * fragmentManager first. currentFragment holds the title of the last fragment loaded and drives
 * back handling: back from any other tab returns to Home, and on Home two presses within two
 * seconds are needed to leave.
 */
package com.project.fxgrow.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.project.fxgrow.Activities.Fragments.Account;
import com.project.fxgrow.Activities.Fragments.Home;
import com.project.fxgrow.Activities.Fragments.Support;
import com.project.fxgrow.Activities.Fragments.Team;
import com.project.fxgrow.R;

public class MainActivity extends AppCompatActivity {

    public static FragmentManager fragmentManager;
    public static BottomNavigationView bottomnavigation;
    CardView cvNotification;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Title of the last fragment loaded; the account tab is recorded as "Me".
     */
    public static String currentFragment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomnavigation = findViewById(R.id.bottomMenu);

        cvNotification = findViewById(R.id.cvNotification);
        cvNotification.setOnClickListener(v -> startActivity(new Intent(this, PopupNotification.class)));

        fragmentManager = getSupportFragmentManager();
        // Home is loaded at start so that currentFragment is "Home" before any back press.
        loadFragment(new Home(),"Home");

        // Each selection creates a fresh fragment instance. Returning true marks the item as
        // selected, while an unknown id returns false and leaves the selection unchanged.
        bottomnavigation.setOnItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.home) {
                    loadFragment(new Home(), "Home");
                    return true;
                } else if (item.getItemId() == R.id.team) {
                        loadFragment(new Team(),"Team");
                    return true;
                } else if (item.getItemId() == R.id.support) {
                        loadFragment(new Support(), "Support");
                    return true;
                } else if (item.getItemId() == R.id.profile) {
                            loadFragment(new Account(), "Me");
                    return true;
                }
                return false;
            }
        });

        // The empty reselect listener makes a tap on the current tab do nothing, so that tab's
        // fragment is not rebuilt.
        bottomnavigation.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {

            }
        });
    }

    /**
     * replace removes whatever fragment sits in frame_container. No back stack entry is added, so
     * back presses fall through to onBackPressed below.
     */
    public static void loadFragment(Fragment fragment, String title) {
        currentFragment = title;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The comparison ignores case, so only the Home title counts as being on the home tab.
        if (!currentFragment.equalsIgnoreCase("Home")) {
            loadFragment(new Home(), "Home");
            // Keeps the highlighted tab in step with the fragment that was just shown.
            bottomnavigation.setSelectedItemId(R.id.home);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            // The first press on Home arms the flag and shows a toast; the delayed task clears it
            // after 2000 ms, so the second press must come within two seconds to exit.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 2000);
        }
    }
}
