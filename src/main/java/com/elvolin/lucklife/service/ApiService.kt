/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions and builds one shared client
 * that runs them. Callers reach every endpoint through ApiService.api, a lazily created proxy. Its
 * OkHttp client passes each request through SignInterceptor and a disk cache in the application's
 * cache directory, and Moshi parses the responses into the bean types. application must be
 * assigned before api, or any method whose defaults read device ids, is first used, because both
 * dereference it. Every endpoint carries the header needSign:true, and many of them default their
 * uid field to UserInfo.userId at the moment of the call.
 */
package com.elvolin.lucklife.service

import android.app.Application
import android.os.Build
import com.elvolin.core.extension.dLog
import com.elvolin.core.extension.md5
import com.elvolin.lucklife.bean.result.AdConfigBean
import com.elvolin.lucklife.bean.result.DepositAmountBean
import com.elvolin.lucklife.bean.result.EarnDepositListBean
import com.elvolin.lucklife.bean.result.GoodCategoryBean
import com.elvolin.lucklife.bean.result.GoodListBean
import com.elvolin.lucklife.bean.result.HomeHeaderInfoBean
import com.elvolin.lucklife.bean.result.IdiomBean
import com.elvolin.lucklife.bean.result.LotteryBean
import com.elvolin.lucklife.bean.result.OrderGiftBean
import com.elvolin.lucklife.bean.result.RebateListBean
import com.elvolin.lucklife.bean.result.RedPacketRainBean
import com.elvolin.lucklife.bean.result.SeckillBean
import com.elvolin.lucklife.bean.result.SeckillTabsBean
import com.elvolin.lucklife.bean.result.SecVerifyBean
import com.elvolin.lucklife.bean.result.SignInInfoBean
import com.elvolin.lucklife.bean.result.SignInTaskListBean
import com.elvolin.lucklife.bean.result.UniversalResultBean
import com.elvolin.lucklife.bean.result.UserInfoBean
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.utils.DeviceUtil
import com.squareup.moshi.Moshi
import com.ut.device.UTDevice
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method is a suspend function returning Response<T>, so a non-2xx status comes back as an
 * unsuccessful Response with a null body, while transport failures throw. Kotlin evaluates default
 * argument values at each call, so uid, device ids and config task ids are read fresh for every
 * request. Several methods share a path and differ only in fields: the getConfig calls differ by
 * taskId, and the savaReward calls by taskId, type and description. Boolean fields are
 * form-encoded as true or false, and hasWatchVideo often defaults to the doubled flag.
 */
