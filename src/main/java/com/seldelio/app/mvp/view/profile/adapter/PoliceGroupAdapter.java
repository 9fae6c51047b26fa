/*
 * Shows a single-choice list of policy groups, each row a title plus a check image that marks the
 * selected group. The selection is kept as a name, set through setCurrentSelectPoliceGroup or by a
 * tap, and as mCurrentSelectView, the check image last shown. Binding shows the check only on the
 * row whose name equals the stored name. A tap hides the previous check, shows its own, stores the
 * name and reports the group to the Callback.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;

import java.util.ArrayList;
import java.util.List;

public class PoliceGroupAdapter extends RecyclerView.Adapter<PoliceGroupAdapter.ViewHolder> {
    private Context mContext;
    private List<PolicyGroup> mDatas = null;
    /**
     * Compared with equals against each row's name, so a null value marks no row and two groups
     * with the same name would both show the check.
     */
    private String mCurrentSelectPoliceGroup;
    private Callback mCallback;
    /**
     * Points at a holder's check image; binding a row whose name matches resets it to that row's
     * image.
     */
    private View mCurrentSelectView;

    public PoliceGroupAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    public void appendDatas(List<PolicyGroup> appendData) {
        mDatas.addAll(appendData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setCurrentSelectPoliceGroup(String currentSelectPoliceGroup) {
        this.mCurrentSelectPoliceGroup = currentSelectPoliceGroup;
    }

    public void setDatas(List<PolicyGroup> setData) {
        // Clearing before appending lets one notify call cover the whole replacement; an empty
        // list leaves the adapter empty.
        mDatas.clear();
        this.appendDatas(setData);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PolicyGroup policyGroup = mDatas.get(position);
        holder.titleTextView.setText(policyGroup.getName());

        if (policyGroup.getName().equals(mCurrentSelectPoliceGroup)) {
            holder.rightImageView.setVisibility(View.VISIBLE);
            mCurrentSelectView = holder.rightImageView;
        } else {
            holder.rightImageView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing may be selected yet
                if (mCurrentSelectView != null) {
                    mCurrentSelectView.setVisibility(View.INVISIBLE);
                }
                mCurrentSelectView = holder.rightImageView;
                mCurrentSelectView.setVisibility(View.VISIBLE);
                // Binding reads this name, not the view, so the selection survives when rows are
                // rebound after scrolling.
                mCurrentSelectPoliceGroup = policyGroup.getName();
                if (mCallback != null) {
                    mCallback.onSelectPoliceGroup(policyGroup);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_check_view, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.right_image_view)
        ImageView rightImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback {
        void onSelectPoliceGroup(PolicyGroup policyGroup);
    }
}
