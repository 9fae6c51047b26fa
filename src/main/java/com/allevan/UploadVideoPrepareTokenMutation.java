/*
 * Defines one GraphQL mutation for the Apollo runtime. It carries two optional string variables,
 * supplies the query text, name and id that a request needs, and turns a JSON response into an
 * immutable tree of value objects. A caller builds an instance with Builder or the constructor.
 * The runtime then asks it for variables(), queryDocument() or composeRequestBody() when sending,
 * and for responseFieldMapper() or parse() when reading the reply. Each nested response class
 * pairs a static fields array with a Mapper that reads those fields in array order and a
 * marshaller that writes them back in the same order. Each response class caches its toString and
 * hashCode results in transient volatile fields, which stay correct as long as the objects they
 * describe do not change after construction.
 */
package com.allevan;

import static com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify;
import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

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
 * The Mutation type parameters name Data twice because the response data and the wrapped result
 * are the same class, which is why wrapData returns its argument unchanged. The only per-instance
 * state is the Variables object built once in the constructor; everything else is static and
 * shared by all instances.
 */
public final class UploadVideoPrepareTokenMutation implements Mutation<UploadVideoPrepareTokenMutation.Data, UploadVideoPrepareTokenMutation.Data, UploadVideoPrepareTokenMutation.Variables> {
    /**
     * Returned unchanged by operationId(). It is a fixed opaque value; nothing in this class
     * derives it or checks it against QUERY_DOCUMENT, so the two are kept in step only by hand.
     */
    public static final String OPERATION_ID = "cff8cc942514ab425e186e8e5038c4db393fd9f4bac371f9eba12380abdebfaf";

