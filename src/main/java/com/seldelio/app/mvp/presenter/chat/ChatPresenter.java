/*
 * Drives a one-to-one chat screen. It pages message history from a GraphQL endpoint through
 * Apollo, turns each result into a Realm-model ChatMessage, and sends new text or image messages
 * through a queue that runs one task at a time. Each sent message appears at once as a local
 * placeholder, keyed by a random uniqueId in mCreateChatMessages. The placeholder is matched with
 * the server copy when the create mutation returns. Images first try an upload mutation that sends
 * only the file's digest; if the server reports errors, the file is compressed and posted as
 * multipart. mMsgIds removes duplicate messages across history pages and sent messages, and
 * setAccountUuid must run before any query or mutation because each one uses the peer's uuid.
 */
package com.seldelio.app.mvp.presenter.chat;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.mvp.contract.chat.ChatContract;
import com.seldelio.app.mvp.model.realm.chatmessage.ChatMessage;
import com.seldelio.app.mvp.model.realm.chatmessage.FromUser;
import com.seldelio.app.mvp.model.realm.chatmessage.Media;
import com.seldelio.app.mvp.model.realm.chatmessage.MsgContent;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.ImageUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.allevan.ChatMessageQuery;
import com.allevan.CreateChatMessageMutation;
import com.allevan.FrugalUploadFileMutation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections4.CollectionUtils;

/**
 * Most state changes happen in callbacks observed on the UI scheduler. The OkHttp callbacks and
 * the io-observed Apollo callback only call createNewMessage, which builds and subscribes a
 * mutation, or markUploadFailed, which moves its work onto the UI scheduler.
 */
public class ChatPresenter extends RxPresenter<ChatContract.View> implements ChatContract.Presenter {
    /**
     * Kept oldest first: older history pages are inserted at index 0, while recent pages and new
     * sends are appended. Placeholders have no id until the server confirms them.
     */
    private List<ChatMessage> mChatMessages;

    /**
     * The peer account. Every query and mutation uses it, and converted messages take it as
     * targetUuid; it is null until setAccountUuid is called.
     */
    private String mAccountUuid;
    /**
     * Read once in the constructor. It becomes accountUuid on every converted message and the
     * sender uuid on placeholders.
     */
    private String mSelfAccountUuid;

    private ApolloClient apolloClient;

    // 是否暂停数据刷新
    private volatile boolean isPauseRefresh = false;
    /**
     * Set to true when an older page comes back empty, or when the first recent fetch into an
     * empty list returns fewer than 20 messages. No shown path sets it back to false.
     */
    private boolean isLoadMoreFinished = false;
    /**
     * Shared guard for getMoreChatMessages and getRecentChatMessages, so at most one history query
     * runs at a time. Both the success and the error path clear it.
     */
    public Boolean isFetching = false;

    /**
     * Pending sends in submission order. startCreateMessageTasks starts only the first WAITING
     * task, and only if no task before it is EXECUTING. A successful task is removed; a failed
     * task stays as FAILED and is skipped.
     */
    private List<ChatMessageTask> mMessageTasks;
    // 正在上传图片的请求
    private List<Call> mUploadImageCalls;
    // 已加载的消息 id
    private Map<String, String> mMsgIds;
    // 正在新建的消息, 以 uniqueId 为键
    private Map<String, ChatMessage> mCreateChatMessages;

