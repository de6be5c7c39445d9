/*
 * Declares the HTTP endpoints as a Retrofit service interface. Each method's annotation gives the
 * verb and relative path, which are resolved against the base URL of the Retrofit instance that
 * creates the implementation. Methods returning Single emit one parsed response or an error, and a
 * non-2xx status arrives as an HttpException; methods returning Call must be executed or enqueued
 * by the caller. Most calls authenticate with a token header, while the application and document
 * endpoints near the end send x-ps-source-key and x-sessionid headers instead. A null value inside
 * a query map or part map makes Retrofit throw IllegalArgumentException while building the
 * request.
 */
package com.welneLia.RetrofitApiClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterResponse;
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessLeaderBoardResponse;
import com.welneLia.entity.DealDetailsPage;
import com.welneLia.kotlin.approvals.entity.NominationResponse;
import com.welneLia.kotlin.contest.entity.ContestResponse;
import com.welneLia.kotlin.contest.entity.ContestUserHome;
import com.welneLia.kotlin.contest.entity.LeaderBoardResponse;
import com.welneLia.kotlin.contest.entity.PtsStatementResponse;
import com.welneLia.kotlin.contest.entity.TeamPerformanceResponse;
import com.welneLia.kotlin.games.entity.HunterGamesResponse;
import com.welneLia.kotlin.gamezop.entity.FilterResponse;
import com.welneLia.kotlin.gamezop.entity.GamezopResponse;
import com.welneLia.kotlin.gamezop.entity.GzLeaderBoardResponse;
import com.welneLia.kotlin.gamezop.entity.RoomDetailsResponse;
import com.welneLia.kotlin.hobby.entity.EventDetailsResponse;
import com.welneLia.kotlin.hobby.entity.EventJoinResponse;
import com.welneLia.kotlin.hobby.entity.EventListResponse;
import com.welneLia.kotlin.hobby.entity.FeedbackResponse;
import com.welneLia.kotlin.hobby.entity.HobbyFeedMain;
import com.welneLia.kotlin.hobby.entity.HobbyListResponse;
import com.welneLia.kotlin.hobby.entity.JoinedEvents;
import com.welneLia.kotlin.hobby.entity.MemberDeleteResponse;
import com.welneLia.kotlin.hobby.entity.MemberListResponse;
import com.welneLia.kotlin.hobby.entity.RecentEventResponse;
import com.welneLia.kotlin.loan.entity.Document;
import com.welneLia.kotlin.loan.entity.ListOfOpenLoans;
import com.welneLia.kotlin.loan.entity.LoanSubmissionResponse;
import com.welneLia.kotlin.loan.entity.PlansResponse;
import com.welneLia.kotlin.loan.entity.UserDetailsOptions;
import com.welneLia.kotlin.rating.entity.RatingValues;
import com.welneLia.kotlin.yap.entity.AccountLimitPreferences;
import com.welneLia.kotlin.yap.entity.AddCardResponse;
import com.welneLia.kotlin.yap.entity.CardBlockResponse;
import com.welneLia.kotlin.yap.entity.CardDetailsResponse;
import com.welneLia.kotlin.yap.entity.HomeScreenResponse;
import com.welneLia.kotlin.yap.entity.KYCResponse;
import com.welneLia.kotlin.yap.entity.OtpResponseAC;
import com.welneLia.kotlin.yap.entity.SetPinResponse;
import com.welneLia.kotlin.yap.entity.YapDefResponse;
import com.welneLia.kotlin.yap.entity.YapRegObject;
import com.welneLia.kotlin.yap.entity.YapRegistrationResponse;
import com.welneLia.kotlin.yap.entity.YapTransactionsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.OPTIONS;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    /**
     * A null kycVerification is left out of the query string. Otherwise the Boolean is written as
     * true or false, giving for example ?mobile_no=...&kyc_verification=true.
     */
    @GET("api/v1/generate_otp")
    Single<OtpResponseAC> generateOTP(@Query("mobile_no") String mobileNo, @Query("kyc_verification") Boolean kycVerification);

    /**
     * The map is serialized as the request body by the configured converter; parameter order does
     * not affect the request.
     */
    @POST("api/v1/verify_kyc_otp")
    Single<OtpResponseAC> verifyOtp(@Body Map<String, String> body, @Header("token") String token);

    @Multipart
    @POST("testing/upload_zip_file")
    Call<KYCResponse> uploadKyc(@Header("token") String token, @QueryMap Map<String, String> params, @Part MultipartBody.Part file);

    /**
     * Declares the JSON content type explicitly alongside the converted map body.
     */
    @POST("api/v1/yap_set_pin")
    @Headers({"Content-Type: application/json"})
    Single<SetPinResponse> setYapPin(@Body Map<String, String> body, @Header("token") String token);

    @GET("api/v1/user_details")
    Single<ContestUserHome> getContestHome(@Header("token") String token);

    @GET("api/v1/user_campaigns")
    Single<ContestResponse> getContestList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Asks the server for JSON through the Accept header; the leaderboard filters travel as query
     * parameters.
     */
    @GET("api/v1/leaderboards")
    @Headers({"Accept: application/json"})
    Single<LeaderBoardResponse> getLeaders(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST("api/v1/yap_home_page")
    Single<HomeScreenResponse> getHomeData(@Header("token") String token, @Body Map<String, String> body);

    @GET("api/v1/game_filters")
    Single<FilterResponse> getGameFilters(@Header("token") String token);

    @GET("api/v1/games")
    Single<GamezopResponse> getGZGameList(@Header("token") String token);

    /**
     * Unlike the other paths, this one begins with in/. It is a POST with no body parameter, so
     * Retrofit sends an empty body and game_code travels only in the query string.
     */
    @POST("in/api/v1/rooms")
    Single<RoomDetailsResponse> getGZRoomDetails(@Query("game_code") String gameCode, @Header("token") String token);

    /**
     * POST that carries only the token header and an empty body.
     */
    @POST("api/v1/cnx_gaming")
    Single<HunterGamesResponse> fetchHunterUrl(@Header("token") String token);

    @POST("api/v1/game_leaderboard")
    Single<GzLeaderBoardResponse> getGZLeaderBoard(@Body Map<String, String> body, @Header("token") String token);

    @POST("api/v1/generate_lvqk_otp")
    Single<OtpResponseAC> generateLvqkOTP(@Header("token") String token, @Body Map<String, String> body);

    @POST("api/v1/register_yap_user")
    Single<YapRegistrationResponse> registerForYAP(@Body YapRegObject yapRegObject, @Header("token") String token);

    @POST("api/v1/register_lvqk_user")
    Single<YapRegistrationResponse> registerForLvqk(@Body YapRegObject yapRegObject, @Header("token") String token);

    @POST("api/v1/set_card_limit")
    Single<YapDefResponse> setCardLimit(@Body Map<String, String> body, @Header("token") String token);

    @POST("api/v1/recent_event")
    Single<RecentEventResponse> updateEvents(@Body Map<String, String> body, @Header("token") String token);

    @GET("api/v1/team_performance")
    Single<TeamPerformanceResponse> getTeamMembers(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("api/v1/points_statement")
    Single<PtsStatementResponse> getPointStatement(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * page is a primitive int, so it is always sent; for example, page 2 gives ?page=2.
     */
    @GET("api/v1/fetch_transactions")
    Single<YapTransactionsResponse> getTransactionsYAP(@Query("page") int page, @Header("token") String token);

    @GET("api/v1/lvqk_fetch_transactions")
    Single<YapTransactionsResponse> getTransactionsLVQK(@Query("page") int page, @Header("token") String token);

    @GET("api/v1/single_preference")
    Single<AccountLimitPreferences> getUserPrefs(@Header("token") String token, @Query("tab_switch") String tabSwitch);

    /**
     * Map values are Object so that numbers or booleans keep their JSON types instead of being
     * sent as strings.
     */
    @POST("api/v1/later_set_preference")
    Single<YapDefResponse> setUserPrefs(@Body Map<String, Object> body, @Header("token") String token);

    @Headers({"Content-Type: application/json"})
    @POST("api/v1/add_card")
    Single<AddCardResponse> addCard(@Header("token") String token, @Body Map<String, String> body);

    @POST("api/v1/lock_unlock")
    Single<CardBlockResponse> blockCard(@Header("token") String token, @Body Map<String, String> body);

    @POST("api/v1/fetch_cards")
    Single<CardDetailsResponse> fetchCards(@Header("token") String token, @Body Map<String, String> body);

    @Headers({"Content-Type: application/json"})
    @POST("api/v1/replace_card")
    Single<AddCardResponse> replaceCard(@Header("token") String token, @Body Map<String, String> body);

    /**
     * POST whose parameters travel in the URL query rather than the body. Each map entry becomes
     * key=value, and a null key or value throws.
     */
    @POST("api/v1/fetch_hobby_newsfeed")
    Single<HobbyFeedMain> getHobbyFeed(@QueryMap Map<String, String> params, @Header("token") String token);

    @GET("api/v1/hobby_list")
    Single<HobbyListResponse> getHobbyList(@Header("token") String token, @Query("per") int per, @Query("page") int page);

    /**
     * Shares the hobby_list path with the method above and only adds to_locale. For example,
     * per=10 and page=1 give ?to_locale=...&per=10&page=1.
     */
    @GET("api/v1/hobby_list")
    Single<HobbyListResponse> getHobbyListArabic(@Header("token") String token, @Query("to_locale") String toLocale, @Query("per") int per, @Query("page") int page);

    @POST("api/v1/fetch_hobby_members")
    Single<MemberListResponse> getMemberList(@QueryMap Map<String, String> params, @Header("token") String token);

    @POST("api/v1/join_hobby_group")
    Single<EventJoinResponse> joinHobby(@Body Map<String, String> body, @Header("token") String token);

    @POST("api/v1/leave_hobby_group")
    Single<EventJoinResponse> leaveHobby(@Body Map<String, String> body, @Header("token") String token);

    @POST("api/v1/leave_hobby_group_as_leader")
    Single<MemberDeleteResponse> deleteMember(@Body Map<String, String> body, @Header("token") String token);

    /**
     * A null hobbyId omits hobby_id from the URL and does not fail.
     */
    @POST("api/v1/user_events")
    Single<JoinedEvents> getJoinedEvents(@Query("hobby_id") Integer hobbyId, @Header("token") String token);

    @POST("api/v1/all_events")
    Single<EventListResponse> getEventList(@QueryMap Map<String, String> params, @Header("token") String token);

    @POST("api/v1/event_detail")
    Single<EventDetailsResponse> getEventDetail(@QueryMap Map<String, String> params, @Header("token") String token);

    /**
     * Text fields come from the part map and the two attachments are unnamed raw parts. Either
     * attachment may be null, because Retrofit skips null raw parts.
     */
    @Multipart
    @POST("api/v1/newsfeed_creation")
    Call<JsonElement> createPostBuzz(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part attachment, @Part MultipartBody.Part secondAttachment);

    @Multipart
    @POST("api/v1/hobby_newsfeed")
    Call<JsonElement> createHobbyFeed(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part attachment, @Part MultipartBody.Part secondAttachment);

    /**
     * The id is substituted into the path segment; a null id throws IllegalArgumentException
     * instead of sending the request.
     */
    @DELETE("api/v1/user_family_members/{id}")
    Call<JsonElement> deleteFamilyMember(@Path("id") Integer id, @Header("token") String token);

    /**
     * Authenticates with an Authorization header instead of the token header used elsewhere, and
     * returns raw JSON for the caller to read.
     */
    @GET("api/v1/policy_bazaar_custom_sso")
    Call<JsonElement> authPolicyBazaar(@Header("Authorization") String authorization, @QueryMap Map<String, String> params);

    @POST("api/v1/pending_events_feedback")
    Single<FeedbackResponse> getPendingFeedBacks(@Header("token") String token);

    /**
     * Both Integers are query parameters, and either is dropped from the URL when null.
     */
    @POST("api/v1/giving_event_feedback")
    Single<FeedbackResponse> submitPendingFeedBacks(@Query("event_rating") Integer eventRating, @Query("event_id") Integer eventId, @Header("token") String token);

    @POST("api/v1/join_event")
    Single<EventJoinResponse> joinEvent(@QueryMap Map<String, String> params, @Header("token") String token);

    @POST("api/v1/leave_event")
    Single<EventJoinResponse> leaveEvent(@QueryMap Map<String, String> params, @Header("token") String token);

    @Multipart
    @POST("api/v1/edit_buzz")
    Call<JsonElement> editBuzzPost(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part attachment, @Part MultipartBody.Part secondAttachment);

    /**
     * Each list element is written as its own repeated ac_coin_id[] form field; for example, [3,
     * 7] encodes as ac_coin_id[]=3&ac_coin_id[]=7. An empty list adds no fields.
     */
    @FormUrlEncoded
    @POST("api/v1/is_checked_coin")
    Call<JsonElement> isCheckedCoin(@Header("token") String token, @Field("ac_coin_id[]") ArrayList<Integer> coinIds);

    /**
     * Sends a Content-Type header on a GET that has no body; the lookup parameters are query
     * values.
     */
    @GET("api/v1/brands_recommendation")
    @Headers({"Content-Type: application/json"})
    Single<DealDetailsPage> fetchSimilarDeals(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The only endpoint here that sends no authentication header.
     */
    @GET("api/v1/get_rating_data")
    Single<RatingValues> getRatingValues();

    @GET("api/v1/fitness/steps_leaderboard_filters")
    Single<FitnessFilterResponse> getFitnessLeaderBoardFilters(@Header("token") String token);

    @GET("api/v1/fitness/steps_leaderboard")
    Single<FitnessLeaderBoardResponse> getFitnessLeaderBoard(@QueryMap Map<String, String> params, @Header("token") String token);

    /**
     * Query map values are Objects, and each is written into the URL by its string form.
     */
    @GET("api/v1/fitness/consent_for_ac_care")
    Call<JsonElement> fitnessSessionConsent(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Every element of the files list is added as a separate part after the text parts, and a null
     * list adds none.
     */
    @Multipart
    @POST("api/v1/fitness/create_fitness_session")
    Call<JsonElement> saveSessionData(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files);

    @Multipart
    @POST("api/v1/fitness/set_user_weight")
    Call<JsonElement> submitUserWeight(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/add_food_item")
    Call<JsonElement> saveManualFoodItem(@Header("token") String token, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files);

    @POST("api/v1/update_meal_settings")
    Call<JsonElement> updateMealTimings(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/v1/fitness/user_health_details")
    Call<JsonElement> saveIndividualParameters(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/v1/fitness/store_goal_path")
    Call<JsonElement> saveGoalPath(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/v1/store_user_settings")
    Call<JsonElement> storeUserSettings(@Header("token") String token, @Body Map<String, Object> body);

    @POST("api/v1/store_corporate_rating_by_user")
    Call<JsonElement> storeCorporateRaingByUser(@Header("token") String token, @Body Map<String, Object> body);

    /**
     * Identifies the user with the source-key and session-id header pair instead of a token.
     */
    @GET("users/v1/external/user-details")
    @Headers({"Content-Type: application/json"})
    Single<UserDetailsOptions> getUserDetails(@Header("x-ps-source-key") String sourceKey, @Header("x-sessionid") String sessionId);

    /**
     * The JsonObject is passed through the converter unchanged as the JSON body.
     */
    @POST("products/v1/external/applications")
    @Headers({"Content-Type: application/json"})
    Single<LoanSubmissionResponse> submitLoadRequest(@Body JsonObject jsonObject, @Header("x-ps-source-key") String sourceKey, @Header("x-sessionid") String sessionId);

    @GET("products/v1/external/applications/plans")
    Single<PlansResponse> getListOfPlans(@Header("x-ps-source-key") String sourceKey, @Header("x-sessionid") String sessionId, @Query("amount") int amount);

    /**
     * Wrapping in Response gives the caller the status code and headers, and a non-2xx reply is
     * emitted as a value instead of an error.
     */
    @GET("docs/v1/external/requirements")
    Single<Response<Object>> getListOfRequiredDoc(@Header("x-ps-source-key") String sourceKey, @Header("x-sessionid") String sessionId);

    /**
     * Uses the OPTIONS verb on the same path as the GET above and parses the reply as a list of
     * Document.
     */
    @OPTIONS("docs/v1/external/requirements")
    Single<ArrayList<Document>> getListOptionsDoc(@Header("x-ps-source-key") String sourceKey, @Header("x-sessionid") String sessionId);

    /**
     * Sends only the session id and expects a top-level JSON array, parsed into a List.
     */
    @GET("products/v1/external/applications")
    Single<List<ListOfOpenLoans>> getListOfActiveLoans(@Header("x-sessionid") String sessionId);

    /**
     * Filters for the nomination list are passed as query parameters together with the token
     * header.
     */
    @GET("api/v1/monetary_award_approval_lists")
    Single<NominationResponse> getNominationList(@QueryMap Map<String, String> params, @Header("token") String token);
}
