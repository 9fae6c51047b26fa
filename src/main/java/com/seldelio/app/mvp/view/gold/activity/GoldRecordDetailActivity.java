/*
 * Shows one gold vault record and routes the user's actions on it. The record id, its type and
 * sometimes a ready record come in as intent extras. A supplied record is drawn at once, and the
 * presenter re-fetches the record on every onResume. showGoldRecordDetail repaints all fields and
 * picks the visible buttons and sections from the status code ("0" available, "1" sold, "2"
 * gifted). Edit, sell, gift and partial copy open other screens through updateGoldRecordLauncher,
 * and swap uses swapRecordLauncher. Delete, revert, full copy and migrate go through the
 * presenter, and their success callbacks set RESULT_OK so the caller can refresh.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldRecordDetailContract;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.mvp.presenter.gold.GoldRecordDetailPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldRecordDetailOperateHistoryAdapter;
import com.seldelio.app.mvp.view.gold.customview.MigrateGoldRecordCommonPopup;
import com.seldelio.app.mvp.view.gold.customview.ReadyCopyGoldRecordPopup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoldRecordDetailActivity extends BaseActivity<GoldRecordDetailPresenter> implements GoldRecordDetailContract.View {
    /**
     * Id of the shown record, taken from the "record_id" extra or, in initEventAndData, from
     * currentGoldRecordInfo when no id was passed. It is used for the fetch, delete and revert
     * calls.
     */
    String currentGoldRecordId;
    /**
     * Sent with the id to the presenter's fetch and delete calls. With "1" or "2" the edit button
     * opens the sell page; any other value opens the add page. It stays "0" when no "record_type"
     * extra is given.
     */
    String currentGoldRecordType = "0";
    /**
     * Latest record shown, replaced by every showGoldRecordDetail call so the click handlers read
     * the freshest data. It is null until a record is passed in or loaded.
     */
    GoldInfoResponse currentGoldRecordInfo;

    //更新金库记录的请求处理
    private ActivityResultLauncher<Intent> updateGoldRecordLauncher;
    /**
     * Unlike updateGoldRecordLauncher, its callback also closes this screen after a successful
     * swap.
     */
    private ActivityResultLauncher<Intent> swapRecordLauncher;

    @BindView(R.id.iv_record_photo)
    ImageView iv_record_photo;

    @BindView(R.id.tv_value_status)
    TextView tv_value_status;
    @BindView(R.id.tv_value_category)
    TextView tv_value_category;
    @BindView(R.id.tv_value_account_book)
    TextView tv_value_account_book;
    @BindView(R.id.tv_value_weight)
    TextView tv_value_weight;
    @BindView(R.id.tv_value_cost)
    TextView tv_value_cost;
    @BindView(R.id.tv_value_buy_channel)
    TextView tv_value_buy_channel;
    @BindView(R.id.tv_value_remark)
    TextView tv_value_remark;
    @BindView(R.id.tv_value_current_value)
    TextView tv_value_current_value;
    @BindView(R.id.tv_value_profit)
    TextView tv_value_profit;
    @BindView(R.id.tv_value_profit_rate)
    TextView tv_value_profit_rate;
    @BindView(R.id.tv_value_buy_date)
    TextView tv_value_buy_date;
    @BindView(R.id.tv_value_buying_cost)
    TextView tv_value_buying_cost;
    //已卖出
    @BindView(R.id.tv_value_sold_value)
    TextView tv_value_sold_value;
    @BindView(R.id.tv_value_buyer)
    TextView tv_value_buyer;
    @BindView(R.id.tv_value_sold_price)
    TextView tv_value_sold_price;
    @BindView(R.id.tv_value_sold_date)
    TextView tv_value_sold_date;
    //已赠送
    @BindView(R.id.tv_value_recipient)
    TextView tv_value_recipient;
    @BindView(R.id.tv_value_gift_date)
    TextView tv_value_gift_date;

    @BindView(R.id.v_container_record_edit)
    View v_container_record_edit;
    @BindView(R.id.v_container_record_delete)
    View v_container_record_delete;
    @BindView(R.id.v_container_record_sell)
    View v_container_record_sell;
    @BindView(R.id.v_container_record_gift)
    View v_container_record_gift;
    @BindView(R.id.v_container_record_swap)
    View v_container_record_swap;
    @BindView(R.id.v_container_record_copy)
    View v_container_record_copy;
    @BindView(R.id.v_container_record_migrate)
    View v_container_record_migrate;
    @BindView(R.id.v_container_record_revert)
    View v_container_record_revert;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_container_current_value)
    View rl_container_current_value;
    @BindView(R.id.rl_container_sold_value)
    View rl_container_sold_value;
    @BindView(R.id.rl_container_profit)
    View rl_container_profit;
    @BindView(R.id.rl_container_profit_rate)
    View rl_container_profit_rate;
    @BindView(R.id.ll_container_sold_record)
    View ll_container_sold_record;
    @BindView(R.id.ll_container_gifted_record)
    View ll_container_gifted_record;
    @BindView(R.id.rcv_gold_record_history)
    RecyclerView rcv_gold_record_history;
    @BindView(R.id.cl_container_history)
    View cl_container_history;
    @BindView(R.id.tv_history_label)
    TextView tv_history_label;

    private GoldRecordDetailOperateHistoryAdapter goldRecordDetailOperateHistoryAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_gold_record_detail;
    }

    @Override
    protected boolean isNavigationBarOverlap() {
        return false;
    }

    @Override
    protected void initInject() {
        // Both launchers are registered here because registerForActivityResult must be called
        // before the activity is started; registering them inside a click handler would throw.
        getActivityComponent().inject(this);
        updateGoldRecordLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK is passed on to the caller. The record itself is reloaded
                        // by onResume when this screen comes back, so no refresh is needed here.
                        if (result.getResultCode() == RESULT_OK) {
                            setResult(RESULT_OK);
                        }
                    }
                });
        swapRecordLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // After a swap the record is no longer shown here, so OK is passed up
                            // and the screen closes.
                            setResult(RESULT_OK);
                            finish();//换金成功后需要结束页面
                        }
                    }
                });
    }

    /**
     * Wires every action button, sets up the history list and paints a passed-in record. It does
     * not fetch data; onResume does that.
     */
    @Override
    protected void initEventAndData() {
        // 未传入记录id时从传入的记录中取
        if (TextUtils.isEmpty(currentGoldRecordId) && currentGoldRecordInfo != null) {
            // A caller may pass only the full record, so the id is read from it to keep the later
            // presenter calls working.
            currentGoldRecordId = currentGoldRecordInfo.getId();
        }
        findViewById(R.id.fl_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        v_container_record_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑金库记录
                if (currentGoldRecordInfo != null) {
                    // Types "1" and "2" edit the record as a sell history entry, converted through
                    // HistoryBean.fromGoldInfoResponse. "0" and any unknown type open
                    // AddGoldActivity prefilled with the record. The edit button does nothing
                    // until a record has loaded.
                    switch (currentGoldRecordType) {
                        case "1":
                        case "2":
                            //打开卖出页面
                            Intent editSellIntent = new Intent(GoldRecordDetailActivity.this, GoldAddSellActivity.class);
                            editSellIntent.putExtra("HistoryBean", GoldSellResponse.HistoryBean.fromGoldInfoResponse(currentGoldRecordInfo));
                            updateGoldRecordLauncher.launch(editSellIntent);
                            break;
                        case "0":
                        default:
                            //打开进入页面
                            Intent intent = new Intent(GoldRecordDetailActivity.this, AddGoldActivity.class);
                            intent.putExtra("gold_info", currentGoldRecordInfo);
                            intent.putExtra("title", "修改金库");
                            intent.putExtra("saveText", "修改保存");
                            updateGoldRecordLauncher.launch(intent);
                            break;
                    }
                }
            }
        });
        // Only the confirm action calls the presenter delete with the id and type; the cancel
        // action is empty. On success, deleteGoldRecordSuccess closes the screen with OK.
        v_container_record_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除金库记录
                new XPopup.Builder(GoldRecordDetailActivity.this)
                        .asConfirm("提示？", "确定进行删除吗？", "取消", "确认",
                                () -> mPresenter.deleteGoldRecordById(currentGoldRecordId, currentGoldRecordType), () -> {
                                }, false)
                        .show();

            }
        });
        v_container_record_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //卖出金库记录
                if (currentGoldRecordId != null) {
                    // Sell and gift open the same GoldAddSellActivity and differ only in sellType
                    // ("1" or "2"). The remaining weight, not the original weight, is sent as
                    // total_weight.
                    Intent intent = new Intent(GoldRecordDetailActivity.this, GoldAddSellActivity.class);
                    intent.putExtra("collect_id", currentGoldRecordInfo.getId());
                    intent.putExtra("total_weight", currentGoldRecordInfo.getRemaining_weight());
                    intent.putExtra("sellType", "1");//类型，1=卖出,2=转出
                    intent.putExtra("image", currentGoldRecordInfo.getImg_id());//当前购买记录图片Id
                    intent.putExtra("buy_date", currentGoldRecordInfo.getPurchase_date());//当前购买记录日期
                    updateGoldRecordLauncher.launch(intent);
                }
            }
        });
        v_container_record_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赠送金库记录
                if (currentGoldRecordId != null) {
                    Intent intent = new Intent(GoldRecordDetailActivity.this, GoldAddSellActivity.class);
                    intent.putExtra("collect_id", currentGoldRecordInfo.getId());
                    intent.putExtra("total_weight", currentGoldRecordInfo.getRemaining_weight());
                    // "2" marks this as a gift, or transfer out, on the shared sell page.
                    intent.putExtra("sellType", "2");//类型，1=卖出,2=转出
                    intent.putExtra("image", currentGoldRecordInfo.getImg_id());//当前购买记录图片Id
                    intent.putExtra("buy_date", currentGoldRecordInfo.getPurchase_date());//当前购买记录日期
                    updateGoldRecordLauncher.launch(intent);
                }
            }
        });
        v_container_record_swap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //换金金库记录
                if (currentGoldRecordId != null) {
                    Intent intent = new Intent(GoldRecordDetailActivity.this, ExchangeGoldActivity.class);

                    // ExchangeGoldActivity takes a parcelable list under "data", so the single
                    // record is wrapped in a one-element list.
                    intent.putParcelableArrayListExtra("data", new ArrayList<GoldInfoResponse>() {{
                        add(currentGoldRecordInfo);
                    }});
                    // Uses the swap launcher, so this screen closes once the swap reports OK.
                    swapRecordLauncher.launch(intent);
                }
            }
        });
        v_container_record_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制金库记录
                if (currentGoldRecordId != null) {
                    // The popup offers two ways to copy: copy everything directly through the
                    // presenter, or open a prefilled add form to change some fields first.
                    ReadyCopyGoldRecordPopup popup = new ReadyCopyGoldRecordPopup(GoldRecordDetailActivity.this,
                            new ReadyCopyGoldRecordPopup.OnReadyToCopyGoldRecordListener() {
                                @Override
                                public void onCopyAllClick() {
                                    // Builds a new GoldInfo field by field from the current
                                    // record, leaving the id out. The presenter creates the copy
                                    // at once, and onCopyGoldRecordSuccess then closes this screen
                                    // with OK.
                                    GoldInfo goldInfo = new GoldInfo();
                                    goldInfo.setCategory(currentGoldRecordInfo.getCategory());
                                    goldInfo.setSubcategory(currentGoldRecordInfo.getSubcategory());
                                    goldInfo.setTotal_price(currentGoldRecordInfo.getTotal_price());
                                    goldInfo.setWeight(currentGoldRecordInfo.getWeight());
                                    goldInfo.setPurchase_channel(currentGoldRecordInfo.getPurchase_channel());
                                    goldInfo.setProcessing_fee(currentGoldRecordInfo.getProcessing_fee());
                                    goldInfo.setExpress_fee(currentGoldRecordInfo.getExpress_fee());
                                    goldInfo.setPurchase_date(currentGoldRecordInfo.getPurchase_date());
                                    goldInfo.setAdditional_fee(currentGoldRecordInfo.getAdditional_fee());
                                    goldInfo.setRemark(currentGoldRecordInfo.getRemark());
                                    goldInfo.setPure(currentGoldRecordInfo.getPure());
                                    goldInfo.setImg_id(currentGoldRecordInfo.getImg_id());
                                    goldInfo.setAccount_id(currentGoldRecordInfo.getAccount_id());
                                    goldInfo.setFx_version("1");
                                    GoldRecordDetailActivity.this.mPresenter.copyGoldRecord(goldInfo);
                                }

                                @Override
                                public void onCopyPartClick() {
                                    //打开进入页面
                                    Intent intent = new Intent(GoldRecordDetailActivity.this, AddGoldActivity.class);
                                    // The JSON round trip makes a separate object, so clearing its
                                    // id below leaves currentGoldRecordInfo untouched.
                                    GoldInfoResponse copiedGoldInfo = GsonUtils.fromJson(GsonUtils.toJson(currentGoldRecordInfo), GoldInfoResponse.class);
                                    // The id is cleared so the prefilled add form carries no
                                    // existing record id.
                                    copiedGoldInfo.setId(null);
                                    intent.putExtra("gold_info", copiedGoldInfo);
                                    intent.putExtra("accountId", currentGoldRecordInfo.getAccount_id());//只需要传入一个accountId
                                    intent.putExtra("title", "添加金库");
                                    intent.putExtra("saveText", "新建保存");
                                    updateGoldRecordLauncher.launch(intent);
                                }
                            });
                    new XPopup.Builder(GoldRecordDetailActivity.this)
                            .asCustom(popup)
                            .show();
                }
            }
        });
        // Migration takes two steps. This click only asks for account books, page 1; the presenter
        // answers through showMigrateGoldRecord, which opens the picker popup.
        v_container_record_migrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //迁移金库记录
                //先调用接口拿到账本列表
                mPresenter.requestAccountBookList(GoldRecordDetailPresenter.TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD);
            }
        });
        // Revert is visible only for records that are not available (see showGoldRecordDetail).
        // Confirming calls deleteTransfersById, and deleteTransfersByIdSuccess closes the screen
        // with OK.
        v_container_record_revert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤回金库记录
                new XPopup.Builder(GoldRecordDetailActivity.this)
                        .asConfirm("提示？", "确定进行撤回吗？", "取消", "确认",
                                () -> GoldRecordDetailActivity.this.mPresenter.deleteTransfersById(currentGoldRecordId), () -> {
                                }, false)
                        .show();
            }
        });


        goldRecordDetailOperateHistoryAdapter = new GoldRecordDetailOperateHistoryAdapter();
        rcv_gold_record_history.setLayoutManager(new LinearLayoutManager(this));
        rcv_gold_record_history.setAdapter(goldRecordDetailOperateHistoryAdapter);

        //优先使用传入的GoldRecordInfo，如果没传可以调网络请求获得
        if (currentGoldRecordInfo != null) {
            // A passed-in record is painted at once so the screen is not blank; onResume still
            // fetches the record and repaints it.
            showGoldRecordDetail(currentGoldRecordInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after every launched screen returns, so edits, sells and
        // gifts show without an explicit refresh.
        mPresenter.requestGoldRecordDetail(currentGoldRecordId, currentGoldRecordType);
    }

    @Override
    public void onCopyGoldRecordSuccess() {
        // A full copy ends this screen with OK so the caller can show the new record.
        showMsg("复制成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCopyGoldRecordFailure(String msg) {
        showMsg("复制失败" + msg);
    }


    @Override
    public void showGoldRecordDetail(GoldInfoResponse data) {
        // Stored so the click handlers, the copy popup and the migrate popup all act on this
        // latest version.
        currentGoldRecordInfo = data;
        String type = data.getRecord_type();
        if (!TextUtils.isEmpty(type)) {
            // The label is replaced only when a record type is present; otherwise the layout's
            // text stays.
            tv_history_label.setText(type);
        }
        // At most one of the three flags is true. A status other than "0", "1" or "2" leaves all
        // three false: the title is "宝贝详情", the action buttons hide, revert shows, and the current
        // value and profit rows stay visible.
        boolean isAvailable = TextUtils.equals("0", data.getStatus_code());
        boolean isSold = TextUtils.equals("1", data.getStatus_code());
        boolean isGifted = TextUtils.equals("2", data.getStatus_code());

        if (isSold) {
            tv_title.setText("卖出详情");
        } else if (isGifted) {
            tv_title.setText("赠送详情");
        } else {
            tv_title.setText("宝贝详情");
        }
        v_container_record_sell.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        v_container_record_gift.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        v_container_record_swap.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        v_container_record_copy.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        v_container_record_migrate.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        // Revert is the inverse of the other actions: shown only for sold, gifted or unknown
        // status.
        v_container_record_revert.setVisibility(isAvailable ? View.GONE : View.VISIBLE);

        // Sold records swap the current value row for the sold value row. Gifted records hide both
        // profit rows, because a gift has no sale price.
        rl_container_current_value.setVisibility(isSold ? View.GONE : View.VISIBLE);
        rl_container_sold_value.setVisibility(isSold ? View.VISIBLE : View.GONE);
        rl_container_profit.setVisibility(isGifted ? View.GONE : View.VISIBLE);
        rl_container_profit_rate.setVisibility(isGifted ? View.GONE : View.VISIBLE);
        ll_container_sold_record.setVisibility(isSold ? View.VISIBLE : View.GONE);
        ll_container_gifted_record.setVisibility(isGifted ? View.VISIBLE : View.GONE);
        tv_value_status.setText(data.getStatus());

        String subcategory = data.getSubcategory();
        // Subcategories ending in "Paper" or "ETF" show only their name. Others get the purity
        // appended; for example, name "X" with pure "99.9" shows "X99.9%".
        if (subcategory != null && (subcategory.endsWith("Paper") || subcategory.endsWith("ETF"))) {
            tv_value_category.setText(data.getSubcategoryName());
        } else {
            tv_value_category.setText(data.getSubcategoryName() + data.getPure() + "%");
        }
        tv_value_account_book.setText(data.getAccountname());
        if (isAvailable) {
            // Available records show the weight still held; sold or gifted ones show the weight
            // that left, sell_weight.
            tv_value_weight.setText(data.getRemaining_weight() + "克");
        } else {
            tv_value_weight.setText(data.getSell_weight() + "克");
        }
        if (isAvailable) {
            tv_value_cost.setText(data.getCurrent_cost() + "元");
        } else {
            tv_value_cost.setText(data.getSell_cost() + "元");
        }
        // A null or empty channel, remark or purchase date shows "无" instead of a blank.
        if (TextUtils.isEmpty(data.getPurchase_channel())) {
            tv_value_buy_channel.setText("无");
        } else {
            tv_value_buy_channel.setText(data.getPurchase_channel());
        }
        if (TextUtils.isEmpty(data.getRemark())) {
            tv_value_remark.setText("无");
        } else {
            tv_value_remark.setText(data.getRemark());
        }
        if (TextUtils.isEmpty(data.getPurchase_date())) {
            tv_value_buy_date.setText("无");
        } else {
            tv_value_buy_date.setText(data.getPurchase_date());
        }
        tv_value_buying_cost.setText(data.getAvg_price_per_gram() + "元/克");

        // Only the visible row of the pair is written. The hidden row keeps whatever text it had.
        if (isSold) {
            tv_value_sold_value.setText(data.getSell_price_pre_gram() + "元/克");
        } else {
            tv_value_current_value.setText(data.getCurrent_value() + "元");
        }

        // Gifts reuse the sale fields: sell_to becomes the recipient and sell_date the gift date.
        if (isSold) {
            tv_value_buyer.setText(data.getSell_to());
            tv_value_sold_price.setText(data.getSell_price());
            tv_value_sold_date.setText(data.getSell_date());
        } else if (isGifted) {
            tv_value_recipient.setText(data.getSell_to());
            tv_value_gift_date.setText(data.getSell_date());
        }

        // A null or empty reference list hides the history section. The adapter is also cleared so
        // an earlier list does not linger after a reload.
        if (data.getReference() == null || data.getReference().isEmpty()) {
            cl_container_history.setVisibility(View.GONE);
            goldRecordDetailOperateHistoryAdapter.setItems(Collections.emptyList());
        } else {
            cl_container_history.setVisibility(View.VISIBLE);
            goldRecordDetailOperateHistoryAdapter.setItems(data.getReference());
        }

        // Skipped for gifts because their profit rows are hidden. A "-" anywhere marks a loss:
        // "-12.5" shows "-12.5元" in the loss color, "12.5" shows "+12.5元" in the profit color, and
        // null or "" shows empty text with the colors unchanged.
        if (!isGifted) {
            if (data.getProfit() != null) {
                if (data.getProfit().contains("-")) {
                    tv_value_profit.setText(data.getProfit() + "元");
                    tv_value_profit.setTextColor(ContextCompat.getColor(this, R.color.gold_record_detail_loss_color));
                    tv_value_profit_rate.setTextColor(ContextCompat.getColor(this, R.color.gold_record_detail_loss_color));
                } else if (!TextUtils.isEmpty(data.getProfit())) {
                    tv_value_profit.setText("+" + data.getProfit() + "元");
                    tv_value_profit.setTextColor(ContextCompat.getColor(this, R.color.gold_record_detail_profit_color));
                    tv_value_profit_rate.setTextColor(ContextCompat.getColor(this, R.color.gold_record_detail_profit_color));
                } else {
                    tv_value_profit.setText("");
                }
            } else {
                tv_value_profit.setText("");
            }
        }

        // The profit rate is set for every status. Its color comes only from the profit branch
        // above.
        tv_value_profit_rate.setText(data.getProfit_rate());
        //显示图片
        if (TextUtils.isEmpty(data.getImg_id())) {
            // With no image id the photo view is removed from the layout rather than left empty.
            iv_record_photo.setVisibility(View.GONE);
        } else {
            iv_record_photo.setVisibility(View.VISIBLE);
            // Loads the image by its id, fitted to the view, with corners rounded by 10dp
            // converted to pixels.
            Glide.with(iv_record_photo)
                    .load(com.seldelio.app.data.network.HostSetting.url("https://f0.images.example/node/images/") + data.getImg_id())
                    .fitCenter()
                    .transform(new FitCenter(), new RoundedCorners(DensityUtil
                            .dip2px(GoldRecordDetailActivity.this, 10.0F)))
                    .into(iv_record_photo);
        }
    }

    @Override
    public void deleteGoldRecordSuccess() {
        // The record is gone, so the screen closes and the caller gets OK to refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteTransfersByIdSuccess() {
        // A reverted sale or gift is removed here, so this screen closes the same way as after a
        // delete.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMigrateGoldRecord(List<AccountBookInfo> accountBookInfoList) {
        // The popup gets the account books and the current record. Its listener sends account book
        // creation and the chosen migration back to the presenter.
        MigrateGoldRecordCommonPopup migrateGoldRecordCommonPopup = new MigrateGoldRecordCommonPopup(this, accountBookInfoList, currentGoldRecordInfo);
        migrateGoldRecordCommonPopup.setOnGoldRecordMigrateListener(new MigrateGoldRecordCommonPopup.OnGoldRecordMigrateListener() {
            @Override
            public void onCreateAccountBookClick(String name, String remark) {
                mPresenter.createAccountBook(name, remark);
            }

            @Override
            public void onGoldRecordMigrateClick(GoldInfoResponse goldInfo, String accountId) {
                // Builds a request body of the form {"collectIds":[id],"account_id":accountId} for
                // this one record.
                JsonObject jsonObject = new JsonObject();
                JsonArray jsonArray = new JsonArray();
                jsonArray.add(goldInfo.getId());
                jsonObject.add("collectIds", jsonArray);
                jsonObject.addProperty("account_id", accountId);

                mPresenter.migrateGoldRecord(goldInfo.getId(), jsonObject);
            }
        });
        new XPopup.Builder(this)
                .asCustom(migrateGoldRecordCommonPopup)
                .show();
    }

    @Override
    public void migrateGoldRecordSuccess() {
        setResult(RESULT_OK);//迁移成功了之后也应该返回ok，只不过留在当前页面
        // Migration keeps this screen open and reloads the record to show its new account book. OK
        // is still set so the caller refreshes when the user leaves.
        mPresenter.requestGoldRecordDetail(currentGoldRecordId, currentGoldRecordType);
    }
}
