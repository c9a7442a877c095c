/*
 * Declares the app's Retrofit HTTP endpoints as Kotlin suspend functions. Each method takes a
 * trailing Continuation and returns Object, which is how a suspending call looks from Java. Every
 * response is typed as ApiResult wrapping the expected model. Most calls send the user id as a uid
 * query parameter: sendSms and smsLogin send none, and wxBind sends it as a form field.
 * Form-encoded POSTs put payloads such as info, sids and remark into the body, while ids stay in
 * the query string.
 */
package com.pelnenia.mj.http;

import com.pelnenia.mj.model.ChartModel;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.model.Record;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.model.Tag;
import com.pelnenia.mj.model.UserInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMethod {
    /**
     * A POST whose info goes in the form body, while uid and mode stay in the URL query string.
     */
    @FormUrlEncoded
    @POST("/api/lesson/info")
    Object addCourse(@Field("info") String info, @Query("uid") String uid, @Query("mode") int mode, Continuation<? super ApiResult<Course>> callback);

    /**
     * The tag name travels as a query parameter, so Retrofit URL-encodes it.
     */
    @GET("/api/lesson/impressiontagadd")
    Object addImpressionTag(@Query("uid") String uid, @Query("name") String name, Continuation<? super ApiResult<Tag>> callback);

    /**
     * No leading slash: Retrofit resolves this path against the base URL's path, whereas
     * slash-prefixed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("api/lesson/studentadd")
    Object addStudent(@Query("uid") String uid, @Field("info") String info, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/closeremind")
    Object closeRemind(@Query("uid") String uid, @Query("rid") String rid, Continuation<? super ApiResult<Object>> callback);

    /**
     * timestamp is a long and stick an int; both are sent as their decimal text.
     */
    @GET("/api/lesson/customremind")
    Object customRemind(@Query("uid") String uid, @Query("rid") String rid, @Query("timestamp") long timestamp, @Query("stick") int stick, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/dellesson")
    Object delLesson(@Query("uid") String uid, @Query("lid") String lid, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/delremind")
    Object delRemind(@Query("uid") String uid, @Query("rid") String rid, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/impressiontagdel")
    Object deleteImpressionTag(@Query("uid") String uid, @Query("tid") String tid, Continuation<? super ApiResult<Tag>> callback);

    /**
     * Shares its ChartRecordList result type with getTimeChartList; the two differ only in path.
     */
    @GET("/api/lesson/cost")
    Object getCostChartList(@Query("uid") String uid, @Query("index") int index, Continuation<? super ApiResult<ChartModel.ChartRecordList>> callback);

    @GET("/api/lesson/grouplist")
    Object getGroupList(@Query("uid") String uid, Continuation<? super ApiResult<List<Group>>> callback);

    @GET("/api/lesson/impressiontaglist")
    Object getImpressionTagList(@Query("uid") String uid, Continuation<? super ApiResult<List<Tag>>> callback);

    @GET("/api/lesson/detail")
    Object getLessonDetail(@Query("uid") String uid, @Query("lid") String lid, @Query("mode") int mode, Continuation<? super ApiResult<Course>> callback);

    @GET("/api/lesson/list")
    Object getLessonList(@Query("uid") String uid, @Query("mode") int mode, Continuation<? super ApiResult<List<Course>>> callback);

    /**
     * The longest query list here: uid, page, lid, count, starttime, endtime and mode.
     */
    @GET("/api/lesson/records")
    Object getRecords(@Query("uid") String uid, @Query("page") int page, @Query("lid") String lid, @Query("count") int count, @Query("starttime") long startTime, @Query("endtime") long endTime, @Query("mode") int mode, Continuation<? super ApiResult<CourseRecord.RecordList>> callback);

    @GET("/api/lesson/reminds")
    Object getReminds(@Query("uid") String uid, @Query("index_expired") int indexExpired, @Query("mode") int mode, Continuation<? super ApiResult<CourseRecord.CourseRecordList>> callback);

    @GET("/api/lesson/studentlist")
    Object getStudentList(@Query("uid") String uid, @Query("role") String role, Continuation<? super ApiResult<List<Student>>> callback);

    @GET("/api/lesson/elapsed")
    Object getTimeChartList(@Query("uid") String uid, @Query("index") int index, Continuation<? super ApiResult<ChartModel.ChartRecordList>> callback);

    /**
     * gid is an int here, while groupDel and groupInfo take it as a String.
     */
    @GET("/api/lesson/groupadd")
    Object groupAdd(@Query("uid") String uid, @Query("name") String name, @Query("gid") int gid, Continuation<? super ApiResult<Group>> callback);

    @GET("/api/lesson/groupdel")
    Object groupDel(@Query("uid") String uid, @Query("gid") String gid, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/groupinfo")
    Object groupInfo(@Query("uid") String uid, @Query("gid") String gid, Continuation<? super ApiResult<Group>> callback);

    /**
     * This path also lacks the leading slash; the student ids go in the form field sids.
     */
    @FormUrlEncoded
    @POST("api/lesson/studentintogroup")
    Object groupStudentOption(@Query("uid") String uid, @Query("gid") int gid, @Field("sids") String sids, Continuation<? super ApiResult<Group>> callback);

    /**
     * Same path as smsLogin, but this variant leaves out vcode.
     */
    @GET("/api/user/smslogin")
    Object sendSms(@Query("mobile") String mobile, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/skip")
    Object setSkip(@Query("uid") String uid, @Query("rid") String rid, @Query("skip") int skip, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/user/smsbind")
    Object smsBind(@Query("uid") String uid, @Query("mobile") String mobile, @Query("vcode") String vcode, Continuation<? super ApiResult<UserInfo>> callback);

    /**
     * Sends both mobile and vcode to the path sendSms uses, and returns UserInfo.
     */
    @GET("/api/user/smslogin")
    Object smsLogin(@Query("mobile") String mobile, @Query("vcode") String vcode, Continuation<? super ApiResult<UserInfo>> callback);

    @GET("/api/lesson/studentdel")
    Object studentDel(@Query("uid") String uid, @Query("sid") String sid, Continuation<? super ApiResult<Object>> callback);

    @GET("/api/lesson/studentinfo")
    Object studentInfo(@Query("uid") String uid, @Query("sid") String sid, @Query("mode") int mode, Continuation<? super ApiResult<Student>> callback);

    /**
     * The remark goes in the form body, while uid and sid stay in the query.
     */
    @FormUrlEncoded
    @POST("/api/lesson/studentremark")
    Object studentRemark(@Query("uid") String uid, @Query("sid") String sid, @Field("remark") String remark, Continuation<? super ApiResult<Student>> callback);

    @GET("/api/lesson/todaylist")
    Object todayLessonList(@Query("uid") String uid, @Query("mode") int mode, @Query("index") int index, @Query("count") int count, Continuation<? super ApiResult<List<Record>>> callback);

    /**
     * Here uid is a form field, not a query parameter as in the other calls that send it.
     */
    @FormUrlEncoded
    @POST("/api/user/wxbind")
    Object wxBind(@Field("uid") String uid, @Field("info") String info, Continuation<? super ApiResult<UserInfo>> callback);
}