    /**
     * mAccountUuid is not set here, so the presenter cannot query until setAccountUuid has been
     * called.
     */
    @Inject
    public ChatPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(dataManager, mSchedulerProvider, mCompositeDisposable);
        mSelfAccountUuid = dataManager.getCurrentAccount().getUuid();
        mChatMessages = new ArrayList<>();
        mMessageTasks = new ArrayList<>();
        // Wrapped in a synchronized list because cancelUploadImages iterates it while holding the
        // list's own lock, which synchronizedList requires for iteration.
        mUploadImageCalls = Collections.synchronizedList(new ArrayList<>());
        mMsgIds = new HashMap<>();
        mCreateChatMessages = new HashMap<>();
        // Taken from the application component rather than injected, so every presenter shares
        // that one client.
        apolloClient = SeldelioApplication.getInstance().getComponent().getApolloClient();
    }

    @Override
    public boolean enableLoadMore() {
        // Becomes false for good once isLoadMoreFinished is set.
        return !isLoadMoreFinished;
    }

    private void deleteChatMessage(Iterator<ChatMessage> iterator) {

    }

    @Override
    public void cancelUploadImages() {
        // The lock must be the list itself. Locking any other object would not stop a concurrent
        // add from breaking the iteration.
        synchronized (mUploadImageCalls) {
            for (Call call : mUploadImageCalls) {
                // enqueue marks a call as executed, so every call added by uploadImageFile passes
                // this check.
                if (call != null && call.isExecuted()) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Copies the image into a temp file under the cache's tmp_images folder, keeping the extension
     * taken from name, then lets ImageUtils.compressBmp shrink it to 2048x2048 bounds. On
     * IOException it returns whatever outFile holds. If createTempFile failed that value is null,
     * and RxJava 2 fromCallable then signals an error instead of emitting.
     */
    private Observable<File> compressFile(final File file, final String name) {
        return Observable.fromCallable(() -> {
            int suffixIndex = name.lastIndexOf('.');
            String suffix = "";
            // For example, name "/sdcard/photo.jpg" gives suffixIndex 13 and suffix "jpg". A name
            // with no dot, or with its only dot at index 0, leaves suffix as "", so the temp name
            // ends in a bare ".".
            if (suffixIndex > 0) {
                suffix = name.substring(suffixIndex + 1);

            }
            // 转存到指定文件夹
            final File downloadFile = new File(SeldelioApplication.getInstance().getCacheDir(), "/tmp_images");
            // mkdir runs only when the folder is missing, and the log line is written only when it
            // was created.
            if (!downloadFile.exists() && downloadFile.mkdir()) {
                LogUtils.d("SELDELIO", "create images download directory");
            }
            File outFile = null;
            try {
                outFile = File.createTempFile("seldelio_", "." + suffix, downloadFile);
                FileUtils.copyFile(file, outFile);
                // compressBmp may return a different file, so its result replaces outFile.
                outFile = ImageUtils.compressBmp(outFile, 2048, 2048);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return outFile;
        });
    }

    /**
     * Fallback upload, used when the digest-only mutation reports errors. It loads the mutation
     * text from assets, puts the file's MD5 in place of $digestValue, and posts a multipart form
     * holding the file bytes and the query. The "\A" delimiter makes Scanner return the whole
     * stream as one token. If the asset cannot be read, graph stays "" and the request is still
     * sent.
     */
    private void uploadImageFile(String msgId, String imagePath) {
        File file = new File(imagePath);
        String fileMd5 = getMd5FromFile(file);
        String graph = "";
        try {
            InputStream fileStream = SeldelioApplication.getAppContext().getAssets().open("GIACreateUploadFileMutation.graphql");
            Scanner s = new Scanner(fileStream).useDelimiter("\\A");
            if (s.hasNext()) {
                graph = s.next();
            }
            s.close();
            graph = graph.replace("$digestValue", fileMd5);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The server reads the form part "file" as the upload and the part "query" as the GraphQL
        // document.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("query", graph)
                .build();
        Request request = new Request.Builder()
                .header("Content-Type", "multipart/form-data")
                .url(HostSetting.url("https://api.chat.example" + "/graphql")).post(requestBody).build();
        // enqueue is asynchronous, so both callbacks below run on an OkHttp worker thread, not the
        // UI thread.
        Call uploadCall = SeldelioApplication.getInstance().getComponent().getHttpClient().newCall(request);
        uploadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                markUploadFailed(msgId);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    // Success means no "errors" array. The uuid is then read from
                    // data.createUploadFile.uploadFile.uuid. Malformed JSON, a null body or a
                    // missing step in that path throws, and the catch below marks the send as
                    // failed.
                    String json = response.body().string();
                    JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                    if (jsonObject.getAsJsonArray("errors") == null) {
                        // 创建成功
                        JsonPrimitive data = jsonObject.getAsJsonObject("data")
                                .getAsJsonObject("createUploadFile")
                                .getAsJsonObject("uploadFile")
                                .getAsJsonPrimitive("uuid");
                        String imageUuid = data.getAsString();
                        // The new media uuid becomes the message's mediaUuid. content is null, so
                        // createNewMessage takes the image branch.
                        createNewMessage(msgId, null, imageUuid);
                    } else {
                        markUploadFailed(msgId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    markUploadFailed(msgId);
                }
            }
        });
        // Tracked so cancelUploadImages can reach this call later.
        mUploadImageCalls.add(uploadCall);
    }

    // 图片上传失败, 做发送失败标记并继续后续任务
    private void markUploadFailed(String msgId) {
        // Posted to the UI scheduler because callers run on OkHttp or io threads, while the
        // placeholder map, the task list and the view belong to the UI thread.
        getSchedulerProvider().ui().scheduleDirect(() -> {
            ChatMessage message = mCreateChatMessages.get(msgId);
            if (message != null) {
                message.setFailed(true);
            }
            if (getView() != null) {
                getView().showChatMessagesUpdate();
            }
            // The task must be FAILED before startCreateMessageTasks runs. While it is still
            // EXECUTING, the loop returns at once and the queue stalls.
            updateTaskStatu(msgId);
            startCreateMessageTasks();
        });
    }

    /**
     * Returns the file's MD5 as 32 lowercase hex characters, for example 16 digest bytes become 32
     * chars. It returns null if any exception occurs while reading.
     */
    private String getMd5FromFile(File file) {
        String md5Digest = null;
        try {
            FileInputStream is = new FileInputStream(file);
            md5Digest = new String(Hex.encodeHex(DigestUtils.md5(is)));
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Digest;
    }

    /**
     * First tries to attach an image without sending its bytes. The digest-only mutation lets the
     * server answer with the uuid of a file it already has, and that uuid goes straight to
     * createNewMessage. If the response has errors, the image is compressed and sent through
     * uploadImageFile; when compression yields nothing or fails, the original path is uploaded
     * instead. A transport error goes through BaseErrorConsumer and then markUploadFailed.
     */
    private void frugleUploadImage(String msgId, String imagePath) {
        String fileMd5 = getMd5FromFile(new File(imagePath));
        FrugalUploadFileMutation mutation = FrugalUploadFileMutation.builder()
                .digestValue(fileMd5)
                .build();
        ApolloMutationCall<FrugalUploadFileMutation.Data> call = apolloClient.mutate(mutation);
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(response -> {
                            if (!response.hasErrors()) {
                                String uuid = response.data().frugalCreateUploadFile().uploadFile().uuid();
                                createNewMessage(msgId, null, uuid);
                            } else {
                                // 再次处理文件
                                getCompositeDisposable().add(compressFile(new File(imagePath), imagePath)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(
                                                file -> {
                                                    if (file != null) {
                                                        uploadImageFile(msgId, file.getPath());
                                                    } else {
                                                        uploadImageFile(msgId, imagePath);
                                                    }
                                                },
                                                throwable -> uploadImageFile(msgId, imagePath)));
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                markUploadFailed(msgId);
                            }
                        }));
    }

    /**
     * Creates the server message for a queued task; when both are given, content wins over
     * imageId. On success the server copy is shown, and the placeholder is either dropped, if a
     * fetch already loaded that id, or given the server id and recorded in mMsgIds so later
     * fetches skip it. After that the task is removed and the queue moves on. On failure the task
     * is marked FAILED and the queue still moves on, so one failed send never blocks later ones.
     */
    private void createNewMessage(final String msgId, String content, String imageId) {
        CreateChatMessageMutation.Builder builder = CreateChatMessageMutation.builder()
                .uniqueId(msgId)
                .userUuid(mAccountUuid);
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
        } else if (!TextUtils.isEmpty(imageId)) {
            builder.mediaUuid(imageId);
        }
        CreateChatMessageMutation mutation = builder.build();
        ApolloMutationCall<CreateChatMessageMutation.Data> call = apolloClient.mutate(mutation);
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            if (!response.hasErrors()) {
                                // 创建成功
                                CreateChatMessageMutation.ChatMessage newMessage = response.data().createChatMessage().chatMessage();
                                ChatMessage realMessage = queryMessageToChatMessage(newMessage);
                                String newId = realMessage.getId();
                                // The view gets the converted server copy. mChatMessages keeps the
                                // placeholder object, which now carries the server id, or loses it
                                // in the duplicate case.
                                getView().updateNewChatMessage(realMessage);
                                ChatMessage fakeMessage = mCreateChatMessages.get(msgId);
                                if (fakeMessage != null) {
                                    // 标记消息发送成功
                                    fakeMessage.setFailed(false);
                                    // The id is already present when getRecentChatMessages brought
                                    // this message in before the mutation answered. Keeping the
                                    // placeholder too would show the message twice.
                                    if (mMsgIds.containsKey(newId)) {
                                        // 移除这条消息
                                        mChatMessages.remove(fakeMessage);
                                        getView().removeChatMessage(fakeMessage);
                                    } else {
                                        fakeMessage.setId(newId);
                                        mMsgIds.put(newId, newId);
                                    }
                                }
                                // Runs whether or not a placeholder was found, so the map never
                                // keeps a key after the send succeeds.
                                mCreateChatMessages.remove(msgId);
                                getView().updateChatMessages();
                                // The task is removed through the list, not the iterator, and the
                                // loop breaks at once. The iterator is never advanced after the
                                // change, so no ConcurrentModificationException is raised.
                                Iterator<ChatMessageTask> iterator = mMessageTasks.iterator();
                                while (iterator.hasNext()) {
                                    ChatMessageTask task = iterator.next();
                                    if (task.uniqueId.equals(msgId)) {
                                        mMessageTasks.remove(task);
                                        break;
                                    }
                                }
                                startCreateMessageTasks();
                            } else {
                                // 创建失败, 做发送失败标记
                                if (mCreateChatMessages.containsKey(msgId)) {
                                    mCreateChatMessages.get(msgId).setFailed(true);
                                }
                                getView().showChatMessagesUpdate();

                                // Only the first GraphQL error is shown.
                                getView().showErrorMsg(response.errors().get(0).message());
                                updateTaskStatu(msgId);
                                startCreateMessageTasks();
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                // A transport error marks only the task, then advances the queue
                                // so later sends still run.
                                updateTaskStatu(msgId);
                                startCreateMessageTasks();
                            }
                        }));
    }

    @Override
    public void createBlackAccount() {
        // Sends the peer uuid to the block-list endpoint. On success it turns on the view's black
        // state and shows a success message; errors are handled only by BaseErrorConsumer. The
        // five methods after this one repeat the pattern for other endpoints and view flags.
        getCompositeDisposable().add(getDataManager().createBlackAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateBlackState(true);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void createBlockAccount() {
        // Same pattern for the blocked flag, set to true.
        getCompositeDisposable().add(getDataManager().createBlockAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateBlockState(true);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void createFollowAccount() {
        // Same pattern for following, set to true.
        getCompositeDisposable().add(getDataManager().createFollowingAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateFollowState(true);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void destroyBlackAccount() {
        // Undoes createBlackAccount and sets the black state to false.
        getCompositeDisposable().add(getDataManager().destroyBlackAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateBlackState(false);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void destroyBlockAccount() {
        // Undoes createBlockAccount and sets the block state to false.
        getCompositeDisposable().add(getDataManager().destroyBlockAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateBlockState(false);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void destroyFollowAccount() {
        // Undoes createFollowAccount and sets the follow state to false.
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(mAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResp -> {
                            getView().updateFollowState(false);
                            getView().showMsg("操作成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    public String getCurrentAccountNickName() {
        // Read fresh from DataManager on every call, not cached.
        return getDataManager().getCurrentAccount().getNickName();
    }

    @Override
    public void loadCachedChatMessage() {
        // The spinner shows only when nothing is cached. Cached messages are displayed first, then
        // only newer ones are fetched.
        if (mChatMessages.size() > 0) {
            getView().hideLoading();
        } else {
            getView().showLoading();
        }
        getView().showRecentChatMessageData(mChatMessages);
        getRecentChatMessages();
    }

    @Override
    public void getMoreChatMessages() {
        if (isFetching) {
            return;
        }
        isFetching = true;
        // Pages backward from the oldest loaded id. For example, a list starting at id "105" asks
        // for ltMsgId "105" with gtMsgId "". An empty list sends "" for both.
        String ltId = CollectionUtils.isNotEmpty(mChatMessages) ?
                mChatMessages.get(0).getId() : "";
        ChatMessageQuery query = ChatMessageQuery.builder()
                .accountUuid(mAccountUuid)
                .gtMsgId("")
                .ltMsgId(ltId).build();
        ApolloQueryCall<ChatMessageQuery.Data> queryCall = apolloClient.query(query);
        getCompositeDisposable().add(Rx2Apollo.from(queryCall)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // Loading is hidden and the guard is cleared before the checks below,
                            // because the empty-page branch returns early.
                            getView().hideLoading();
                            isFetching = false;
                            if (!response.hasErrors()) {
                                // 设置关注状态
                                getView().updateFollowState(response.data().chatMessages().followed());
                                getView().updateBlackState(response.data().chatMessages().blacked());
                                getView().updateBlockState(response.data().chatMessages().blocked());
                                // An empty older page means the start of history has been reached,
                                // so paging stops.
                                if (CollectionUtils.isEmpty(response.data().chatMessages().messages())) {
                                    isLoadMoreFinished = true;
                                    return;
                                }
                                List<ChatMessageQuery.Message> messages = new ArrayList<>(response.data().chatMessages().messages());
                                List<ChatMessage> newMessages = new ArrayList<>(parseChatMessages(messages));
                                // Inserting at index 0 keeps the list oldest first, because
                                // parseChatMessages already sorts the page in ascending id order.
                                mChatMessages.addAll(0, newMessages);
                                getView().showMoreChatMessages(newMessages);
                            } else {
                                getView().showErrorMsg(response.errors().get(0).message());
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                ChatPresenter.this.getView().hideLoading();
                                isFetching = false;
                            }
                        }));
    }

    @Override
    public void getRecentChatMessages() {
        if (isFetching) {
            return;
        }
        String lastCId = "";
        if (CollectionUtils.isNotEmpty(mChatMessages)) {
            for (int i = mChatMessages.size() - 1; i >= 0; i--) {
                ChatMessage message = mChatMessages.get(i);
                if (!TextUtils.isEmpty(message.getId())) {
                    lastCId = message.getId();
                    break;
                }
            }
        }
        ChatMessageQuery query = ChatMessageQuery.builder()
                .accountUuid(mAccountUuid)
                .gtMsgId(lastCId)
                .ltMsgId("").build();
        // Set only after the early return above has passed, so a call that was refused does not
        // change the guard.
        isFetching = true;
        ApolloQueryCall<ChatMessageQuery.Data> queryCall = apolloClient.query(query);
        getCompositeDisposable().add(Rx2Apollo.from(queryCall)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        response -> {
                            isFetching = false;
                            getView().hideLoading();
                            if (!response.hasErrors()) {
                                // This is the only fetch that sets the peer's display name.
                                getView().showAccountNickName(response.data().chatMessages().user().name());
                                // 设置关注状态
                                getView().updateFollowState(response.data().chatMessages().followed());
                                getView().updateBlackState(response.data().chatMessages().blacked());
                                getView().updateBlockState(response.data().chatMessages().blocked());


                                // Applies only on the first load into an empty list. A page
                                // shorter than 20 is taken as the whole history; for example, 12
                                // messages end paging, while 20 leave load-more on.
                                if (CollectionUtils.isEmpty(mChatMessages)) {
                                    if (CollectionUtils.isEmpty(response.data().chatMessages().messages())) {
                                        isLoadMoreFinished = true;
                                        return;
                                    }
                                    if (response.data().chatMessages().messages().size() < 20) {
                                        isLoadMoreFinished = true;
                                    }
                                }

                                List<ChatMessageQuery.Message> messages = new ArrayList<>(response.data().chatMessages().messages());
                                List<ChatMessage> newMessages = new ArrayList<>(parseChatMessages(messages));
                                // Appended at the end, since these messages are newer than
                                // everything loaded. Ids seen before were already dropped by
                                // parseChatMessages.
                                mChatMessages.addAll(newMessages);
                                getView().showRecentChatMessageData(newMessages);
                            } else {
                                getView().showErrorMsg(response.errors().get(0).message());
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                isFetching = false;
                                ChatPresenter.this.getView().hideLoading();
                            }
                        }));
    }

    /**
     * Maps a mutation result into an unmanaged Realm ChatMessage. accountUuid is always the
     * current user and targetUuid the peer, whoever sent it; each media item is copied into a new
     * RealmList.
     */
    private ChatMessage queryMessageToChatMessage(CreateChatMessageMutation.ChatMessage message) {
        ChatMessage realMessage = new ChatMessage();
        realMessage.setId(message.id());
        realMessage.setAccountUuid(mSelfAccountUuid);
        realMessage.setInsertedAt(message.insertedAt());
        realMessage.setTargetUuid(mAccountUuid);

        realMessage.setFromUser(new FromUser());
        realMessage.getFromUser().setUuid(message.fromUser().uuid());
        realMessage.getFromUser().setAvatarUrl(message.fromUser().avatarUrl());
        realMessage.getFromUser().setNickName(message.fromUser().nickName());

        realMessage.setContent(new MsgContent());
        realMessage.getContent().setPlainValue(message.content().plainValue());
        realMessage.getContent().setMedias(new RealmList<>());
        // The loop needs a non-null medias list; a text message is expected to come back with an
        // empty list.
        for (CreateChatMessageMutation.Media media : message.content().medias()) {
            Media content = new Media();
            content.setFileType(media.fileType());
            content.setContentType(media.contentType());
            content.setOriginFileName(media.originFileName());
            content.setUrl(media.url());
            content.setWidth(media.width());
            content.setHeight(media.height());
            content.setSize(media.size());
            realMessage.getContent().getMedias().add(content);
        }
        return realMessage;
    }

    /**
     * Same mapping for the query's Message type. Apollo generates a separate class per operation,
     * so the two converters cannot share one parameter type.
     */
    private ChatMessage queryMessageToChatMessage(ChatMessageQuery.Message message) {
        ChatMessage realMessage = new ChatMessage();
        realMessage.setId(message.id());
        realMessage.setAccountUuid(mSelfAccountUuid);
        realMessage.setInsertedAt(message.insertedAt());
        realMessage.setTargetUuid(mAccountUuid);

        realMessage.setFromUser(new FromUser());
        realMessage.getFromUser().setUuid(message.fromUser().uuid());
        realMessage.getFromUser().setAvatarUrl(message.fromUser().avatarUrl());
        realMessage.getFromUser().setNickName(message.fromUser().nickName());

        realMessage.setContent(new MsgContent());
        realMessage.getContent().setPlainValue(message.content().plainValue());
        realMessage.getContent().setMedias(new RealmList<>());
        for (ChatMessageQuery.Media media : message.content().medias()) {
            Media content = new Media();
            content.setFileType(media.fileType());
            content.setContentType(media.contentType());
            content.setOriginFileName(media.originFileName());
            content.setUrl(media.url());
            content.setWidth(media.width());
            content.setHeight(media.height());
            content.setSize(media.size());
            realMessage.getContent().getMedias().add(content);
        }
        return realMessage;
    }

    /**
     * Drops any message whose id is already in mMsgIds, whether from this page, an earlier page or
     * a confirmed send, and records each new id. It then sorts by the numeric value of the id, so
     * ids must parse as numbers. For example, "12" and "9" come out as 9 then 12, whereas string
     * order would put "12" first.
     */
    private List<ChatMessage> parseChatMessages(List<ChatMessageQuery.Message> chatMessages) {
        List<ChatMessage> newMessages = new ArrayList<>();
        for (ChatMessageQuery.Message message : chatMessages) {
            boolean isDuplicated = mMsgIds.containsKey(message.id());
            if (!isDuplicated) {
                mMsgIds.put(message.id(), message.id());
                newMessages.add(queryMessageToChatMessage(message));
            }
        }
        Collections.sort(newMessages, (m1, m2) -> {
            Double id1 = Double.valueOf(m1.getId());
            Double id2 = Double.valueOf(m2.getId());
            return (int) (id1 - id2);
        });
        return newMessages;

    }

    @Override
    public boolean checkIsSelf() {
        // Needs setAccountUuid to have run first; otherwise mAccountUuid is null here.
        return mAccountUuid.equals(getDataManager().getCurrentAccount().getUuid());
    }

    @Override
    public void sendNewChatMessage(String content, String imagePath) {
        // Returns when both inputs are empty. This is what guarantees that every queued task has
        // either an image path or text to send.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(imagePath)) {
            return;
        }
        // Links the placeholder, its map entry, its task and the mutation's uniqueId until the
        // server assigns a real id.
        String uniqueId = UUID.randomUUID().toString();
        String avatarUrl = "";
        try {
            // Any failure reading the avatar chain leaves the placeholder with an empty avatar URL
            // instead of aborting the send.
            avatarUrl = UserManager.shareManager().getUser().getInfos().getAvatar().getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ChatMessage message = new ChatMessage();
        message.uniqueId = uniqueId;
        message.setAccountUuid(mSelfAccountUuid);
        message.setInsertedAt(TimeUtils.getUTCTime());
        message.setTargetUuid(mAccountUuid);

        message.setFromUser(new FromUser());
        message.getFromUser().setUuid(mSelfAccountUuid);
        message.getFromUser().setNickName(getDataManager().getCurrentAccount().getNickName());
        message.getFromUser().setAvatarUrl(avatarUrl);

        message.setContent(new MsgContent());
        // Text wins when both are given, matching how startCreateMessageTasks and createNewMessage
        // choose.
        if (!TextUtils.isEmpty(content)) {
            message.getContent().setPlainValue(content);
        } else if (!TextUtils.isEmpty(imagePath)) {
            message.getContent().setPlainValue("");
            // The local path lets the view draw the image before the upload finishes.
            message.imagePath = imagePath;
        }
        mChatMessages.add(message);
        mCreateChatMessages.put(uniqueId, message);
        ChatMessageTask task = new ChatMessageTask();
        task.uniqueId = uniqueId;
        task.content = content;
        task.imagePath = imagePath;
        task.taskStatu = ChatMessageTask.TASK_WAITING;
        mMessageTasks.add(task);
        // The task starts at once only if no earlier task is still EXECUTING; otherwise it waits
        // for the running send to finish.
        startCreateMessageTasks();
    }

    @Override
    public void reSendChatMessage(ChatMessage message) {

    }

    /**
     * Marks the first task with this uniqueId as FAILED. It does nothing if the task was already
     * removed after a success.
     */
    private void updateTaskStatu(String msgId) {
        for (ChatMessageTask task : mMessageTasks) {
            if (task.uniqueId.equals(msgId)) {
                task.taskStatu = ChatMessageTask.TASK_FAILED;
                break;
            }
        }
    }

    /**
     * Starts at most one send. For example, statuses [FAILED, WAITING, WAITING] start the second
     * task and return, while [EXECUTING, WAITING] return without starting anything. FAILED tasks
     * are passed over, so they never block the queue.
     */
    private void startCreateMessageTasks() {
        for (ChatMessageTask task : mMessageTasks) {
            int taskStatu = task.taskStatu;
            if (taskStatu == ChatMessageTask.TASK_WAITING) {
                task.taskStatu = ChatMessageTask.TASK_EXECUTING;
                // An image path takes the upload route even when text is also present.
                if (!TextUtils.isEmpty(task.imagePath)) {
                    // 图片
                    frugleUploadImage(task.uniqueId, task.imagePath);
                } else if (!TextUtils.isEmpty(task.content)) {
                    // 文字
                    createNewMessage(task.uniqueId, task.content, "");
                }
                // Returning right after starting one task is what keeps sends one at a time and in
                // order.
                return;
            } else if (taskStatu == ChatMessageTask.TASK_EXECUTING) {
                return;
            }
        }
    }

    @Override
    public String getSelfAccountUuid() {
        // Read fresh each call, unlike mSelfAccountUuid, which was captured once in the
        // constructor.
        return getDataManager().getCurrentAccount().getUuid();
    }

    @Override
    public void cleanChatHistory(List<ChatMessage> chatMessages) {
        // A null or empty list returns at once.
        if (CollectionUtils.isEmpty(chatMessages)) {
            return;
        }
        deleteChatMessage(chatMessages.iterator());
    }

    @Override
    public void setAccountUuid(String accountUuid) {
        // Must run before any fetch, send or follow/block action, since all of them send this
        // uuid.
        mAccountUuid = accountUuid;
    }

    // 待发送消息的任务
    public static class ChatMessageTask {
        /**
         * Lifecycle: WAITING(0) becomes EXECUTING(1) when started. An EXECUTING task is then
         * either removed on success or set to FAILED(2), and a FAILED task stays in mMessageTasks.
         */
        public static final int TASK_EXECUTING = 1;
        public static final int TASK_FAILED = 2;
        public static final int TASK_WAITING = 0;
        public String content;
        public String imagePath;
        /**
         * Always holds one of the three constants above.
         */
        public int taskStatu;
        /**
         * The same key as in mCreateChatMessages and the uniqueId sent with
         * CreateChatMessageMutation.
         */
        public String uniqueId;
    }
}
