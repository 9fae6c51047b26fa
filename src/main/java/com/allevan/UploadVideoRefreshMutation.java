/*
 * Defines a GraphQL mutation named UploadVideoRefreshMutation that takes one optional string
 * variable, uuid, and turns the server's JSON reply into immutable value objects. A caller builds
 * the operation through Builder or the constructor; Variables holds the uuid and emits it only
 * when its Input is defined. composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. parse hands the reply to SimpleOperationResponseParser, which
 * starts at Data.Mapper; each mapper then delegates downward through UploadVideoRefresh and
 * UploadVideo to the PlayAuth, PlayInfo and Snapshot mappers. In every value class, a static
 * fields array fixes the index order shared by its Mapper's reads and its marshaller's writes, and
 * toString and hashCode are computed once and cached.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. Instances are immutable once built: the only state is the Variables object
 * created in the constructor.
 */
public final class UploadVideoRefreshMutation implements Mutation<UploadVideoRefreshMutation.Data, UploadVideoRefreshMutation.Data, UploadVideoRefreshMutation.Variables> {
   /**
    * Public copy of the operation identifier. operationId() returns its own copy of the same
    * literal rather than this constant, so editing one without the other makes the two disagree.
    */
   public static final String OPERATION_ID = "a2f99c0488893f63914c36342dd6675f2970705184549ada71b0eb0f6fe1c3ec";
   /**
    * Minified once, when the class loads. Every name selected here must match a ResponseField name
    * in the nested fields arrays, because the mappers look values up by those names. The three
    * timestamp fields pass format "utc_strftime" here, and their ResponseField entries carry the
    * same argument map.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UploadVideoRefreshMutation($uuid: String) {\n  uploadVideoRefresh(uuid: $uuid) {\n    __typename\n    uploadVideo {\n      __typename\n      coverUrl\n      createdAt(format: \"utc_strftime\")\n      duration\n      modifiedAt(format: \"utc_strftime\")\n      playAuth {\n        __typename\n        expiresAt(format: \"utc_strftime\")\n        value\n      }\n      playInfos {\n        __typename\n        bitrate\n        createdAt(format: \"utc_strftime\")\n        definition\n        duration\n        encrypt\n        format\n        fps\n        height\n        jobId\n        modifiedAt(format: \"utc_strftime\")\n        playUrl\n        statusKey\n        streamType\n        width\n      }\n      preprocessStatusKey\n      size\n      snapshots {\n        __typename\n        url\n      }\n      usageKey\n      statusKey\n      uuid\n      videoId\n    }\n  }\n}");
   /**
    * A single anonymous instance is shared by every mutation object. The name it returns matches
    * the name in the mutation header of QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "UploadVideoRefreshMutation";
      }
   };
   /**
    * Assigned once in the constructor and returned as-is by variables(), so all request bodies
    * composed from this object carry the same uuid.
    */
   private final UploadVideoRefreshMutation.Variables variables;

   /**
    * The Input wrapper itself must be non-null, but it may be Input.absent(). In that case the
    * uuid variable is left out of the request entirely, instead of being sent as null.
    */
   public UploadVideoRefreshMutation(@NotNull Input<String> uuid) {
      // Throws a NullPointerException with this message before any Variables object exists, so a
      // failed call leaves nothing half built.
      Utils.checkNotNull(uuid, "uuid == null");
      this.variables = new UploadVideoRefreshMutation.Variables(uuid);
   }