    /**
     * minify runs once at class load and strips the layout whitespace, so the string sent with
     * each request is compact while the source stays readable. Every field read by a Mapper below
     * must also be selected here, because a field left out of this text cannot come back in the
     * response. Each nested selection asks for __typename, which each nested Mapper reads first
     * and which its constructor requires to be non-null. The date fields pass the literal argument
     * format: "utc_strftime".
     */
    public static final String QUERY_DOCUMENT = minify(
        "mutation UploadVideoPrepareTokenMutation($extName: String, $usageKey: String) {\n"
            + "  uploadVideoPrepareToken(extName: $extName, usageKey: $usageKey) {\n"
            + "    __typename\n"
            + "    uploadVideo {\n"
            + "      __typename\n"
            + "      coverUrl\n"
            + "      createdAt(format: \"utc_strftime\")\n"
            + "      duration\n"
            + "      modifiedAt(format: \"utc_strftime\")\n"
            + "      playAuth {\n"
            + "        __typename\n"
            + "        expiresAt(format: \"utc_strftime\")\n"
            + "        value\n"
            + "      }\n"
            + "      playInfos {\n"
            + "        __typename\n"
            + "        bitrate\n"
            + "        createdAt(format: \"utc_strftime\")\n"
            + "        definition\n"
            + "        duration\n"
            + "        encrypt\n"
            + "        format\n"
            + "        fps\n"
            + "        height\n"
            + "        jobId\n"
            + "        modifiedAt(format: \"utc_strftime\")\n"
            + "        playUrl\n"
            + "        statusKey\n"
            + "        streamType\n"
            + "        width\n"
            + "      }\n"
            + "      preprocessStatusKey\n"
            + "      size\n"
            + "      snapshots {\n"
            + "        __typename\n"
            + "        url\n"
            + "      }\n"
            + "      usageKey\n"
            + "      statusKey\n"
            + "      uuid\n"
            + "      videoId\n"
            + "    }\n"
            + "    uploadAddress {\n"
            + "      __typename\n"
            + "      bucket\n"
            + "      endpoint\n"
            + "      fileName\n"
            + "      typeKey\n"
            + "    }\n"
            + "    uploadAuth {\n"
            + "      __typename\n"
            + "      accessKeyId\n"
            + "      accessKeySecret\n"
            + "      expiration\n"
            + "      expiresAt(format: \"utc_strftime\")\n"
            + "      securityToken\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );

    /**
     * Anonymous implementation whose name() returns a fixed string; this one static instance
     * serves every mutation object through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UploadVideoPrepareTokenMutation";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a mutation object always sends the same
     * variables; build a new object to send different values.
     */
    private final UploadVideoPrepareTokenMutation.Variables variables;

    /**
     * Both arguments are Input wrappers rather than plain strings, so a caller can tell an absent
     * variable, which is left out of the request, from one that is present with a null value. A
     * null wrapper itself fails in checkNotNull before any Variables object exists.
     */
    public UploadVideoPrepareTokenMutation(@NotNull Input<String> extName, @NotNull Input<String> usageKey) {
        checkNotNull(extName, "extName == null");
        checkNotNull(usageKey, "usageKey == null");
        // Variables records the defined inputs in its map at this point, so the map is complete
        // before any caller can reach variables().
        this.variables = new Variables(extName, usageKey);
    }

    /**
     * Handed to the runtime as the operation's identifier; see OPERATION_ID for what is and is not
     * derived here.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the already minified text, so each call costs nothing beyond the field read.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UploadVideoPrepareTokenMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Mapper on each call, and that Mapper builds its own child mappers; the runtime
     * applies it to the response's data object to produce the Data root.
     */
    @Override
    public ResponseFieldMapper<UploadVideoPrepareTokenMutation.Data> responseFieldMapper() {
        return new UploadVideoPrepareTokenMutation.Data.Mapper();
    }

    /**
     * Data is both the operation data and the wrapped result type, so there is nothing to convert.
     */
    @Override
    public UploadVideoPrepareTokenMutation.Data wrapData(UploadVideoPrepareTokenMutation.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Main parse path: SimpleOperationResponseParser reads the JSON from source, applies
     * responseFieldMapper() to the data part and uses scalarTypeAdapters for scalar conversion.
     * The three overloads below all end up in this method.
     */
    @Override
    @NotNull
    public Response<UploadVideoPrepareTokenMutation.Data> parse(@NotNull final BufferedSource source,
            @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<UploadVideoPrepareTokenMutation.Data> parse(@NotNull final ByteString byteString,
            @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are written into a fresh okio Buffer, which is itself a BufferedSource, so
        // this overload can reuse the stream version above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<UploadVideoPrepareTokenMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT; every field in this operation is a built-in String,
        // Int, Float-as-Double, object or list, so no custom adapter is needed for these classes.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<UploadVideoPrepareTokenMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes the body with autoPersistQueries false and withQueryDocument true, so the full
     * QUERY_DOCUMENT text travels together with the variables. Use the three-argument overload to
     * change either flag.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same two flags as the overload above, combined with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller pick both flags, for example autoPersistQueries true with withQueryDocument
     * false to leave the query text out of the body.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
            @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * A new Builder starts with both variables absent, so builder().build() with no setter calls
     * yields a mutation whose valueMap is empty and whose request carries no variables.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and meant for one thread: each setter replaces one field and returns this for
     * chaining, and build() reads the current fields. Because the built mutation keeps the Input
     * objects it was given, setters called after build() do not affect a mutation already built.
     */
    public static final class Builder {
        /**
         * Input.absent() keeps the variable out of the request until a setter replaces it.
         */
        private Input<String> extName = Input.absent();

        private Input<String> usageKey = Input.absent();

        /**
         * Package-private, so callers outside com.allevan must go through builder().
         */
        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when extName is null, so
         * extName(null) sends an explicit null, unlike never calling this setter. Example:
         * builder().extName(null).build() puts the key extName with a null value into valueMap,
         * while builder().build() leaves the key out.
         */
        public Builder extName(@Nullable String extName) {
            this.extName = Input.fromNullable(extName);
            return this;
        }

        /**
         * Takes a ready-made Input, so a caller can pass Input.absent() to undo an earlier extName
         * call; a null wrapper is rejected with the message extName == null.
         */
        public Builder extNameInput(@NotNull Input<String> extName) {
            this.extName = checkNotNull(extName, "extName == null");
            return this;
        }

        /**
         * Same rules as extName: a null string becomes a defined Input holding null, which is then
         * sent as an explicit null.
         */
        public Builder usageKey(@Nullable String usageKey) {
            this.usageKey = Input.fromNullable(usageKey);
            return this;
        }

        /**
         * Counterpart of extNameInput for usageKey; passing Input.absent() here removes the
         * variable from the request again.
         */
        public Builder usageKeyInput(@NotNull Input<String> usageKey) {
            this.usageKey = checkNotNull(usageKey, "usageKey == null");
            return this;
        }

        /**
         * Delegates to the public constructor, which repeats the non-null checks on the two
         * wrappers.
         */
        public UploadVideoPrepareTokenMutation build() {
            return new UploadVideoPrepareTokenMutation(extName, usageKey);
        }
    }

    /**
     * Holds the two inputs and a name-to-value map of only the defined ones. The runtime reads
     * valueMap() and marshaller() when it writes the request variables; both use the same defined
     * test, so they agree on which keys appear.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> extName;

        private final Input<String> usageKey;

        /**
         * The valueMap field is declared further down, but Java runs field initializers before the
         * constructor body, so the map already exists when the puts below run.
         */
        Variables(Input<String> extName, Input<String> usageKey) {
            this.extName = extName;
            this.usageKey = usageKey;
            // Only defined inputs enter the map. An absent input leaves no key, while a defined
            // null is stored as a key with a null value, which LinkedHashMap accepts.
            if (extName.defined) {
                valueMap.put("extName", extName.value);
            }
            if (usageKey.defined) {
                valueMap.put("usageKey", usageKey.value);
            }
        }

        /**
         * Returns the wrapper rather than the bare string, so callers keep the distinction between
         * absent and explicit null.
         */
        public Input<String> extName() {
            return this.extName;
        }

        public Input<String> usageKey() {
            return this.usageKey;
        }

        /**
         * Read-only view over the live map. Insertion order from the constructor puts extName
         * before usageKey whenever both are present.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes exactly the keys valueMap holds. A defined null goes through writeString with a
         * null value instead of being skipped, which keeps the explicit-null case visible to the
         * server.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (extName.defined) {
                        writer.writeString("extName", extName.value);
                    }
                    if (usageKey.defined) {
                        writer.writeString("usageKey", usageKey.value);
                    }
                }
            };
        }

        /**
         * transient keeps the map out of Java serialization. Only the constructor fills it, so no
         * code path here changes it after construction.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    }

    /**
     * Root of the response tree; its one nullable child is the object returned under the
     * uploadVideoPrepareToken field.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root field with its two arguments given as variable references rather than
         * literal values, so extName and usageKey are taken from the request variables. The true
         * flag marks the field optional, so the Mapper can receive null for it.
         */
        static final ResponseField[] fields = {
            ResponseField.forObject("uploadVideoPrepareToken", "uploadVideoPrepareToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("extName", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "extName")
                .build())
            .put("usageKey", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "usageKey")
                .build())
                .build(), true, Collections.<Condition>emptyList())
        };

        /**
         * Null when the response has no object under this field; callers must check it before
         * going deeper.
         */
        @Nullable
        final UploadVideoPrepareToken uploadVideoPrepareToken;

        /**
         * Holds the first toString result. The text is built only from final fields, so later
         * calls can reuse it.
         */
        private transient volatile String toString;

        private transient volatile int hashCode;

        /**
         * Set only after hashCode has been stored. Since both fields are volatile, a thread that
         * sees true also sees the stored value. Two threads arriving at once may both compute the
         * hash, and both store the same number.
         */
        private transient volatile boolean hashCodeMemoized;

        public Data(@Nullable UploadVideoPrepareToken uploadVideoPrepareToken) {
            this.uploadVideoPrepareToken = uploadVideoPrepareToken;
        }

        @Nullable
        public UploadVideoPrepareToken uploadVideoPrepareToken() {
            return this.uploadVideoPrepareToken;
        }

        /**
         * Mirrors Mapper: writes fields[0] with the child's own marshaller, or with null when
         * there is no child, so marshalling recurses down the tree one class at a time.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(fields[0], uploadVideoPrepareToken != null ? uploadVideoPrepareToken.marshaller() : null);
                }
            };
        }

        /**
         * Builds the text once and caches it; the child contributes its own cached toString
         * output, or "null" when absent.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{"
                    + "uploadVideoPrepareToken=" + uploadVideoPrepareToken
                    + "}";
            }
            return this.toString;
        }

        /**
         * Two Data objects are equal when both children are null, or when the children are equal
         * by their own equals, which compares field by field down the tree.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadVideoPrepareTokenMutation.Data) {
                UploadVideoPrepareTokenMutation.Data that = (UploadVideoPrepareTokenMutation.Data) o;
                return ((uploadVideoPrepareToken == null) ? (that.uploadVideoPrepareToken == null) : uploadVideoPrepareToken.equals(that.uploadVideoPrepareToken));
            }
            return false;
        }

        /**
         * Starts at 1, multiplies by 1000003 and XORs in the child's hash. With a null child the
         * result is 1 * 1000003 ^ 0 = 1000003. Equal objects hash equally because the same field
         * feeds both equals and hashCode.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (uploadVideoPrepareToken == null) ? 0 : uploadVideoPrepareToken.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Holds one child mapper for as long as this mapper lives; map() passes it the nested
         * reader for the root field.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.Data> {
            final UploadVideoPrepareToken.Mapper uploadVideoPrepareTokenFieldMapper = new UploadVideoPrepareToken.Mapper();

            @Override
            public UploadVideoPrepareTokenMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader adapts the child mapper to the reader callback;
                // readObject gives it a reader scoped to the nested object under fields[0].
                final UploadVideoPrepareToken uploadVideoPrepareToken = reader.readObject(fields[0], new ResponseReader.ObjectReader<UploadVideoPrepareToken>() {
                    @Override
                    public UploadVideoPrepareToken read(ResponseReader reader) {
                        return uploadVideoPrepareTokenFieldMapper.map(reader);
                    }
                });
                return new UploadVideoPrepareTokenMutation.Data(uploadVideoPrepareToken);
            }
        }
    }

    /**
     * Groups the three nested results of the mutation field. Each child is nullable and read by
     * its own Mapper, while __typename is required.
     */
    public static class UploadVideoPrepareToken {
        /**
         * Array positions are the contract shared by Mapper and marshaller: index 0 is __typename,
         * then uploadVideo, uploadAddress and uploadAuth. Reordering entries here without updating
         * both methods would make them read or write under the wrong field.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forObject("uploadVideo", "uploadVideo", null, true, Collections.<Condition>emptyList()),
            ResponseField.forObject("uploadAddress", "uploadAddress", null, true, Collections.<Condition>emptyList()),
            ResponseField.forObject("uploadAuth", "uploadAuth", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final UploadVideo uploadVideo;

        @Nullable
        final UploadAddress uploadAddress;

        @Nullable
        final UploadAuth uploadAuth;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public UploadVideoPrepareToken(@NotNull String typename, @Nullable UploadVideo uploadVideo,
                @Nullable UploadAddress uploadAddress, @Nullable UploadAuth uploadAuth) {
            // A null __typename fails here with the message __typename == null, so a response
            // without it cannot produce an instance; the other three children may be null.
            this.typename = checkNotNull(typename, "__typename == null");
            this.uploadVideo = uploadVideo;
            this.uploadAddress = uploadAddress;
            this.uploadAuth = uploadAuth;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public UploadVideo uploadVideo() {
            return this.uploadVideo;
        }

        @Nullable
        public UploadAddress uploadAddress() {
            return this.uploadAddress;
        }

        @Nullable
        public UploadAuth uploadAuth() {
            return this.uploadAuth;
        }

        /**
         * Writes the four fields in fields order. Each present child contributes its own
         * marshaller, so writing recurses into UploadVideo, UploadAddress and UploadAuth.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // A null child is written as a null object under its field, not left out, so
                    // the written data keeps the same four keys.
                    writer.writeObject(fields[1], uploadVideo != null ? uploadVideo.marshaller() : null);
                    writer.writeObject(fields[2], uploadAddress != null ? uploadAddress.marshaller() : null);
                    writer.writeObject(fields[3], uploadAuth != null ? uploadAuth.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "UploadVideoPrepareToken{"
                    + "__typename=" + typename + ", "
                    + "uploadVideo=" + uploadVideo + ", "
                    + "uploadAddress=" + uploadAddress + ", "
                    + "uploadAuth=" + uploadAuth
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (o instanceof UploadVideoPrepareTokenMutation.UploadVideoPrepareToken) {
                UploadVideoPrepareTokenMutation.UploadVideoPrepareToken that = (UploadVideoPrepareTokenMutation.UploadVideoPrepareToken) o;
                return this.typename.equals(that.typename)
                    && ((uploadVideo == null) ? (that.uploadVideo == null) : uploadVideo.equals(that.uploadVideo))
                    && ((uploadAddress == null) ? (that.uploadAddress == null) : uploadAddress.equals(that.uploadAddress))
                    && ((uploadAuth == null) ? (that.uploadAuth == null) : uploadAuth.equals(that.uploadAuth));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field folds in as h = (h * 1000003) ^ fieldHash, and int overflow wraps
            // silently. A null field contributes 0 but still passes through the multiplication, so
            // a field's position changes the result.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (uploadVideo == null) ? 0 : uploadVideo.hashCode();
                h *= 1000003;
                h ^= (uploadAddress == null) ? 0 : uploadAddress.hashCode();
                h *= 1000003;
                h ^= (uploadAuth == null) ? 0 : uploadAuth.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Keeps one mapper per child type, so map() reuses them instead of creating new ones on
         * every call.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.UploadVideoPrepareToken> {
            final UploadVideo.Mapper uploadVideoFieldMapper = new UploadVideo.Mapper();

            final UploadAddress.Mapper uploadAddressFieldMapper = new UploadAddress.Mapper();

            final UploadAuth.Mapper uploadAuthFieldMapper = new UploadAuth.Mapper();

            /**
             * Reads the fields in fields order and builds the object only after all reads finish;
             * any child the response leaves null stays null in the result.
             */
            @Override
            public UploadVideoPrepareTokenMutation.UploadVideoPrepareToken map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final UploadVideo uploadVideo = reader.readObject(fields[1], new ResponseReader.ObjectReader<UploadVideo>() {
                    @Override
                    public UploadVideo read(ResponseReader reader) {
                        return uploadVideoFieldMapper.map(reader);
                    }
                });
                final UploadAddress uploadAddress = reader.readObject(fields[2], new ResponseReader.ObjectReader<UploadAddress>() {
                    @Override
                    public UploadAddress read(ResponseReader reader) {
                        return uploadAddressFieldMapper.map(reader);
                    }
                });
                final UploadAuth uploadAuth = reader.readObject(fields[3], new ResponseReader.ObjectReader<UploadAuth>() {
                    @Override
                    public UploadAuth read(ResponseReader reader) {
                        return uploadAuthFieldMapper.map(reader);
                    }
                });
                return new UploadVideoPrepareTokenMutation.UploadVideoPrepareToken(__typename, uploadVideo, uploadAddress, uploadAuth);
            }
        }
    }