interface ApiService {
    /**
     * 获取签到记录
     * @param taskId 任务ID 签到记录传2
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/getConfig")
    suspend fun getSignInInfo(
        @Field("taskId") taskId: Int = ProjectConfig.signInTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<SignInInfoBean>

    /**
     * 保存签到奖励
     * @param reward 奖励对应的数量
     * @param doubled 是否双倍奖励
     * @param taskId 任务ID 签到记录传2
     * @param type 类型：1金币，2积分
     * @param uid 用户ID
     * @param hasWatchVideo 是否观看视频 TRUE：是 FALSE：否
     * @param description 说明
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun saveSignInReward(
        @Field("reward") reward: Int,
        @Field("doubled") doubled: Boolean,
        @Field("type") type: Int = ProjectConfig.rewardType,
        @Field("hasWatchVideo") hasWatchVideo: Boolean = doubled,
        @Field("taskId") taskId: Int = ProjectConfig.signInTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get(),
        @Field("description") description: String = "每日签到"
    ): Response<SignInInfoBean>

    /**
     * 获取签到任务列表
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/task-list")
    suspend fun getSignInTaskList(
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<SignInTaskListBean>

    /**
     * 保存签到任务完成信息
     * @param taskId 任务id
     * @param reward 奖励对应的数值
     * @param doubled 是否双倍奖励
     * @param description 说明
     * @param hasWatchVideo 是否观看视频 TRUE：是 FALSE：否
     * @param type 类型：1金币，2积分
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun saveSignInTaskListReward(
        @Field("taskId") taskId: Int,
        @Field("reward") reward: Int,
        @Field("doubled") doubled: Boolean,
        @Field("description") description: String,
        @Field("hasWatchVideo") hasWatchVideo: Boolean,
        @Field("type") type: Int = ProjectConfig.rewardType,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<UniversalResultBean>

    /**
     * 增加次数
     * @param taskId 任务ID
     * @param doubled 是否双倍奖励
     * @param hasWatchVideo 是否看过视频
     * @param type 类型：1金币，2积分
     * @param description 描述
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun addCount(
            @Field("taskId") taskId: Int,
            @Field("doubled") doubled: Boolean = false,
            @Field("hasWatchVideo") hasWatchVideo: Boolean = true,
            @Field("type") type: Int = ProjectConfig.addCountType,
            @Field("uid") uid: Int = UserInfo.userId.get(),
            @Field("description") description: String = "增加次数",
    ): Response<UniversalResultBean>

    /**
     * 获取抽奖相关信息
     * @param taskId 任务ID 签到记录传5
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/getConfig")
    suspend fun getLotteryInfo(
        @Field("taskId") taskId: Int = ProjectConfig.lotteryTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<LotteryBean>

    /**
     * 保存抽奖记录数据
     * @param reward 奖励对应的数量
     * @param doubled 是否双倍奖励
     * @param taskId 任务ID 签到记录传5
     * @param type 类型：1金币，2积分
     * @param uid 用户ID
     * @param hasWatchVideo 是否观看视频 TRUE：是 FALSE：否
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun saveLotteryReward(
        @Field("reward") reward: Int,
        @Field("doubled") doubled: Boolean,
        @Field("description") description: String,
        @Field("type") type: Int = ProjectConfig.rewardType,
        @Field("hasWatchVideo") hasWatchVideo: Boolean = doubled,
        @Field("taskId") taskId: Int = ProjectConfig.lotteryTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get(),
    ): Response<LotteryBean>

    /**
     * 获取红包雨相关信息
     * @param taskId 任务ID 签到记录传6
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/getConfig")
    suspend fun getRedPacketRainInfo(
        @Field("taskId") taskId: Int = ProjectConfig.redPacketRainTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<RedPacketRainBean>

    /**
     * 保存红包雨数据
     * @param reward 奖励对应的数量
     * @param doubled 是否双倍奖励
     * @param taskId 任务ID 签到记录传6
     * @param type 类型：1金币，2积分
     * @param uid 用户ID
     * @param hasWatchVideo 是否观看视频 TRUE：是 FALSE：否
     * @param description 说明
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun saveRedPacketRainReward(
        @Field("reward") reward: Int,
        @Field("doubled") doubled: Boolean,
        @Field("type") type: Int = ProjectConfig.rewardType,
        @Field("hasWatchVideo") hasWatchVideo: Boolean = doubled,
        @Field("taskId") taskId: Int = ProjectConfig.redPacketRainTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get(),
        @Field("description") description: String = "红包雨"
    ): Response<RedPacketRainBean>

    /**
     * 获取猜成语
     * @param taskId 任务ID 签到记录传4
     * @param uid 用户ID
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/getConfig")
    suspend fun getIdiomInfo(
        @Field("taskId") taskId: Int = ProjectConfig.idiomTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<IdiomBean>

    /**
     * 猜成语奖励发放
     * @param type 是否正确 1：正确，0：错误
     * @param reward 奖励对应的数量
     * @param doubled 是否双倍奖励
     * @param uid 用户ID
     * @param hasWatchVideo 是否观看视频 TRUE：是 FALSE：否
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/activity/savaReward")
    suspend fun saveIdiomReward(
        @Field("type") type: Int,
        @Field("reward") reward: Int,
        @Field("doubled") doubled: Boolean,
        @Field("hasWatchVideo") hasWatchVideo: Boolean = doubled,
        @Field("taskId") taskId: Int = ProjectConfig.idiomTaskId,
        @Field("uid") uid: Int = UserInfo.userId.get(),
        @Field("description") description: String = if (type == ProjectConfig.rewardType) "猜成语-正确" else "猜成语-错误"
    ): Response<IdiomBean>

    /**
     * 获取商品分类列表
     * */
    @Headers("needSign:true")
    @GET("/api/v1/goods/goodsCategory")
    suspend fun getGoodCategory(): Response<GoodCategoryBean>

