/*
 * Connects the gift dialog's views to its fields and handlers. The constructor finds each required
 * view under the source view, which defaults to the dialog's decor view, writes it into the
 * dialog's package-visible fields and attaches debounced click listeners or text watchers that
 * call the dialog's handler methods. The binding keeps its own references to every view that
 * received a listener, plus the watcher instances, so that unbind can detach exactly those. unbind
 * nulls the dialog's fields and listeners and can run only once.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class ScoreGiftGoldDialog_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind; a null value marks the bindings as already
	 * released.
	 */
	private ScoreGiftGoldDialog target;

	@UiThread
	public ScoreGiftGoldDialog_ViewBinding(ScoreGiftGoldDialog target) {
		// The decor view is used as the search root, so the dialog's content view must already be
		// set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ScoreGiftGoldDialog_ViewBinding(final ScoreGiftGoldDialog target, View source) {
		this.target = target;

		View view;
		// The required-view lookups fail with an exception naming the given field description if
		// the id is missing or, for typed lookups, the view has the wrong class.
		target.goldCoinImageView = Utils.findRequiredViewAsType(source, R.id.gold_coin_image_view, "field 'goldCoinImageView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.write_message_view, "field 'writeMessageView' and method 'showMyMessageView'");
		target.writeMessageView = view;
		writeMessageView = view;
		// Debounced listeners ignore a repeat click that arrives before the debounce resets, so a
		// double tap does not run the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showMyMessageView();
			}
		});
		target.myMessageView = Utils.findRequiredView(source, R.id.my_message_view, "field 'myMessageView'");
		view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'clickConfirm'");
		target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
		// Views that get a listener are also kept in this binding's own fields so that unbind can
		// remove the listener after the dialog's fields are nulled.
		confirmButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickConfirm();
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'clickCancel'");
		target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", ImageView.class);
		cancelButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickCancel();
			}
		});
		target.scoreGiftGoldView = Utils.findRequiredView(source, R.id.score_gift_gold_view, "field 'scoreGiftGoldView'");
		view = Utils.findRequiredView(source, R.id.sub_button, "field 'subButton' and method 'subGoldCoinValue'");
		target.subButton = Utils.castView(view, R.id.sub_button, "field 'subButton'", ImageButton.class);
		subButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.subGoldCoinValue();
			}
		});
		view = Utils.findRequiredView(source, R.id.gift_gold_amount_text_view, "field 'giftGoldAmountTextView' and method 'giftGoldAmountTextChanged'");
		target.giftGoldAmountTextView = Utils.castView(view, R.id.gift_gold_amount_text_view, "field 'giftGoldAmountTextView'", TextView.class);
		giftGoldAmountTextView = view;
		// Only onTextChanged forwards to the dialog; the before and after callbacks are left
		// empty.
		giftGoldAmountTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.giftGoldAmountTextChanged();
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(giftGoldAmountTextWatcher);
		view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addGoldCoinValue'");
		target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", ImageButton.class);
		addButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addGoldCoinValue();
			}
		});
		target.recentGiftGoldAmountTextView = Utils.findRequiredViewAsType(source, R.id.recent_gift_gold_amount_text_view, "field 'recentGiftGoldAmountTextView'", TextView.class);
		target.giftGoldUnableReasonTextView = Utils.findRequiredViewAsType(source, R.id.gift_gold_unable_reason_text_view, "field 'giftGoldUnableReasonTextView'", TextView.class);
		target.scoreGiftGoldEnableView = Utils.findRequiredView(source, R.id.score_gift_gold_enable_view, "field 'scoreGiftGoldEnableView'");
		view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'messageEditText' and method 'messageTextChanged'");
		target.messageEditText = Utils.castView(view, R.id.message_edit_text, "field 'messageEditText'", EditText.class);
		messageEditTextView = view;
		// Forwards each edit of the message field so the dialog can update its remaining-length
		// label.
		messageEditTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.messageTextChanged();
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(messageEditTextWatcher);
		target.messageRemainLengthTextView = Utils.findRequiredViewAsType(source, R.id.message_remain_length_text_view, "field 'messageRemainLengthTextView'", TextView.class);
		target.recentGiftGoldAvatarView = Utils.findRequiredViewAsType(source, R.id.recent_gift_gold_avatar_view, "field 'recentGiftGoldAvatarView'", ViewGroup.class);
		// Found without a listener here; the dialog sets its click handler itself in
		// setGiftGoldRecords.
		target.recentGiftGoldView = Utils.findRequiredView(source, R.id.recent_gift_gold_view, "field 'recentGiftGoldView'");
	}

	@Override
	@CallSuper
	public void unbind() {
		ScoreGiftGoldDialog target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the field resets so the bindings count as released from this point on.
		this.target = null;

		// Nulling the dialog's view fields releases the view references held on the dialog itself.
		target.goldCoinImageView = null;
		target.writeMessageView = null;
		target.myMessageView = null;
		target.confirmButton = null;
		target.cancelButton = null;
		target.scoreGiftGoldView = null;
		target.subButton = null;
		target.giftGoldAmountTextView = null;
		target.addButton = null;
		target.recentGiftGoldAmountTextView = null;
		target.giftGoldUnableReasonTextView = null;
		target.scoreGiftGoldEnableView = null;
		target.messageEditText = null;
		target.messageRemainLengthTextView = null;
		target.recentGiftGoldAvatarView = null;
		target.recentGiftGoldView = null;

		// Each listener is detached before the binding's own reference to that view is dropped,
		// because afterwards the view can no longer be reached.
		writeMessageView.setOnClickListener(null);
		writeMessageView = null;
		confirmButtonView.setOnClickListener(null);
		confirmButtonView = null;
		cancelButtonView.setOnClickListener(null);
		cancelButtonView = null;
		subButtonView.setOnClickListener(null);
		subButtonView = null;
		((TextView) giftGoldAmountTextView).removeTextChangedListener(giftGoldAmountTextWatcher);
		giftGoldAmountTextWatcher = null;
		giftGoldAmountTextView = null;
		addButtonView.setOnClickListener(null);
		addButtonView = null;
		((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
		messageEditTextWatcher = null;
		messageEditTextView = null;
	}

	/**
	 * Binding-side references to the views that received listeners, used only by unbind.
	 */
	private View writeMessageView;

	private View confirmButtonView;

	private View cancelButtonView;

	private View subButtonView;

	private TextWatcher giftGoldAmountTextWatcher;
	private View giftGoldAmountTextView;

	private View addButtonView;

	private TextWatcher messageEditTextWatcher;
	private View messageEditTextView;
}
