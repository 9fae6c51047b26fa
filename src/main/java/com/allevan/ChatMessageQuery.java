/*
 * Builds the request for one GraphQL query and turns its JSON response into immutable value
 * objects. The query fetches one chat dialog with a user: the dialog's flags and ids, the other
 * party's profile and a page of messages, each with its sender, text and attached media. A caller
 * sets three optional string variables through Builder, which yields a ChatMessageQuery holding a
 * Variables snapshot. The Apollo runtime then composes the request body from the operation id, the
 * document and the Variables marshaller. On the way back, SimpleOperationResponseParser drives
 * Data.Mapper, which hands each nested JSON object to the mapper of the matching nested class, and
 * each mapper reads its fields by position from its class's static fields array.
 */
package com.allevan;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both the raw data type and the wrapped data type are Data, so wrapData hands its argument back
 * unchanged and callers get exactly what Data.Mapper built.
 */
@SuppressWarnings("all")
public final class ChatMessageQuery implements Query<ChatMessageQuery.Data, ChatMessageQuery.Data, ChatMessageQuery.Variables> {
  /**
   * Returned by operationId() for the request composer, which can identify the document by it when
   * persisted queries are in use. It is a fixed literal and is not computed from QUERY_DOCUMENT,
   * so editing the document text does not update it.
   */
  public static final String OPERATION_ID = "ea8d40ea76b4668d6a26941b550d879d162ac6d1d8ce257984620925112a126e";