   /**
    * Returns the literal directly instead of OPERATION_ID; the two must be kept identical by hand.
    */
   public String operationId() {
      return "a2f99c0488893f63914c36342dd6675f2970705184549ada71b0eb0f6fe1c3ec";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @NotNull
   public ByteString composeRequestBody() {
      // Uses the defaults autoPersistQueries=false and withQueryDocument=true, so the body carries
      // the full query text together with the default scalar adapters.
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
      // Same defaults as the no-argument form; only the scalar adapters used to serialise
      // variables can be swapped.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   @NotNull
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      // The only overload that lets the caller turn on persisted-query mode or drop the query
      // text. The flags are forwarded unchanged.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   public UploadVideoRefreshMutation.Data wrapData(UploadVideoRefreshMutation.Data data) {
      // Identity, because the raw and wrapped data types are the same class.
      return data;
   }

   public ResponseFieldMapper<UploadVideoRefreshMutation.Data> responseFieldMapper() {
      // Each call builds a fresh Data.Mapper. Its constructor chain creates one mapper per nested
      // type, so the whole mapper tree is rebuilt on each call.
      return new UploadVideoRefreshMutation.Data.Mapper();
   }

   @NotNull
   public Response<UploadVideoRefreshMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
      // Delegates to the two-argument form with ScalarTypeAdapters.DEFAULT.
      return this.parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public Response<UploadVideoRefreshMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser reads the reply and obtains the root mapper through this operation's
      // responseFieldMapper(). A malformed stream surfaces as the IOException declared here.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @NotNull
   public Response<UploadVideoRefreshMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
      // Copies the bytes into a new okio Buffer, which is itself a BufferedSource. The cast only
      // selects the BufferedSource overload.
      return this.parse((BufferedSource)(new Buffer()).write(byteString), ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public Response<UploadVideoRefreshMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Same as the one-argument ByteString form, but with caller-supplied scalar adapters.
      return this.parse((BufferedSource)(new Buffer()).write(byteString), scalarTypeAdapters);
   }

   public UploadVideoRefreshMutation.Variables variables() {
      return this.variables;
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   public static UploadVideoRefreshMutation.Builder builder() {
      // The builder's constructor has package access, so outside code gets a Builder only through
      // this method.
      return new UploadVideoRefreshMutation.Builder();
   }

   public static final class Builder {
      /**
       * Starts absent, so build() without any uuid call produces a mutation whose variables
       * contain no uuid key at all.
       */
      private Input<String> uuid = Input.<String>absent();

      Builder() {
      }

      /**
       * Input.fromNullable marks the input as defined even when the value is null. For example,
       * uuid(null) yields a valueMap of {uuid=null} and writes an explicit null, whereas never
       * calling this method omits the variable.
       */
      public UploadVideoRefreshMutation.Builder uuid(@Nullable String uuid) {
         this.uuid = Input.<String>fromNullable(uuid);
         return this;
      }

      /**
       * Rejects a null Input object but accepts Input.absent(), which lets a caller reset the
       * builder to "omit uuid".
       */
      public UploadVideoRefreshMutation.Builder uuidInput(@NotNull Input<String> uuid) {
         this.uuid = Utils.checkNotNull(uuid, "uuid == null");
         return this;
      }

      public UploadVideoRefreshMutation build() {
         // Each call creates a new mutation from the builder's current Input. Later setter calls
         // replace the builder's reference and do not affect mutations already built.
         return new UploadVideoRefreshMutation(this.uuid);
      }
   }

   /**
    * Holds the single optional variable. It exposes that variable two ways that must agree: as a
    * map through valueMap(), and as writer calls through marshaller().
    */
   public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
      private final Input<String> uuid;
      /**
       * Transient, and filled only in the constructor. It holds zero entries when uuid is absent
       * and one entry otherwise; LinkedHashMap keeps insertion order for any keys added later.
       */
      private final transient Map<String, Object> valueMap;

      Variables(Input<String> uuid) {
         this.valueMap = new LinkedHashMap();
         this.uuid = uuid;
         // Only defined inputs become map entries. An absent uuid leaves the map empty, while a
         // defined null value still adds the key with a null value.
         if (uuid.defined) {
            this.valueMap.put("uuid", uuid.value);
         }

      }

      public Input<String> uuid() {
         return this.uuid;
      }

      public Map<String, Object> valueMap() {
         // Returns a read-only view of the live map rather than a copy; this is safe to share
         // because the map is never changed after construction.
         return Collections.unmodifiableMap(this.valueMap);
      }

      public InputFieldMarshaller marshaller() {
         // Each call returns a new marshaller that reads the uuid field at marshal time.
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               // Uses the same defined test as the constructor, so the written variables always
               // match the keys in valueMap().
               if (Variables.this.uuid.defined) {
                  writer.writeString("uuid", (String)Variables.this.uuid.value);
               }

            }
         };
      }
   }

   /**
    * One element of UploadVideo.playInfos. Only __typename is required; every other property may
    * be null when the reply omits it or sends null.
    */
   public static class PlayInfo {
      /**
       * Fifteen entries, filled in the static block. Index i is read by Mapper and written by the
       * marshaller at the same position, so reordering, adding or removing an entry means changing
       * both.
       */
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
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
      /**
       * Cached string built on first use. Volatile so that other threads see a fully built string;
       * if two threads race, both compute the same text and either result is kept.
       */
      private transient volatile String $toString;
      /**
       * Cached hash. It is paired with a separate flag because 0 is a valid hash value and cannot
       * mark "not yet computed".
       */
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public PlayInfo(@NotNull String __typename, @Nullable Double bitrate, @Nullable String createdAt, @Nullable String definition, @Nullable Double duration, @Nullable Integer encrypt, @Nullable String format, @Nullable Double fps, @Nullable Integer height, @Nullable String jobId, @Nullable String modifiedAt, @Nullable String playUrl, @Nullable String statusKey, @Nullable String streamType, @Nullable Integer width) {
         // The only checked argument. If the reply lacks __typename, Mapper passes null here and
         // the construction fails with a NullPointerException.
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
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
         return this.__typename;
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

      public ResponseFieldMarshaller marshaller() {
         // Writes the properties in fields-array order. Double, Int and String writer calls match
         // the ResponseField kinds declared for each index.
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(PlayInfo.fields[0], PlayInfo.this.__typename);
               writer.writeDouble(PlayInfo.fields[1], PlayInfo.this.bitrate);
               writer.writeString(PlayInfo.fields[2], PlayInfo.this.createdAt);
               writer.writeString(PlayInfo.fields[3], PlayInfo.this.definition);
               writer.writeDouble(PlayInfo.fields[4], PlayInfo.this.duration);
               writer.writeInt(PlayInfo.fields[5], PlayInfo.this.encrypt);
               writer.writeString(PlayInfo.fields[6], PlayInfo.this.format);
               writer.writeDouble(PlayInfo.fields[7], PlayInfo.this.fps);
               writer.writeInt(PlayInfo.fields[8], PlayInfo.this.height);
               writer.writeString(PlayInfo.fields[9], PlayInfo.this.jobId);
               writer.writeString(PlayInfo.fields[10], PlayInfo.this.modifiedAt);
               writer.writeString(PlayInfo.fields[11], PlayInfo.this.playUrl);
               writer.writeString(PlayInfo.fields[12], PlayInfo.this.statusKey);
               writer.writeString(PlayInfo.fields[13], PlayInfo.this.streamType);
               writer.writeInt(PlayInfo.fields[14], PlayInfo.this.width);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            // Builds the text once; later calls return the cached string even if a referenced
            // mutable object has changed since.
            this.$toString = "PlayInfo{__typename=" + this.__typename + ", " + "bitrate=" + this.bitrate + ", " + "createdAt=" + this.createdAt + ", " + "definition=" + this.definition + ", " + "duration=" + this.duration + ", " + "encrypt=" + this.encrypt + ", " + "format=" + this.format + ", " + "fps=" + this.fps + ", " + "height=" + this.height + ", " + "jobId=" + this.jobId + ", " + "modifiedAt=" + this.modifiedAt + ", " + "playUrl=" + this.playUrl + ", " + "statusKey=" + this.statusKey + ", " + "streamType=" + this.streamType + ", " + "width=" + this.width + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof PlayInfo) {
            PlayInfo that = (PlayInfo)o;
            // Compares all fifteen properties, treating two nulls as equal. The Double properties
            // use Double.equals, so two NaN values compare equal while 0.0 and -0.0 do not.
            return this.__typename.equals(that.__typename) && (this.bitrate == null ? that.bitrate == null : this.bitrate.equals(that.bitrate)) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.definition == null ? that.definition == null : this.definition.equals(that.definition)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.encrypt == null ? that.encrypt == null : this.encrypt.equals(that.encrypt)) && (this.format == null ? that.format == null : this.format.equals(that.format)) && (this.fps == null ? that.fps == null : this.fps.equals(that.fps)) && (this.height == null ? that.height == null : this.height.equals(that.height)) && (this.jobId == null ? that.jobId == null : this.jobId.equals(that.jobId)) && (this.modifiedAt == null ? that.modifiedAt == null : this.modifiedAt.equals(that.modifiedAt)) && (this.playUrl == null ? that.playUrl == null : this.playUrl.equals(that.playUrl)) && (this.statusKey == null ? that.statusKey == null : this.statusKey.equals(that.statusKey)) && (this.streamType == null ? that.streamType == null : this.streamType.equals(that.streamType)) && (this.width == null ? that.width == null : this.width.equals(that.width));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Starts at 1; for each property in declaration order it multiplies by 1000003 and
            // then XORs in the property's hash, with null counting as 0. Overflow simply wraps
            // within int.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.bitrate == null ? 0 : this.bitrate.hashCode();
            h *= 1000003;
            h ^= this.createdAt == null ? 0 : this.createdAt.hashCode();
            h *= 1000003;
            h ^= this.definition == null ? 0 : this.definition.hashCode();
            h *= 1000003;
            h ^= this.duration == null ? 0 : this.duration.hashCode();
            h *= 1000003;
            h ^= this.encrypt == null ? 0 : this.encrypt.hashCode();
            h *= 1000003;
            h ^= this.format == null ? 0 : this.format.hashCode();
            h *= 1000003;
            h ^= this.fps == null ? 0 : this.fps.hashCode();
            h *= 1000003;
            h ^= this.height == null ? 0 : this.height.hashCode();
            h *= 1000003;
            h ^= this.jobId == null ? 0 : this.jobId.hashCode();
            h *= 1000003;
            h ^= this.modifiedAt == null ? 0 : this.modifiedAt.hashCode();
            h *= 1000003;
            h ^= this.playUrl == null ? 0 : this.playUrl.hashCode();
            h *= 1000003;
            h ^= this.statusKey == null ? 0 : this.statusKey.hashCode();
            h *= 1000003;
            h ^= this.streamType == null ? 0 : this.streamType.hashCode();
            h *= 1000003;
            h ^= this.width == null ? 0 : this.width.hashCode();
            // The hash is stored before the volatile flag is set. A thread that sees the flag as
            // true therefore also sees the finished hash; reversing these two lines could let it
            // read a stale 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Only __typename is declared non-optional (false); all the others are optional.
         // createdAt and modifiedAt carry the argument map format=utc_strftime, matching the
         // arguments in QUERY_DOCUMENT.
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forDouble("bitrate", "bitrate", (Map)null, true, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (new UnmodifiableMapBuilder(1)).put("format", "utc_strftime").build(), true, Collections.emptyList()), ResponseField.forString("definition", "definition", (Map)null, true, Collections.emptyList()), ResponseField.forDouble("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forInt("encrypt", "encrypt", (Map)null, true, Collections.emptyList()), ResponseField.forString("format", "format", (Map)null, true, Collections.emptyList()), ResponseField.forDouble("fps", "fps", (Map)null, true, Collections.emptyList()), ResponseField.forInt("height", "height", (Map)null, true, Collections.emptyList()), ResponseField.forString("jobId", "jobId", (Map)null, true, Collections.emptyList()), ResponseField.forString("modifiedAt", "modifiedAt", (new UnmodifiableMapBuilder(1)).put("format", "utc_strftime").build(), true, Collections.emptyList()), ResponseField.forString("playUrl", "playUrl", (Map)null, true, Collections.emptyList()), ResponseField.forString("statusKey", "statusKey", (Map)null, true, Collections.emptyList()), ResponseField.forString("streamType", "streamType", (Map)null, true, Collections.emptyList()), ResponseField.forInt("width", "width", (Map)null, true, Collections.emptyList())};
      }

      /**
       * Stateless, so one instance can be reused for every list element by UploadVideo.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<PlayInfo> {
         public PlayInfo map(ResponseReader reader) {
            // Reads each value by its ResponseField in the same index order used by the marshaller
            // and the constructor's parameters.
            String __typename = reader.readString(PlayInfo.fields[0]);
            Double bitrate = reader.readDouble(PlayInfo.fields[1]);
            String createdAt = reader.readString(PlayInfo.fields[2]);
            String definition = reader.readString(PlayInfo.fields[3]);
            Double duration = reader.readDouble(PlayInfo.fields[4]);
            Integer encrypt = reader.readInt(PlayInfo.fields[5]);
            String format = reader.readString(PlayInfo.fields[6]);
            Double fps = reader.readDouble(PlayInfo.fields[7]);
            Integer height = reader.readInt(PlayInfo.fields[8]);
            String jobId = reader.readString(PlayInfo.fields[9]);
            String modifiedAt = reader.readString(PlayInfo.fields[10]);
            String playUrl = reader.readString(PlayInfo.fields[11]);
            String statusKey = reader.readString(PlayInfo.fields[12]);
            String streamType = reader.readString(PlayInfo.fields[13]);
            Integer width = reader.readInt(PlayInfo.fields[14]);
            // Argument order must match the constructor's parameter list exactly. Several
            // neighbouring parameters share a type, so a swap would still compile.
            return new PlayInfo(__typename, bitrate, createdAt, definition, duration, encrypt, format, fps, height, jobId, modifiedAt, playUrl, statusKey, streamType, width);
         }
      }
   }

   /**
    * One element of UploadVideo.snapshots. It holds the required __typename and an optional url.
    */
   public static class Snapshot {
      /**
       * Two entries: index 0 is __typename and index 1 is url. Both Mapper and the marshaller use
       * these indexes.
       */
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @Nullable
      final String url;
      /**
       * Lazily cached toString and hash, under the same publication rules as in PlayInfo.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Snapshot(@NotNull String __typename, @Nullable String url) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.url = url;
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @Nullable
      public String url() {
         return this.url;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(Snapshot.fields[0], Snapshot.this.__typename);
               writer.writeString(Snapshot.fields[1], Snapshot.this.url);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Snapshot{__typename=" + this.__typename + ", " + "url=" + this.url + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof Snapshot) {
            Snapshot that = (Snapshot)o;
            // The url values are equal when both are null or when they are equal strings.
            return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // For example, with url null the result is (1000003 ^ __typename.hashCode()) *
            // 1000003, since XOR with 0 changes nothing.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.url == null ? 0 : this.url.hashCode();
            // The hash is stored before the flag so that readers who see the flag also see the
            // value.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, true, Collections.emptyList())};
      }

      /**
       * Reads __typename, then url. A missing __typename makes the constructor throw.
       */
      public static final class Mapper implements ResponseFieldMapper<Snapshot> {
         public Snapshot map(ResponseReader reader) {
            String __typename = reader.readString(Snapshot.fields[0]);
            String url = reader.readString(Snapshot.fields[1]);
            return new Snapshot(__typename, url);
         }
      }
   }

   /**
    * The playAuth object of an UploadVideo: the required __typename plus an optional expiresAt and
    * value.
    */
   public static class PlayAuth {
      /**
       * Three entries. Only expiresAt carries an argument map, format=utc_strftime, matching the
       * query text.
       */
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @Nullable
      final String expiresAt;
      @Nullable
      final String value;
      /**
       * Cached toString and hash, computed at most once per instance in the normal case.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public PlayAuth(@NotNull String __typename, @Nullable String expiresAt, @Nullable String value) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.expiresAt = expiresAt;
         this.value = value;
      }

      @NotNull
      public String __typename() {
         return this.__typename;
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
            public void marshal(ResponseWriter writer) {
               writer.writeString(PlayAuth.fields[0], PlayAuth.this.__typename);
               writer.writeString(PlayAuth.fields[1], PlayAuth.this.expiresAt);
               writer.writeString(PlayAuth.fields[2], PlayAuth.this.value);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "PlayAuth{__typename=" + this.__typename + ", " + "expiresAt=" + this.expiresAt + ", " + "value=" + this.value + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof PlayAuth) {
            PlayAuth that = (PlayAuth)o;
            // Property-by-property equality with two nulls treated as equal.
            return this.__typename.equals(that.__typename) && (this.expiresAt == null ? that.expiresAt == null : this.expiresAt.equals(that.expiresAt)) && (this.value == null ? that.value == null : this.value.equals(that.value));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.expiresAt == null ? 0 : this.expiresAt.hashCode();
            h *= 1000003;
            h ^= this.value == null ? 0 : this.value.hashCode();
            // Stored before the volatile flag, for the same visibility reason as in PlayInfo.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("expiresAt", "expiresAt", (new UnmodifiableMapBuilder(1)).put("format", "utc_strftime").build(), true, Collections.emptyList()), ResponseField.forString("value", "value", (Map)null, true, Collections.emptyList())};
      }

      /**
       * Stateless reader, reused by UploadVideo.Mapper for each playAuth object it reads.
       */
      public static final class Mapper implements ResponseFieldMapper<PlayAuth> {
         public PlayAuth map(ResponseReader reader) {
            String __typename = reader.readString(PlayAuth.fields[0]);
            String expiresAt = reader.readString(PlayAuth.fields[1]);
            String value = reader.readString(PlayAuth.fields[2]);
            return new PlayAuth(__typename, expiresAt, value);
         }
      }
   }

   /**
    * The main video record. It holds scalars, an optional nested PlayAuth, and two optional lists
    * of PlayInfo and Snapshot.
    */
   public static class UploadVideo {
      /**
       * Fourteen entries. Index 5 is an object field, indexes 6 and 9 are list fields, and the
       * rest are scalars; Mapper and the marshaller both depend on this order.
       */
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @Nullable
      final String coverUrl;
      @Nullable
      final String createdAt;
      @Nullable
      final Integer duration;
      @Nullable
      final String modifiedAt;
      /**
       * Null when the reply has no playAuth object. The marshaller then writes null instead of
       * calling a nested marshaller.
       */
      @Nullable
      final UploadVideoRefreshMutation.PlayAuth playAuth;
      /**
       * The constructor stores the list reference it receives. equals, toString and the cached
       * hash assume the list is not changed after construction.
       */
      @Nullable
      final List<UploadVideoRefreshMutation.PlayInfo> playInfos;
      @Nullable
      final String preprocessStatusKey;
      @Nullable
      final Integer size;
      /**
       * Kept by reference like playInfos and under the same assumption of no later change.
       */
      @Nullable
      final List<UploadVideoRefreshMutation.Snapshot> snapshots;
      @Nullable
      final String usageKey;
      @Nullable
      final String statusKey;
      @Nullable
      final String uuid;
      @Nullable
      final String videoId;
      /**
       * Caches covering the whole nested tree, including both lists; they are computed once and
       * never refreshed.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public UploadVideo(@NotNull String __typename, @Nullable String coverUrl, @Nullable String createdAt, @Nullable Integer duration, @Nullable String modifiedAt, @Nullable UploadVideoRefreshMutation.PlayAuth playAuth, @Nullable List<UploadVideoRefreshMutation.PlayInfo> playInfos, @Nullable String preprocessStatusKey, @Nullable Integer size, @Nullable List<UploadVideoRefreshMutation.Snapshot> snapshots, @Nullable String usageKey, @Nullable String statusKey, @Nullable String uuid, @Nullable String videoId) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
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
         return this.__typename;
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
      public UploadVideoRefreshMutation.PlayAuth playAuth() {
         return this.playAuth;
      }

      @Nullable
      public List<UploadVideoRefreshMutation.PlayInfo> playInfos() {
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
      public List<UploadVideoRefreshMutation.Snapshot> snapshots() {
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

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(UploadVideo.fields[0], UploadVideo.this.__typename);
               writer.writeString(UploadVideo.fields[1], UploadVideo.this.coverUrl);
               writer.writeString(UploadVideo.fields[2], UploadVideo.this.createdAt);
               writer.writeInt(UploadVideo.fields[3], UploadVideo.this.duration);
               writer.writeString(UploadVideo.fields[4], UploadVideo.this.modifiedAt);
               // Passes a null marshaller when playAuth is null instead of calling marshaller() on
               // a null reference.
               writer.writeObject(UploadVideo.fields[5], UploadVideo.this.playAuth != null ? UploadVideo.this.playAuth.marshaller() : null);
               // The ListWriter walks the items in order and writes each one through that
               // element's own marshaller. The cast assumes every element is a PlayInfo.
               writer.writeList(UploadVideo.fields[6], UploadVideo.this.playInfos, new ResponseWriter.ListWriter() {
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        PlayInfo info = (PlayInfo)iterator.next();
                        listItemWriter.writeObject(info.marshaller());
                     }

                  }
               });
               writer.writeString(UploadVideo.fields[7], UploadVideo.this.preprocessStatusKey);
               writer.writeInt(UploadVideo.fields[8], UploadVideo.this.size);
               // The same pattern as playInfos, with each element written through Snapshot's
               // marshaller.
               writer.writeList(UploadVideo.fields[9], UploadVideo.this.snapshots, new ResponseWriter.ListWriter() {
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        Snapshot snapshot = (Snapshot)iterator.next();
                        listItemWriter.writeObject(snapshot.marshaller());
                     }

                  }
               });
               writer.writeString(UploadVideo.fields[10], UploadVideo.this.usageKey);
               writer.writeString(UploadVideo.fields[11], UploadVideo.this.statusKey);
               writer.writeString(UploadVideo.fields[12], UploadVideo.this.uuid);
               writer.writeString(UploadVideo.fields[13], UploadVideo.this.videoId);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            // Nested objects and lists appear through their own cached toString methods.
            this.$toString = "UploadVideo{__typename=" + this.__typename + ", " + "coverUrl=" + this.coverUrl + ", " + "createdAt=" + this.createdAt + ", " + "duration=" + this.duration + ", " + "modifiedAt=" + this.modifiedAt + ", " + "playAuth=" + this.playAuth + ", " + "playInfos=" + this.playInfos + ", " + "preprocessStatusKey=" + this.preprocessStatusKey + ", " + "size=" + this.size + ", " + "snapshots=" + this.snapshots + ", " + "usageKey=" + this.usageKey + ", " + "statusKey=" + this.statusKey + ", " + "uuid=" + this.uuid + ", " + "videoId=" + this.videoId + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof UploadVideo) {
            UploadVideo that = (UploadVideo)o;
            // Lists are compared with List.equals, which depends on order and compares elements
            // using PlayInfo.equals and Snapshot.equals.
            return this.__typename.equals(that.__typename) && (this.coverUrl == null ? that.coverUrl == null : this.coverUrl.equals(that.coverUrl)) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.modifiedAt == null ? that.modifiedAt == null : this.modifiedAt.equals(that.modifiedAt)) && (this.playAuth == null ? that.playAuth == null : this.playAuth.equals(that.playAuth)) && (this.playInfos == null ? that.playInfos == null : this.playInfos.equals(that.playInfos)) && (this.preprocessStatusKey == null ? that.preprocessStatusKey == null : this.preprocessStatusKey.equals(that.preprocessStatusKey)) && (this.size == null ? that.size == null : this.size.equals(that.size)) && (this.snapshots == null ? that.snapshots == null : this.snapshots.equals(that.snapshots)) && (this.usageKey == null ? that.usageKey == null : this.usageKey.equals(that.usageKey)) && (this.statusKey == null ? that.statusKey == null : this.statusKey.equals(that.statusKey)) && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid)) && (this.videoId == null ? that.videoId == null : this.videoId.equals(that.videoId));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.coverUrl == null ? 0 : this.coverUrl.hashCode();
            h *= 1000003;
            h ^= this.createdAt == null ? 0 : this.createdAt.hashCode();
            h *= 1000003;
            h ^= this.duration == null ? 0 : this.duration.hashCode();
            h *= 1000003;
            h ^= this.modifiedAt == null ? 0 : this.modifiedAt.hashCode();
            h *= 1000003;
            h ^= this.playAuth == null ? 0 : this.playAuth.hashCode();
            h *= 1000003;
            // The list hash is built from the element hashes, which each element caches in turn;
            // the result is frozen here together with the rest.
            h ^= this.playInfos == null ? 0 : this.playInfos.hashCode();
            h *= 1000003;
            h ^= this.preprocessStatusKey == null ? 0 : this.preprocessStatusKey.hashCode();
            h *= 1000003;
            h ^= this.size == null ? 0 : this.size.hashCode();
            h *= 1000003;
            h ^= this.snapshots == null ? 0 : this.snapshots.hashCode();
            h *= 1000003;
            h ^= this.usageKey == null ? 0 : this.usageKey.hashCode();
            h *= 1000003;
            h ^= this.statusKey == null ? 0 : this.statusKey.hashCode();
            h *= 1000003;
            h ^= this.uuid == null ? 0 : this.uuid.hashCode();
            h *= 1000003;
            h ^= this.videoId == null ? 0 : this.videoId.hashCode();
            // Written before the flag so that a reader who sees the flag finds the finished hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // playAuth uses forObject, while playInfos and snapshots use forList. createdAt and
         // modifiedAt carry the utc_strftime format argument.
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("coverUrl", "coverUrl", (Map)null, true, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (new UnmodifiableMapBuilder(1)).put("format", "utc_strftime").build(), true, Collections.emptyList()), ResponseField.forInt("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forString("modifiedAt", "modifiedAt", (new UnmodifiableMapBuilder(1)).put("format", "utc_strftime").build(), true, Collections.emptyList()), ResponseField.forObject("playAuth", "playAuth", (Map)null, true, Collections.emptyList()), ResponseField.forList("playInfos", "playInfos", (Map)null, true, Collections.emptyList()), ResponseField.forString("preprocessStatusKey", "preprocessStatusKey", (Map)null, true, Collections.emptyList()), ResponseField.forInt("size", "size", (Map)null, true, Collections.emptyList()), ResponseField.forList("snapshots", "snapshots", (Map)null, true, Collections.emptyList()), ResponseField.forString("usageKey", "usageKey", (Map)null, true, Collections.emptyList()), ResponseField.forString("statusKey", "statusKey", (Map)null, true, Collections.emptyList()), ResponseField.forString("uuid", "uuid", (Map)null, true, Collections.emptyList()), ResponseField.forString("videoId", "videoId", (Map)null, true, Collections.emptyList())};
      }

      /**
       * Holds one child mapper per nested type. These mappers keep no state, so each one is reused
       * for every object and list element read during a single map call.
       */
      public static final class Mapper implements ResponseFieldMapper<UploadVideo> {
         final UploadVideoRefreshMutation.PlayAuth.Mapper playAuthFieldMapper = new UploadVideoRefreshMutation.PlayAuth.Mapper();
         final UploadVideoRefreshMutation.PlayInfo.Mapper playInfoFieldMapper = new UploadVideoRefreshMutation.PlayInfo.Mapper();
         final UploadVideoRefreshMutation.Snapshot.Mapper snapshotFieldMapper = new UploadVideoRefreshMutation.Snapshot.Mapper();

         public UploadVideo map(ResponseReader reader) {
            String __typename = reader.readString(UploadVideo.fields[0]);
            String coverUrl = reader.readString(UploadVideo.fields[1]);
            String createdAt = reader.readString(UploadVideo.fields[2]);
            Integer duration = reader.readInt(UploadVideo.fields[3]);
            String modifiedAt = reader.readString(UploadVideo.fields[4]);
            // Reads the nested object through the shared PlayAuth mapper; the anonymous reader
            // only forwards to it.
            PlayAuth playAuth = (PlayAuth)reader.readObject(UploadVideo.fields[5], new ResponseReader.ObjectReader<PlayAuth>() {
               public PlayAuth read(ResponseReader reader) {
                  return Mapper.this.playAuthFieldMapper.map(reader);
               }
            });
            // The ListReader is given one item reader per list element. Each element is read as an
            // object through playInfoFieldMapper, so element order in the list follows the reply.
            List<PlayInfo> playInfos = reader.readList(UploadVideo.fields[6], new ResponseReader.ListReader<PlayInfo>() {
               public PlayInfo read(ResponseReader.ListItemReader listItemReader) {
                  return (PlayInfo)listItemReader.readObject(new ResponseReader.ObjectReader<PlayInfo>() {
                     public PlayInfo read(ResponseReader reader) {
                        return Mapper.this.playInfoFieldMapper.map(reader);
                     }
                  });
               }
            });
            String preprocessStatusKey = reader.readString(UploadVideo.fields[7]);
            Integer size = reader.readInt(UploadVideo.fields[8]);
            // Same shape as playInfos, mapping each element with snapshotFieldMapper.
            List<Snapshot> snapshots = reader.readList(UploadVideo.fields[9], new ResponseReader.ListReader<Snapshot>() {
               public Snapshot read(ResponseReader.ListItemReader listItemReader) {
                  return (Snapshot)listItemReader.readObject(new ResponseReader.ObjectReader<Snapshot>() {
                     public Snapshot read(ResponseReader reader) {
                        return Mapper.this.snapshotFieldMapper.map(reader);
                     }
                  });
               }
            });
            String usageKey = reader.readString(UploadVideo.fields[10]);
            String statusKey = reader.readString(UploadVideo.fields[11]);
            String uuid = reader.readString(UploadVideo.fields[12]);
            String videoId = reader.readString(UploadVideo.fields[13]);
            // Passes the fourteen values in constructor order. Only a null __typename makes
            // construction fail.
            return new UploadVideo(__typename, coverUrl, createdAt, duration, modifiedAt, playAuth, playInfos, preprocessStatusKey, size, snapshots, usageKey, statusKey, uuid, videoId);
         }
      }
   }

   /**
    * Wrapper returned by the mutation field. It holds a required __typename and an optional
    * UploadVideo.
    */
   public static class UploadVideoRefresh {
      /**
       * Two entries: __typename, then the uploadVideo object field.
       */
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @Nullable
      final UploadVideoRefreshMutation.UploadVideo uploadVideo;
      /**
       * Cached toString and hash, computed once per instance.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public UploadVideoRefresh(@NotNull String __typename, @Nullable UploadVideoRefreshMutation.UploadVideo uploadVideo) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.uploadVideo = uploadVideo;
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @Nullable
      public UploadVideoRefreshMutation.UploadVideo uploadVideo() {
         return this.uploadVideo;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(UploadVideoRefresh.fields[0], UploadVideoRefresh.this.__typename);
               // When uploadVideo is null, null is written instead of a nested marshaller.
               writer.writeObject(UploadVideoRefresh.fields[1], UploadVideoRefresh.this.uploadVideo != null ? UploadVideoRefresh.this.uploadVideo.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "UploadVideoRefresh{__typename=" + this.__typename + ", " + "uploadVideo=" + this.uploadVideo + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof UploadVideoRefresh) {
            UploadVideoRefresh that = (UploadVideoRefresh)o;
            // Delegates to UploadVideo.equals, which compares the whole nested record.
            return this.__typename.equals(that.__typename) && (this.uploadVideo == null ? that.uploadVideo == null : this.uploadVideo.equals(that.uploadVideo));
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.uploadVideo == null ? 0 : this.uploadVideo.hashCode();
            // Stored before the flag so that readers who see the flag also see the hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("uploadVideo", "uploadVideo", (Map)null, true, Collections.emptyList())};
      }

      /**
       * Holds a single UploadVideo mapper and creates its whole child tree when constructed.
       */
      public static final class Mapper implements ResponseFieldMapper<UploadVideoRefresh> {
         final UploadVideoRefreshMutation.UploadVideo.Mapper uploadVideoFieldMapper = new UploadVideoRefreshMutation.UploadVideo.Mapper();

         /**
          * Reads __typename first, then the nested object, following the fields-array order.
          */
         public UploadVideoRefresh map(ResponseReader reader) {
            String __typename = reader.readString(UploadVideoRefresh.fields[0]);
            UploadVideo uploadVideo = (UploadVideo)reader.readObject(UploadVideoRefresh.fields[1], new ResponseReader.ObjectReader<UploadVideo>() {
               public UploadVideo read(ResponseReader reader) {
                  return Mapper.this.uploadVideoFieldMapper.map(reader);
               }
            });
            return new UploadVideoRefresh(__typename, uploadVideo);
         }
      }
   }

   /**
    * Root of the result. Its only property is the optional uploadVideoRefresh object, which is
    * null when the reply carries none.
    */
   public static class Data implements com.apollographql.apollo.api.Operation.Data {
      /**
       * A single entry. Its argument map links the uuid argument to the operation variable of the
       * same name instead of a literal value.
       */
      static final ResponseField[] fields;
      @Nullable
      final UploadVideoRefreshMutation.UploadVideoRefresh uploadVideoRefresh;
      /**
       * Cached toString and hash; for example, a Data whose uploadVideoRefresh is null hashes to 1
       * * 1000003 ^ 0 = 1000003.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(@Nullable UploadVideoRefreshMutation.UploadVideoRefresh uploadVideoRefresh) {
         this.uploadVideoRefresh = uploadVideoRefresh;
      }

      @Nullable
      public UploadVideoRefreshMutation.UploadVideoRefresh uploadVideoRefresh() {
         return this.uploadVideoRefresh;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // Writes null for an absent uploadVideoRefresh instead of calling a nested
               // marshaller.
               writer.writeObject(Data.fields[0], Data.this.uploadVideoRefresh != null ? Data.this.uploadVideoRefresh.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{uploadVideoRefresh=" + this.uploadVideoRefresh + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof Data) {
            Data that = (Data)o;
            // Equality is decided entirely by uploadVideoRefresh, with two nulls counting as
            // equal.
            return this.uploadVideoRefresh == null ? that.uploadVideoRefresh == null : this.uploadVideoRefresh.equals(that.uploadVideoRefresh);
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.uploadVideoRefresh == null ? 0 : this.uploadVideoRefresh.hashCode();
            // Stored before the flag so that readers who see the flag also see the hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // The inner map {kind=Variable, variableName=uuid} marks the argument as taking its value
         // from the operation variable uuid. The outer map binds that reference to the field
         // argument named uuid.
         fields = new ResponseField[]{ResponseField.forObject("uploadVideoRefresh", "uploadVideoRefresh", (new UnmodifiableMapBuilder(1)).put("uuid", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "uuid").build()).build(), true, Collections.emptyList())};
      }

      /**
       * The root mapper returned by responseFieldMapper(). Creating it builds the
       * UploadVideoRefresh mapper and, through that, every nested mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<UploadVideoRefreshMutation.Data> {
         final UploadVideoRefreshMutation.UploadVideoRefresh.Mapper uploadVideoRefreshFieldMapper = new UploadVideoRefreshMutation.UploadVideoRefresh.Mapper();

         public UploadVideoRefreshMutation.Data map(ResponseReader reader) {
            // Reads the single root field and delegates the nested object to the shared child
            // mapper.
            UploadVideoRefreshMutation.UploadVideoRefresh uploadVideoRefresh = (UploadVideoRefreshMutation.UploadVideoRefresh)reader.readObject(UploadVideoRefreshMutation.Data.fields[0], new ResponseReader.ObjectReader<UploadVideoRefresh>() {
               public UploadVideoRefresh read(ResponseReader reader) {
                  return Mapper.this.uploadVideoRefreshFieldMapper.map(reader);
               }
            });
            // Always returns a Data object, including when the mutation field was null or missing
            // from the reply.
            return new UploadVideoRefreshMutation.Data(uploadVideoRefresh);
         }
      }
   }
}
