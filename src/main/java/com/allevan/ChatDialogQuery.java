/*
 * Defines one GraphQL query for the Apollo runtime: it fetches a chat setting object and a page of
 * chat dialogs, and includes the typed classes its response is read into and written back from. A
 * caller builds the query through Builder, which wraps the four optional arguments in Input
 * values. Variables turns the defined ones into a value map and an input marshaller for the
 * request body. On the way back, parse hands the payload to the library parser, which calls
 * Data.Mapper, and each Mapper reads fields by index from its class's static ResponseField table,
 * passing nested objects to the child class's Mapper. Each class's marshaller uses the same index
 * order, so table, mapper and marshaller must change together.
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
 * Uses Data as both the raw and the wrapped result type, so nothing is converted between parsing
 * and what the caller gets. After construction the only instance state is the Variables object,
 * and it is never reassigned.
 */
public final class ChatDialogQuery implements Query<ChatDialogQuery.Data, ChatDialogQuery.Data, ChatDialogQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). composeRequestBody passes this whole
   * operation to the library composer, which can read the identifier when automatic persisted
   * queries are requested.
   */
  public static final String OPERATION_ID = "07bcc4e306551e41e1c16e9f25a787eeef0e2c82669ea079357e56f0f6e299cc";

  /**
   * Minified once when the class loads, so every request carries the same compact text. The
   * document declares four nullable variables, all passed to chatDialogs; chatSetting takes no
   * arguments. The field names and the alias "user: toEntry" must match the ResponseField tables
   * below, because the mappers look values up in the response by those names. The insertedAt
   * argument is a literal, so it is fixed for every request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChatDialogQuery($limit: Int, $ltSyncId: String, $gtSyncId: String, $scope: String) {\n"
        + "  chatSetting {\n"
        + "    __typename\n"
        + "    receive {\n"
        + "      __typename\n"
        + "      value\n"
        + "    }\n"
        + "    stranger {\n"
        + "      __typename\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "  chatDialogs(limit: $limit, ltSyncId: $ltSyncId, gtSyncId: $gtSyncId, scope: $scope) {\n"
        + "    __typename\n"
        + "    updatedAt\n"
        + "    syncId\n"
        + "    sessionId\n"
        + "    unreadCount\n"
        + "    usageHuman\n"
        + "    usageKey\n"
        + "    participated\n"
        + "    followed\n"
        + "    listStatusKey\n"
        + "    listMsgId\n"
        + "    listMsg {\n"
        + "      __typename\n"
        + "      insertedAt(format: \"utc_strftime\")\n"
        + "      actions {\n"
        + "        __typename\n"
        + "        key\n"
        + "        targetId\n"
        + "        targetType\n"
        + "      }\n"
        + "      content {\n"
        + "        __typename\n"
        + "        outline\n"
        + "      }\n"
        + "    }\n"
        + "    user: toEntry {\n"
        + "      __typename\n"
        + "      avatarUrl\n"
        + "      name\n"
        + "      target {\n"
        + "        __typename\n"
        + "        uuid\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance serves every query object; the name it returns matches the one
   * after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChatDialogQuery";
    }
  };

  /**
   * Built once by the constructor and returned as-is by variables(). It holds both the Input
   * wrappers and the map of defined values derived from them.
   */
  private final ChatDialogQuery.Variables variables;

  /**
   * Each Input wrapper must itself be non-null; Utils.checkNotNull throws with the given message
   * otherwise. A wrapper may still be absent or hold a null value, and Variables later relies on
   * that to tell "omit" from "send null". Builder always passes non-null wrappers because its
   * fields start as Input.absent().
   */
  public ChatDialogQuery(@NotNull Input<Integer> limit, @NotNull Input<String> ltSyncId,
      @NotNull Input<String> gtSyncId, @NotNull Input<String> scope) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(ltSyncId, "ltSyncId == null");
    Utils.checkNotNull(gtSyncId, "gtSyncId == null");
    Utils.checkNotNull(scope, "scope == null");
    variables = new ChatDialogQuery.Variables(limit, ltSyncId, gtSyncId, scope);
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
   * Identity: the declared raw and wrapped types are the same class, so the parsed object is
   * handed back unchanged.
   */
  @Override
  public ChatDialogQuery.Data wrapData(ChatDialogQuery.Data data) {
    return data;
  }

  @Override
  public ChatDialogQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChatDialogQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; its construction in turn creates the child
    // mappers. The parser uses it as the entry point for the top level of the response.
    return new ChatDialogQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults are no automatic persisted query, full document text included, and default scalar
    // adapters. The three overloads differ only in which of these the caller may override.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The library composer reads operationId(), queryDocument(), name() and variables() from this
    // object to assemble the JSON request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ChatDialogQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // The source and ByteString overloads all end in the two-argument source version, so parsing
    // behaviour lives in one place.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ChatDialogQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the payload and builds Data through responseFieldMapper(). It
    // returns the result wrapped in a Response, and an IOException from the source propagates to
    // the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ChatDialogQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ChatDialogQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, which is a BufferedSource, so the source-based
    // parser can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four arguments start absent, so calling build() without any setter yields a query whose
   * valueMap() is empty and whose marshaller writes no variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four arguments as Input wrappers together with the subset that is defined. An absent
   * input is left out of both valueMap() and the marshalled JSON. A defined input whose value is
   * null is included as an explicit null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so defined entries always appear as limit, ltSyncId,
     * gtSyncId, scope. Being transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> limit;

    private final Input<String> ltSyncId;

    private final Input<String> gtSyncId;

    private final Input<String> scope;

    Variables(Input<Integer> limit, Input<String> ltSyncId, Input<String> gtSyncId,
        Input<String> scope) {
      this.limit = limit;
      this.ltSyncId = ltSyncId;
      this.gtSyncId = gtSyncId;
      this.scope = scope;
      // Worked example: built with limit(20) and ltSyncId(null) only, the map ends as {limit=20,
      // ltSyncId=null}. Input.fromNullable marks even a null value as defined, while gtSyncId and
      // scope stay absent and get no entry.
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (ltSyncId.defined) {
        this.valueMap.put("ltSyncId", ltSyncId.value);
      }
      if (gtSyncId.defined) {
        this.valueMap.put("gtSyncId", gtSyncId.value);
      }
      if (scope.defined) {
        this.valueMap.put("scope", scope.value);
      }
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<String> ltSyncId() {
      return ltSyncId;
    }

    public Input<String> gtSyncId() {
      return gtSyncId;
    }

    public Input<String> scope() {
      return scope;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs in the same order as valueMap, using writeInt for limit and
      // writeString for the three string arguments so each JSON value gets its declared type. A
      // defined null value is handed to the writer as null rather than skipped.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (ltSyncId.defined) {
            writer.writeString("ltSyncId", ltSyncId.value);
          }
          if (gtSyncId.defined) {
            writer.writeString("gtSyncId", gtSyncId.value);
          }
          if (scope.defined) {
            writer.writeString("scope", scope.value);
          }
        }
      };
    }
  }

  /**
   * Mutable and unsynchronized; each setter replaces one field and returns this for chaining.
   * Every field starts as Input.absent(), meaning the argument is omitted unless a setter is
   * called.
   */
  public static final class Builder {
    private Input<Integer> limit = Input.absent();

    private Input<String> ltSyncId = Input.absent();

    private Input<String> gtSyncId = Input.absent();

    private Input<String> scope = Input.absent();

    Builder() {
    }

    /**
     * Wraps the raw value with Input.fromNullable, so passing null sends an explicit null rather
     * than omitting limit. To omit it again, pass Input.absent() to limitInput.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Stores the caller's Input as given, letting the caller choose absent or defined. A null
     * wrapper is rejected here, at the setter, rather than at build().
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Same rule as limit: null here produces an explicit null variable, not an absent one.
     */
    public Builder ltSyncId(@Nullable String ltSyncId) {
      this.ltSyncId = Input.fromNullable(ltSyncId);
      return this;
    }

    /**
     * Accepts a ready-made Input, so absent and defined values can both be set; a null wrapper
     * throws immediately.
     */
    public Builder ltSyncIdInput(@NotNull Input<String> ltSyncId) {
      this.ltSyncId = Utils.checkNotNull(ltSyncId, "ltSyncId == null");
      return this;
    }

    /**
     * Mirrors ltSyncId for the other bound; null still counts as a defined value.
     */
    public Builder gtSyncId(@Nullable String gtSyncId) {
      this.gtSyncId = Input.fromNullable(gtSyncId);
      return this;
    }

    /**
     * Same contract as ltSyncIdInput: the wrapper must be non-null, its contents may be absent.
     */
    public Builder gtSyncIdInput(@NotNull Input<String> gtSyncId) {
      this.gtSyncId = Utils.checkNotNull(gtSyncId, "gtSyncId == null");
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so scope(null) becomes an explicit null in the request.
     */
    public Builder scope(@Nullable String scope) {
      this.scope = Input.fromNullable(scope);
      return this;
    }

    /**
     * Accepts any non-null Input for scope, including Input.absent() to clear an earlier setter
     * call.
     */
    public Builder scopeInput(@NotNull Input<String> scope) {
      this.scope = Utils.checkNotNull(scope, "scope == null");
      return this;
    }

    /**
     * Each call creates a new query from the current field values, so calling a setter later does
     * not change queries already built.
     */
    public ChatDialogQuery build() {
      return new ChatDialogQuery(limit, ltSyncId, gtSyncId, scope);
    }
  }

  /**
   * Top-level result holding the two root fields, both nullable. Instances come from Mapper when a
   * response is parsed, or from the constructor directly, and can be written back out through
   * marshaller().
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is chatSetting and index 1 is chatDialogs, and map() and marshaller() address the
     * fields by these positions. For each chatDialogs argument the map records a "Variable" entry
     * naming the query variable it comes from, so the library can resolve it against this
     * operation's variables. The true flag marks each field as optional in the response.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("chatSetting", "chatSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chatDialogs", "chatDialogs", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit",
           new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
        .put("ltSyncId",
           new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ltSyncId")
          .build())
        .put("gtSyncId",
           new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gtSyncId")
          .build())
        .put("scope",
           new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scope")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds null or no object for chatSetting.
     */
    @Nullable
    final ChatSetting chatSetting;

    /**
     * May be null as a whole; the constructor stores the list reference it is given.
     */
    @Nullable
    final List<ChatDialog> chatDialogs;

    /**
     * Cached result of hashCode(); meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached toString() text, built on first call and reused afterwards.
     */
    private transient volatile String $toString;

    /**
     * Both values are stored as given, with no null checks, since both root fields are optional.
     */
    public Data(@Nullable ChatSetting chatSetting, @Nullable List<ChatDialog> chatDialogs) {
      this.chatSetting = chatSetting;
      this.chatDialogs = chatDialogs;
    }

    @Nullable
    public ChatSetting chatSetting() {
      return this.chatSetting;
    }

    @Nullable
    public List<ChatDialog> chatDialogs() {
      return this.chatDialogs;
    }

    /**
     * Writes this object back through a ResponseWriter in the same field order the mapper reads. A
     * null chatSetting is passed as a null marshaller, and each dialog in the list is written
     * through its own marshaller, so nesting is handled recursively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], chatSetting != null ? chatSetting.marshaller() : null);
          writer.writeList(fields[1], chatDialogs, new ResponseWriter.ListWriter() {
            // The writer interface hands over a raw List, hence the unchecked cast back to
            // ChatDialog.
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChatDialog item : (List<ChatDialog>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }});
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string; both build the same text, so either
      // stored result is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "chatSetting=" + chatSetting + ", "
          + "chatDialogs=" + chatDialogs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatDialogQuery.Data) {
        ChatDialogQuery.Data that = (ChatDialogQuery.Data) o;
        // Null-aware: two nulls count as equal, while a null and a non-null do not. List equality
        // compares elements pairwise in order.
        return ((this.chatSetting == null) ? (that.chatSetting == null) : this.chatSetting.equals(that.chatSetting))
         && ((this.chatDialogs == null) ? (that.chatDialogs == null) : this.chatDialogs.equals(that.chatDialogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with both fields null: h = 1 * 1000003 = 1000003, and XOR with 0 keeps
        // it. Then 1000003 * 1000003 = 1000006000009 overflows int to -721379959, and the final
        // XOR with 0 leaves -721379959. Multiplying before each XOR makes the result depend on
        // field order.
        int h = 1;
        h *= 1000003;
        h ^= (chatSetting == null) ? 0 : chatSetting.hashCode();
        h *= 1000003;
        h ^= (chatDialogs == null) ? 0 : chatDialogs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each Mapper creates one mapper per nested type once and reuses it for every nested value it
     * reads, including every dialog in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatDialogQuery.Data> {
      final ChatSetting.Mapper chatSettingFieldMapper = new ChatSetting.Mapper();

      final ChatDialog.Mapper chatDialogFieldMapper = new ChatDialog.Mapper();

      @Override
      public ChatDialogQuery.Data map(ResponseReader reader) {
        // readObject invokes this ObjectReader only when the field holds an object, giving it a
        // reader positioned on that object. For a null field no ChatSetting is built and null is
        // stored.
        final ChatSetting chatSetting = reader.readObject(fields[0], new ResponseReader.ObjectReader<ChatSetting>() {
          @Override
          public ChatSetting read(ResponseReader reader) {
            return chatSettingFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element in order, and each element is read as an
        // object by the shared dialog mapper, so list order is kept.
        final List<ChatDialog> chatDialogs = reader.readList(fields[1], new ResponseReader.ListReader<ChatDialog>() {
          @Override
          public ChatDialog read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChatDialog>() {
              @Override
              public ChatDialog read(ResponseReader reader) {
                return chatDialogFieldMapper.map(reader);
              }
            });
          }
        });
        // Both root fields are read first, in table order, and only then is the object
        // constructed.
        return new ChatDialogQuery.Data(chatSetting, chatDialogs);
      }
    }
  }

  /**
   * Holds the chatSetting root object: its type name plus two optional child objects, each with a
   * single value string.
   */
  public static class ChatSetting {
    /**
     * Only __typename is non-optional (false). It is also the one field the constructor refuses to
     * accept as null.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("receive", "receive", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stranger", "stranger", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final Receive receive;

    @Nullable
    final Stranger stranger;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public ChatSetting(@NotNull String typename, @Nullable Receive receive, @Nullable Stranger stranger) {
      // Utils.checkNotNull throws with the message "__typename == null" when the type name is
      // missing, so such a response fails here instead of producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.receive = receive;
      this.stranger = stranger;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public Receive receive() {
      return this.receive;
    }

    @Nullable
    public Stranger stranger() {
      return this.stranger;
    }

    /**
     * Writes in table order: the type name, then each child through its own marshaller, or a null
     * marshaller when the child is null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], receive != null ? receive.marshaller() : null);
          writer.writeObject(fields[2], stranger != null ? stranger.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatSetting{"
          + "__typename=" + typename + ", "
          + "receive=" + receive + ", "
          + "stranger=" + stranger
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatSetting) {
        ChatSetting that = (ChatSetting) o;
        // typename is compared directly because the constructor guarantees it is non-null; the two
        // children use the null-aware form.
        return this.typename.equals(that.typename)
         && ((this.receive == null) ? (that.receive == null) : this.receive.equals(that.receive))
         && ((this.stranger == null) ? (that.stranger == null) : this.stranger.equals(that.stranger));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data over three fields. typename contributes its hash
      // without a null check, since the constructor rejects null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (receive == null) ? 0 : receive.hashCode();
        h *= 1000003;
        h ^= (stranger == null) ? 0 : stranger.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each child type. Both children are read with readObject, so a null
     * child in the response yields null.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatSetting> {
      final Receive.Mapper receiveFieldMapper = new Receive.Mapper();

      final Stranger.Mapper strangerFieldMapper = new Stranger.Mapper();

      @Override
      public ChatSetting map(ResponseReader reader) {
        // Reads the type name first, then receive, then stranger, following the indices of the
        // table above.
        final String $typename = reader.readString(fields[0]);
        final Receive receive = reader.readObject(fields[1], new ResponseReader.ObjectReader<Receive>() {
          @Override
          public Receive read(ResponseReader reader) {
            return receiveFieldMapper.map(reader);
          }
        });
        final Stranger stranger = reader.readObject(fields[2], new ResponseReader.ObjectReader<Stranger>() {
          @Override
          public Stranger read(ResponseReader reader) {
            return strangerFieldMapper.map(reader);
          }
        });
        return new ChatSetting($typename, receive, stranger);
      }
    }
  }

  /**
   * Two-field leaf holding a type name and a nullable value string. It has the same shape as
   * Stranger, but equals tests instanceof Receive, so a Receive never equals a Stranger with the
   * same contents.
   */
  public static class Receive {
    /**
     * Index 0 is the required type name and index 1 the optional value; both are read and written
     * as strings.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String value;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Only the type name is checked; a null value is allowed and kept.
     */
    public Receive(@NotNull String typename, @Nullable String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Field order matches the table and the mapper: the type name, then the value, which is
          // written as null when absent.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Receive{"
          + "__typename=" + typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Receive) {
        Receive that = (Receive) o;
        // Null-aware comparison on value; the type name is compared directly.
        return this.typename.equals(that.typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The result is (1000003 XOR typename hash) multiplied by 1000003 with int overflow, then
        // XOR the value's hash, or 0 when value is null.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers because both fields are scalars read with readString.
     */
    public static final class Mapper implements ResponseFieldMapper<Receive> {
      @Override
      public Receive map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String value = reader.readString(fields[1]);
        return new Receive($typename, value);
      }
    }
  }

  /**
   * Same two-field shape as Receive, kept as its own class. Its equals tests instanceof Stranger,
   * so it is never equal to a Receive.
   */
  public static class Stranger {
    /**
     * Index 0 is the required type name, index 1 the optional value string.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String value;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Rejects a null type name with a NullPointerException, but accepts a null value.
     */
    public Stranger(@NotNull String typename, @Nullable String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes the type name and value in table order; a null value is written as null.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stranger{"
          + "__typename=" + typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stranger) {
        Stranger that = (Stranger) o;
        // Type name compared directly, value compared null-aware.
        return this.typename.equals(that.typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply-then-XOR; a null value contributes 0 in the second round.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two scalars in table order and constructs directly; no nested objects are
     * involved.
     */
    public static final class Mapper implements ResponseFieldMapper<Stranger> {
      @Override
      public Stranger map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String value = reader.readString(fields[1]);
        return new Stranger($typename, value);
      }
    }
  }

  /**
   * One dialog entry with eleven scalar fields and two nested objects; every field except
   * __typename may be null.
   */
  public static class ChatDialog {
    /**
     * Index map shared by marshaller and mapper: 0 __typename; 1–3, 5–6 and 9–10 strings; 4
     * unreadCount as Int; 7–8 booleans; 11 listMsg; 12 user. Entry 12 has response name "user" and
     * field name "toEntry", matching the alias in the query, so the reader finds it under "user".
     */
    static final ResponseField[] fields = {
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

    @NotNull
    final String typename;

    @Nullable
    final String updatedAt;

    @Nullable
    final String syncId;

    @Nullable
    final String sessionId;

    /**
     * Boxed Integer so that a missing count stays null instead of becoming 0.
     */
    @Nullable
    final Integer unreadCount;

    @Nullable
    final String usageHuman;

    @Nullable
    final String usageKey;

    /**
     * Boxed Boolean, so null (not provided) stays distinct from false.
     */
    @Nullable
    final Boolean participated;

    @Nullable
    final Boolean followed;

    @Nullable
    final String listStatusKey;

    @Nullable
    final String listMsgId;

    /**
     * Null when the dialog carries no listMsg object.
     */
    @Nullable
    final ListMsg listMsg;

    /**
     * Filled from the aliased toEntry field; null when that object is missing.
     */
    @Nullable
    final User user;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Only typename is checked; the other twelve values are stored as given, nulls included.
     */
    public ChatDialog(@NotNull String typename, @Nullable String updatedAt, @Nullable String syncId,
        @Nullable String sessionId, @Nullable Integer unreadCount, @Nullable String usageHuman,
        @Nullable String usageKey, @Nullable Boolean participated, @Nullable Boolean followed,
        @Nullable String listStatusKey, @Nullable String listMsgId, @Nullable ListMsg listMsg,
        @Nullable User user) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String updatedAt() {
      return this.updatedAt;
    }

    @Nullable
    public String syncId() {
      return this.syncId;
    }

    @Nullable
    public String sessionId() {
      return this.sessionId;
    }

    @Nullable
    public Integer unreadCount() {
      return this.unreadCount;
    }

    @Nullable
    public String usageHuman() {
      return this.usageHuman;
    }

    @Nullable
    public String usageKey() {
      return this.usageKey;
    }

    @Nullable
    public Boolean participated() {
      return this.participated;
    }

    @Nullable
    public Boolean followed() {
      return this.followed;
    }

    @Nullable
    public String listStatusKey() {
      return this.listStatusKey;
    }

    @Nullable
    public String listMsgId() {
      return this.listMsgId;
    }

    @Nullable
    public ListMsg listMsg() {
      return this.listMsg;
    }

    @Nullable
    public User user() {
      return this.user;
    }

    /**
     * Writes all thirteen entries in index order, calling the writer method that matches each
     * entry's declared type: writeInt for index 4, writeBoolean for 7 and 8, writeObject for 11
     * and 12.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], updatedAt);
          writer.writeString(fields[2], syncId);
          writer.writeString(fields[3], sessionId);
          writer.writeInt(fields[4], unreadCount);
          writer.writeString(fields[5], usageHuman);
          writer.writeString(fields[6], usageKey);
          writer.writeBoolean(fields[7], participated);
          writer.writeBoolean(fields[8], followed);
          writer.writeString(fields[9], listStatusKey);
          writer.writeString(fields[10], listMsgId);
          writer.writeObject(fields[11], listMsg != null ? listMsg.marshaller() : null);
          writer.writeObject(fields[12], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatDialog{"
          + "__typename=" + typename + ", "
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
        // Compares field by field with the null-aware form; Integer and Boolean are compared by
        // value, not identity.
        return this.typename.equals(that.typename)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.syncId == null) ? (that.syncId == null) : this.syncId.equals(that.syncId))
         && ((this.sessionId == null) ? (that.sessionId == null) : this.sessionId.equals(that.sessionId))
         && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount))
         && ((this.usageHuman == null) ? (that.usageHuman == null) : this.usageHuman.equals(that.usageHuman))
         && ((this.usageKey == null) ? (that.usageKey == null) : this.usageKey.equals(that.usageKey))
         && ((this.participated == null) ? (that.participated == null) : this.participated.equals(that.participated))
         && ((this.followed == null) ? (that.followed == null) : this.followed.equals(that.followed))
         && ((this.listStatusKey == null) ? (that.listStatusKey == null) : this.listStatusKey.equals(that.listStatusKey))
         && ((this.listMsgId == null) ? (that.listMsgId == null) : this.listMsgId.equals(that.listMsgId))
         && ((this.listMsg == null) ? (that.listMsg == null) : this.listMsg.equals(that.listMsg))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of multiply-then-XOR in field order. A null field contributes 0 but still
      // goes through its multiply, so nulls in different positions give different hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
     * Holds the two nested mappers once and reuses them for every dialog this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatDialog> {
      final ListMsg.Mapper listMsgFieldMapper = new ListMsg.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public ChatDialog map(ResponseReader reader) {
        // Reads strictly by table index, then both nested objects through their own mappers. The
        // constructor argument order below must match this field order.
        final String $typename = reader.readString(fields[0]);
        final String updatedAt = reader.readString(fields[1]);
        final String syncId = reader.readString(fields[2]);
        final String sessionId = reader.readString(fields[3]);
        // readInt returns a boxed value, null when the field is absent or null.
        final Integer unreadCount = reader.readInt(fields[4]);
        final String usageHuman = reader.readString(fields[5]);
        final String usageKey = reader.readString(fields[6]);
        // readBoolean likewise yields null for a missing value, which the nullable fields accept.
        final Boolean participated = reader.readBoolean(fields[7]);
        final Boolean followed = reader.readBoolean(fields[8]);
        final String listStatusKey = reader.readString(fields[9]);
        final String listMsgId = reader.readString(fields[10]);
        final ListMsg listMsg = reader.readObject(fields[11], new ResponseReader.ObjectReader<ListMsg>() {
          @Override
          public ListMsg read(ResponseReader reader) {
            return listMsgFieldMapper.map(reader);
          }
        });
        final User user = reader.readObject(fields[12], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Passes the thirteen values in constructor order; swapping two same-typed arguments would
        // compile but store them under the wrong names.
        return new ChatDialog($typename, updatedAt, syncId, sessionId, unreadCount, usageHuman,
            usageKey, participated, followed, listStatusKey, listMsgId, listMsg, user);
      }
    }
  }

  /**
   * The listMsg object of a dialog: a type name, an insertedAt string, an optional list of actions
   * and an optional content object.
   */
  public static class ListMsg {
    /**
     * insertedAt carries a constant argument map with format set to "utc_strftime", matching the
     * literal in the query, not a variable reference as in chatDialogs. The value itself is kept
     * as a plain String.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("format", "utc_strftime")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String insertedAt;

    @Nullable
    final List<Action> actions;

    @Nullable
    final Content content;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Only typename is checked; the actions list is stored by reference.
     */
    public ListMsg(@NotNull String typename, @Nullable String insertedAt,
        @Nullable List<Action> actions, @Nullable Content content) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String insertedAt() {
      return this.insertedAt;
    }

    @Nullable
    public List<Action> actions() {
      return this.actions;
    }

    @Nullable
    public Content content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], insertedAt);
          // Each Action is written through its own marshaller; the list goes to writeList as-is,
          // null included.
          writer.writeList(fields[2], actions, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The list arrives raw-typed from the writer interface and is cast back to Action.
              for (Action item : (List<Action>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }});
          writer.writeObject(fields[3], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListMsg{"
          + "__typename=" + typename + ", "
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
        // List equality compares actions pairwise in order; content uses the null-aware form.
        return this.typename.equals(that.typename)
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four rounds of multiply-then-XOR; the actions list contributes List.hashCode(), which
        // depends on element order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<ListMsg> {
      /**
       * Both child mappers are created once per ListMsg.Mapper and shared across every action
       * read.
       */
      final Action.Mapper actionFieldMapper = new Action.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public ListMsg map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String insertedAt = reader.readString(fields[1]);
        // Each list element is read as an object through the shared action mapper, so the result
        // keeps response order.
        final List<Action> actions = reader.readList(fields[2], new ResponseReader.ListReader<Action>() {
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
        final Content content = reader.readObject(fields[3], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        // Constructor arguments follow table order: type name, insertedAt, actions, content.
        return new ListMsg($typename, insertedAt, actions, content);
      }
    }
  }

  /**
   * Leaf object with a type name and three optional strings: key, targetId and targetType.
   */
  public static class Action {
    /**
     * Indices 0–3 are used directly by the marshaller and the mapper; only index 0 is required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String key;

    @Nullable
    final String targetId;

    @Nullable
    final String targetType;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Action(@NotNull String typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      // Throws when the type name is missing; the three other strings may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String key() {
      return this.key;
    }

    @Nullable
    public String targetId() {
      return this.targetId;
    }

    @Nullable
    public String targetType() {
      return this.targetType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes all four strings in table order.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], key);
          writer.writeString(fields[2], targetId);
          writer.writeString(fields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action{"
          + "__typename=" + typename + ", "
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
        // Type name compared directly, the other three compared null-aware.
        return this.typename.equals(that.typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four rounds of multiply-then-XOR, so two actions with swapped key and targetId values
        // hash differently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
     * Reads four strings by index and constructs directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Action> {
      @Override
      public Action map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String key = reader.readString(fields[1]);
        final String targetId = reader.readString(fields[2]);
        final String targetType = reader.readString(fields[3]);
        return new Action($typename, key, targetId, targetType);
      }
    }
  }

  /**
   * Leaf object holding a type name and an optional outline string.
   */
  public static class Content {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outline", "outline", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String outline;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Rejects a null type name; the outline may be null.
     */
    public Content(@NotNull String typename, @Nullable String outline) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.outline = outline;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String outline() {
      return this.outline;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then outline, matching table indices 0 and 1.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], outline);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + typename + ", "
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
        // Null-aware on outline, direct on the type name.
        return this.typename.equals(that.typename)
         && ((this.outline == null) ? (that.outline == null) : this.outline.equals(that.outline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-round scheme as the other two-field leaves.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (outline == null) ? 0 : outline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in table order and builds the Content.
     */
    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String outline = reader.readString(fields[1]);
        return new Content($typename, outline);
      }
    }
  }

  /**
   * The object found under the alias "user" in a dialog: avatarUrl, name and a nested target, read
   * and written in table order.
   */
  public static class User {
    /**
     * Index 3 is the only nested object and is read through Target.Mapper; indices 1 and 2 are
     * optional strings.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String avatarUrl;

    @Nullable
    final String name;

    @Nullable
    final Target target;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public User(@NotNull String typename, @Nullable String avatarUrl, @Nullable String name,
        @Nullable Target target) {
      // Only the type name is checked; target may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatarUrl = avatarUrl;
      this.name = name;
      this.target = target;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String avatarUrl() {
      return this.avatarUrl;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public Target target() {
      return this.target;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], avatarUrl);
          writer.writeString(fields[2], name);
          // A null target is passed as a null marshaller, so the field is written as null.
          writer.writeObject(fields[3], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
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
        // Compares the type name directly and the other three fields null-aware; target equality
        // uses Target.equals.
        return this.typename.equals(that.typename)
         && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four rounds of multiply-then-XOR; target contributes its own memoized hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for every user it reads.
       */
      final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String avatarUrl = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        // readObject builds a Target only when the field holds an object; otherwise target stays
        // null.
        final Target target = reader.readObject(fields[3], new ResponseReader.ObjectReader<Target>() {
          @Override
          public Target read(ResponseReader reader) {
            return targetFieldMapper.map(reader);
          }
        });
        return new User($typename, avatarUrl, name, target);
      }
    }
  }

  /**
   * Innermost object: a type name and an optional uuid string, with no children.
   */
  public static class Target {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String uuid;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Throws when the type name is missing; uuid may be null.
     */
    public Target(@NotNull String typename, @Nullable String uuid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes both strings in table order.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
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
        // Type name compared directly, uuid compared null-aware.
        return this.typename.equals(that.typename)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply-then-XOR; a null uuid contributes 0.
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
     * Reads the two strings by index and constructs directly; the deepest mapper in the chain,
     * with no children to delegate to.
     */
    public static final class Mapper implements ResponseFieldMapper<Target> {
      @Override
      public Target map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String uuid = reader.readString(fields[1]);
        return new Target($typename, uuid);
      }
    }
  }
}