  /**
   * Minified once, when the class loads. The aliases chatMessages and user become the JSON keys of
   * the response, and these are the names the fields arrays read. orderBy, usageKey and limit are
   * fixed in the text, so each response holds at most 20 messages; only accountUuid, ltMsgId and
   * gtMsgId vary per request. Data.fields repeats these same arguments, so a change here has to be
   * made there too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChatMessageQuery($accountUuid: String, $ltMsgId: String, $gtMsgId: String) {\n"
        + "  chatMessages: chatDialogWithMessages(toEntryType: \"user\", toTargetUuid: $accountUuid, ltMsgId: $ltMsgId, gtMsgId: $gtMsgId, orderBy: \"id_desc\", usageKey: \"chat\", limit: 20) {\n"
        + "    __typename\n"
        + "    followed\n"
        + "    blacked\n"
        + "    blocked\n"
        + "    lastMsgId\n"
        + "    sessionId\n"
        + "    syncId\n"
        + "    user: toEntry {\n"
        + "      __typename\n"
        + "      name\n"
        + "      avatarUrl\n"
        + "      typeKey\n"
        + "      target {\n"
        + "        __typename\n"
        + "        uuid\n"
        + "      }\n"
        + "    }\n"
        + "    messages {\n"
        + "      __typename\n"
        + "      id\n"
        + "      fromUser {\n"
        + "        __typename\n"
        + "        nickName\n"
        + "        avatarUrl\n"
        + "        uuid\n"
        + "      }\n"
        + "      insertedAt(format: \"utc_strftime\")\n"
        + "      content {\n"
        + "        __typename\n"
        + "        plainValue\n"
        + "        medias {\n"
        + "          __typename\n"
        + "          originFileName\n"
        + "          url\n"
        + "          contentType\n"
        + "          fileType\n"
        + "          width\n"
        + "          height\n"
        + "          size\n"
        + "          duration\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance; name() returns the same operation name that the query document
   * declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChatMessageQuery";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(), so every request body and
   * response parse for this object uses the same values.
   */
  private final ChatMessageQuery.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper. A variable that is not sent is passed as
   * Input.absent(), not as null, and a null wrapper is rejected by checkNotNull before any
   * Variables object is built.
   */
  public ChatMessageQuery(@NotNull Input<String> accountUuid, @NotNull Input<String> ltMsgId,
      @NotNull Input<String> gtMsgId) {
    Utils.checkNotNull(accountUuid, "accountUuid == null");
    Utils.checkNotNull(ltMsgId, "ltMsgId == null");
    Utils.checkNotNull(gtMsgId, "gtMsgId == null");
    variables = new ChatMessageQuery.Variables(accountUuid, ltMsgId, gtMsgId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the query's data type needs no wrapping.
   */
  @Override
  public ChatMessageQuery.Data wrapData(ChatMessageQuery.Data data) {
    return data;
  }

  @Override
  public ChatMessageQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. The mapper holds only nested mapper instances and no
   * per-response state, so reusing one across parses would not change results.
   */
  @Override
  public ResponseFieldMapper<ChatMessageQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Uses the defaults autoPersistQueries = false and withQueryDocument = true, so the body carries
   * the full document text together with the variables.
   */
  @Override
  public @NotNull
  ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same defaults as the no-argument form, but custom scalar adapters are passed through to the
   * composer.
   */
  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose whether persisted-query handling is used and whether the document text
   * is included. All three composeRequestBody overloads end in this single composer call.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters. This and the other parse overloads all funnel into the
   * two-argument BufferedSource form below.
   */
  @Override
  public @NotNull Response<ChatMessageQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<ChatMessageQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the whole JSON envelope and hands the data object to responseFieldMapper().
    // The returned Response carries the built Data along with any errors the server sent.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<ChatMessageQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<ChatMessageQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so ByteString input
    // takes the same parsing path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All three variables start absent, so a query built without any setter sends an empty variables
   * object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this so calls chain. build() can be called more than once, and each call
   * makes a new query from the values held at that moment.
   */
  public static final class Builder {
    /**
     * Absent means the variable is left out of both valueMap and the marshalled JSON, which
     * differs from sending it with a null value.
     */
    private @NotNull Input<String> accountUuid = Input.absent();

    private @NotNull Input<String> ltMsgId = Input.absent();

    private @NotNull Input<String> gtMsgId = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for a null argument. Calling
     * accountUuid(null) therefore sends "accountUuid": null instead of leaving the key out; use
     * accountUuidInput(Input.absent()) to omit it.
     */
    public Builder accountUuid(@Nullable String accountUuid) {
      this.accountUuid = Input.fromNullable(accountUuid);
      return this;
    }

    /**
     * Sets the value for the {@link ChatMessageQuery#variables} {@code accountUuid} property.
     */
    public Builder accountUuidInput(@NotNull Input<String> accountUuid) {
      // Takes a ready-made Input, which is the only setter form that can put the variable back to
      // absent. A null wrapper throws here, not later in build().
      this.accountUuid = Utils.checkNotNull(accountUuid, "accountUuid == null");
      return this;
    }

    public Builder ltMsgId(@Nullable String ltMsgId) {
      // As with accountUuid(String), a null argument gives a defined Input, so the key is still
      // sent with a null value.
      this.ltMsgId = Input.fromNullable(ltMsgId);
      return this;
    }

    /**
     * Sets the value for the {@link ChatMessageQuery#variables} {@code ltMsgId} property.
     */
    public Builder ltMsgIdInput(@NotNull Input<String> ltMsgId) {
      // Same contract as accountUuidInput: the wrapper must be non-null, and Input.absent()
      // removes the variable from the request.
      this.ltMsgId = Utils.checkNotNull(ltMsgId, "ltMsgId == null");
      return this;
    }

    public Builder gtMsgId(@Nullable String gtMsgId) {
      // A null argument gives a defined Input with a null value, as with the other plain setters.
      this.gtMsgId = Input.fromNullable(gtMsgId);
      return this;
    }

    /**
     * Sets the value for the {@link ChatMessageQuery#variables} {@code gtMsgId} property.
     */
    public Builder gtMsgIdInput(@NotNull Input<String> gtMsgId) {
      // Same contract as the other Input setters: a null wrapper is rejected at once.
      this.gtMsgId = Utils.checkNotNull(gtMsgId, "gtMsgId == null");
      return this;
    }

    public ChatMessageQuery build() {
      // The fields start as Input.absent() and the Input setters refuse null, so the constructor's
      // null checks pass for anything built here.
      return new ChatMessageQuery(accountUuid, ltMsgId, gtMsgId);
    }
  }

  /**
   * Immutable snapshot of the three Input values. It exposes them both as a map and as a
   * marshaller that writes the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<String> accountUuid;

    private final @NotNull Input<String> ltMsgId;

    private final @NotNull Input<String> gtMsgId;

    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps insertion order, so keys
     * appear as accountUuid, ltMsgId, gtMsgId, and only for inputs that are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> accountUuid, @NotNull Input<String> ltMsgId,
        @NotNull Input<String> gtMsgId) {
      this.accountUuid = accountUuid;
      this.ltMsgId = ltMsgId;
      this.gtMsgId = gtMsgId;
      // Only defined inputs get a key. For example, accountUuid("a") with ltMsgId(null) and
      // gtMsgId never set gives {accountUuid=a, ltMsgId=null}, with no gtMsgId key.
      if (accountUuid.defined) {
        this.valueMap.put("accountUuid", accountUuid.value);
      }
      if (ltMsgId.defined) {
        this.valueMap.put("ltMsgId", ltMsgId.value);
      }
      if (gtMsgId.defined) {
        this.valueMap.put("gtMsgId", gtMsgId.value);
      }
    }

    public @NotNull Input<String> accountUuid() {
      return accountUuid;
    }

    public @NotNull Input<String> ltMsgId() {
      return ltMsgId;
    }

    public @NotNull Input<String> gtMsgId() {
      return gtMsgId;
    }

    @Override
    public @NotNull Map<String, Object> valueMap() {
      // Returns a read-only view over the map. The map is filled only in the constructor, so the
      // view and the marshaller below agree.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order and under the same defined checks as the
      // constructor uses for valueMap, so the JSON body and valueMap() describe the same
      // variables. A defined input with a null value is written as a JSON null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (accountUuid.defined) {
            writer.writeString("accountUuid", accountUuid.value);
          }
          if (ltMsgId.defined) {
            writer.writeString("ltMsgId", ltMsgId.value);
          }
          if (gtMsgId.defined) {
            writer.writeString("gtMsgId", gtMsgId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single aliased chatMessages object, which is null when the
   * server returns null for it, since its field is marked optional.
   */
  @SuppressWarnings("unused")
  public static class Data implements Operation.Data {
    /**
     * The single entry pairs the response key chatMessages with the server field
     * chatDialogWithMessages. Constant arguments are stored as plain values. Each variable
     * argument is stored as a map with kind Variable and a variableName, so the runtime can look
     * the real value up in Variables when it needs the argument values. The trailing true marks
     * the field as nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("chatMessages", "chatDialogWithMessages", new UnmodifiableMapBuilder<String, Object>(7)
        .put("toEntryType", "user")
        .put("toTargetUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountUuid")
        .build())
        .put("ltMsgId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ltMsgId")
        .build())
        .put("gtMsgId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gtMsgId")
        .build())
        .put("orderBy", "id_desc")
        .put("usageKey", "chat")
        .put("limit", 20)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ChatMessages chatMessages;

    /**
     * This cache and the two hash fields below are volatile and transient. Two threads may both
     * compute the value, but they produce the same result, so the last write is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
     * the finished hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ChatMessages chatMessages) {
      this.chatMessages = chatMessages;
    }

    public @Nullable ChatMessages chatMessages() {
      return this.chatMessages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null chatMessages is written as a JSON null. Otherwise the nested object writes its
          // own fields through its marshaller.
          writer.writeObject(fields[0], chatMessages != null ? chatMessages.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The text includes the nested objects' own
      // toString output.
      if ($toString == null) {
        $toString = "Data{"
          + "chatMessages=" + chatMessages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two nulls count as equal. A null on only one side makes the objects unequal, without
        // calling equals on null.
        return ((this.chatMessages == null) ? (that.chatMessages == null) : this.chatMessages.equals(that.chatMessages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with chatMessages null, h starts at 1, becomes 1000003 after the multiply, and
      // stays 1000003 after XOR with 0. That value is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (chatMessages == null) ? 0 : chatMessages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ChatMessages.Mapper is created per Data.Mapper and reused, which works because the
     * nested mapper keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ChatMessages.Mapper chatMessagesMapper = new ChatMessages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // fields[0] tells the reader which JSON key to read and whether null is allowed. The
        // callback receives a reader scoped to the nested object and delegates to the nested
        // mapper.
        final ChatMessages chatMessages = reader.readObject(fields[0], new ResponseReader.ObjectReader<ChatMessages>() {
          @Override
          public ChatMessages read(ResponseReader reader) {
            return chatMessagesMapper.map(reader);
          }
        });
        return new Data(chatMessages);
      }
    }
  }

  /**
   * Dialog-level result: three Boolean flags, three string ids, the other party's profile and the
   * list of messages, each of which may be null except __typename.
   */
  @SuppressWarnings("unused")
  public static class ChatMessages {
    /**
     * The marshaller and the Mapper both index this array by position, so inserting or reordering
     * an entry shifts every later index and both users must change together. __typename is the
     * only entry whose optional flag is false. The user entry reads the key user, which the query
     * document uses as the alias for toEntry.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("followed", "followed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("blacked", "blacked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("blocked", "blocked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastMsgId", "lastMsgId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sessionId", "sessionId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("syncId", "syncId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "toEntry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The one required field. The constructor rejects null, so a response whose object lacks
     * __typename cannot be turned into a ChatMessages.
     */
    final @NotNull String typename;

    final @Nullable Boolean followed;

    final @Nullable Boolean blacked;

    final @Nullable Boolean blocked;

    final @Nullable String lastMsgId;

    final @Nullable String sessionId;

    final @Nullable String syncId;

    final @Nullable User user;

    final @Nullable List<Message> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. Every other argument may be null and is stored as given, including
     * the messages list, which is kept as the same reference and not copied here.
     */
    public ChatMessages(@NotNull String typename, @Nullable Boolean followed,
        @Nullable Boolean blacked, @Nullable Boolean blocked, @Nullable String lastMsgId,
        @Nullable String sessionId, @Nullable String syncId, @Nullable User user,
        @Nullable List<Message> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.followed = followed;
      this.blacked = blacked;
      this.blocked = blocked;
      this.lastMsgId = lastMsgId;
      this.sessionId = sessionId;
      this.syncId = syncId;
      this.user = user;
      this.messages = messages;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable Boolean followed() {
      return this.followed;
    }

    public @Nullable Boolean blacked() {
      return this.blacked;
    }

    public @Nullable Boolean blocked() {
      return this.blocked;
    }

    public @Nullable String lastMsgId() {
      return this.lastMsgId;
    }

    public @Nullable String sessionId() {
      return this.sessionId;
    }

    public @Nullable String syncId() {
      return this.syncId;
    }

    public @Nullable User user() {
      return this.user;
    }

    public @Nullable List<Message> messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as the fields array, each paired with its own
          // ResponseField entry.
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], followed);
          writer.writeBoolean(fields[2], blacked);
          writer.writeBoolean(fields[3], blocked);
          writer.writeString(fields[4], lastMsgId);
          writer.writeString(fields[5], sessionId);
          writer.writeString(fields[6], syncId);
          writer.writeObject(fields[7], user != null ? user.marshaller() : null);
          // The ListWriter casts the raw items back to List<Message> and calls marshaller() on
          // each element, so every element of messages must be non-null.
          writer.writeList(fields[8], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Message $item : (List<Message>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. The text contains every field, including the full text of each
      // nested message.
      if ($toString == null) {
        $toString = "ChatMessages{"
          + "__typename=" + typename + ", "
          + "followed=" + followed + ", "
          + "blacked=" + blacked + ", "
          + "blocked=" + blocked + ", "
          + "lastMsgId=" + lastMsgId + ", "
          + "sessionId=" + sessionId + ", "
          + "syncId=" + syncId + ", "
          + "user=" + user + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatMessages) {
        ChatMessages that = (ChatMessages) o;
        // typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses the same null-aware pattern, and && stops at the first field that
        // differs.
        return this.typename.equals(that.typename)
         && ((this.followed == null) ? (that.followed == null) : this.followed.equals(that.followed))
         && ((this.blacked == null) ? (that.blacked == null) : this.blacked.equals(that.blacked))
         && ((this.blocked == null) ? (that.blocked == null) : this.blocked.equals(that.blocked))
         && ((this.lastMsgId == null) ? (that.lastMsgId == null) : this.lastMsgId.equals(that.lastMsgId))
         && ((this.sessionId == null) ? (that.sessionId == null) : this.sessionId.equals(that.sessionId))
         && ((this.syncId == null) ? (that.syncId == null) : this.syncId.equals(that.syncId))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field in declaration order, h is multiplied by 1000003 and then XORed with that
      // field's hash, with null counting as 0 and int overflow wrapping around. Swapping the order
      // of two steps changes the result for most inputs.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (followed == null) ? 0 : followed.hashCode();
        h *= 1000003;
        h ^= (blacked == null) ? 0 : blacked.hashCode();
        h *= 1000003;
        h ^= (blocked == null) ? 0 : blocked.hashCode();
        h *= 1000003;
        h ^= (lastMsgId == null) ? 0 : lastMsgId.hashCode();
        h *= 1000003;
        h ^= (sessionId == null) ? 0 : sessionId.hashCode();
        h *= 1000003;
        h ^= (syncId == null) ? 0 : syncId.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper for User and one for Message are created with this mapper and reused for every
     * object and list element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatMessages> {
      final User.Mapper userMapper = new User.Mapper();

      final Message.Mapper messageMapper = new Message.Mapper();

      @Override
      public ChatMessages map(ResponseReader reader) {
        // Values are read in fields-array order. Each read looks up its JSON key through the
        // ResponseField at that index.
        final String typename = reader.readString(fields[0]);
        final Boolean followed = reader.readBoolean(fields[1]);
        final Boolean blacked = reader.readBoolean(fields[2]);
        final Boolean blocked = reader.readBoolean(fields[3]);
        final String lastMsgId = reader.readString(fields[4]);
        final String sessionId = reader.readString(fields[5]);
        final String syncId = reader.readString(fields[6]);
        final User user = reader.readObject(fields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        // For each list element, the ListItemReader reads one JSON object and passes it to the
        // shared messageMapper. That mapper keeps no state between calls, so elements do not
        // affect one another.
        final List<Message> messages = reader.readList(fields[8], new ResponseReader.ListReader<Message>() {
          @Override
          public Message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Message>() {
              @Override
              public Message read(ResponseReader reader) {
                return messageMapper.map(reader);
              }
            });
          }
        });
        // The constructor runs the __typename check, so a missing type name surfaces here while
        // mapping.
        return new ChatMessages(typename, followed, blacked, blocked, lastMsgId, sessionId, syncId, user, messages);
      }
    }
  }

  /**
   * Profile of the other party in the dialog. The JSON key is user, the alias under which the
   * query document requests toEntry.
   */
  @SuppressWarnings("unused")
  public static class User {
    /**
     * Same positional contract as ChatMessages.fields: marshaller() and Mapper.map() use these
     * indexes directly, and only __typename is non-optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeKey", "typeKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String name;

    final @Nullable String avatarUrl;

    final @Nullable String typeKey;

    final @Nullable Target target;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String typename, @Nullable String name, @Nullable String avatarUrl,
        @Nullable String typeKey, @Nullable Target target) {
      // Only typename is validated. name, avatarUrl, typeKey and target may each be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.avatarUrl = avatarUrl;
      this.typeKey = typeKey;
      this.target = target;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String avatarUrl() {
      return this.avatarUrl;
    }

    public @Nullable String typeKey() {
      return this.typeKey;
    }

    public @Nullable Target target() {
      return this.target;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], name);
          writer.writeString(fields[2], avatarUrl);
          writer.writeString(fields[3], typeKey);
          // A null target is written as a JSON null. Otherwise the Target writes its own two
          // fields.
          writer.writeObject(fields[4], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and cached, with the same volatile pattern as the other
      // response classes.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "avatarUrl=" + avatarUrl + ", "
          + "typeKey=" + typeKey + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // typename is compared without a null check because the constructor forbids null. The
        // remaining four fields are compared null-aware.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
         && ((this.typeKey == null) ? (that.typeKey == null) : this.typeKey.equals(that.typeKey))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme over five fields, so equal objects by equals()
      // get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h *= 1000003;
        h ^= (typeKey == null) ? 0 : typeKey.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Target mapper is created once per User.Mapper and reused for every user object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Target.Mapper targetMapper = new Target.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        final String avatarUrl = reader.readString(fields[2]);
        final String typeKey = reader.readString(fields[3]);
        // target is read as a nested object through the same ObjectReader delegation used for the
        // other nested objects.
        final Target target = reader.readObject(fields[4], new ResponseReader.ObjectReader<Target>() {
          @Override
          public Target read(ResponseReader reader) {
            return targetMapper.map(reader);
          }
        });
        return new User(typename, name, avatarUrl, typeKey, target);
      }
    }
  }

  /**
   * Nested object holding only the identifier string of the other party's record.
   */
  @SuppressWarnings("unused")
  public static class Target {
    /**
     * Two entries, indexed 0 and 1 by the marshaller and the Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Target(@NotNull String typename, @Nullable String uuid) {
      // A null typename is rejected; uuid may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call, for example Target{__typename=T, uuid=null}.
      if ($toString == null) {
        $toString = "Target{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Target) {
        Target that = (Target) o;
        // Equal only when the type names match and the uuids are both null or equal.
        return this.typename.equals(that.typename)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case for Target("T", null): "T".hashCode() is 84, 1 * 1000003 = 1000003, 1000003 ^
      // 84 = 999959, and 999959 * 1000003 wraps to -765380091. XOR with 0 for the null uuid leaves
      // -765380091.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects, so it needs no sub-mappers and reads both strings directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Target> {
      @Override
      public Target map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readString(fields[1]);
        return new Target(typename, uuid);
      }
    }
  }

  /**
   * One chat message: its id, its sender, its insertion time as a string and its content. Every
   * field except __typename may be null.
   */
  @SuppressWarnings("unused")
  public static class Message {
    /**
     * insertedAt carries the argument format = utc_strftime, matching the argument in the query
     * document. The entries at indexes 2 and 4 are nested objects read through sub-mappers.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fromUser", "fromUser", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("format", "utc_strftime")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String id;

    final @Nullable FromUser fromUser;

    /**
     * Kept as the server's string. No date parsing happens in this class.
     */
    final @Nullable String insertedAt;

    final @Nullable Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Message(@NotNull String typename, @Nullable String id, @Nullable FromUser fromUser,
        @Nullable String insertedAt, @Nullable Content content) {
      // As in the other response classes, only the type name is mandatory.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.fromUser = fromUser;
      this.insertedAt = insertedAt;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable FromUser fromUser() {
      return this.fromUser;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable Content content() {
      return this.content;
    }

    /**
     * Writes the five fields in array order. fromUser and content become JSON null when absent;
     * otherwise they write through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], id);
          writer.writeObject(fields[2], fromUser != null ? fromUser.marshaller() : null);
          writer.writeString(fields[3], insertedAt);
          writer.writeObject(fields[4], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once. It embeds the text of fromUser and content, so the first call also triggers
      // their toString caches.
      if ($toString == null) {
        $toString = "Message{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "fromUser=" + fromUser + ", "
          + "insertedAt=" + insertedAt + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        // Null-aware comparison of every field except typename, which is never null.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.fromUser == null) ? (that.fromUser == null) : this.fromUser.equals(that.fromUser))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five multiply-then-XOR steps in field order. The hash of a nested object comes from its
      // own memoized hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (fromUser == null) ? 0 : fromUser.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A FromUser mapper and a Content mapper are created once and shared by all messages this
     * mapper reads, including across list elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Message> {
      final FromUser.Mapper fromUserMapper = new FromUser.Mapper();

      final Content.Mapper contentMapper = new Content.Mapper();

      @Override
      public Message map(ResponseReader reader) {
        // Reads follow fields-array order. insertedAt is a plain string read between the two
        // nested-object reads.
        final String typename = reader.readString(fields[0]);
        final String id = reader.readString(fields[1]);
        final FromUser fromUser = reader.readObject(fields[2], new ResponseReader.ObjectReader<FromUser>() {
          @Override
          public FromUser read(ResponseReader reader) {
            return fromUserMapper.map(reader);
          }
        });
        final String insertedAt = reader.readString(fields[3]);
        final Content content = reader.readObject(fields[4], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        // Builds the immutable message. A missing __typename fails in the constructor.
        return new Message(typename, id, fromUser, insertedAt, content);
      }
    }
  }

  /**
   * Message body: an optional plain text value and an optional list of media attachments. Either
   * may be null on its own.
   */
  @SuppressWarnings("unused")
  public static class Content {
    /**
     * The medias entry is a list field, so the Mapper reads it with readList and the marshaller
     * writes it with writeList.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainValue", "plainValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String plainValue;

    final @Nullable List<Media> medias;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String typename, @Nullable String plainValue, @Nullable List<Media> medias) {
      // Only the type name is enforced. plainValue and medias may both be null, and medias is
      // stored as the given reference.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.plainValue = plainValue;
      this.medias = medias;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String plainValue() {
      return this.plainValue;
    }

    public @Nullable List<Media> medias() {
      return this.medias;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], plainValue);
          // As with messages, each element's marshaller() is called, so the medias list must not
          // contain null elements.
          writer.writeList(fields[2], medias, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Media $item : (List<Media>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached text that includes the toString of every media element.
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + typename + ", "
          + "plainValue=" + plainValue + ", "
          + "medias=" + medias
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // List equality compares elements pairwise in order, so the same attachments in a
        // different order make two Content objects unequal.
        return this.typename.equals(that.typename)
         && ((this.plainValue == null) ? (that.plainValue == null) : this.plainValue.equals(that.plainValue))
         && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The list's hash depends on the order of its elements, so the memoized value reflects
      // attachment order as well as attachment values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        h *= 1000003;
        h ^= (medias == null) ? 0 : medias.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * One Media.Mapper is reused for every element of the medias list.
       */
      final Media.Mapper mediaMapper = new Media.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String plainValue = reader.readString(fields[1]);
        // Each list element is read as a JSON object and mapped by the shared mediaMapper. The
        // result keeps the server's element order.
        final List<Media> medias = reader.readList(fields[2], new ResponseReader.ListReader<Media>() {
          @Override
          public Media read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media>() {
              @Override
              public Media read(ResponseReader reader) {
                return mediaMapper.map(reader);
              }
            });
          }
        });
        return new Content(typename, plainValue, medias);
      }
    }
  }

  /**
   * One attachment: four descriptive strings and four optional integers. Each integer stays null
   * when the server sends none.
   */
  @SuppressWarnings("unused")
  public static class Media {
    /**
     * The last four entries are Int fields, read with readInt and written with writeInt. The
     * Mapper and the marshaller both rely on these indexes 5 to 8.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originFileName", "originFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contentType", "contentType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fileType", "fileType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String originFileName;

    final @Nullable String url;

    final @Nullable String contentType;

    final @Nullable String fileType;

    final @Nullable Integer width;

    final @Nullable Integer height;

    final @Nullable Integer size;

    final @Nullable Integer duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Media(@NotNull String typename, @Nullable String originFileName, @Nullable String url,
        @Nullable String contentType, @Nullable String fileType, @Nullable Integer width,
        @Nullable Integer height, @Nullable Integer size, @Nullable Integer duration) {
      // Only typename is checked. The four Integer fields are boxed, so null stays distinct from
      // zero.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.originFileName = originFileName;
      this.url = url;
      this.contentType = contentType;
      this.fileType = fileType;
      this.width = width;
      this.height = height;
      this.size = size;
      this.duration = duration;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String originFileName() {
      return this.originFileName;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String contentType() {
      return this.contentType;
    }

    public @Nullable String fileType() {
      return this.fileType;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    public @Nullable Integer size() {
      return this.size;
    }

    public @Nullable Integer duration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], originFileName);
          writer.writeString(fields[2], url);
          writer.writeString(fields[3], contentType);
          writer.writeString(fields[4], fileType);
          // Integer values are passed through as boxed values, so a null width is written as JSON
          // null and not as 0.
          writer.writeInt(fields[5], width);
          writer.writeInt(fields[6], height);
          writer.writeInt(fields[7], size);
          writer.writeInt(fields[8], duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. A missing integer prints as null, for example width=null.
        $toString = "Media{"
          + "__typename=" + typename + ", "
          + "originFileName=" + originFileName + ", "
          + "url=" + url + ", "
          + "contentType=" + contentType + ", "
          + "fileType=" + fileType + ", "
          + "width=" + width + ", "
          + "height=" + height + ", "
          + "size=" + size + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        // Integer fields are compared with equals, not ==, so two separately boxed values such as
        // 640 compare equal.
        return this.typename.equals(that.typename)
         && ((this.originFileName == null) ? (that.originFileName == null) : this.originFileName.equals(that.originFileName))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.contentType == null) ? (that.contentType == null) : this.contentType.equals(that.contentType))
         && ((this.fileType == null) ? (that.fileType == null) : this.fileType.equals(that.fileType))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine multiply-by-1000003-then-XOR steps in declaration order. An Integer's hash is its int
      // value, so a width of 640 contributes 640 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (originFileName == null) ? 0 : originFileName.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (contentType == null) ? 0 : contentType.hashCode();
        h *= 1000003;
        h ^= (fileType == null) ? 0 : fileType.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings and then the four integers in fields-array order. It has no nested
     * objects, so it needs no sub-mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      @Override
      public Media map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String originFileName = reader.readString(fields[1]);
        final String url = reader.readString(fields[2]);
        final String contentType = reader.readString(fields[3]);
        final String fileType = reader.readString(fields[4]);
        final Integer width = reader.readInt(fields[5]);
        final Integer height = reader.readInt(fields[6]);
        final Integer size = reader.readInt(fields[7]);
        final Integer duration = reader.readInt(fields[8]);
        // The only validation is the constructor's __typename check; every other value is stored
        // exactly as read.
        return new Media(typename, originFileName, url, contentType, fileType, width, height, size, duration);
      }
    }
  }

  /**
   * Sender of one message: display name, avatar and identifier, all optional apart from
   * __typename.
   */
  @SuppressWarnings("unused")
  public static class FromUser {
    /**
     * Four entries. The marshaller and the Mapper rely on indexes 0 to 3 matching this order.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickName", "nickName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String nickName;

    final @Nullable String avatarUrl;

    final @Nullable String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FromUser(@NotNull String typename, @Nullable String nickName,
        @Nullable String avatarUrl, @Nullable String uuid) {
      // Rejects a null typename; the other three strings may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nickName = nickName;
      this.avatarUrl = avatarUrl;
      this.uuid = uuid;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String nickName() {
      return this.nickName;
    }

    public @Nullable String avatarUrl() {
      return this.avatarUrl;
    }

    public @Nullable String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in array order, writing null values as JSON null.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], nickName);
          writer.writeString(fields[2], avatarUrl);
          writer.writeString(fields[3], uuid);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and reused, with the same caching fields as the other response classes.
      if ($toString == null) {
        $toString = "FromUser{"
          + "__typename=" + typename + ", "
          + "nickName=" + nickName + ", "
          + "avatarUrl=" + avatarUrl + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FromUser) {
        FromUser that = (FromUser) o;
        // Equal when the type names match and each optional string is either null on both sides or
        // equal.
        return this.typename.equals(that.typename)
         && ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName))
         && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-then-XOR steps. With all three optional strings null, only the type name's
      // hash and the multiplications shape the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (nickName == null) ? 0 : nickName.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings directly in fields-array order and builds the immutable sender.
     */
    public static final class Mapper implements ResponseFieldMapper<FromUser> {
      @Override
      public FromUser map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String nickName = reader.readString(fields[1]);
        final String avatarUrl = reader.readString(fields[2]);
        final String uuid = reader.readString(fields[3]);
        return new FromUser(typename, nickName, avatarUrl, uuid);
      }
    }
  }
}
