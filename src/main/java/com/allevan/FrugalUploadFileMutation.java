/*
 * Defines a GraphQL mutation for the Apollo client that calls frugalCreateUploadFile with the
 * digest type fixed to md5 and three optional string variables, then reads back a message, a
 * status and the uuid of the created upload file. A caller fills a Builder with Input values, and
 * build() passes them to the constructor, which wraps them in Variables. Variables keeps only the
 * defined inputs, both in valueMap and in the InputFieldMarshaller used when the request body is
 * composed. On the way back, parse hands the JSON to SimpleOperationResponseParser, which walks
 * Data.Mapper, then FrugalCreateUploadFile.Mapper, then UploadFile.Mapper to build immutable value
 * objects. Those objects compute toString and hashCode lazily and cache them.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is used as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
public final class FrugalUploadFileMutation implements Mutation<FrugalUploadFileMutation.Data, FrugalUploadFileMutation.Data, FrugalUploadFileMutation.Variables> {
   /**
    * operationId() returns this same literal, so the two must be edited together if either
    * changes.
    */
   public static final String OPERATION_ID = "04c2682ec589dd99e06492e6590a98ad960cffe75e7b865962641a4bcfddd3da";
   /**
    * The digest type is written into the document as the literal "md5" and is not a variable, so a
    * caller can't choose another digest type. The text is minified once, when the class loads, and
    * shared by every instance.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation FrugalUploadFileMutation($digestValue: String, $originFileName: String, $originUrl: String) {\n  frugalCreateUploadFile(digestType: \"md5\", digestValue: $digestValue, originFileName: $originFileName, originUrl: $originUrl) {\n    __typename\n    message\n    status\n    uploadFile {\n      __typename\n      uuid\n    }\n  }\n}");
   /**
    * A single anonymous instance is shared by all mutations of this type, and name() returns it.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "FrugalUploadFileMutation";
      }
   };
   /**
    * This is fixed at construction and returned by variables(), so a built mutation can't be
    * changed later.
    */
   private final FrugalUploadFileMutation.Variables variables;

   /**
    * Input is taken instead of String so that an unset variable, which is left out of the request,
    * stays distinct from one set to null, which is sent. A null Input reference makes checkNotNull
    * throw before any Variables is built.
    */
   public FrugalUploadFileMutation(@NotNull Input<String> digestValue, @NotNull Input<String> originFileName, @NotNull Input<String> originUrl) {
      Utils.checkNotNull(digestValue, "digestValue == null");
      Utils.checkNotNull(originFileName, "originFileName == null");
      Utils.checkNotNull(originUrl, "originUrl == null");
      this.variables = new Variables(digestValue, originFileName, originUrl);
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * The id is returned as a literal rather than through OPERATION_ID, and both hold the same
    * value.
    */
   public String operationId() {
      return "04c2682ec589dd99e06492e6590a98ad960cffe75e7b865962641a4bcfddd3da";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public FrugalUploadFileMutation.Data wrapData(FrugalUploadFileMutation.Data data) {
      return data;
   }

   /**
    * A new mapper tree is built on each call. The mappers keep no per-response state, so separate
    * parses don't share anything.
    */
   public ResponseFieldMapper<FrugalUploadFileMutation.Data> responseFieldMapper() {
      return new FrugalUploadFileMutation.Data.Mapper();
   }

   public FrugalUploadFileMutation.Variables variables() {
      return this.variables;
   }

   @NotNull
   public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
      // autoPersistQueries is false and withQueryDocument is true, so the full query text goes
      // into the body, along with the variables written by Variables.marshaller().
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   @NotNull
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * This overload lets the caller drop the query text or turn on persisted queries. The other two
    * overloads fix both flags to false and true.
    */
   @NotNull
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @NotNull
   public Response<FrugalUploadFileMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser reads the JSON and uses responseFieldMapper() to build Data from the "data"
      // object. Read failures come out as IOException.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @NotNull
   public Response<FrugalUploadFileMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The bytes are copied into an Okio Buffer so that the BufferedSource overload does the real
      // work.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   @NotNull
   public Response<FrugalUploadFileMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
      // Custom scalar adapters aren't needed here because every field in this operation is a
      // built-in String or object.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public Response<FrugalUploadFileMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public static FrugalUploadFileMutation.Builder builder() {
      return new FrugalUploadFileMutation.Builder();
   }

   /**
    * Every variable starts as Input.absent(). A setter that is never called therefore leaves that
    * variable out of valueMap and out of the request body.
    */
   public static final class Builder {
      private Input<String> digestValue = Input.absent();
      private Input<String> originFileName = Input.absent();
      private Input<String> originUrl = Input.absent();

      Builder() {
      }

      /**
       * Input.fromNullable marks the value as defined even when it is null. Calling this with null
       * sends an explicit null for the variable, which is not the same as never calling it.
       */
      public FrugalUploadFileMutation.Builder digestValue(@Nullable String digestValue) {
         this.digestValue = Input.fromNullable(digestValue);
         return this;
      }

      /**
       * Passing Input.absent() here takes the variable back out of the request. Passing a null
       * Input throws from checkNotNull instead of being treated as absent.
       */
      public FrugalUploadFileMutation.Builder digestValueInput(@NotNull Input<String> digestValue) {
         this.digestValue = Utils.checkNotNull(digestValue, "digestValue == null");
         return this;
      }

      public FrugalUploadFileMutation.Builder originFileName(@Nullable String originFileName) {
         this.originFileName = Input.fromNullable(originFileName);
         return this;
      }

      public FrugalUploadFileMutation.Builder originFileNameInput(@NotNull Input<String> originFileName) {
         this.originFileName = Utils.checkNotNull(originFileName, "originFileName == null");
         return this;
      }

      public FrugalUploadFileMutation.Builder originUrl(@Nullable String originUrl) {
         this.originUrl = Input.fromNullable(originUrl);
         return this;
      }

      public FrugalUploadFileMutation.Builder originUrlInput(@NotNull Input<String> originUrl) {
         this.originUrl = Utils.checkNotNull(originUrl, "originUrl == null");
         return this;
      }

      /**
       * The builder can be reused. Each call makes a new mutation from the current field values,
       * and later setter calls don't reach mutations that were already built.
       */
      public FrugalUploadFileMutation build() {
         return new FrugalUploadFileMutation(this.digestValue, this.originFileName, this.originUrl);
      }
   }

   /**
    * This is the root of the response and holds the single frugalCreateUploadFile field, which is
    * null when the server returns null for it.
    */
   public static class Data implements Operation.Data {
      /**
       * There is one nullable object field. Its argument map holds the md5 literal and, for the
       * other three arguments, a {kind: Variable, variableName} map that refers to the operation
       * variable of the same name. The marshaller and the mapper both reach the field as index 0.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("frugalCreateUploadFile", "frugalCreateUploadFile", new UnmodifiableMapBuilder(4).put("digestType", "md5").put("digestValue", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "digestValue").build()).put("originFileName", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "originFileName").build()).put("originUrl", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "originUrl").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
      @Nullable
      final FrugalUploadFileMutation.FrugalCreateUploadFile frugalCreateUploadFile;
      /**
       * These caches are transient so they don't travel with serialized state, and volatile so
       * other threads see them. Two threads that race both compute the same value from final
       * fields.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(@Nullable FrugalUploadFileMutation.FrugalCreateUploadFile frugalCreateUploadFile) {
         this.frugalCreateUploadFile = frugalCreateUploadFile;
      }

      @Nullable
      public FrugalUploadFileMutation.FrugalCreateUploadFile frugalCreateUploadFile() {
         return this.frugalCreateUploadFile;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // A null child is written as a null object, and no marshaller is created for it.
               writer.writeObject(FrugalUploadFileMutation.Data.$responseFields[0], FrugalUploadFileMutation.Data.this.frugalCreateUploadFile != null?FrugalUploadFileMutation.Data.this.frugalCreateUploadFile.marshaller():null);
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "Data{frugalCreateUploadFile=" + this.frugalCreateUploadFile + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof FrugalUploadFileMutation.Data) {
            FrugalUploadFileMutation.Data that = (FrugalUploadFileMutation.Data)o;
            // Two Data objects are equal when both children are null or when the children are
            // equal by FrugalCreateUploadFile.equals.
            return this.frugalCreateUploadFile == null?that.frugalCreateUploadFile == null:this.frugalCreateUploadFile.equals(that.frugalCreateUploadFile);
         } else {
            return false;
         }
      }

      /**
       * $hashCode is written before $hashCodeMemoized, so a thread that sees the flag set also
       * sees the stored hash. With a null child the result is 1 * 1000003 ^ 0 = 1000003.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.frugalCreateUploadFile == null?0:this.frugalCreateUploadFile.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FrugalUploadFileMutation.Data> {
         /**
          * One child mapper is created per Data.Mapper and reused for each read through the
          * ObjectReader below.
          */
         final FrugalUploadFileMutation.FrugalCreateUploadFile.Mapper frugalCreateUploadFileFieldMapper = new FrugalUploadFileMutation.FrugalCreateUploadFile.Mapper();

         public FrugalUploadFileMutation.Data map(ResponseReader reader) {
            // The nested ObjectReader is handed a reader scoped to the frugalCreateUploadFile
            // object and passes it on to the child mapper. The object the reader returns becomes
            // the Data's only field.
            FrugalUploadFileMutation.FrugalCreateUploadFile frugalCreateUploadFile = (FrugalUploadFileMutation.FrugalCreateUploadFile)reader.readObject(FrugalUploadFileMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<FrugalUploadFileMutation.FrugalCreateUploadFile>() {
               public FrugalUploadFileMutation.FrugalCreateUploadFile read(ResponseReader reader) {
                  return Mapper.this.frugalCreateUploadFileFieldMapper.map(reader);
               }
            });
            return new FrugalUploadFileMutation.Data(frugalCreateUploadFile);
         }
      }
   }

   /**
    * This holds the mutation's payload. Only __typename is required, and message, status and
    * uploadFile may each be null.
    */
   public static class FrugalCreateUploadFile {
      /**
       * The order here is fixed: 0 is __typename (the only non-optional field), 1 is message, 2 is
       * status and 3 is uploadFile. Both the marshaller and the mapper index into this array by
       * those positions, so reordering it would swap fields.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("uploadFile", "uploadFile", null, true, Collections.<ResponseField.Condition>emptyList())};
      @NotNull
      final String __typename;
      @Nullable
      final String message;
      @Nullable
      final String status;
      @Nullable
      final FrugalUploadFileMutation.UploadFile uploadFile;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public FrugalCreateUploadFile(@NotNull String __typename, @Nullable String message, @Nullable String status, @Nullable FrugalUploadFileMutation.UploadFile uploadFile) {
         // A response that has no __typename makes this throw, so a FrugalCreateUploadFile never
         // holds a null type name.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.message = message;
         this.status = status;
         this.uploadFile = uploadFile;
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @Nullable
      public String message() {
         return this.message;
      }

      @Nullable
      public String status() {
         return this.status;
      }

      @Nullable
      public FrugalUploadFileMutation.UploadFile uploadFile() {
         return this.uploadFile;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // The fields are written in the same order as the descriptor array, and a null
               // uploadFile is written as a null object.
               writer.writeString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[0], FrugalUploadFileMutation.FrugalCreateUploadFile.this.__typename);
               writer.writeString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[1], FrugalUploadFileMutation.FrugalCreateUploadFile.this.message);
               writer.writeString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[2], FrugalUploadFileMutation.FrugalCreateUploadFile.this.status);
               writer.writeObject(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[3], FrugalUploadFileMutation.FrugalCreateUploadFile.this.uploadFile != null?FrugalUploadFileMutation.FrugalCreateUploadFile.this.uploadFile.marshaller():null);
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "FrugalCreateUploadFile{__typename=" + this.__typename + ", message=" + this.message + ", status=" + this.status + ", uploadFile=" + this.uploadFile + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof FrugalUploadFileMutation.FrugalCreateUploadFile) {
            FrugalUploadFileMutation.FrugalCreateUploadFile that = (FrugalUploadFileMutation.FrugalCreateUploadFile)o;
            // __typename is compared directly because the constructor rules out null. The three
            // nullable fields each count as equal when both sides are null.
            return this.__typename.equals(that.__typename) && (this.message == null?that.message == null:this.message.equals(that.message)) && (this.status == null?that.status == null:this.status.equals(that.status)) && (this.uploadFile == null?that.uploadFile == null:this.uploadFile.equals(that.uploadFile));
         } else {
            return false;
         }
      }

      /**
       * Each field is mixed in as h = h * 1000003 ^ fieldHash, with 0 for a null field. With only
       * __typename set to a value t, the steps are 1000003 ^ t.hashCode(), then three more
       * multiplications by 1000003, each followed by XOR with 0.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.message == null?0:this.message.hashCode();
            h *= 1000003;
            h ^= this.status == null?0:this.status.hashCode();
            h *= 1000003;
            h ^= this.uploadFile == null?0:this.uploadFile.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FrugalUploadFileMutation.FrugalCreateUploadFile> {
         /**
          * The nested UploadFile mapper is kept in a field so that every read of uploadFile reuses
          * the same instance.
          */
         final FrugalUploadFileMutation.UploadFile.Mapper uploadFileFieldMapper = new FrugalUploadFileMutation.UploadFile.Mapper();

         public FrugalUploadFileMutation.FrugalCreateUploadFile map(ResponseReader reader) {
            // The reads follow the descriptor indices 0 to 3. A missing __typename reaches the
            // constructor as null, and checkNotNull rejects it there.
            String __typename = reader.readString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[0]);
            String message = reader.readString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[1]);
            String status = reader.readString(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[2]);
            FrugalUploadFileMutation.UploadFile uploadFile = (FrugalUploadFileMutation.UploadFile)reader.readObject(FrugalUploadFileMutation.FrugalCreateUploadFile.$responseFields[3], new ResponseReader.ObjectReader<FrugalUploadFileMutation.UploadFile>() {
               public FrugalUploadFileMutation.UploadFile read(ResponseReader reader) {
                  return Mapper.this.uploadFileFieldMapper.map(reader);
               }
            });
            return new FrugalUploadFileMutation.FrugalCreateUploadFile(__typename, message, status, uploadFile);
         }
      }
   }

   /**
    * This is the uploaded file record nested inside the payload. It carries its type name and a
    * uuid, which may be null.
    */
   public static class UploadFile {
      /**
       * Index 0 is the required __typename and index 1 is the optional uuid. The marshaller and
       * the mapper below rely on those positions.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())};
      @NotNull
      final String __typename;
      @Nullable
      final String uuid;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public UploadFile(@NotNull String __typename, @Nullable String uuid) {
         // As in the parent type, __typename is required and a null value throws here.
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
            public void marshal(ResponseWriter writer) {
               writer.writeString(FrugalUploadFileMutation.UploadFile.$responseFields[0], FrugalUploadFileMutation.UploadFile.this.__typename);
               writer.writeString(FrugalUploadFileMutation.UploadFile.$responseFields[1], FrugalUploadFileMutation.UploadFile.this.uuid);
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "UploadFile{__typename=" + this.__typename + ", uuid=" + this.uuid + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof FrugalUploadFileMutation.UploadFile) {
            FrugalUploadFileMutation.UploadFile that = (FrugalUploadFileMutation.UploadFile)o;
            // uuid is compared so that two nulls count as equal, while __typename is compared
            // directly because it can't be null.
            return this.__typename.equals(that.__typename) && (this.uuid == null?that.uuid == null:this.uuid.equals(that.uuid));
         } else {
            return false;
         }
      }

      /**
       * The mixing is the same as in the other types. For a null uuid the final step XORs with 0,
       * so the result is (1000003 ^ typename hash) * 1000003.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.uuid == null?0:this.uuid.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FrugalUploadFileMutation.UploadFile> {
         /**
          * UploadFile has no nested objects, so this mapper needs no child mappers and reads both
          * strings straight from the reader.
          */
         public FrugalUploadFileMutation.UploadFile map(ResponseReader reader) {
            String __typename = reader.readString(FrugalUploadFileMutation.UploadFile.$responseFields[0]);
            String uuid = reader.readString(FrugalUploadFileMutation.UploadFile.$responseFields[1]);
            return new FrugalUploadFileMutation.UploadFile(__typename, uuid);
         }
      }
   }

   /**
    * This holds the three Input values and the map of the variables that are actually sent. Absent
    * inputs are kept as fields but never enter valueMap or the marshaller output.
    */
   public static final class Variables extends Operation.Variables {
      private final Input<String> digestValue;
      private final Input<String> originFileName;
      private final Input<String> originUrl;
      /**
       * LinkedHashMap keeps the insertion order digestValue, originFileName, originUrl. The field
       * is transient, so it is rebuilt only by the constructor.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap();

      Variables(Input<String> digestValue, Input<String> originFileName, Input<String> originUrl) {
         this.digestValue = digestValue;
         this.originFileName = originFileName;
         this.originUrl = originUrl;
         // Only defined inputs get an entry. An input defined as null adds a key that maps to
         // null, while an absent input adds no key at all. For example, building with only
         // originUrl("x") gives the map {originUrl=x}.
         if(digestValue.defined) {
            this.valueMap.put("digestValue", digestValue.value);
         }

         if(originFileName.defined) {
            this.valueMap.put("originFileName", originFileName.value);
         }

         if(originUrl.defined) {
            this.valueMap.put("originUrl", originUrl.value);
         }

      }

      public Input<String> digestValue() {
         return this.digestValue;
      }

      public Input<String> originFileName() {
         return this.originFileName;
      }

      public Input<String> originUrl() {
         return this.originUrl;
      }

      /**
       * Callers get a read-only view, so they can't add or remove variables after construction.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            // The marshaller applies the same defined check as the constructor, so the request
            // body and valueMap list the same variables. A defined null is passed to writeString
            // as null.
            public void marshal(InputFieldWriter writer) throws IOException {
               if(FrugalUploadFileMutation.Variables.this.digestValue.defined) {
                  writer.writeString("digestValue", (String)FrugalUploadFileMutation.Variables.this.digestValue.value);
               }

               if(FrugalUploadFileMutation.Variables.this.originFileName.defined) {
                  writer.writeString("originFileName", (String)FrugalUploadFileMutation.Variables.this.originFileName.value);
               }

               if(FrugalUploadFileMutation.Variables.this.originUrl.defined) {
                  writer.writeString("originUrl", (String)FrugalUploadFileMutation.Variables.this.originUrl.value);
               }

            }
         };
      }
   }
}