    /**
     * Holds the fourteen fields selected under uploadVideo: scalar strings and Integers, one
     * nested PlayAuth object and two lists of PlayInfo and Snapshot objects.
     */
    public static class UploadVideo {
        /**
         * Index mapping used by marshaller and Mapper: 0 __typename, 1 coverUrl, 2 createdAt, 3
         * duration, 4 modifiedAt, 5 playAuth, 6 playInfos, 7 preprocessStatusKey, 8 size, 9
         * snapshots, 10 usageKey, 11 statusKey, 12 uuid, 13 videoId. createdAt and modifiedAt
         * carry the format argument and are read as plain strings; no date parsing happens here.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forString("coverUrl", "coverUrl", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("createdAt", "createdAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forInt("duration", "duration", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("modifiedAt", "modifiedAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forObject("playAuth", "playAuth", null, true, Collections.<Condition>emptyList()),
            ResponseField.forList("playInfos", "playInfos", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("preprocessStatusKey", "preprocessStatusKey", null, true, Collections.<Condition>emptyList()),
            ResponseField.forInt("size", "size", null, true, Collections.<Condition>emptyList()),
            ResponseField.forList("snapshots", "snapshots", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("usageKey", "usageKey", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("statusKey", "statusKey", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("uuid", "uuid", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("videoId", "videoId", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String coverUrl;

        @Nullable
        final String createdAt;

        /**
         * Read with readInt, so it is a whole number here, unlike PlayInfo.duration, which is read
         * as a Double.
         */
        @Nullable
        final Integer duration;

