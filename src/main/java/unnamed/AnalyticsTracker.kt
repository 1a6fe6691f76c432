package unnamed

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.UserInfoRes

object AnalyticsTracker {
    private val localYear: Int by lazy { java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    // 중복 호출 방어
    private val userProperties = mutableMapOf<UserProfileKey, String?>()

    /**
     * 중복 방지 기능이 포함된 유저 프로퍼티 설정 함수
     * @param key UserProfileKey enum 값
     * @param value 설정할 값
     */
    private fun setUserPropertyIfChanged(key: UserProfileKey, value: String?) {
        // An absent key reads as null, so a first null value is never sent; repeated unchanged
        // values are skipped.
        if (userProperties[key] != value) {
            firebaseAnalytics.setUserProperty(key.key, value)
            // The cache lives only in memory, so a new process sends every property again.
            userProperties[key] = value
        }
    }

    /**
     * 클릭 이벤트 로깅 함수
     */
    @JvmStatic
    fun logClickContent(
        screenName: String,
        contentType: String,
        contentSection: String,
        siteCode: String? = null,
        itemListName: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        starCode: String? = null,
        starName: String? = null
    ) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("content_type", contentType)
            putString("content_section", contentSection)
            // Null optional fields are left out of the bundle rather than sent empty.
            itemListName?.let { putString("item_list_name", it) }
            itemId?.let { putString("item_id", it) }
            siteCode?.let { putString("site_code", it) }
            itemName?.let { putString("item_name", it) }
            starCode?.let { putString("star_code", it) }
            starName?.let { putString("star_name", it) }
        }
        firebaseAnalytics.logEvent("click_content", bundle)
    }

    @JvmStatic
    fun logClickHomeVote(isNow: Boolean, itemId: Int, itemName: String, isMystar: Boolean, itemIndex: Int) {
        Firebase.analytics.logEvent("click_home_vote") {
            param("item_category", if(isNow) "now" else "soon")
            param("item_id", "${itemId}")
            param("item_name", itemName)
            param("is_mystar", "${isMystar}")
            param("item_index", "${itemIndex}")
        }
    }

    @JvmStatic
    fun logClickMenuEvent(screenName: String, itemName: String) {
        Firebase.analytics.logEvent("click_menu") {
            param("screen_name", screenName)
            param("item_name", itemName)
        }
    }

    @JvmStatic
    fun logCompletedVote(
        siteCode: String?,
        siteName: String?,
        itemId: String,
        itemName: String?,
        starCode: String?,
        starName: String?,
        voteCount: Long,
        jellyCount: Long,
        mystarCode: String?,
        isMystar: Boolean,
    ) {
        Firebase.analytics.logEvent("completed_vote") {
            siteCode?.let { param("site_code", it) }
            siteName?.let { param("site_name", it) }
            param("item_id", itemId)
            itemName?.let { param("item_name", it) }
            starCode?.let { param("star_code", it) }
            starName?.let { param("star_name", it) }
            // Counts go as long parameters, while is_mystar below goes as the text "true" or
            // "false".
            param("vote_count", voteCount)
            param("jelly_count", jellyCount)
            // The parameter name reuses the user-property key name.
            mystarCode?.let { param(UserProfileKey.MystarCode.key, it) }
            param("is_mystar", "$isMystar")
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, builder: ParametersBuilder.() -> Unit) {
        Firebase.analytics.logEvent(eventName) {
            builder()
        }
    }

    @JvmStatic
    fun logEventLogout() {
        // Only the id is cleared; cached properties stay, so unchanged values are not sent again
        // after the next login.
        userId = null
        firebaseAnalytics.setUserId(null)
    }

    /**
     * 화면 진입 이벤트 로깅 함수
     */
    @JvmStatic
    fun logScreenEntered(
        screenName: String,
        from: String
    ) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("from", from)
        }
        firebaseAnalytics.logEvent("screen_entered", bundle)
    }

    /**
     * 화면 조회 이벤트 로깅 함수
     */
    @JvmStatic
    fun logScreenView(
        screenName: String
    ) {
        ScreenTracker.logScreenIfNeeded(screenName)
    }

    /**
     * 회원가입 조회 로깅 함수
     */
    @JvmStatic
    fun logSignUp(loginType: LoginProvider?) {
        Firebase.analytics.logEvent("sign_up") {
            // "unknown" stands in for a null provider.
            param("method", loginType?.value ?: "unknown")
        }
    }

    /**
     * 이용자에 userId setting
     *
     */
    private var userId: String? = null
    @JvmStatic
    fun  login(
        isNew: Boolean,
        info: UserInfoRes?
    ) {
        // Null info or a null userId does nothing at all.
        info?.userId?.let { id ->
            firebaseAnalytics.setUserId(id)
            Firebase.crashlytics.setUserId(id)
            // Must be set before setUserProperties below, which returns early unless this id
            // matches.
            userId = id
            // The login event and login-method property are sent only when isNew; a sign-in type
            // with no provider omits the method parameter.
            if(isNew) {
                val loginMethod = FlowPreferences.getInstance().getSignInType()
                val provider = LoginProvider.fromCode(loginMethod)
                val method = provider?.value
                firebaseAnalytics.logEvent("login") {
                    method?.let { param("method", it) }
                }
                setUserPropertyIfChanged(UserProfileKey.LoginMethod, method)
            }
            setUserUseSimpleUi(UserInfoLoader.isUsedSimpleUi)
            setUserProperties(info)
        }
    }

    fun setUserUseSimpleUi(userUse: Boolean) {
        setUserPropertyIfChanged(UserProfileKey.SimpleUi, userUse.toString())
    }
    /**
     * 사용자 속성 설정 함수
     * 제공된 UserInfoRes 객체의 정보를 기반으로 Firebase 사용자 프로퍼티를 설정합니다.
     * @param userInfoRes 사용자 정보가 담긴 UserInfoRes 객체 (Nullable)
     */
    @JvmStatic
    fun setUserProperties(userInfoRes: UserInfoRes?) {
        // 1. UserInfoRes가 null인 경우, 즉시 함수를 종료합니다.
        if (userInfoRes == null) return

        // Ignores data for any user but the one set at login, and does nothing when no one is
        // logged in.
        if (userId == null || userId != userInfoRes.userId) return
        // 2. 연령대(AgeGroup) 설정: 생년월일을 기반으로 계산합니다.
        val ageGroup = convertAgeGroup(userInfoRes.birthDt)
        // 중복 방지 기능이 적용된 함수를 호출합니다.
        setUserPropertyIfChanged(UserProfileKey.AgeGroup, ageGroup)


        // 3. 성별(Gender) 설정: 'M' 또는 'W' 값을 분석전송형식에 맞게 변환합니다.
        val genderValue = when (userInfoRes.gender) {
            "M" -> "male"
            "W" -> "female"
            else -> null // 그 외의 경우(null, 빈 값 등)는 null로 처리합니다.
        }
        setUserPropertyIfChanged(UserProfileKey.Gender, genderValue)


        // 4. 기타 앱 관련 설정값들을 설정합니다.
        // 4-1. 앱 언어 설정
        setUserPropertyIfChanged(UserProfileKey.AppLanguage, AppPreferences.getInstance().getLocaleCode())

        // 4-2. 마케팅 푸시 수신 동의 여부 설정
        setUserPropertyIfChanged(UserProfileKey.MarketingPush, userInfoRes.isNotiMarketing.toString())

        // 5. 마이스타(최애 연예인) 정보 설정
        // UserInfoRes 내부에 null이 가능한 likeStarInfo 객체가 있습니다.
        // 이 객체를 별도의 변수로 추출한 후, 안전 호출 연산자(?.)를 사용하여 각 값을 안전하게 변환합니다.
        val likeStarInfo = userInfoRes.likeStarInfo

        // 5-1. 마이스타 장르 설정: 숫자 코드를 사람이 읽을 수 있는 텍스트로 변환합니다.
        val genre = when (userInfoRes.likeStarInfo?.genre) {
            "1" -> "idol"
            "2" -> "trot"
            "3" -> "model"
            else -> null // 그 외의 값(null, 빈 값 등)은 null로 처리합니다.
        }
        // A null likeStarInfo sends null for every star field, clearing values set earlier.
        setUserPropertyIfChanged(UserProfileKey.MystarCode, likeStarInfo?.starCd)
        setUserPropertyIfChanged(UserProfileKey.MystarName, likeStarInfo?.starNm)
        setUserPropertyIfChanged(UserProfileKey.MystarGroupCode, likeStarInfo?.grpCd)
        setUserPropertyIfChanged(UserProfileKey.MystarGroupName, likeStarInfo?.grpNm)
        setUserPropertyIfChanged(UserProfileKey.MystarGenre, genre)
    }

    /**
     * 사용자의 생년월일을 기반으로 연령대 문자열을 반환하는 함수
     * @param birthDate 'yyyyMMdd' 형식의 생년월일 문자열
     * @return "18-24", "25-34" 등의 연령대 문자열 또는 유효하지 않은 경우 null
     */
    fun convertAgeGroup(birthDate: String?): String? {
        // --- 입력값 유효성 검사 ---
        if (birthDate.isNullOrBlank() || birthDate.length < 8) {
            return null
        }

        // --- 나이 계산 ---
        val birthYear = birthDate.substring(0, 4).toIntOrNull() ?: return null
        // A plain year difference: a birth year of localYear - 18 maps to "18-24" even before that
        // birthday.
        val age = localYear - birthYear

        // --- 연령대 구간 매핑 ---
        return when (age) {
            in 18..24 -> "18-24"
            in 25..34 -> "25-34"
            in 35..44 -> "35-44"
            in 45..54 -> "45-54"
            in 55..64 -> "55-64"
            in 65..120 -> "65+"
            in 0..17 -> "unknown"
            else -> "(other)"
        }
    }

    /**
     * 클릭투표 이벤트 로깅
     */
    fun logClickVote(
        screenName: String,
        itemId: String,
        itemName: String?,
        starCode: String?,
        starName: String?,
        isMystar: Boolean,
        itemIndex: Int
    ) {
        Firebase.analytics.logEvent("click_vote") {
            param("screen_name", screenName)
            param("item_id", itemId)
            itemName?.let { param("item_name", it) }
            starCode?.let { param("star_code", it) }
            starName?.let { param("star_name", it) }
            param("is_mystar", "$isMystar")
            // The index goes as a long number here.
            param("item_index", itemIndex.toLong())
        }
    }

    /**
     * 카테고리 추적 함수
     * @param category 추적할 카테고리 이름
     * @param map 추적을 위한 추가 데이터 (선택적)
     * Firebase Analytics를 사용하여 카테고리 추적 함수
     */
    fun track(category: String, map: Any?) {
        val bundle = Bundle().apply {
            putString("item_category", category)
            putString("os_type", "android")
            map?.let {
                // If reflection fails midway, fields already added are kept and the event is still
                // logged.
                try {
                    // Only fields declared on the runtime class itself are read, static ones
                    // included; inherited fields are skipped.
                    val fields = map::class.java.declaredFields
                    fields.forEach { field ->
                        field.isAccessible = true
                        // A SerializedName value overrides the field name as the key.
                        val key = field.getAnnotation(SerializedName::class.java)?.value ?: field.name
                        // A null field is sent as an empty string.
                        val value = field.get(map)?.toString() ?: ""
                        putString(key, value)
                    }
                } catch (e: Exception) {
                    // 리플렉션 처리 중 예외 발생 시 로그만 출력
                    e.printStackTrace()
                }
            }
        }

        firebaseAnalytics.logEvent("select_content", bundle)
    }
    /**
     * Firebase 이벤트 트래킹
     */
    @JvmStatic
    fun logEvent(topic: String, bundle: Bundle? = null) {
        // A null bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(topic, bundle)
    }

    /**
     * A Map argument, including a null typed as Map, resolves here instead of the reflective
     * overload.
     */
    fun track(category: String, map: Map<String, Any?>?) {
        val bundle = Bundle().apply {
            putString("item_category", category)
            putString("os_type", "android")

            map?.let {
                try {
                    // Map의 모든 키/값 쌍을 Bundle에 추가
                    for (key in it.keys) {
                        // A null value becomes the text "null", unlike the empty string of the
                        // reflective overload.
                        putString(key, it[key].toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        firebaseAnalytics.logEvent("select_content", bundle)
    }
}
