/*
 * Adapts a list of strings to a Spinner. The count and items come straight from the list, and the
 * id is the position. Each row is a spinner_items layout showing the string at that position.
 */
package com.project.fxgrow.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.project.fxgrow.databinding.SpinnerItemsBinding;

import java.util.ArrayList;

/**
 * Shows a list of names in a Spinner, one spinner_items row each.
 */
public class SpinnerItemAdpt extends BaseAdapter {

    private final Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list show once the adapter is
     * refreshed.
     */
    private final ArrayList<String> items;

    public SpinnerItemAdpt(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row by binding to it, and inflates a new one only when there is none.
        SpinnerItemsBinding binding = convertView == null
                ? SpinnerItemsBinding.inflate(LayoutInflater.from(context), parent, false)
                : SpinnerItemsBinding.bind(convertView);
        binding.spinnerItemName.setText(items.get(position));
        return binding.getRoot();
    }
}
