package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.BasePresenter;
import com.seldelio.app.base.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;

import java.util.List;

/*********************************
 * 描述:   本类为帖子回复界面的Contract类
 *********************************/

public interface PostReplyContract {

    interface View extends BaseView {

        /**
         * 显示回复数(楼层数)
         *
         * @param postRepliesAmount 回复数
         */
        void showPostReplyFloorAmount(int postRepliesAmount);

        /**
         * 显示沙发提示组件
         *
         * @param show 是否可见
         */
        void showSofa(boolean show);


        /**
         * 显示分页UI
         * @param postUuid 帖子uuid
         * @param page 显示当前页号
         * @param maxPages 分页数量
         */
        void showPageInfo(String postUuid,int page, int maxPages);

        /**
         * 添加一条新的楼层到LvPosts上
         *
         * @param newPostReplyRecord 包含了新Post记录的PostReplyRecord Entry
         */
        void addNewPostReplyRecord(PostReplyRecord newPostReplyRecord);

        /**
         * 获取一次回复数据成功,显示回复List至UI(C分支)
         *
         * @param postReplyRecords postReply
         * @param isSwipeToLast :前翻页还是后翻页
         */
        void showPostReplies(List<PostReplyRecord> postReplyRecords,boolean isSwipeToLast);

        /**
         * 获取前翻页的回复(A分支)
         * @param postReplyRecords 前翻页的回复
         */
        void showMorePostReplies(List<PostReplyRecord> postReplyRecords);

        /**
         * 添加一条新的评论到Post Reply上
         *
         * @param postReplyUuid  PostReplyUUID(定位到在视图中的Post Reply Item)
         * @param newPostComment 包含了新comment数据的PostComment.Entry
         */
        void addNewPostReplyComment(String postReplyUuid,
                                    PostComment.Entry newPostComment);

        /**
         * 获取到 Post Reply 更多评论
         * @param postReplyUuid PostReplyUuid
         * @param morePostReplyComments more comments
         */
        void showMorePostReplyComment(String postReplyUuid,List<PostComment.Entry> morePostReplyComments);

        /**
         * 该Post Reply下有更多评论
         * @param show 是否有更多评论
         */
        void showGetNewReplyView(boolean show);

        /**
         * 从视图中移除一条失败回复
         *
         * @param postReplyUuid  reply uuid
         * @param newPostComment comment.entry
         */
        void removeFailedPostReplyComment(String postReplyUuid,
                                          PostComment.Entry newPostComment);

        /**
         * 从视图中删除一条自己回复
         * @param postReply 删除的回复
         */
        void removePostReply(PostReplyRecord postReply);

        /**
         * 从视图中删除一条自己评论
         * @param postReplyUuid 回复的uuid
         * @param myPostComment 自己评论
         */
        void removePostComment(String postReplyUuid, PostComment.Entry myPostComment);

        /**
         * 更新回复点赞状态
         * @param postReplyRecord 被点赞回复
         */
        void updatePostReplyPraise(PostReplyRecord postReplyRecord);

        /**
         * 更新替换回复点赞状态
         * @param praised true->false
         * @param praisedTimes 点赞数
         * @param position postion
         */
        void updatePostReplyPraiseState(boolean praised, int praisedTimes, int position);

        /**
         * 打开举报Activity
         *
         * @param complaintInfo   举报信息
         * @param postReplyUuid   被举报回复的uuid
         */
        void openComplaintView(ComplaintItemData complaintInfo, String postReplyUuid);
    }


    interface Presenter extends BasePresenter<View> {

        /**
         * 获取帖子回复列表[single_page]
         *
         * @param postUuid 帖子uuid
         * @param page     页码
         * @param sortType 排序
         */
        void getPostReplyList(String postUuid, int page, String sortType);

        /**
         * 获取帖子回复列表最后一页(C支路)
         * @param postUuid 帖子UUID
         * @param sortType 细分
         */
        void getLastPagePostReplyList(String postUuid,String sortType);

        /**
         * 获取下一页(A支路)
         * @param postUuid postUuid
         * @param sortType orderBy
         */
        void getNextPagePostReplyList(String postUuid, String sortType);

        /**
         * 创建回复
         *
         * @param postUuid   帖子uuid
         * @param postReplyText 回复
         */
        void createPostReply(String postUuid,
                             String postReplyText,
                             List<Image> postReplyImageList,
                             String permissionKey);

        /**
         * 创建回复评论
         *
         * @param postReplyUuid  postReplyUuid
         * @param content        评论
         * @param replyTarget    被评论人的帖子回复
         * @param permissionKey  permissionKey
         */
        void creatPostReplyComment(
                String postReplyUuid,
                String content, PostComment.Entry replyTarget, String permissionKey);


        /**
         * 获取 reply record 下的更多评论
         * @param postReplyUuid reply uuid
         * @param pageCursor after
         */
        void getMoreReplyComments(String postReplyUuid, String pageCursor);

        /**
         * 获取更多回复
         *
         * @param postUuid   帖子uuid
         * @param page       page
         */
        void getMorePostReply(String postUuid, int page);

        /**
         * 点赞回复
         *
         * @param postReplyRecord data
         */
        void createReplyPraiseRecord(PostReplyRecord postReplyRecord);



        /**
         * 删除回复
         * @param postReplyRecord 回复
         */
        void deletePostReply(PostReplyRecord postReplyRecord);


        /**
         * 删除回复评论
         */
        void destroyPostReplyComment(String postReplyUuid,
                                     PostComment.Entry postReplyComment);

        /**
         * 取消点赞回复
         */
        void destroyReplyPraiseRecord(PostReplyRecord reply);


        /**
         * 获取举报状态
         *
         * @param replyUuid replyUuid
         */
        void getReplyReportStatu(String replyUuid);

        /**
         * 获取自己的Uuid
         * @return AccountUuid
         */
        String getSelfAccountUuid();
    }
}