    /**
     * 获取精选列表
     * @param oaid Android 设备标识，加密的idfa
     * @param idfa ios设备标识，这个传空字符串即可
     * @param pageNo 页码
     * @param asc 是否升序排序
     * @param platform 第三方平台id，写死
     * @param sortFieldType
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/goods/you-may-like")
    suspend fun getLikeGoodList(
        @Field("oaid") oaid: String,
        @Field("pageNo") pageNo: Int,
        @Field("idfa") idfa: String = "",
        @Field("asc") asc: Boolean = true,
        @Field("platform") platform: Int = 1,
        @Field("sortFieldType") sortFieldType: Int = 1,
        @Field("utdId") utdId: String = UTDevice.getUtdid(application),
        @Field("imei") imei: String = DeviceUtil.getImei(application).md5(false),
        @Field("androidId") androidId: String = DeviceUtil.getAndroidId(application).md5(false)
    ): Response<GoodListBean>

    /**
     * 获取首页相关信息
     * */
    @Headers("needSign:true")
    @POST("/api/v1/home/config")
    suspend fun getHomeHeaderInfo(): Response<HomeHeaderInfoBean>

    /**
     * 获取商品分类列表
     * @param oaid Android 设备标识，加密的idfa
     * @param id 分类id
     * @param clientIp 客户端ip
     * @param pageNo 页码
     * @param idfa ios设备标识，这个传空字符串即可
     * @param asc 是否升序排序
     * @param sortFieldType
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/goods/categoryGoods")
    suspend fun getGoodList(
        @Field("oaid") oaid: String,
        @Field("id") id: Int,
        @Field("pageNo") pageNo: Int,
        @Field("clientIp") clientIp: String,
        @Field("idfa") idfa: String = "",
        @Field("asc") asc: Boolean = true,
        @Field("sortFieldType") sortFieldType: Int = 1,
        @Field("utdId") utdId: String = UTDevice.getUtdid(application),
        @Field("imei") imei: String = DeviceUtil.getImei(application).md5(false),
        @Field("androidId") androidId: String = DeviceUtil.getAndroidId(application).md5(false)
    ): Response<GoodListBean>

    /**
     * 获取秒杀分类列表
     * */
    @Headers("needSign:true")
    @GET("/api/v1/goods/specialCategory")
    suspend fun getSeckillTabs(): Response<SeckillTabsBean>

    /**
     * 获取秒杀商品
     * @param oaid Android 设备标识，加密的idfa
     * @param id 分类id
     * @param clientIp 客户端ip
     * @param idfa ios设备标识，这个传空字符串即可
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/goods/specialGoods")
    suspend fun getSeckillGoodList(
        @Field("oaid") oaid: String,
        @Field("id") id: Int,
        @Field("clientIp") clientIp: String,
        @Field("idfa") idfa: String = "",
        @Field("platform") platform: Int = 1,
        @Field("utdId") utdId: String = UTDevice.getUtdid(application),
        @Field("imei") imei: String = DeviceUtil.getImei(application).md5(false),
        @Field("androidId") androidId: String = DeviceUtil.getAndroidId(application).md5(false)
    ): Response<SeckillBean>

    /**
     * 获取秒杀剩余数量
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/goods/special-goods-stock")
    suspend fun postSeckillStock(
        @Field("id") id: Int,
        @Field("itemId") itemId: String,
    ): Response<UniversalResultBean>

    /**
     * 获取订单礼包
     * */
    @Headers("needSign:true")
    @GET("/api/v1/goods/zero-buy")
    suspend fun getOrderGiftList(): Response<OrderGiftBean>

    /**
     * 搜索关键字返回搜索结果
     * @param oaid Android 设备标识，加密的idfa
     * @param clientIp 客户端ip
     * @param keyword 关键字
     * @param pageNo 页码
     * @param idfa ios设备标识，这个传空字符串即可
     * @param asc 是否升序排序
     * @param sortFieldType
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/goods/searchGoods")
    suspend fun searchKeyword(
        @Field("oaid") oaid: String,
        @Field("clientIp") clientIp: String,
        @Field("keyword") keyword: String,
        @Field("pageNo") pageNo: Int,
        @Field("asc") asc: Boolean,
        @Field("sortFieldType") sortFieldType: Int,
        @Field("idfa") idfa: String = "",
        @Field("utdId") utdId: String = UTDevice.getUtdid(application),
        @Field("imei") imei: String = DeviceUtil.getImei(application).md5(false),
        @Field("androidId") androidId: String = DeviceUtil.getAndroidId(application).md5(false),
    ): Response<GoodListBean>

    /**
     * 获取热搜100
     * */
    @Headers("needSign:true")
    @GET("/api/v1/tbk/top100")
    suspend fun getHotSearch(): Response<UniversalResultBean>

