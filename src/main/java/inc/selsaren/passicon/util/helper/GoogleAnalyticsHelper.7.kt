package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

class GoogleAnalyticsHelper {
    class Param {
        class ServiceLog {
            // 서비스 가입 - 휴대폰 등록
            object RegisterPhone {
                const val eventType : String = "service_log_register_phone"
                /**
                 * SerializedName fixes the JSON key, so renaming the Kotlin property leaves the
                 * logged key unchanged; with default Gson settings a null country_code is left
                 * out.
                 */
                data class Properties(
                    @SerializedName("country_code") val country_code : String?
                )
            }

            /**
             * No Properties class, so this event carries only its type.
             */
            object RegisterQna {
                const val eventType : String = "service_log_register_qna"
            }

            // 서비스 만족도 질문
            object SatisfactionQna {
                const val eventType : String = "service_log_satisfaction_qna"
                /**
                 * A non-null Int, so Gson always writes the score key.
                 */
                data class Properties(
                    @SerializedName("satisfaction_score") val satisfaction_score : Int
                )
            }

            // 로그인/가입하기
            object Sign {
                const val eventType : String = "service_log_sign"
                data class Properties(
                    @SerializedName("oauth") val oauth : String?
                )
            }

            // 티켓 등록하기 Load 데이터 만들기
            object Ticket {
                const val eventType : String = "service_log_load_audience_ticket"
                data class Properties(
                    @SerializedName("ticket_url") val ticket_url : String?,
                    @SerializedName("ticket_user_data") val ticket_user_data : String?
                )
            }
        }
    }

}
