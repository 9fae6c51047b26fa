/*
 * Shows the daily check-in screen: the current check-in state, what checking in would earn or has
 * earned, the numbered rules, the streak length and the user's gold and silver totals. A status
 * passed in the intent is drawn at once. The presenter then fetches a fresh status and score
 * totals, and calls back showCheckinStatu and showScoreInfos with them. Tapping the button in the
 * unchecked state sends a check-in through the presenter and locks the button. It stays locked
 * until updateCheckinStatu or resetCheckInButtonState unlocks it.
 */
package com.seldelio.app.mvp.view.function;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.function.CheckInContract;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.score.ScoreDetails;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.mvp.presenter.function.CheckInPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.List;

public class CheckInActivity extends BaseActivity<CheckInPresenter> implements CheckInContract.View {

    @BindView(R.id.uncheck_in_image_view)
    ImageView uncheckInImageView;
    @BindView(R.id.check_in_button)
    Button checkInButton;
    @BindView(R.id.gold_coin_number_text_view)
    TextView goldCoinNumberTextView;
    @BindView(R.id.sivler_coin_number_text_view)
    TextView sivlerCoinNumberTextView;
    @BindView(R.id.checked_award_layout)
    LinearLayout checkedAwardLayout;
    @BindView(R.id.check_in_status_text_view)
    TextView checkInStatusTextView;
    @BindView(R.id.check_in_rules_text_view)
    TextView checkInRulesTextView;
    @BindView( R.id.gold_coin_total_number_text_view )
    TextView goldCoinTotalNumberTextView;
    @BindView( R.id.sivler_coin_total_number_text_view )
    TextView sivlerCoinTotalNumberTextView;
    @BindView( R.id.checked_in_days_text_view )
    TextView checkedInDaysTextView;
    @BindView( R.id.toolbar )
    CustomToolBar toolBar;

    /**
     * Intent extra key under which a caller may pass a Serializable CheckinStatus to draw before
     * the network reply arrives.
     */
    public static final String CHECK_IN_STATU = "check_in_statu";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected void initData2() {

        toolBar.dealImmerse();
        // The extra is optional. When present it is shown right away, so the screen is filled
        // while the presenter's requests are in flight, and the later reply redraws over it.
        CheckinStatus statu = (CheckinStatus) getIntent().getSerializableExtra(CHECK_IN_STATU);

        if (statu != null) {
            showCheckinStatu( statu );
        }
        presenter.getCheckInStatu();
        presenter.getScoreInfos();
    }

    @Override
    protected void initViews() {

        getActivityComponent().inject(this);


    }

    @Override
    public void showScoreInfos(ScoreInfosData data) {

        // The total labels become visible only once score data has arrived.
        goldCoinTotalNumberTextView.setVisibility(View.VISIBLE);
        sivlerCoinTotalNumberTextView.setVisibility(View.VISIBLE);

        ScoreInfosData.Infos infos = data.getInfos();

        // The gold total comes from the first extend entry's value. An empty list or an empty
        // value both show a total of 0.
        List<ScoreDetails.Extend> extendList = infos.getDetails().getExtendList();

        if (extendList.size() > 0) {

            ScoreDetails.Extend extend = extendList.get(0);
            if (extend.getValue().length() > 0) {
                goldCoinTotalNumberTextView.setText("金币数：" + extend.getValue() );
            }
            else {
                goldCoinTotalNumberTextView.setText("金币数：0" );
            }
        }
        else {
            goldCoinTotalNumberTextView.setText("金币数：0" );
        }

        // The silver total is read from the first requires entry, but only when the list holds at
        // least two entries. Otherwise, or when that value is empty, 0 is shown.
        if (infos.getDetails().getBasic().getRequires().size() >= 2) {

            ScoreDetails.Requiry requiry = infos.getDetails().getBasic().getRequires().get( 0 );
            if (requiry.getValue().length() > 0) {
                sivlerCoinTotalNumberTextView.setText( "银币数：" + requiry.getValue() );
            }
            else {
                sivlerCoinTotalNumberTextView.setText( "银币数：0" );

            }
        }
        else {
            sivlerCoinTotalNumberTextView.setText( "银币数：0" );

        }
    }

