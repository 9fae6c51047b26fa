/*
 * Shows one account's profile and score details on a single screen. The accountUuid that arrives
 * with the route goes to the presenter twice in initData2, once for account info and once for
 * score info. The presenter answers through showAccountDetailInfo and showScoreDetailInfo, which
 * write into the views bound by id. The two callbacks fill separate views, so neither depends on
 * the other having run. Tapping a related-topic tag opens a topic page for this account and that
 * topic.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountDetailContract;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;
import com.seldelio.app.mvp.model.entity.score.ScoreDetails;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.presenter.notice.AccountDetailPresenter;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Route(path = "/page/space/accountShowDetail")
public class AccountDetailActivity extends BaseActivity<AccountDetailPresenter> implements AccountDetailContract.View {

    /**
     * Read from the route extra named accountUuid. It is the key for both presenter requests and
     * is forwarded as account_uuid when a topic tag is tapped.
     */
    @Autowired(name = "accountUuid")
    String accountUuid;

    @BindView(R.id.account_avatar_image_view)
    RoundedImageView accountAvatarImageView;

    @BindView(R.id.account_name_text_view)
    TextView accountNameTextView;

    @BindView(R.id.account_gender_image_view)
    ImageView accountGenderImageView;

    @BindView(R.id.level_logo_image_view)
    ImageView levelLogoImageView;

    @BindView(R.id.account_location_text_view)
    TextView accountLocationTextView;

    @BindView(R.id.account_profession_text_view)
    TextView accountProfessionTextView;

    @BindView(R.id.account_education_text_view)
    TextView accountEducationTextView;

    @BindView(R.id.register_time_text_view)
    TextView registerTimeTextView;

    @BindView(R.id.qq_text_view)
    TextView qqTextView;

    @BindView(R.id.mobile_number_text_view)
    TextView mobileNumberTextView;

    @BindView(R.id.wechat_text_view)
    TextView wechatTextView;

    @BindView(R.id.weibo_text_view)
    TextView weiboTextView;

    @BindView(R.id.wangwang_text_view)
    TextView wangwangTextView;

    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;

    /**
     * Container that is searched by tag rather than by id: every requirement or extend key
     * received in showScoreDetailInfo must equal the tag of a TextView inside it.
     */
    @BindView(R.id.account_detail_score_view)
    View accountDetailScoreView;

    @BindView(R.id.basic_level_value_text_view)
    TextView basicLevelValueTextView;

    @BindView(R.id.devote_level_value_text_view)
    TextView devoteLevelValueTextView;

    @BindView(R.id.primary_policy_group_text_view)
    TextView primaryPolicyGroupTextView;

    @BindView(R.id.paid_verify_police_groups_text_view)
    TextView paidVerifyPoliceGroupsTextView;

    /**
     * Hidden as a whole when the account has no paid verify policy groups.
     */
    @BindView(R.id.business_layout)
    View businessLayout;

    @BindView(R.id.toolbar)
    CustomToolBar mCustomToolBar;

    /**
     * Runs the base immersion first, then lets the toolbar adjust itself, so the toolbar must
     * already be bound when this is called.
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mCustomToolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initData2() {
        // Both requests go out back to back with the same uuid, and each result is delivered to
        // its own show method.
        presenter.getAccountDetailInfo(accountUuid);
        presenter.getScoreDetailInfo(accountUuid);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showAccountDetailInfo(AccountInfo.Infos infos) {

        // The avatar is requested in its "normal" size. ico_basic shows until the image arrives,
        // and RESOURCE keeps only the decoded result on disk.
        String url = MustacheUtils.getAvatarUrl(infos.getAvatar().getUrl(), "normal");
        Glide.with(activity).load(url).apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(accountAvatarImageView);

        accountNameTextView.setText(infos.getNick_name().getValue());

        // Only "male" and "female" show an icon. Any other value hides the icon so that no stale
        // image remains.
        switch (infos.getGender().getValue()) {
            case "male"://男
                accountGenderImageView.setImageResource(R.mipmap.ico_male);
                accountGenderImageView.setVisibility(View.VISIBLE);
                break;
            case "female"://女
                accountGenderImageView.setImageResource(R.mipmap.ico_female);
                accountGenderImageView.setVisibility(View.VISIBLE);
                break;
            default:
                accountGenderImageView.setVisibility(View.GONE);
                break;
        }

        // Only the first icon group is shown. If the list is empty, the logo keeps whatever
        // visibility the layout gives it.
        if (CollectionUtils.isNotEmpty(infos.getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            IconGroup iconGroup = infos.getIconGroups().get(0);
            Glide.with(activity).load(iconGroup.getIconUrl()).into(levelLogoImageView);
        }

        List<Area> areas = infos.getAreas();
        if (areas != null && areas.size() > 0) {
            // Each pass overwrites the same TextView, so only the last entry stays. With areas [A,
            // B] the text ends as B. The job and education loops below behave the same way.
            for (Area area : areas) {
                accountLocationTextView.setText(area.getName());
            }
        }

        List<AccountInfo.Infos.Field> jobFields = infos.getJob_info().getFields();

        if (jobFields != null && jobFields.size() > 0) {
            for (AccountInfo.Infos.Field jobField : jobFields) {
                accountProfessionTextView.setText(jobField.getValue());
            }
        }

        List<AccountInfo.Infos.Field> educationFields = infos.getEducation_info().getFields();
        if (educationFields != null && educationFields.size() > 0) {
            for (AccountInfo.Infos.Field educationField : educationFields) {
                accountEducationTextView.setText(educationField.getValue());
            }
        }

        registerTimeTextView.setText(TimeUtils.getSimpleDate(infos.getCreated_at()));

        // Each key selects one of five TextViews. A key outside these five is ignored, and a view
        // whose key never arrives keeps its layout text.
        for (AccountInfo.Infos.ContactInfo contactInfo : infos.getContact_infos()) {

            // An empty or null value is shown as "-" so that the field is never left blank.
            String contactValue = TextUtils.isEmpty(contactInfo.getValue()) ? "-" : contactInfo.getValue();

            switch (contactInfo.getKey()) {
                case "qq":
                    qqTextView.setText(contactValue);
                    break;
                case "telephone":
                    mobileNumberTextView.setText(contactValue);
                    break;
                case "wechat":
                    wechatTextView.setText(contactValue);
                    break;
                case "weibo":
                    weiboTextView.setText(contactValue);
                    break;
                case "wangwang":
                    wangwangTextView.setText(contactValue);
                    break;
            }

        }


        //查看是否有已购的身份标识
        if (CollectionUtils.isNotEmpty(infos.getPaid_verify_policy_groups())) {
            // Only the first paid group's name is displayed.
            paidVerifyPoliceGroupsTextView.setText(infos.getPaid_verify_policy_groups().get(0).getName());
        } else {
            businessLayout.setVisibility(View.GONE);
        }

        //相关话题
        if (CollectionUtils.isEmpty(infos.getForum_related_topics())) {
            flowLayout.setVisibility(View.GONE);
        } else {
            // One TextView is inflated for each topic, in the order of the list that the click
            // listener below also indexes.
            flowLayout.setAdapter(new TagAdapter<AccountInfo.Infos.ForumRelatedTopics>(infos.getForum_related_topics()) {
                @Override
                public View getView(FlowLayout parent, int position, AccountInfo.Infos.ForumRelatedTopics o) {
                    String themeName = o.getTopic().getName();
                    int amount = o.getAmount();
                    // Counts are capped for display: 150 becomes "99+", while 42 stays "42".
                    String displayAmount = amount > 99 ? "99+" : amount + "";

                    TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_forum_related_topic_view, flowLayout, false);

                    // New params replace the inflated ones so that each tag gets a 10dp gap on its
                    // right and bottom.
                    ViewGroup.MarginLayoutParams mginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mginLayoutParams.setMargins(0, 0, ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                    textView.setLayoutParams(mginLayoutParams);
                    textView.setText(themeName + " " + displayAmount);
                    return textView;
                }
            });
            // position indexes the same list handed to the adapter, so the tapped tag maps to its
            // topic. Returning true consumes the click.
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                AccountInfo.Infos.ForumRelatedTopics forumRelatedTopics = infos.getForum_related_topics().get(position);
                navigate(ARouter.getInstance()
                        .build("/page/space/userPostTheme")
                        .withString("account_uuid", accountUuid)
                        .withString("nick_name", infos.getNick_name().getValue())
                        .withString("topic_uuid", forumRelatedTopics.getTopic().getUuid())
                        .withString("topic_name", forumRelatedTopics.getTopic().getName()));
                return true;
            });

        }
    }

    @Override
    public void showScoreDetailInfo(ScoreInfosData.Infos infos) {

        ScoreDetails details = infos.getDetails();

        // Builds "name（score分）" with full-width parentheses. A name X with score 80 gives X（80分）.
        String basicLevel = details.getBasic().getName() + "（" + details.getBasic().getScore() + "分）";
        String devoteLevel = details.getDevote().getName() + "（" + details.getDevote().getScore() + "分）";

        basicLevelValueTextView.setText(basicLevel);
        devoteLevelValueTextView.setText(devoteLevel);

        //基础分需求
        for (ScoreDetails.Requiry basicRequire : details.getBasic().getRequires()) {
            // The conditional binds before the concatenation: an empty value gives just "-",
            // otherwise value then unit, so value 30 with unit d gives 30d. A key with no matching
            // tag leaves findViewWithTag without a view to set.
            String value = TextUtils.isEmpty(basicRequire.getValue()) ? "-" : basicRequire.getValue() +
                    basicRequire.getUnit();
            ((TextView) accountDetailScoreView.findViewWithTag(basicRequire.getKey()))
                    .setText(value);
        }

        //奉献分需求
        for (ScoreDetails.Requiry devoteRequire : details.getDevote().getRequires()) {
            String value = TextUtils.isEmpty(devoteRequire.getValue()) ? "-" : devoteRequire.getValue() +
                    devoteRequire.getUnit();

            ((TextView) accountDetailScoreView.findViewWithTag(devoteRequire.getKey()))
                    .setText(value);
        }

        //扩展项细则
        List<ScoreDetails.Extend> extendList = details.getExtendList();

        // Extend items use the same "-" or value-plus-unit rule and the same tag lookup as the
        // requirements.
        for (ScoreDetails.Extend requiry : extendList) {
            String value = TextUtils.isEmpty(requiry.getValue()) ? "-" : requiry.getValue() +
                    requiry.getUnit();
            ((TextView) accountDetailScoreView.findViewWithTag(requiry.getKey()))
                    .setText(value);
        }

        //身份标识,把基础和奉献身份过滤掉
        List<String> policyGroupNames = new ArrayList<>();
        for (PolicyGroup group : infos.getPolicy_groups()
                .getList()) {
            // Drops the basic ("default") and devote categories and keeps the rest. For categories
            // default, vip and devote, only the vip group's name is kept.
            if (!group.getCategory().getKey().equals("default") && !group.getCategory().getKey().equals("devote")) {
                policyGroupNames.add(group.getName());
            }
        }

        // The remaining names are joined with single spaces. If none remain, the view is hidden.
        if (CollectionUtils.isEmpty(policyGroupNames)) {
            primaryPolicyGroupTextView.setVisibility(View.GONE);
        } else {
            primaryPolicyGroupTextView.setVisibility(View.VISIBLE);
            primaryPolicyGroupTextView.setText(TextUtils.join(" ", policyGroupNames));
        }
    }
}
