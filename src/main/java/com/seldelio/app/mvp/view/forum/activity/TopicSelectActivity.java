/*
 * Lets the user pick forum topics for a post, keeping a local copy of the selection held by
 * TopicSelectManager for one post uuid and showing it as text under the topic list. The topic list
 * itself lives in a ForumTopicsFragment in select mode, and each TopicRecord event from EventBus
 * reloads the local copy. A delete screen is opened for a result, and its answer either refreshes
 * the selection or closes this screen too. The result returned to the caller depends on whether
 * the FROM_NEW_POST extra was set and on which action closed the screen.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.TopicSelectContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.TopicSelectPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicSelectActivity extends BaseActivity<TopicSelectPresenter> implements TopicSelectContract.View{

    /**
     * Boolean extra. When true, the toolbar action saves the topics onto the passed PostRecord
     * through the presenter, and back press sets no result here. When false, both actions return
     * RESULT_OK at once.
     */
    public static final String FROM_NEW_POST = "from_new_post";
    public static final String NEW_POST_RECORD = "new_post_record";

    /**
     * Same value as the literal key read in initData2 and passed on to DeleteTopicActivity.
     */
    public static final String POST_UUID = "post_uuid";

    /**
     * Request code for DeleteTopicActivity; onActivityResult ignores results with any other code.
     */
    public static final int REQUEST_DELETE_TOPIC = 0x01;

    /**
     * When this flag is set by the toolbar action or returned by DeleteTopicActivity, this screen
     * finishes instead of reloading its selection.
     */
    public static final String RETURN_POST_DETAIL_FIRST = "return_post_detail_first";
    public static final String RETURN_OPEN_POST_SHOW = "return_open_post_show";

    @BindView(R.id.toolbar) CustomToolBar toolbar;
    @BindView(R.id.delete_topic_layout) View deleteTopicLayout;
    @BindView(R.id.selected_topic_text_view) TextView selectedTopicsTextView;
    @BindView(R.id.delete_select_topic_layout) LinearLayout deleteSelectTopicLayout;
    @BindView(R.id.topics_container_layout) LinearLayout topicsContainerLayout;
    @BindView(R.id.delete_select_topic_text_view) TextView deleteSelectTopicTextView;

    /**
     * Copy of the manager's selection for mPostUuid. It is always replaced as a whole (clear then
     * addAll) and never edited item by item here.
     */
    private ArrayList<TopicRecord> mTopicSelected;
    
    /**
     * Makes onResume force a fetch only once, not on every return from DeleteTopicActivity or from
     * the background.
     */
    private boolean isFirstCreate = true;
    
    private ForumTopicsFragment forumTopicsFragment;
    
    /**
     * Replaced in initData2 by the extra, which may be null or empty; in that case the screen has
     * no delete controls and a single pick closes it.
     */
    private String mPostUuid = "";
    
    /**
     * The delete row, its label and the toolbar's right area are enabled only while at least one
     * topic is selected. Shown names are joined with a trailing space each.
     */
    private void updateSelectedTopicsState() {
        boolean topicSelected = false;
        if (mTopicSelected.size() > 0) {
            topicSelected = true;
        }
        this.deleteSelectTopicLayout.setClickable(topicSelected);
        this.deleteSelectTopicTextView.setEnabled(topicSelected);
        this.toolbar.setRightAreaEnable(topicSelected);
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<TopicRecord> it = this.mTopicSelected.iterator();
        while (it.hasNext()) {
            TopicRecord record = it.next();
            // A topic whose catelog is "quality" is listed only for an admin post or when its
            // result is visible. Example for a non-admin post: [A normal, B quality not visible]
            // gives "A ".
            if (!record.getCatelog().equals("quality") || presenter.isAdminPost() || record.isResultVisible()) {
                stringBuffer.append(record.getName());
                stringBuffer.append(" ");
            }
        }
        this.selectedTopicsTextView.setText(stringBuffer);
    }
    
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }
    
    /**
     * postUuid is not used; the caller only gets fixed flags telling it to open the post view and
     * that topics were set.
     */
    @Override
    public void launchPostShowView(String postUuid) {
        Intent intent = new Intent();
        intent.putExtra(RETURN_OPEN_POST_SHOW, true);
        intent.putExtra("has_set_topics", true);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The delete screen's result code is passed upward, together with RETURN_POST_DETAIL_FIRST
        // when the delete screen set it.
        if (requestCode == REQUEST_DELETE_TOPIC) {
            Intent successResult = new Intent();
            boolean returnPostDetailFirst = data != null && data.getBooleanExtra(RETURN_POST_DETAIL_FIRST, false);
            if (returnPostDetailFirst) {
                successResult.putExtra(RETURN_POST_DETAIL_FIRST, true);
            }
            // Codes other than OK and CANCELED leave any earlier result unchanged.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, successResult);
            } else if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED, successResult);
            }
            // Without the flag the screen stays open: the selection is reloaded because the delete
            // screen may have changed it, and the fragment and summary text are refreshed to
            // match.
            if (data == null || !data.getBooleanExtra(RETURN_POST_DETAIL_FIRST, false)) {
                this.mTopicSelected.clear();
                this.mTopicSelected.addAll(TopicSelectManager.getInstance().getSelectedTopics(this.mPostUuid));
                this.forumTopicsFragment.refreshTopicSelected();
                updateSelectedTopicsState();
                return;
            }
            // With the flag set, finish so the forwarded result reaches this screen's caller.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the edit-existing flow reports RESULT_OK with has_set_topics false; the new-post
        // flow keeps whatever result was set before, or none.
        if (!getIntent().getBooleanExtra(FROM_NEW_POST, false)) {
            Intent intent = new Intent();
            intent.putExtra("has_set_topics", false);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * Runs on the main thread for any posted TopicRecord and reloads the whole selection instead
     * of applying only that record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopicRecord record) {
        this.mTopicSelected.clear();
        this.mTopicSelected.addAll(TopicSelectManager.getInstance().getSelectedTopics(this.mPostUuid));
        updateSelectedTopicsState();
        // With no post uuid, selecting a topic ends the screen at once through the same path as
        // back press. Deselecting, or any change while a uuid is present, keeps it open.
        if (!TextUtils.isEmpty(this.mPostUuid) || !record.isSelected()) {
            return;
        }
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // forumTopicsFragment must already exist here; initData2 adds it with a synchronous
        // commit.
        if (this.isFirstCreate) {
            this.forumTopicsFragment.forceFetchData();
            this.isFirstCreate = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_select;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
    
    @Override
    protected void initData2() {
        this.mPostUuid = getIntent().getStringExtra("post_uuid");
        // No uuid: hide the toolbar action and the delete area. The enable call in the else branch
        // is overridden by updateSelectedTopicsState further down.
        if (TextUtils.isEmpty(mPostUuid)) {
            toolbar.setRightVisible(false);
            deleteTopicLayout.setVisibility(View.GONE);
        } else {
            toolbar.setRightVisible(true);
            toolbar.setRightAreaEnable(true);
        }

        // Edit-existing flow: finish with RESULT_OK and RETURN_POST_DETAIL_FIRST. New-post flow:
        // hand the PostRecord extra and the current selection to the presenter, which may later
        // call launchPostShowView.
        toolbar.setCallback(() -> {
            if (!getIntent().getBooleanExtra(FROM_NEW_POST, false)) {
                Intent intent = new Intent();
                intent.putExtra(RETURN_POST_DETAIL_FIRST, true);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            PostRecord postRecord = (PostRecord) getIntent().getSerializableExtra(NEW_POST_RECORD);
            presenter.updatePostRecordTopics(postRecord, TopicSelectActivity.this.mTopicSelected);
        });

        // A new list is built so that clearing it later does not clear the list returned by the
        // manager.
        this.mTopicSelected = new ArrayList<>(TopicSelectManager.getInstance().getSelectedTopics(this.mPostUuid));
        updateSelectedTopicsState();
        this.forumTopicsFragment = (ForumTopicsFragment) getSupportFragmentManager().findFragmentById(R.id.topics_container_layout);
        if (this.forumTopicsFragment == null) {
            this.forumTopicsFragment = ForumTopicsFragment.newInstance(this.mPostUuid);
        }
        this.forumTopicsFragment.setSelectTopicMode(true);
        // commitNow attaches the fragment before the first onResume calls forceFetchData on it.
        if (!this.forumTopicsFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.topics_container_layout, this.forumTopicsFragment).commitNowAllowingStateLoss();
        }
        this.deleteSelectTopicLayout.setOnClickListener(v -> {
            // The uuid and the current selection go to the delete screen; its answer comes back
            // through onActivityResult under REQUEST_DELETE_TOPIC.
            Intent intent = new Intent(activity, DeleteTopicActivity.class);
            intent.putExtra("post_uuid", TopicSelectActivity.this.mPostUuid);
            intent.putExtra("selected_topics", TopicSelectActivity.this.mTopicSelected);
            startActivityForResultWithTransition(intent, REQUEST_DELETE_TOPIC);
        });

    }
}
