/*
 * Defines a GraphQL mutation that sends one chat message through the Apollo runtime and turns the
 * server's reply into read-only Java objects. Callers set four optional string variables through
 * Builder or the constructor. The runtime then composes a request body from the minified query
 * document and Variables, and parses the response JSON with Data.Mapper into a tree: Data holds
 * CreateChatMessage, which holds a ChatDialog and a ChatMessage; ChatMessage holds FromUser and
 * Content, and Content holds a list of Media. Each response type pairs a static responseFields
 * array with a Mapper that reads by index and a marshaller that writes by the same indices, so the
 * query text, the arrays and both directions must change together. Every response object caches
 * its toString and hashCode after the first call.
 */
package com.allevan;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Implements Apollo's Mutation with Data as both the raw and the wrapped result type, which is why
 * wrapData hands its argument back. An instance holds only its Variables and never changes after
 * construction.
 */
public final class CreateChatMessageMutation implements Mutation<CreateChatMessageMutation.Data, CreateChatMessageMutation.Data, CreateChatMessageMutation.Variables> {
  /**
   * Constant returned by operationId(). It is not recomputed from QUERY_DOCUMENT, so editing the
   * query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "ccd58332057efe0e161f180e257fefcc157fc8be30027d8400eb6e6447a16e97";

  /**
   * The document is minified once, when the class loads. toEntryType is fixed to "user" and
   * insertedAt carries a literal format argument; both literals are repeated in the argument maps
   * of Data.responseFields and ChatMessage.responseFields. The $-names used here must match the
   * keys that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateChatMessageMutation($uniqueId: String, $userUuid: String, $content: String, $mediaUuid: String) {\n"
        + "  createChatMessage(uniqueId: $uniqueId, toEntryType: \"user\", toUserUuid: $userUuid, contentValue: $content, mediaUuid: $mediaUuid) {\n"
        + "    __typename\n"
        + "    chatDialog {\n"
        + "      __typename\n"
        + "      blacked\n"
        + "      blocked\n"
        + "      followed\n"
        + "    }\n"
        + "    chatMessage {\n"
        + "      __typename\n"
        + "      id\n"
        + "      insertedAt(format: \"utc_strftime\")\n"
        + "      fromUser {\n"
        + "        __typename\n"
        + "        uuid\n"
        + "        nickName\n"
        + "        avatarUrl\n"
        + "      }\n"
        + "      content {\n"
        + "        __typename\n"
        + "        plainValue\n"
        + "        medias {\n"
        + "          __typename\n"
        + "          fileType\n"
        + "          contentType\n"
        + "          originFileName\n"
        + "          url\n"
        + "          width\n"
        + "          height\n"
        + "          size\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name must match the operation name inside QUERY_DOCUMENT. One shared anonymous
   * instance serves every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateChatMessageMutation";
    }
  };

  private final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper; Utils.checkNotNull throws a
   * NullPointerException carrying the given message otherwise. To leave a variable out of the
   * request, pass Input.absent() rather than null.
   */
  public CreateChatMessageMutation(@NotNull Input<String> uniqueId, @NotNull Input<String> userUuid,
      @NotNull Input<String> content, @NotNull Input<String> mediaUuid) {
    Utils.checkNotNull(uniqueId, "uniqueId == null");
    Utils.checkNotNull(userUuid, "userUuid == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(mediaUuid, "mediaUuid == null");
    variables = new Variables(uniqueId, userUuid, content, mediaUuid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and the wrapped data types are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new root mapper is made on each call. It builds its child mappers as fields, so each parse
    // gets a fresh mapper tree.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags are autoPersistQueries false and withQueryDocument true, so the body carries
    // the full minified document together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT. Every field this operation selects is a built-in String,
    // Boolean or Int, so no custom scalar adapter is involved.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. The two convenience overloads above fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);

  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The library parser reads the JSON and builds the result
    // through this operation's responseFieldMapper, which starts at Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream overload can
    // do the parsing.
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * A new Builder starts with all four variables absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs and exposes them two ways: valueMap for key lookups and marshaller for
   * writing the request JSON. Both include an input only when its defined flag is set.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> uniqueId;

    private final Input<String> userUuid;

    private final Input<String> content;

    private final Input<String> mediaUuid;

    /**
     * A LinkedHashMap keeps insertion order, so keys always appear as uniqueId, userUuid, content,
     * mediaUuid. Being transient keeps the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> uniqueId, Input<String> userUuid, Input<String> content,
        Input<String> mediaUuid) {
      this.uniqueId = uniqueId;
      this.userUuid = userUuid;
      this.content = content;
      this.mediaUuid = mediaUuid;
      // An absent Input adds no key, while a defined Input adds its value even when that value is
      // null. For example, builder().content("hi").build() gives the valueMap {content=hi}; if
      // mediaUuid is also set to a defined null, the map gains mediaUuid=null.
      if (uniqueId.defined) {
        valueMap.put("uniqueId", uniqueId.value);
      }
      if (userUuid.defined) {
        valueMap.put("userUuid", userUuid.value);
      }
      if (content.defined) {
        valueMap.put("content", content.value);
      }
      if (mediaUuid.defined) {
        valueMap.put("mediaUuid", mediaUuid.value);
      }
    }

    public Input<String> uniqueId() {
      return uniqueId;
    }

    public Input<String> userUuid() {
      return userUuid;
    }

    public Input<String> content() {
      return content;
    }

    public Input<String> mediaUuid() {
      return mediaUuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap and skips absent inputs. A defined null
      // is written as a string value of null, not left out.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (uniqueId.defined) {
            writer.writeString("uniqueId", uniqueId.value);
          }
          if (userUuid.defined) {
            writer.writeString("userUuid", userUuid.value);
          }
          if (content.defined) {
            writer.writeString("content", content.value);
          }
          if (mediaUuid.defined) {
            writer.writeString("mediaUuid", mediaUuid.value);
          }
        }
      };
    }
  }

  /**
   * Read-only snapshot of the chatDialog selection: a required __typename plus three nullable
   * flags.
   */
  public static class ChatDialog {
    /**
     * The fourth argument of each ResponseField factory is the optional flag, and only __typename
     * is marked required. Indices 0 to 3 are used by both the marshaller and the Mapper, so
     * reordering this array means updating both.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("blacked", "blacked", null, true, Collections.emptyList()),
        ResponseField.forBoolean("blocked", "blocked", null, true, Collections.emptyList()),
        ResponseField.forBoolean("followed", "followed", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final Boolean blacked;

    @Nullable
    final Boolean blocked;

    @Nullable
    final Boolean followed;

    /**
     * These are lazy caches for toString and hashCode. Caching is valid because every data field
     * is final. Being volatile makes a cached value written by one thread visible to the others,
     * and two threads racing only compute the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChatDialog(@NotNull String typename, @Nullable Boolean blacked, @Nullable Boolean blocked,
        @Nullable Boolean followed) {
      // __typename is the one field that may not be null. A response without it throws here, which
      // is why equals and hashCode call methods on typename without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.blacked = blacked;
      this.blocked = blocked;
      this.followed = followed;
    }

    /**
     * A String representing the objects type
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable Boolean blacked() {
      return this.blacked;
    }

    public @Nullable Boolean blocked() {
      return this.blocked;
    }

    public @Nullable Boolean followed() {
      return this.followed;
    }

    /**
     * Writes each field through the descriptor at the same index the Mapper reads, so that this
     * object can be turned back into response-shaped output.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeBoolean(responseFields[1], blacked);
          writer.writeBoolean(responseFields[2], blocked);
          writer.writeBoolean(responseFields[3], followed);
        }
      };
    }

    @Override
    public String toString() {
      // A null $toString means the string is not built yet. After the first call the same string
      // is returned every time.
      if ($toString == null) {
        $toString = "ChatDialog{"
          + "__typename=" + typename + ", "
          + "blacked=" + blacked + ", "
          + "blocked=" + blocked + ", "
          + "followed=" + followed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatDialog) {
        ChatDialog that = (ChatDialog) o;
        // typename is compared directly because the constructor rejects null. Each Boolean is
        // compared in a null-safe way, so two null flags count as equal.
        return this.typename.equals(that.typename)
         && (this.blacked == null ? that.blacked == null : this.blacked.equals(that.blacked))
         && (this.blocked == null ? that.blocked == null : this.blocked.equals(that.blocked))
         && (this.followed == null ? that.followed == null : this.followed.equals(that.followed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once with multiply-then-xor over each field, using 1000003 and letting int
      // overflow wrap; a null field adds 0. A flag of true xors in 1231 and false xors in 1237, so
      // a dialog that differs only in one flag's value gets a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (blacked == null) ? 0 : blacked.hashCode();
        h *= 1000003;
        h ^= (blocked == null) ? 0 : blocked.hashCode();
        h *= 1000003;
        h ^= (followed == null) ? 0 : followed.hashCode();
        // $hashCode is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash. Setting the flag first could let
        // another thread return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChatDialog> {
      @Override
      public ChatDialog map(ResponseReader reader) {
        // Reads each field through its descriptor at the same index the marshaller writes. A null
        // __typename from the reader fails in the constructor.
        final String typename = reader.readString(responseFields[0]);
        final Boolean blacked = reader.readBoolean(responseFields[1]);
        final Boolean blocked = reader.readBoolean(responseFields[2]);
        final Boolean followed = reader.readBoolean(responseFields[3]);
        return new ChatDialog(typename, blacked, blocked, followed);
      }
    }
  }

  /**
   * The created message as the server returns it: a required __typename, nullable id and
   * insertedAt strings, and nullable nested FromUser and Content objects.
   */
  public static class ChatMessage {
    /**
     * insertedAt carries the same format argument as in QUERY_DOCUMENT. The argument map is part
     * of the field descriptor, so changing the argument in the query means changing it here too.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.emptyList()),
        ResponseField.forString("insertedAt", "insertedAt", new UnmodifiableMapBuilder<String, Object>(1)
          .put("format", "utc_strftime")
          .build(), true, Collections.emptyList()),
        ResponseField.forObject("fromUser", "fromUser", null, true, Collections.emptyList()),
        ResponseField.forObject("content", "content", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String id;

    @Nullable
    final String insertedAt;

    @Nullable
    final FromUser fromUser;

    @Nullable
    final Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChatMessage(@NotNull String typename, @Nullable String id, @Nullable String insertedAt,
        @Nullable FromUser fromUser, @Nullable Content content) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.insertedAt = insertedAt;
      this.fromUser = fromUser;
      this.content = content;
    }

    /**
     * A String representing the objects type
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable FromUser fromUser() {
      return this.fromUser;
    }

    public @Nullable Content content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], id);
          writer.writeString(responseFields[2], insertedAt);
          // Nested objects are written through their own marshallers. A null child is passed as a
          // null marshaller rather than being skipped, so the field keeps its place.
          writer.writeObject(responseFields[3], fromUser != null ? fromUser.marshaller() : null);
          writer.writeObject(responseFields[4], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatMessage{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "insertedAt=" + insertedAt + ", "
          + "fromUser=" + fromUser + ", "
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
      if (o instanceof ChatMessage) {
        ChatMessage that = (ChatMessage) o;
        // FromUser and Content are compared with their own equals methods, so equality is deep
        // across the whole message subtree.
        return this.typename.equals(that.typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.insertedAt == null ? that.insertedAt == null : this.insertedAt.equals(that.insertedAt))
         && (this.fromUser == null ? that.fromUser == null : this.fromUser.equals(that.fromUser))
         && (this.content == null ? that.content == null : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        // Child hashes are memoized inside the children, so after the first full computation they
        // cost only a field read.
        h ^= (fromUser == null) ? 0 : fromUser.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChatMessage> {
      /**
       * Child mappers are created once per Mapper and reused for every ChatMessage it reads.
       */
      final FromUser.Mapper fromUserMapper = new FromUser.Mapper();

      final Content.Mapper contentMapper = new Content.Mapper();

      @Override
      public ChatMessage map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String id = reader.readString(responseFields[1]);
        final String insertedAt = reader.readString(responseFields[2]);
        // The anonymous ObjectReader adapts the child Mapper to the callback form that readObject
        // expects, handing it the nested reader for the fromUser object.
        final FromUser fromUser = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<FromUser>() {
          @Override
          public FromUser read(ResponseReader reader) {
            return fromUserMapper.map(reader);
          }
        });
        final Content content = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        return new ChatMessage(typename, id, insertedAt, fromUser, content);
      }
    }
  }

  /**
   * The sender of the message: a required __typename and three nullable strings.
   */
  public static class FromUser {
    /**
     * Index order is __typename, uuid, nickName, avatarUrl. The marshaller and the Mapper below
     * both rely on these positions.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList()),
        ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList()),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String uuid;

    @Nullable
    final String nickName;

    @Nullable
    final String avatarUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FromUser(@NotNull String typename, @Nullable String uuid, @Nullable String nickName,
        @Nullable String avatarUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
      this.nickName = nickName;
      this.avatarUrl = avatarUrl;
    }

    /**
     * A String representing the objects type
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String uuid() {
      return this.uuid;
    }

    public @Nullable String nickName() {
      return this.nickName;
    }

    public @Nullable String avatarUrl() {
      return this.avatarUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], uuid);
          writer.writeString(responseFields[2], nickName);
          writer.writeString(responseFields[3], avatarUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FromUser{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "nickName=" + nickName + ", "
          + "avatarUrl=" + avatarUrl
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
        // All three string fields are compared null-safely, so a null uuid equals only another
        // null uuid.
        return this.typename.equals(that.typename)
         && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid))
         && (this.nickName == null ? that.nickName == null : this.nickName.equals(that.nickName))
         && (this.avatarUrl == null ? that.avatarUrl == null : this.avatarUrl.equals(that.avatarUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (nickName == null) ? 0 : nickName.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FromUser> {
      @Override
      public FromUser map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String uuid = reader.readString(responseFields[1]);
        final String nickName = reader.readString(responseFields[2]);
        final String avatarUrl = reader.readString(responseFields[3]);
        return new FromUser(typename, uuid, nickName, avatarUrl);
      }
    }
  }

  /**
   * The mutation payload under Data: the updated dialog flags, the created message, and nullable
   * message and status strings returned beside them.
   */
  public static class CreateChatMessage {
    /**
     * Index order is __typename, chatDialog, chatMessage, message, status. Two of the entries are
     * objects and are read and written through the child types' own mappers and marshallers.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("chatDialog", "chatDialog", null, true, Collections.emptyList()),
        ResponseField.forObject("chatMessage", "chatMessage", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final ChatDialog chatDialog;

    @Nullable
    final ChatMessage chatMessage;

    @Nullable
    final String message;

    @Nullable
    final String status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateChatMessage(@NotNull String typename, @Nullable ChatDialog chatDialog,
        @Nullable ChatMessage chatMessage, @Nullable String message, @Nullable String status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.chatDialog = chatDialog;
      this.chatMessage = chatMessage;
      this.message = message;
      this.status = status;
    }

    /**
     * A String representing the objects type
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable ChatDialog chatDialog() {
      return this.chatDialog;
    }

    public @Nullable ChatMessage chatMessage() {
      return this.chatMessage;
    }

    public @Nullable String message() {
      return this.message;
    }

    public @Nullable String status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Each child object is written before the two trailing strings, following the index
          // order of responseFields.
          writer.writeObject(responseFields[1], chatDialog != null ? chatDialog.marshaller() : null);
          writer.writeObject(responseFields[2], chatMessage != null ? chatMessage.marshaller() : null);
          writer.writeString(responseFields[3], message);
          writer.writeString(responseFields[4], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateChatMessage{"
          + "__typename=" + typename + ", "
          + "chatDialog=" + chatDialog + ", "
          + "chatMessage=" + chatMessage + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateChatMessage) {
        CreateChatMessage that = (CreateChatMessage) o;
        return this.typename.equals(that.typename)
         && (this.chatDialog == null ? that.chatDialog == null : this.chatDialog.equals(that.chatDialog))
         && (this.chatMessage == null ? that.chatMessage == null : this.chatMessage.equals(that.chatMessage))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (chatDialog == null) ? 0 : chatDialog.hashCode();
        h *= 1000003;
        h ^= (chatMessage == null) ? 0 : chatMessage.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateChatMessage> {
      final ChatDialog.Mapper chatDialogMapper = new ChatDialog.Mapper();

      final ChatMessage.Mapper chatMessageMapper = new ChatMessage.Mapper();

      @Override
      public CreateChatMessage map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The dialog and the message are read through child mappers held as fields of this Mapper,
        // so one payload read reuses the same two child mapper instances.
        final ChatDialog chatDialog = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<ChatDialog>() {
          @Override
          public ChatDialog read(ResponseReader reader) {
            return chatDialogMapper.map(reader);
          }
        });
        final ChatMessage chatMessage = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<ChatMessage>() {
          @Override
          public ChatMessage read(ResponseReader reader) {
            return chatMessageMapper.map(reader);
          }
        });
        final String message = reader.readString(responseFields[3]);
        final String status = reader.readString(responseFields[4]);
        return new CreateChatMessage(typename, chatDialog, chatMessage, message, status);
      }
    }
  }

  /**
   * One file attached to a message's content: strings for type, content type, original name and
   * url, plus nullable Integer width, height and size.
   */
  public static class Media {
    /**
     * width, height and size use forInt, so they map to Integer and are read with readInt and
     * written with writeInt. Changing their type means changing the descriptor, the field, the
     * marshaller and the Mapper together.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("fileType", "fileType", null, true, Collections.emptyList()),
        ResponseField.forString("contentType", "contentType", null, true, Collections.emptyList()),
        ResponseField.forString("originFileName", "originFileName", null, true, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
        ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
        ResponseField.forInt("size", "size", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String fileType;

    @Nullable
    final String contentType;

    @Nullable
    final String originFileName;

    @Nullable
    final String url;

    @Nullable
    final Integer width;

    @Nullable
    final Integer height;

    @Nullable
    final Integer size;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Media(@NotNull String typename, @Nullable String fileType, @Nullable String contentType,
        @Nullable String originFileName, @Nullable String url, @Nullable Integer width,
        @Nullable Integer height, @Nullable Integer size) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fileType = fileType;
      this.contentType = contentType;
      this.originFileName = originFileName;
      this.url = url;
      this.width = width;
      this.height = height;
      this.size = size;
    }

    /**
     * A String representing the objects type
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable String fileType() {
      return this.fileType;
    }

    public @Nullable String contentType() {
      return this.contentType;
    }

    public @Nullable String originFileName() {
      return this.originFileName;
    }

    public @Nullable String url() {
      return this.url;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], fileType);
          writer.writeString(responseFields[2], contentType);
          writer.writeString(responseFields[3], originFileName);
          writer.writeString(responseFields[4], url);
          writer.writeInt(responseFields[5], width);
          writer.writeInt(responseFields[6], height);
          writer.writeInt(responseFields[7], size);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + typename + ", "
          + "fileType=" + fileType + ", "
          + "contentType=" + contentType + ", "
          + "originFileName=" + originFileName + ", "
          + "url=" + url + ", "
          + "width=" + width + ", "
          + "height=" + height + ", "
          + "size=" + size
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
        // The Integer fields are compared with equals, not ==, so two equal numbers outside the
        // boxed-value cache still count as equal.
        return this.typename.equals(that.typename)
         && (this.fileType == null ? that.fileType == null : this.fileType.equals(that.fileType))
         && (this.contentType == null ? that.contentType == null : this.contentType.equals(that.contentType))
         && (this.originFileName == null ? that.originFileName == null : this.originFileName.equals(that.originFileName))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.width == null ? that.width == null : this.width.equals(that.width))
         && (this.height == null ? that.height == null : this.height.equals(that.height))
         && (this.size == null ? that.size == null : this.size.equals(that.size));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (fileType == null) ? 0 : fileType.hashCode();
        h *= 1000003;
        h ^= (contentType == null) ? 0 : contentType.hashCode();
        h *= 1000003;
        h ^= (originFileName == null) ? 0 : originFileName.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        // Integer.hashCode is the int value itself. A width of 640, for example, xors in exactly
        // 640 at this step.
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      @Override
      public Media map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String fileType = reader.readString(responseFields[1]);
        final String contentType = reader.readString(responseFields[2]);
        final String originFileName = reader.readString(responseFields[3]);
        final String url = reader.readString(responseFields[4]);
        final Integer width = reader.readInt(responseFields[5]);
        final Integer height = reader.readInt(responseFields[6]);
        final Integer size = reader.readInt(responseFields[7]);
        return new Media(typename, fileType, contentType, originFileName, url, width, height, size);
      }
    }
  }

  /**
   * Root of the response. Its only field is the nullable createChatMessage result, so a reply
   * whose payload is null still produces a Data object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the call in QUERY_DOCUMENT: the literal toEntryType, and for each
     * variable a map with kind and variableName. The argument toUserUuid points at the variable
     * userUuid and contentValue points at content, so argument names and variable names differ.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forObject("createChatMessage", "createChatMessage", new UnmodifiableMapBuilder<String, Object>(5)
          .put("uniqueId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uniqueId")
          .build())
          .put("toEntryType", "user")
          .put("toUserUuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userUuid")
          .build())
          .put("contentValue", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
          .put("mediaUuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mediaUuid")
          .build())
        .build(), true, Collections.emptyList())
    };

    @Nullable
    final CreateChatMessage createChatMessage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested types, Data selects no __typename, so there is nothing to null-check and a
     * null payload is allowed.
     */
    public Data(@Nullable CreateChatMessage createChatMessage) {
      this.createChatMessage = createChatMessage;
    }

    public @Nullable CreateChatMessage createChatMessage() {
      return this.createChatMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single root field, or null when the payload is absent.
          writer.writeObject(responseFields[0], createChatMessage != null ? createChatMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createChatMessage=" + createChatMessage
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
        // Equality depends only on the payload, comparing it deeply through the nested equals
        // methods.
        return (this.createChatMessage == null ? that.createChatMessage == null : this.createChatMessage.equals(that.createChatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With createChatMessage null, h = 1 * 1000003 = 1000003, and xor with 0 leaves it at
      // 1000003. Otherwise the payload's memoized hash is xored in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createChatMessage == null) ? 0 : createChatMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Entry point reached from responseFieldMapper(). It owns the only CreateChatMessage mapper
       * used during one parse.
       */
      final CreateChatMessage.Mapper createChatMessageMapper = new CreateChatMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateChatMessage createChatMessage = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<CreateChatMessage>() {
          @Override
          public CreateChatMessage read(ResponseReader reader) {
            return createChatMessageMapper.map(reader);
          }
        });
        return new Data(createChatMessage);
      }
    }
  }

  /**
   * Mutable collector for the four variables. build() can be called more than once, and each call
   * makes a new mutation from the current values.
   */
  public static final class Builder {
    /**
     * Every variable starts absent, so any setter left uncalled keeps that key out of both
     * valueMap and the request JSON.
     */
    private Input<String> uniqueId = Input.absent();

    private Input<String> userUuid = Input.absent();

    private Input<String> content = Input.absent();

    private Input<String> mediaUuid = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null sends an
     * explicit null instead of omitting the variable. Use uniqueIdInput(Input.absent()) to omit it
     * again.
     */
    public Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = Input.fromNullable(uniqueId);
      return this;
    }

    /**
     * Takes a ready-made Input, giving full control over absent versus defined. A null wrapper
     * throws at once, not later in build().
     */
    public Builder uniqueIdInput(@NotNull Input<String> uniqueId) {
      this.uniqueId = Utils.checkNotNull(uniqueId, "uniqueId == null");
      return this;
    }

    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public Builder content(@Nullable String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(@NotNull Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    /**
     * Follows the same rule as the other plain setters: a null argument becomes a defined null.
     */
    public Builder mediaUuid(@Nullable String mediaUuid) {
      this.mediaUuid = Input.fromNullable(mediaUuid);
      return this;
    }

    public Builder mediaUuidInput(@NotNull Input<String> mediaUuid) {
      this.mediaUuid = Utils.checkNotNull(mediaUuid, "mediaUuid == null");
      return this;
    }

    /**
     * The public constructor checks every wrapper again. The fields here cannot be null, because
     * each Input setter already rejects null and each plain setter always creates a wrapper.
     */
    public CreateChatMessageMutation build() {
      return new CreateChatMessageMutation(uniqueId, userUuid, content, mediaUuid);
    }
  }

  /**
   * The message body: a required __typename, nullable plain text, and a nullable list of Media
   * read from the medias array.
   */
  public static class Content {
    /**
     * medias uses forList, so the runtime treats it as an array, and each element goes through the
     * ListReader in the Mapper and the ListWriter in the marshaller.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("plainValue", "plainValue", null, true, Collections.emptyList()),
        ResponseField.forList("medias", "medias", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String plainValue;

    @Nullable
    final List<Media> medias;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String typename, @Nullable String plainValue, @Nullable List<Media> medias) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.plainValue = plainValue;
      this.medias = medias;
    }

    /**
     * A String representing the objects type
     */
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
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], plainValue);
          // Each list item is cast to Media and written through its own marshaller, so every
          // element must be a Media, which is what the Mapper produces.
          writer.writeList(responseFields[2], medias, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Media) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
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
        return this.typename.equals(that.typename)
         && (this.plainValue == null ? that.plainValue == null : this.plainValue.equals(that.plainValue))
         && (this.medias == null ? that.medias == null : this.medias.equals(that.medias));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, which keeps it consistent with the
        // ordered equals above.
        h ^= (medias == null) ? 0 : medias.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * One Media mapper is reused for every element of every list this Mapper reads.
       */
      final Media.Mapper mediaMapper = new Media.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String plainValue = reader.readString(responseFields[1]);
        // The ListReader is called once per array element. It reads each element as an object and
        // maps it with the shared mediaMapper, so the resulting list keeps the array's order.
        final List<Media> medias = reader.readList(responseFields[2], new ResponseReader.ListReader<Media>() {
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
}
