/*
 * Declares the Retrofit endpoints the app calls on the site's JSON API, and also inherits the
 * methods of SearchesApi. Each method maps to one relative URL, most with json=1 fixed in the
 * query string. Retrofit turns @Query, @Path, @Field and @Part arguments into the request and
 * decodes the response body into the declared type. Every method returns that type itself instead
 * of a Call, so the Retrofit instance that creates this interface needs a call adapter that yields
 * plain results. The interface holds no state, but the photo calls share the riak_key and ad_id
 * values that callers pass from one request to the next.
 */
package pl.velvolin.logic.connection.services.i2api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import pl.velvolin.data.AdsTotal;
import pl.velvolin.data.Attachment;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.data.QuerySuggestions;
import pl.velvolin.data.SearchStatus;
import pl.velvolin.data.ad.AdItem;
import pl.velvolin.data.adding.Adding;
import pl.velvolin.data.apimessage.ApiMessage;
import pl.velvolin.data.category.SuggestedCategory;
import pl.velvolin.data.delivery.Delivery;
import pl.velvolin.data.delivery.MyDeliveries;
import pl.velvolin.data.delivery.adding.DeliveryAddress;
import pl.velvolin.data.delivery.adding.DeliveryCity;
import pl.velvolin.data.delivery.adding.DeliveryPostResult;
import pl.velvolin.data.delivery.adding.DeliveryUserAddress;
import pl.velvolin.data.delivery.adding.NewDeliveryDefinition;
import pl.velvolin.data.delivery.adding.PriceDefinition;
import pl.velvolin.data.inapps.InAppConfirmPaymentResponse;
import pl.velvolin.data.inapps.InAppCreatePaymentReferenceResponse;
import pl.velvolin.data.listing.AdList;
import pl.velvolin.data.listing.AdListWithNoResult;
import pl.velvolin.data.net.responses.AbTestResponse;
import pl.velvolin.data.net.responses.AbuseResponse;
import pl.velvolin.data.net.responses.AdActivateResponse;
import pl.velvolin.data.net.responses.AdPhoneResponse;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.net.responses.AnswerSentResponse;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.data.net.responses.CategoriesResponse;
import pl.velvolin.data.net.responses.CitiesResponse;
import pl.velvolin.data.net.responses.ConfirmAdResponse;
import pl.velvolin.data.net.responses.ConfirmVerificationResponse;
import pl.velvolin.data.net.responses.ContactDefinitionResponse;
import pl.velvolin.data.net.responses.ContactResponse;
import pl.velvolin.data.net.responses.DeactivateAdResponse;
import pl.velvolin.data.net.responses.DeleteUserCredentialsResponse;
import pl.velvolin.data.net.responses.DistrictsResponse;
import pl.velvolin.data.net.responses.LightStartupResponse;
import pl.velvolin.data.net.responses.LocationDefinitionsResponse;
import pl.velvolin.data.net.responses.ManageViaEmailResponse;
import pl.velvolin.data.net.responses.MyAdsListResponse;
import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.data.net.responses.MyOlxCountersResponse;
import pl.velvolin.data.net.responses.MyPaymentsResponse;
import pl.velvolin.data.net.responses.MyWalletPointsResponse;
import pl.velvolin.data.net.responses.NewAdvertPhotoUploadResponse;
import pl.velvolin.data.net.responses.ObservedAdsResponse;
import pl.velvolin.data.net.responses.ObservedSearchesListResponse;
import pl.velvolin.data.net.responses.ObservedSearchesResponse;
import pl.velvolin.data.net.responses.PreviewAdResponse;
import pl.velvolin.data.net.responses.ReceivedMessagesAdsFilterResponse;
import pl.velvolin.data.net.responses.RegionsResponse;
import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.data.net.responses.RemindPasswordResponse;
import pl.velvolin.data.net.responses.ReportAbuseResponse;
import pl.velvolin.data.net.responses.RequestVerificationResponse;
import pl.velvolin.data.net.responses.SMSConfirmResponse;
import pl.velvolin.data.net.responses.StartupResponse;
import pl.velvolin.data.net.responses.TerminationAdReason;
import pl.velvolin.data.net.responses.TerminationReasonsResponse;
import pl.velvolin.data.net.responses.ViewCountResponse;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.data.net.responses.myaccount.MyAdDetailsResponse;
import pl.velvolin.data.net.responses.myaccount.OwnerActionsResponse;
import pl.velvolin.data.net.responses.openapi.NotificationCenterResponse;
import pl.velvolin.data.net.responses.settings.MailNotificationsDefinitionResponse;
import pl.velvolin.data.net.responses.settings.PasswordChangeDefinitionResponse;
import pl.velvolin.data.net.responses.settings.PersonalDataSaveResponse;
import pl.velvolin.data.net.responses.settings.PersonalProfileDefinitionResponse;
import pl.velvolin.data.net.responses.settings.SettingsCommunicatorResponse;
import pl.velvolin.data.net.responses.settings.SettingsDefinitionResponse;
import pl.velvolin.data.net.responses.settings.SettingsSMSNotificationResponse;
import pl.velvolin.data.parameters.Parameters;
import pl.velvolin.data.payments.PromotionPrices;
import pl.velvolin.data.payments.Promotions;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * List of all supported API methods.
 */
