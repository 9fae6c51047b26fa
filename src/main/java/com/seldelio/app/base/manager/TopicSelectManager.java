/*
 * Tracks selected topics per caller-chosen key in memory and notifies one registered callback when
 * a key's selection changes. Adding enforces per-type limits: category up to the user's maximum
 * vote topics (1 if that lookup fails), and at most one each of property and quality. Removal and
 * checks match topics by uuid. There is no synchronization, so calls are expected from one thread.
 */
package com.seldelio.app.base.manager;

import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class TopicSelectManager {

    /**
     * Values compared against TopicRecord.getCatelog().
     */
    private static final String TOPIC_TYPE_CATEGORY = "category";
    private static final String TOPIC_TYPE_PROPERTY = "property";
    private static final String TOPIC_TYPE_QUALITY = "quality";

    public static TopicSelectManager getInstance() {
        return TopicSelectManagerHolder.INSTANCE;
    }

    //话题选择监听
    private TopicSelectManager.TopicSelectCallback mCallback;

    //已选中的话题
    private Map<String, List<TopicRecord>> selectedTopicsMap = new HashMap<>();

    //添加选中话题、在达到话题选取上线后不再添加
    public boolean addSelectTopic(String key, com.seldelio.app.mvp.model.entity.forum.TopicRecord record) {
        // Works on a copy, so a rejected add leaves the stored list untouched. On success the copy
        // replaces the stored list, so a list obtained earlier from getSelectedTopics does not see
        // the addition.
        List<TopicRecord> currentRecords = new ArrayList<>();
        if (selectedTopicsMap.containsKey(key)) {
            currentRecords.addAll(selectedTopicsMap.get(key));
        }
        int categoryNum = 0;
        int propertyNum = 0;
        int qualityNum = 0;
        // Records with an empty type are not counted, and unknown types have no limit.
        for (TopicRecord topicRecord : currentRecords) {
            String type = topicRecord.getCatelog();
            if (!StringUtils.isEmpty(type)) {
                switch (type) {
                    case TOPIC_TYPE_CATEGORY:
                        categoryNum++;
                        break;
                    case TOPIC_TYPE_PROPERTY:
                        propertyNum++;
                        break;
                    case TOPIC_TYPE_QUALITY:
                        qualityNum++;
                        break;
                    default:
                        break;
                }
            }
        }
        // Stays 1 when any step of the user lookup throws, for example when no user is loaded.
        // With a maximum of 3 and two categories selected, a third is accepted and a fourth is
        // rejected with a toast.
        int maxVoteTopics = 1;
        try {
            maxVoteTopics = UserManager.shareManager().getUser().getInfos().getAmounters().getMaxVoteTopics();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TOPIC_TYPE_CATEGORY.equals(record.getCatelog()) && categoryNum >= maxVoteTopics) {
            Toaster.show("最多只能选择" + maxVoteTopics + "个种类标签");
            return false;
        }
        if (TOPIC_TYPE_PROPERTY.equals(record.getCatelog()) && propertyNum >= 1) {
            Toaster.show("最多只能选择1个属性标签");
            return false;
        }
        if (TOPIC_TYPE_QUALITY.equals(record.getCatelog()) && qualityNum >= 1) {
            Toaster.show("最多只能选择1个定性标签");
            return false;
        }

        // No uuid duplicate check is made here; checkTopicSelected is separate.
        currentRecords.add(record);

        selectedTopicsMap.put(key, currentRecords);

        if (mCallback != null) {
            mCallback.onChangeSelected(key);
        }

        return true;
    }

    //删除选中话题
    public void removeSelectedTopic(String key, TopicRecord topicRecord) {
        if (selectedTopicsMap.containsKey(key)) {
            // filter removes in place every element whose uuid matches and returns true only if
            // something was removed, so the stored list must be modifiable.
            boolean isChanged = CollectionUtils.filter(selectedTopicsMap.get(key), o -> !o.getUuid().equals(topicRecord.getUuid()));
            if (isChanged) {
                if (mCallback != null) {
                    mCallback.onChangeSelected(key);
                }
            }
        }
    }

    //获取选中的话题
    public List<TopicRecord> getSelectedTopics(String key) {
        // The empty list is immutable. Otherwise the stored list itself is returned, so caller
        // edits change the selection.
        List<TopicRecord> currentRecords = Collections.emptyList();
        if (selectedTopicsMap.containsKey(key)) {
            currentRecords = selectedTopicsMap.get(key);
        }
        return currentRecords;
    }

    /**
     * Stores the given list by reference, replacing any previous one for the key.
     */
    public void setSelectedTopics(String key, List<TopicRecord> topics) {
        selectedTopicsMap.put(key, topics);
        if (mCallback != null) {
            mCallback.onChangeSelected(key);
        }
    }

    //判断当前话题是否被选中
    public boolean checkTopicSelected(String key, com.seldelio.app.mvp.model.entity.forum.TopicRecord record) {
        if (selectedTopicsMap.containsKey(key)) {
            List<TopicRecord> records = selectedTopicsMap.get(key);
            for (TopicRecord topicRecord : records) {
                if (topicRecord.getUuid().equals(record.getUuid())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    //清空选中话题
    public void cleanSelectedTopics(String key) {
        if (selectedTopicsMap.containsKey(key)) {
            List<TopicRecord> records = selectedTopicsMap.get(key);
            // Clears in place without notifying the callback and keeps the key.
            records.clear();
        }
    }

    public interface TopicSelectCallback {
        void onChangeSelected(String key);
    }

    //添加话题选择监听
    public void setCallback(TopicSelectCallback callback) {
        // Only one listener is kept; a new one replaces the old, and null stops notifications.
        mCallback = callback;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance() call.
     */
    private static class TopicSelectManagerHolder {
        private static final TopicSelectManager INSTANCE = new TopicSelectManager();
    }

    private TopicSelectManager() {
    }
}
