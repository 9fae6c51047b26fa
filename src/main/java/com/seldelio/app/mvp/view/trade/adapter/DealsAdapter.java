/*
 * Fills deal list rows in one of three layouts, chosen by two mode flags; the official flag wins
 * over small-picture. Small-picture rows are handed to a DealsSmallPicAdapter that only formats
 * rows and holds no data. The other two layouts are filled here from the deal's first image or its
 * avatar URL, its title, its price and the seller's nick name. The setters only change how rows
 * bound later are drawn; they do not refresh rows already shown.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.utils.MustacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 宝贝列表：默认两列大图卡片；小图模式为单列列表（同 DealsSmallPicAdapter）；官方模式为单列官方宝贝
 */
public class DealsAdapter extends BaseRecyclerViewAdapter<Deal> {
    private boolean useSmallPic = false;
    private boolean userOfficialPic = false;
    /**
     * Used only for its convert method and sort key; its own list stays empty and, being private
     * with no getter, it is never shown on its own.
     */
    private DealsSmallPicAdapter mSmallPicAdapter;

    public DealsAdapter(Context context, List<Deal> deals) {
        super(context, deals);
        mSmallPicAdapter = new DealsSmallPicAdapter(context, new ArrayList<>());
    }

    public void setUseSmallPic(boolean useSmallPic) {
        this.useSmallPic = useSmallPic;
    }

    public void setUserOfficialPic(boolean userOfficialPic) {
        this.userOfficialPic = userOfficialPic;
    }

    public void setSortFieldKey(String fieldKey) {
        mSmallPicAdapter.setSortFieldKey(fieldKey);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so convert can tell the row kind from
        // holder.getItemViewType().
        if (userOfficialPic) {
            return R.layout.item_official_deal_view;
        }
        return useSmallPic ? R.layout.item_post_record_view : R.layout.item_deal_view;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Deal deal, int position) {
        if (holder.getItemViewType() == R.layout.item_post_record_view) {
            mSmallPicAdapter.convert(holder, deal, position);
            return;
        }

        // 官方宝贝不带图片列表，使用封面
        String imageUrl = deal.getAvatarUrl();
        // A non-empty image list wins over the avatar: a deal with images a and b shows a, and one
        // with a null or empty list shows its avatar URL.
        if (CollectionUtils.isNotEmpty(deal.getImages())) {
            imageUrl = deal.getImages().get(0).getUrl();
        }
        // A null URL loads nothing, so the row shows img_default, the same image used while
        // loading and on error.
        Glide.with(mContext)
                .load(imageUrl == null ? null : MustacheUtils.getAvatarUrl(imageUrl, "normal"))
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.errorOf(R.mipmap.img_default))
                .into((ImageView) holder.getView(R.id.deal_image_view));
        holder.setText(R.id.deal_title_text_view, deal.getTitle());
        holder.setText(R.id.deal_price_text_view, deal.getPriceDisplay());
        // A deal without an account gets an empty name instead of a NullPointerException.
        holder.setText(R.id.account_nick_name_text_view, deal.getAccount() != null ? deal.getAccount().getNickName() : "");
    }
}
