/*
 * Gives subclasses a loader dialog, created on first use and reused afterwards, plus a short toast
 * for messages.
 */
package com.project.fxgrow.Utils;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.project.fxgrow.R;
import com.project.fxgrow.databinding.LayoutProgressBarBinding;

/**
 * Base of the app's screens: a loader shown while a request runs, and a short message for input
 * errors.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loader;

    public void showLoader() {
        // Built once per activity. Because it is not cancelable, back presses and outside taps
        // don't close it; only hideLoader does.
        if (loader == null) {
            loader = new Dialog(this, R.style.progressDialog);
            loader.setContentView(LayoutProgressBarBinding.inflate(getLayoutInflater()).getRoot());
            loader.setCancelable(false);
        }
        // Repeated calls show it once, and a finishing activity never shows it.
        if (!loader.isShowing() && !isFinishing()) {
            loader.show();
        }
    }

    public void hideLoader() {
        // Does nothing if the loader was never created or is already closed.
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    public void setError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
