/*
 * Shows the topics attached to one post and lets the user remove them, or, in edit mode, open
 * TopicSelectActivity to add more. The topics are read from the shared TopicSelectManager store,
 * keyed by the post UUID. initEventAndData reads the launch extras, sets up the toolbar and button
 * for either mode, registers a manager callback in edit mode, builds the adapter and draws the
 * list. Deletions, OK results from topic selection and matching manager callbacks all set
 * isUpdated, which decides whether the screen finishes with RESULT_OK or RESULT_CANCELED. The
 * manager callback is cleared on back, on the delete-mode confirm and in onDestroy.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.DeleteTopicContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.DeleteTopicPresenter;
import com.seldelio.app.mvp.view.forum.adapter.TopicDeleteAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeleteTopicActivity extends BaseActivity<DeleteTopicPresenter> implements DeleteTopicContract.View {

    /**
     * Request code for TopicSelectActivity; onActivityResult ignores every other code.
     */
    public static final int REQUEST_CODE_SELECT_TOPIC = 1;
    /**
     * Intent extra keys. POST_UUID is also passed on to TopicSelectActivity.
     * RETURN_POST_DETAIL_FIRST is both read from that activity's result and written into this
     * activity's own result in delete mode.
     */
    public static final String EDIT_TOPICS = "edit_topics";
    public static final String POST_UUID = "post_uuid";
    public static final String SELECTED_TOPICS = "selected_topics";
    public static final String RETURN_POST_DETAIL_FIRST = "return_post_detail_first";
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.selected_topics_recycler_view)
    RecyclerView selectedTopicsRecyclerView;
    @BindView(R.id.add_more_topics_button)
    Button addMoreTopicsButton;

    private TopicDeleteAdapter mAdapter;
    private String mPostUuid;
    /**
     * Set once from the EDIT_TOPICS extra; it chooses between the add-topics layout and the
     * delete-and-confirm layout.
     */
    private boolean isEditTopic = false;
    /**
     * Set true by a deletion, a RESULT_OK from topic selection or a matching manager callback, and
     * never reset, so a single change makes the final result RESULT_OK.
     */
    private boolean isUpdated = false;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    /**
     * Rebuilds the displayed list from the manager's current selection for mPostUuid. A record
     * whose catalog is "quality" is kept only when the presenter reports an admin post or the
     * record's result is visible; every other record is kept. For example, a quality record with a
     * hidden result on a non-admin post is left out of the display, but it stays in the manager
     * because only a new list is filtered.
     */
    private void showTopicRecords() {
        List<TopicRecord> finalRecords = new ArrayList<>();
        List<TopicRecord> selectedTopicRecords = TopicSelectManager.getInstance().getSelectedTopics(mPostUuid);
        for (TopicRecord topicRecord : selectedTopicRecords) {
            if (topicRecord.getCatelog().equals("quality")) {
                if (presenter.isAdminPost() || topicRecord.isResultVisible()) {
                    finalRecords.add(topicRecord);
                }
            } else finalRecords.add(topicRecord);
        }
        mAdapter.setData(finalRecords);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK marks the post as changed. If the picker asked to go back to the post
        // detail, this screen backs out at once and skips the refresh.
        if (requestCode == REQUEST_CODE_SELECT_TOPIC) {
            if (resultCode == RESULT_OK) {
                isUpdated = true;
                if (Objects.nonNull(data) && data.getBooleanExtra(RETURN_POST_DETAIL_FIRST, false)) {
                    onBackPressed();
                    return;
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (Objects.nonNull(data) && data.getBooleanExtra(RETURN_POST_DETAIL_FIRST, false)) {
                    onBackPressed();
                }
            }
            // Otherwise the list is redrawn to match whatever the manager now holds for this post.
            showTopicRecords();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the manager callback before leaving so the registered lambda stops reporting to
        // this screen.
        TopicSelectManager.getInstance().setCallback(null);
        Intent intent = new Intent();
        // The result intent carries no extras, so the caller learns only whether anything changed.
        if (isUpdated) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback again here to cover exits that do not go through onBackPressed.
        TopicSelectManager.getInstance().setCallback(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_topic;
    }

    @Override
    protected void initEventAndData() {
        Intent launchIntent = getIntent();
        isEditTopic = launchIntent.getBooleanExtra(EDIT_TOPICS, false);
        mPostUuid = launchIntent.getStringExtra(POST_UUID);
        // In edit mode, both the toolbar's right icon and the add-more button launch
        // TopicSelectActivity for the same post with REQUEST_CODE_SELECT_TOPIC.
        if (isEditTopic) {
            toolbar.setTitle("收录版块");
            toolbar.setRightIcon(R.mipmap.ico_add_label);
            toolbar.setRightVisible(true);

            toolbar.setCallback(() -> {
                Intent intent = new Intent(activity, TopicSelectActivity.class);
                intent.putExtra(POST_UUID, mPostUuid);
                startActivityForResultWithTransition(intent, REQUEST_CODE_SELECT_TOPIC);
            });

            addMoreTopicsButton.setVisibility(View.VISIBLE);
            addMoreTopicsButton.setOnClickListener(v -> {
                Intent intent = new Intent(activity, TopicSelectActivity.class);
                intent.putExtra(POST_UUID, mPostUuid);
                startActivityForResultWithTransition(intent, REQUEST_CODE_SELECT_TOPIC);
            });
            // The callback holds the activity only through a weak reference, so the singleton
            // manager does not keep a finished screen alive. It flags an update only when the
            // reported post UUID equals this screen's post.
            WeakReference<DeleteTopicActivity> activityRef = new WeakReference<>(this);
            TopicSelectManager.getInstance().setCallback((postUuid) -> {
                DeleteTopicActivity activity = activityRef.get();
                if (Objects.nonNull(activity) && postUuid.equals(activity.mPostUuid)) {
                    activity.isUpdated = true;
                }
            });
        } else {
            // In delete mode, the confirm action always puts RETURN_POST_DETAIL_FIRST in the
            // result, whether or not anything changed, so the caller can tell a confirm from a
            // plain back.
            toolbar.setTitle("删除标签");
            toolbar.setRightText("确定");
            toolbar.setRightAreaEnable(true);
            toolbar.setCallback(() -> {
                TopicSelectManager.getInstance().setCallback(null);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RETURN_POST_DETAIL_FIRST, true);
                if (isUpdated) {
                    setResult(RESULT_OK, returnIntent);
                } else {
                    setResult(RESULT_CANCELED, returnIntent);
                }
                finish();
            });
            addMoreTopicsButton.setVisibility(View.GONE);
        }
        RVItemDividerDecoration dividerDecoration = new RVItemDividerDecoration(activity);
        // The negative left margin shifts the divider 16dp to the left.
        dividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
        mAdapter = new TopicDeleteAdapter(activity, new ArrayList<>());
        mAdapter.setCallback(new TopicDeleteAdapter.Callback() {
            @Override
            public void onClickItem(TopicRecord topicRecord) {
                // Tapping a row routes to the topic detail page and passes both the topic UUID and
                // the whole record.
                Postcard postcard = ARouter.getInstance().build("/page/space/forumTopicDetailShow").withString("topicUuid", topicRecord.getUuid()).withSerializable("topic_record", topicRecord);
                navigate(postcard);
            }

            @Override
            public void onItemDelete(TopicRecord topicRecord) {
                // The removal goes to the shared manager, so later showTopicRecords calls and the
                // final result reflect it.
                isUpdated = true;
                TopicSelectManager.getInstance().removeSelectedTopic(mPostUuid, topicRecord);
            }


        });
        selectedTopicsRecyclerView.setItemAnimator(null);
        selectedTopicsRecyclerView.addItemDecoration(dividerDecoration);
        selectedTopicsRecyclerView.setAdapter(mAdapter);

        // First render, done only after the adapter is attached to the RecyclerView.
        showTopicRecords();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
