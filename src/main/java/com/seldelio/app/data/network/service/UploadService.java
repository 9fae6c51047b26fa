/*
 * Declares the single multipart call that uploads an image together with its MD5 value.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    /**
     * The file part must carry its own form-data name, while file_md5 is sent as a named part
     * built from the given RequestBody.
     */
    @Multipart
    @POST("/upload/images/create")
    Observable<ResponseBody> createUploadImage(@Part MultipartBody.Part file, @Part("file_md5") RequestBody fileMd5);

}