public interface I2Service extends SearchesApi {

    /**
     * The flags json=1 and longlist=1 are fixed in the path string, and the method takes no
     * arguments, so the request never varies.
     */
    @GET("observed/getads/?json=1&longlist=1")
    public AdList getObservedAdList();

    /**
     * Shares its response type with the add and remove calls for observed searches, so callers
     * read the same structure after each change.
     */
    @GET("ajax/observed/getobservedsearcheslist/?json=1")
    public ObservedSearchesResponse getObservedSearchesCounters();

    @GET("observed/getsearches/?json=1")
    public ObservedSearchesListResponse getObservedSearchesList();

    @GET("ajax/observed/getobservedadslist/?json=1")
    public ObservedAdsResponse getObservedAdsCounters();

    @GET("observed/removesearch/?json=1")
    public ObservedSearchesResponse removeObservedSearch(@Query("id") String id);

    @GET("observed/removesearch/?json=1")
    public ObservedSearchesResponse removeObservedSearch(@QueryMap Map<String, String> parameters);

    /**
     * Map entries are appended after json=1 and URL-encoded, so {"q": "bike"} gives
     * observed/addsearch/?json=1&q=bike. Null keys or values make the request fail before it is
     * sent.
     */
    @GET("observed/addsearch/?json=1")
    public ObservedSearchesResponse addObservedSearch(@QueryMap Map<String, String> parameters);

    @GET("observed/removeallsearches/?json=1")
    public ObservedSearchesResponse removeAllObservedSearches();

    @FormUrlEncoded
    @POST("ajax/observed/changealarm/?json=1")
    public BaseResponse changeSearchAlarm(@Field("id") String id, @Field("action") String action);

    @GET("observed/removead/?json=1")
    public ObservedAdsResponse removeObservedAd(@Query("id") String id);

    /**
     * Same path and query key as removeObservedSearch(String), so the two calls produce identical
     * requests.
     */
    @GET("observed/removesearch/?json=1")
    public ObservedSearchesResponse removeObservedSearchOfId(@Query("id") String id);

    @GET("observed/addad/?json=1")
    public ObservedAdsResponse addObservedAd(@Query("id") String id);

    @GET("observed/removeallads/?json=1")
    public ObservedAdsResponse removeAllAdsFromObserved();

    @GET("ajax/observed/isadobservedsearch/?json=1")
    public SearchStatus isSearchObserved(@QueryMap Map<String, String> parameters);

    @GET("definitions/startuplight/?json=1")
    public LightStartupResponse startupLight();

    /**
     * The id is URL-encoded into the path, and a null id makes Retrofit throw. The form body comes
     * entirely from the map. getOfferContactDefinition issues a GET to the same path.
     */
    @FormUrlEncoded
    @POST("ajax/ad/contact/{id}/?json=1")
    public ContactResponse offerContact(@Path("id") String id, @FieldMap Map<String, String> parameters);

    /**
     * A POST with only a query parameter. With no fields or body declared, Retrofit sends an empty
     * request body, and the response is decoded directly into a list.
     */
    @POST("definitions/reasonsforterminationad/?json=1")
    public List<TerminationAdReason> getDeactivateMyAdDefinitions(@Query("alog") String alog);

    /**
     * Puts the ad id in the path and returns the reasons wrapped in a response object, unlike
     * getDeactivateMyAdDefinitions, which returns a bare list.
     */
    @GET("myaccount/deactivate/{id}/?json=1")
    public TerminationReasonsResponse getNewDeactivateMyAdDefinitions(@Path("id") String id, @Query("alog") String alog);

