/*
 * Keeps one shared list of the topics selected so far and enforces per-kind limits when a topic is
 * added. A topic whose catelog is "category" may appear at most six times, one whose catelog is
 * "property" at most once, and topics of any other kind are not limited. Topics are matched by
 * uuid when checking or removing them. The registered callback is notified after each change made
 * through add, bulk set or remove, but not after clear.
 */
package com.seldelio.app.data;

import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectManager {

	private static final String TOPIC_TYPE_CATEGORY = "category";
	private static final String TOPIC_TYPE_PROPERTY = "property";

	private List<TopicRecord> selectedTopics;
	private TopicSelectCallback mCallback;

	private TopicSelectManager() {
		selectedTopics = new ArrayList<>();
	}

	/**
	 * The holder class builds the instance lazily on first getInstance call, with JVM class
	 * initialization making that creation thread-safe.
	 */
	private static class TopicSelectManagerHolder {
		private static final TopicSelectManager INSTANCE = new TopicSelectManager();
	}

	public static TopicSelectManager getInstance() {
		return TopicSelectManagerHolder.INSTANCE;
	}

	public void setCallback(TopicSelectCallback callback){
		mCallback = callback;
	}

	public void cleanSelectedTopics() {
		selectedTopics.clear();
	}

	/**
	 * Returns true only if the topic was appended. No uuid check is made, so the same topic can be
	 * added twice. Example: with six category topics already selected, adding another category
	 * shows a toast and returns false.
	 */
	public boolean addSelectTopics(TopicRecord t) {
		boolean flag = false;
		int categorySelectedSize = 0;
		int propertySelectedSize = 0;
		for (TopicRecord topicRecord : selectedTopics) {
			String catelog = topicRecord.getCatelog();
			if (!StringUtils.isEmpty(catelog)) {
				if (catelog.equals(TOPIC_TYPE_CATEGORY)) {
					categorySelectedSize++;
				} else if(catelog.equals(TOPIC_TYPE_PROPERTY)) {
					propertySelectedSize++;
				}
			}
		}
		if (TOPIC_TYPE_CATEGORY.equals(t.getCatelog()) && categorySelectedSize >= 6) {
			ToastUtils.showShort("最多只能选择6个种类标签");
		} else if(TOPIC_TYPE_PROPERTY.equals(t.getCatelog()) && propertySelectedSize >= 1){
			ToastUtils.showShort("最多只能选择1个属性标签");
		} else {
			flag = true;
			selectedTopics.add(t);
			if (mCallback != null) {
				mCallback.onChangeSelected();
			}
		}
		return flag;
	}

	/**
	 * Appends every given topic to the current selection without applying the limits from
	 * addSelectTopics.
	 */
	public void setSelectedTopics(List<TopicRecord> topics) {
		selectedTopics.addAll(topics);
		if (mCallback != null) {
			mCallback.onChangeSelected();
		}
	}

	public void removeSelectedTopic(TopicRecord topicRecord) {
		for (TopicRecord tp : selectedTopics) {
			if (tp.getUuid().equals(topicRecord.getUuid())) {
				// Breaking right after the removal is required, since continuing the for-each over
				// a list just modified would throw ConcurrentModificationException.
				selectedTopics.remove(tp);
				if (mCallback != null) {
					mCallback.onChangeSelected();
				}
				break;
			}
		}
	}

	/**
	 * Returns the live list, so a caller's edits change the shared selection and fire no callback.
	 */
	public List<TopicRecord> getSelectedTopics() {
		return selectedTopics;
	}

	public boolean checkTopicSelected(TopicRecord t) {
		for (TopicRecord tp : selectedTopics) {
			if (tp.getUuid().equals(t.getUuid())) {
				return true;
			}
		}
		return false;
	}

	public interface TopicSelectCallback {
		void onChangeSelected();
	}
}
