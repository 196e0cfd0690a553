/*
 * Shows ProfileResponse.Popup items in a RecyclerView, one inflated layout_popup row per item.
 * onCreateViewHolder inflates a row and the ViewHolder looks up its four views once.
 * onBindViewHolder then fills the title and date, and shows the banner image and the description
 * only when they have content. Item count and content are read from the list passed to the
 * constructor.
 */
package com.project.fxgrow.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> {
    private Context context;
    List<ProfileResponse.Popup> list;
    List<ProfileResponse.Popup> popupListFull;
    OnItemClickListener onItemClickListener;

    /**
     * The caller's list is kept by reference, so later changes to it appear once the RecyclerView
     * is notified. popupListFull is a separate ArrayList copy taken here, and it does not follow
     * later changes to list.
     */
    public PopupAdapter(Context context, List<ProfileResponse.Popup> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        popupListFull = new ArrayList<>(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved against it.
        View v = inflater.inflate(R.layout.layout_popup, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileResponse.Popup model = list.get(position);

        holder.tvTitle.setText(model.getTitle());
        holder.tvDate.setText(model.getTr01_timestamp());

        // Here, and for the description below, both branches set visibility because holders are
        // reused. Without the GONE branch, a row that once showed a banner or text would keep
        // showing it for an item whose value is null or empty.
        if (model.getTr01_image()!=null && model.getTr01_image().length()!=0){
            Picasso.get().load("https://app-server.example/application/images/" + model.getTr01_image()).into(holder.ivBanner);
            holder.ivBanner.setVisibility(View.VISIBLE);
        }else {
            holder.ivBanner.setVisibility(View.GONE);
        }

        if (model.getDesc()!=null && model.getDesc().length()!=0){
            holder.tvDesc.setText(model.getDesc());
            holder.tvDesc.setVisibility(View.VISIBLE);
        }else {
            holder.tvDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Holds the row's views, found once when the row is inflated, so binding does not repeat
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvDesc;
        ImageView ivBanner;

        public ViewHolder(View itemView) {
            super(itemView);

            ivBanner = itemView.findViewById(R.id.ivBanner);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDate = itemView.findViewById(R.id.tvDate);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
