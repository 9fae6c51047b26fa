/*
 * Binds friend accounts into a contact list with sticky letter headers. The header id and the
 * header label both come from the first character of the pinyin name, uppercased, and accounts
 * with an empty pinyin name go under id 1000 with the label "#". convert fills the nickname and
 * avatar and covers the avatar in night mode. It shows the divider under a row only when the next
 * row starts with the same letter, so the last row of each group has none. Tapping a row opens the
 * account page through ARouter with the account's uuid.
 */
package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.notice.FriendAccountsData;
import com.seldelio.app.utils.MustacheUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * @Description: 联系人列表适配器
 */
public class ContactsAdapter
        extends BaseRecyclerViewAdapter<FriendAccountsData.FriendAccount>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public ContactsAdapter(Context context, List<FriendAccountsData.FriendAccount> list) {
        super(context, list, R.layout.item_contact);
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the character code of the uppercased first letter, for example "zhang" gives
        // 'Z', which is 90. The fallback 1000 lies outside the range of A to Z (65 to 90).
        if (!TextUtils.isEmpty(getData().get(position).getPinyin_name())) {
            return getData().get(position).getPinyin_name().toUpperCase().charAt(0);
        } else {
            return 1000;
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // Mirrors getHeaderId, so rows that share an id also share a label, for example "li" and
        // "Liu" both show "L".
        if (!TextUtils.isEmpty(getData().get(position).getPinyin_name())) {
            textView.setText(getData().get(position).getPinyin_name().toUpperCase().charAt(0) + "");
        } else {
            textView.setText("#");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header_view, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // header view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void convert(final BaseRecyclerViewHolder holder, final FriendAccountsData.FriendAccount account, int position) {
        // Both branches set the cover because holders are reused between day and night binds.
        if (ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.INVISIBLE);
        }
        holder.setText(R.id.friend_name_text_view, account.getNick_name());
        String avatarUrl = MustacheUtils.getAvatarUrl(account.getAvatar_url(), "normal");
        ImageView avatarImageView = holder.getView(R.id.friend_avatar_image_view);
        Glide.with(mContext)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(avatarImageView);

        // preChar is empty and turns the char into a String through concatenation. currentChar
        // keeps its original case, which is why the comparison below ignores case.
        String preChar = "", currentChar = "#", nextChar;
        if (!TextUtils.isEmpty(account.getPinyin_name())) {
            currentChar = preChar + account.getPinyin_name().charAt(0);
        }
        // Example: "li" followed by "liu" gives "l" and "l", so the divider is visible. "li"
        // followed by "ma" gives "l" and "m", so it is hidden because the next row starts a new
        // group.
        if (position + 1 <= getItemCount() - 1) {
            if (!TextUtils.isEmpty(getData().get(position + 1).getPinyin_name())) {
                nextChar = preChar + getData().get(position + 1).getPinyin_name().charAt(0);
            } else {
                nextChar = "#";
            }
            if (!nextChar.equalsIgnoreCase(currentChar)) {
                holder.setViewVisibility(R.id.under_line_view, View.INVISIBLE);
            } else {
                holder.setViewVisibility(R.id.under_line_view, View.VISIBLE);
            }
        } else {
            holder.setViewVisibility(R.id.under_line_view, View.INVISIBLE);
        }

        // The last row's divider was already made INVISIBLE above. GONE also removes the space it
        // takes up.
        if (position == getItemCount() - 1) {
            holder.setViewVisibility(R.id.under_line_view, View.GONE);
        }

        // Navigates using the account bound here, not the item at itemPosition.
        holder.setOnItemClickListener((clickedHolder, parent, itemView, itemPosition) -> {
            ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", account.getUuid())
                    .navigation();
        });
    }

}
