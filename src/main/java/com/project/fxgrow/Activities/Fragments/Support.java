/*
 * Sends the member's support query and shows the member's queries as a table built in code.
 * onCreateView reads the stored profile id, wires the submit button and asks for the query report.
 * onResponse tells the two replies apart by request code. A successful insert clears the form and
 * asks for the report again, so the new query appears in the table. Failed or unreachable requests
 * are ignored.
 */
package com.project.fxgrow.Activities.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.QueryReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;
import com.project.fxgrow.databinding.FragmentSupportBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Support tab: sends a query (title and message) and lists the member's queries below the form.
 */
public class Support extends Fragment implements RetroAPICallback {

    /**
     * Request codes; each reply is routed by the code it was sent with.
     */
    public static final int INSERT_QUERY = 1;
    public static final int QUERY_REPORT = 2;

    FragmentSupportBinding binding;
    /**
     * Read once in onCreateView and reused for the insert and every report request.
     */
    String profileId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(inflater, container, false);
        profileId = MySharedpreferences.getInstance().get(requireContext(), ConstantValues.ProfileId);

        binding.tvSubmit.setOnClickListener(v -> {
            // Title is checked before message, so with both blank only the title prompt shows.
            // Whitespace-only text counts as blank, but the untrimmed text is what gets sent.
            if (binding.etTitle.getText().toString().trim().length() == 0) {
                setError("Please Enter Title");
            } else if (binding.etMessage.getText().toString().trim().length() == 0) {
                setError("Please Enter Message");
            } else {
                UserServices.getInsertQuery(profileId, binding.etTitle.getText().toString(),
                        binding.etMessage.getText().toString(), this, INSERT_QUERY);
            }
        });

        UserServices.getQueryReport(profileId, this, QUERY_REPORT);
        return binding.getRoot();
    }

    private void setError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, @Nullable Object data) {
        // Non-successful replies, and replies after the fragment is detached, change nothing.
        if (!response.isSuccessful() || !isAdded()) {
            return;
        }
        switch (requestCode) {
            case INSERT_QUERY:
                BaseResponse res = (BaseResponse) response.body();
                // The server's message is shown whether the insert succeeded or not.
                setError("" + res.getMsg());
                if (!res.isError()) {
                    binding.etTitle.setText("");
                    binding.etMessage.setText("");
                    UserServices.getQueryReport(profileId, this, QUERY_REPORT);
                }
                break;
            case QUERY_REPORT:
                QueryReportResponse report = (QueryReportResponse) response.body();
                // A missing info block is passed on as null, which leaves only the header in the
                // table.
                setData(report.getInfo() == null ? null : report.getInfo().getData());
                break;
        }
    }

    /**
     * Rebuilds the table: a grey header, then one striped row per query.
     */
    private void setData(List<QueryReportResponse.Info.Data> queries) {
        // Clearing first makes each report reply replace the table instead of adding to it.
        binding.tableMain.removeAllViews();
        TableRow header = new TableRow(requireContext());
        // The spaces around each title are part of the shown text.
        for (String title : new String[]{" Sl.No ", " Title ", " Message ", " Date ", " Status ", " Reply "}) {
            TextView cell = cell(header, title);
            cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
        }
        header.setBackgroundColor(requireContext().getColor(R.color.grey));
        binding.tableMain.addView(header);
        if (queries == null) {
            return;
        }
        for (int i = 0; i < queries.size(); i++) {
            QueryReportResponse.Info.Data query = queries.get(i);
            TableRow row = new TableRow(requireContext());
            // Serial numbers count from 1 in list order.
            cell(row, "" + (i + 1));
            cell(row, query.getTitle());
            cell(row, query.getDesc());
            cell(row, query.getDate());
            cell(row, query.getStatus());
            cell(row, query.getAction());
            // Even indexes are light grey and odd ones white, so three queries give grey, white,
            // grey.
            row.setBackgroundColor(requireContext().getColor(i % 2 == 0 ? R.color.lightgrey : R.color.white));
            binding.tableMain.addView(row);
        }
    }

    /**
     * Adds a centred black TextView with 10 pixels of padding on each side and returns it, so the
     * header loop can make it bold.
     */
    private TextView cell(TableRow row, String text) {
        TextView cell = new TextView(requireContext());
        cell.setText(text);
        cell.setTextColor(requireContext().getColor(R.color.black));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(10, 10, 10, 10);
        row.addView(cell);
        return cell;
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, @Nullable Object data) {
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }
}
