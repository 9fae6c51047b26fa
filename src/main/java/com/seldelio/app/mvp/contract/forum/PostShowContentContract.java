package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.BasePresenter;
import com.seldelio.app.base.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

/**********************************************************
 * 描述:   本类为展示帖子的Activity的MVP契约类
 *********************************************************/

public interface PostShowContentContract {

    interface View extends BaseView {

        /**
         * 更新帖子ViewPager
         */
        void updatePostViewPager();

        /**
         * 显示帖子详细记录
         *
         * @param postRecord 帖子的详细记录
         */
        void showPostRecordDetail(PostRecord postRecord);

        /**
         * 显示第一页
         *
         * @param postRepliesList        回复集合
         * @param isRefresh            isRefresh
         */
        void showFirstPagePostReply(List<PostReplyRecord> postRepliesList, boolean isRefresh);

        /**
         * 显示更多回复(A)
         *
         * @param morePostReplies 更多的回复
         */
        void showMorePostReply(List<PostReplyRecord> morePostReplies);

        /**
         * 显示楼层数量
         *
         * @param replyAmount 回复数量
         */
        void updateFloorAmount(int replyAmount);

        /**
         * 在view中加入自己回复
         *
         * @param mPostReplyRecord 一条回复
         */
        void addNewPostReplyRecord(PostReplyRecord mPostReplyRecord);

        /**
         * A->B在视图中移除A, 加入B
         *
         * @param postReplyUuid   reply uuid
         * @param tempCommentUuid old ID
         * @param newComment      new comment
         */
        void updateNewPostReplyComment(String postReplyUuid, String tempCommentUuid, PostComment.Entry newComment);

        /**
         * 评论失败时移除自己评论
         *
         * @param mPostReplyUuid mPostReplyUuid
         * @param failedComment  failedComment
         */
        void removeFailedPostReplyComment(String mPostReplyUuid, PostComment.Entry failedComment);

        /**
         * 加入自己评论
         *
         * @param replyUuid   replyUuid
         * @param mPostReplyComment mPostReplyComment
         */
        void addNewPostReplyComment(String replyUuid, PostComment.Entry mPostReplyComment);

        /**
         * 显示新的回复评论
         */
        void showMorePostReplyComment(String replyUuid, List<PostComment.Entry> newPostReplyCommentList);

        /**
         * 显示按键
         */
        void showGetMorePostReplyView(boolean show);

        /**
         * 删除自己评论
         *
         * @param mPostReplyUuid reply uuid
         * @param myPostComment  mPostReplyComment
         */
        void removePostComment(String mPostReplyUuid, PostComment.Entry myPostComment);

        /**
         * 更新点赞
         *
         * @param praised       被点赞状态
         * @param praisedTimes praised times
         */
        void updatePostPraiseViewState(boolean praised, int praisedTimes);

        /**
         * 更新点赞状态
         */
        void updatePostReplyPraiseState(String replyUuid, boolean praised, int praisedTimes);

        /**
         * 更新页面
         *
         * @param isFollowed isFollowed
         */
        void updateForumAccountFollowState(boolean isFollowed);

        /**
         * 移除一条回复
         */
        void removePostReply(PostReplyRecord mPostReplyRecord);

        /**
         * 开启举报页面
         *
         * @param mComplaintItemData mComplaintItemData
         * @param targetType         targetType
         */
        void openReportView(ComplaintItemData mComplaintItemData, String targetType, String targetUuid);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 设置帖子Etag
         *
         * @param mEtag mEtag
         */
        void setPostRecordEtag(String mEtag);

        /**
         * 获得帖子详细记录
         *
         * @param uuidOfPost uuidOfPost
         */
        void getPostRecordDetail(String uuidOfPost);

        /**
         * 更新帖子的topics
         *
         * @param newPostRecord         newPostRecord
         * @param newTemporaryTopicList newTemporaryTopicList
         */
        void updatePostRecordTopics(PostRecord newPostRecord, List<TopicRecord> newTemporaryTopicList);


        /**
         * 获取第一页
         *
         * @param postUuid    postUuid
         * @param sort        sort
         * @param isRefresh   isRefresh
         */
        void getFirstPagePostReply(String postUuid, String sort, boolean isRefresh);

        /**
         * 获取下一页(A)
         * @param postUuid 所属的PostUuid
         */
        void getMorePostReply(String postUuid);

        /**
         * 发送回复
         *
         * @param postUuid      postUuid
         * @param postReplyText postReplyText
         * @param imageDataList imageData
         * @param visibility    visibility
         */
        void createPostReply(String postUuid,
                             String postReplyText,
                             List<Image> imageDataList,
                             String visibility);

        /**
         * 点赞Post Reply Record的点赞
         *
         * @param replyUuid replyl uuid
         */
        void createReplyPraiseRecord(String replyUuid);

        /**
         * 获取更多回复评论
         *
         * @param postReplyUuid postReplyUuid
         * @param lastReplyCommentUuid lastReplyCommentUuid
         */
        void getMoreReplyComments(String postReplyUuid, String lastReplyCommentUuid);

        /**
         * 发送回复评论到后端
         *
         * @param postReplyUuid       postReplyUuid
         * @param targetComment       targetComment
         * @param visibleKey          visibleKey
         */
        void creatPostReplyComment(
                String postReplyUuid,
                String content, PostComment.Entry targetComment, String visibleKey);

        /**
         * 关注其账户
         *
         * @param forumAccountUuid forumAccountUuid
         */
        void createFollowAccount(String forumAccountUuid);


        /**
         * 删除点赞
         *
         * @param replyUuid replyUuid
         */
        void destroyReplyPraiseRecord(String replyUuid);

        /**
         * 取消关注其账户
         *
         * @param accountUuid accountUuid
         */
        void destroyFollowAccount(String accountUuid);


        /**
         * 获取举报状态
         *
         * @param replyUuid reply uuid
         */
        void getReplyReportStatu(String replyUuid);


        /**
         * 点赞
         */
        void createPostPraise(String postUuid);

        /**
         * 删除点赞
         */
        void destroyPostPraise(String postUuid);

        /**
         * Delete Reply Comment
         *
         * @param postReplyUuid  postReplyUuid
         * @param postReplyComment postReplyComment
         */
        void destroyPostReplyComment(String postReplyUuid, PostComment.Entry postReplyComment);


        /**
         * 删除自己回复
         */
        void deletePostReply(PostReplyRecord mPostReplyRecord);


        /**
         * 查询是否为自己
         *
         * @param accountUuid 用户UUID
         *                    isSelfAccount
         */
        boolean checkIsSelfAccount(String accountUuid);

        /**
         * 获取自己的AccountUUID
         *
         * @return Account UUID
         */
        String getSelfAccountUuid();
    }
}
