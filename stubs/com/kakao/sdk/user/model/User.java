// Stand-in for the Kakao SDK's user model (not served here): id and account e-mail.
package com.kakao.sdk.user.model;

public final class User {
    private final Long id;
    private final Account kakaoAccount;

    public User(Long id, Account kakaoAccount) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
    }

    public Long getId() {
        return id;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }

    public static final class Account {
        private final String email;

        public Account(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }
}