    /**
     * 获取推荐关键词
     * */
    @Headers("needSign:true")
    @GET("/api/v1/tbk/search-suggestion")
    suspend fun getRecommendKeyword(@Query("keyWords") keyWords: String): Response<UniversalResultBean>

    /**
     * 智能口令
     * */
    @Headers("needSign:true")
    @GET("/api/v1/tbk/parse-content")
    suspend fun getLinkGoodInfo(@Query("content") content: String): Response<UniversalResultBean>

    /**
     * 去掉广告
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/ads/config")
    suspend fun getAdConfig(
        @Field("oaid") oaid: String,
        @Field("utdId") utdId: String = UTDevice.getUtdid(application),
        @Field("imei") imei: String = DeviceUtil.getImei(application).md5(false),
        @Field("uid") uid: Int = UserInfo.userId.get(),
        @Field("androidId") androidId: String = DeviceUtil.getAndroidId(application).md5(false)
    ): Response<AdConfigBean>

    /**
     * 广告数量增加
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/ads/count")
    suspend fun postAdStatistics(
        @Field("adCode") adCode: String,
        @Field("adType") adType: Int,
        @Field("clicked") clicked: Boolean,
    ): Response<UniversalResultBean>

    /**
     * 收益-返利列表
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/withdraw/rebates/list")
    suspend fun getRebateList(
        @Field("type") type: Int = 2,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<RebateListBean>

    /**
     * 收益-提现记录列表
     *
     * @param  type 类型 1：提现余额，2：提现金币
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/withdraw/detail/list")
    suspend fun getWithdrawDepositTakeNotes(
        @Field("type") type: Int,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<EarnDepositListBean>

    /**
     * 收益-提现-提现金额列表
     *
     * @param  type 类型 1：提现余额，2：提现金币
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/withdraw/rule/list")
    suspend fun getWithdrawDepositAmountList(
        @Field("type") type: Int,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<DepositAmountBean>

    /**
     * 收益-提现-获取提现收款方式
     *
     * @param  type 类型 1：微信，2：支付宝
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/withdraw/account")
    suspend fun getWithdrawDepositAccount(
        @Field("type") type: Int,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<UniversalResultBean>

    /**
     * 收益-提现-申请提现
     *
     * @param  type 类型 1：微信，2：支付宝
     * @param  withdrawRulesId 价格id
     * @param  clientIp 客户端ip
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/withdraw/apply")
    suspend fun applyEarnWithdrawDeposit(
        @Field("type") type: Int,
        @Field("withdrawRulesId") withdrawRulesId: Int,
        @Field("clientIp") clientIp: String,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<UniversalResultBean>

    /**
     * 微信登录
     *
     * @param  openId 用户openId
     * @param  avatar 头像
     * @param  nickname 昵称
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/user/bind/wechat")
    suspend fun postWechatCode(
        @Field("openId") openId: String,
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<UniversalResultBean>

    /**
     * 手机登录
     *
     * @param  phone 手机号
     * @param  sdk 安卓版本
     * @param  brand 手机品牌
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/user/login/phone")
    suspend fun postLoginPhone(
        @Field("phone") phone: String,
        @Field("sdk") sdk: Int = Build.VERSION.SDK_INT,
        @Field("brand") brand: String = "${Build.BRAND}:${Build.MODEL}"
    ): Response<UserInfoBean>

    /**
     * 一键登录：用token换手机号
     *
     * @param  token, opToken, operator 一键登录SDK的结果
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/user/login/sec-verify")
    suspend fun postSecVerifyToken(
        @Field("token") token: String,
        @Field("opToken") opToken: String,
        @Field("operator") operator: String
    ): Response<SecVerifyBean>

    /**
     * 绑定淘宝
     *
     * @param  tbToken 淘宝token
     * @param  avatar 用户头像
     * @param  nickname 淘宝昵称
     * @param  uid
     * */
    @FormUrlEncoded
    @Headers("needSign:true")
    @POST("/api/v1/user/bind/tb")
    suspend fun postAlibcToken(
        @Field("tbToken") tbToken: String,
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String,
        @Field("uid") uid: Int = UserInfo.userId.get()
    ): Response<UniversalResultBean>

