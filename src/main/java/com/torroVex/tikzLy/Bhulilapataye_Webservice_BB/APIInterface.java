/*
 * Declares three POST endpoints, each a relative path resolved against the Retrofit base URL.
 */
package com.torroVex.tikzLy.Bhulilapataye_Webservice_BB;

import com.torroVex.tikzLy.Bhulilapataye_Model_BB.AdResponse;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoListData;
import com.torroVex.tikzLy.Bhulilapataye_Model_BB.ModelVideoListDataByCategory;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * Sends app_id and type as a form body. The other two calls put sort_by and cat_id in the
     * query string instead.
     */
    @FormUrlEncoded
    @POST("get_content")
    Call<AdResponse> adResponse(@Field("app_id") String appId, @Field("type") String type);

    @POST("get-templates")
    Call<ModelVideoListData> getVideoList(@Query("sort_by") String sortBy);


    @POST("get-cat-templates")
    Call<ModelVideoListDataByCategory> getVideoListByCategory(@Query("sort_by") String sortBy, @Query("cat_id") String id);
}
