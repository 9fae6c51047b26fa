/*
 * Defines a GraphQL query with no variables that fetches one optional currentConnect object with
 * __typename, id, uid and token, and converts it between the response and Java objects.
 * OperationRequestBodyComposer builds request bodies from the minified document, and every parse
 * overload ends in SimpleOperationResponseParser with this query. responseFieldMapper supplies a
 * Data.Mapper, which reads the object field and delegates to CurrentConnect.Mapper. The
 * marshallers write the same shape back and emit null when the object is absent.
 */
package com.allevan;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentConnectQuery implements Query<CurrentConnectQuery.Data, CurrentConnectQuery.Data, Operation.Variables> {
  /**
   * Identifier returned by operationId() and handed to the request composer along with this query.
   */
  public static final String OPERATION_ID = "7e59fc44d9eed2b3f2210a6fa751aab51202aba5dd1531206450c1bc2db9256c";

  /**
   * Minified once when the class loads; the selected subfields correspond to
   * CurrentConnect.fields, which the mapper and marshaller read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CurrentConnectQuery {\n"
        + "  currentConnect {\n"
        + "    __typename\n"
        + "    id\n"
        + "    uid\n"
        + "    token\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CurrentConnectQuery";
    }
  };

  /**
   * The query has no arguments, so every instance shares the empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Sends the full document without the automatic persisted-query flag, using the default scalar
    // adapters.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public CurrentConnectQuery.Data wrapData(CurrentConnectQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call, and each Data.Mapper owns its own
    // CurrentConnect.Mapper.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public Response<CurrentConnectQuery.Data> parse(@NotNull BufferedSource bufferedSource) throws
      IOException {
    // Fills in ScalarTypeAdapters.DEFAULT and delegates, like the ByteString overload below.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CurrentConnectQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CurrentConnectQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CurrentConnectQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that ByteString input takes the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no settings since there are no variables; each build() call returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public CurrentConnectQuery build() {
      return new CurrentConnectQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one optional object field, addressed as fields[0] by both the marshaller and the
     * Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("currentConnect", "currentConnect", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CurrentConnect currentConnect;

    /**
     * Lazily cached toString and hash values; transient and volatile, so racing first calls may
     * recompute but produce the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CurrentConnect currentConnect) {
      this.currentConnect = currentConnect;
    }

    @Nullable
    public CurrentConnect currentConnect() {
      return this.currentConnect;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when currentConnect is absent, which avoids
          // calling marshaller() on null.
          writer.writeObject(fields[0], currentConnect != null ? currentConnect.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "currentConnect=" + currentConnect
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
        // Both null counts as equal; otherwise the comparison defers to CurrentConnect.equals.
        return ((this.currentConnect == null) ? (that.currentConnect == null) : this.currentConnect.equals(that.currentConnect));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1 * 1000003 = 1000003, XOR-ed with the object's hash or 0, so a Data
      // without currentConnect hashes to 1000003. The flag is set after the value so that readers
      // who see it true also see $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (currentConnect == null) ? 0 : currentConnect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CurrentConnect.Mapper currentConnectMapper = new CurrentConnect.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader for the object to the shared currentConnectMapper.
        final CurrentConnect currentConnect = reader.readObject(fields[0], new ResponseReader.ObjectReader<CurrentConnect>() {
          @Override
          public CurrentConnect read(ResponseReader reader) {
            return currentConnectMapper.map(reader);
          }
        });
        return new Data(currentConnect);
      }
    }
  }

  public static class CurrentConnect {
    /**
     * Indexes 0 to 3 are __typename, id, uid and token in both marshal and map; only __typename is
     * required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String id;

    @Nullable
    final String uid;

    @Nullable
    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentConnect(@NotNull String typename, @Nullable String id, @Nullable String uid,
        @Nullable String token) {
      // Throws on a null typename, so a response missing __typename fails at construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.uid = uid;
      this.token = token;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public String uid() {
      return this.uid;
    }

    @Nullable
    public String token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], id);
          writer.writeString(fields[2], uid);
          writer.writeString(fields[3], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes all four fields, token among them; null values print as the text null.
        $toString = "CurrentConnect{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "uid=" + uid + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentConnect) {
        CurrentConnect that = (CurrentConnect) o;
        // typename is non-null by construction, so it is compared directly, while id, uid and
        // token treat null on both sides as equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Repeats multiply by 1000003 and then XOR with each field hash (0 when null) across four
        // fields, with int overflow wrapping. Field order matters, so swapping the id and uid
        // values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CurrentConnect> {
      @Override
      public CurrentConnect map(ResponseReader reader) {
        // Reads in fields order and leaves the null check on __typename to the constructor.
        final String typename = reader.readString(fields[0]);
        final String id = reader.readString(fields[1]);
        final String uid = reader.readString(fields[2]);
        final String token = reader.readString(fields[3]);
        return new CurrentConnect(typename, id, uid, token);
      }
    }
  }
}
