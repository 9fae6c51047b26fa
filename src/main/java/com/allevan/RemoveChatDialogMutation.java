/*
 * Defines a GraphQL mutation that sends an optional sessionId to removeChatDialog with a fixed
 * actions argument, and maps the reply into immutable nested value classes. A caller builds the
 * operation through builder() or the constructor, which wraps the sessionId Input in Variables.
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer, which reads the
 * document and variables back through the accessor methods. parse sends a response through
 * SimpleOperationResponseParser, which uses responseFieldMapper(); each Mapper reads its class's
 * $responseFields in array order and hands nested objects to child mappers, from Data down through
 * RemoveChatDialog, ChatDialog, ListMsg with Action and Content, and User with Target. Each value
 * class writes itself back out through a marshaller built from the same field table, and caches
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
 * Data is both the raw and the wrapped result type, so wrapData passes its argument straight
 * through. The only per-instance state is the final variables object, so an instance does not
 * change after construction.
 */
public final class RemoveChatDialogMutation implements Mutation<RemoveChatDialogMutation.Data, RemoveChatDialogMutation.Data, RemoveChatDialogMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so the library reads this value only through that method.
   */
  public static final String OPERATION_ID = "bbb1c90f297a6bba3e2c0da11f73299e18bd4997bb8b80cd49521efedebedcc9";

  /**
   * Minified once when the class loads and shared by every instance through queryDocument(). The
   * selection here must stay in step with the $responseFields tables below, because the mappers
   * read fields by array position. That includes the user alias over toEntry and the format
   * argument on insertedAt.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveChatDialogMutation($sessionId: String) {\n"
        + "  removeChatDialog(actions: [\"remove\"], sessionId: $sessionId) {\n"
        + "    __typename\n"
        + "    chatDialog {\n"
        + "      __typename\n"
        + "      updatedAt\n"
        + "      syncId\n"
        + "      sessionId\n"
        + "      unreadCount\n"
        + "      usageHuman\n"
        + "      usageKey\n"
        + "      participated\n"
        + "      followed\n"
        + "      listStatusKey\n"
        + "      listMsgId\n"
        + "      listMsg {\n"
        + "        __typename\n"
        + "        insertedAt(format: \"utc_strftime\")\n"
        + "        actions {\n"
        + "          __typename\n"
        + "          key\n"
        + "          targetId\n"
        + "          targetType\n"
        + "        }\n"
        + "        content {\n"
        + "          __typename\n"
        + "          outline\n"
        + "        }\n"
        + "      }\n"
        + "      user: toEntry {\n"
        + "        __typename\n"
        + "        avatarUrl\n"
        + "        name\n"
        + "        target {\n"
        + "          __typename\n"
        + "          uuid\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, returned by name() for every mutation of this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveChatDialogMutation";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so every request composed from
   * this mutation carries the same sessionId Input.
   */
  private final RemoveChatDialogMutation.Variables variables;

  /**
   * Absence is expressed with Input.absent(), not with a null reference. A null Input fails the
   * check below before any Variables object is created.
   */
  public RemoveChatDialogMutation(@NotNull Input<String> sessionId) {
    Utils.checkNotNull(sessionId, "sessionId == null");
    variables = new RemoveChatDialogMutation.Variables(sessionId);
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
  public RemoveChatDialogMutation.Data wrapData(RemoveChatDialogMutation.Data data) {
    return data;
  }

  @Override
  public RemoveChatDialogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveChatDialogMutation.Data> responseFieldMapper() {
    // A fresh Mapper per call. It holds only its child mapper objects and keeps no state between
    // map calls.
    return new RemoveChatDialogMutation.Data.Mapper();
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Uses the defaults: automatic persisted queries off, the query document included, and the
    // default scalar adapters. This matches calling the three-argument overload with (false, true,
    // ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload, but with caller-supplied adapters for any custom
    // scalar handling.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // All three settings come from the caller. With withQueryDocument set to false, the body is
    // composed without QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<RemoveChatDialogMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT. All parse overloads end up in the two-argument
    // BufferedSource form below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<RemoveChatDialogMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response from source and builds Data through
    // responseFieldMapper(), using the given adapters for scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<RemoveChatDialogMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<RemoveChatDialogMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then reuses
    // the source-based path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with sessionId absent. Calling build() right away therefore yields a mutation whose
   * variables map is empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable collector for the single variable. Each build() call creates a new mutation from
   * whatever value is current at that moment.
   */
  public static final class Builder {
    /**
     * The absent default means the sessionId variable is omitted from the request, rather than
     * sent as null.
     */
    private Input<String> sessionId = Input.absent();

    Builder() {
    }

    public Builder sessionId(@Nullable String sessionId) {
      // Input.fromNullable marks the value as defined even when it is null. For example,
      // sessionId(null) leads to {"sessionId": null} in the variables, while never calling a
      // setter leaves the key out.
      this.sessionId = Input.fromNullable(sessionId);
      return this;
    }

    public Builder sessionIdInput(@NotNull Input<String> sessionId) {
      // For callers that already hold an Input, for example Input.absent() to undo an earlier
      // sessionId(...) call. A null Input is rejected with the given message.
      this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
      return this;
    }

    public RemoveChatDialogMutation build() {
      // The constructor checks the Input again, so build() and the public constructor enforce the
      // same rule.
      return new RemoveChatDialogMutation(sessionId);
    }
  }

  /**
   * Holds the operation variables in two forms that must agree: valueMap for lookups, and
   * marshaller for writing the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order. The field is transient, so plain Java serialization
     * skips it, and it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> sessionId;

    Variables(Input<String> sessionId) {
      this.sessionId = sessionId;
      // Only a defined Input adds an entry. For example, Input.absent() gives {},
      // Input.fromNullable("a") gives {sessionId=a}, and Input.fromNullable(null) gives
      // {sessionId=null}.
      if (sessionId.defined) {
        this.valueMap.put("sessionId", sessionId.value);
      }
    }

    public Input<String> sessionId() {
      return sessionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view over the internal map, so callers can read the entries but
      // cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined check as the constructor, so the written JSON and valueMap()
          // always hold the same keys. A defined null value is written as an explicit null.
          if (sessionId.defined) {
            writer.writeString("sessionId", sessionId.value);
          }
        }
      };
    }
  }

  /**
   * The root of a parsed response. It holds the single removeChatDialog result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map stores actions as a literal. sessionId is stored as a nested map of kind
     * Variable with variableName sessionId, which marks it as taken from the operation's variables
     * rather than fixed. The true flag marks the field as optional, matching the nullable field
     * below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeChatDialog", "removeChatDialog", new UnmodifiableMapBuilder<String, Object>(2)
        .put("actions", "[remove]")
        .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
         .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for removeChatDialog.
     */
    final @Nullable RemoveChatDialog removeChatDialog;

    /**
     * The three transient volatile fields cache toString and hashCode. They are safe to fill
     * lazily because every data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RemoveChatDialog removeChatDialog) {
      this.removeChatDialog = removeChatDialog;
    }

    public @Nullable RemoveChatDialog removeChatDialog() {
      return this.removeChatDialog;
    }

    /**
     * Each call returns a new marshaller that writes the current object through
     * $responseFields[0].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written by passing a null marshaller, so the field comes out as null
          // instead of being skipped.
          writer.writeObject($responseFields[0], removeChatDialog != null ? removeChatDialog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. If two threads race here, both build the
      // same string from the same final fields, so either write is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "removeChatDialog=" + removeChatDialog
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
        // Null-safe comparison: two Data objects with null removeChatDialog are equal, and a null
        // never equals a non-null value.
        return (this.removeChatDialog == null) ? (that.removeChatDialog == null) : this.removeChatDialog.equals(that.removeChatDialog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1 times 1000003 gives 1000003, which is then XORed with the child's hash. With
      // removeChatDialog null, the result is 1000003. $hashCode is written before the volatile
      // flag, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (removeChatDialog == null) ? 0 : removeChatDialog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Data from a ResponseReader positioned at the root of the response data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call, since the child mapper keeps no
       * state between reads.
       */
      final RemoveChatDialog.Mapper removeChatDialogFieldMapper = new RemoveChatDialog.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object under the removeChatDialog key and builds it with the child mapper
        // through the anonymous ObjectReader.
        final RemoveChatDialog removeChatDialog = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveChatDialog>() {
          @Override
          public RemoveChatDialog read(ResponseReader reader) {
            return removeChatDialogFieldMapper.map(reader);
          }
        });
        return new Data(removeChatDialog);
      }
    }
  }

  /**
   * The payload returned by removeChatDialog: the required __typename, an optional chatDialog, and
   * optional status and message strings.
   */
  public static class RemoveChatDialog {
    /**
     * The marshaller and the Mapper both address fields by index. Reordering or inserting entries
     * requires changing both to match, or values will be read into the wrong fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("chatDialog", "chatDialog", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Declared non-optional in the table, with the false flag, and checked in the constructor. A
     * response without __typename therefore fails when RemoveChatDialog is constructed.
     */
    final @NotNull String $__typename;

    final @Nullable ChatDialog chatDialog;

    final @Nullable String status;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveChatDialog(@NotNull String __typename, @Nullable ChatDialog chatDialog,
        @Nullable String status, @Nullable String message) {
      // Fails with the message "__typename == null" if the mapper read no value. Every other field
      // accepts null.
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.chatDialog = chatDialog;
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable ChatDialog chatDialog() {
      return this.chatDialog;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in table order: 0 for __typename, 1 for chatDialog, 2 for status, 3 for
          // message.
          writer.writeString($responseFields[0], $__typename);
          writer.writeObject($responseFields[1], chatDialog != null ? chatDialog.marshaller() : null);
          writer.writeString($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects appear through their own cached toString, so building this string also
      // fills the cached strings of the child objects.
      if ($toString == null) {
        $toString = "RemoveChatDialog{"
          + "__typename=" + $__typename + ", "
          + "chatDialog=" + chatDialog + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveChatDialog) {
        RemoveChatDialog that = (RemoveChatDialog) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // other field uses the null-safe pattern.
        return (this.$__typename.equals(that.$__typename))
         && (this.chatDialog == null ? that.chatDialog == null : this.chatDialog.equals(that.chatDialog))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field step multiplies by 1000003 and then XORs in that field's hash, with null
      // counting as 0. The int multiplication wraps on overflow, which is expected. The first step
      // gives 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (chatDialog == null) ? 0 : chatDialog.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in the same index order used by the marshaller, then passes them to
     * the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveChatDialog> {
      /**
       * Reused for every chatDialog object read by this Mapper instance.
       */
      final ChatDialog.Mapper chatDialogFieldMapper = new ChatDialog.Mapper();

      @Override
      public RemoveChatDialog map(ResponseReader reader) {
        // Can come back null if the key is missing. In that case the constructor call at the end
        // throws instead of building an invalid object.
        final String $__typename = reader.readString($responseFields[0]);
        final ChatDialog chatDialog = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChatDialog>() {
          @Override
          public ChatDialog read(ResponseReader reader) {
            return chatDialogFieldMapper.map(reader);
          }
        });
        final String status = reader.readString($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new RemoveChatDialog($__typename, chatDialog, status, message);
      }
    }
  }

  /**
   * The dialog state returned by the mutation. It contains scalar fields, the nested listMsg, and
   * the user entry taken from toEntry.
   */
  public static class ChatDialog {
    /**
     * Thirteen entries. Index 12 has response name user but field name toEntry, mirroring the
     * alias in the query. unreadCount is read as an int, and participated and followed as
     * booleans.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("syncId", "syncId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sessionId", "sessionId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usageHuman", "usageHuman", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usageKey", "usageKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("participated", "participated", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("followed", "followed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("listStatusKey", "listStatusKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("listMsgId", "listMsgId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listMsg", "listMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "toEntry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String updatedAt;

    final @Nullable String syncId;

    final @Nullable String sessionId;

    /**
     * Boxed, so null (no value in the response) stays distinct from 0.
     */
    final @Nullable Integer unreadCount;

    final @Nullable String usageHuman;

    final @Nullable String usageKey;

    /**
     * Boxed Boolean, so null stays distinct from false. The same holds for followed below.
     */
    final @Nullable Boolean participated;

    final @Nullable Boolean followed;

    final @Nullable String listStatusKey;

    final @Nullable String listMsgId;

    final @Nullable ListMsg listMsg;

    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChatDialog(@NotNull String __typename, @Nullable String updatedAt,
        @Nullable String syncId, @Nullable String sessionId, @Nullable Integer unreadCount,
        @Nullable String usageHuman, @Nullable String usageKey, @Nullable Boolean participated,
        @Nullable Boolean followed, @Nullable String listStatusKey, @Nullable String listMsgId,
        @Nullable ListMsg listMsg, @Nullable User user) {
      // Only __typename is checked. Every other argument is stored as given, including null, and
      // the constructor copies no object.
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updatedAt = updatedAt;
      this.syncId = syncId;
      this.sessionId = sessionId;
      this.unreadCount = unreadCount;
      this.usageHuman = usageHuman;
      this.usageKey = usageKey;
      this.participated = participated;
      this.followed = followed;
      this.listStatusKey = listStatusKey;
      this.listMsgId = listMsgId;
      this.listMsg = listMsg;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public @Nullable String syncId() {
      return this.syncId;
    }

    public @Nullable String sessionId() {
      return this.sessionId;
    }

    public @Nullable Integer unreadCount() {
      return this.unreadCount;
    }

    public @Nullable String usageHuman() {
      return this.usageHuman;
    }

    public @Nullable String usageKey() {
      return this.usageKey;
    }

    public @Nullable Boolean participated() {
      return this.participated;
    }

    public @Nullable Boolean followed() {
      return this.followed;
    }

    public @Nullable String listStatusKey() {
      return this.listStatusKey;
    }

    public @Nullable String listMsgId() {
      return this.listMsgId;
    }

    public @Nullable ListMsg listMsg() {
      return this.listMsg;
    }

    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], updatedAt);
          writer.writeString($responseFields[2], syncId);
          writer.writeString($responseFields[3], sessionId);
          // writeInt and writeBoolean accept the boxed values, so a null count or flag is written
          // as null.
          writer.writeInt($responseFields[4], unreadCount);
          writer.writeString($responseFields[5], usageHuman);
          writer.writeString($responseFields[6], usageKey);
          writer.writeBoolean($responseFields[7], participated);
          writer.writeBoolean($responseFields[8], followed);
          writer.writeString($responseFields[9], listStatusKey);
          writer.writeString($responseFields[10], listMsgId);
          writer.writeObject($responseFields[11], listMsg != null ? listMsg.marshaller() : null);
          writer.writeObject($responseFields[12], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatDialog{"
          + "__typename=" + $__typename + ", "
          + "updatedAt=" + updatedAt + ", "
          + "syncId=" + syncId + ", "
          + "sessionId=" + sessionId + ", "
          + "unreadCount=" + unreadCount + ", "
          + "usageHuman=" + usageHuman + ", "
          + "usageKey=" + usageKey + ", "
          + "participated=" + participated + ", "
          + "followed=" + followed + ", "
          + "listStatusKey=" + listStatusKey + ", "
          + "listMsgId=" + listMsgId + ", "
          + "listMsg=" + listMsg + ", "
          + "user=" + user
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
        // Compares all thirteen fields. The boxed Integer and Boolean fields use equals, so two
        // instances that each hold the value 3 match even when they are different Integer objects.
        return (this.$__typename.equals(that.$__typename))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
         && (this.syncId == null ? that.syncId == null : this.syncId.equals(that.syncId))
         && (this.sessionId == null ? that.sessionId == null : this.sessionId.equals(that.sessionId))
         && (this.unreadCount == null ? that.unreadCount == null : this.unreadCount.equals(that.unreadCount))
         && (this.usageHuman == null ? that.usageHuman == null : this.usageHuman.equals(that.usageHuman))
         && (this.usageKey == null ? that.usageKey == null : this.usageKey.equals(that.usageKey))
         && (this.participated == null ? that.participated == null : this.participated.equals(that.participated))
         && (this.followed == null ? that.followed == null : this.followed.equals(that.followed))
         && (this.listStatusKey == null ? that.listStatusKey == null : this.listStatusKey.equals(that.listStatusKey))
         && (this.listMsgId == null ? that.listMsgId == null : this.listMsgId.equals(that.listMsgId))
         && (this.listMsg == null ? that.listMsg == null : this.listMsg.equals(that.listMsg))
         && (this.user == null ? that.user == null : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR chain as the other classes, run over all thirteen fields in
      // table order. Changing the field order changes the resulting hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (syncId == null) ? 0 : syncId.hashCode();
        h *= 1000003;
        h ^= (sessionId == null) ? 0 : sessionId.hashCode();
        h *= 1000003;
        h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
        h *= 1000003;
        h ^= (usageHuman == null) ? 0 : usageHuman.hashCode();
        h *= 1000003;
        h ^= (usageKey == null) ? 0 : usageKey.hashCode();
        h *= 1000003;
        h ^= (participated == null) ? 0 : participated.hashCode();
        h *= 1000003;
        h ^= (followed == null) ? 0 : followed.hashCode();
        h *= 1000003;
        h ^= (listStatusKey == null) ? 0 : listStatusKey.hashCode();
        h *= 1000003;
        h ^= (listMsgId == null) ? 0 : listMsgId.hashCode();
        h *= 1000003;
        h ^= (listMsg == null) ? 0 : listMsg.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper each for listMsg and user. The ListMsg mapper in turn holds the
     * mappers for Action and Content.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatDialog> {
      final ListMsg.Mapper listMsgFieldMapper = new ListMsg.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public ChatDialog map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String updatedAt = reader.readString($responseFields[1]);
        final String syncId = reader.readString($responseFields[2]);
        final String sessionId = reader.readString($responseFields[3]);
        // readInt returns a boxed Integer, which is null when the response holds null.
        final Integer unreadCount = reader.readInt($responseFields[4]);
        final String usageHuman = reader.readString($responseFields[5]);
        final String usageKey = reader.readString($responseFields[6]);
        final Boolean participated = reader.readBoolean($responseFields[7]);
        final Boolean followed = reader.readBoolean($responseFields[8]);
        final String listStatusKey = reader.readString($responseFields[9]);
        final String listMsgId = reader.readString($responseFields[10]);
        final ListMsg listMsg = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ListMsg>() {
          @Override
          public ListMsg read(ResponseReader reader) {
            return listMsgFieldMapper.map(reader);
          }
        });
        // Reads under the response name user, not toEntry, because the table entry's response name
        // is what the reader looks up.
        final User user = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The arguments are positional. Neighbouring String fields such as syncId and sessionId
        // would still compile if swapped, so keep this order identical to the constructor's
        // parameter list.
        return new ChatDialog($__typename, updatedAt, syncId, sessionId, unreadCount, usageHuman, usageKey, participated, followed, listStatusKey, listMsgId, listMsg, user);
      }
    }
  }

  /**
   * The latest message summary. It holds an insertedAt string, a list of Action objects, and a
   * Content object.
   */
  public static class ListMsg {
    /**
     * The format argument on insertedAt is recorded in the arguments map so that the field
     * description matches the query selection. actions is declared as a list field, so it is read
     * and written with the list APIs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("format", "utc_strftime")
       .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String insertedAt;

    /**
     * The constructor stores the list reference it receives. equals and hashCode below therefore
     * follow that list's contents and element order.
     */
    final @Nullable List<Action> actions;

    final @Nullable Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ListMsg(@NotNull String __typename, @Nullable String insertedAt, @Nullable List<Action> actions,
        @Nullable Content content) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable List<Action> actions() {
      return this.actions;
    }

    public @Nullable Content content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], insertedAt);
          // The ListWriter is called with the list as a raw List, so the loop casts it back to
          // List<Action>.
          writer.writeList($responseFields[2], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Every element must be non-null, because each element's marshaller() is called
              // directly.
              for (Action item : (List<Action>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[3], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListMsg{"
          + "__typename=" + $__typename + ", "
          + "insertedAt=" + insertedAt + ", "
          + "actions=" + actions + ", "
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
      if (o instanceof ListMsg) {
        ListMsg that = (ListMsg) o;
        // actions is compared with List.equals, so two lists match only when they hold equal
        // Action objects in the same order.
        return (this.$__typename.equals(that.$__typename))
         && (this.insertedAt == null ? that.insertedAt == null : this.insertedAt.equals(that.insertedAt))
         && (this.actions == null ? that.actions == null : this.actions.equals(that.actions))
         && (this.content == null ? that.content == null : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so the same actions in a different
        // order usually give a different hash.
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds mappers for the list elements and for content, and reuses them across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<ListMsg> {
      final Action.Mapper actionFieldMapper = new Action.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public ListMsg map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String insertedAt = reader.readString($responseFields[1]);
        // For each list element, readList calls this ListReader. It reads the element as an object
        // and builds it with actionFieldMapper.
        final List<Action> actions = reader.readList($responseFields[2], new ResponseReader.ListReader<Action>() {
          @Override
          public Action read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
              @Override
              public Action read(ResponseReader reader) {
                return actionFieldMapper.map(reader);
              }
            });
          }
        });
        final Content content = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        return new ListMsg($__typename, insertedAt, actions, content);
      }
    }
  }

  /**
   * One entry of ListMsg.actions, made of a key, a targetId and a targetType, all optional
   * strings.
   */
  public static class Action {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String key;

    final @Nullable String targetId;

    final @Nullable String targetType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String key() {
      return this.key;
    }

    public @Nullable String targetId() {
      return this.targetId;
    }

    public @Nullable String targetType() {
      return this.targetType;
    }

    /**
     * Called once per element by ListMsg's list writer. It writes fields in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], targetId);
          writer.writeString($responseFields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action{"
          + "__typename=" + $__typename + ", "
          + "key=" + key + ", "
          + "targetId=" + targetId + ", "
          + "targetType=" + targetType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        // All four fields are compared, so actions that differ only in targetType are not equal.
        return (this.$__typename.equals(that.$__typename))
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.targetId == null ? that.targetId == null : this.targetId.equals(that.targetId))
         && (this.targetType == null ? that.targetType == null : this.targetType.equals(that.targetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With key, targetId and targetType all null, each later step multiplies by 1000003 and XORs
      // 0. The result is still determined entirely by __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (targetId == null) ? 0 : targetId.hashCode();
        h *= 1000003;
        h ^= (targetType == null) ? 0 : targetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper with no child mappers. It reads four strings in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Action> {
      @Override
      public Action map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String targetId = reader.readString($responseFields[2]);
        final String targetType = reader.readString($responseFields[3]);
        return new Action($__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * The message content. Only the outline string is selected, besides __typename.
   */
  public static class Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outline", "outline", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String outline;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String __typename, @Nullable String outline) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.outline = outline;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String outline() {
      return this.outline;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], outline);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + $__typename + ", "
          + "outline=" + outline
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
        // Two Content objects are equal when both __typename and outline match, with two null
        // outlines counting as equal.
        return (this.$__typename.equals(that.$__typename))
         && (this.outline == null ? that.outline == null : this.outline.equals(that.outline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1000003 ^ typenameHash) * 1000003) ^ outlineHash, with int wrap-around,
      // and a null outline contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (outline == null) ? 0 : outline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String outline = reader.readString($responseFields[1]);
        return new Content($__typename, outline);
      }
    }
  }

  /**
   * The counterpart entry read from toEntry. It holds a display name, an avatarUrl and a nested
   * Target.
   */
  public static class User {
    /**
     * Table index 3 is an object field. Its marshaller and mapper both delegate to Target.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String avatarUrl;

    final @Nullable String name;

    final @Nullable Target target;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @Nullable String avatarUrl, @Nullable String name,
        @Nullable Target target) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = avatarUrl;
      this.name = name;
      this.target = target;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String avatarUrl() {
      return this.avatarUrl;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Target target() {
      return this.target;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], avatarUrl);
          writer.writeString($responseFields[2], name);
          // A null target is written as null through a null marshaller, matching how the other
          // parent objects handle absent children.
          writer.writeObject($responseFields[3], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + $__typename + ", "
          + "avatarUrl=" + avatarUrl + ", "
          + "name=" + name + ", "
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
        // target is compared with Target.equals, so this comparison goes down into the nested
        // object.
        return (this.$__typename.equals(that.$__typename))
         && (this.avatarUrl == null ? that.avatarUrl == null : this.avatarUrl.equals(that.avatarUrl))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.target == null ? that.target == null : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Target mapper and reuses it for every user read.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String avatarUrl = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Builds the nested Target through the shared child mapper. The result is null if the
        // response holds null for target.
        final Target target = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Target>() {
          @Override
          public Target read(ResponseReader reader) {
            return targetFieldMapper.map(reader);
          }
        });
        return new User($__typename, avatarUrl, name, target);
      }
    }
  }

  /**
   * The innermost object of the response, carrying only __typename and uuid.
   */
  public static class Target {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @Nullable String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Target(@NotNull String __typename, @Nullable String uuid) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      // uuid may be null, and only __typename is required.
      this.uuid = uuid;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @Nullable String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Target{"
          + "__typename=" + $__typename + ", "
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
        // Equality covers just the two fields, so two targets with the same __typename and uuid
        // are interchangeable as map keys.
        return (this.$__typename.equals(that.$__typename))
         && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is built from __typename and uuid only, so it stays consistent with equals above.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper: it reads two strings in table order and builds the Target.
     */
    public static final class Mapper implements ResponseFieldMapper<Target> {
      @Override
      public Target map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String uuid = reader.readString($responseFields[1]);
        return new Target($__typename, uuid);
      }
    }
  }
}