    /**
     * Holds the process-wide state that the endpoints and their callers share: the Application
     * handle, the JSON body helpers, a Moshi instance and the lazily built api proxy. Both lazy
     * properties use the default synchronized lazy, so each is created at most once even when
     * first touched from several threads.
     */
    companion object {
        /**
         * application
         * */
        lateinit var application: Application

        // Fallback message for a failed or malformed response, kept as one constant so every
        // caller that shows it displays the same text.
        const val defaultRequestErrorToast = "数据异常"

        // Builds a JSON request body from a map, with one property per entry. JSONObject.put
        // throws JSONException for a non-finite number such as Double.NaN, which is why the
        // annotation declares it.
        @Throws(JSONException::class)
        fun Map<String, Any>.toJsonBody(): RequestBody {
            // A fresh object for each call, so the map itself is never modified and repeated calls
            // do not share state.
            val json = JSONObject()
            // Map keys are unique, so no property is overwritten here. Key order in the output
            // follows the map: a LinkedHashMap of a=1 then b=2 gives {"a":1,"b":2}.
            for ((key, value) in this) {
                json.put(key, value)
            }
            // Resolves to the JSONObject overload below, so both entry points produce the same
            // content type and encoding.
            return json.toJsonBody()
        }

        // Serialises the object with toString, which yields compact JSON without indentation or
        // line breaks.
        fun JSONObject.toJsonBody(): RequestBody {
            // The media type string is well-formed, so toMediaTypeOrNull returns a type, and
            // toRequestBody encodes the text in UTF-8, the charset that type names.
            return this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        // the same body, with the object passed first (the JVM name keeps it apart from the above)
        @JvmName("jsonObjectToJsonBody")
        fun toJsonBody(jsonObject: JSONObject) = jsonObject.toJsonBody()

        // A default Moshi with no custom adapters, built on first access and then reused.
        val moshi: Moshi by lazy {
            Moshi.Builder().build()
        }

        // Assembles the Retrofit proxy on first access and reuses it afterwards. It reads
        // application.cacheDir, so touching api before application is assigned throws
        // UninitializedPropertyAccessException. An exception inside this block leaves the lazy
        // uninitialised, so the next access runs the whole block again.
        val api: ApiService by lazy {
            // Request logger; it is not attached to the client
            val logging = object : HttpLoggingInterceptor.Logger {
                // Forwards each OkHttp log line to dLog under a fixed tag that names this file.
                override fun log(message: String) {
                    dLog(message, logTag = "okhttp/ApiService.kt:")
                }
            }
            // One client serves every endpoint, so its interceptor and cache apply to all requests
            // made through api.
            val builder = OkHttpClient.Builder()
            // Added as an application interceptor, it runs before OkHttp's cache lookup and sees
            // each call once, even when OkHttp retries or follows redirects underneath it.
            builder.addInterceptor(SignInterceptor())
            // 1024 * 1024 * 10 = 10,485,760 bytes of disk cache under the app's cache directory.
            // OkHttp stores only GET responses, so the POST endpoints above never use it, and the
            // GET ones are cached only as far as their response headers allow.
            builder.cache(Cache(application.cacheDir, 1024 * 1024 * 10))
            // The interceptor and cache must be set before build(), because the resulting client
            // keeps the configuration it was built with.
            val client = builder.build()
            // The base URL comes from the api.baseUrl system property, with a fixed fallback.
            // Retrofit rejects a base URL whose path does not end in a slash. Every endpoint path
            // starts with a slash, so it is resolved against the host root: a base ending in /v2/
            // would still send getHomeHeaderInfo to /api/v1/home/config.
            val retrofit = Retrofit.Builder().client(client)
                .baseUrl(System.getProperty("api.baseUrl", "http://api.example/"))
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
            // Retrofit checks each method's annotations when that method is first invoked, not
            // here. Suspend methods are dispatched asynchronously through OkHttp, so callers may
            // invoke them from the main dispatcher.
            retrofit.create(ApiService::class.java)
        }
    }
}