    /**
     * The brackets belong to the field names and are percent-encoded in the form body like any
     * other reserved character. A null reason text is simply omitted.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/deactivate/{id}/?json=1")
    public DeactivateAdResponse deactivateAd(@Path("id") String id, @Field("reason[id]") String parameter, @Field("reason[text]") String parameterText);

    /**
     * These myaccount actions (activate, remove, confirm, refresh) carry the ad id as a query
     * parameter, whereas deactivateAd puts it in the path.
     */
    @GET("ajax/myaccount/activate/?json=1")
    public AdActivateResponse activateMyAd(@Query("id") String id);

    /**
     * Uses the query key adId instead of id, plus alog, which is dropped when null.
     */
    @GET("myaccount/activateremovedad/?json=1")
    public BaseResponse activateRemovedAd(@Query("adId") String id, @Query("alog") String alog);

    @GET("ajax/myaccount/remove/?json=1")
    public BaseResponse removeMyAd(@Query("id") String id);

    @GET("ajax/myaccount/confirm/?json=1")
    public ConfirmAdResponse confirmMyAd(@Query("id") String id);

    @GET("ajax/myaccount/refresh/?json=1")
    public BaseResponse refreshMyAd(@Query("id") String id);

    /**
     * Posts to the adding/confirm path instead of the myaccount one, but decodes the same
     * ConfirmAdResponse as confirmMyAd.
     */
    @GET("adding/confirm/?json=1")
    public ConfirmAdResponse confirmMyAdWithAlog(@Query("id") String id, @Query("alog") String alog);

    /**
     * The int slot is always sent, written as its decimal text, and the key is sent under the
     * field name riak_key.
     */
    @FormUrlEncoded
    @POST("ajax/upload/removeattachment/?json=1")
    public Attachment removeAttachment(@Field("riak_key") String sentRiakKey, @Field("slot") int slot);

    @Multipart
    @POST("ajax/upload/upload/")
    public NewAdvertPhotoUploadResponse uploadPhotoToNewAd(@Part MultipartBody.Part image,
                                                           @Query("slot") String slot,
                                                           @Query("ad_id") String adId,
                                                           @Query("riak_key") String riakKey,
                                                           @Query("category") String category);

    /**
     * Adds a rotation query value. A null Integer is omitted, so passing null produces the same
     * request as the overload without rotation.
     */
    @Multipart
    @POST("ajax/upload/upload/")
    public NewAdvertPhotoUploadResponse uploadPhotoToNewAd(@Part MultipartBody.Part image,
                                                           @Query("slot") String slot,
                                                           @Query("ad_id") String adId,
                                                           @Query("riak_key") String riakKey,
                                                           @Query("category") String category, @Query("rotation") Integer rotation);

    /**
     * "name" appears twice: once as a multipart part holding attachmentName, and once as a query
     * value taken from the slot argument. The String part is encoded by whichever converter the
     * Retrofit instance supplies.
     */
    @Multipart
    @POST("ajax/upload/attachment/")
    public Attachment uploadAttachment(@Part("name") String attachmentName,
                                       @Part MultipartBody.Part image,
                                       @Query("riak_key") String sentRiakKey,
                                       @Query("name") String slot);

    /**
     * adding=1 is fixed, and the typed text is appended as q, so "sofa" gives ...&adding=1&q=sofa.
     */
    @GET("ajax/selector/category/?json=1&adding=1")
    public List<SuggestedCategory> getCategoriesSuggestionsInAdding(@Query("q") String query);

    @GET("account/menu/?json=1")
    public MyOlxCountersResponse getMyOlxCounters();

    /**
     * When alog is null it is dropped, so the request matches the no-argument overload.
     */
    @GET("account/menu/?json=1")
    public MyOlxCountersResponse getMyOlxCounters(@Query("alog") String alog);

    @FormUrlEncoded
    @POST("myaccount/settings_changephone/?json=1")
    public BaseResponseWithErrors changePhone(@Field("changephone[phone]") String phone);

    /**
     * Both the new address and the current password go in the form body, never in the URL.
     */
    @FormUrlEncoded
    @POST("myaccount/settings_changeemail/?json=1")
    public BaseResponseWithErrors changeMail(@Field("changeemail[email]") String newMail,
                                             @Field("changeemail[password]") String oldPassword);