    @Override
    public void showCheckinStatu(CheckinStatus statu) {


        CheckinStatus.CheckinStatu checkin_status = statu.getCheckin_status();


        List<CheckinStatus.NextReward> next_rewards = statu.getNext_rewards();
        List<CheckinStatus.LastReward> last_rewards = statu.getLast_rewards();

        // Only the statuses "pending" and "already" change the button and reward views; any other
        // status leaves them as they were. Both branches read indexes 0 and 1 of their reward
        // list, gold first and silver second, so each list needs at least two entries. For
        // example, pending with next rewards 5 and 20 shows that checking in today earns 5 gold
        // and 20 silver.
        if (checkin_status.getStatus().equals( "pending" )) {
            setViewUncheckd( checkin_status.getContinued(), next_rewards.get( 0 ).getAmount(), next_rewards.get( 1 ).getAmount() );
        } else if (checkin_status.getStatus().equals( "already" )) {
            setViewChecked( last_rewards.get( 0 ).getAmount(), last_rewards.get( 1 ).getAmount() );
        }


        // Rules are joined one per line, each ending with a newline. The first five get the
        // circled numerals ① to ⑤, and any later rule is added without a prefix. Three rules a, b
        // and c give "① a\n② b\n③ c\n".
        if (statu.getCheckin_rules() != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0 ; i < statu.getCheckin_rules().size() ; i++) {
                switch (i) {
                    case 0: builder.append( "① " );
                        break;
                    case 1: builder.append( "② " );
                        break;
                    case 2: builder.append( "③ " );
                        break;
                    case 3: builder.append( "④ " );
                        break;
                    case 4: builder.append( "⑤ " );
                        break;
                    default:
                        break;
                }

                builder.append( statu.getCheckin_rules().get( i ) );
                builder.append( "\n" );
            }
            checkInRulesTextView.setText( builder );
        }
        // The streak line is shown for any status and uses the continued count.
        checkedInDaysTextView.setVisibility( View.VISIBLE );


        checkedInDaysTextView.setText( "已连续签到" + checkin_status.getContinued() + "天" );
    }

    /**
     * Switches to the checked state: it hides the unchecked image, shows the earned-reward layout
     * and rebinds the button so that a tap closes the screen instead of checking in again.
     */
    private void setViewChecked(int goldCoinNumber, int sivlerCoinNumber) {
        uncheckInImageView.setVisibility(View.GONE);
        checkedAwardLayout.setVisibility(View.VISIBLE);
        checkInButton.setText("已签到，返回");
        checkInButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                closeView();
            }
        } );

        goldCoinNumberTextView.setText(goldCoinNumber + " 金币");
        sivlerCoinNumberTextView.setText(sivlerCoinNumber + " 银币");

        String statuStr = "恭喜您签到成功！已获得" + goldCoinNumber + "金币" + sivlerCoinNumber + "银币";
        checkInStatusTextView.setText(statuStr);
    }

    /**
     * Switches to the unchecked state, shows what checking in today would earn, and binds the
     * button to submit a check-in.
     */
    private void setViewUncheckd(int countInTime, int goldCoinNumber, int sivlerCoinNumber) {
        uncheckInImageView.setVisibility(View.VISIBLE);
        checkedAwardLayout.setVisibility(View.GONE);
        checkInButton.setText(getString(R.string.check_in));
        checkInButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The button is relabelled and made unclickable before submitting, so repeated
                // taps send one request. It becomes clickable again only through
                // updateCheckinStatu or resetCheckInButtonState.
                checkInButton.setText( "签到中..." );
                checkInButton.setClickable( false );
                presenter.submitCheckin();
            }
        } );

        String statuStr = "今天签到可获得" + goldCoinNumber + "金币" + sivlerCoinNumber + "银币";
        checkInStatusTextView.setText(statuStr);
    }

    /**
     * Called after a successful check-in. It unlocks the button, shows the earned amounts with the
     * close action, and refetches the totals so the gold and silver counts include the new reward.
     */
    @Override
    public void updateCheckinStatu(int goldCount, int silverCount) {
        checkInButton.setClickable( true );
        setViewChecked( goldCount, silverCount );
        presenter.getScoreInfos();
    }

    /**
     * Restores the check-in label and makes the button tappable again. The listener set by
     * setViewUncheckd stays in place, so the next tap submits again.
     */
    @Override
    public void resetCheckInButtonState() {
        checkInButton.setText( getString( R.string.check_in ) );
        checkInButton.setClickable( true );
    }

}
