/*
 * Builds and decodes one GraphQL query that fetches the chat settings together with a list of chat
 * dialogs. The dialogs' limit, ltMsgId and scope arguments come from caller-supplied variables,
 * and their orderBy argument is fixed to "last_msg_desc". A caller creates the query through
 * builder() or the constructor, and the Query methods supply the minified document, the variables
 * and a request body; parse() later turns response bytes into data. Parsing runs Data.Mapper,
 * which reads each field through the static responseFields tables and hands every nested object to
 * the mapper of its class, building an immutable tree of value objects. Each of those classes can
 * write itself back out through a marshaller in the order it was read, and caches its toString and
 * hashCode on first use.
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
 * Data is both the parsed operation data and the value callers receive, since wrapData returns its
 * argument unchanged; Variables carries the three optional inputs.
 */
public final class MoreChatDialogQuery implements Query<MoreChatDialogQuery.Data, MoreChatDialogQuery.Data, MoreChatDialogQuery.Variables> {
  /**
   * Constant identifier returned verbatim by operationId(); it is a literal and is not computed
   * from QUERY_DOCUMENT, so an edit to the query text does not change it.
   */
  public static final String OPERATION_ID = "569fc611f688c91c0b1608c3375d24ef4714c7bcb0d81c083bddd203fbde73ea";

  /**
   * Minified once when the class loads and returned by queryDocument(). The selection set here has
   * to agree with the responseFields tables of the nested classes, including the user alias on
   * toEntry and the format argument of insertedAt. A field added here without a matching table
   * entry and mapper line would not be read by any mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MoreChatDialogQuery($limit: Int, $ltMsgId: String, $scope: String) {\n"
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
        + "  chatDialogs(limit: $limit, orderBy: \"last_msg_desc\", ltMsgId: $ltMsgId, scope: $scope) {\n"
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
   * Anonymous constant whose name() result is returned by name(); the string matches the operation
   * name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MoreChatDialogQuery";
    }
  };

  /**
   * Built once in the constructor from the three inputs and never replaced, so a query instance
   * always sends the same variables.
   */
  private final MoreChatDialogQuery.Variables variables;

