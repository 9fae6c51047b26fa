/*
 * Binds ForumExploreFragment's views by id and wires two click handlers through debouncing
 * listeners: the down arrow calls openQuickSelectTabView and the reload button calls
 * reloadRecommendTopics. The two views carrying listeners are kept in their own fields so unbind
 * can detach them. unbind nulls the fragment's five view fields, removes both listeners, and
 * throws if called a second time.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomSlidingTabLayout;
import com.seldelio.app.view.widget.CustomViewPager;

public class ForumExploreFragment_ViewBinding implements Unbinder {
  private ForumExploreFragment target;

  private View view2131362332;

  private View view2131362966;

  @UiThread
  public ForumExploreFragment_ViewBinding(final ForumExploreFragment target, View source) {
    this.target = target;

    target.forumExploreTabLayout = Utils.findRequiredViewAsType(source, R.id.forum_explore_tab_layout, "field 'forumExploreTabLayout'", CustomSlidingTabLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is fetched once and then
    // cast to its field type.
    view = Utils.findRequiredView(source, R.id.down_arrow_image_view, "field 'downArrowImageView' and method 'openQuickSelectTabView'");
    target.downArrowImageView = Utils.castView(view, R.id.down_arrow_image_view, "field 'downArrowImageView'", ImageView.class);
    view2131362332 = view;
    // The handler calls the fragment through the captured target, which is why the constructor
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openQuickSelectTabView();
      }
    });
    target.forumExploreViewPager = Utils.findRequiredViewAsType(source, R.id.forum_explore_view_pager, "field 'forumExploreViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.reload_recommend_topics_button, "field 'reloadRecommendTopicsButton' and method 'reloadRecommendTopics'");
    target.reloadRecommendTopicsButton = Utils.castView(view, R.id.reload_recommend_topics_button, "field 'reloadRecommendTopicsButton'", Button.class);
    view2131362966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadRecommendTopics();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumExploreFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forumExploreTabLayout = null;
    target.downArrowImageView = null;
    target.forumExploreViewPager = null;
    target.reloadRecommendTopicsButton = null;
    target.progressBar = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through their
    // click handlers after unbinding.
    view2131362332.setOnClickListener(null);
    view2131362332 = null;
    view2131362966.setOnClickListener(null);
    view2131362966 = null;
  }
}