        @Nullable
        final String modifiedAt;

        @Nullable
        final PlayAuth playAuth;

        /**
         * Null when the response has no list; otherwise it holds one PlayInfo per list element, in
         * response order.
         */
        @Nullable
        final List<PlayInfo> playInfos;

        @Nullable
        final String preprocessStatusKey;

        @Nullable
        final Integer size;

        @Nullable
        final List<Snapshot> snapshots;

        @Nullable
        final String usageKey;

        @Nullable
        final String statusKey;

        @Nullable
        final String uuid;

        @Nullable
        final String videoId;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Stores every reference as given, the two lists included, with no copying; only typename
         * is checked, so the other thirteen values may all be null.
         */
        public UploadVideo(@NotNull String typename, @Nullable String coverUrl, @Nullable String createdAt,
                @Nullable Integer duration, @Nullable String modifiedAt, @Nullable PlayAuth playAuth,
                @Nullable List<PlayInfo> playInfos, @Nullable String preprocessStatusKey, @Nullable Integer size,
                @Nullable List<Snapshot> snapshots, @Nullable String usageKey, @Nullable String statusKey,
                @Nullable String uuid, @Nullable String videoId) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.coverUrl = coverUrl;
            this.createdAt = createdAt;
            this.duration = duration;
            this.modifiedAt = modifiedAt;
            this.playAuth = playAuth;
            this.playInfos = playInfos;
            this.preprocessStatusKey = preprocessStatusKey;
            this.size = size;
            this.snapshots = snapshots;
            this.usageKey = usageKey;
            this.statusKey = statusKey;
            this.uuid = uuid;
            this.videoId = videoId;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String coverUrl() {
            return this.coverUrl;
        }

        @Nullable
        public String createdAt() {
            return this.createdAt;
        }

        @Nullable
        public Integer duration() {
            return this.duration;
        }

        @Nullable
        public String modifiedAt() {
            return this.modifiedAt;
        }

        @Nullable
        public PlayAuth playAuth() {
            return this.playAuth;
        }

        @Nullable
        public List<PlayInfo> playInfos() {
            return this.playInfos;
        }

        @Nullable
        public String preprocessStatusKey() {
            return this.preprocessStatusKey;
        }

        @Nullable
        public Integer size() {
            return this.size;
        }

        @Nullable
        public List<Snapshot> snapshots() {
            return this.snapshots;
        }

        @Nullable
        public String usageKey() {
            return this.usageKey;
        }

        @Nullable
        public String statusKey() {
            return this.statusKey;
        }

        @Nullable
        public String uuid() {
            return this.uuid;
        }

        @Nullable
        public String videoId() {
            return this.videoId;
        }

