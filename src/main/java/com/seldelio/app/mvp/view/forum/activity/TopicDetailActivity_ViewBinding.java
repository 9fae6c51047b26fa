/*
 * Connects TopicDetailActivity's view fields to the views of its layout. The constructor looks up
 * each id in a source view and stores the result in the matching field of the target. unbind then
 * clears every field and drops the target, and it may run only once per binding. The layout must
 * already be in place when the binding is constructed, because every lookup is required.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Defaults the source to the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbarLeftIconView = Utils.findRequiredViewAsType(source, R.id.toolbar_left_area, "field 'toolbarLeftIconView'", LinearLayout.class);
    // The underline is stored as a plain View, so no type check is made.
    target.toolbarUnderLine = Utils.findRequiredView(source, R.id.toolbar_underline, "field 'toolbarUnderLine'");
    target.leftIconImageView = Utils.findRequiredViewAsType(source, R.id.left_icon_image_view, "field 'leftIconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.createNewPostImageView = Utils.findRequiredViewAsType(source, R.id.create_new_post_image_view, "field 'createNewPostImageView'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.topicImageView = Utils.findRequiredViewAsType(source, R.id.topic_image_view, "field 'topicImageView'", ImageView.class);
    target.topicNameTextView = Utils.findRequiredViewAsType(source, R.id.topic_name_text_view, "field 'topicNameTextView'", TextView.class);
    target.topicFollowStateTextView = Utils.findRequiredViewAsType(source, R.id.topic_follow_state_text_view, "field 'topicFollowStateTextView'", TextView.class);
    target.topicDescribeTextView = Utils.findRequiredViewAsType(source, R.id.topic_desc_text_view, "field 'topicDescribeTextView'", TextView.class);
    target.topicDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.topic_detail_tab_layout, "field 'topicDetailTabLayout'", SlidingTabLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.mLlTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'mLlTitleContent'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.sc_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null, so the activity no longer holds references to its views
    // after unbinding.
    target.toolbarLeftIconView = null;
    target.toolbarUnderLine = null;
    target.leftIconImageView = null;
    target.titleTextView = null;
    target.createNewPostImageView = null;
    target.appBarLayout = null;
    target.topicImageView = null;
    target.topicNameTextView = null;
    target.topicFollowStateTextView = null;
    target.topicDescribeTextView = null;
    target.topicDetailTabLayout = null;
    target.nestedScrollView = null;
    target.viewPager = null;
    target.mLlTitleContent = null;
    target.mRlTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
  }
}