  /**
   * Each argument is an Input wrapper: Input.absent() leaves the variable out of the request,
   * while a defined Input, even one holding null, sends it. The wrappers themselves must not be
   * null; each check below throws with the quoted message before any Variables object exists.
   */
  public MoreChatDialogQuery(@NotNull Input<Integer> limit, @NotNull Input<String> ltMsgId,
      @NotNull Input<String> scope) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(ltMsgId, "ltMsgId == null");
    Utils.checkNotNull(scope, "scope == null");
    variables = new MoreChatDialogQuery.Variables(limit, ltMsgId, scope);
  }

  /**
   * Returns a fresh Builder whose three inputs start absent, so build() with no setter calls
   * yields a query that sends no variables at all.
   */
  public static MoreChatDialogQuery.Builder builder() {
    return new MoreChatDialogQuery.Builder();
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the composer with autoPersistQueries false and withQueryDocument true, so this
    // overload always embeds the full query text; the three-argument overload further down lets a
    // caller choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Response<MoreChatDialogQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parse path: the library parser reads the response and uses this operation's
    // responseFieldMapper(), that is Data.Mapper, to build the typed data, passing
    // scalarTypeAdapters along for scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<MoreChatDialogQuery.Data> responseFieldMapper() {
    // A new Data.Mapper per call; it creates its ChatSetting and ChatDialog mappers as fields, so
    // one mapper tree is reused for every dialog within that parse.
    return new MoreChatDialogQuery.Data.Mapper();
  }

  @Override
  public MoreChatDialogQuery.Data wrapData(MoreChatDialogQuery.Data data) {
    // Identity: the value exposed to callers is the same Data instance that Data.Mapper produced.
    return data;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the adapter overload above, with ScalarTypeAdapters.DEFAULT in place of
    // caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<MoreChatDialogQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and funnels into the
    // source-based overload so every parse variant ends on one path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public MoreChatDialogQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged; the other two composeRequestBody overloads are fixed
    // cases of this one.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<MoreChatDialogQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Convenience overload that parses with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<MoreChatDialogQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    // Default-adapter version of the ByteString parse, which in turn wraps the bytes in a Buffer
    // and reaches the BufferedSource parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Mutable collector for the three inputs. Each variable has two setters: the plain one wraps its
   * argument with Input.fromNullable, so passing null sends an explicit null. The Input form takes
   * a ready wrapper and can restore absence with Input.absent(). For each variable the last call
   * wins.
   */
  public static final class Builder {
    /**
     * All three fields start absent, so variables never set on the builder are left out of both
     * valueMap and the marshalled request.
     */
    private Input<Integer> limit = Input.absent();

    private Input<String> ltMsgId = Input.absent();

    private Input<String> scope = Input.absent();

    /**
     * Package-private; callers outside com.allevan obtain a Builder through builder().
     */
    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      // Example: limit(20) stores a defined Input holding 20; limit(null) stores a defined Input
      // holding null, which is still written to the request, unlike never calling limit at all.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      // Rejects a null wrapper immediately, so the constructor's own checks can fail only when the
      // constructor is called directly.
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder ltMsgId(@Nullable String ltMsgId) {
      this.ltMsgId = Input.fromNullable(ltMsgId);
      return this;
    }

    public Builder ltMsgIdInput(@NotNull Input<String> ltMsgId) {
      this.ltMsgId = Utils.checkNotNull(ltMsgId, "ltMsgId == null");
      return this;
    }

    public Builder scope(@Nullable String scope) {
      this.scope = Input.fromNullable(scope);
      return this;
    }

    public Builder scopeInput(@NotNull Input<String> scope) {
      this.scope = Utils.checkNotNull(scope, "scope == null");
      return this;
    }

    /**
     * Reads the current fields without resetting them, so the builder can be adjusted and build()
     * called again; each call returns an independent query.
     */
    public MoreChatDialogQuery build() {
      return new MoreChatDialogQuery(limit, ltMsgId, scope);
    }
  }

  /**
   * Immutable snapshot of the operation variables, kept in two forms: the three Input fields,
   * which marshaller() reads, and valueMap, a name-to-value map built at construction from the
   * same defined checks.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> limit;

    private final Input<String> ltMsgId;

    private final Input<String> scope;

    /**
     * Insertion-ordered, so entries appear as limit, ltMsgId, scope in whatever subset was
     * defined; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> limit, Input<String> ltMsgId, Input<String> scope) {
      this.limit = limit;
      this.ltMsgId = ltMsgId;
      this.scope = scope;
      // Only defined inputs become entries. Example: builder().limit(20).scope(null).build() gives
      // valueMap {limit=20, scope=null}; ltMsgId was never set, so it has no key at all.
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
      if (ltMsgId.defined) {
        valueMap.put("ltMsgId", ltMsgId.value);
      }
      if (scope.defined) {
        valueMap.put("scope", scope.value);
      }
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    public Input<String> ltMsgId() {
      return this.ltMsgId;
    }

    public Input<String> scope() {
      return this.scope;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined subset as valueMap, in the same order, with limit as an Int and
      // the other two as Strings; a defined Input holding null hands null to the writer.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (ltMsgId.defined) {
            writer.writeString("ltMsgId", ltMsgId.value);
          }
          if (scope.defined) {
            writer.writeString("scope", scope.value);
          }
        }
      };
    }
  }

  /**
   * Holds the stranger object nested under chatSetting. Like every response class here, it is
   * immutable after construction, requires __typename and lets its selected field be null.
   */
  public static class Stranger {
    /**
     * Index 0 is __typename, declared non-optional by the false flag; index 1 is value, which is
     * optional. The mapper and the marshaller refer to entries by index, so reordering the table
     * without updating both would read and write fields under the wrong names.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String value;

    /**
     * Lazily built toString result; it is volatile so a string written by one thread is seen by
     * others. A race can only build the same string twice, since every field is final.
     */
    private volatile String toStringValue;

    private volatile int hashCodeValue;

    /**
     * Set only after hashCodeValue is written; because both are volatile, a thread that sees true
     * here also sees the finished hash.
     */
    private volatile boolean hashCodeMemoized;

    public Stranger(@NotNull String __typename, @Nullable String value) {
      // A null __typename throws here, so a Stranger without a type name cannot be built, whether
      // by hand or by the mapper; value may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    /**
     * Writes __typename and value under the same table entries the mapper reads, so marshalling a
     * parsed Stranger reproduces its fields under the same response names.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and cached; later calls return the stored string without
      // rebuilding it.
      if (toStringValue == null) {
        toStringValue = "Stranger{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename directly, since it is never null, and value null-safely, so two
      // instances that both have null values are equal.
      if (o instanceof Stranger) {
        Stranger that = (Stranger) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in with multiply-by-1000003 then XOR, starting from 1, with a null field
      // contributing 0. Example with value null: h goes 1, 1000003, 1000003 ^
      // __typename.hashCode(), then that times 1000003 with int overflow, then XOR 0. Equal
      // objects reach equal hashes because equals compares the same fields.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the two strings through their table entries and hands them to the constructor, so a
     * missing __typename surfaces as the constructor's null check.
     */
    public static final class Mapper implements ResponseFieldMapper<Stranger> {
      @Override
      public Stranger map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String value = reader.readString(responseFields[1]);
        return new Stranger(__typename, value);
      }
    }
  }

  /**
   * Holds the object the query selects as user on each chat dialog: two nullable strings plus an
   * optional nested Target.
   */
  public static class User {
    /**
     * Entry 3 is an object field, so it is written with writeObject and read with readObject
     * rather than as a string.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String avatarUrl;

    @Nullable
    final String name;

    @Nullable
    final Target target;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public User(@NotNull String __typename, @Nullable String avatarUrl, @Nullable String name,
        @Nullable Target target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = avatarUrl;
      this.name = name;
      this.target = target;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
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
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], avatarUrl);
          writer.writeString(responseFields[2], name);
          // A null target writes a null object; otherwise Target's own marshaller writes the
          // nested fields.
          writer.writeObject(responseFields[3], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "User{"
          + "__typename=" + __typename + ", "
          + "avatarUrl=" + avatarUrl + ", "
          + "name=" + name + ", "
          + "target=" + target
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One Target.Mapper per User.Mapper, reused for every user this mapper reads.
       */
      final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String avatarUrl = reader.readString(responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        // The ObjectReader maps the nested object with the shared targetFieldMapper; target is
        // null when the response holds null for the field.
        final Target target = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Target>() {
          @Override
          public Target read(ResponseReader reader) {
            return targetFieldMapper.map(reader);
          }
        });
        return new User(__typename, avatarUrl, name, target);
      }
    }
  }

  /**
   * Innermost object under User, carrying only __typename and a nullable uuid; it follows the same
   * immutable, cached pattern as the other response classes.
   */
  public static class Target {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String uuid;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Target(@NotNull String __typename, @Nullable String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = uuid;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Target{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Target) {
        Target that = (Target) o;
        return this.__typename.equals(that.__typename)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads both strings by table index; it has nothing nested, so it needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Target> {
      @Override
      public Target map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String uuid = reader.readString(responseFields[1]);
        return new Target(__typename, uuid);
      }
    }
  }

  /**
   * Holds the content object of a ListMsg, with a nullable outline string beside the required
   * __typename.
   */
  public static class Content {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outline", "outline", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String outline;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Content(@NotNull String __typename, @Nullable String outline) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.outline = outline;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String outline() {
      return this.outline;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], outline);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Content{"
          + "__typename=" + __typename + ", "
          + "outline=" + outline
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        return this.__typename.equals(that.__typename)
         && ((this.outline == null) ? (that.outline == null) : this.outline.equals(that.outline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (outline == null) ? 0 : outline.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String outline = reader.readString(responseFields[1]);
        return new Content(__typename, outline);
      }
    }
  }

  /**
   * Holds the receive object nested under chatSetting. Its shape matches Stranger field for field,
   * but the two are distinct classes, so a Receive never equals a Stranger, even when they hold
   * the same values.
   */
  public static class Receive {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String value;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Receive(@NotNull String __typename, @Nullable String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Receive{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Receive) {
        Receive that = (Receive) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Receive> {
      @Override
      public Receive map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String value = reader.readString(responseFields[1]);
        return new Receive(__typename, value);
      }
    }
  }

  /**
   * Holds the listMsg object of a chat dialog: a formatted insertion time, a nullable list of
   * Action objects and an optional Content.
   */
  public static class ListMsg {
    /**
     * Entry 1 carries the format argument "utc_strftime", matching insertedAt(format: ...) in
     * QUERY_DOCUMENT. Entry 2 is a list field, so it is read and written item by item rather than
     * as one object.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insertedAt", "insertedAt", new UnmodifiableMapBuilder<String, Object>(1)
      .put("format", "utc_strftime")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String insertedAt;

    @Nullable
    final List<Action> actions;

    @Nullable
    final Content content;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public ListMsg(@NotNull String __typename, @Nullable String insertedAt,
        @Nullable List<Action> actions, @Nullable Content content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.insertedAt = insertedAt;
      this.actions = actions;
      this.content = content;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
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
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], insertedAt);
          // The ListWriter casts each element to Action and writes it through that element's
          // marshaller, so every element must be a non-null Action.
          writer.writeList(responseFields[2], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((Action) items_item).marshaller());
              }
            }
          });
          // Content is written through its own marshaller when present and as a null object
          // otherwise.
          writer.writeObject(responseFields[3], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ListMsg{"
          + "__typename=" + __typename + ", "
          + "insertedAt=" + insertedAt + ", "
          + "actions=" + actions + ", "
          + "content=" + content
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListMsg) {
        ListMsg that = (ListMsg) o;
        return this.__typename.equals(that.__typename)
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : actions.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Child mappers are created once per ListMsg.Mapper and shared by every action in the list and
     * by the content field.
     */
    public static final class Mapper implements ResponseFieldMapper<ListMsg> {
      final Action.Mapper actionFieldMapper = new Action.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public ListMsg map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String insertedAt = reader.readString(responseFields[1]);
        // For each list element, the ListReader reads one object and maps it with
        // actionFieldMapper, giving one Action per element in response order.
        final List<Action> actions = reader.readList(responseFields[2], new ResponseReader.ListReader<Action>() {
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
        final Content content = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        return new ListMsg(__typename, insertedAt, actions, content);
      }
    }
  }

  /**
   * Holds one entry of ListMsg.actions: a nullable key plus a nullable targetId and targetType
   * pair of strings.
   */
  public static class Action {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetId", "targetId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String key;

    @Nullable
    final String targetId;

    @Nullable
    final String targetType;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Action(@NotNull String __typename, @Nullable String key, @Nullable String targetId,
        @Nullable String targetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.targetId = targetId;
      this.targetType = targetType;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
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

    /**
     * Writes the four strings in table order, mirroring Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], key);
          writer.writeString(responseFields[2], targetId);
          writer.writeString(responseFields[3], targetType);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Action{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "targetId=" + targetId + ", "
          + "targetType=" + targetType
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.targetId == null) ? (that.targetId == null) : this.targetId.equals(that.targetId))
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (targetId == null) ? 0 : targetId.hashCode();
        h *= 1000003;
        h ^= (targetType == null) ? 0 : targetType.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Action> {
      @Override
      public Action map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String key = reader.readString(responseFields[1]);
        final String targetId = reader.readString(responseFields[2]);
        final String targetType = reader.readString(responseFields[3]);
        return new Action(__typename, key, targetId, targetType);
      }
    }
  }

  /**
   * Holds the top-level chatSetting object, grouping the optional Receive and Stranger children.
   */
  public static class ChatSetting {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("receive", "receive", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stranger", "stranger", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Receive receive;

    @Nullable
    final Stranger stranger;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public ChatSetting(@NotNull String __typename, @Nullable Receive receive,
        @Nullable Stranger stranger) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.receive = receive;
      this.stranger = stranger;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Receive receive() {
      return this.receive;
    }

    @Nullable
    public Stranger stranger() {
      return this.stranger;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Each child is written through its own marshaller when present and as a null object
          // otherwise, keeping the nested shape identical to what the mapper read.
          writer.writeObject(responseFields[1], receive != null ? receive.marshaller() : null);
          writer.writeObject(responseFields[2], stranger != null ? stranger.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ChatSetting{"
          + "__typename=" + __typename + ", "
          + "receive=" + receive + ", "
          + "stranger=" + stranger
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatSetting) {
        ChatSetting that = (ChatSetting) o;
        return this.__typename.equals(that.__typename)
         && ((this.receive == null) ? (that.receive == null) : this.receive.equals(that.receive))
         && ((this.stranger == null) ? (that.stranger == null) : this.stranger.equals(that.stranger));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (receive == null) ? 0 : receive.hashCode();
        h *= 1000003;
        h ^= (stranger == null) ? 0 : stranger.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Creates one mapper per child type and uses it for the single receive and stranger objects
     * read below.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatSetting> {
      final Receive.Mapper receiveFieldMapper = new Receive.Mapper();

      final Stranger.Mapper strangerFieldMapper = new Stranger.Mapper();

      @Override
      public ChatSetting map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Receive is read before stranger, following the table order; either comes back null when
        // the response holds null for it.
        final Receive receive = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Receive>() {
          @Override
          public Receive read(ResponseReader reader) {
            return receiveFieldMapper.map(reader);
          }
        });
        final Stranger stranger = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Stranger>() {
          @Override
          public Stranger read(ResponseReader reader) {
            return strangerFieldMapper.map(reader);
          }
        });
        return new ChatSetting(__typename, receive, stranger);
      }
    }
  }

  /**
   * Holds one element of chatDialogs: eleven scalar fields plus the nested listMsg and user
   * objects. Only __typename is required. unreadCount, participated and followed are boxed, so a
   * null from the response stays distinct from 0 or false.
   */
  public static class ChatDialog {
    /**
     * Thirteen entries, indexed 0 to 12 by both the mapper and the marshaller. Entry 4 is an Int,
     * entries 7 and 8 are Booleans and entries 11 and 12 are objects; the rest are strings.
     */
    static final ResponseField[] responseFields = {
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
      // "user" is the response alias of the "toEntry" field
      ResponseField.forObject("user", "toEntry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String updatedAt;

    @Nullable
    final String syncId;

    @Nullable
    final String sessionId;

    @Nullable
    final Integer unreadCount;

    @Nullable
    final String usageHuman;

    @Nullable
    final String usageKey;

    @Nullable
    final Boolean participated;

    @Nullable
    final Boolean followed;

    @Nullable
    final String listStatusKey;

    @Nullable
    final String listMsgId;

    @Nullable
    final ListMsg listMsg;

    @Nullable
    final User user;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public ChatDialog(@NotNull String __typename, @Nullable String updatedAt,
        @Nullable String syncId, @Nullable String sessionId, @Nullable Integer unreadCount,
        @Nullable String usageHuman, @Nullable String usageKey, @Nullable Boolean participated,
        @Nullable Boolean followed, @Nullable String listStatusKey, @Nullable String listMsgId,
        @Nullable ListMsg listMsg, @Nullable User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      return this.__typename;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], updatedAt);
          writer.writeString(responseFields[2], syncId);
          writer.writeString(responseFields[3], sessionId);
          // writeInt and writeBoolean receive the boxed fields as they are, so a null count or
          // flag is passed to the writer as null rather than as a default.
          writer.writeInt(responseFields[4], unreadCount);
          writer.writeString(responseFields[5], usageHuman);
          writer.writeString(responseFields[6], usageKey);
          writer.writeBoolean(responseFields[7], participated);
          writer.writeBoolean(responseFields[8], followed);
          writer.writeString(responseFields[9], listStatusKey);
          writer.writeString(responseFields[10], listMsgId);
          writer.writeObject(responseFields[11], listMsg != null ? listMsg.marshaller() : null);
          writer.writeObject(responseFields[12], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ChatDialog{"
          + "__typename=" + __typename + ", "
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
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatDialog) {
        ChatDialog that = (ChatDialog) o;
        // Compares all thirteen fields; nested objects go through their own equals, and through
        // that down to Action, Content and Target, with the actions list compared element by
        // element.
        return this.__typename.equals(that.__typename)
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
      // Same fold as the other classes, over thirteen fields in table order; the result is cached,
      // so the recursive hashing of listMsg and user runs once per instance.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds the ListMsg and User mappers for its own lifetime; Data.Mapper keeps one
     * ChatDialog.Mapper, so these mappers are shared by every dialog in a response.
     */
    public static final class Mapper implements ResponseFieldMapper<ChatDialog> {
      final ListMsg.Mapper listMsgFieldMapper = new ListMsg.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public ChatDialog map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String updatedAt = reader.readString(responseFields[1]);
        final String syncId = reader.readString(responseFields[2]);
        final String sessionId = reader.readString(responseFields[3]);
        // readInt and readBoolean return boxed values, so a null in the response arrives as null
        // instead of 0 or false.
        final Integer unreadCount = reader.readInt(responseFields[4]);
        final String usageHuman = reader.readString(responseFields[5]);
        final String usageKey = reader.readString(responseFields[6]);
        final Boolean participated = reader.readBoolean(responseFields[7]);
        final Boolean followed = reader.readBoolean(responseFields[8]);
        final String listStatusKey = reader.readString(responseFields[9]);
        final String listMsgId = reader.readString(responseFields[10]);
        final ListMsg listMsg = reader.readObject(responseFields[11], new ResponseReader.ObjectReader<ListMsg>() {
          @Override
          public ListMsg read(ResponseReader reader) {
            return listMsgFieldMapper.map(reader);
          }
        });
        // Reads the object stored under the response name user, the alias, and not under toEntry.
        // Changing the alias in QUERY_DOCUMENT would require the table entry to change with it.
        final User user = reader.readObject(responseFields[12], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which matches the table order.
        return new ChatDialog(__typename, updatedAt, syncId, sessionId, unreadCount, usageHuman, usageKey, participated, followed, listStatusKey, listMsgId, listMsg, user);
      }
    }
  }

  /**
   * Root of the parsed response, with the two top-level fields chatSetting and chatDialogs, both
   * nullable; unlike the nested classes, it has no __typename.
   */
  public static class Data implements Operation.Data {
    /**
     * The chatDialogs entry records the field's arguments. limit, ltMsgId and scope appear as maps
     * with kind Variable that name an operation variable, while orderBy is stored as the literal
     * "last_msg_desc". This map has to describe the same arguments as QUERY_DOCUMENT.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("chatSetting", "chatSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chatDialogs", "chatDialogs", new UnmodifiableMapBuilder<String, Object>(4)
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
      .build())
      .put("orderBy", "last_msg_desc")
      .put("ltMsgId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "ltMsgId")
      .build())
      .put("scope", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "scope")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ChatSetting chatSetting;

    @Nullable
    final List<ChatDialog> chatDialogs;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    /**
     * No null checks here: either field may be null, for instance when the response holds null for
     * chatDialogs.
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
     * Writes chatSetting as an object and then chatDialogs as a list, in table order, the inverse
     * of Mapper.map.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], chatSetting != null ? chatSetting.marshaller() : null);
          // Each dialog is written through its own marshaller in list order, so elements must be
          // non-null ChatDialog instances.
          writer.writeList(responseFields[1], chatDialogs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((ChatDialog) items_item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "chatSetting=" + chatSetting + ", "
          + "chatDialogs=" + chatDialogs
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares both fields null-safely; chatDialogs uses List.equals, so both the order and
      // every dialog's full contents matter.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.chatSetting == null) ? (that.chatSetting == null) : this.chatSetting.equals(that.chatSetting))
         && ((this.chatDialogs == null) ? (that.chatDialogs == null) : this.chatDialogs.equals(that.chatDialogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both fields null, the result is 1 times 1000003, XOR 0, times 1000003 again with int
      // overflow, XOR 0, so two Data objects with both fields null share one hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (chatSetting == null) ? 0 : chatSetting.hashCode();
        h *= 1000003;
        h ^= (chatDialogs == null) ? 0 : chatDialogs.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Entry point of parsing, returned by responseFieldMapper(); it owns the ChatSetting and
     * ChatDialog mappers for one parse.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ChatSetting.Mapper chatSettingFieldMapper = new ChatSetting.Mapper();

      final ChatDialog.Mapper chatDialogFieldMapper = new ChatDialog.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ChatSetting chatSetting = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<ChatSetting>() {
          @Override
          public ChatSetting read(ResponseReader reader) {
            return chatSettingFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped with the shared chatDialogFieldMapper,
        // so the resulting list keeps the response's order.
        final List<ChatDialog> chatDialogs = reader.readList(responseFields[1], new ResponseReader.ListReader<ChatDialog>() {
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
        // chatSetting is read before chatDialogs, following the table, and both go into an
        // immutable Data whose cached string and hash are not yet computed.
        return new Data(chatSetting, chatDialogs);
      }
    }
  }
}