        /**
         * Writes fields 0 to 13 in order, choosing writeString, writeInt, writeObject or writeList
         * to match each entry's kind in fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], coverUrl);
                    writer.writeString(fields[2], createdAt);
                    writer.writeInt(fields[3], duration);
                    writer.writeString(fields[4], modifiedAt);
                    writer.writeObject(fields[5], playAuth != null ? playAuth.marshaller() : null);
                    // The ListWriter receives the list and writes each PlayInfo through that
                    // element's own marshaller. Elements are dereferenced without a null check, so
                    // every entry of playInfos must be non-null when marshalling.
                    writer.writeList(fields[6], playInfos, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Unchecked cast: ListWriter.write takes a raw List, so the element
                            // type is restored here before the loop.
                            for (PlayInfo item : (List<PlayInfo>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[7], preprocessStatusKey);
                    writer.writeInt(fields[8], size);
                    // Same list pattern as playInfos, for Snapshot elements; entries must be
                    // non-null here too.
                    writer.writeList(fields[9], snapshots, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Snapshot item : (List<Snapshot>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[10], usageKey);
                    writer.writeString(fields[11], statusKey);
                    writer.writeString(fields[12], uuid);
                    writer.writeString(fields[13], videoId);
                }
            };
        }

        /**
         * List fields appear through List.toString, which calls each element's own cached
         * toString, so the text grows with the number of play entries and snapshots.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "UploadVideo{"
                    + "__typename=" + typename + ", "
                    + "coverUrl=" + coverUrl + ", "
                    + "createdAt=" + createdAt + ", "
                    + "duration=" + duration + ", "
                    + "modifiedAt=" + modifiedAt + ", "
                    + "playAuth=" + playAuth + ", "
                    + "playInfos=" + playInfos + ", "
                    + "preprocessStatusKey=" + preprocessStatusKey + ", "
                    + "size=" + size + ", "
                    + "snapshots=" + snapshots + ", "
                    + "usageKey=" + usageKey + ", "
                    + "statusKey=" + statusKey + ", "
                    + "uuid=" + uuid + ", "
                    + "videoId=" + videoId
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Lists compare with List.equals, so two UploadVideo objects differ if their play
            // entries or snapshots differ in content or in order.
            if (o instanceof UploadVideoPrepareTokenMutation.UploadVideo) {
                UploadVideoPrepareTokenMutation.UploadVideo that = (UploadVideoPrepareTokenMutation.UploadVideo) o;
                return this.typename.equals(that.typename)
                    && ((coverUrl == null) ? (that.coverUrl == null) : coverUrl.equals(that.coverUrl))
                    && ((createdAt == null) ? (that.createdAt == null) : createdAt.equals(that.createdAt))
                    && ((duration == null) ? (that.duration == null) : duration.equals(that.duration))
                    && ((modifiedAt == null) ? (that.modifiedAt == null) : modifiedAt.equals(that.modifiedAt))
                    && ((playAuth == null) ? (that.playAuth == null) : playAuth.equals(that.playAuth))
                    && ((playInfos == null) ? (that.playInfos == null) : playInfos.equals(that.playInfos))
                    && ((preprocessStatusKey == null) ? (that.preprocessStatusKey == null) : preprocessStatusKey.equals(that.preprocessStatusKey))
                    && ((size == null) ? (that.size == null) : size.equals(that.size))
                    && ((snapshots == null) ? (that.snapshots == null) : snapshots.equals(that.snapshots))
                    && ((usageKey == null) ? (that.usageKey == null) : usageKey.equals(that.usageKey))
                    && ((statusKey == null) ? (that.statusKey == null) : statusKey.equals(that.statusKey))
                    && ((uuid == null) ? (that.uuid == null) : uuid.equals(that.uuid))
                    && ((videoId == null) ? (that.videoId == null) : videoId.equals(that.videoId));
            }
            return false;
        }

        /**
         * Worked start: with __typename "a", whose String hash is 97, h becomes 1000003 ^ 97 =
         * 999970 before the next multiplication; later steps overflow int and wrap.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (modifiedAt == null) ? 0 : modifiedAt.hashCode();
                h *= 1000003;
                h ^= (playAuth == null) ? 0 : playAuth.hashCode();
                h *= 1000003;
                h ^= (playInfos == null) ? 0 : playInfos.hashCode();
                h *= 1000003;
                h ^= (preprocessStatusKey == null) ? 0 : preprocessStatusKey.hashCode();
                h *= 1000003;
                h ^= (size == null) ? 0 : size.hashCode();
                h *= 1000003;
                h ^= (snapshots == null) ? 0 : snapshots.hashCode();
                h *= 1000003;
                h ^= (usageKey == null) ? 0 : usageKey.hashCode();
                h *= 1000003;
                h ^= (statusKey == null) ? 0 : statusKey.hashCode();
                h *= 1000003;
                h ^= (uuid == null) ? 0 : uuid.hashCode();
                h *= 1000003;
                h ^= (videoId == null) ? 0 : videoId.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Child mappers for the nested object and the two list element types are created once per
         * UploadVideo.Mapper and reused for every element.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.UploadVideo> {
            final PlayAuth.Mapper playAuthFieldMapper = new PlayAuth.Mapper();

            final PlayInfo.Mapper playInfoFieldMapper = new PlayInfo.Mapper();

            final Snapshot.Mapper snapshotFieldMapper = new Snapshot.Mapper();

            @Override
            public UploadVideoPrepareTokenMutation.UploadVideo map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String coverUrl = reader.readString(fields[1]);
                final String createdAt = reader.readString(fields[2]);
                final Integer duration = reader.readInt(fields[3]);
                final String modifiedAt = reader.readString(fields[4]);
                final PlayAuth playAuth = reader.readObject(fields[5], new ResponseReader.ObjectReader<PlayAuth>() {
                    @Override
                    public PlayAuth read(ResponseReader reader) {
                        return playAuthFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element. Each element is itself an
                // object, so listItemReader.readObject hands a nested reader to the PlayInfo
                // mapper.
                final List<PlayInfo> playInfos = reader.readList(fields[6], new ResponseReader.ListReader<PlayInfo>() {
                    @Override
                    public PlayInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PlayInfo>() {
                            @Override
                            public PlayInfo read(ResponseReader reader) {
                                return playInfoFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String preprocessStatusKey = reader.readString(fields[7]);
                final Integer size = reader.readInt(fields[8]);
                // Same per-element pattern as playInfos, handing each snapshot element to the
                // Snapshot mapper.
                final List<Snapshot> snapshots = reader.readList(fields[9], new ResponseReader.ListReader<Snapshot>() {
                    @Override
                    public Snapshot read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Snapshot>() {
                            @Override
                            public Snapshot read(ResponseReader reader) {
                                return snapshotFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String usageKey = reader.readString(fields[10]);
                final String statusKey = reader.readString(fields[11]);
                final String uuid = reader.readString(fields[12]);
                final String videoId = reader.readString(fields[13]);
                // Most arguments are Strings, so the compiler cannot catch two swapped positions;
                // keep this argument order matched to the constructor signature.
                return new UploadVideoPrepareTokenMutation.UploadVideo(__typename, coverUrl, createdAt, duration, modifiedAt, playAuth, playInfos, preprocessStatusKey, size, snapshots, usageKey, statusKey, uuid, videoId);
            }
        }
    }

    /**
     * Holds the playAuth object: a required __typename plus two optional strings, expiresAt, which
     * is requested with the format argument, and value.
     */
    public static class PlayAuth {
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forString("expiresAt", "expiresAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forString("value", "value", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String expiresAt;

        @Nullable
        final String value;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Only typename is checked; expiresAt and value may both be null.
         */
        public PlayAuth(@NotNull String typename, @Nullable String expiresAt, @Nullable String value) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.expiresAt = expiresAt;
            this.value = value;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String expiresAt() {
            return this.expiresAt;
        }

        @Nullable
        public String value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], expiresAt);
                    writer.writeString(fields[2], value);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "PlayAuth{"
                    + "__typename=" + typename + ", "
                    + "expiresAt=" + expiresAt + ", "
                    + "value=" + value
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadVideoPrepareTokenMutation.PlayAuth) {
                UploadVideoPrepareTokenMutation.PlayAuth that = (UploadVideoPrepareTokenMutation.PlayAuth) o;
                return this.typename.equals(that.typename)
                    && ((expiresAt == null) ? (that.expiresAt == null) : expiresAt.equals(that.expiresAt))
                    && ((value == null) ? (that.value == null) : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (expiresAt == null) ? 0 : expiresAt.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Needs no child mappers, since every field here is a scalar string read straight from the
         * reader.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.PlayAuth> {
            @Override
            public UploadVideoPrepareTokenMutation.PlayAuth map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String expiresAt = reader.readString(fields[1]);
                final String value = reader.readString(fields[2]);
                return new UploadVideoPrepareTokenMutation.PlayAuth(__typename, expiresAt, value);
            }
        }
    }

