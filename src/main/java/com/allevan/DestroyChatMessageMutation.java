/*
 * Defines one GraphQL mutation with two optional string variables, msgId and sessionId, and turns
 * the JSON reply into a tree of immutable value classes. A caller builds the operation through
 * Builder or the public constructor, and the inputs are held in Variables. composeRequestBody
 * sends the query text and variables, and parse gives the reply to the response parser, which
 * calls Data.Mapper; that mapper calls the nested mappers field by field down the tree. Each
 * response class pairs a static $fields table with a Mapper that reads fields in table order and a
 * marshaller that writes them in the same order. Four message classes with their own Action and
 * Content children repeat the same fields under separate names, one set for each place a message
 * appears in the query.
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
 * The operation object itself holds only its Variables. The query text, name, identifier and root
 * mapper are shared static or fresh objects. Data is both the parsed type and the wrapped result
 * type, so nothing converts the result between parsing and the caller.
 */
public final class DestroyChatMessageMutation implements Mutation<DestroyChatMessageMutation.Data, DestroyChatMessageMutation.Data, DestroyChatMessageMutation.Variables> {
  /**
   * Fixed identifier returned by operationId. It is a literal, not derived here from
   * QUERY_DOCUMENT, so editing the query text leaves this string unchanged.
   */
  public static final String OPERATION_ID = "4bc1c36bf904af8c49ffb1696ecfcc45d210a670247ad1823a61644ef9ca9ed9";

  /**
   * Minified once, when the class loads. The selection set here must stay in step with the $fields
   * tables below, because the mappers look up reply fields by those names and only fields selected
   * here come back.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DestroyChatMessageMutation($msgId: String, $sessionId: String) {\n"
        + "  destroyChatMessage(msgId: $msgId, sessionId: $sessionId) {\n"
        + "    __typename\n"
        + "    destroyChatMessage {\n"
        + "      __typename\n"
        + "      id\n"
        + "      typeKey\n"
        + "      typeHuman\n"
        + "      insertedAt\n"
        + "      actions {\n"
        + "        __typename\n"
        + "        key\n"
        + "        targetId\n"
        + "        targetType\n"
        + "      }\n"
        + "      content {\n"
        + "        __typename\n"
        + "        plainValue\n"
        + "      }\n"
        + "    }\n"
        + "    chatMessage {\n"
        + "      __typename\n"
        + "      id\n"
        + "      typeKey\n"
        + "      typeHuman\n"
        + "      insertedAt\n"
        + "      actions {\n"
        + "        __typename\n"
        + "        key\n"
        + "        targetId\n"
        + "        targetType\n"
        + "      }\n"
        + "      content {\n"
        + "        __typename\n"
        + "        plainValue\n"
        + "      }\n"
        + "    }\n"
        + "    chatDialog {\n"
        + "      __typename\n"
        + "      listMsg {\n"
        + "        __typename\n"
        + "        id\n"
        + "        typeKey\n"
        + "        typeHuman\n"
        + "        insertedAt\n"
        + "        actions {\n"
        + "          __typename\n"
        + "          key\n"
        + "          targetId\n"
        + "          targetType\n"
        + "        }\n"
        + "        content {\n"
        + "          __typename\n"
        + "          plainValue\n"
        + "        }\n"
        + "      }\n"
        + "      lastMsg {\n"
        + "        __typename\n"
        + "        id\n"
        + "        typeKey\n"
        + "        typeHuman\n"
        + "        insertedAt\n"
        + "        actions {\n"
        + "          __typename\n"
        + "          key\n"
        + "          targetId\n"
        + "          targetType\n"
        + "        }\n"
        + "        content {\n"
        + "          __typename\n"
        + "          plainValue\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance through name(). The returned string matches the name written after
   * the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DestroyChatMessageMutation";
    }
  };

  /**
   * The only instance state. It is set once in the constructor and never replaced, so one mutation
   * object always sends the same variables.
   */
  private final DestroyChatMessageMutation.Variables variables;

