/*
 * Defines a GraphQL query with no variables that fetches the commonTopics list, each entry
 * carrying __typename, uuid, name and urlName, and converts between that response and Java
 * objects. Request bodies are composed by OperationRequestBodyComposer from the minified document,
 * and every parse overload ends in SimpleOperationResponseParser with this query.
 * responseFieldMapper hands out a Data.Mapper, which reads the list and delegates each element to
 * CommonTopic.Mapper. The marshallers walk the same structure back into a ResponseWriter. The
 * mappers and marshallers address each nested fields array by position, so reordering an array
 * means updating both.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonTopicsQuery implements Query<CommonTopicsQuery.Data, CommonTopicsQuery.Data, Operation.Variables> {
  /**
   * Identifier returned by operationId() and passed to the request composer together with this
   * query.
   */
  public static final String OPERATION_ID = "d929b4a58e8663fdfe9acc48e6054281f61884c6ff01e62d533bb6ca009d885b";

  /**
   * Minified once at class load; a field added to this text also needs a ResponseField entry plus
   * mapper and marshaller code, or it is never read into the Java objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommonTopicsQuery {\n"
        + "  commonTopics {\n"
        + "    __typename\n"
        + "    uuid\n"
        + "    name\n"
        + "    urlName\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommonTopicsQuery";
    }
  };

  /**
   * The query declares no arguments, so every instance uses the shared empty variables object.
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
    // Defaults are no automatic persisted-query flag, the full document included, and
    // ScalarTypeAdapters.DEFAULT.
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
    // Both shorter overloads funnel into this call, and autoPersistQueries and withQueryDocument
    // pass through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public CommonTopicsQuery.Data wrapData(CommonTopicsQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on every call, and each one builds its own CommonTopic.Mapper.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public Response<CommonTopicsQuery.Data> parse(@NotNull BufferedSource bufferedSource) throws
      IOException {
    // Both single-argument parse overloads delegate with ScalarTypeAdapters.DEFAULT.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CommonTopicsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CommonTopicsQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CommonTopicsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so the ByteString path reuses the BufferedSource
    // parsing code.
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
   * Holds no settings because the query has no variables; build() returns a new query on each
   * call.
   */
  public static final class Builder {
    Builder() {
    }

    public CommonTopicsQuery build() {
      return new CommonTopicsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single optional list field, and both the marshaller and Mapper address it as
     * fields[0].
     */
    static final ResponseField[] fields = {
      ResponseField.forList("commonTopics", "commonTopics", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<CommonTopic> commonTopics;

    /**
     * Lazy caches for toString and hashCode: transient keeps them out of serialization, volatile
     * makes one thread's write visible to others, and concurrent first calls at worst compute the
     * same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<CommonTopic> commonTopics) {
      this.commonTopics = commonTopics;
    }

    @Nullable
    public List<CommonTopic> commonTopics() {
      return this.commonTopics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under fields[0]; the ListWriter casts each raw item to CommonTopic and
          // nests its marshaller, so an item of any other type fails with ClassCastException.
          writer.writeList(fields[0], commonTopics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                final CommonTopic commonTopic = (CommonTopic) item;
                listItemWriter.writeObject(commonTopic.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "commonTopics=" + commonTopics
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
        // Two Data with null lists are equal; otherwise List.equals compares elements in order
        // using CommonTopic.equals.
        return ((this.commonTopics == null) ? (that.commonTopics == null) : this.commonTopics.equals(that.commonTopics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h = 1 * 1000003 = 1000003, then XOR with the list hash (0 when null), so a
      // Data with no list hashes to 1000003. The flag is written after $hashCode, so a thread that
      // sees it true also sees the value. Later changes to the list's contents are not reflected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (commonTopics == null) ? 0 : commonTopics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CommonTopic.Mapper commonTopicMapper = new CommonTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to the shared commonTopicMapper.
        final List<CommonTopic> commonTopics = reader.readList(fields[0], new ResponseReader.ListReader<CommonTopic>() {
          @Override
          public CommonTopic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CommonTopic>() {
              @Override
              public CommonTopic read(ResponseReader reader) {
                return commonTopicMapper.map(reader);
              }
            });
          }
        });
        return new Data(commonTopics);
      }
    }
  }

  public static class CommonTopic {
    /**
     * Indexes 0 to 3 are __typename, uuid, name and urlName for both marshal and map. Only
     * __typename is non-optional (false), which matches the constructor's null check.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlName", "urlName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String uuid;

    @Nullable
    final String name;

    @Nullable
    final String urlName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommonTopic(@NotNull String typename, @Nullable String uuid, @Nullable String name,
        @Nullable String urlName) {
      // Throws on a null typename, so a response missing __typename fails here instead of
      // producing a partial CommonTopic.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
      this.name = name;
      this.urlName = urlName;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String uuid() {
      return this.uuid;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String urlName() {
      return this.urlName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], uuid);
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], urlName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes all four fields; null values print as the text null.
        $toString = "CommonTopic{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "urlName=" + urlName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommonTopic) {
        CommonTopic that = (CommonTopic) o;
        // typename is dereferenced directly because the constructor guarantees it is non-null; for
        // the other three fields, null on both sides counts as equal.
        return this.typename.equals(that.typename)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.urlName == null) ? (that.urlName == null) : this.urlName.equals(that.urlName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four rounds of multiplying by 1000003 and then XOR-ing a field hash (0 for null), with
        // int overflow wrapping. With only typename set, the result is (1000003 ^
        // typename.hashCode()) * 1000003^3, wrapped to 32 bits. Field position matters, so
        // swapping the uuid and name values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (urlName == null) ? 0 : urlName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommonTopic> {
      @Override
      public CommonTopic map(ResponseReader reader) {
        // Reads in fields order; a null __typename from the reader is rejected by the constructor.
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        final String urlName = reader.readString(fields[3]);
        return new CommonTopic(typename, uuid, name, urlName);
      }
    }
  }
}