    /**
     * One element of UploadVideo.playInfos, with fifteen fields that mix Strings, Integers and
     * Doubles.
     */
    public static class PlayInfo {
        /**
         * Index mapping: 0 __typename, 1 bitrate, 2 createdAt, 3 definition, 4 duration, 5
         * encrypt, 6 format, 7 fps, 8 height, 9 jobId, 10 modifiedAt, 11 playUrl, 12 statusKey, 13
         * streamType, 14 width. bitrate, duration and fps use forDouble while encrypt, height and
         * width use forInt; the read and write calls must use the matching typed method.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forDouble("bitrate", "bitrate", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("createdAt", "createdAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forString("definition", "definition", null, true, Collections.<Condition>emptyList()),
            ResponseField.forDouble("duration", "duration", null, true, Collections.<Condition>emptyList()),
            ResponseField.forInt("encrypt", "encrypt", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("format", "format", null, true, Collections.<Condition>emptyList()),
            ResponseField.forDouble("fps", "fps", null, true, Collections.<Condition>emptyList()),
            ResponseField.forInt("height", "height", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("jobId", "jobId", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("modifiedAt", "modifiedAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forString("playUrl", "playUrl", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("statusKey", "statusKey", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("streamType", "streamType", null, true, Collections.<Condition>emptyList()),
            ResponseField.forInt("width", "width", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        /**
         * Boxed, so a missing value stays null instead of turning into 0.0; the same holds for the
         * other Double and Integer fields in this class.
         */
        @Nullable
        final Double bitrate;

        @Nullable
        final String createdAt;

        @Nullable
        final String definition;

        @Nullable
        final Double duration;

        @Nullable
        final Integer encrypt;

        @Nullable
        final String format;

        @Nullable
        final Double fps;

        @Nullable
        final Integer height;

        @Nullable
        final String jobId;

        @Nullable
        final String modifiedAt;

        @Nullable
        final String playUrl;

        @Nullable
        final String statusKey;

        @Nullable
        final String streamType;

        @Nullable
        final Integer width;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Stores the values as given; only typename is checked, so a PlayInfo can exist with every
         * other field null.
         */
        public PlayInfo(@NotNull String typename, @Nullable Double bitrate, @Nullable String createdAt,
                @Nullable String definition, @Nullable Double duration, @Nullable Integer encrypt,
                @Nullable String format, @Nullable Double fps, @Nullable Integer height, @Nullable String jobId,
                @Nullable String modifiedAt, @Nullable String playUrl, @Nullable String statusKey,
                @Nullable String streamType, @Nullable Integer width) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.bitrate = bitrate;
            this.createdAt = createdAt;
            this.definition = definition;
            this.duration = duration;
            this.encrypt = encrypt;
            this.format = format;
            this.fps = fps;
            this.height = height;
            this.jobId = jobId;
            this.modifiedAt = modifiedAt;
            this.playUrl = playUrl;
            this.statusKey = statusKey;
            this.streamType = streamType;
            this.width = width;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public Double bitrate() {
            return this.bitrate;
        }

        @Nullable
        public String createdAt() {
            return this.createdAt;
        }

        @Nullable
        public String definition() {
            return this.definition;
        }

        @Nullable
        public Double duration() {
            return this.duration;
        }

        @Nullable
        public Integer encrypt() {
            return this.encrypt;
        }

        @Nullable
        public String format() {
            return this.format;
        }

        @Nullable
        public Double fps() {
            return this.fps;
        }

        @Nullable
        public Integer height() {
            return this.height;
        }

        @Nullable
        public String jobId() {
            return this.jobId;
        }

        @Nullable
        public String modifiedAt() {
            return this.modifiedAt;
        }

        @Nullable
        public String playUrl() {
            return this.playUrl;
        }

        @Nullable
        public String statusKey() {
            return this.statusKey;
        }

        @Nullable
        public String streamType() {
            return this.streamType;
        }

        @Nullable
        public Integer width() {
            return this.width;
        }

