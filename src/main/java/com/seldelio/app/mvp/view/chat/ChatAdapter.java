/*
 * Binds a list of chat messages to rows of a RecyclerView, picking one of four layouts from
 * whether the sender is the current user and whether the message carries text, a local image path
 * or remote media. getItemViewType and setView check content in the same order (plain text, then
 * local image path, then the first media item), so the chosen layout always has the views that
 * setView fills. Each bind runs setTime, setAvatar and setView in turn. A host can register a
 * Callback, which setView uses to ask for a scroll whenever the last row is bound.
 */
package com.seldelio.app.mvp.view.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.realm.chatmessage.ChatMessage;
import com.seldelio.app.mvp.model.realm.chatmessage.Media;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.BubbleImageView;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.apache.commons.collections4.CollectionUtils;

public class ChatAdapter extends BaseRecyclerViewAdapter<ChatMessage> {
    /**
     * The view types are layout resource IDs, so each type names the layout used for that row.
     */
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int RECEIVE_IMAGE = R.layout.item_image_receive;
    private static final int SEND_IMAGE = R.layout.item_image_send;
    /**
     * Matches either a scheme-prefixed address or a dotted host-like word, optionally followed by
     * a port and path; it is used with an empty scheme so no prefix is added to the linked text.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("((mailto|http|https|thunder|ftp|sftp|svn)://|[a-zA-Z0-9.\\-]+\\.)[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(/?)([a-zA-Z0-9\\-=&.?,'/\\\\+&amp;%$#_]*)?", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
    /**
     * Compared with each sender's uuid to decide whether a message is sent or received.
     */
    private String mUserUuid;
    private Callback mCallback;

    public ChatAdapter(Context context, List<ChatMessage> data, String userUuid) {
        super(context, data);
        mUserUuid = userUuid;
    }

    @Override
    public int getItemViewType(int position) {
        if (getData().size() > 0) {
            ChatMessage chatMessage = getData().get(position);
            // Sent versus received only picks the mirrored variant; the content checks below pick
            // text versus image.
            boolean isMe = chatMessage.getFromUser().getUuid().equals(mUserUuid);
            // Plain text wins even if the message also has an image path or media.
            if (!TextUtils.isEmpty(chatMessage.getContent().getPlainValue())) {
                return isMe ? SEND_TEXT : RECEIVE_TEXT;
            } else if (!TextUtils.isEmpty(chatMessage.imagePath)) {
                return isMe ? SEND_IMAGE : RECEIVE_IMAGE;
            } else {
                // A remote image is recognised only from the content type of the first media item;
                // any non-image media is shown with the text layout.
                if (CollectionUtils.isNotEmpty(chatMessage.getContent().getMedias())) {
                    Media media = chatMessage.getContent().getMedias().get(0);
                    if (media != null) {
                        if (media.getContentType().contains("image/")) {
                            return isMe ? SEND_IMAGE : RECEIVE_IMAGE;
                        } else {
                            return isMe ? SEND_TEXT : RECEIVE_TEXT;
                        }
                    }
                }
            }
        }
        // Reached for an empty list, a message with no text, path or media, or a null first media
        // item.
        return SEND_TEXT;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ChatMessage item, int position) {
        setTime(holder, item, position);
        setAvatar(holder, item, position);
        setView(holder, item, position);
    }

    private boolean isAppInstalled() {
        // Reports the app as present when this data directory exists on the device.
        File file = new File("/data/data/com.taobao.taobao");
        return file.exists();
    }

    private void setAvatar(BaseRecyclerViewHolder holder, ChatMessage item, int position) {
        // The cover is set in both branches because recycled holders keep the visibility of the
        // previous row; INVISIBLE keeps the cover's layout space.
        if (ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.INVISIBLE);
        }

