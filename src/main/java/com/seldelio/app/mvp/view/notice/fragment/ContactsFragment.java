/*
 * Shows the user's friend list as an alphabetised, sticky-headed list with a letter sidebar for
 * jumping, plus a search entry and a new-friend entry with an unread badge. fetchData starts the
 * contacts request on the presenter; showContacts then sorts the accounts by pinyin initial,
 * builds the sidebar letters in that order and hands the list to the adapter. The sorted list is
 * also kept in mFriendAccounts, so a sidebar touch in onLetterChanged can map a letter to an
 * adapter position. initListeners must run before showContacts or onLetterChanged, because it
 * creates mLetters and the adapter.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.NoticeDataManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.ContactsContract;
import com.seldelio.app.mvp.model.entity.notice.FriendAccountsData;
import com.seldelio.app.mvp.presenter.notice.ContactsPresenter;
import com.seldelio.app.mvp.view.notice.activity.NoticeNewFriendActivity;
import com.seldelio.app.mvp.view.notice.activity.SearchFriendActivity;
import com.seldelio.app.mvp.view.notice.adapter.ContactsAdapter;
import com.seldelio.app.view.widget.QuickIndexBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsFragment extends BaseFragment<ContactsPresenter> implements
        ContactsContract.View, OnQuickSideBarTouchListener {
    @BindView(R.id.contacts_recyclerView)
    RecyclerView contactsRecyclerView;
    @BindView(R.id.quick_index_bar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.quick_side_bar_view)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.search_friend_bar_layout)
    LinearLayout searchFriendBar;
    @BindView(R.id.new_friend_badge_view)
    MsgView newFriendNumberBadgeView;
    @BindView(R.id.new_friend_bar)
    LinearLayout newFriendBar;
    /**
     * Read only in fetchData, so a count set before data loads is what the new-friend badge shows.
     */
    public int friendRequestAmount = 0;
    private List<String> mLetters;
    private ContactsAdapter mAdapter;
    /**
     * Holds the same list instance passed to the adapter, so its indices match adapter positions
     * for scrolling.
     */
    private List<FriendAccountsData.FriendAccount> mFriendAccounts = new ArrayList<>();


    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        presenter.getContacts();
        // Shows the badge only for a positive amount; zero leaves the badge as it was.
        setUnreadNewFriends(friendRequestAmount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        mLetters = new ArrayList<>();
        searchFriendBar.setOnClickListener(view -> {
            launchActivity(SearchFriendActivity.class);
        });
        newFriendBar.setOnClickListener(view -> {
            // Hides the badge, resets the shared unread count to 0, then posts the updated tab
            // data on the EventBus so other subscribers can refresh their counts.
            newFriendNumberBadgeView.setVisibility(View.INVISIBLE);
            launchActivity(NoticeNewFriendActivity.class);
            NoticeDataManager.getInstance().setContactUnreadAmount(0);
            EventBus.getDefault().post(NoticeDataManager.getInstance().getNoticeTabData());
        });
        mAdapter = new ContactsAdapter(getContext(), new ArrayList<>());
        // The decoration wraps the adapter, which starts with an empty list until showContacts
        // supplies data.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);
        contactsRecyclerView.addItemDecoration(headersDecoration);
        contactsRecyclerView.setAdapter(mAdapter);
    }

    public void manualRefresh() {

    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // 滑动列表
        if (mLetters.contains(letter)) {
            // The list is sorted by initial, so the first account whose initial matches is the top
            // of that letter's group. For example, with initials A, A, B, touching "B" scrolls to
            // position 2.
            for (int i = 0; i < mFriendAccounts.size(); i++) {
                String pinyin = mFriendAccounts.get(i).getPinyin_name();
                // Uses the same upper-cased initial, or "#" when there is no pinyin, that
                // showContacts uses to build mLetters, so every sidebar letter can find a match.
                String c = !TextUtils.isEmpty(pinyin) ? pinyin.toUpperCase().charAt(0) + "" : "#";
                if (c.equals(letter)) {
                    contactsRecyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
    }

    public void setUnreadNewFriends(int amount ) {
        // Zero or negative amounts never hide an already visible badge.
        if (amount > 0) {
            newFriendNumberBadgeView.setText(amount + "");
            newFriendNumberBadgeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContacts(List<FriendAccountsData.FriendAccount> friendAccounts) {
        if (friendAccounts.size() > 0) {
            quickSideBarView.setVisibility(View.VISIBLE);
            //按拼音首字母排序
            Collections.sort(friendAccounts, (lhs, rhs) -> {
                char lhsL, rhsL;
                //1. 没有拼音名的用户首字符记为"#"
                //  有，则截取拼音的第一个字符
                lhsL = !TextUtils.isEmpty(lhs.getPinyin_name()) ? lhs.getPinyin_name().charAt(0) : '#';
                // An empty or null pinyin name is treated as '#'.
                rhsL = !TextUtils.isEmpty(rhs.getPinyin_name()) ? rhs.getPinyin_name().charAt(0) : '#';

                //2. "#"排在字母之后
                if (lhsL == '#' && rhsL != '#') {
                    return 1;
                } else if (lhsL != '#' && rhsL == '#') {
                    return -1;
                }
                //3. 其余按忽略大小写后的字符差值比较
                int diff = Character.toLowerCase(lhsL) - Character.toLowerCase(rhsL);
                // Equal initials give 0, and Collections.sort is stable, so accounts with the same
                // initial keep the order in which they arrived.
                return diff != 0 ? diff : 0;
            });
            // mLetters is rebuilt from the sorted list, so sidebar letters appear in list order
            // without duplicates.
            mLetters.clear();
            for (FriendAccountsData.FriendAccount account : friendAccounts) {
                if (!TextUtils.isEmpty(account.getPinyin_name())) {
                    String c = account.getPinyin_name().toUpperCase().charAt(0) + "";
                    if (!mLetters.contains(account.getPinyin_name().toUpperCase().charAt(0) + "")) {
                        mLetters.add(c);
                    }
                } else {
                    if (!mLetters.contains("#")) {
                        mLetters.add("#");
                    }
                }
            }
            // "#"放到索引末尾
            if (mLetters.contains("#")) {
                mLetters.remove("#");
                mLetters.add("#");
            }
            quickSideBarView.setLetters(mLetters);
            // The touch listener is registered only once letters exist, so onLetterChanged works
            // from current data.
            quickSideBarView.setOnQuickSideBarTouchListener(this);
            mAdapter.setData(friendAccounts);
            mFriendAccounts = friendAccounts;
        } else {
            // An empty result hides the sidebar and empties the adapter.
            quickSideBarView.setVisibility(View.GONE);
            mAdapter.clearData();
        }
    }
}