        /**
         * Each typed write mirrors the field's kind in fields, so a Double field goes through
         * writeDouble and an Integer field through writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeDouble(fields[1], bitrate);
                    writer.writeString(fields[2], createdAt);
                    writer.writeString(fields[3], definition);
                    writer.writeDouble(fields[4], duration);
                    writer.writeInt(fields[5], encrypt);
                    writer.writeString(fields[6], format);
                    writer.writeDouble(fields[7], fps);
                    writer.writeInt(fields[8], height);
                    writer.writeString(fields[9], jobId);
                    writer.writeString(fields[10], modifiedAt);
                    writer.writeString(fields[11], playUrl);
                    writer.writeString(fields[12], statusKey);
                    writer.writeString(fields[13], streamType);
                    writer.writeInt(fields[14], width);
                }
            };
        }

        /**
         * Double values print through Double.toString, so a bitrate of 1500 appears as 1500.0 in
         * the cached text.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "PlayInfo{"
                    + "__typename=" + typename + ", "
                    + "bitrate=" + bitrate + ", "
                    + "createdAt=" + createdAt + ", "
                    + "definition=" + definition + ", "
                    + "duration=" + duration + ", "
                    + "encrypt=" + encrypt + ", "
                    + "format=" + format + ", "
                    + "fps=" + fps + ", "
                    + "height=" + height + ", "
                    + "jobId=" + jobId + ", "
                    + "modifiedAt=" + modifiedAt + ", "
                    + "playUrl=" + playUrl + ", "
                    + "statusKey=" + statusKey + ", "
                    + "streamType=" + streamType + ", "
                    + "width=" + width
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Double fields compare with Double.equals, which matches on bit patterns: two NaN
            // bitrates count as equal, while 0.0 and -0.0 do not.
            if (o instanceof UploadVideoPrepareTokenMutation.PlayInfo) {
                UploadVideoPrepareTokenMutation.PlayInfo that = (UploadVideoPrepareTokenMutation.PlayInfo) o;
                return this.typename.equals(that.typename)
                    && ((bitrate == null) ? (that.bitrate == null) : bitrate.equals(that.bitrate))
                    && ((createdAt == null) ? (that.createdAt == null) : createdAt.equals(that.createdAt))
                    && ((definition == null) ? (that.definition == null) : definition.equals(that.definition))
                    && ((duration == null) ? (that.duration == null) : duration.equals(that.duration))
                    && ((encrypt == null) ? (that.encrypt == null) : encrypt.equals(that.encrypt))
                    && ((format == null) ? (that.format == null) : format.equals(that.format))
                    && ((fps == null) ? (that.fps == null) : fps.equals(that.fps))
                    && ((height == null) ? (that.height == null) : height.equals(that.height))
                    && ((jobId == null) ? (that.jobId == null) : jobId.equals(that.jobId))
                    && ((modifiedAt == null) ? (that.modifiedAt == null) : modifiedAt.equals(that.modifiedAt))
                    && ((playUrl == null) ? (that.playUrl == null) : playUrl.equals(that.playUrl))
                    && ((statusKey == null) ? (that.statusKey == null) : statusKey.equals(that.statusKey))
                    && ((streamType == null) ? (that.streamType == null) : streamType.equals(that.streamType))
                    && ((width == null) ? (that.width == null) : width.equals(that.width));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Double.hashCode folds the value's 64 bits into 32 and agrees with Double.equals, so
            // NaN and signed zeros hash the same way they compare.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (bitrate == null) ? 0 : bitrate.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (definition == null) ? 0 : definition.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (encrypt == null) ? 0 : encrypt.hashCode();
                h *= 1000003;
                h ^= (format == null) ? 0 : format.hashCode();
                h *= 1000003;
                h ^= (fps == null) ? 0 : fps.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (jobId == null) ? 0 : jobId.hashCode();
                h *= 1000003;
                h ^= (modifiedAt == null) ? 0 : modifiedAt.hashCode();
                h *= 1000003;
                h ^= (playUrl == null) ? 0 : playUrl.hashCode();
                h *= 1000003;
                h ^= (statusKey == null) ? 0 : statusKey.hashCode();
                h *= 1000003;
                h ^= (streamType == null) ? 0 : streamType.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Reads the fifteen fields in index order with the typed method matching each entry:
         * readDouble for 1, 4 and 7, readInt for 5, 8 and 14, and readString for the rest.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.PlayInfo> {
            @Override
            public UploadVideoPrepareTokenMutation.PlayInfo map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final Double bitrate = reader.readDouble(fields[1]);
                final String createdAt = reader.readString(fields[2]);
                final String definition = reader.readString(fields[3]);
                final Double duration = reader.readDouble(fields[4]);
                final Integer encrypt = reader.readInt(fields[5]);
                final String format = reader.readString(fields[6]);
                final Double fps = reader.readDouble(fields[7]);
                final Integer height = reader.readInt(fields[8]);
                final String jobId = reader.readString(fields[9]);
                final String modifiedAt = reader.readString(fields[10]);
                final String playUrl = reader.readString(fields[11]);
                final String statusKey = reader.readString(fields[12]);
                final String streamType = reader.readString(fields[13]);
                final Integer width = reader.readInt(fields[14]);
                return new UploadVideoPrepareTokenMutation.PlayInfo(__typename, bitrate, createdAt, definition, duration, encrypt, format, fps, height, jobId, modifiedAt, playUrl, statusKey, streamType, width);
            }
        }
    }

    /**
     * One element of UploadVideo.snapshots, with a required __typename and an optional url.
     */
    public static class Snapshot {
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forString("url", "url", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String url;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Only typename is checked; url may be null.
         */
        public Snapshot(@NotNull String typename, @Nullable String url) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Snapshot{"
                    + "__typename=" + typename + ", "
                    + "url=" + url
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadVideoPrepareTokenMutation.Snapshot) {
                UploadVideoPrepareTokenMutation.Snapshot that = (UploadVideoPrepareTokenMutation.Snapshot) o;
                return this.typename.equals(that.typename)
                    && ((url == null) ? (that.url == null) : url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With __typename "a" and a null url: h = 1 * 1000003 ^ 97 = 999970, then 999970 *
            // 1000003 wraps in int arithmetic, and XOR with 0 leaves that value unchanged.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Reads the two strings in fields order, index 0 then 1, and hands them to the
         * constructor, which rejects a null __typename.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.Snapshot> {
            @Override
            public UploadVideoPrepareTokenMutation.Snapshot map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String url = reader.readString(fields[1]);
                return new UploadVideoPrepareTokenMutation.Snapshot(__typename, url);
            }
        }
    }

    /**
     * Holds the uploadAddress result: a required __typename and four optional strings, read and
     * written in the order of fields.
     */
    public static class UploadAddress {
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forString("bucket", "bucket", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("endpoint", "endpoint", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("fileName", "fileName", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("typeKey", "typeKey", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String bucket;

        @Nullable
        final String endpoint;

        @Nullable
        final String fileName;

        @Nullable
        final String typeKey;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Only typename is checked; bucket, endpoint, fileName and typeKey may each be null.
         */
        public UploadAddress(@NotNull String typename, @Nullable String bucket, @Nullable String endpoint,
                @Nullable String fileName, @Nullable String typeKey) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.bucket = bucket;
            this.endpoint = endpoint;
            this.fileName = fileName;
            this.typeKey = typeKey;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String bucket() {
            return this.bucket;
        }

        @Nullable
        public String endpoint() {
            return this.endpoint;
        }

        @Nullable
        public String fileName() {
            return this.fileName;
        }

        @Nullable
        public String typeKey() {
            return this.typeKey;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], bucket);
                    writer.writeString(fields[2], endpoint);
                    writer.writeString(fields[3], fileName);
                    writer.writeString(fields[4], typeKey);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "UploadAddress{"
                    + "__typename=" + typename + ", "
                    + "bucket=" + bucket + ", "
                    + "endpoint=" + endpoint + ", "
                    + "fileName=" + fileName + ", "
                    + "typeKey=" + typeKey
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadVideoPrepareTokenMutation.UploadAddress) {
                UploadVideoPrepareTokenMutation.UploadAddress that = (UploadVideoPrepareTokenMutation.UploadAddress) o;
                return this.typename.equals(that.typename)
                    && ((bucket == null) ? (that.bucket == null) : bucket.equals(that.bucket))
                    && ((endpoint == null) ? (that.endpoint == null) : endpoint.equals(that.endpoint))
                    && ((fileName == null) ? (that.fileName == null) : fileName.equals(that.fileName))
                    && ((typeKey == null) ? (that.typeKey == null) : typeKey.equals(that.typeKey));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (bucket == null) ? 0 : bucket.hashCode();
                h *= 1000003;
                h ^= (endpoint == null) ? 0 : endpoint.hashCode();
                h *= 1000003;
                h ^= (fileName == null) ? 0 : fileName.hashCode();
                h *= 1000003;
                h ^= (typeKey == null) ? 0 : typeKey.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * All five reads are readString, in index order 0 to 4, matching the constructor's
         * parameter order.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.UploadAddress> {
            @Override
            public UploadVideoPrepareTokenMutation.UploadAddress map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String bucket = reader.readString(fields[1]);
                final String endpoint = reader.readString(fields[2]);
                final String fileName = reader.readString(fields[3]);
                final String typeKey = reader.readString(fields[4]);
                return new UploadVideoPrepareTokenMutation.UploadAddress(__typename, bucket, endpoint, fileName, typeKey);
            }
        }
    }

    /**
     * Holds the uploadAuth result. Besides __typename it has four strings and one Integer,
     * expiration, which is the only field here read with readInt.
     */
    public static class UploadAuth {
        /**
         * Index mapping: 0 __typename, 1 accessKeyId, 2 accessKeySecret, 3 expiration, 4
         * expiresAt, 5 securityToken. expiresAt carries the format argument; expiration carries
         * none.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
            ResponseField.forString("accessKeyId", "accessKeyId", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("accessKeySecret", "accessKeySecret", null, true, Collections.<Condition>emptyList()),
            ResponseField.forInt("expiration", "expiration", null, true, Collections.<Condition>emptyList()),
            ResponseField.forString("expiresAt", "expiresAt", new UnmodifiableMapBuilder<String, Object>(1)
                .put("format", "utc_strftime")
                .build(), true, Collections.<Condition>emptyList()),
            ResponseField.forString("securityToken", "securityToken", null, true, Collections.<Condition>emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String accessKeyId;

        @Nullable
        final String accessKeySecret;

        /**
         * Boxed Integer, so a missing value stays null; it is read independently of expiresAt,
         * which is a separate string field.
         */
        @Nullable
        final Integer expiration;

        @Nullable
        final String expiresAt;

        @Nullable
        final String securityToken;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Only typename is checked; the five other values are stored as given and may be null.
         */
        public UploadAuth(@NotNull String typename, @Nullable String accessKeyId, @Nullable String accessKeySecret,
                @Nullable Integer expiration, @Nullable String expiresAt, @Nullable String securityToken) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.expiration = expiration;
            this.expiresAt = expiresAt;
            this.securityToken = securityToken;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String accessKeyId() {
            return this.accessKeyId;
        }

        @Nullable
        public String accessKeySecret() {
            return this.accessKeySecret;
        }

        @Nullable
        public Integer expiration() {
            return this.expiration;
        }

        @Nullable
        public String expiresAt() {
            return this.expiresAt;
        }

        @Nullable
        public String securityToken() {
            return this.securityToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], accessKeyId);
                    writer.writeString(fields[2], accessKeySecret);
                    writer.writeInt(fields[3], expiration);
                    writer.writeString(fields[4], expiresAt);
                    writer.writeString(fields[5], securityToken);
                }
            };
        }

