/*
 * Shows a list of blacklisted accounts. Each row has an avatar, nickname, title and remove label,
 * and row and remove taps are passed to a Callback. The adapter owns its list: setDatas replaces
 * it, addNewDatas prepends, appendDatas appends and removeData drops one entry, and each of these
 * then triggers a full notifyDataSetChanged. Rows are inflated from item_profile_block_view, and
 * their fields are bound by ButterKnife when a holder is created.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.account.BlackAccount;
import com.seldelio.app.utils.MustacheUtils;

import java.util.ArrayList;
import java.util.List;

public class BlackAccountsAdapter extends RecyclerView.Adapter<BlackAccountsAdapter.ViewHolder> {

    public interface Callback {
        void blackAccountClick(BlackAccount account);

        void removeBlackClick(BlackAccount account);
    }

    /**
     * Holds one row's views, bound in the constructor. The remove label text is set once here
     * because it is the same for every row, and the inflated layout is the one the block list also
     * uses.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar_image_view)
        ImageView blackUserAvatarImageView;
        @BindView(R.id.user_name_text_view)
        TextView blackUserNameTextView;
        @BindView(R.id.user_title_text_view)
        TextView blackUserTitleTextView;
        @BindView(R.id.remove_text_view)
        TextView removeTextView;
        @BindView(R.id.block_account_view)
        View blockAccountView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            removeTextView.setText("移除黑名单");
        }
    }

    private Context mContext;
    /**
     * Assigned a fresh list in the constructor, so it is non-null from then on. Callers' elements
     * are added into it, and their list objects are not kept.
     */
    private List<BlackAccount> mDatas = null;
    private Callback mCallback;

    public BlackAccountsAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<BlackAccount>();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Clears the list, then reuses appendDatas, so a single refresh covers both steps. A null
     * argument throws from addAll after the list has already been cleared.
     */
    public void setDatas(List<BlackAccount> datas) {
        mDatas.clear();
        appendDatas(datas);
    }

    /**
     * Inserts the whole batch at the front in its given order; for example, [c] followed by
     * addNewDatas([a, b]) gives [a, b, c].
     */
    public void addNewDatas(List<BlackAccount> datas) {
        mDatas.addAll(0, datas);
        notifyDataSetChanged();
    }

    public void appendDatas(List<BlackAccount> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals data. If none matches, the list is unchanged but the
     * view is still refreshed.
     */
    public void removeData(BlackAccount data) {
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_block_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BlackAccount blackAccount = mDatas.get(position);
        // The avatar URL is built by MustacheUtils with the "normal" size name. Glide shows a
        // placeholder until the image loads, centre-crops it, and caches only the transformed
        // resource on disk.
        String url = MustacheUtils.getAvatarUrl(blackAccount.getAvatar_url(), "normal");
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(holder.blackUserAvatarImageView);
        holder.blackUserNameTextView.setText(blackAccount.getNick_name());
        holder.blackUserTitleTextView.setText(blackAccount.getTitle());
        // Listeners are set again on every bind, so a recycled holder reports the account now at
        // this position. A tap does nothing until setCallback has been called.
        holder.removeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.removeBlackClick(blackAccount);
                }
            }
        });
        holder.blockAccountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.blackAccountClick(blackAccount);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