  /**
   * Both wrappers must be non-null, but an absent Input is allowed: it leaves that variable out of
   * the request instead of sending it as null.
   */
  public DestroyChatMessageMutation(@NotNull Input<String> msgId, @NotNull Input<String> sessionId) {
    Utils.checkNotNull(msgId, "msgId == null");
    Utils.checkNotNull(sessionId, "sessionId == null");
    // Variables checks the defined flags right away and fills its value map, so the set of
    // variables is fixed from here on.
    variables = new DestroyChatMessageMutation.Variables(msgId, sessionId);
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
   * Data is used as both type parameters, so wrapping is the identity and returns the same object.
   */
  @Override
  public DestroyChatMessageMutation.Data wrapData(DestroyChatMessageMutation.Data data) {
    return data;
  }

  @Override
  public DestroyChatMessageMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. The mapper keeps only its child mappers and holds no
   * parse state between calls.
   */
  @Override
  public ResponseFieldMapper<DestroyChatMessageMutation.Data> responseFieldMapper() {
    return new DestroyChatMessageMutation.Data.Mapper();
  }

  /**
   * Defaults: persisted-query mode off, full query document included, and the default scalar
   * adapters.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's choices for persisted-query mode and for including the query text
    // straight to the body composer. With withQueryDocument false, the query text is left out of
    // the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<DestroyChatMessageMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters and defers to the two-argument stream form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<DestroyChatMessageMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The parser reads JSON from source, calls this operation's
    // responseFieldMapper to build Data, and returns it inside a Response together with any errors
    // found in the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<DestroyChatMessageMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    // For a reply already in memory. It uses the default scalar adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<DestroyChatMessageMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the stream-based overload can read them. The
    // ByteString itself is not consumed.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // A fresh builder starts with both inputs absent. Calling build() with no setters gives a
    // mutation whose variable map is empty.
    return new Builder();
  }

  /**
   * Root of the reply. Its only field is the top-level destroyChatMessage object, which is
   * nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the top-level field. Its arguments map each argument name to a Variable
     * reference, binding msgId and sessionId to the operation variables of the same names rather
     * than to literal values. The true flag marks the field optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("destroyChatMessage", "destroyChatMessage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("msgId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "msgId")
        .build())
        .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final @Nullable DestroyChatMessageMutation.DestroyChatMessage destroyChatMessage;

    /**
     * Cached toString result. It is transient, so Java serialisation skips it, and volatile, so a
     * string built on one thread is visible to others. Two threads may both build it; they build
     * equal strings, so the race only costs extra work.
     */
    private transient volatile String $toString;

    /**
     * Cached hash. It is meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DestroyChatMessageMutation.DestroyChatMessage destroyChatMessage) {
      this.destroyChatMessage = destroyChatMessage;
    }

    public @Nullable DestroyChatMessageMutation.DestroyChatMessage destroyChatMessage() {
      return this.destroyChatMessage;
    }

    /**
     * Writes the object back out through a ResponseWriter, using the same $fields entry the mapper
     * reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The child marshaller is requested only when the child exists, because marshaller() on
          // null would throw. A missing child is written as a null object, not skipped.
          writer.writeObject($fields[0], destroyChatMessage != null ? destroyChatMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per instance in the normal case. The only field is final, so the cached
      // text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "destroyChatMessage=" + destroyChatMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut. The instanceof test below also returns false for null.
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.Data) {
        DestroyChatMessageMutation.Data that = (DestroyChatMessageMutation.Data) o;
        // Null-safe compare: two Data objects whose children are both null are equal.
        return ((this.destroyChatMessage == null) ? (that.destroyChatMessage == null) : this.destroyChatMessage.equals(that.destroyChatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example trace with a null child: h starts at 1, times 1000003 gives 1000003, XOR 0 leaves
      // 1000003, so the hash is 1000003. Caching is valid because the field read here is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (destroyChatMessage == null) ? 0 : destroyChatMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Data> {
      /**
       * Created once with the mapper and reused for every map call, since it holds no per-reply
       * state.
       */
      final DestroyChatMessageMutation.DestroyChatMessage.Mapper destroyChatMessageFieldMapper = new DestroyChatMessageMutation.DestroyChatMessage.Mapper();

      @Override
      public DestroyChatMessageMutation.Data map(ResponseReader reader) {
        // readObject hands the child mapper a reader scoped to the nested JSON object. When the
        // field's value is null, the result is null and the child mapper does not run.
        final DestroyChatMessageMutation.DestroyChatMessage destroyChatMessage = reader.readObject($fields[0], new ResponseReader.ObjectReader<DestroyChatMessageMutation.DestroyChatMessage>() {
          @Override
          public DestroyChatMessageMutation.DestroyChatMessage read(ResponseReader reader) {
            return destroyChatMessageFieldMapper.map(reader);
          }
        });
        // Data accepts a null child, so a null top-level field yields a Data with a null
        // destroyChatMessage rather than an error.
        return new DestroyChatMessageMutation.Data(destroyChatMessage);
      }
    }
  }

  /**
   * Payload of the top-level field. It holds the required type name plus four nullable parts: the
   * nested destroyChatMessage object, chatMessage, chatDialog and a string message.
   */
  public static class DestroyChatMessage {
    /**
     * Five entries. The mapper reads and the marshaller writes them by fixed index, so reordering
     * this array means updating every $fields[i] use below. Only __typename has the optional flag
     * false.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("destroyChatMessage", "destroyChatMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("chatMessage", "chatMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("chatDialog", "chatDialog", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor throws NullPointerException with the text "__typename == null"
     * when it is null.
     */
    final @NotNull String __typename;

    /**
     * The nested field of the same name is held as DestroyChatMessage1, a separate class from this
     * one with its own Action and Content children.
     */
    final @Nullable DestroyChatMessageMutation.DestroyChatMessage1 destroyChatMessage;

    final @Nullable DestroyChatMessageMutation.ChatMessage chatMessage;

    final @Nullable DestroyChatMessageMutation.ChatDialog chatDialog;

    /**
     * Plain string taken from the reply unchanged. It is null when the server sends null.
     */
    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DestroyChatMessage(@NotNull String __typename,
        @Nullable DestroyChatMessageMutation.DestroyChatMessage1 destroyChatMessage,
        @Nullable DestroyChatMessageMutation.ChatMessage chatMessage,
        @Nullable DestroyChatMessageMutation.ChatDialog chatDialog, @Nullable String message) {
      // The only check in construction. The other four arguments are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.destroyChatMessage = destroyChatMessage;
      this.chatMessage = chatMessage;
      this.chatDialog = chatDialog;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable DestroyChatMessageMutation.DestroyChatMessage1 destroyChatMessage() {
      return this.destroyChatMessage;
    }

    public @Nullable DestroyChatMessageMutation.ChatMessage chatMessage() {
      return this.chatMessage;
    }

    public @Nullable DestroyChatMessageMutation.ChatDialog chatDialog() {
      return this.chatDialog;
    }

    public @Nullable String message() {
      return this.message;
    }

    /**
     * Writes all five fields in $fields order. Each present nested object writes itself through
     * its own marshaller, so the whole subtree is written by recursion.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // A null child writes a null object. The ternary prevents calling marshaller() on null.
          writer.writeObject($fields[1], destroyChatMessage != null ? destroyChatMessage.marshaller() : null);
          writer.writeObject($fields[2], chatMessage != null ? chatMessage.marshaller() : null);
          writer.writeObject($fields[3], chatDialog != null ? chatDialog.marshaller() : null);
          writer.writeString($fields[4], message);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenation calls each child's toString, which is cached in that child too. Building
      // this string walks the whole subtree only the first time.
      if ($toString == null) {
        $toString = "DestroyChatMessage{"
          + "__typename=" + __typename + ", "
          + "destroyChatMessage=" + destroyChatMessage + ", "
          + "chatMessage=" + chatMessage + ", "
          + "chatDialog=" + chatDialog + ", "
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
      if (o instanceof DestroyChatMessageMutation.DestroyChatMessage) {
        DestroyChatMessageMutation.DestroyChatMessage that = (DestroyChatMessageMutation.DestroyChatMessage) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // nullable field uses a null-safe compare, so matching nulls count as equal.
        return ((this.__typename.equals(that.__typename))
         && ((this.destroyChatMessage == null) ? (that.destroyChatMessage == null) : this.destroyChatMessage.equals(that.destroyChatMessage))
         && ((this.chatMessage == null) ? (that.chatMessage == null) : this.chatMessage.equals(that.chatMessage))
         && ((this.chatDialog == null) ? (that.chatDialog == null) : this.chatDialog.equals(that.chatDialog))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for null, and
      // int overflow simply wraps. The field order matters, so swapping two fields changes the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (destroyChatMessage == null) ? 0 : destroyChatMessage.hashCode();
        h *= 1000003;
        h ^= (chatMessage == null) ? 0 : chatMessage.hashCode();
        h *= 1000003;
        h ^= (chatDialog == null) ? 0 : chatDialog.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.DestroyChatMessage> {
      /**
       * One child mapper for each object-valued field. They are built once with this mapper and
       * shared across calls.
       */
      final DestroyChatMessageMutation.DestroyChatMessage1.Mapper destroyChatMessageFieldMapper = new DestroyChatMessageMutation.DestroyChatMessage1.Mapper();

      final DestroyChatMessageMutation.ChatMessage.Mapper chatMessageFieldMapper = new DestroyChatMessageMutation.ChatMessage.Mapper();

      final DestroyChatMessageMutation.ChatDialog.Mapper chatDialogFieldMapper = new DestroyChatMessageMutation.ChatDialog.Mapper();

      @Override
      public DestroyChatMessageMutation.DestroyChatMessage map(ResponseReader reader) {
        // Reads use the same $fields index the marshaller writes, keeping reading and writing
        // symmetric.
        final String __typename = reader.readString($fields[0]);
        // Runs DestroyChatMessage1.Mapper on the nested object, or yields null when the field is
        // null.
        final DestroyChatMessageMutation.DestroyChatMessage1 destroyChatMessage = reader.readObject($fields[1], new ResponseReader.ObjectReader<DestroyChatMessageMutation.DestroyChatMessage1>() {
          @Override
          public DestroyChatMessageMutation.DestroyChatMessage1 read(ResponseReader reader) {
            return destroyChatMessageFieldMapper.map(reader);
          }
        });
        final DestroyChatMessageMutation.ChatMessage chatMessage = reader.readObject($fields[2], new ResponseReader.ObjectReader<DestroyChatMessageMutation.ChatMessage>() {
          @Override
          public DestroyChatMessageMutation.ChatMessage read(ResponseReader reader) {
            return chatMessageFieldMapper.map(reader);
          }
        });
        // The dialog is mapped the same way. Its own mapper then maps listMsg and lastMsg one
        // level deeper.
        final DestroyChatMessageMutation.ChatDialog chatDialog = reader.readObject($fields[3], new ResponseReader.ObjectReader<DestroyChatMessageMutation.ChatDialog>() {
          @Override
          public DestroyChatMessageMutation.ChatDialog read(ResponseReader reader) {
            return chatDialogFieldMapper.map(reader);
          }
        });
        // Scalar string read with no custom adapter.
        final String message = reader.readString($fields[4]);
        // A null __typename from the reader makes this constructor throw, so a reply without a
        // type name fails here at the latest.
        return new DestroyChatMessageMutation.DestroyChatMessage(__typename, destroyChatMessage, chatMessage, chatDialog, message);
      }
    }
  }

  /**
   * Dialog snapshot holding two nested messages, listMsg and lastMsg, each mapped as a single
   * object.
   */
  public static class ChatDialog {
    /**
     * Three entries. Both listMsg and lastMsg are declared with forObject, so each must arrive as
     * a JSON object, not as an array.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listMsg", "listMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("lastMsg", "lastMsg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Built from a ListMsg, which is a different class from LastMsg even though the fields match.
     */
    final @Nullable DestroyChatMessageMutation.ListMsg listMsg;

    final @Nullable DestroyChatMessageMutation.LastMsg lastMsg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChatDialog(@NotNull String __typename, @Nullable DestroyChatMessageMutation.ListMsg listMsg,
        @Nullable DestroyChatMessageMutation.LastMsg lastMsg) {
      // Rejects a null type name. The two messages may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.listMsg = listMsg;
      this.lastMsg = lastMsg;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable DestroyChatMessageMutation.ListMsg listMsg() {
      return this.listMsg;
    }

    public @Nullable DestroyChatMessageMutation.LastMsg lastMsg() {
      return this.lastMsg;
    }

    /**
     * Writes the type name, then each nested message through its own marshaller or as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], listMsg != null ? listMsg.marshaller() : null);
          writer.writeObject($fields[2], lastMsg != null ? lastMsg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Includes both nested messages' cached strings, so the first call walks both subtrees.
      if ($toString == null) {
        $toString = "ChatDialog{"
          + "__typename=" + __typename + ", "
          + "listMsg=" + listMsg + ", "
          + "lastMsg=" + lastMsg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.ChatDialog) {
        DestroyChatMessageMutation.ChatDialog that = (DestroyChatMessageMutation.ChatDialog) o;
        // Equal only when the type names match and each message matches, treating two nulls as
        // equal.
        return ((this.__typename.equals(that.__typename))
         && ((this.listMsg == null) ? (that.listMsg == null) : this.listMsg.equals(that.listMsg))
         && ((this.lastMsg == null) ? (that.lastMsg == null) : this.lastMsg.equals(that.lastMsg)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with both messages null and t standing for the type name's hash: h = ((1 ×
      // 1000003) ^ t) × 1000003, then XOR 0, then × 1000003 and XOR 0. Every multiplication wraps
      // in 32 bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (listMsg == null) ? 0 : listMsg.hashCode();
        h *= 1000003;
        h ^= (lastMsg == null) ? 0 : lastMsg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.ChatDialog> {
      /**
       * Child mapper for the listMsg object, created once for this mapper.
       */
      final DestroyChatMessageMutation.ListMsg.Mapper listMsgFieldMapper = new DestroyChatMessageMutation.ListMsg.Mapper();

      /**
       * Child mapper for the lastMsg object, created once for this mapper.
       */
      final DestroyChatMessageMutation.LastMsg.Mapper lastMsgFieldMapper = new DestroyChatMessageMutation.LastMsg.Mapper();

      @Override
      public DestroyChatMessageMutation.ChatDialog map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Returns null when listMsg is null in the reply; otherwise ListMsg.Mapper reads the
        // nested object.
        final DestroyChatMessageMutation.ListMsg listMsg = reader.readObject($fields[1], new ResponseReader.ObjectReader<DestroyChatMessageMutation.ListMsg>() {
          @Override
          public DestroyChatMessageMutation.ListMsg read(ResponseReader reader) {
            return listMsgFieldMapper.map(reader);
          }
        });
        // Same pattern for lastMsg, using LastMsg.Mapper.
        final DestroyChatMessageMutation.LastMsg lastMsg = reader.readObject($fields[2], new ResponseReader.ObjectReader<DestroyChatMessageMutation.LastMsg>() {
          @Override
          public DestroyChatMessageMutation.LastMsg read(ResponseReader reader) {
            return lastMsgFieldMapper.map(reader);
          }
        });
        // Type name checked for null; both messages are passed through, null or not.
        return new DestroyChatMessageMutation.ChatDialog(__typename, listMsg, lastMsg);
      }
    }
  }

  /**
   * One message: id, two type strings, insertion time, a list of actions and a content object.
   * Every scalar is kept as the raw string from the reply, and insertedAt is not parsed into a
   * date.
   */
  public static class LastMsg {
    /**
     * actions uses forList and content uses forObject. The mapper and marshaller must use
     * readList/writeList and readObject/writeObject at those two indices to match.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeKey", "typeKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeHuman", "typeHuman", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String typeKey;

    final @Nullable String typeHuman;

    final @Nullable String insertedAt;

    /**
     * The list the reader built. It is null when the field is null, and its order follows the JSON
     * array.
     */
    final @Nullable List<DestroyChatMessageMutation.Action3> actions;

    /**
     * Text content object for this message. It is null when absent.
     */
    final @Nullable DestroyChatMessageMutation.Content3 content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LastMsg(@NotNull String __typename, @Nullable String id, @Nullable String typeKey,
        @Nullable String typeHuman, @Nullable String insertedAt,
        @Nullable List<DestroyChatMessageMutation.Action3> actions,
        @Nullable DestroyChatMessageMutation.Content3 content) {
      // Only the type name is checked. The list is stored as the same reference passed in, not
      // copied here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.typeKey = typeKey;
      this.typeHuman = typeHuman;
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String typeKey() {
      return this.typeKey;
    }

    public @Nullable String typeHuman() {
      return this.typeHuman;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable List<DestroyChatMessageMutation.Action3> actions() {
      return this.actions;
    }

    public @Nullable DestroyChatMessageMutation.Content3 content() {
      return this.content;
    }

    /**
     * Writes the five scalars, then the actions list, then content, in $fields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], typeKey);
          writer.writeString($fields[3], typeHuman);
          writer.writeString($fields[4], insertedAt);
          // writeList hands the list to this ListWriter, and the loop writes each Action3 as a
          // nested object in list order. A null element would throw NullPointerException at
          // $item.marshaller().
          writer.writeList($fields[5], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to the element type. The cast is unchecked but
              // matches the declared type of actions.
              for (DestroyChatMessageMutation.Action3 $item : (List<DestroyChatMessageMutation.Action3>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Content is written through its own marshaller, or as null when absent.
          writer.writeObject($fields[6], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The actions part uses List.toString, which calls each Action3's own cached toString.
        $toString = "LastMsg{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "typeKey=" + typeKey + ", "
          + "typeHuman=" + typeHuman + ", "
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
      if (o instanceof DestroyChatMessageMutation.LastMsg) {
        DestroyChatMessageMutation.LastMsg that = (DestroyChatMessageMutation.LastMsg) o;
        // actions is compared with List.equals, which is order-sensitive: the same actions in a
        // different order make two LastMsg objects unequal.
        return ((this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.typeKey == null) ? (that.typeKey == null) : this.typeKey.equals(that.typeKey))
         && ((this.typeHuman == null) ? (that.typeHuman == null) : this.typeHuman.equals(that.typeHuman))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // List.hashCode is order-sensitive as well, which keeps the hash consistent with equals. Any
      // element change would go unseen once the hash is cached, since the list is held by
      // reference.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (typeKey == null) ? 0 : typeKey.hashCode();
        h *= 1000003;
        h ^= (typeHuman == null) ? 0 : typeHuman.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.LastMsg> {
      /**
       * Mapper for each element of the actions array, shared across all elements and calls.
       */
      final DestroyChatMessageMutation.Action3.Mapper action3FieldMapper = new DestroyChatMessageMutation.Action3.Mapper();

      /**
       * Mapper for the content object.
       */
      final DestroyChatMessageMutation.Content3.Mapper content3FieldMapper = new DestroyChatMessageMutation.Content3.Mapper();

      @Override
      public DestroyChatMessageMutation.LastMsg map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String typeKey = reader.readString($fields[2]);
        final String typeHuman = reader.readString($fields[3]);
        final String insertedAt = reader.readString($fields[4]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // through a nested reader and mapped by action3FieldMapper, so the list keeps the server's
        // order.
        final List<DestroyChatMessageMutation.Action3> actions = reader.readList($fields[5], new ResponseReader.ListReader<DestroyChatMessageMutation.Action3>() {
          @Override
          public DestroyChatMessageMutation.Action3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DestroyChatMessageMutation.Action3>() {
              @Override
              public DestroyChatMessageMutation.Action3 read(ResponseReader reader) {
                return action3FieldMapper.map(reader);
              }
            });
          }
        });
        // Returns null when content is null; otherwise Content3.Mapper reads type name and
        // plainValue.
        final DestroyChatMessageMutation.Content3 content = reader.readObject($fields[6], new ResponseReader.ObjectReader<DestroyChatMessageMutation.Content3>() {
          @Override
          public DestroyChatMessageMutation.Content3 read(ResponseReader reader) {
            return content3FieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which is also the $fields order.
        return new DestroyChatMessageMutation.LastMsg(__typename, id, typeKey, typeHuman, insertedAt, actions, content);
      }
    }
  }

  /**
   * Same shape as LastMsg, but built from Action2 and Content2 children. The two classes are
   * distinct types and are never equal to each other.
   */
  public static class ListMsg {
    /**
     * Seven entries mirroring the listMsg selection in QUERY_DOCUMENT. actions is read as an array
     * and content as an object.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeKey", "typeKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeHuman", "typeHuman", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String typeKey;

    final @Nullable String typeHuman;

    final @Nullable String insertedAt;

    /**
     * Ordered list of Action2 objects as the reader returned them, or null.
     */
    final @Nullable List<DestroyChatMessageMutation.Action2> actions;

    final @Nullable DestroyChatMessageMutation.Content2 content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ListMsg(@NotNull String __typename, @Nullable String id, @Nullable String typeKey,
        @Nullable String typeHuman, @Nullable String insertedAt,
        @Nullable List<DestroyChatMessageMutation.Action2> actions,
        @Nullable DestroyChatMessageMutation.Content2 content) {
      // A null type name throws NullPointerException here; every other argument may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.typeKey = typeKey;
      this.typeHuman = typeHuman;
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String typeKey() {
      return this.typeKey;
    }

    public @Nullable String typeHuman() {
      return this.typeHuman;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable List<DestroyChatMessageMutation.Action2> actions() {
      return this.actions;
    }

    public @Nullable DestroyChatMessageMutation.Content2 content() {
      return this.content;
    }

    /**
     * Writes the fields in table order. The list goes through a ListWriter, and the content object
     * goes through its own marshaller or as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], typeKey);
          writer.writeString($fields[3], typeHuman);
          writer.writeString($fields[4], insertedAt);
          // Each Action2 becomes one nested object entry, written in list order.
          writer.writeList($fields[5], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (DestroyChatMessageMutation.Action2 $item : (List<DestroyChatMessageMutation.Action2>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($fields[6], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListMsg{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "typeKey=" + typeKey + ", "
          + "typeHuman=" + typeHuman + ", "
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
      if (o instanceof DestroyChatMessageMutation.ListMsg) {
        DestroyChatMessageMutation.ListMsg that = (DestroyChatMessageMutation.ListMsg) o;
        // Field-by-field compare with null-safe checks. The actions lists must hold equal elements
        // in the same order.
        return ((this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.typeKey == null) ? (that.typeKey == null) : this.typeKey.equals(that.typeKey))
         && ((this.typeHuman == null) ? (that.typeHuman == null) : this.typeHuman.equals(that.typeHuman))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR chain as the other message classes, folded over the seven
      // fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (typeKey == null) ? 0 : typeKey.hashCode();
        h *= 1000003;
        h ^= (typeHuman == null) ? 0 : typeHuman.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.ListMsg> {
      /**
       * Shared mapper for every element of the actions array.
       */
      final DestroyChatMessageMutation.Action2.Mapper action2FieldMapper = new DestroyChatMessageMutation.Action2.Mapper();

      final DestroyChatMessageMutation.Content2.Mapper content2FieldMapper = new DestroyChatMessageMutation.Content2.Mapper();

      @Override
      public DestroyChatMessageMutation.ListMsg map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String typeKey = reader.readString($fields[2]);
        final String typeHuman = reader.readString($fields[3]);
        final String insertedAt = reader.readString($fields[4]);
        // One call per array element. Each element's nested reader is passed to
        // action2FieldMapper.
        final List<DestroyChatMessageMutation.Action2> actions = reader.readList($fields[5], new ResponseReader.ListReader<DestroyChatMessageMutation.Action2>() {
          @Override
          public DestroyChatMessageMutation.Action2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DestroyChatMessageMutation.Action2>() {
              @Override
              public DestroyChatMessageMutation.Action2 read(ResponseReader reader) {
                return action2FieldMapper.map(reader);
              }
            });
          }
        });
        // Maps the content object with Content2.Mapper, or yields null.
        final DestroyChatMessageMutation.Content2 content = reader.readObject($fields[6], new ResponseReader.ObjectReader<DestroyChatMessageMutation.Content2>() {
          @Override
          public DestroyChatMessageMutation.Content2 read(ResponseReader reader) {
            return content2FieldMapper.map(reader);
          }
        });
        // Builds the immutable message once all seven reads have finished.
        return new DestroyChatMessageMutation.ListMsg(__typename, id, typeKey, typeHuman, insertedAt, actions, content);
      }
    }
  }

  /**
   * Content object under LastMsg, holding the type name and plainValue.
   */
  public static class Content3 {
    /**
     * Two scalar entries; only __typename has the optional flag false.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainValue", "plainValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Text of the content as sent by the server, or null.
     */
    final @Nullable String plainValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content3(@NotNull String __typename, @Nullable String plainValue) {
      // Throws NullPointerException if the type name is null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.plainValue = plainValue;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String plainValue() {
      return this.plainValue;
    }

    /**
     * Writes the two scalars in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], plainValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content3{"
          + "__typename=" + __typename + ", "
          + "plainValue=" + plainValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.Content3) {
        DestroyChatMessageMutation.Content3 that = (DestroyChatMessageMutation.Content3) o;
        // Type names compared directly; plainValue compared null-safely.
        return ((this.__typename.equals(that.__typename))
         && ((this.plainValue == null) ? (that.plainValue == null) : this.plainValue.equals(that.plainValue)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with plainValue null and t standing for the type name's hash: h = (1000003 ^ t) ×
      // 1000003 with 32-bit wrap, then XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers are needed, since both fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Content3> {
      @Override
      public DestroyChatMessageMutation.Content3 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String plainValue = reader.readString($fields[1]);
        // The only place this mapper can fail is the type-name check in the constructor.
        return new DestroyChatMessageMutation.Content3(__typename, plainValue);
      }
    }
  }

  /**
   * One action attached to LastMsg: a key plus the target's id and type, all kept as raw strings.
   */
  public static class Action3 {
    /**
     * Four scalar entries; the mapper and marshaller index them 0 to 3.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String targetId;

    final @Nullable String targetType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action3(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      // Rejects a null type name. key, targetId and targetType may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    public @NotNull String __typename() {
      return this.__typename;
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
     * Writes the four scalars in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], targetId);
          writer.writeString($fields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action3{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DestroyChatMessageMutation.Action3) {
        DestroyChatMessageMutation.Action3 that = (DestroyChatMessageMutation.Action3) o;
        // Equal only when all four strings match, treating matching nulls as equal.
        return ((this.__typename.equals(that.__typename))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-step chain: the type name's hash, then key, targetId and targetType, each XORed in
      // after a multiply by 1000003, with null as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
     * Stateless mapper; LastMsg.Mapper keeps one instance and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Action3> {
      @Override
      public DestroyChatMessageMutation.Action3 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String targetId = reader.readString($fields[2]);
        final String targetType = reader.readString($fields[3]);
        // Reads happen in table order before the constructor runs, so a null type name fails only
        // after all four reads.
        return new DestroyChatMessageMutation.Action3(__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * The chatMessage object of the payload. It has the same field set as the other message classes,
   * with Action1 and Content1 children.
   */
  public static class ChatMessage {
    /**
     * Entries line up with the chatMessage selection in QUERY_DOCUMENT: five scalars, an actions
     * array and a content object.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeKey", "typeKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeHuman", "typeHuman", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String typeKey;

    final @Nullable String typeHuman;

    final @Nullable String insertedAt;

    /**
     * Ordered list of Action1 objects, or null.
     */
    final @Nullable List<DestroyChatMessageMutation.Action1> actions;

    final @Nullable DestroyChatMessageMutation.Content1 content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChatMessage(@NotNull String __typename, @Nullable String id, @Nullable String typeKey,
        @Nullable String typeHuman, @Nullable String insertedAt,
        @Nullable List<DestroyChatMessageMutation.Action1> actions,
        @Nullable DestroyChatMessageMutation.Content1 content) {
      // Validates the type name only; the actions list is kept by reference.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.typeKey = typeKey;
      this.typeHuman = typeHuman;
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String typeKey() {
      return this.typeKey;
    }

    public @Nullable String typeHuman() {
      return this.typeHuman;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable List<DestroyChatMessageMutation.Action1> actions() {
      return this.actions;
    }

    public @Nullable DestroyChatMessageMutation.Content1 content() {
      return this.content;
    }

    /**
     * Writes the scalars, the actions list and the content object in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], typeKey);
          writer.writeString($fields[3], typeHuman);
          writer.writeString($fields[4], insertedAt);
          // Each Action1 in the list is written as one nested object, keeping list order.
          writer.writeList($fields[5], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (DestroyChatMessageMutation.Action1 $item : (List<DestroyChatMessageMutation.Action1>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($fields[6], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatMessage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "typeKey=" + typeKey + ", "
          + "typeHuman=" + typeHuman + ", "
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
      if (o instanceof DestroyChatMessageMutation.ChatMessage) {
        DestroyChatMessageMutation.ChatMessage that = (DestroyChatMessageMutation.ChatMessage) o;
        // The list compare is order-sensitive, and the content compare delegates to
        // Content1.equals.
        return ((this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.typeKey == null) ? (that.typeKey == null) : this.typeKey.equals(that.typeKey))
         && ((this.typeHuman == null) ? (that.typeHuman == null) : this.typeHuman.equals(that.typeHuman))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR chain over the seven fields, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (typeKey == null) ? 0 : typeKey.hashCode();
        h *= 1000003;
        h ^= (typeHuman == null) ? 0 : typeHuman.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.ChatMessage> {
      /**
       * Element mapper for actions, shared by all elements.
       */
      final DestroyChatMessageMutation.Action1.Mapper action1FieldMapper = new DestroyChatMessageMutation.Action1.Mapper();

      /**
       * Mapper for the content object.
       */
      final DestroyChatMessageMutation.Content1.Mapper content1FieldMapper = new DestroyChatMessageMutation.Content1.Mapper();

      @Override
      public DestroyChatMessageMutation.ChatMessage map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String typeKey = reader.readString($fields[2]);
        final String typeHuman = reader.readString($fields[3]);
        final String insertedAt = reader.readString($fields[4]);
        // Called once per element of the actions array; each element is mapped to an Action1.
        final List<DestroyChatMessageMutation.Action1> actions = reader.readList($fields[5], new ResponseReader.ListReader<DestroyChatMessageMutation.Action1>() {
          @Override
          public DestroyChatMessageMutation.Action1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DestroyChatMessageMutation.Action1>() {
              @Override
              public DestroyChatMessageMutation.Action1 read(ResponseReader reader) {
                return action1FieldMapper.map(reader);
              }
            });
          }
        });
        // Content1.Mapper runs only when content is present.
        final DestroyChatMessageMutation.Content1 content = reader.readObject($fields[6], new ResponseReader.ObjectReader<DestroyChatMessageMutation.Content1>() {
          @Override
          public DestroyChatMessageMutation.Content1 read(ResponseReader reader) {
            return content1FieldMapper.map(reader);
          }
        });
        // All seven values are passed in table order.
        return new DestroyChatMessageMutation.ChatMessage(__typename, id, typeKey, typeHuman, insertedAt, actions, content);
      }
    }
  }

  /**
   * Content object under chatMessage: type name plus plainValue.
   */
  public static class Content1 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainValue", "plainValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String plainValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content1(@NotNull String __typename, @Nullable String plainValue) {
      // A null type name throws NullPointerException; plainValue may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.plainValue = plainValue;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String plainValue() {
      return this.plainValue;
    }

    /**
     * Writes the type name and then plainValue.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], plainValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content1{"
          + "__typename=" + __typename + ", "
          + "plainValue=" + plainValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.Content1) {
        DestroyChatMessageMutation.Content1 that = (DestroyChatMessageMutation.Content1) o;
        // Null-safe compare of plainValue after a direct compare of the type names.
        return ((this.__typename.equals(that.__typename))
         && ((this.plainValue == null) ? (that.plainValue == null) : this.plainValue.equals(that.plainValue)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash chain: the type name, then plainValue, or 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads the two scalars in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Content1> {
      @Override
      public DestroyChatMessageMutation.Content1 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String plainValue = reader.readString($fields[1]);
        return new DestroyChatMessageMutation.Content1(__typename, plainValue);
      }
    }
  }

  /**
   * Action entry in chatMessage's actions list: key, targetId and targetType.
   */
  public static class Action1 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String targetId;

    final @Nullable String targetType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action1(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      // Rejects a null type name; the other three strings are optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    public @NotNull String __typename() {
      return this.__typename;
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
     * Writes the four strings in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], targetId);
          writer.writeString($fields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action1{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DestroyChatMessageMutation.Action1) {
        DestroyChatMessageMutation.Action1 that = (DestroyChatMessageMutation.Action1) o;
        // Compares all four fields, with the three optional ones checked null-safely.
        return ((this.__typename.equals(that.__typename))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash chain over the type name, key, targetId and targetType, in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
     * Shared per ChatMessage.Mapper and used for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Action1> {
      @Override
      public DestroyChatMessageMutation.Action1 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String targetId = reader.readString($fields[2]);
        final String targetType = reader.readString($fields[3]);
        return new DestroyChatMessageMutation.Action1(__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * Content object under listMsg, with the same two fields as the other content classes.
   */
  public static class Content2 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainValue", "plainValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String plainValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content2(@NotNull String __typename, @Nullable String plainValue) {
      // The type name must be non-null; plainValue is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.plainValue = plainValue;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String plainValue() {
      return this.plainValue;
    }

    /**
     * Writes both scalars in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], plainValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content2{"
          + "__typename=" + __typename + ", "
          + "plainValue=" + plainValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.Content2) {
        DestroyChatMessageMutation.Content2 that = (DestroyChatMessageMutation.Content2) o;
        // Equal when the type names match and the plainValue strings match or are both null.
        return ((this.__typename.equals(that.__typename))
         && ((this.plainValue == null) ? (that.plainValue == null) : this.plainValue.equals(that.plainValue)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step hash chain as the other content classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless scalar mapper for the listMsg content object.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Content2> {
      @Override
      public DestroyChatMessageMutation.Content2 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String plainValue = reader.readString($fields[1]);
        return new DestroyChatMessageMutation.Content2(__typename, plainValue);
      }
    }
  }

  /**
   * Action entry in listMsg's actions list.
   */
  public static class Action2 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String targetId;

    final @Nullable String targetType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action2(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      // Only the type name is checked for null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    public @NotNull String __typename() {
      return this.__typename;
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
     * Writes the four strings in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], targetId);
          writer.writeString($fields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action2{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DestroyChatMessageMutation.Action2) {
        DestroyChatMessageMutation.Action2 that = (DestroyChatMessageMutation.Action2) o;
        // Four-field compare; all must match for equality.
        return ((this.__typename.equals(that.__typename))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash chain over the four fields, cached on first use.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
     * Reused by ListMsg.Mapper for each array element.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Action2> {
      @Override
      public DestroyChatMessageMutation.Action2 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String targetId = reader.readString($fields[2]);
        final String targetType = reader.readString($fields[3]);
        return new DestroyChatMessageMutation.Action2(__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * The nested destroyChatMessage object inside the payload. It has the same fields as the other
   * message classes, with Action and Content children.
   */
  public static class DestroyChatMessage1 {
    /**
     * Seven entries matching the inner destroyChatMessage selection: five scalars, an array and an
     * object.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeKey", "typeKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeHuman", "typeHuman", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String typeKey;

    final @Nullable String typeHuman;

    final @Nullable String insertedAt;

    /**
     * Ordered list of Action objects as returned, or null.
     */
    final @Nullable List<DestroyChatMessageMutation.Action> actions;

    final @Nullable DestroyChatMessageMutation.Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DestroyChatMessage1(@NotNull String __typename, @Nullable String id,
        @Nullable String typeKey, @Nullable String typeHuman, @Nullable String insertedAt,
        @Nullable List<DestroyChatMessageMutation.Action> actions,
        @Nullable DestroyChatMessageMutation.Content content) {
      // Validates the type name; the list is kept as the same reference passed in.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.typeKey = typeKey;
      this.typeHuman = typeHuman;
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String typeKey() {
      return this.typeKey;
    }

    public @Nullable String typeHuman() {
      return this.typeHuman;
    }

    public @Nullable String insertedAt() {
      return this.insertedAt;
    }

    public @Nullable List<DestroyChatMessageMutation.Action> actions() {
      return this.actions;
    }

    public @Nullable DestroyChatMessageMutation.Content content() {
      return this.content;
    }

    /**
     * Writes the seven fields in table order; nested values go through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], typeKey);
          writer.writeString($fields[3], typeHuman);
          writer.writeString($fields[4], insertedAt);
          // Each Action in the list is written as a nested object, in list order.
          writer.writeList($fields[5], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (DestroyChatMessageMutation.Action $item : (List<DestroyChatMessageMutation.Action>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($fields[6], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DestroyChatMessage1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "typeKey=" + typeKey + ", "
          + "typeHuman=" + typeHuman + ", "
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
      if (o instanceof DestroyChatMessageMutation.DestroyChatMessage1) {
        DestroyChatMessageMutation.DestroyChatMessage1 that = (DestroyChatMessageMutation.DestroyChatMessage1) o;
        // Order-sensitive list compare plus null-safe compares for every optional field.
        return ((this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.typeKey == null) ? (that.typeKey == null) : this.typeKey.equals(that.typeKey))
         && ((this.typeHuman == null) ? (that.typeHuman == null) : this.typeHuman.equals(that.typeHuman))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same seven-field multiply-by-1000003 and XOR chain as ChatMessage, ListMsg and LastMsg.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (typeKey == null) ? 0 : typeKey.hashCode();
        h *= 1000003;
        h ^= (typeHuman == null) ? 0 : typeHuman.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.DestroyChatMessage1> {
      /**
       * Element mapper for actions, created once.
       */
      final DestroyChatMessageMutation.Action.Mapper actionFieldMapper = new DestroyChatMessageMutation.Action.Mapper();

      /**
       * Mapper for the content object, created once.
       */
      final DestroyChatMessageMutation.Content.Mapper contentFieldMapper = new DestroyChatMessageMutation.Content.Mapper();

      @Override
      public DestroyChatMessageMutation.DestroyChatMessage1 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String typeKey = reader.readString($fields[2]);
        final String typeHuman = reader.readString($fields[3]);
        final String insertedAt = reader.readString($fields[4]);
        // Called per array element; each nested reader is mapped into an Action.
        final List<DestroyChatMessageMutation.Action> actions = reader.readList($fields[5], new ResponseReader.ListReader<DestroyChatMessageMutation.Action>() {
          @Override
          public DestroyChatMessageMutation.Action read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DestroyChatMessageMutation.Action>() {
              @Override
              public DestroyChatMessageMutation.Action read(ResponseReader reader) {
                return actionFieldMapper.map(reader);
              }
            });
          }
        });
        // Yields null when content is null in the reply.
        final DestroyChatMessageMutation.Content content = reader.readObject($fields[6], new ResponseReader.ObjectReader<DestroyChatMessageMutation.Content>() {
          @Override
          public DestroyChatMessageMutation.Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        // Returns the immutable object to DestroyChatMessage.Mapper.
        return new DestroyChatMessageMutation.DestroyChatMessage1(__typename, id, typeKey, typeHuman, insertedAt, actions, content);
      }
    }
  }

  /**
   * Content object under the inner destroyChatMessage: type name plus plainValue.
   */
  public static class Content {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainValue", "plainValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String plainValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String __typename, @Nullable String plainValue) {
      // A null type name throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.plainValue = plainValue;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String plainValue() {
      return this.plainValue;
    }

    /**
     * Writes both scalars in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], plainValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "plainValue=" + plainValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DestroyChatMessageMutation.Content) {
        DestroyChatMessageMutation.Content that = (DestroyChatMessageMutation.Content) o;
        // Direct compare of the type names, then a null-safe compare of plainValue.
        return ((this.__typename.equals(that.__typename))
         && ((this.plainValue == null) ? (that.plainValue == null) : this.plainValue.equals(that.plainValue)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash chain, with null plainValue counted as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (plainValue == null) ? 0 : plainValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two scalars and builds the object; it keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Content> {
      @Override
      public DestroyChatMessageMutation.Content map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String plainValue = reader.readString($fields[1]);
        return new DestroyChatMessageMutation.Content(__typename, plainValue);
      }
    }
  }

  /**
   * Action entry in the inner destroyChatMessage's actions list.
   */
  public static class Action {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String targetId;

    final @Nullable String targetType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      // Only the type name is mandatory.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    public @NotNull String __typename() {
      return this.__typename;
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
     * Writes the four strings in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], targetId);
          writer.writeString($fields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DestroyChatMessageMutation.Action) {
        DestroyChatMessageMutation.Action that = (DestroyChatMessageMutation.Action) o;
        // All four strings must match, with nulls matching nulls.
        return ((this.__typename.equals(that.__typename))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash chain over the four fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
     * Shared by DestroyChatMessage1.Mapper for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<DestroyChatMessageMutation.Action> {
      @Override
      public DestroyChatMessageMutation.Action map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String targetId = reader.readString($fields[2]);
        final String targetType = reader.readString($fields[3]);
        return new DestroyChatMessageMutation.Action(__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * Keeps the two inputs and a map of only the defined ones. valueMap exposes the map, while the
   * marshaller writes straight from the inputs; both skip absent inputs, so the two views agree.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> msgId;

    private final Input<String> sessionId;

    /**
     * LinkedHashMap keeps msgId ahead of sessionId when both are present. The field is transient,
     * so Java serialisation skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The outer constructor rejects null wrappers before calling this, so reading defined here
     * does not meet a null wrapper on that path.
     */
    Variables(Input<String> msgId, Input<String> sessionId) {
      this.msgId = msgId;
      this.sessionId = sessionId;
      // An absent input adds no key, while a defined input adds its key even when its value is
      // null. For example, Builder().msgId(null) yields the entry msgId=null, and a fresh builder
      // yields no msgId entry.
      if (msgId.defined) {
        this.valueMap.put("msgId", msgId.value);
      }
      if (sessionId.defined) {
        this.valueMap.put("sessionId", sessionId.value);
      }
    }

    /**
     * Returns the wrapper rather than the string, so callers can tell an absent variable from an
     * explicit null.
     */
    public Input<String> msgId() {
      return msgId;
    }

    public Input<String> sessionId() {
      return sessionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each defined input under its variable name and skips absent ones, matching the keys
      // placed in valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined input with a null value still reaches writeString with null.
          if (msgId.defined) {
            writer.writeString("msgId", (String) msgId.value);
          }
          if (sessionId.defined) {
            writer.writeString("sessionId", (String) sessionId.value);
          }
        }
      };
    }
  }

  /**
   * Collects the two inputs before build(). Each setter replaces the earlier value and returns
   * this builder so calls can be chained.
   */
  public static final class Builder {
    /**
     * Absent until a setter runs, so msgId is left out of the request by default.
     */
    private Input<String> msgId = Input.absent();

    /**
     * Absent by default, like msgId.
     */
    private Input<String> sessionId = Input.absent();

    Builder() {
    }

    public Builder msgId(@Nullable String msgId) {
      // Input.fromNullable marks the input as defined even for null, so passing null sends an
      // explicit null instead of leaving msgId out.
      this.msgId = Input.fromNullable(msgId);
      return this;
    }

    public Builder msgIdInput(@NotNull Input<String> msgId) {
      // Accepts a ready-made Input, including Input.absent() to undo an earlier call; a null
      // wrapper throws NullPointerException.
      this.msgId = Utils.checkNotNull(msgId, "msgId == null");
      return this;
    }

    public Builder sessionId(@Nullable String sessionId) {
      // Same rule as msgId: null becomes a defined input whose value is null.
      this.sessionId = Input.fromNullable(sessionId);
      return this;
    }

    public Builder sessionIdInput(@NotNull Input<String> sessionId) {
      // Lets the caller choose between absent and defined for sessionId; null wrappers are
      // rejected.
      this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
      return this;
    }

    public DestroyChatMessageMutation build() {
      // Each call creates a new operation from the current inputs. Later setter calls swap this
      // builder's references and do not change operations already built.
      return new DestroyChatMessageMutation(msgId, sessionId);
    }
  }
}
