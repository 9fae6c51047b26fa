/*
 * Inflates and fills the upper part of a market deal detail screen: seller header, deal title and
 * price, aspect labels, seller outline card, recent deals strip, external link, video cover and
 * reply controls. The owner builds the holder, adds getViewHolderView() to its own layout,
 * optionally calls setIsSelfAccount, then setDealShow with the server response. After that it
 * calls updateRecentDeals, updateAccountFollowState and the visibility setters as data arrives.
 * Clicks that need the owner go through PostShowContentEventCallback, but only after setDealShow
 * has run. Clicks that only navigate are handled here through ARouter paths built from the bound
 * deal.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.Video;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DealShowContentViewHolder {

    @BindView(R.id.video_cover_image_view)
    ImageView videoCoverImageView;

    @BindView(R.id.account_nick_name_text_view)
    TextView accountNickNameTextView;

    @BindView(R.id.level_logo_image_view)
    ImageView levelLogoImageView;

    @BindView(R.id.primary_policy_group_text_view)
    TextView primaryPolicyGroupTextView;

    @BindView(R.id.refresh_time_text_view)
    TextView refreshTimeTextView;

    @BindView(R.id.area_text_view)
    TextView areaTextView;

    @BindView(R.id.follow_account_button)
    FollowAccountButton followAccountButton;

    @BindView(R.id.post_title_text_view)
    TextView postTitleTextView;

    @BindView(R.id.deal_price_text_view)
    TextView dealPriceTextView;

    @BindView(R.id.appreciation_period_text_view)
    TextView appreciationPeriodTextView;

    @BindView(R.id.deal_quality_text_view)
    TextView dealQualityTextView;

    @BindView(R.id.account_avatar_image_view)
    ImageView accountAvatarImageView;

    @BindView(R.id.outline_account_avatar_image_view)
    ImageView outlineAccountAvatarImageView;

    @BindView(R.id.outline_account_nick_name_text_view)
    TextView outlineAccountNickNameTextView;

    @BindView(R.id.account_register_time_text_view)
    TextView accountRegisterTimeTextView;

    @BindView(R.id.outline_level_logo_image_view)
    ImageView outlineLevelLogoImageView;

    @BindView(R.id.account_outline_primary_group_text_view)
    TextView accountOutlinePrimaryGroupTextView;

    @BindView(R.id.selling_deals_amount_text_view)
    TextView sellingDealsAmountTextView;

    /**
     * Row of seller deal thumbnails that updateRecentDeals empties and refills on each call; it
     * also navigates to the seller's published deals when tapped.
     */
    @BindView(R.id.recent_deals_images_view)
    LinearLayout recentDealsImageView;

    @BindView(R.id.watch_deals_text_view)
    TextView watchDealsTextView;

    @BindView(R.id.deal_category_text_view)
    TextView dealCategoryTextView;

    @BindView(R.id.post_content_text_view)
    TextView postContentTextView;

    @BindView(R.id.post_content_layout)
    FrameLayout postContentLayout;

    @BindView(R.id.post_reply_control_bar)
    RelativeLayout postReplyControlBar;

    @BindView(R.id.sort_type_text_view)
    TextView sortTypeTextView;

    @BindView(R.id.share_to_text_view)
    TextView shareToTextView;

    @BindView(R.id.external_link_view)
    View externalLinkView;

    @BindView(R.id.external_link_text_view)
    TextView externalLinkTextView;

    @BindView(R.id.outline_chat_view)
    View outlineChatView;

    @BindView(R.id.empty_reply_view)
    TextView emptyReplyView;

    @BindView(R.id.undercarriage_view)
    FrameLayout undercarriageView;

    @BindView(R.id.undercarriage_text_view)
    TextView undercarriageTextView;

    @BindView(R.id.recent_deals_view)
    LinearLayout recentDealsView;

    @BindView(R.id.recent_deals1_price_view)
    TextView deals1PriceView;

    @BindView(R.id.recent_deals1_title_view)
    TextView deals1TitleView;

    @BindView(R.id.recent_deals2_price_view)
    TextView deals2PriceView;

    @BindView(R.id.recent_deals2_title_view)
    TextView deals2TitleView;

    @BindView(R.id.recent_deals3_price_view)
    TextView deals3PriceView;

    @BindView(R.id.recent_deals3_title_view)
    TextView deals3TitleView;

    @BindView(R.id.post_video_layout)
    View postVideoLayout;

    /**
     * Second and third recent-deal text slots; updateRecentDeals hides them when the list is too
     * short to fill them.
     */
    @BindView(R.id.recent_deals2_view)
    View recentDeals2View;

    @BindView(R.id.recent_deals3_view)
    View recentDeals3View;

    /**
     * Receives the taps the holder cannot finish alone; each handler below checks mClickAble and a
     * non-null callback before forwarding.
     */
    public interface PostShowContentEventCallback {
        void onClickShareToPlatform(int shareType);

        void onClickShareMore();

        void onClickFollow();

        void onClickReplySort();

        void onClickPlayVideo();
    }

    private PostShowContentEventCallback mCallback;

    private Context mContext;

    private View mPostShowContentView;

    /**
     * Stays false until setDealShow runs, so taps on follow, share, sort or play made before deal
     * data is shown are ignored.
     */
    private boolean mClickAble = false;

    /**
     * Read only inside setDealShow, so it must be set before that call to hide the follow button
     * for the viewer's own deal.
     */
    private boolean mIsSelfAccount = false;

    public DealShowContentViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        // attachToRoot is false, so the view is not added to parentView; the caller adds
        // getViewHolderView() itself.
        mPostShowContentView = LayoutInflater.from(context).inflate(R.layout.deal_show_content_view, parentView, false);
        // Replaces whatever params inflation produced with full width and content height as
        // LinearLayout params.
        mPostShowContentView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binds fields and @OnClick handlers against the inflated view, not an Activity, so
        // lookups stay inside this layout.
        ButterKnife.bind(DealShowContentViewHolder.this, mPostShowContentView);
    }

    /**
     * One-way switch; nothing in this class sets mClickAble back to false.
     */
    private void setClickAble() {
        mClickAble = true;
    }

    @OnClick(R.id.follow_account_button)
    void clickFollow() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickFollow();
        }
    }

    @OnClick(R.id.share_to_text_view)
    void clickShareMore() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickShareMore();
        }
    }

    @OnClick(R.id.sort_type_text_view)
    void clickSortReply() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickReplySort();
        }
    }

    /**
     * Each of the three share-icon handlers passes its own fixed integer code to
     * onClickShareToPlatform, so the callback tells platforms apart only by that code.
     */
    @OnClick(R.id.share_to_moment_image_view)
    void clickShareToMoment() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(101);
        }
    }

    @OnClick(R.id.share_to_wechat_image_view)
    void clickShareToWechat() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(100);
        }
    }

    @OnClick(R.id.share_to_weibo_image_view)
    void clickShareToWeibo() {
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(104);
        }
    }

    @OnClick(R.id.video_play_icon_view)
    void clickVideoPlay(){
        if (!mClickAble) {
            return;
        }
        if (mCallback != null) {
            mCallback.onClickPlayVideo();
        }
    }


    /**
     * Exposes the inner content container and text view so the owner can fill the deal body
     * itself.
     */
    public FrameLayout getPostContentLayout() {
        return postContentLayout;
    }

    public TextView getPostContentTextView() {
        return postContentTextView;
    }

    public View getViewHolderView() {
        return mPostShowContentView;
    }

    public void setCallback(PostShowContentEventCallback callback) {
        mCallback = callback;
    }

    /**
     * Binds one deal to every header and outline view and installs navigation listeners that
     * capture marketDeal, so a later call replaces them with listeners for the new deal.
     */
    public void setDealShow(DealShowResponse.MarketDeal marketDeal) {
        // Unlocks the callback-forwarding click handlers now that there is deal data behind them.
        setClickAble();

        setPostVideo(marketDeal.getVideos());

        // The undercarriage banner shows the reason text only while isUndercarriage is true;
        // otherwise the banner is removed from layout with GONE.
        if (marketDeal.isUndercarriage()) {
            undercarriageView.setVisibility(View.VISIBLE);
            undercarriageTextView.setText(marketDeal.getUndercarriageReason());
        } else {
            undercarriageView.setVisibility(View.GONE);
        }

        // The link row shows only when the status equals "published" exactly; a null status or any
        // other value hides it. The label falls back to the wap URL when the title is empty, and a
        // tap opens that same URL in the in-app browser route.
        if (marketDeal.getExternalData().getStatus() != null && marketDeal.getExternalData().getStatus().equals("published")) {
            externalLinkView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(marketDeal.getExternalData().getTitle())) {
                externalLinkTextView.setText(marketDeal.getExternalData().getTitle());
            } else {
                externalLinkTextView.setText(marketDeal.getExternalData().getWapUrl());
            }
            externalLinkView.setOnClickListener(view ->
                    ARouter.getInstance().build("/page/space/webBrowser")
                            .withString("urlString", marketDeal.getExternalData().getWapUrl()).navigation());
        } else {
            externalLinkView.setVisibility(View.GONE);
        }

        accountNickNameTextView.setText(marketDeal.getAccount().getNickName());
        // Requests the "normal" size of the avatar once and loads the same URL into both the
        // header and the outline card, with the same placeholder.
        String handledAvatarUrl = MustacheUtils.getAvatarUrl(marketDeal.getAccount().getAvatarUrl(), "normal");
        Glide.with(mContext).load(handledAvatarUrl).apply(RequestOptions.placeholderOf(R.mipmap.ico_basic)).into(accountAvatarImageView);
        Glide.with(mContext).load(handledAvatarUrl).apply(RequestOptions.placeholderOf(R.mipmap.ico_basic)).into(outlineAccountAvatarImageView);

        // The first icon group wins over the primary policy group. With icons, both logo images
        // show and both group labels are hidden. Without icons but with a policy group, only the
        // label texts are set and no visibility is changed here.
        if (CollectionUtils.isNotEmpty(marketDeal.getAccount().getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            outlineLevelLogoImageView.setVisibility(View.VISIBLE);
            primaryPolicyGroupTextView.setVisibility(View.GONE);
            accountOutlinePrimaryGroupTextView.setVisibility(View.GONE);
            Glide.with(mContext).load(marketDeal.getAccount().getIconGroups().get(0).getIconUrl()).into(levelLogoImageView);
            Glide.with(mContext).load(marketDeal.getAccount().getIconGroups().get(0).getIconUrl()).into(outlineLevelLogoImageView);
        } else if (marketDeal.getAccount().getPrimaryPolicyGroup() != null) {
            accountOutlinePrimaryGroupTextView.setText(marketDeal.getAccount().getPrimaryPolicyGroup().getName());
            primaryPolicyGroupTextView.setText(marketDeal.getAccount().getPrimaryPolicyGroup().getName());
        }

        // Shows the day count from getLivingAt with a fixed Chinese suffix appended.
        refreshTimeTextView.setText(TimeUtils.getDays(marketDeal.getAccount().getLivingAt()) + "前来过");

        if (CollectionUtils.isNotEmpty(marketDeal.getAreas())) {
            // The last area in the list is shown, not the first: for areas [A, B, C] the label
            // reads the fixed prefix followed by C's name.
            areaTextView.setText("发布于" + marketDeal.getAreas().get(marketDeal.getAreas().size() - 1).getName());
        } else {
            areaTextView.setText("");
        }

        // Uses the flag from setIsSelfAccount; for another seller, the button shows the current
        // follow state from the account.
        if (mIsSelfAccount) {
            followAccountButton.setVisibility(View.GONE);
        } else {
            followAccountButton.setVisibility(View.VISIBLE);
            followAccountButton.setFollowed(marketDeal.getAccount().isFollowed());
        }

        postTitleTextView.setText(marketDeal.getTitle());
        dealPriceTextView.setText(marketDeal.getPriceDisplay());

        // Only aspects with the permalinks "appreciation-period" and "quality" are shown, each
        // using its first property name. These two views are made visible here but never hidden in
        // this method.
        for (DealShowResponse.MarketDeal.Aspect aspect : marketDeal.getAspects()) {
            if (aspect.getPermalink().equals("appreciation-period")) {
                if (CollectionUtils.isNotEmpty(aspect.getProperties())) {
                    appreciationPeriodTextView.setVisibility(View.VISIBLE);
                    appreciationPeriodTextView.setText("鉴赏期 " + aspect.getProperties().get(0).getName());
                }
            } else if (aspect.getPermalink().equals("quality")) {
                if (CollectionUtils.isNotEmpty(aspect.getProperties())) {
                    dealQualityTextView.setVisibility(View.VISIBLE);
                    dealQualityTextView.setText(aspect.getProperties().get(0).getName());
                }
            }
        }

        outlineAccountNickNameTextView.setText(marketDeal.getAccount().getNickName());

        // Joins the registration age from TimeUtils.getRegisterDays and the online hours into one
        // line with fixed Chinese labels.
        accountRegisterTimeTextView.setText("坛龄" + TimeUtils.getRegisterDays(marketDeal.getAccount().getCreatedAt())
                + "，在线" + marketDeal.getAccount().getOnlineHours() + "小时");

        // Html.fromHtml renders two colour spans: the selling count in #666666 and the trailing
        // fixed text in #999999.
        String dealText = "<font color=#666666>" + marketDeal.getAccount().getAmounters().getMarketDealsAmount()
                + "</font><font color=#999999>件宝贝出售中，最近发布：</font>";
        sellingDealsAmountTextView.setText(Html.fromHtml(dealText));

        // Only the first category topic is used, for both the label and the "watch deals" route;
        // with no category, neither the label nor the listener is set by this call.
        if (CollectionUtils.isNotEmpty(marketDeal.getTopics().getCategory())) {
            TopicRecord category = marketDeal.getTopics().getCategory().get(0);
            dealCategoryTextView.setText(category.getName() + "·集市");
            watchDealsTextView.setOnClickListener(view ->
                    ARouter.getInstance().build("/page/space/marketCategoryDetail")
                            .withString("title", category.getName())
                            .withString("category_uuid", category.getUuid())
                            .navigation(mContext));
        }

        // Both avatars open the same account page keyed by the seller uuid.
        accountAvatarImageView.setOnClickListener(view ->
                ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", marketDeal.getAccount().getUuid())
                        .navigation());

        outlineAccountAvatarImageView.setOnClickListener(view ->
                ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", marketDeal.getAccount().getUuid())
                        .navigation());

        // The thumbnail row and the recent deals block both open the seller's published list,
        // filtered to the "marketDeals" type.
        recentDealsImageView.setOnClickListener(view ->
                ARouter.getInstance().build("/page/space/userPublished")
                        .withString("accountUuid", marketDeal.getAccount().getUuid())
                        .withString("account_nick_name", marketDeal.getAccount().getNickName())
                        .withString("user_published_type", "marketDeals")
                        .navigation(mContext));

        recentDealsView.setOnClickListener(view ->
                ARouter.getInstance().build("/page/space/userPublished")
                        .withString("accountUuid", marketDeal.getAccount().getUuid())
                        .withString("account_nick_name", marketDeal.getAccount().getNickName())
                        .withString("user_published_type", "marketDeals")
                        .navigation(mContext));


        // The login state is checked at tap time, not at bind time. A logged-out user gets the
        // login dialog; otherwise the chat route receives the seller uuid, name, raw avatar URL
        // and follow flag.
        outlineChatView.setOnClickListener(view -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(mContext).show();
            } else {
                ARouter.getInstance().build("/page/space/chatDialog")
                        .withString("accountUuid", marketDeal.getAccount().getUuid())
                        .withString("nick_name", marketDeal.getAccount().getNickName())
                        .withString("account_avatar_url", marketDeal.getAccount().getAvatarUrl())
                        .withBoolean("is_followed", marketDeal.getAccount().isFollowed())
                        .navigation();
            }
        });
    }

    /**
     * Shows the empty-replies message when true and removes it from layout when false.
     */
    public void setEmptyReplyViewVisible(boolean visibility) {
        if (visibility) {
            emptyReplyView.setVisibility(View.VISIBLE);
        } else {
            emptyReplyView.setVisibility(View.GONE);
        }
    }

    /**
     * Has effect only when called before setDealShow.
     */
    public void setIsSelfAccount(boolean isSelfAccount) {
        mIsSelfAccount = isSelfAccount;
    }

    /**
     * Shows the reply sort and control bar when true, removes it with GONE when false.
     */
    public void setPostReplyControlBarVisible(boolean visibility) {
        if (visibility) {
            postReplyControlBar.setVisibility(View.VISIBLE);
        } else {
            postReplyControlBar.setVisibility(View.GONE);
        }
    }

    public void setPostSortTypeText(String sortType) {
        sortTypeTextView.setText(sortType);
    }

    /**
     * Also forces the title visible, unlike the title set inside setDealShow.
     */
    public void setPostTitle(String postTitle) {
        postTitleTextView.setVisibility(View.VISIBLE);
        postTitleTextView.setText(postTitle);
    }

    /**
     * Only the first video is shown, through the "preview" variant of its cover URL. A null or
     * empty list hides the whole video block, which also hides the play icon.
     */
    public void setPostVideo(List<Video> videoList) {
        if (CollectionUtils.isNotEmpty(videoList)) {
            postVideoLayout.setVisibility(View.VISIBLE);
            String videoUrl = MustacheUtils.getAvatarUrl(
                    videoList.get(0).getCoverUrl(), "preview");
            Glide.with(mContext).load(videoUrl).into(videoCoverImageView);
        } else {
            postVideoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the button only; it does not change the follow flag that the chat listener captured
     * in setDealShow.
     */
    public void updateAccountFollowState(boolean isFollowed) {
        followAccountButton.setFollowed(isFollowed);
    }

    /**
     * Rebuilds the thumbnail row and fills up to three text slots from the list, which must not be
     * null.
     */
    public void updateRecentDeals(List<Deal> viewModelArrayList) {
        recentDealsImageView.removeAllViews();
        int i = 0;
        // The loop caps thumbnails at four while the switch fills text slots only for indexes 0 to
        // 2. A list of 5 gives 4 images and 3 text rows; an empty list adds nothing and leaves
        // slot one's old text.
        while (i < viewModelArrayList.size() && i < 4) {
            Deal deal = viewModelArrayList.get(i);

            ImageView imageView = new ImageView(mContext);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ConvertUtils.dp2px(56), ConvertUtils.dp2px(56));
            // Every image after the first gets a 4dp left margin, so four 56dp images span 4 × 56
            // + 3 × 4 = 236dp.
            if (i != 0) {
                lp.setMargins(ConvertUtils.dp2px(4), 0,  0, 0);
            }
            imageView.setLayoutParams(lp);
            recentDealsImageView.addView(imageView);

            String url = MustacheUtils.getAvatarUrl(deal.getAvatarUrl(), "normal");

            // Uses the "normal" image size, centre-cropped into the square, with a default image
            // while loading.
            Glide.with(mContext).load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.img_default))
                    .apply(new RequestOptions().centerCrop()).into(imageView);

            switch (i) {
                case 0:
                    deals1TitleView.setText(deal.getTitle());
                    deals1PriceView.setText(deal.getPriceDisplay());
                    break;
                case 1:
                    deals2TitleView.setText(deal.getTitle());
                    deals2PriceView.setText(deal.getPriceDisplay());
                    break;

                case 2:
                    deals3TitleView.setText(deal.getTitle());
                    deals3PriceView.setText(deal.getPriceDisplay());
                    break;

                default:
                    break;
            }

            i++;
        }
        // Slot visibility depends on list size alone: size 0 or 1 hides slots two and three, size
        // 2 shows slot two only, size 3 or more shows both.
        if (viewModelArrayList.size() < 2) {
            recentDeals2View.setVisibility(View.GONE);
            recentDeals3View.setVisibility(View.GONE);
        }else if(viewModelArrayList.size()<3){
            recentDeals2View.setVisibility(View.VISIBLE);
            recentDeals3View.setVisibility(View.GONE);
        } else {
            recentDeals2View.setVisibility(View.VISIBLE);
            recentDeals3View.setVisibility(View.VISIBLE);
        }
    }
}