        /**
         * Cached like the other classes; all six field values appear in the text, nulls shown as
         * "null".
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "UploadAuth{"
                    + "__typename=" + typename + ", "
                    + "accessKeyId=" + accessKeyId + ", "
                    + "accessKeySecret=" + accessKeySecret + ", "
                    + "expiration=" + expiration + ", "
                    + "expiresAt=" + expiresAt + ", "
                    + "securityToken=" + securityToken
                    + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadVideoPrepareTokenMutation.UploadAuth) {
                UploadVideoPrepareTokenMutation.UploadAuth that = (UploadVideoPrepareTokenMutation.UploadAuth) o;
                return this.typename.equals(that.typename)
                    && ((accessKeyId == null) ? (that.accessKeyId == null) : accessKeyId.equals(that.accessKeyId))
                    && ((accessKeySecret == null) ? (that.accessKeySecret == null) : accessKeySecret.equals(that.accessKeySecret))
                    && ((expiration == null) ? (that.expiration == null) : expiration.equals(that.expiration))
                    && ((expiresAt == null) ? (that.expiresAt == null) : expiresAt.equals(that.expiresAt))
                    && ((securityToken == null) ? (that.securityToken == null) : securityToken.equals(that.securityToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (accessKeyId == null) ? 0 : accessKeyId.hashCode();
                h *= 1000003;
                h ^= (accessKeySecret == null) ? 0 : accessKeySecret.hashCode();
                h *= 1000003;
                h ^= (expiration == null) ? 0 : expiration.hashCode();
                h *= 1000003;
                h ^= (expiresAt == null) ? 0 : expiresAt.hashCode();
                h *= 1000003;
                h ^= (securityToken == null) ? 0 : securityToken.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Same order as fields; readInt at index 3 is the only non-string read.
         */
        public static final class Mapper implements ResponseFieldMapper<UploadVideoPrepareTokenMutation.UploadAuth> {
            @Override
            public UploadVideoPrepareTokenMutation.UploadAuth map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String accessKeyId = reader.readString(fields[1]);
                final String accessKeySecret = reader.readString(fields[2]);
                final Integer expiration = reader.readInt(fields[3]);
                final String expiresAt = reader.readString(fields[4]);
                final String securityToken = reader.readString(fields[5]);
                return new UploadVideoPrepareTokenMutation.UploadAuth(__typename, accessKeyId, accessKeySecret, expiration, expiresAt, securityToken);
            }
        }
    }
}
