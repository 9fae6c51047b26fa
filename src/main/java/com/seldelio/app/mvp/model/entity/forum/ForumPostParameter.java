/*
 * Collects the query options for loading a forum post list, together with display settings for the
 * list screen such as the refresh and end-of-list texts. Every field starts with a default, so a
 * caller only sets what differs. Because the class is Serializable, an instance can be passed as a
 * whole, and every field is a String, int or boolean, so serializing the fields does not fail.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class ForumPostParameter implements Serializable {
    /**
     * The scopes default to the literal "default" rather than null, so a caller that never sets
     * them still reads a non-null value.
     */
    private String postScope = "default";
    private String topicScope = "default";
    /**
     * topicUuid, accountUuid, pageCursor and keywords start null, and advRoutes and
     * advCategoryTopicUuids are null by Java's default, so callers must handle null for any of
     * them.
     */
    private String topicUuid = null;
    private String advRoutes;
    private String advCategoryTopicUuids;
    private boolean withSpreads = false;
    private boolean withTopic = false;
    private String accountUuid = null;
    /**
     * pageCursor changes only through setPageCursor and nothing here advances it, so the caller
     * must store each new cursor before the next load.
     */
    private String pageCursor = null;
    private String pageStyle = "scroll";
    /**
     * perPage defaults to 20, and setPerPage stores any int, including zero or a negative value,
     * without checking.
     */
    private int perPage = 20;
    private String keywords = null;
    private String sortType = "published_at";
    private String visibleType = "all";
    /**
     * All flags default to false, so a fresh instance asks for none of the optional behaviours.
     */
    private boolean needMarkRead = false;
    private boolean useFriendCircle = false;
    private boolean useOldStyle = false;
    private boolean disableRefreshHeader = false;

    public String getAdvCategoryTopicUuids() {
        return advCategoryTopicUuids;
    }

    public String getAdvRoutes() {
        return advRoutes;
    }

    public String getAccountUuid() {
        return this.accountUuid;
    }

    /**
     * Returns the field declared just below it. Field initializers run before any method can be
     * called, so this never sees the field before its default text is set.
     */
    public String getRefreshPullDownText() {
        return this.refreshPullDownText;
    }

    /**
     * Default pull-down prompt and end-of-list texts; setRefreshPullDownText and setNoMoreDataText
     * replace them.
     */
    private String refreshPullDownText = "下拉刷新";
    private String noMoreDataText = "暂无更多内容";


    public String getKeywords() {
        return keywords;
    }

    public String getNoMoreDataText() {
        return noMoreDataText;
    }

    public String getPageCursor() {
        return pageCursor;
    }

    public String getPageStyle() {
        return pageStyle;
    }

    public int getPerPage() {
        return perPage;
    }

    public String getPostScope() {
        return postScope;
    }

    public String getSortType() {
        return sortType;
    }

    public String getTopicScope() {
        return topicScope;
    }

    public String getTopicUuid() {
        return topicUuid;
    }

    public String getVisibleType() {
        return visibleType;
    }

    public boolean isDisableRefreshHeader() {
        return disableRefreshHeader;
    }

    public boolean isNeedMarkRead() {
        return needMarkRead;
    }

    public boolean isUseFriendCircle() {
        return useFriendCircle;
    }

    public boolean isUseOldStyle() {
        return useOldStyle;
    }

    public boolean isWithSpreads() {
        return withSpreads;
    }

    public boolean isWithTopic() {
        return withTopic;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public void setAdvCategoryTopicUuids(String advCategoryTopicUuids) {
        this.advCategoryTopicUuids = advCategoryTopicUuids;
    }

    public void setAdvRoutes(String advRoutes) {
        this.advRoutes = advRoutes;
    }

    public void setDisableRefreshHeader(boolean disableRefreshHeader) {
        this.disableRefreshHeader = disableRefreshHeader;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setNeedMarkRead(boolean needMarkRead) {
        this.needMarkRead = needMarkRead;
    }

    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    public void setPageCursor(String pageCursor) {
        this.pageCursor = pageCursor;
    }

    public void setPageStyle(String pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setPostScope(String postScope) {
        this.postScope = postScope;
    }

    public void setRefreshPullDownText(String refreshPullDownText) {
        this.refreshPullDownText = refreshPullDownText;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTopicScope(String topicScope) {
        this.topicScope = topicScope;
    }

    public void setTopicUuid(String topicUuid) {
        this.topicUuid = topicUuid;
    }

    public void setUseFriendCircle(boolean useFriendCircle) {
        this.useFriendCircle = useFriendCircle;
    }

    public void setUseOldStyle(boolean useOldStyle) {
        this.useOldStyle = useOldStyle;
    }

    public void setVisibleType(String visibleType) {
        this.visibleType = visibleType;
    }

    public void setWithSpreads(boolean withSpreads) {
        this.withSpreads = withSpreads;
    }

    public void setWithTopic(boolean withTopic) {
        this.withTopic = withTopic;
    }
}