    /**
     * The settings_password path takes three requests: this GET reads the definition,
     * changePassword posts to it, and confirmPasswordChange sends a GET with an id token.
     */
    @GET("myaccount/settings_password/?json=1")
    public PasswordChangeDefinitionResponse getPasswordChangeDefinition();


    /**
     * All four arguments are Strings mapped by position, so swapping password2 and rules compiles
     * but sends the wrong fields.
     */
    @FormUrlEncoded
    @POST("myaccount/settings_password/?json=1")
    public BaseResponseWithErrors changePassword(@Field("password[password]") String password,
                                                 @Field("password[password2]") String password2,
                                                 @Field("password[rules]") String rules, @Field("password[checkRules]") String checkRules);

    /**
     * GET counterpart of the two deleteUser posts, which use the same settings_delete path.
     */
    @GET("myaccount/settings_delete/?json=1")
    public DeleteUserCredentialsResponse getDeleteUserCredentials();

    /** Confirms the registration of the token that the site's e-mail gave. */
    @GET("account/confirm/?json=1")
    public BaseResponse confirmRegistration(@Query("id") String token);

    /** Confirms the e-mail change of the token that the site's e-mail gave. */
    @GET("myaccount/settings_changeemail/?json=1")
    public BaseResponse confirmMailChange(@Query("id") String token);

    /** Confirms the password change of the token that the site's e-mail gave. */
    @GET("myaccount/settings_password/?json=1")
    public BaseResponse confirmPasswordChange(@Query("id") String token);


    /**
     * Sends the password together with removehash in one form body.
     */
    @FormUrlEncoded
    @POST("myaccount/settings_delete/?json=1")
    public BaseResponse deleteUser(@Field("password") String password, @Field("removehash") String removehash);


    @FormUrlEncoded
    @POST("myaccount/settings_delete/?json=1")
    public BaseResponse deleteUser(@Field("test") String emptyField);


    /**
     * page is a primitive int, so it is always sent; page 0 appears as page=0 rather than being
     * dropped.
     */
    @GET("myaccount/wallet/?json=1")
    public MyPaymentsResponse getPayments(@Query("page") int page);

    @GET("myaccount/points/?json=1")
    public MyWalletPointsResponse getWalletPoints();


    @GET("myaccount/settings_notifications/?json=1")
    public MailNotificationsDefinitionResponse getMailNotificationsDefinition();

    /**
     * The four String arguments map by position to newsletter, notifications, alarms and discount,
     * so argument order decides which setting each value changes.
     */
    @FormUrlEncoded
    @POST("myaccount/settings_notifications/?json=1")
    public BaseResponse changeMailNotifications(
            @Field("newsletter") String parameter,
            @Field("notifications") String parameter2,
            @Field("alarms") String parameter3,
            @Field("discount") String parameter4);

    /**
     * adurl is URL-encoded into the path, so a value containing "/" becomes %2F instead of adding
     * a second path segment.
     */
    @GET("myaccount/{adurl}/?json=1")
    public MyAdsListResponse getMyAdsList(@Path("adurl") String adurl, @Query("page") int page);

    @GET("myaccount/details/{id}/?json=1")
    public MyAdDetailsResponse getMyAdDetails(@Path("id") String adId);

    @GET("myaccount/answers_rightmenu/?json=1")
    public ReceivedMessagesAdsFilterResponse getReceivedMessagesAdsFilter();

    /**
     * star and unreaded are ints and always sent; page 2, star 0, unreaded 1 gives
     * answers/{id}/?json=1&page=2&star=0&unreaded=1.
     */
    @GET("myaccount/answers/{id}/?json=1")
    public MyMessagesResponse getMessagesForAd(@Path("id") String adId, @Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    /**
     * listCities takes a region_id and listDistrict a city_id, so the three calls descend region,
     * then city, then district.
     */
    @GET("ajax/selector/location/?json=1")
    public RegionsResponse listRegions(@Query("adding") String withSelectPrefixValue);

    @GET("ajax/selector/locationregion/?json=1")
    public CitiesResponse listCities(@Query("region_id") String regionId);

    @GET("ajax/selector/locationcity/?json=1")
    public DistrictsResponse listDistrict(@Query("city_id") String cityId);

    /**
     * type=phone is fixed, so only the ad id varies between calls.
     */
    @GET("ajax/ad/getcontact/?type=phone&json=1")
    public AdPhoneResponse getAdPhoneNumber(@Query("id") String adId);

    /**
     * The declared Content-Type replaces Retrofit's plain form type, marking the form body as
     * UTF-8 for message text.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("ajax/ad/response/{adId}/?json=1")
    public AnswerSentResponse sendAdResponse(@Path("adId") String adId, @Field("response[body]") String message, @Field("riak_key") String riakKey);

    /**
     * Adds the conversation id as a second path segment. Both path values must be non-null, or
     * Retrofit throws before sending.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("ajax/ad/response/{adId}/{conversationId}/?json=1")
    public AnswerSentResponse sendAdResponse(@Path("adId") String adId, @Path("conversationId") String conversationId,
                                             @Field("response[body]") String message, @Field("riak_key") String riakKey);


    /**
     * alog is dropped when null. The sent and all-messages variants below use the same query
     * shape, while the archive call takes only page.
     */
    @GET("myaccount/answers/?json=1")
    public MyMessagesResponse getMyReceivedMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded, @Query("alog") String log);