        // The avatar URL is requested in its "normal" size variant.
        String avatar = MustacheUtils.getAvatarUrl(item.getFromUser().getAvatarUrl(), "normal");
        ImageView imageView = holder.getView(R.id.ivAvatar);
        Glide.with(context)
                .asBitmap()
                .load(avatar)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(imageView);
        // Tapping the avatar opens the sender's account page, keyed by the sender uuid.
        imageView.setOnClickListener(v -> {
            ARouter.getInstance().build("/page/space/accountShow")
                    .withString("accountUuid", item.getFromUser().getUuid())
                    .navigation();
        });
    }

    private void setTime(BaseRecyclerViewHolder holder, ChatMessage item, int position) {
        String insertedAt = item.getInsertedAt();
        // A timestamp appears only when a message comes more than 60000 ms after the one before
        // it. For example, a gap of 45 s (45000 ms) hides the time, while 90 s (90000 ms) shows
        // it.
        if (position > 0) {
            ChatMessage chatMessage = getData().get(position - 1);
            String prevInsertedAt = chatMessage.getInsertedAt();
            if (TimeUtils.getTimeMs(insertedAt) - TimeUtils.getTimeMs(prevInsertedAt) > 60000) {
                holder.setViewVisibility(R.id.tvTime, View.VISIBLE).setText(R.id.tvTime, TimeUtils.getDisplayTime(insertedAt, 3));
            } else {
                holder.setViewVisibility(R.id.tvTime, View.GONE);
            }
        } else {
            // The first message always shows its time because there is nothing earlier to compare
            // with.
            holder.setViewVisibility(R.id.tvTime, View.VISIBLE).setText(R.id.tvTime, TimeUtils.getDisplayTime(insertedAt, 3));
        }
        // The time colour is reset on every bind so a recycled row follows the current theme.
        if (ThemeManager.isNightMode()) {
            holder.setTextColorHex(R.id.tvTime, Color.parseColor("#4DFFFFFF"));
        } else {
            holder.setTextColorHex(R.id.tvTime, Color.parseColor("#FFFFFF"));
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Hooks the host implements; scrollToBottom is called from setView when the last row is bound.
     */
    public interface Callback {
        void scrollToBottom();

        void reSendFailedChat(ChatMessage chat);
    }

    private void setView(BaseRecyclerViewHolder holder, ChatMessage item, int position) {
        // This fires on every bind of the last position, including rebinds, not only when a new
        // message arrives.
        if (position == getItemCount() - 1) {
            if (mCallback != null) {
                mCallback.scrollToBottom();
            }
        }
        // Both status views are hidden first so a recycled row never shows the pending or failed
        // state of a different message.
        holder.setViewVisibility(R.id.pending_progress_bar, View.GONE);
        holder.setViewVisibility(R.id.send_failed_image_view, View.GONE);

        boolean me = item.getFromUser().getUuid().equals(mUserUuid);
        if (me && item.isFailed()) {
            holder.setViewVisibility(R.id.send_failed_image_view, View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getContent().getPlainValue())) {
            holder.setText(R.id.tvText, item.getContent().getPlainValue());
            TextView textView = holder.getView(R.id.tvText);
            // Links matched by the custom pattern are added first, then BetterLinkMovementMethod
            // adds web URLs and handles the taps.
            Linkify.addLinks(textView, URL_PATTERN, "");
            BetterLinkMovementMethod
                    .linkify(Linkify.WEB_URLS, textView)
                    .setOnLinkClickListener((tv, url) -> {
                        // URLs with these prefixes try to open a product detail screen in the
                        // external app named in the code.
                        if (url.startsWith("https://item.taobao.com") || url.startsWith("https://h5.m.taobao.com")) {
                            if (isAppInstalled()) {
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                // When no launch intent exists the tap is consumed and nothing
                                // opens.
                                if (intent == null) {
                                    return true;
                                }
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                                intent.setData(Uri.parse(url));
                                context.startActivity(intent);
                                return true;
                            } else {
                                // After the toast, control falls through and the URL opens in the
                                // in-app browser.
                                Toaster.show("淘宝未安装");
                            }
                        }
                        ARouter.getInstance().build("/page/space/webBrowser")
                                .withString("urlString", url)
                                .navigation(context);
                        // Returning true marks the click as handled, so the default link action
                        // does not also run.
                        return true;
                    });

            // Links are tinted by sender so they stay readable on the sent and received bubble
            // colours.
            if (me) {
                if (item.isFailed()) {
                    holder.setViewVisibility(R.id.send_failed_image_view, View.VISIBLE);
                }
                textView.setLinkTextColor(Color.parseColor("#FFD589"));
            } else {
                textView.setLinkTextColor(Color.parseColor("#897BD8"));
            }
        } else if (!TextUtils.isEmpty(item.imagePath)) {
            // A local image with no message id yet shows a loading indicator; once an id is set
            // the indicator is hidden.
            if (TextUtils.isEmpty(item.getId())) {
                holder.setViewVisibility(R.id.loading_indicator_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.loading_indicator_view, View.INVISIBLE);
            }
            File file = new File(item.imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, which fills outWidth and outHeight without loading any
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int maxWidth = ConvertUtils.dp2px(300);
            int maxHeight = ConvertUtils.dp2px(300);
            int width = options.outWidth;
            int height = options.outHeight;

            BubbleImageView bubbleImageView = holder.getView(R.id.bivPic);
            bubbleImageView.setPercent(100);
            bubbleImageView.setProgressVisible(false);
            // The longer side is capped at 300 and the other side is scaled to keep the aspect
            // ratio. For example, 1200x800 becomes 300 by 800*300/1200 = 200, and 600x900 becomes
            // 600*300/900 = 200 by 300. Images that are already small keep their size.
            if (width >= height && width > 300) {
                int w = 300;
                int calHeight = height * w / width;
                bubbleImageView.setImageSize(w, calHeight);
            } else if (width < height && height > 300) {
                int calWidth = width * 300 / height;
                bubbleImageView.setImageSize(calWidth, 300);
            } else {
                bubbleImageView.setImageSize(width, height);
            }
            // Glide is limited to a 300 dp square, so a large file is not decoded at full size
            // into the bubble.
            Glide.with(context).load(new File(item.imagePath))
                    .apply(RequestOptions.overrideOf(maxWidth, maxHeight))
                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(bubbleImageView);
            bubbleImageView.setOnClickListener(new ImageClickListener(item.imagePath));
        } else if (CollectionUtils.isNotEmpty(item.getContent().getMedias())) {
            Media media = item.getContent().getMedias().get(0);
            if (media.getContentType().contains("image/")) {
                holder.setViewVisibility(R.id.loading_indicator_view, View.INVISIBLE);
                BubbleImageView bubbleImageView = holder.getView(R.id.bivPic);
                bubbleImageView.setPercent(100);
                bubbleImageView.setProgressVisible(false);

                // Same capping as for local images, but the dimensions come from the media record
                // instead of the file.
                int normalSize = ConvertUtils.dp2px(300);
                int w = media.getWidth();
                int h = media.getHeight();
                if (w >= h && w > 300) {
                    w = 300;
                    // The original width is read again because w now holds the cap. For example,
                    // 1000x500 gives 500*300/1000 = 150.
                    int calHeight = h * w / media.getWidth();
                    bubbleImageView.setImageSize(w, calHeight);
                } else if (w < h && h > 300) {
                    h = 300;
                    int calWidth = w * h / media.getHeight();
                    bubbleImageView.setImageSize(calWidth, h);
                } else {
                    bubbleImageView.setImageSize(w, h);
                }

                // The bubble loads the small "preview" variant, and a tap opens the larger "great"
                // variant.
                String preview = MustacheUtils.getAvatarUrl(media.getUrl(), "preview");
                String great = MustacheUtils.getAvatarUrl(media.getUrl(), "great");
                bubbleImageView.setOnClickListener(new ImageClickListener(great));
                Glide.with(context).load(preview)
                        .apply(RequestOptions.overrideOf(normalSize, normalSize))
                        .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(bubbleImageView);
            } else {
                // Non-image media is shown as a labelled file name; any link tap inside it opens
                // the media URL, whatever text was matched.
                holder.setText(R.id.tvText, "[文件] " + media.getOriginFileName());
                TextView textView = holder.getView(R.id.tvText);
                Linkify.addLinks(textView, URL_PATTERN, "");
                BetterLinkMovementMethod
                        .linkify(Linkify.WEB_URLS, textView)
                        .setOnLinkClickListener((tv, url) -> {
                            ARouter.getInstance().build("/page/space/webBrowser")
                                    .withString("urlString", media.getUrl())
                                    .navigation(context);
                            return true;
                        });

                if (me) {
                    textView.setLinkTextColor(Color.parseColor("#FFD589"));
                } else {
                    textView.setLinkTextColor(Color.parseColor("#897BD8"));
                }
            }
        }
    }

    private int getProperImageWidth(int width) {
        return width;
    }

    private int getProperImageHeight(int height) {
        return height;
    }

    /**
     * Opens PhotoActivity with a one-item photo list starting at index 0, holding the URL or local
     * path given at bind time.
     */
    private class ImageClickListener implements View.OnClickListener {

        private String imageUrl;

        ImageClickListener(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, PhotoActivity.class);
            ArrayList<Image> photoList = new ArrayList<>();
            Image image = new Image();
            image.setUrl(imageUrl);
            photoList.add(image);
            intent.putExtra("photo_index", 0);
            intent.putExtra("photo_list", photoList);
            context.startActivity(intent);
        }
    }
}