    @GET("myaccount/answers/all/?json=1")
    public MyMessagesResponse getMyAllMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded, @Query("alog") String log);

    @GET("myaccount/answers/sent/?json=1")
    public MyMessagesResponse getMySentMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded, @Query("alog") String log);

    @GET("myaccount/answers/archive/?json=1")
    public MyMessagesResponse getMyArchivedMessages(@Query("page") int page);

    @GET("myaccount/answer/{id}/?json=1")
    public MyConversationResponse getMyConversation(@Path("id") String conversationId);

    /**
     * Same path as the single-argument overload, plus an optional alog query value.
     */
    @GET("myaccount/answer/{id}/?json=1")
    public MyConversationResponse getMyConversation(@Path("id") String conversationId, @Query("alog") String log);

    /**
     * No json=1 here, and selected is sent as text, not as a boolean.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/star/")
    public BaseResponse setConversationFavorite(@Field("id") String id, @Field("selected") String selected);

    /**
     * The field messageID is filled from the argument named adId, so callers must pass whatever
     * value the server expects under messageID.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/activatemessage/")
    public BaseResponse activateConversationFromArchived(@Field("messageID") String adId);

    @FormUrlEncoded
    @POST("ajax/myaccount/removemessage/")
    public BaseResponse removeConversationToArchived(@Field("messageID") String adId);

    /**
     * No parameters at all; Retrofit sends this POST with an empty body.
     */
    @POST("ajax/myaccount/cleararchive/")
    public BaseResponse clearConversationArchive();

    /**
     * Same path as getCitySuggestion(String, int), but adding is a String here, so a null adding
     * is dropped, whereas the int version always sends it.
     */
    @GET("ajax/suggest/city/?json=1")
    public List<LocationAutocompleteData> getLocationAutocomplete(@Query("q") String query, @Query("adding") String adding);

    @GET("ajax/suggest/city/?json=1")
    public List<LocationAutocompleteData> getCitySuggestion(@Query("q") String query, @Query("adding") int isAdding);

    /**
     * Coordinates map by name, not position: the first argument goes out as lon and the second as
     * lat.
     */
    @GET("ajax/suggest/accuratelocation/?json=1&suggest=1")
    public List<LocationAutocompleteData> getCitySuggestion(@Query("lon") String lng, @Query("lat") String lat);


    @FormUrlEncoded
    @POST("ajax/myaccount/blockuser/")
    public BaseResponse blockUser(@Field("blocked") String blockedUserId, @Field("value") String block);

    @GET("ajax/myaccount/notificationcenter/?json=1")
    public NotificationCenterResponse getNotificationCenter();

    /**
     * The GET on this path reads the notification center, and this POST writes it back from a map
     * that must hold no null keys or values.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/notificationcenter/?json=1")
    public BaseResponse saveNotificationCenter(@FieldMap Map<String, String> parameters);

    @GET("api/abtests/?json=1")
    public AbTestResponse getAbTest();

    @GET("definitions/locations/?json=1")
    public LocationDefinitionsResponse getLocationsDefinitions();

    /**
     * The relative path is just the ad id, so it resolves directly beneath the base URL.
     */
    @GET("{id}/?json=1")
    public AdItem getAd(@Path("id") String id);

    @GET("ads/?json=1&longlist=1")
    public AdListWithNoResult getAds(@QueryMap Map<String, String> parameters);

    /**
     * lat and lon are primitive doubles and always sent. A map entry with key abtest, lat or lon
     * would add a second parameter of that name rather than replace it.
     */
    @GET("ads/homescreen/?json=1&longlist=1")
    public AdListWithNoResult getHomePageAds(@Query("abtest") String abTestVersion, @Query("lat") double lat, @Query("lon") double lon, @QueryMap Map<String, String> parameters);

    @GET("ads/homescreentest/?json=1&longlist=1")
    public AdListWithNoResult getHomePageTestAds(@QueryMap Map<String, String> parameters);

    /**
     * The number and the authorization code are sent under the bracketed gg field names in one
     * form body.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/settings_gg/?json=1")
    public BaseResponseWithErrors saveCommunicatorNumber(@Field("gg[gg-uid]") String number, @Field("gg[gg-auth-code]") String autorization);

    @GET("ajax/myaccount/settings_gg/?json=1")
    public SettingsCommunicatorResponse getCommunicatorNumber();

    @GET("ajax/myaccount/notificationremove/?json=1")
    public BaseResponse removeCommunicatorNotification();

    /**
     * The phone number is posted to settings_sms, which the GET below reads back.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/settings_sms/?json=1")
    public BaseResponse sendSMSNotificationsNumber(@Field("sms[phone]") String sms);

    @GET("ajax/myaccount/settings_sms/?json=1")
    public SettingsSMSNotificationResponse getSMSNotificationNumber();

    @GET("ajax/myaccount/removesmsnotifications/?json=1")
    public BaseResponse removeSMSNotifications();

    @GET("myaccount/settings/?json=1")
    public SettingsDefinitionResponse getSettings();

    @GET("myaccount/settings_personal/?json=1")
    public PersonalProfileDefinitionResponse getPersonalProfile();

    /**
     * Six String arguments map by position to default[...] fields, and any null one is omitted, so
     * the server receives only the non-null values.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/settings_personal/?json=1")
    public PersonalDataSaveResponse savePersonalProfile(@Field("default[city_id]") String city,
                                                        @Field("default[district_id]") String district,
                                                        @Field("default[person]") String name,
                                                        @Field("default[phone]") String phone,
                                                        @Field("default[autocomplete_disabled]") String autocomplete,
                                                        @Field("default[hide_user_ads]") String hide);

    @GET("myaccount/deliverylist/?json=1")
    public MyDeliveries getDeliveries();

    /**
     * show=all is fixed, so each call asks for the full status of one delivery.
     */
    @GET("myaccount/deliverystatus/?json=1&show=all")
    public Delivery getDeliveryStatus(@Query("id") String id);


    @GET("ad/owneractions/?json=1")
    public OwnerActionsResponse getOwnerActionsForAd(@Query("id") String id);

    @GET("myaccount/newdelivery/?json=1")
    public NewDeliveryDefinition getNewDeliveryDefinition();

    /**
     * Sends two separate query values, device and device_id, from its two arguments.
     */
    @GET("token/bindandroid/?json=1")
    public BaseResponse bindGCMToken(@Query("device") String deviceId, @Query("device_id") String deviceId2);

    /**
     * The device identifier goes in the form body, not the query string.
     */
    @FormUrlEncoded
    @POST("ajax/account/logout/?json=1")
    public BaseResponse logout(@Field("device") String deviceId);

    @GET("definitions/categories/?json=1")
    public CategoriesResponse categories();

    /**
     * The three-field overload posts an email and two passwords, and the one-field overload posts
     * only register[email_phone], both to the same path.
     */
    @FormUrlEncoded
    @POST("ajax/account/password/?json=1")
    public RemindPasswordResponse remindPassword(@Field("register[email]") String email,
                                                 @Field("register[password]") String password,
                                                 @Field("register[password2]") String password2);

    @FormUrlEncoded
    @POST("ajax/account/password/?json=1")
    public RemindPasswordResponse remindPassword(@Field("register[email_phone]") String email);

    @FormUrlEncoded
    @POST("ajax/account/sendmail/?json=1")
    public ManageViaEmailResponse manageViaEmail(@Field("login[email]") String email);

    /**
     * register and phoneRegister differ only in their first field name, register[email] versus
     * register[email_phone], with the other four fields shared.
     */
    @FormUrlEncoded
    @POST("ajax/account/register/?json=1")
    public RegisterResponse register(@Field("register[email]") String email,
                                           @Field("register[password]") String password,
                                           @Field("register[password2]") String password2,
                                           @Field("register[rules]") String rules,
                                           @Field("register[newsletter]") String newsletter);

    @FormUrlEncoded
    @POST("ajax/account/register/?json=1")
    public RegisterResponse phoneRegister(@Field("register[email_phone]") String phone,
                                                @Field("register[password]") String password,
                                                @Field("register[password2]") String password2,
                                                @Field("register[rules]") String rules,
                                                @Field("register[newsletter]") String newsletter
    );

    @GET("ajax/suggest/index/?&json=1")
    public QuerySuggestions getQuerySuggestionsAutocomplete(@Query("q") String query);

    @GET("definitions/parameters/?json=1")
    public Parameters parameters();

    /**
     * This path has no slash before the query string, unlike most here, so the request goes to
     * definitions/startup exactly.
     */
    @GET("definitions/startup?json=1")
    public StartupResponse startup(@QueryMap Map<String, String> params);

    /**
     * The response is decoded into a HashMap of String to String, which the configured converter
     * must be able to produce.
     */
    @GET("definitions/adscounters/?json=1")
    public HashMap<String, String> categoryCounters(@QueryMap Map<String, String> params);

    /**
     * Every payment field comes from the map, so a null key or value fails the request before it
     * is sent.
     */
    @FormUrlEncoded
    @POST("paymentconfirm/android/?json=1")
    public InAppConfirmPaymentResponse inAppConfirmPayment(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("payment/createpayment/?json=1")
    public InAppCreatePaymentReferenceResponse inAppCreatePayment(@Field("indexid") String providerId, @Field("adid") String id);

    @GET("api/message/?json=1")
    public ApiMessage getApiMessage();

    @GET("definitions/promotions/?json=1")
    public Promotions getPromotions();

    /**
     * The ad id is sent twice: in the path from adId and as data[adID] from adIdFrom. status is
     * appended after the fixed json=1&type=sms.
     */
    @FormUrlEncoded
    @POST("post-new-ad/confirmmessage/{adId}/unlogged/added/unconfirmed/?json=1&type=sms")
    public SMSConfirmResponse postAdSMSConfirm(@Path("adId") String adId, @Field("data[adID]") String adIdFrom, @Field("data[phone]") String phoneNr, @Field("data[password]") String password, @Field("data[pay]") String isPaid, @Query("status") String status);

    @FormUrlEncoded
    @POST("adding/?json=1")
    public AddAdResponse postAd(@FieldMap Map<String, String> parameters);

    /**
     * Same path as the map-only overload, with the ad id added as a query parameter next to the
     * form body.
     */
    @FormUrlEncoded
    @POST("adding/?json=1")
    public AddAdResponse postAd(@Query("id") String adId, @FieldMap Map<String, String> parameters);

    /**
     * The POST files the report, and the GET on the same path fetches the abuse list.
     */
    @FormUrlEncoded
    @POST("ajax/ad/abuse/{id}/?json=1")
    public ReportAbuseResponse reportAbuse(@Path("id") String adId, @FieldMap Map<String, String> parameters);

    @GET("ajax/ad/abuse/{id}/?json=1")
    public AbuseResponse getAbuseList(@Path("id") String adId);

    /**
     * Although it reads a view count, this is a POST carrying the ad id as a form field.
     */
    @FormUrlEncoded
    @POST("ajax/ad/views/?json=1")
    public ViewCountResponse getAdViewsCount(@Field("adId") String adId);

    @GET("adding/{adurl}?json=1")
    public Adding getAdding(@Path("adurl") String adUrl);

    /**
     * reedit is appended to the query string while the ad data stays in the form body; a null
     * reedit is dropped.
     */
    @FormUrlEncoded
    @POST("adding/preview/?json=1")
    public PreviewAdResponse previewAd(@FieldMap Map<String, String> parameters, @Query("reedit") String isReedit);


    @FormUrlEncoded
    @POST("ajax/adding/price/?json=1")
    public PromotionPrices getPromotionsPrices(@FieldMap Map<String, String> params);

    /**
     * The argument named code is sent under the field name gg-uid.
     */
    @FormUrlEncoded
    @POST("ajax/myaccount/ggauth/?json=1")
    public BaseResponse sendVerificationCode(@Field("gg-uid") String code);

    @GET("ajax/ads/total/?json=1")
    public AdsTotal adsCount(@QueryMap Map<String, String> parameters);

    /**
     * Each list element becomes a repeated slots[] field in list order, and null elements are
     * skipped. ["3","1","2"] sends slots%5B%5D=3&slots%5B%5D=1&slots%5B%5D=2.
     */
    @FormUrlEncoded
    @POST("ajax/upload/order/?json=1")
    public BaseResponse sendUploadedPhotoOrder(@Field("riak_key") String riakKey, @Field("ad_id") String adId, @Field("slots[]") List<String> idOrder);

    /**
     * slot and rotation are Integers, so a null value drops that field instead of sending zero.
     */
    @FormUrlEncoded
    @POST("ajax/upload/rotate/?json=1")
    public BaseResponse rotateUplodaedPhoto(@Field("slot") Integer imageId, @Field("riak_key") String riakKey, @Field("rotation") Integer degree, @Field("ad_id") String adId);

    /**
     * Unlike rotateUplodaedPhoto, the slot here is a String, so callers pass its text form.
     */
    @FormUrlEncoded
    @POST("ajax/upload/remove/?json=1")
    public BaseResponse removeUploadedPhoto(@Field("slot") String imageId, @Field("riak_key") String riakKey, @Field("ad_id") String adId);

    @FormUrlEncoded
    @POST("ajax/user/requestsmsverification/?json=1")
    public RequestVerificationResponse sendSMSVerificationNumber(@Field("phone") String number);

    /**
     * Posts the received code after sendSMSVerificationNumber has posted the phone.
     */
    @FormUrlEncoded
    @POST("ajax/user/confirmsmsverification/?json=1")
    public ConfirmVerificationResponse sendSMSVerificationCode(@Field("code") String number);

    @FormUrlEncoded
    @POST("ajax/account/remindpasswordconfirmadapp/?json=1")
    public BaseResponse resendSMSPassword(@Field("ad") String adId);

    /**
     * The charset header covers message text. The argument named adId is sent as answer[id].
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("ajax/myaccount/answer/?json=1")
    public AnswerSentResponse sendMessage(@Field("answer[message]") String message, @Field("riak_key")  String riakKey1, @Field("answer[id]")  String adId);

    /**
     * term is the typed prefix, and side is passed through as given.
     */
    @GET("myaccount/getdeliverycities/?json=1")
    public List<DeliveryCity> getNewDeliveryCitySuggestions(@Query("term") String term, @Query("side") String side);

    @GET("myaccount/getdeliveryuseraddress/?json=1")
    public List<DeliveryUserAddress> getDeliveryUserAddressSuggestions(@Query("term") String term, @Query("side") String side);

    /**
     * Street and quarter suggestions both take the term and the city_id and decode into lists of
     * DeliveryAddress.
     */
    @GET("myaccount/getdeliverystreets/?json=1")
    public List<DeliveryAddress> getNewDeliveryStreetSuggestions(@Query("term") String term, @Query("city_id") String cityId);

    @GET("myaccount/getdeliveryquarters/?json=1")
    public List<DeliveryAddress> getNewDeliveryQuarterSuggestions(@Query("term") String term, @Query("city_id") String cityId);

    @FormUrlEncoded
    @POST("myaccount/getdeliveryprice/?json=1")
    public PriceDefinition getNewDeliveryPriceDefinition(@FieldMap Map<String, String> parameters);

    /**
     * The whole delivery comes from the map, under the same non-null rule as the price request
     * above.
     */
    @FormUrlEncoded
    @POST("myaccount/senddelivery/?json=1")
    public DeliveryPostResult sendNewDelivery(@FieldMap Map<String, String> parameters);

    /**
     * The path has no slash before the query string, and cid goes out as a query value.
     */
    @GET("adding/addunfinishedad?json=1")
    public BaseResponse notifyAboutPosting(@Query("cid") String cid);

    /**
     * No json=1 on this path, and the rating is sent as text together with device and app info.
     */
    @FormUrlEncoded
    @POST("ajax/contact/feedbackapi/")
    public BaseResponse sendAppRate(@Field("contact[email]") String userEmail,
                                                         @Field("contact[description]") String content,
                                                         @Field("contact[rating]") String rating,
                                                         @Field("contact[device_info]") String device,
                                                         @Field("contact[app_info]") String appInfo);

    /**
     * GET counterpart of offerContact, using the same ad path.
     */
    @GET("ajax/ad/contact/{id}/?json=1")
    public ContactDefinitionResponse getOfferContactDefinition(@Path("id") String adId);
}
